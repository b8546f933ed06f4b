package com.privaria.control.features.singleInspection

import android.app.Dialog
import android.view.View

/**
 * On Reset a check
 * @property [onCheckCompleted] callback on reset check confirmed
 */
internal class SingleInspectionFragmentShowResetCheckClosure(private val onCheckCompleted: () -> Unit) :
    (Dialog, View) -> Unit {
    override fun invoke(dialog: Dialog, view: View) {
        // The reset callback runs before the dialog is dismissed.
        onCheckCompleted()
        dialog.dismiss()
    }
}
