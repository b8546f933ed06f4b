/*
 * Dialog button handler that only dismisses the dialog and ignores the clicked view.
 */
package com.privaria.control.features.dailyLogs

import android.app.Dialog
import android.view.View

internal object DailyLogActivityShowEditDialogClosure2 : (Dialog, View) -> Unit {
    override fun invoke(dialog: Dialog, view: View) {
        dialog.dismiss()
    }
}
