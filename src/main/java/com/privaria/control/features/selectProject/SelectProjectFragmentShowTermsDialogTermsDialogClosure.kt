/*
 * Handler for a dialog and view that closes the dialog, leaving the view argument unused.
 */
package com.privaria.control.features.selectProject

import android.app.Dialog
import android.view.View

internal object SelectProjectFragmentShowTermsDialogTermsDialogClosure : (Dialog, View) -> Unit {
	override fun invoke(dialog: Dialog, view: View) {
		dialog.dismiss()
	}
}
