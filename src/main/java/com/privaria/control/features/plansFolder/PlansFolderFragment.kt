/*
 * Shows one folder of plans in a list and turns list taps and plan-menu choices into navigation,
 * PDF viewing or launches of the single-plan screen. onViewCreated builds the list, starts the
 * observers, then tells the activity-scoped SinglePlanViewModel which folder is current. Folder
 * items navigate back to this same destination with a new parent id. Plan items either open their
 * PDF directly or, through a bottom-sheet menu, produce an action that handlePlanAction dispatches
 * and then clears. Every return from the single-plan screen refreshes the plans data.
 */
package com.privaria.control.features.plansFolder

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterCustomMenuItem
import com.privaria.control.adapter.mainAdapter.MainAdapterPlanItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.bases.CTRLBaseFragment
import com.privaria.control.common.ActivityLauncherCustomContract
import com.privaria.control.common.Consts
import com.privaria.control.common.CustomActivityLauncherData
import com.privaria.control.databinding.FragmentPlansFolderBinding
import com.privaria.control.features.bottomsheet.customMenu.CustomMenuBottomSheet
import com.privaria.control.features.docs.plans.PlansViewModel
import com.privaria.control.features.singlePlan.SinglePlanActivity
import com.privaria.control.features.singlePlan.SinglePlanViewModel
import com.privaria.control.features.webview.FileViewActivity
import com.privaria.control.models.enteties.CustomMenuType
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.MainAdapterViewType
import com.privaria.control.models.enteties.PlanMenuItems
import com.privaria.control.models.enteties.StartWithType
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(CTRLBaseFragment::class)
class PlansFolderFragment : Hilt_PlansFolderFragment<FragmentPlansFolderBinding>(
    FragmentPlansFolderBinding::inflate
), UiMainAdapter.MainAdapterListener, CustomMenuBottomSheet.CustomMenuListener {

    /**
     * Scoped to the activity, so every instance of this fragment stacked by self-navigation shares
     * one PlansViewModel and one SinglePlanViewModel.
     */
    internal val plansViewModel: PlansViewModel by activityViewModels()
    internal val singlePlanViewModel: SinglePlanViewModel by activityViewModels()
    private val singlePlanTarget = SinglePlanActivity::class.java
    /**
     * Registered as a field initializer because registration has to happen before the fragment is
     * started. Any result, whatever it holds, is logged and triggers a data refresh.
     */
    private val singlePlanLauncher =
        registerForActivityResult(ActivityLauncherCustomContract(SinglePlanActivity::class.java)) {
            MTLogger.s("singlePlanLauncher result: $it")
            plansViewModel.refreshData()
        }
    /**
     * Assigned in initUi; reading it before onViewCreated, or when binding was null there, throws.
     */
    lateinit var adapter: UiMainAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        initObservers()
        // Only a child folder opened through action_to_self carries "parent_id"; the start screen
        // shows the activity's folder from its "itemId", also when back from a child folder.
        (arguments?.takeIf { it.containsKey("parent_id") }?.getLong("parent_id")
            ?: requireActivity().intent.getLongExtra("itemId", -1)).let {
            // The view models are shared, so each folder overwrites the current folder id whenever
            // its view is created. For example, a child opened with parentId 42 sets 42, and
            // returning to the start screen sets its itemId again, or -1 if the extra is absent.
            singlePlanViewModel.setCurrentFolderId(it)

        }

    }

    private fun initUi() {
        binding?.apply {
            adapter = UiMainAdapter()
            plansFolderRV.adapter =
                adapter.initMainAdapter(
                    requireContext(),
                    plansFolderRV,
                    this@PlansFolderFragment,
                    MainAdapterViewType.EMPTY_PLANS
                )

        }
    }

    private fun initObservers() {
        // Each of the five blocks runs its closure while the view is at least STARTED. Collection
        // is cancelled when the view stops and started again on return, so no collection outlives
        // the view.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, PlansFolderFragmentInitObserversClosure1x1(this@PlansFolderFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, PlansFolderFragmentInitObserversClosure2x1(this@PlansFolderFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, PlansFolderFragmentInitObserversClosure3x1(this@PlansFolderFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, PlansFolderFragmentInitObserversClosure4x1(this@PlansFolderFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, PlansFolderFragmentInitObserversClosure5x1(this@PlansFolderFragment))
        }
    }

    /**
     * Maps the chosen menu value to a start screen of the single-plan activity, or to opening the
     * PDF. A value with no matching branch does nothing, but the action is still cleared.
     */
    internal fun handlePlanAction(actionData: PlansViewModel.PlanActionData?) {

        actionData?.let {

            when (it.type) {

                PlanMenuItems.SEE_PLAN_ALLOCATION.value -> {

                    startSinglePlan(
                        it.currentPlanActionId,
                        StartWithType.SINGLE_PLAN_SPACE_ALLOCATION
                    )

                }

                PlanMenuItems.SHARE.value -> {
                    startSinglePlan(it.currentPlanActionId, StartWithType.SINGLE_PLAN_SHARE)
                }

                PlanMenuItems.SEE_PLAN_DETAILS.value -> {
                    startSinglePlan(it.currentPlanActionId, StartWithType.SINGLE_PLAN_DETAILS)
                }

                PlanMenuItems.SEE_PDF.value -> {
                    plansViewModel.openPlanPdf(it.currentPlanActionId)
                }
            }
            // Resetting to null leaves no pending action behind, so the same action is not handled
            // a second time; a null actionData is ignored above.
            plansViewModel._planAction.value = null
        }
    }

    /**
     * Only PLAN menus are forwarded to the view model; selections from any other menu type are
     * dropped.
     */
    override fun onMenuSelected(item: CustomMenuBottomSheet.CustomMenuData) {
        when (item.type) {
            CustomMenuType.PLAN -> {
                plansViewModel.onPlanMenuClick(item.item)
            }

            else -> {}
        }
    }

    /**
     * Items without an id are ignored. A custom-menu item opens a nested folder by navigating to
     * this same destination with its id as parent_id. A plan item opens its PDF.
     */
    override fun onItemSelected(item: MainAdapterBaseItem) {
        item.id?.let {
            if (item is MainAdapterCustomMenuItem) {

                val action =
                    PlansFolderFragmentDirections
                        .actionToSelf(
                            parentId = it
                        )
                findNavController().navigate(action)

            }
            if (item is MainAdapterPlanItem) {
                plansViewModel.openPlanPdf(item.id!!)
            }

        }
    }

    override fun onItemTypeSelected(item: MainAdapterBaseItem, type: Int?) {
        // Type 12 remembers the selected plan and opens the plan menu for it
        if (type == Consts.ITEM_TYPE_MENU) {
            // The menu selection that later reaches onMenuSelected carries only the menu entry, so
            // the plan id is stored in the view model before the sheet is shown.
            plansViewModel.updateFilterParam(currentPlanActionId = item.id!!)
            CustomMenuBottomSheet.newInstance(CustomMenuType.PLAN)
                .show(childFragmentManager, "CustomMenuBottomSheet")
        }
    }


    /**
     * The result comes back through singlePlanLauncher, which refreshes the data. For example,
     * SHARE on plan 7 launches with itemId 7, type Plan and the SINGLE_PLAN_SHARE start screen.
     */
    private fun startSinglePlan(planId: Long, startWith: StartWithType) {
        singlePlanLauncher.launch(
            CustomActivityLauncherData(
                itemId = planId,
                type = Entities.Plan,
                startScreen = startWith.value
            )
        )
    }

    /**
     * Link and MIME type are passed as extras, unchanged and possibly null, to the file viewer.
     */
    internal fun openPdf(pdfLink: String?, mimeType: String?) {
        val intent = Intent(requireContext(), FileViewActivity::class.java)
        intent.putExtra("link", pdfLink)
        intent.putExtra("mimeType", mimeType)
        startActivity(intent)
    }

}
