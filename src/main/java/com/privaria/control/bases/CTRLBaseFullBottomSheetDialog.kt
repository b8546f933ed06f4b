package com.privaria.control.bases

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.privaria.control.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quabevel.monkeytechcore.base_classes.MTBaseBottomSheetModal

/**
 * Like CTRLBaseBottomSheetDialog, but the sheet takes the whole height of the window, as in
 * FullScreenBottomSheetBase, and opens expanded.
 */
abstract class CTRLBaseFullBottomSheetDialog<VB : ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : MTBaseBottomSheetModal<VB>(bindingInflater) {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The listener's cast needs super to return a BottomSheetDialog whose layout holds
        // design_bottom_sheet. Otherwise the first show throws.
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // The sheet view exists only once the dialog is shown.
        dialog.setOnShowListener { shown ->
            val bottomSheet = (shown as BottomSheetDialog).findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            // Assigning layoutParams again requests a new layout, so the MATCH_PARENT height takes
            // effect.
            bottomSheet.layoutParams = bottomSheet.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
            BottomSheetBehavior.from(bottomSheet).apply {
                // Dragging down closes it rather than stopping at a peek height.
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }
}
