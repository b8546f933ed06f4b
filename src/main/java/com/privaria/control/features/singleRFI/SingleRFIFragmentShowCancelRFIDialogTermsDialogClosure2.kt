/*
 * Dialog click handler that only dismisses the dialog and ignores the clicked view.
 */
package com.privaria.control.features.singleRFI

import android.app.Dialog
import android.view.View

internal object SingleRFIFragmentShowCancelRFIDialogTermsDialogClosure2 : (Dialog, View) -> Unit {
    override fun invoke(dialog: Dialog, view: View) {
        dialog.dismiss()
    }
}
