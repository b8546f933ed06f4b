/*
 * Shows a bottom-sheet menu with four log-template actions: edit, export PDF, copy previous and
 * delete. Each tap forwards to a LogTemplateMenuListener and then dismisses the sheet. onAttach
 * looks for the listener on the host context first, then on the parent fragment, and throws if
 * neither implements it. onDetach clears the listener again.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import android.content.Context
import android.os.Bundle
import android.view.View

import com.privaria.control.bases.CTRLBaseBottomSheetDialog
import com.privaria.control.databinding.LogTemplateReviewerMenuBottomSheetBinding

class LogTemplateReviewerMenuBottomSheet :
    CTRLBaseBottomSheetDialog<LogTemplateReviewerMenuBottomSheetBinding>(
        LogTemplateReviewerMenuBottomSheetBinding::inflate
    ) {
    /**
     * onAttach sets this and onDetach clears it, so the safe calls mean that a tap with no
     * listener only dismisses the sheet.
     */
    var listener: LogTemplateMenuListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        binding?.apply {
            LogTemplateMenuEdit.setOnClickListener {
                // The listener is notified before dismiss(), while the sheet is still attached to
                // its host.
                listener?.onLogTemplateMenuEditClick()
                dismiss()
            }
            LogTemplateMenuExportPdf.setOnClickListener {
                listener?.onLogTemplateMenuExportPdfClick()
                dismiss()
            }
            LogTemplateMenuCopyPrevious.setOnClickListener {
                listener?.onLogTemplateMenuPreviousClick()
                dismiss()
            }
            LogTemplateMenuDelete.setOnClickListener {
                listener?.onLogTemplateMenuDeleteClick()
                dismiss()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When both the host context and the parent fragment implement the interface, the context
        // is the one used.
        if (context is LogTemplateMenuListener)
            listener = context
        else if (parentFragment is LogTemplateMenuListener)
            listener = parentFragment as LogTemplateMenuListener
        else
            throw RuntimeException("$context must implement LogTemplateMenuListener")
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference means the detached sheet no longer points at its former host.
        listener = null
    }

    /**
     * Every method has an empty default body, so a host overrides only the actions it handles.
     */
    interface LogTemplateMenuListener {

        fun onLogTemplateMenuEditClick() {}

        fun onLogTemplateMenuDeleteClick() {}

        fun onLogTemplateMenuExportPdfClick() {}
        fun onLogTemplateMenuPreviousClick() {

        }
    }

}
