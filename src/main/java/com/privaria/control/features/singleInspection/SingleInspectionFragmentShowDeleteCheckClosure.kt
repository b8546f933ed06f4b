package com.privaria.control.features.singleInspection

import android.app.Dialog
import android.view.View

/**
 * On deleting a check
 * @property [onCheckDeleteConfirm] callback on delete check confirmed
 */
internal class SingleInspectionFragmentShowDeleteCheckClosure(private val onCheckDeleteConfirm: () -> Unit) :
    (Dialog, View) -> Unit {
    override fun invoke(dialog: Dialog, view: View) {
        // The callback runs before dismiss, so it still executes while the dialog is showing.
        onCheckDeleteConfirm()
        dialog.dismiss()
    }
}
