/*
 * Bottom-sheet fragment that, each time its dialog is shown, sizes the sheet container to the
 * usable window height minus 150 pixels and expands it. On Android 11 and later the height comes
 * from the window metrics with the system bar insets removed. On older versions it comes from the
 * display metrics.
 */
package com.privaria.control.bases

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.widget.FrameLayout
import com.privaria.control.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class FullScreenBottomSheetBase : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { dialogInterface ->
            setupFullHeight(dialogInterface as BottomSheetDialog)
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams

        // Example: bounds of 2400 with a 100 status bar and a 48 navigation bar give 2252, so the
        // sheet is 2102 tall.
        val windowHeight = getWindowHeight() - 150

        if (layoutParams != null) {
            layoutParams.height = windowHeight
        }
        // Reassigning the params makes the view request a new layout with the new height.
        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun getWindowHeight(): Int {
        // Calculate window height for fullscreen use
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11 and above
            requireActivity().windowManager.currentWindowMetrics.let { metrics ->
                val insetsIgnoringVisibility = metrics.windowInsets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars()
                )
                metrics.bounds.height() - insetsIgnoringVisibility.top - insetsIgnoringVisibility.bottom
            }
        } else {
            // Below Android 11
            val displayMetrics = DisplayMetrics()
            // The older path reports the display height without subtracting any insets here.
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
    }
}
