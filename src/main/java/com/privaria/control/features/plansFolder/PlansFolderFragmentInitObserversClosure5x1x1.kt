/*
 * Handles one PDF action: when both the action and its url are present, the fragment opens the url
 * with its MIME type, and then the action is cleared.
 */
package com.privaria.control.features.plansFolder

import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.utils.MTLogger

internal class PlansFolderFragmentInitObserversClosure5x1x1(
    private val fragment: PlansFolderFragment
) : suspend (AttachmentsManager.AttachmentUrl?) -> Unit {
    override suspend fun invoke(pdfAction: AttachmentsManager.AttachmentUrl?) {
        MTLogger.s("pdfAction: $pdfAction")
        pdfAction?.run {
            url?.run {
                fragment.openPdf(this, mimeType)
            }
        }
        // The reset runs even when the action or its url is null, so an action without a url is
        // dropped, not kept.
        fragment.plansViewModel._pdfAction.value = null
    }
}
