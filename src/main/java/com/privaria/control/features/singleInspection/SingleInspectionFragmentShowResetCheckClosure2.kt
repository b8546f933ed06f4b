/*
 * Cancel action for the reset check dialog: it only dismisses the dialog and resets nothing.
 */
package com.privaria.control.features.singleInspection

import android.app.Dialog
import android.view.View

/**
 * On cancel Reset check
 */
internal object SingleInspectionFragmentShowResetCheckClosure2 : (Dialog, View) -> Unit {
    override fun invoke(dialog: Dialog, view: View) {
        dialog.dismiss()
    }
}
