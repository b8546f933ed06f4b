/*
 * Shows the review items for one daily log and lets the user sign it with a comment. On view
 * creation the fragment sets up the list adapter and sign button, starts collecting the review
 * view model's items into the adapter, then reads the navigation arguments and asks that view
 * model to fetch items for the given log. Both view models are activity-scoped, so their state is
 * shared with other fragments in the same activity. A back press reloads daily logs and returns to
 * the log template screen, and signature results go to the daily log view model.
 */
package com.privaria.control.features.dailyLogs

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.bases.CTRLBaseFragment
import com.privaria.control.databinding.FragmentLogRecordReviewBinding
import com.privaria.control.features.bottomsheet.SignatureBottomSheet
import com.privaria.control.features.dailyLogs.bottomsheets.LogRecordReviewViewModel
import com.privaria.control.models.enteties.SignatureInputType
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(CTRLBaseFragment::class)
class LogRecordReviewFragment :
    Hilt_LogRecordReviewFragment<FragmentLogRecordReviewBinding>(FragmentLogRecordReviewBinding::inflate),
    UiMainAdapter.MainAdapterListener,
    SignatureBottomSheet.SignatureBSListener {

    /**
     * Activity-scoped, so the back handler and signature result act on the same instance other
     * screens in this activity use.
     */
    val dailyLogViewModel: DailyLogViewModel by activityViewModels()
    val logRecordReviewViewModel: LogRecordReviewViewModel by activityViewModels()

    var dailyLogId: Long = -1
    var logRecordTypeStarter: Int = -1

    lateinit var adapter: UiMainAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()

        // Bundle getters return 0 for a missing key, so -1 only results when there is no arguments
        // bundle at all.
        val dailyLogId = arguments?.getLong("dailyLogId") ?: -1
        logRecordTypeStarter = arguments?.getInt("logRecordTypeStarted") ?: -1
        val reporterIsMe = arguments?.getBoolean("reporterIsMe", false) ?: false

        MTLogger.s(
            "onViewCreated -> dailyLogId: $dailyLogId, logRecordTypeStarter: $logRecordTypeStarter, reporterIsMe: $reporterIsMe"
        )

        this.dailyLogId = dailyLogId

        logRecordReviewViewModel.fetchLogRecordReviewItems(dailyLogId, reporterIsMe)
        // Bound to viewLifecycleOwner, so the callback is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    dailyLogViewModel.initDailyLogs()
                    // With inclusive false, logTemplateFragment stays on the back stack as the
                    // visible screen.
                    findNavController().popBackStack(R.id.logTemplateFragment, false)
                }
            }
        )
    }

    private fun initUi() {
        adapter = UiMainAdapter()
        // The adapter is created before this null check, so the observers can still call it even
        // if binding is null.
        binding?.let {
            it.logRecordReviewRV.adapter =
                adapter.initMainAdapter(
                    requireContext(),
                    it.logRecordReviewRV,
                    this
                )

            it.logRecordReviewSignBtn.setOnClickListener {
                SignatureBottomSheet.newInstance(
                    -1,
                    SignatureInputType.COMMENT.value,
                    false
                ).show(childFragmentManager, "SignatureBottomSheet")
            }
        }
    }

    private fun initObservers() {
        // Observe all items
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, and collectLatest drops an
            // unfinished block when a newer list arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                logRecordReviewViewModel.logRecordReviewItemsFlow.collectLatest { items ->
                    MTLogger.s("logRecordReviewItemsFlow received: $items")
                    // A null emission leaves the adapter showing its previous items.
                    items?.let {
                        adapter.initItems(it)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs the given closure object each time the view reaches STARTED.
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                LogRecordReviewFragmentInitObserversClosure2x1(this@LogRecordReviewFragment)
            )
        }
    }

    override fun onSignatureResult(
        signatureImage: Uri,
        userId: Long?,
        commentText: String?,
        signerName: String?,
    ) {
        // Forwards the signature image and comment to the activity-scoped daily log view model.
        dailyLogViewModel.onSignatureResult(signatureImage, commentText)
    }
}
