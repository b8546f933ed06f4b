/*
 * Shows an action menu for one issue as a bottom sheet and relays the chosen action through the
 * activity-scoped SingleIssueViewModel. The menu type arrives through fragment arguments and is
 * read in onCreate. initUi then uses it to decide which rows are visible, so it must be set before
 * the view is built. Edit and cancel taps publish an action type to the shared view model, and the
 * observer started in onViewCreated receives it back while the sheet is started and dismisses the
 * sheet. The share, PDF and WhatsApp rows only show a toast.
 */
package com.privaria.control.features.singleIssue

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.privaria.control.bases.CTRLBaseBottomSheetDialog
import com.privaria.control.databinding.SingleIssueMenuBottomSheetBinding
import com.privaria.control.models.enteties.SingleIssueActionType
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.hide
import com.quabevel.monkeytechcore.extensions.show
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SingleIssueMenuBottomSheet :
    CTRLBaseBottomSheetDialog<SingleIssueMenuBottomSheetBinding>(
        SingleIssueMenuBottomSheetBinding::inflate
    ) {
    /**
     * Stays 0 when no arguments are set, which gives the full menu.
     */
    private var menuType: Int = MENU_TYPE_DEFAULT
    /**
     * Scoped to the host activity, so the sheet and the screen that opened it share one instance
     * and its action flow.
     */
    private val singleIssueMenuViewModel: SingleIssueViewModel by activityViewModels()

    companion object {
        private const val MENU_TYPE = "menuType"

        private const val MENU_TYPE_DEFAULT = 0
        private const val MENU_TYPE_WEB_SHARE_AND_OPTIONS = 1

        // Puts the type into the arguments Bundle rather than a field, so it is restored when the
        // framework recreates the fragment.
        fun newInstance(menuType: Int): SingleIssueMenuBottomSheet {
            val fragment = SingleIssueMenuBottomSheet()
            val args = Bundle()
            args.putInt(MENU_TYPE, menuType)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            menuType = it.getInt(MENU_TYPE, MENU_TYPE_DEFAULT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObserver()
    }

    private fun initUi() {
        binding?.apply {
            issueMenuEdit.setOnClickListener {
                editIssue()
            }

            issueMenuShare.setOnClickListener {
                Toast.makeText(requireContext(), "Coming Soon", Toast.LENGTH_SHORT).show()
            }

            issueMenuPdf.setOnClickListener {
                Toast.makeText(requireContext(), "Coming Soon", Toast.LENGTH_SHORT).show()
            }

            issueMenuCancel.setOnClickListener {
                cancelIssue()
            }

            issueMenuWhatsapp.setOnClickListener {
                Toast.makeText(requireContext(), "Coming Soon", Toast.LENGTH_SHORT).show()
            }

            MTLogger.s("SingleIssueMenuBottomSheet: menuType: $menuType")
            // Any value other than 0 or 1 matches no branch and leaves every row as the layout
            // defines it.
            when (menuType) {
                MENU_TYPE_DEFAULT -> {
                    issueMenuShare.show()
                    issueMenuEdit.show()
                    issueMenuPdf.show()
                    issueMenuCancel.show()

                    issueMenuWhatsapp.hide()
                }
                MENU_TYPE_WEB_SHARE_AND_OPTIONS -> {
                    issueMenuEdit.hide()
                    issueMenuWhatsapp.show()
                    issueMenuShare.hide()
                    issueMenuPdf.hide()
                    issueMenuCancel.hide()
                }
            }
        }
    }

    /**
     * Only publishes the action; the observer dismisses the sheet when the value comes back.
     */
    private fun editIssue() {
        singleIssueMenuViewModel.updateSimpleDefect(SingleIssueActionType.EDIT_DEFECT)
    }

    private fun cancelIssue() {
        singleIssueMenuViewModel.updateSimpleDefect(SingleIssueActionType.CANCEL_DEFECT)
    }

    private fun initObserver() {
        lifecycleScope.launch {
            // Collection runs while the sheet is at least STARTED, is cancelled on stop and
            // restarts on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                singleIssueMenuViewModel.singleIssueAction.collectLatest {
                    it?.let {
                        when (it) {
                            SingleIssueActionType.CANCEL_DEFECT -> {
                                // Runs the view model's cancel step before closing the sheet.
                                singleIssueMenuViewModel.cancelUpdatedDefect()
                                dismiss()
                            }
                            SingleIssueActionType.EDIT_DEFECT -> {
                                dismiss()
                                // Cleared after dismissing; the null check above ignores the null
                                // value.
                                singleIssueMenuViewModel._singleIssueAction.value = null
                            }
                            else -> {

                            }
                        }
                    }
                }
            }
        }
    }
}
