/*
 * Shows three choices for starting a log: blank, copy the previous one, or mark the day as having
 * no work. On attach it takes the listener from the host context, or else from the parent
 * fragment. Each button passes its choice to that listener and then closes the sheet. The listener
 * is cleared on detach, so a click after that only closes the sheet.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import android.content.Context
import android.os.Bundle
import android.view.View

import com.privaria.control.bases.CTRLBaseBottomSheetDialog
import com.privaria.control.databinding.CopyLogTemplateBottomSheetBinding

class CopyLogTemplateBottomSheet : CTRLBaseBottomSheetDialog<CopyLogTemplateBottomSheetBinding>(CopyLogTemplateBottomSheetInflater()) {

    var listener: CopyLogTemplateListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
    }

    private fun initUi() {
        // If the binding is null, no click handlers are set.
        binding?.run {
            copyLogTemplateBlank.setOnClickListener {
                listener?.onCopyLogTemplateBlankClick()
                dismiss()
            }

            copyLogTemplateCopyPrevious.setOnClickListener {
                listener?.onCopyLogTemplatePreviousClick()
                dismiss()
            }

            copyLogTemplateDayWithoutWork.setOnClickListener {
                listener?.onMarkAsDayWithoutWork()
                dismiss()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When both the host context and the parent fragment implement the interface, the host
        // context is used.
        if (context is CopyLogTemplateListener) listener = context
        else if (parentFragment is CopyLogTemplateListener) listener = parentFragment as CopyLogTemplateListener
        else throw RuntimeException("$context must implement CopyLogTemplateListener")
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface CopyLogTemplateListener {
        fun onCopyLogTemplateBlankClick() {}
        fun onCopyLogTemplatePreviousClick() {}
        fun onMarkAsDayWithoutWork() {}
    }
}
