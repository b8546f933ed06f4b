/*
 * Shows a bottom sheet for picking a new assignee for an RFI and handing the choice to
 * SingleRFIViewModel. onViewCreated wires the click listeners, starts four lifecycle-bound
 * collectors and then calls initReassignRFIBS. Tapping the company name asks
 * SimpleSelectorViewModel to open the assignee selector. The internal methods are entry points for
 * the collector classes in this package: they show the group, open the selector sheet or apply its
 * result. selectedAssigneeId is the state shared between handleSimpleSelectorResult, which writes
 * it, and the Done button, which reads it.
 */
package com.privaria.control.features.bottomsheet

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.bases.CTRLBaseBottomSheetDialog
import com.privaria.control.databinding.RfiReassignBottomSheetBinding
import com.privaria.control.features.simpleSelector.SimpleSelectorBottomSheet
import com.privaria.control.features.simpleSelector.SimpleSelectorViewModel
import com.privaria.control.features.singleRFI.SingleRFIViewModel
import com.privaria.control.models.fullModel.FullGroup
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.Utils
import kotlinx.coroutines.launch

class RFIAssignmentBottomSheet : CTRLBaseBottomSheetDialog<RfiReassignBottomSheetBinding>(RfiReassignBottomSheetBinding::inflate), UiMainAdapter.MainAdapterListener {
    /**
     * Both view models are scoped to the host activity, so their state outlives this sheet.
     */
    internal val singleRFIViewModel: SingleRFIViewModel by activityViewModels()
    internal val simpleSelectorViewModel: SimpleSelectorViewModel by activityViewModels()
    /**
     * Stays null until an ASSIGNEE result arrives, and a null result resets it.
     */
    var selectedAssigneeId: Long? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObserver()
        singleRFIViewModel.initReassignRFIBS()
    }

    private fun initUi() {
        binding?.apply {
            rfiAssignmentCompanyName.setOnClickListener {
                simpleSelectorViewModel.openAssigneeSelectorWithCurrentSelected(singleRFIViewModel.getCurrentAssignee(), true)
            }

            rfiAssignmentDone.setOnClickListener {
                // While no assignee is selected, Done does nothing and the sheet stays open.
                selectedAssigneeId?.let {
                    singleRFIViewModel.handleSelectedAssignee(it)

                    // The activity-scoped selector data would otherwise persist after this sheet
                    // closes.
                    simpleSelectorViewModel.clearData()

                    dismiss()
                }
            }
        }
    }

    // Each collector runs only while the sheet is at least STARTED
    private fun initObserver() {
        // repeatOnLifecycle suspends until the lifecycle is destroyed, so each collector needs its
        // own coroutine or the later ones would never start.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, RFIAssignmentBottomSheetInitObserverClosure1x1(this@RFIAssignmentBottomSheet))
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, RFIAssignmentBottomSheetInitObserverClosure2x1(this@RFIAssignmentBottomSheet))
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, RFIAssignmentBottomSheetInitObserverClosure3x1(this@RFIAssignmentBottomSheet))
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, RFIAssignmentBottomSheetInitObserverClosure4x1(this@RFIAssignmentBottomSheet))
        }
    }

    internal fun updateUi(item: FullGroup) {
        binding?.apply {
            Utils.loadImage(requireContext(), item.tenant?.thumbnail, rfiAssignmentCompanyLogo)
            rfiAssignmentCompanyName.text = item.group.name
        }
    }

    internal fun openSimpleSelector(data: SimpleSelectorBottomSheet.SimpleSelectorData) {
        MTLogger.s("openSimpleSelector: $data")
        val items = ArrayList<MainAdapterBaseItem>()
        // items must be non-null here; a null list throws NullPointerException.
        items.addAll(data.items!!)

        val bs = SimpleSelectorBottomSheet.newInstance(data.type, items)

        // The child fragment manager ties the selector's lifetime to this sheet.
        bs.show(childFragmentManager, bs.tag)
    }

    internal fun handleSimpleSelectorResult(data: SimpleSelectorViewModel.SimpleSelectorResult) {
        // Only ASSIGNEE results are applied; every other type is ignored.
        when (data.type) {
            SimpleSelectorBottomSheet.SimpleSelectorType.ASSIGNEE -> {
                MTLogger.s("assignee selected!: ${data.item}")
                // A null item blanks the label and clears selectedAssigneeId, which disables Done
                // again.
                binding?.rfiAssignmentCompanyName?.text = data.item?.simpleItem
                selectedAssigneeId = data.item?.id
            }

            else -> {}
        }
    }
}
