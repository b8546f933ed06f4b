package com.quabevel.monkeytechcore.base_classes

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.paging.PagingDataAdapter
import androidx.viewbinding.ViewBinding

import com.quabevel.monkeytechcore.custom_views.IProgressView
import com.quabevel.monkeytechcore.extensions.initFlow
import com.quabevel.monkeytechcore.models.MTError
import com.quabevel.monkeytechcore.models.getErrorMsgByType
import com.quabevel.monkeytechcore.mvvm.LiveEvent
import com.quabevel.monkeytechcore.utils.MTErrorDialog

/**
 * This is a percentage of the screen width used by onViewCreated.
 */
private const val DEFAULT_DIALOG_WIDTH = 85

abstract class MTBaseDialog<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : DialogFragment(), IProgressView {

    private var _binding: VB? = null
    val binding get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binding stays null until this runs and becomes null again in onDestroyView, so callers
        // must handle null.
        _binding = bindingInflater.invoke(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The window size is set after the view exists; subclasses can override
        // setDialogWidthPercentage or call setDialogFullScreen to change it.
        setDialogWidthPercentage(DEFAULT_DIALOG_WIDTH)
    }

    /**
     * Handle error events in this base class
     * so any inheriting class can override this method
     * to handle error in a custom way.
     * In this base clas we will prepare an error dialog
     * which shows some meaningful message to the user
     * @param errorEvent a [LiveEvent] containing a nullable [MTError] object
     */
    protected open fun handleErrorEvent(errorEvent: LiveEvent<out MTError>? = null) {
        var title = "Error"
        var message = "Something went wrong. Please try again later"

        errorEvent?.getContentIfNotHandled()?.let {
            message = getErrorMsgByType(it).lines().run {
                when (size) {
                    1 -> get(0)
                    2 -> get(1).also { title = get(0) }
                    else -> message
                }
            }
        }
        // childFragmentManager nests the error dialog under this dialog, so it goes away together
        // with it.
        MTErrorDialog(message = message, title = title)
            .show(childFragmentManager, "ErrorDialog")
    }

    override fun onDestroyView() {
        // Binding is dropped before clearClassVariables so overrides do not touch the old view
        // through binding.
        _binding = null
        clearClassVariables()
        super.onDestroyView()
    }

    /**
     * Overrides must call super.
     */
    @CallSuper
    protected open fun clearClassVariables() {
        // Do not add implementation here
    }

    /**
     * This is a delegate method for paged recycler views
     * that will subscribe the passed adapter to
     * flow provided by a viewmodel variables.
     * For more info check the [initFlow] function
     */
    protected open fun initFlow(
        adapter: PagingDataAdapter<*, *>,
        emptyStateFun: ((Boolean) -> Unit) = {},
        progressView: IProgressView?
    ) = initFlow(adapter, emptyStateFun, context, childFragmentManager, progressView)

    /**
     * Default implementation for setting the desired percentage of the screen
     * a dialog should take
     * @param [percentage] the desired percentage (the dialog width will be equal to
     * [percentage] % of the total screen width
     */
    protected open fun setDialogWidthPercentage(percentage: Int) {
        context?.resources?.displayMetrics?.run {
            // Multiplying before dividing keeps precision in integer math: 85 times 1080 divided
            // by 100 gives 918 pixels. With no context, nothing changes.
            val percentWidth = (percentage * widthPixels) / 100
            dialog?.window?.setLayout(percentWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    protected open fun setDialogFullScreen() {
        // This overrides the width set in onViewCreated, so call it after that point.
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }
}
