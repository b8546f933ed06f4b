/*
 * Builds and shows a dialog from CTRLCommonDialogParams. The title, body, positive button,
 * negative button and icon are each shown only when their text is non-blank or the icon is
 * non-null; parts not supplied keep the visibility the layout gives them. Body and button clicks
 * call the matching action with the dialog and the clicked view, and this code does not dismiss
 * the dialog itself. After showing, the window is stretched to the parent's width, and the Dialog
 * is returned to the caller.
 */
package com.privaria.control.customviews

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.privaria.control.databinding.DialogCommonBinding
import com.quabevel.monkeytechcore.extensions.convertDpToPixels
import com.quabevel.monkeytechcore.extensions.show

fun Context.showCommonDialog(params: CTRLCommonDialogParams) : Dialog {
    val commonDialog = Dialog(this)
    val binding = DialogCommonBinding.inflate(LayoutInflater.from(this))
    commonDialog.setContentView(binding.root)
    commonDialog.window
    params.run {
        if(title.isNullOrBlank().not()) {
            binding.commonDialogTitleTextView.apply {
                text= title
                show()
            }
        }
        // A spannable body takes priority over the plain body, since spannableBody ?: body picks
        // the first non-null value.
        if(spannableBody.isNullOrBlank().not() || body.isNullOrBlank().not()) {
            binding.commonDialogBodyTextView.apply {
                text= spannableBody ?: body
                show()
                setOnClickListener {
                    bodyAction?.invoke(commonDialog, it)
                }
            }
        }
        if(positiveButtonText.isNullOrBlank().not()){
            binding.commonDialogPositiveButton.apply {
                show()
                text = positiveButtonText
                setOnClickListener {
                    positiveAction?.invoke(commonDialog, it)
                }
            }
        }
        if(negativeButtonText.isNullOrBlank().not()){
            binding.commonDialogNegativeButton.apply {
                show()
                text = negativeButtonText
                setOnClickListener {
                    negativeAction?.invoke(commonDialog, it)
                }
            }
        }
        // When only one button is visible and it is the positive one, its width is set to 187 dp
        // converted to pixels.
        if(
            binding.commonDialogPositiveButton.visibility != View.VISIBLE ||
            binding.commonDialogNegativeButton.visibility != View.VISIBLE){

            if(binding.commonDialogPositiveButton.visibility == View.VISIBLE) {
                binding.commonDialogPositiveButton.layoutParams.width =
                    convertDpToPixels(187)
            }
        }
        if(icon != null){
            binding.commonDialogIcon.apply {
                setImageResource(icon)
                show()
            }
        }
    }
    commonDialog.show()
    commonDialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    return commonDialog
}
