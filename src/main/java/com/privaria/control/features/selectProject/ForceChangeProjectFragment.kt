/*
 * Runs a forced data reload screen: it sets a horizontal progress bar to an indeterminate
 * "fetching" state, asks the activity-scoped SelectProjectViewModel to load, and reacts to the
 * view model's loading state. It shows the loading layout on start and hides it on finish. On
 * failure it offers a dialog to retry or clear app data. A second collector, also bound to the
 * STARTED state, runs a separate closure object against this fragment.
 */
package com.privaria.control.features.selectProject

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.bases.CTRLBaseFragment
import com.privaria.control.customviews.CTRLCommonDialogParams
import com.privaria.control.customviews.CustomProgressBar
import com.privaria.control.customviews.showCommonDialog
import com.privaria.control.databinding.FragmentForceChangeProjectBinding
import com.privaria.control.features.selectProject.SelectProjectViewModel.LoadingState
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.hide
import com.quabevel.monkeytechcore.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseFragment::class)
class ForceChangeProjectFragment :
    Hilt_ForceChangeProjectFragment<FragmentForceChangeProjectBinding>(FragmentForceChangeProjectBinding::inflate),
    UiMainAdapter.MainAdapterListener {

    /**
     * Scoped to the host activity, so every fragment in that activity using activityViewModels
     * shares this instance and its loading state.
     */
    internal val selectProjectViewModel: SelectProjectViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
    }

    private fun initUi() {
        // If binding is null the whole block is skipped, including the loadData call, so no load
        // starts.
        binding?.apply {
            selectProjectPBHorizontal.setType(CustomProgressBar.ProgressBarType.HORIZONTAL)
            selectProjectPBHorizontal.setProgress(progress = 0, text = "Fetching data from server...", shouldIndeterminate = true)
            selectProjectViewModel.loadData(requireContext())
        }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on return, so no UI
            // updates reach a stopped view.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels an unfinished handler when a newer state arrives, so only
                // the latest state is handled.
                selectProjectViewModel.loadingState.collectLatest { loadingState ->
                    MTLogger.s("loadingState: $loadingState")
                    when (loadingState) {
                        LoadingState.START_LOADING -> {
                            binding?.selectProjectLoadingLayout?.show()
                        }

                        LoadingState.FAILED_LOADING -> {
                            showLoadingFailedDialog()
                        }

                        LoadingState.FINISHED_LOADING -> {
                            MTLogger.s("FINISHED_LOADING")
                            binding?.selectProjectLoadingLayout?.hide()
                        }
                        else -> {}
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Same lifecycle rule as the first collector, but the work is given as a closure
            // object holding this fragment.
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                ForceChangeProjectFragmentInitObserversClosure2x1(this@ForceChangeProjectFragment)
            )
        }
    }

    /**
     * Does nothing when the fragment has no context. "Try Again" reruns loadData on the same view
     * model. "Clear Cache" calls clearApplicationUserData, which wipes all of the app's stored
     * data, not just a cache.
     */
    internal fun showLoadingFailedDialog() {
        context?.showCommonDialog(
            params = CTRLCommonDialogParams(
                positiveButtonText = "Try Again",
                negativeButtonText = "Clear Cache",
                body = "Loading Failed",
                positiveAction = { dialog, _ ->
                    selectProjectViewModel.loadData(requireContext())
                    dialog.dismiss()
                },
                negativeAction = { dialog, _ ->
                    val am =
                        activity?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    am.clearApplicationUserData()
                    dialog.dismiss()
                }
            )
        )
    }
}
