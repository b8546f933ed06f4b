/*
 * Base bottom-sheet modal that always opens fully expanded. When its dialog is shown, the Material
 * sheet container is looked up and its behavior is switched to the expanded state. The
 * view-binding inflater is passed straight to the superclass.
 */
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

abstract class CTRLBaseBottomSheetDialog<VB : ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : MTBaseBottomSheetModal<VB>(bindingInflater) {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        // A Dialog keeps only one show listener, so a subclass that sets its own listener later
        // would replace this expansion step.
        dialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }
}
