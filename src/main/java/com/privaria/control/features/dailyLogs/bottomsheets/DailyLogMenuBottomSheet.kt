/*
 * Offers duplicate and delete actions for a daily log in a bottom sheet. On attach it takes the
 * listener from the host context, or else from the parent fragment, and throws if neither
 * implements the interface. Each button calls its listener method and then closes the sheet.
 * Detach clears the listener, so later clicks only close the sheet.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import android.content.Context
import android.os.Bundle
import android.view.View

import com.privaria.control.bases.CTRLBaseBottomSheetDialog
import com.privaria.control.databinding.DailyLogMenuBottomSheetBinding

class DailyLogMenuBottomSheet : CTRLBaseBottomSheetDialog<DailyLogMenuBottomSheetBinding>(DailyLogMenuBottomSheetInflater()) {

    var listener: DailyLogMenuListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
    }

    private fun initUi() {
        binding?.run {
            dailyLogMenuDuplicate.setOnClickListener {
                listener?.onDailyLogMenuDuplicateClick()
                dismiss()
            }

            dailyLogMenuCopyDelete.setOnClickListener {
                listener?.onDailyLogMenuDeleteClick()
                dismiss()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DailyLogMenuListener) listener = context
        else if (parentFragment is DailyLogMenuListener) listener = parentFragment as DailyLogMenuListener
        else throw RuntimeException("$context must implement DailyLogMenuListener")
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Both methods have empty default bodies, so a host may override only the one it needs.
     */
    interface DailyLogMenuListener {
        fun onDailyLogMenuDuplicateClick() {}

        fun onDailyLogMenuDeleteClick() {}
    }
}
