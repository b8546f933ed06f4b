/*
 * Shows the details of one or more plan allocations in a bottom sheet and lets the user approve or
 * reject them. newInstance stores the allocation ids in the arguments; onCreate passes them to the
 * activity-scoped PlansViewModel to load the details. Once the view exists, initUi attaches the
 * list adapter, and initObservers collects the view model's details flow while the sheet is
 * STARTED, rendering each non-null value through handleDetails. Approve and reject hand the listed
 * ids back to the view model and dismiss. Dismissal resets the shared details value to null.
 */
package com.privaria.control.features.bottomsheet

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.bases.CTRLBaseBottomSheetDialog
import com.privaria.control.databinding.BottomSheetPlanAllocationDetailsBinding
import com.privaria.control.features.docs.plans.PlansViewModel
import com.privaria.control.features.webview.FileViewActivity
import com.privaria.control.utils.MTLogger

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class PlanAllocationDetailsBottomSheet :
    CTRLBaseBottomSheetDialog<BottomSheetPlanAllocationDetailsBinding>(
        BottomSheetPlanAllocationDetailsBinding::inflate
    ), UiMainAdapter.MainAdapterListener {
    /**
     * Created in initUi, so it is null before onViewCreated; until then the adapter?.initItems
     * call in handleDetails does nothing.
     */
    private var adapter: UiMainAdapter? = null
    /**
     * Scoped to the host activity, so its state outlives this sheet and is shared with every other
     * fragment that uses it.
     */
    internal val plansViewModel: PlansViewModel by activityViewModels()


    companion object {
        private const val PLAN_ALLOCATION_IDS = "planAllocationIds"

        fun newInstance(planAllocationIds: List<Long>): PlanAllocationDetailsBottomSheet {
            val args = Bundle().apply {
                // The ids are kept as a long array in the arguments, so they survive when the
                // fragment is recreated from its Bundle.
                putLongArray(PLAN_ALLOCATION_IDS, planAllocationIds.toLongArray())
            }
            return PlanAllocationDetailsBottomSheet().apply {
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments the view model receives an empty id list instead of the call being
        // skipped.
        val validatedPlans = arguments?.getLongArray(PLAN_ALLOCATION_IDS) ?: longArrayOf()
        plansViewModel.getPlanAllocationDetails(validatedPlans.toList())
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Clears the activity-scoped value before dismissal, so the next sheet does not render the
        // previous details; the null is skipped by the let in the first collector.
        plansViewModel._planAllocationDetails.value = null
        super.onDismiss(dialog)
    }

    private fun initUi() {
        binding?.apply {
            planAllocationBack.setOnClickListener { dismiss() }
            adapter = UiMainAdapter()
            planAllocationDetailsRV.adapter = adapter?.initMainAdapter(
                requireContext(), planAllocationDetailsRV, this@PlanAllocationDetailsBottomSheet
            )
        }
    }

    private fun initObservers() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                plansViewModel.planAllocationDetails.collectLatest { planAllocationDetailsData ->
                    MTLogger.s("selectedAssignee data: $planAllocationDetailsData")
                    planAllocationDetailsData?.let { handleDetails(it) }
                }
            }
        }

        lifecycleScope.launch {
            // Runs a second block under the same STARTED rule, alongside the details collector.
            repeatOnLifecycle(
                Lifecycle.State.STARTED,
                PlanAllocationDetailsBottomSheetInitObserversClosure2x1(this@PlanAllocationDetailsBottomSheet)
            )
        }
    }

    internal fun handleDetails(planAllocationDetailsData: PlansViewModel.PlanAllocationDetails) {
        binding?.apply {
            // The subtitle joins name and description; name "Gold" with description "Monthly"
            // gives "Gold | Monthly", and an empty description gives just "Gold".
            val titleBuilder = StringBuilder("")
            planAllocationDetailsData.plan?.name?.let { titleBuilder.append(it) }
            planAllocationDetailsData.plan?.description?.let {
                if (it.isNotEmpty()) {
                    titleBuilder.append(" | $it")
                }
            }
            planAllocationSubtitle.text = titleBuilder
            // An empty attachments list leaves the PDF name empty.
            planAllocationPdf.text = planAllocationDetailsData.attachments.firstOrNull()?.name
            adapter?.initItems(planAllocationDetailsData.planAllocationAdapterItems)
            planAllocationPdf.setOnClickListener {
                planAllocationDetailsData.attachments.firstOrNull()?.let {
                    it.url?.let { it1 -> openPdf(it1, it.mimeType) }
                }
            }
            planAllocationApproveButton.setOnClickListener {
                // Items with a null id are dropped. The sheet dismisses right after the call
                // without waiting for any result.
                val validatedPlans = planAllocationDetailsData.planAllocationAdapterItems.mapNotNull { it.id }
                plansViewModel.onAllocatedPlanAccept(validatedPlans)
                dismiss()
            }
            planAllocationRejectButton.setOnClickListener {
                val validatedPlans = planAllocationDetailsData.planAllocationAdapterItems.mapNotNull { it.id }
                plansViewModel.onAllocatedPlanDelete(validatedPlans)
                dismiss()
            }
        }
    }


    /**
     * Hands the link and the possibly null MIME type to FileViewActivity as the "link" and
     * "mimeType" extras.
     */
    private fun openPdf(pdfLink: String, mimeType: String?) {
        val intent = Intent(requireContext(), FileViewActivity::class.java)
        intent.putExtra("link", pdfLink)
        intent.putExtra("mimeType", mimeType)
        startActivity(intent)
    }
}
