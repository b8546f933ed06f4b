/*
 * Cancel action for the delete check dialog: it only dismisses the dialog and confirms nothing.
 */
package com.privaria.control.features.singleInspection

import android.app.Dialog
import android.view.View

/**
 * On cancel delete check
 */
internal object SingleInspectionFragmentShowDeleteCheckClosure2 : (Dialog, View) -> Unit {
    override fun invoke(dialog: Dialog, view: View) {
        dialog.dismiss()
    }
}
