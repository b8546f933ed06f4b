package com.quabevel.monkeytechcore.base_classes

import android.os.Bundle
import android.view.LayoutInflater

import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.paging.PagingDataAdapter
import androidx.viewbinding.ViewBinding

import com.quabevel.monkeytechcore.custom_views.IProgressView
import com.quabevel.monkeytechcore.extensions.initFlow
import com.quabevel.monkeytechcore.models.MTError
import com.quabevel.monkeytechcore.models.getErrorMsgByType
import com.quabevel.monkeytechcore.mvvm.LiveEvent
import com.quabevel.monkeytechcore.utils.MTErrorDialog

abstract class MTBaseActivity<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater) -> VB
) : AppCompatActivity(), IProgressView {

    /**
     * Binding of the layout inflated in [onCreate]
     */
    lateinit var binding: VB

    /**
     * This will inflate the view using ViewBinding
     * and set its root as the content view.
     * @see AppCompatActivity.onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binding must be set before setContentView, and before subclasses use it after
        // super.onCreate.
        binding = bindingInflater.invoke(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Hook for inheriting classes to clear their class variables.
     * Empty by default.
     */
    @CallSuper
    protected open fun clearClassVariables() {
        // Do not add implementation here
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

        // getContentIfNotHandled lets a given error event produce at most one dialog, even when it
        // is observed again.
        errorEvent?.getContentIfNotHandled()?.let {
            // A one-line message replaces only the body, and a two-line message becomes the title
            // and then the body. With three or more lines, the default text is kept.
            message = getErrorMsgByType(it).lines().run {
                when (size) {
                    1 -> get(0)
                    2 -> get(1).also { title = get(0) }
                    else -> message
                }
            }
        }
        // The dialog is shown even when errorEvent is null or was already handled, using the
        // default title and message.
        MTErrorDialog(message = message, title = title)
            .show(supportFragmentManager, "ErrorDialog")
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
        progressView: IProgressView? = null
    ) = initFlow(adapter, emptyStateFun, this, supportFragmentManager, progressView)
}
