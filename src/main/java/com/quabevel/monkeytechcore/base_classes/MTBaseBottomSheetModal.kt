/*
 * Base bottom sheet that inflates its ViewBinding in onCreateView and makes the dialog window
 * background transparent once the view exists. It drops the binding in onDestroyView, so the
 * binding is null outside the view lifecycle. Subclasses supply the inflater lambda and can show
 * the library error dialog through showErrorAlert.
 */
package com.quabevel.monkeytechcore.base_classes

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quabevel.monkeytechcore.utils.MTErrorDialog

abstract class MTBaseBottomSheetModal<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BottomSheetDialogFragment() {
    private var _binding: VB? = null
    /**
     * Returns null before onCreateView and after onDestroyView, so callers must handle null.
     */
    val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment framework adds the returned root itself.
        _binding = bindingInflater.invoke(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing changes when there is no dialog or window.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Shows the library's error dialog with one action button; onAction runs when it is tapped,
     * before the dialog closes.
     */
    protected fun showErrorAlert(message: String, actionButtonText: String, onAction: () -> Unit) {
        MTErrorDialog(
            listener = object : MTErrorDialog.ErrorDialogListener {
                override fun onActionButtonClicked() = onAction()
            },
            message = message,
            actionButtonText = actionButtonText,
        ).show(childFragmentManager, "ErrorDialog")
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not outlive the view.
        _binding = null
        clearClassVariables()
        super.onDestroyView()
    }

    protected fun clearClassVariables() {
    }
}
