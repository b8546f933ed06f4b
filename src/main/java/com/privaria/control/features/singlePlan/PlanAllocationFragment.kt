/*
 * Shows one plan's spaces in a list and lets the user pick a sub project, select spaces one by one
 * or all at once, and save the allocation. Both view models are held at activity level, so their
 * state outlives this fragment's view. Clicks and selector results are passed to
 * SinglePlanViewModel, and seven collectors update the screen while it is at least STARTED. initUi
 * runs before initObservers, so the adapter and listeners exist before any collector starts.
 */
package com.privaria.control.features.singlePlan

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterGridItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.bases.CTRLBaseFragment
import com.privaria.control.customviews.mainHeader.FeatureHeader
import com.privaria.control.databinding.FragmentPlanAllocationBinding
import com.privaria.control.features.simpleSelector.SimpleSelectorBottomSheet
import com.privaria.control.features.simpleSelector.SimpleSelectorViewModel
import com.privaria.control.models.enteties.MainAdapterViewType
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseFragment::class)
class PlanAllocationFragment :
    Hilt_PlanAllocationFragment<FragmentPlanAllocationBinding>(
        PlanAllocationFragmentClosure
    ),
    UiMainAdapter.MainAdapterListener,
    FeatureHeader.FeatureHeaderAdapterListener {

    // Both view models are shared with the hosting activity
    internal val singlePlanViewModel: SinglePlanViewModel by createViewModelLazy(
        SinglePlanViewModel::class,
        PlanAllocationFragmentSpecialInlinedActivityViewModelsDefaultClosure(this),
        PlanAllocationFragmentSpecialInlinedActivityViewModelsDefaultClosure2(null, this),
        PlanAllocationFragmentSpecialInlinedActivityViewModelsDefaultClosure3(this)
    )
    /**
     * Requested in the same way as singlePlanViewModel, so selector requests made here and results
     * handled here go through one activity-level instance.
     */
    internal val simpleSelectorViewModel: SimpleSelectorViewModel by createViewModelLazy(
        SimpleSelectorViewModel::class,
        PlanAllocationFragmentSpecialInlinedActivityViewModelsDefaultClosure4(this),
        PlanAllocationFragmentSpecialInlinedActivityViewModelsDefaultClosure5(null, this),
        PlanAllocationFragmentSpecialInlinedActivityViewModelsDefaultClosure6(this)
    )

    /**
     * Stays null until initUi creates it. It is internal rather than private, so other code in the
     * module can reach it.
     */
    internal var adapter: UiMainAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        initObservers()
    }

    private fun initUi() {
        // If binding is null, nothing below runs: no adapter is attached and no click listeners
        // are set.
        binding?.apply {
            adapter = UiMainAdapter()

            // initMainAdapter gets this fragment as its listener, so list clicks come back to
            // onItemClicked. Its return value is what the RecyclerView actually uses.
            planAllocationRV.adapter = adapter?.initMainAdapter(
                requireContext(),
                planAllocationRV,
                this@PlanAllocationFragment,
                MainAdapterViewType.EMPTY_PLANS
            )

            planAllocationHeader.initUiLayouts(16)
            // The checkbox state is read from the shared view model, so a rebuilt view shows the
            // last select-all choice.
            planAllocationHeader.initHeaderAdapter(
                isSelectAllCbEnabled = singlePlanViewModel.selectAll
            )

            // Sub project text view
            planAllocationSubProject.setOnClickListener {
                // Passes the current plan's id, or null when there is no current plan or plan yet.
                simpleSelectorViewModel.openSubProjectSelectorWithPlanSpaceCounter(singlePlanViewModel.currentPlan.value?.plan?.id)
            }

            // Save btn
            planAllocationSave.setOnClickListener {
                singlePlanViewModel.allocateSelectedSpaces()
            }
            // Save starts disabled each time the view is built. Nothing in initUi enables it.
            planAllocationSave.isEnabled = false
        }
    }

    // Each collector runs on the fragment's lifecycle while at least STARTED
    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                PlanAllocationFragmentInitObserversClosure1x1(this@PlanAllocationFragment)
            )
        }

        // This collector and the ones below are tied to viewLifecycleOwner as well, so they end
        // with the view and are launched again when the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                PlanAllocationFragmentInitObserversClosure2x1(this@PlanAllocationFragment)
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                PlanAllocationFragmentInitObserversClosure3x1(this@PlanAllocationFragment)
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                PlanAllocationFragmentInitObserversClosure4x1(this@PlanAllocationFragment)
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                PlanAllocationFragmentInitObserversClosure5x1(this@PlanAllocationFragment)
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                PlanAllocationFragmentInitObserversClosure6x1(this@PlanAllocationFragment)
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                PlanAllocationFragmentInitObserversClosure7x1(this@PlanAllocationFragment)
            )
        }
    }

    /**
     * Internal so other code in the module can ask this fragment to show the selector.
     */
    internal fun openSimpleSelector(data: SimpleSelectorBottomSheet.SimpleSelectorData) {
        MTLogger.s("openSimpleSelector: $data")
        // A null or empty item list shows no sheet at all.
        data.items?.let { items ->
            if (items.isNotEmpty()) {
                // The items are copied into a new ArrayList, which is the form newInstance
                // accepts.
                val simpleSelectorBottomSheet = SimpleSelectorBottomSheet.newInstance(
                    type = data.type,
                    items = ArrayList<MainAdapterBaseItem>().apply { addAll(items) }
                )
                // Shown on childFragmentManager, so the sheet belongs to this fragment rather than
                // to the activity.
                simpleSelectorBottomSheet.show(
                    childFragmentManager,
                    simpleSelectorBottomSheet.tag
                )
            }
        }
    }

    internal fun handleSimpleSelectorResult(data: SimpleSelectorViewModel.SimpleSelectorResult) {
        // The label is set before the type is checked, so a result of any type changes the
        // sub-project text. A null item sets it to null.
        binding?.planAllocationSubProject?.text = data.item?.simpleItem

        when (data.type) {
            SimpleSelectorBottomSheet.SimpleSelectorType.SUB_PROJECT -> {
                // Only a sub-project result with a non-null item and id changes the filter. Other
                // types, or a missing id, leave it as it was.
                data.item?.id?.toLong()?.let {
                    singlePlanViewModel.updateFilterParam(
                        projectId = it
                    )
                }
            }
            else -> {
            }
        }
    }

    /**
     * Only grid items count as spaces. Clicks on any other item type are ignored.
     */
    override fun onItemClicked(item: MainAdapterBaseItem) {
        when (item) {
            is MainAdapterGridItem -> {
                singlePlanViewModel.onSpaceSelected(item)
            }
            else -> {}
        }
    }

    /**
     * The view model is updated first. The header then re-reads selectAll instead of using
     * isChecked, so it shows whatever state updateFilterParam left.
     */
    override fun onSelectAllClick(isChecked: Boolean) {
        singlePlanViewModel.updateFilterParam(
            selectAll = isChecked
        )

        binding?.planAllocationHeader?.initHeaderAdapter(
            isSelectAllCbEnabled = singlePlanViewModel.selectAll
        )
    }
}
