/*
 * Collects the view model's log template header and renders it into the fragment's binding: the
 * reporter's tenant thumbnail and group name, then the first reviewer's, or a none label when
 * there are no reviewers.
 */
package com.privaria.control.features.dailyLogs

import com.privaria.control.R
import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.Utils
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Observes the log template header and updates the reporter and reviewer views of the fragment.
 */
internal class LogTemplateFragmentInitObserversClosure1x1(
    private val fragment: LogTemplateFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels an unfinished block when a newer header arrives, so only the
        // latest header finishes rendering.
        fragment.dailyLogViewModel.logTemplateHeader.collectLatest {
            MTLogger.s("logTemplateHeader received: $it")
            // The emission is skipped when binding is null; a null header still gets through,
            // giving an empty thumbnail path and null reporter text.
            fragment.binding?.apply {
                // Reporter details
                Utils.loadCircleImage(
                    fragment.requireContext(),
                    it?.reporter?.tenant?.thumbnail.orEmpty(),
                    logTemplateReporterLogo,
                    PreSignedUrlContextType.TENANTS.type
                )

                logTemplateReporterText.text = it?.reporter?.group?.name

                // The layout is hidden on every emission so that one shown for an earlier header
                // does not stay visible once reviewers become empty.
                reviewerLayout.gone()
                // Reviewer details (if any)
                if (!it?.reviewers.isNullOrEmpty()) {
                    reviewerLayout.show()
                    // Only the first reviewer is displayed; any further entries are ignored.
                    val reviewer = it?.reviewers?.first()?.reviewer
                    Utils.loadCircleImage(
                        fragment.requireContext(),
                        reviewer?.tenant?.thumbnail.orEmpty(),
                        logTemplateReviewerLogo,
                        PreSignedUrlContextType.TENANTS.type
                    )

                    logTemplateReviewerText.text = reviewer?.group?.name
                } else {
                    logTemplateReviewerText.text = fragment.resources.getString(R.string.none)
                }
            }
        }
    }
}
