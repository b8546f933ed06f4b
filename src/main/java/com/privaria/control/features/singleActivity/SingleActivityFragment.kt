/*
 * Shows one activity item's spaces as a grid and lets the user update their progress through a
 * bottom sheet. initUi wires the list adapter, the header and the multi-update button to this
 * fragment, and initObservers then starts four view-scoped collectors. Header search and filter
 * input go to the shared view model's updateFilterParam. A tap opens the sheet for one space id,
 * while a long press toggles that space in the view model's multi-selection, which the update
 * button later hands to the sheet as a list. When the sheet is dismissed, the view model clears
 * its data and reloads.
 */
package com.privaria.control.features.singleActivity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterGridItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.customviews.mainHeader.FeatureHeader
import com.privaria.control.databinding.FragmentSingleActivityBinding
import com.privaria.control.features.abs.RecyclerViewStateManagementFragment
import com.privaria.control.features.bottomsheet.singleActivityItemProgressBottomSheet.SingleActivityItemProgressBottomSheet
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.MainAdapterViewType
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import kotlinx.coroutines.launch

/**
 * One schedule item (activity item) across the spaces: a grid of spaces with their progress. A
 * tap opens the progress sheet for that space; a long press selects spaces, and the update button
 * opens the sheet for all selected spaces at once.
 */
@AndroidEntryPoint(RecyclerViewStateManagementFragment::class)
class SingleActivityFragment : Hilt_SingleActivityFragment<FragmentSingleActivityBinding>(
    FragmentSingleActivityBinding::inflate
),
    UiMainAdapter.MainAdapterListener,
    FeatureHeader.FeatureHeaderAdapterListener,
    SingleActivityItemProgressBottomSheet.SingleActivityItemProgressListener {

    /**
     * Shared with SingleActivityActivity, which initialises it with the item id from its intent.
     */
    internal val singleActivityViewModel: SingleActivityViewModel by createViewModelLazy(
        SingleActivityViewModel::class,
        SingleActivityFragmentSpecialInlinedActivityViewModelsDefaultClosure(this),
        SingleActivityFragmentSpecialInlinedActivityViewModelsDefaultClosure2(null, this),
        SingleActivityFragmentSpecialInlinedActivityViewModelsDefaultClosure3(this)
    )

    /**
     * Assigned in initUi, so reading it before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: UiMainAdapter

    /**
     * Null whenever binding is null, for example before the view is created.
     */
    override fun getRecyclerView(): RecyclerView? = binding?.singleActivityFragList

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUi runs first, so the adapter and listeners exist before any collector starts.
        initUi()
        initObservers()
    }

    private fun initUi() {
        adapter = UiMainAdapter()
        binding?.apply {
            // initMainAdapter gets this fragment as its listener, so taps and long presses come
            // back as onItemSelected and onItemClicked.
            singleActivityFragList.adapter = adapter.initMainAdapter(
                requireContext(),
                singleActivityFragList,
                this@SingleActivityFragment,
                MainAdapterViewType.EMPTY_SPACES
            )
            singleActivityFragHeader.setFeatureHeaderListener(this@SingleActivityFragment)
            singleActivityUpdateMulti.setOnClickListener {
                // toList copies the selection, so later toggles do not change the ids already
                // passed to the sheet.
                openProgressSheet(currentViewedSpaceIds = singleActivityViewModel.currentMultiSelectedSpaces.toList())
            }
        }
        setupPb()
    }

    private fun setupPb() {
        // When the fragment has no activity, decorView and rootView are null and the progress view
        // gets no blur setup.
        val decorView = activity?.window?.decorView
        val rootView: ViewGroup? = decorView?.findViewById(android.R.id.content)
        // The window background is used as the frame-clear drawable, so the blur is drawn over the
        // same backdrop as the screen.
        val windowBackground = decorView?.background

        binding?.apply {
            // RenderEffectBlur needs Android 12 (S); older devices use RenderScriptBlur.
            rootView?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    singleActivityFragPb.setupWith(it, RenderEffectBlur())
                        .setFrameClearDrawable(windowBackground)
                        .setBlurRadius(5f)
                } else {
                    singleActivityFragPb.setupWith(it, RenderScriptBlur(requireContext()))
                        .setFrameClearDrawable(windowBackground)
                        .setBlurRadius(5f)
                }
            }
        }
    }

    private fun initObservers() {
        // Each collector gets its own coroutine, since repeatOnLifecycle suspends until the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Each collector stops when the view drops below STARTED and restarts on the next
            // start.
            repeatOnLifecycle(Lifecycle.State.STARTED, SingleActivityFragmentInitObserversClosure1x1(this@SingleActivityFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, SingleActivityFragmentInitObserversClosure2x1(this@SingleActivityFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, SingleActivityFragmentInitObserversClosure3x1(this@SingleActivityFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, SingleActivityFragmentInitObserversClosure4x1(this@SingleActivityFragment))
        }
    }

    override fun onFeatureHeaderSearch(input: String) {
        // Only the query is passed here; filters come separately through onFilterAction.
        singleActivityViewModel.updateFilterParam(query = input)
    }

    override fun onFilterAction(filterList: MutableList<EnumStatus>) {
        singleActivityViewModel.updateFilterParam(filters = filterList)
    }

    override fun refreshList(
        currentFilterList: List<EnumStatus>,
        currentSearchInput: String,
        currentSwitchState: EnumStatus
    ) {
        // currentSwitchState is received but not forwarded; only the query and filters reach the
        // view model.
        singleActivityViewModel.updateFilterParam(query = currentSearchInput, filters = currentFilterList)
    }

    /**
     * A tap on a space opens its progress for this item.
     */
    override fun onItemSelected(item: MainAdapterBaseItem) {
        MTLogger.s("onItemSelected: $item")
        if (item is MainAdapterGridItem) {
            // A grid item with a null id opens no sheet.
            item.id?.let { openProgressSheet(currentViewedSpaceId = it) }
        }
    }

    /**
     * The adapter reports a long-press (multi) selection here; it toggles the space.
     */
    override fun onItemClicked(item: MainAdapterBaseItem) {
        MTLogger.s("onItemClicked: $item")
        if (item is MainAdapterGridItem) {
            // The view model toggles the space in currentMultiSelectedSpaces, which the update
            // button reads.
            singleActivityViewModel.onSpaceItemMultiSelected(item)
        }
    }

    /**
     * Callers pass either one space id or a list of ids, and the other stays null.
     */
    private fun openProgressSheet(currentViewedSpaceId: Long? = null, currentViewedSpaceIds: List<Long>? = null) {
        // Shown on the child manager so the sheet reports its dismissal to this fragment.
        SingleActivityItemProgressBottomSheet.newInstance(
            currentViewedSpaceIds = currentViewedSpaceIds,
            currentViewedSpaceId = currentViewedSpaceId,
            currentActivityItemId = singleActivityViewModel.getActivityItemId()
        ).show(childFragmentManager, "SingleActivityItemProcessBottomSheet")
    }

    /**
     * After an update the selection is cleared and the spaces are reloaded.
     */
    override fun onSingleActivityItemSpaceProgressPBDismiss(isMultiSelect: Boolean) {
        // isMultiSelect comes from the sheet, so the view model can tell whether the update
        // covered a multi-selection.
        singleActivityViewModel.clearDataAndRefresh(isMultiSelect)
    }
}
