/*
 * Shows or hides a single loading dialog built from the mt_progress_bar layout. The dialog is kept
 * in a field between calls, so repeated show requests do not stack dialogs. A shared instance is
 * created lazily through the companion's instance() function.
 */
package com.quabevel.monkeytechcore.utils

import android.app.Dialog
import android.content.Context
import android.util.Log
import com.quabevel.monkeytechcore.app.R

class MTDialogProgressBar {
    private var dialog: Dialog? = null

     fun handleProgressBar(context: Context?, isLoading: Boolean) {
        if (isLoading) {
            show(context)
        } else {
            dismiss()
        }
    }

    private fun show(context: Context?) {
        // A dialog that is already showing is left alone, and a null context makes show do
        // nothing.
        if (dialog?.isShowing != true) {
            Log.d("progrii","True")
            context?.let {
                val mDialog = Dialog(it)
                mDialog.setContentView(R.layout.mt_progress_bar)
                mDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                mDialog.setCanceledOnTouchOutside(false)
                mDialog.show()
                dialog = mDialog
            }

        }
    }

    private fun dismiss() {
        if (dialog?.isShowing == true) {
            Log.d("progrii","False")
            // The dismissed dialog stays in the field, and the next show builds a fresh one
            // because isShowing is then false.
            dialog?.dismiss()
        }
    }
    companion object {

        var instance: MTDialogProgressBar ?= null
        fun instance(): MTDialogProgressBar {
            if (instance == null) {
                instance =
                    MTDialogProgressBar()
            }
            return instance!!
        }


    }
}
