/*
 * Shows a screen for sharing a plan: the user picks assignees, sets a space-allocation toggle and
 * a note, then sends them. Both view models are activity-scoped, so the selection and the share
 * request live outside this view. The selected assignees are kept in SinglePlanViewModel, and the
 * multi-select bottom sheet is driven through SimpleSelectorViewModel. Picks come back through
 * handleSimpleSelectorResult, and removing a tab in the list updates both view models. initUi must
 * run before initObservers, because the observers use adapter.
 */
package com.privaria.control.features.singlePlan

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterDeletableTabItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.bases.CTRLBaseFragment
import com.privaria.control.databinding.FragmentPlanShareBinding
import com.privaria.control.features.simpleSelector.SimpleSelectorBottomSheet
import com.privaria.control.features.simpleSelector.SimpleSelectorViewModel
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseFragment::class)
class PlanShareFragment : Hilt_PlanShareFragment<FragmentPlanShareBinding>(
    FragmentPlanShareBinding::inflate
), UiMainAdapter.MainAdapterListener {

    /**
     * activityViewModels gives the instance held by the host activity, so every fragment of that
     * activity that asks for it shares the same state.
     */
    internal val singlePlanViewModel: SinglePlanViewModel by activityViewModels()
    internal val simpleSelectorViewModel: SimpleSelectorViewModel by activityViewModels()

    /**
     * Assigned only in initUi; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var adapter: UiMainAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        initObservers()
    }

    private fun initUi() {
        // If binding is null, nothing here runs and adapter stays unassigned.
        binding?.apply {
            adapter = UiMainAdapter()
            planShareRV.layoutManager = LinearLayoutManager(requireContext())
            // Passing this fragment as listener routes list taps to onItemSelected.
            planShareRV.adapter = adapter.initMainAdapter(requireContext(), planShareRV, this@PlanShareFragment)

            planShareSelectGroup.setOnClickListener {
                // mapNotNull drops items without an id, so three selected items with one null id
                // send two ids.
                val currentlySelected = singlePlanViewModel.selectedAssigneeItems.mapNotNull { it.id }
                simpleSelectorViewModel.openAssigneeMultiSelector(currentlySelected)
            }

            planShareBtn.setOnClickListener {
                // Sends the checkbox state, a fixed true, and the note text as typed.
                singlePlanViewModel.sharePlanAllocation(planShareSpaceAllocation.isChecked, true, planShareNote.text.toString())
            }
        }
    }

    private fun initObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Each launch collects on its own; repeatOnLifecycle restarts the block whenever the
            // view reaches STARTED and cancels it when it drops below.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, PlanShareFragmentInitObserversClosure1x1(this@PlanShareFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, PlanShareFragmentInitObserversClosure2x1(this@PlanShareFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, PlanShareFragmentInitObserversClosure3x1(this@PlanShareFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, PlanShareFragmentInitObserversClosure4x1(this@PlanShareFragment))
        }
    }

    internal fun handleSimpleSelectorResult(data: SimpleSelectorViewModel.SimpleMultiSelectorResult) {
        // Only ASSIGNEE results change the selection; any other type is ignored.
        when (data.type) {
            SimpleSelectorBottomSheet.SimpleSelectorType.ASSIGNEE -> {
                MTLogger.s("assignee selected!: ${data.items.size}")
                singlePlanViewModel.updateSelectedAssignee(data.items)
            }
            else -> Unit
        }
    }

    internal fun openSimpleSelector(data: SimpleSelectorBottomSheet.SimpleSelectorData) {
        MTLogger.s("openSimpleSelector: $data")
        val selectorItems = ArrayList<MainAdapterBaseItem>().apply {
            // The !! makes a null items list throw instead of opening an empty sheet.
            addAll(data.items!!)
        }
        val fragment = SimpleSelectorBottomSheet.newInstance(data.type, selectorItems, isMultiSelect = true)
        fragment.show(childFragmentManager, fragment.tag)
    }

    override fun onItemSelected(item: MainAdapterBaseItem) {
        // Only deletable tab items are handled; other list items do nothing.
        if (item is MainAdapterDeletableTabItem) {
            singlePlanViewModel.removeSelectedAssignee(item)
            // The selector is told too, so reopening it does not show the removed id as checked; a
            // null id skips that step.
            item.id?.toLong()?.let { selectedId ->
                simpleSelectorViewModel.onSimpleMultiItemRemoved(selectedId)
            }
        }
    }
}
