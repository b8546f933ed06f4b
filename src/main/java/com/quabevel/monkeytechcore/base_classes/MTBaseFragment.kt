package com.quabevel.monkeytechcore.base_classes

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.paging.PagingDataAdapter
import androidx.viewbinding.ViewBinding
import com.quabevel.monkeytechcore.custom_views.IProgressView
import com.quabevel.monkeytechcore.extensions.initFlow
import com.quabevel.monkeytechcore.models.MTError
import com.quabevel.monkeytechcore.models.errorMsgByType
import com.quabevel.monkeytechcore.mvvm.LiveEvent
import com.quabevel.monkeytechcore.utils.MTDialogProgressBar
import com.quabevel.monkeytechcore.utils.MTErrorDialog
import dagger.hilt.android.internal.managers.ViewComponentManager

/**
 * A generic base fragment class that extends [Fragment] and implements [IProgressView].
 * This class uses ViewBinding to manage UI views.
 *
 * @param VB The type of ViewBinding for this fragment.
 * @property bindingInflater A lambda function that inflates the view binding.
 */
abstract class MTBaseFragment<VB : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB,
) : Fragment(), IProgressView {

    private var _binding: VB? = null

    /**
     * Provides safe access to the ViewBinding instance.
     * Returns null if the fragment's view is not available.
     */
    val binding get() = _binding

    /**
     * Inflates the view hierarchy for this fragment using View Binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = bindingInflater.invoke(inflater, container, false)
        // The fragment can return from the back stack without a new onAttach, so the listener
        // cleared in onDestroyView is set again here in the same way as in onAttach.
        if (pbListener == null) {
            pbListener = context?.let { ctx ->
                try {
                    (ctx as ViewComponentManager.FragmentContextWrapper).baseContext
                } catch (e: Exception) {
                    ctx
                }
            }
        }
        return binding?.root
    }

    /**
     * Holds the unwrapped attach context; null before onAttach and from onDestroyView until the
     * view is created again, when progress calls are dropped.
     */
    protected var pbListener: Context? = null

    /**
     * Attaches the parent context as a listener for UI progress events.
     *
     * @param context The parent context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hilt fragments receive a FragmentContextWrapper; unwrapping it yields the host activity,
        // so handleProgress can reach an activity that implements IProgressView. Any other context
        // makes the cast throw and is kept as is.
        val c = try {
            (context as ViewComponentManager.FragmentContextWrapper).baseContext
        } catch (e: Exception) {
            context
        }
        pbListener = c
    }

    /**
     * Handles error events by displaying an error dialog.
     *
     * @param errorEvent A live event containing error details, or null.
     */
    protected open fun handleErrorEvent(errorEvent: LiveEvent<out MTError>? = null) {
        var title = "Error"
        var body = "Something went wrong. Please try again later"
        // getContentIfNotHandled hands the error to only one caller, so a second call with the
        // same event falls back to the default title and body.
        errorEvent?.getContentIfNotHandled()?.errorMsgByType?.let { errorMsg ->
            val lines = errorMsg.lines()
            if (lines.isEmpty()) return@let
            if (lines.size == 1) body = lines.first()
            // Two lines are read as title then body; three or more lines leave both defaults in
            // place, as does an empty message.
            if (lines.size == 2) {
                title = lines[0]
                body = lines[1]
            }
        }

        MTErrorDialog(
            title = title,
            message = body,
        ).show(
            childFragmentManager,
            "ErrorDialog",
        )
    }

    /**
     * Clears references to prevent memory leaks when the view is destroyed.
     */
    override fun onDestroyView() {
        // The binding and listener outlive the view otherwise, since the fragment instance can
        // survive on the back stack after its view is destroyed.
        _binding = null
        pbListener = null
        // Runs before super so overrides still see the fragment in its pre-destroy state.
        clearClassVariables()
        super.onDestroyView()
    }

    /**
     * Initializes a paging flow for a given [PagingDataAdapter].
     *
     * @param adapter The adapter used to display paged data.
     * @param emptyStateFun A callback function to handle empty state UI updates.
     * @param progressView An implementation of [IProgressView] for reporting load state.
     */
    protected open fun initFlow(
        adapter: PagingDataAdapter<*, *>,
        emptyStateFun: ((Boolean) -> Unit) = {},
        progressView: IProgressView?,
    ) {
        // Resolves to the top-level extension, not this method, because of the named context and
        // childFrMng arguments; context is null once the fragment is detached.
        initFlow(
            adapter = adapter,
            emptyStateFun = emptyStateFun,
            context = context,
            childFrMng = childFragmentManager,
            progressView = progressView,
        )
    }

    /**
     * Handles progress state changes by forwarding them to the [pbListener].
     * Useful for showing/hiding a loader (Progress Bar).
     *
     * @param isLoading True if loading is in progress, false otherwise.
     */
    override fun handleProgress(isLoading: Boolean) {
        (pbListener as? IProgressView)?.handleProgress(isLoading)
    }

    /**
     * Shows the library's shared progress dialog over the screen; hideLoaderDialog closes it.
     */
    protected fun showLoaderDialog(context: Context) {
        MTDialogProgressBar.instance().handleProgressBar(context, true)
    }

    protected fun hideLoaderDialog(context: Context) {
        MTDialogProgressBar.instance().handleProgressBar(context, false)
    }

    /**
     * Can be overridden to clear custom class variables when the view is destroyed.
     */
    protected open fun clearClassVariables() { }
}
