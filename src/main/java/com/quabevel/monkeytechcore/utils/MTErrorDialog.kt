/*
 * Error dialog built on MTBaseDialog with view binding. It fills the title and message from
 * constructor arguments and can swap the icon for an action button. The action button notifies the
 * listener and then dismisses. The close button and taps on the root outside the container also
 * dismiss, while the container swallows its own clicks.
 */
package com.quabevel.monkeytechcore.utils

import android.os.Bundle
import android.view.View
import com.quabevel.monkeytechcore.app.databinding.MtDialogErrorBinding
import com.quabevel.monkeytechcore.base_classes.MTBaseDialog
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show

class MTErrorDialog(
    private val listener: ErrorDialogListener? = null,
    private val title: String? = "",
    private val message: String? = "",
    private val actionButtonText: String? = "",
) :
    MTBaseDialog<MtDialogErrorBinding>(MtDialogErrorBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
    }

    private fun initUi() {
        initListeners()
        binding?.apply {
            dialogErrorTitle.text = title
            dialogErrorMessage.text = message
            // A null or blank actionButtonText leaves the icon and button as the layout defines
            // them.
            if (!actionButtonText.isNullOrBlank()) {
                dialogErrorIcon.gone()
                dialogErrorActionButton.text = actionButtonText
                dialogErrorActionButton.show()
            }
        }
    }

    private fun initListeners() {
        // binding is nullable, so each listener uses a safe call and is skipped when there is no
        // binding.
        with(binding){
            this?.dialogErrorActionButton?.setOnClickListener {
               // The listener runs before dismiss, so it is called while the dialog is still
               // showing.
               listener?.onActionButtonClicked()
                dismiss()
            }
        }
        with(binding){
            this?.dialogErrorCloseButton?.setOnClickListener {
                dismiss()
            }
        }
        with(binding){
            this?.dialogErrorContainer?.setOnClickListener {
                // Consumes clicks so they don't reach the root and dismiss the dialog
            }
        }
        with(binding){
            this?.root?.setOnClickListener {
                dismiss()
            }
        }
    }

    interface ErrorDialogListener {
        fun onActionButtonClicked()
    }
}
