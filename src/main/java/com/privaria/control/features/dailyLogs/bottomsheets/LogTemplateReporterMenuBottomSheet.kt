/*
 * A bottom sheet with two log template actions: edit and export to PDF. On attach it takes its
 * listener from the hosting context or else the parent fragment, and throws if neither implements
 * the interface. Each button forwards its click to that listener and then dismisses the sheet. The
 * listener is cleared on detach.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import android.content.Context
import android.os.Bundle
import android.view.View
import com.privaria.control.bases.CTRLBaseBottomSheetDialog
import com.privaria.control.databinding.LogTemplateReporterMenuBottomSheetBinding

class LogTemplateReporterMenuBottomSheet :
    CTRLBaseBottomSheetDialog<LogTemplateReporterMenuBottomSheetBinding>(
        LogTemplateReporterMenuBottomSheetBinding::inflate
    ) {
    var listener: LogTemplateMenuListener? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()

    }

    private fun initUi() {
        // When binding is null, no click handlers are attached.
        binding?.run {
            LogTemplateMenuEdit.setOnClickListener {
                listener?.onLogTemplateMenuEditClick()
                dismiss()
            }
            LogTemplateMenuExportPdf.setOnClickListener {
                listener?.onLogTemplateMenuExportPdfClick()
                dismiss()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The context is checked first, so a host activity implementing the interface wins over
        // the parent fragment.
        listener = if (context is LogTemplateMenuListener) {
            context
        } else if (parentFragment is LogTemplateMenuListener) {
            parentFragment as LogTemplateMenuListener
        } else {
            throw RuntimeException("$context must implement LogTemplateMenuListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener on detach stops the sheet from keeping a reference to its former
        // host.
        listener = null
    }

    /**
     * Both methods have empty default bodies, so a host can override only the action it handles.
     */
    interface LogTemplateMenuListener {
        fun onLogTemplateMenuEditClick() {}
        fun onLogTemplateMenuExportPdfClick() {}
    }
}
