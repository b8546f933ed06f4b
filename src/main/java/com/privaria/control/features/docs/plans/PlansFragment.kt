/*
 * Shows the plan list, either for the main activity or for one parent space named in the fragment
 * arguments, and sends user actions to a PlansViewModel shared across the activity or on to other
 * activities. onCreate installs back handling and passes the parent and space id to the view model
 * before any view exists. onViewCreated then builds the adapter and header, starts ten
 * lifecycle-bound blocks and sets up the blur view. Clicks reach the fragment through the listener
 * interfaces it implements. Most become view-model calls; the rest launch plan, space, folder or
 * file screens. handlePlanAction acts on a pending action held by the view model and then clears
 * it.
 */
package com.privaria.control.features.docs.plans

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterCustomMenuItem
import com.privaria.control.adapter.mainAdapter.MainAdapterGridItem
import com.privaria.control.adapter.mainAdapter.MainAdapterPlanBySpaceItem
import com.privaria.control.adapter.mainAdapter.MainAdapterPlanHeader
import com.privaria.control.adapter.mainAdapter.MainAdapterPlanItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.common.ActivityLauncherCustomContract
import com.privaria.control.common.Consts
import com.privaria.control.common.CustomActivityLauncherData
import com.privaria.control.customviews.mainHeader.FeatureHeader
import com.privaria.control.databinding.FragmentPlansBinding
import com.privaria.control.features.abs.RecyclerViewStateManagementFragment
import com.privaria.control.features.bottomsheet.FilterSelectorBottomSheet
import com.privaria.control.features.bottomsheet.PlanAllocationDetailsBottomSheet
import com.privaria.control.features.bottomsheet.customMenu.CustomMenuBottomSheet
import com.privaria.control.features.filters.FeatureFiltersBottomSheet
import com.privaria.control.features.filters.providers.abs.Filter
import com.privaria.control.features.main.MainViewModel
import com.privaria.control.features.plansFolder.PlansFolderActivity
import com.privaria.control.features.singlePlan.SinglePlanActivity
import com.privaria.control.features.singleSpace.SingleSpaceActivity
import com.privaria.control.features.webview.FileViewActivity
import com.privaria.control.models.enteties.CustomMenuType
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.FilterSelectorType
import com.privaria.control.models.enteties.GroupByType
import com.privaria.control.models.enteties.MainAdapterViewType
import com.privaria.control.models.enteties.PlanListState
import com.privaria.control.models.enteties.PlanMenuItems
import com.privaria.control.models.enteties.StartWithType
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import kotlinx.coroutines.launch

@AndroidEntryPoint(RecyclerViewStateManagementFragment::class)
class PlansFragment :
    Hilt_PlansFragment<FragmentPlansBinding>(PlansFragmentClosure),
    UiMainAdapter.MainAdapterListener,
    FilterSelectorBottomSheet.FilterSelectorListener,
    CustomMenuBottomSheet.CustomMenuListener,
    FeatureHeader.FeatureHeaderAdapterListener,
    FeatureFiltersBottomSheet.FeatureFilterListener{

    /**
     * Returns null once the binding is gone, so callers must tolerate a missing list.
     */
    override fun getRecyclerView() = binding?.plansFragList
    /**
     * Both view models come from activityViewModels, so they are scoped to the host activity.
     * Their state is shared with its other fragments and outlives this fragment's view.
     */
    internal val mainViewModel: MainViewModel by activityViewModels()
    internal val plansViewModel: PlansViewModel by activityViewModels()

    /**
     * Recreated in initUi each time a view is created, so the list never keeps an adapter from an
     * earlier view.
     */
    internal var adapter: UiMainAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                MTLogger.s("handleOnBackPressed")
                // navigateUp can throw when the view is not attached to a nav graph, or return false
                // at the start destination; in either case the activity is finished instead, so back
                // always leaves this screen.
                try{
                    if (view?.findNavController()?.navigateUp() == false) {
                        activity?.finish()
                    }
                }catch (e: Exception){
                    activity?.finish()
                }

            }
        }
        // Registering with this fragment as lifecycle owner makes the callback active only while
        // the fragment is started. It is removed automatically when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        // Bundle.getLong returns 0 for a missing key, so arguments without "parentSpaceId" give
        // 0L. Only a null arguments bundle gives null.
        val spaceId = arguments?.getLong("parentSpaceId")
        // Without a "parentString" argument the parent defaults to "mainActivity".
        val parentString = arguments?.getString("parentString")?: "mainActivity"

        // Runs in onCreate, so the view model knows its parent and space before the observers
        // started in onViewCreated begin.
        plansViewModel.setParentAndSpaceId(parentString, spaceId)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
        setupPb()
    }

    /**
     * Blurs plansSearchViewPb using the activity content view as its source. API 31 (S) and later
     * use RenderEffectBlur; older versions use RenderScriptBlur, which needs a context. The window
     * background is set as the frame-clear drawable, and the radius is fixed at 5.
     */
    private fun setupPb() {
        val decorView = activity?.window?.decorView
        val rootView: ViewGroup? = decorView?.findViewById(android.R.id.content)
        val windowBackground = decorView!!.background
        binding?.also {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                rootView?.also { rootView ->
                    it.plansSearchViewPb.setupWith(rootView, RenderEffectBlur())
                            .setFrameClearDrawable(windowBackground)
                            .setBlurRadius(5f)
                }
            } else {
                rootView?.also { rootView ->
                    it.plansSearchViewPb.setupWith(rootView, RenderScriptBlur(requireContext()))
                            .setFrameClearDrawable(windowBackground)
                            .setBlurRadius(5f)
                }
            }
        }

    }

    private val singlePlanTarget: Class<SinglePlanActivity> = SinglePlanActivity::class.java
    /**
     * Launchers are registered as property initializers because registerForActivityResult must be
     * called before the fragment is created. Any result from SinglePlanActivity, whatever its
     * value, triggers refreshData.
     */
    private val singlePlanLauncher = registerForActivityResult(ActivityLauncherCustomContract(SinglePlanActivity::class.java)) {
        MTLogger.s("singlePlanLauncher result: $it")
        plansViewModel.refreshData()
    }

    private val singleSpaceTarget: Class<SingleSpaceActivity> = SingleSpaceActivity::class.java
    /**
     * The result is only logged; the list is not refreshed after returning from the space screen.
     */
    private val singleSpaceLauncher = registerForActivityResult(ActivityLauncherCustomContract(SingleSpaceActivity::class.java)) {
        MTLogger.s("SingleSpaceActivity result: $it")
    }


    private val plansFolderTarget: Class<PlansFolderActivity> = PlansFolderActivity::class.java
    /**
     * As with the space launcher, the result is only logged and the list is left as it was.
     */
    private val plansFolderLauncher = registerForActivityResult(ActivityLauncherCustomContract(PlansFolderActivity::class.java)) {
        MTLogger.s("SingleSpaceActivity result: $it")
    }

    private fun initUi() {

        binding?.also { binding ->

            adapter = UiMainAdapter()
            // The fragment is passed as listener, so list clicks come back through onItemSelected
            // and onItemTypeSelected.
            binding.plansFragList.adapter = adapter?.initMainAdapter(requireContext(), binding.plansFragList, this, MainAdapterViewType.EMPTY_PLANS)
            binding.plansFragHeader.setFeatureHeaderListener(this)
        }
    }

    /**
     * Each block gets its own coroutine on the view lifecycle. repeatOnLifecycle cancels a block
     * when the view drops below STARTED, restarts it on return, and ends it when the view is
     * destroyed.
     */
    private fun initObservers() {

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, PlansFragmentInitObserversClosure1x1(this@PlansFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, PlansFragmentInitObserversClosure2x1(this@PlansFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, PlansFragmentInitObserversClosure3x1(this@PlansFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, PlansFragmentInitObserversClosure4x1(this@PlansFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, PlansFragmentInitObserversClosure5x1(this@PlansFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, PlansFragmentInitObserversClosure6x1(this@PlansFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, PlansFragmentInitObserversClosure7x1(this@PlansFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, PlansFragmentInitObserversClosure8x1(this@PlansFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, PlansFragmentInitObserversClosure9x1(this@PlansFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, PlansFragmentInitObserversClosure10x1(this@PlansFragment))
        }
    }

    /**
     * A null action is ignored. ITEM_TYPE_MENU opens the plan menu sheet, whose choice returns
     * through onMenuSelected. Three menu values open SinglePlanActivity in different start modes,
     * and SEE_PDF defers to the view model. Any other type does nothing, but it still clears the
     * action.
     */
    internal fun handlePlanAction(planAction: PlansViewModel.PlanActionData?) {
        planAction?.also {
            when(it.type){
                 Consts.ITEM_TYPE_MENU -> {
                     val customMenuBottomSheet = CustomMenuBottomSheet.newInstance(CustomMenuType.PLAN)
                     customMenuBottomSheet.show(childFragmentManager, "CustomMenuBottomSheet")
                }
                 PlanMenuItems.SEE_PLAN_ALLOCATION.value -> {
                     startSinglePlan(it.currentPlanActionId,  StartWithType.SINGLE_PLAN_SPACE_ALLOCATION)
                }
                 PlanMenuItems.SHARE.value -> {
                     startSinglePlan(it.currentPlanActionId, StartWithType.SINGLE_PLAN_SHARE)
                }
                 PlanMenuItems.SEE_PLAN_DETAILS.value -> {
                     startSinglePlan(it.currentPlanActionId,  StartWithType.SINGLE_PLAN_DETAILS)
                }
                 PlanMenuItems.SEE_PDF.value -> {
                     plansViewModel.openPlanPdf(it.currentPlanActionId)
                }
            }
            // After clearing, a later delivery of the current value is null and hits the null
            // check above, so a handled action is not run a second time.
            plansViewModel._planAction.value = null
        }
    }

    private fun startSinglePlan(planId: Long, startWith: StartWithType) {

        // The plan id, the Plan entity and the start mode's value are packed into the data given
        // to the custom contract.
        val activityLauncherData = CustomActivityLauncherData(planId, Entities.Plan, startWith.value)
        singlePlanLauncher.launch(activityLauncherData)
    }


    override fun onInboxClick() {
        // Opens SinglePlanActivity in inbox mode, passing -1 in place of a plan id.
        startSinglePlan(-1, StartWithType.SINGLE_PLAN_INBOX)
    }

    override fun onGroupByClick() {
        plansViewModel.onFilterSelectorAction(requireContext(), FilterSelectorType.GROUP_BY)
    }

    /**
     * Only the search text is forwarded; the filter list and switch state passed here are ignored.
     */
    override fun refreshList(
        currentFilterList: List<EnumStatus>,
        currentSearchInput: String,
        currentSwitchState: EnumStatus
    ) {
        plansViewModel.updateFilterParam(query = currentSearchInput)
    }

    override fun onFilterSelected(item: FilterSelectorBottomSheet.FilterSelectorData) {
        MTLogger.s("onFilterSelected: item: $item")
        // A missing item or id becomes -1 before GroupByType.fromInt is applied. A Long id is
        // narrowed with toInt.
        plansViewModel.updateFilterParam(groupByType = GroupByType.fromInt(item.item?.id?.toInt() ?: -1) )
    }

    /**
     * Nothing happens when the item id is null. The four type checks are independent ifs, not
     * else-ifs. A header toggles its section, and a plan item asks the view model to open its PDF.
     * A grid item opens SingleSpaceActivity in SINGLE_SPACE_PLANS mode, and a custom menu item
     * opens PlansFolderActivity.
     */
    override fun onItemSelected(item: MainAdapterBaseItem) {
        item.id?.also { id ->
            if (item is MainAdapterPlanHeader) {
                plansViewModel.onToggleHeader(item.id)
            }
            if (item is MainAdapterPlanItem) {
                plansViewModel.openPlanPdf(item.id!!)
            }
            if (item is MainAdapterGridItem) {
                val activityLauncherData = CustomActivityLauncherData(id, Entities.Space, StartWithType.SINGLE_SPACE_PLANS.value)
                singleSpaceLauncher.launch(activityLauncherData)
            }
            if (item is MainAdapterCustomMenuItem) {
                val activityLauncherData = CustomActivityLauncherData(id, Entities.Folder, StartWithType.PLAN_FOLDERS.value)
                plansFolderLauncher.launch(activityLauncherData)
            }
        }
    }

    /**
     * Plan-by-space and plan items handle only the listed types; any other type on them is
     * dropped. Every other item class goes to onPlanClickAction, with a type that may be null. For
     * example, a plan-by-space item with type ITEM_TYPE_PLAN_SPACE_REJECT and planAllocatedId 42
     * calls onAllocatedPlanDelete(listOf(42)).
     */
    override fun onItemTypeSelected(item: MainAdapterBaseItem, type: Int?) {
        MTLogger.s("onItemTypeSelected: type: $type, item: $item")
        if(item is MainAdapterPlanBySpaceItem){
            if(type == Consts.ITEM_TYPE_PLAN_SPACE_ACCEPT) {
                item.planAllocatedId?.also {
                    plansViewModel.onAllocatedPlanAccept(listOf(it))
                }
            }else if(type == Consts.ITEM_TYPE_PLAN_SPACE_REJECT){
                item.planAllocatedId?.also {
                    plansViewModel.onAllocatedPlanDelete(listOf(it))
                }
            }else if( type == Consts.ITEM_TYPE_PLAN_LIST_PDF){
                item.pdfUrl?.also {
                    // The PDF is opened here directly from the item's URL rather than through the
                    // view model. Nothing happens if pdfUrl is null.
                    openPdf(it, item.pdfMimeType)
                }
            }else if(type == Consts.ITEM_TYPE_MENU){
                plansViewModel.onPlanClickAction(item, type)
            }

        }else if(item is MainAdapterPlanItem){
            if(type == Consts.ITEM_TYPE_PLAN_APPROVE) {
                // Approve accepts every allocation id on the plan in one call, while see-more
                // shows those same ids in a bottom sheet.
                item.planAllocationIds?.also {
                    plansViewModel.onAllocatedPlanAccept(it)
                }
            }else if(type == Consts.ITEM_TYPE_PLAN_SEE_MORE){
                item.planAllocationIds?.also {
                    PlanAllocationDetailsBottomSheet.newInstance(it).show(childFragmentManager, "PlanAllocationDetailsBottomSheet")
                }
            }else if(type == Consts.ITEM_TYPE_MENU){
                plansViewModel.onPlanClickAction(item, type)
            }
        }else{
            plansViewModel.onPlanClickAction(item, type)
        }
    }

    /**
     * Uses plain startActivity, so no result comes back. The extras "link" and "mimeType" are set,
     * and mimeType may be null.
     */
    internal fun openPdf(pdfLink: String, mimeType: String?) {
        val activityLauncherData = Intent(requireContext(), FileViewActivity::class.java)
        activityLauncherData.putExtra("link", pdfLink)
        activityLauncherData.putExtra("mimeType", mimeType)
        startActivity(activityLauncherData)
    }

    override fun onMenuSelected(item: CustomMenuBottomSheet.CustomMenuData) {
        // Only PLAN menu selections are acted on; other menu types are ignored.
        when (item.type) {
            CustomMenuType.PLAN -> {
                plansViewModel.onPlanMenuClick(item.item)
            }
            else -> {
            }
        }
    }


    override fun onFilterClick() {
        // Passes the current feature filters, or null if no criteria exist yet, so the sheet opens
        // with them.
        val filter = plansViewModel.filterCriteria.value?.featureFilters
        FeatureFiltersBottomSheet.newInstance(filterType = FeatureFiltersBottomSheet.FILTER_PLANS, filter).show(childFragmentManager, "FeatureFilterBottomSheet")
    }

    override fun onFiltersDone(filters: List<Filter>) {
        binding?.plansFragHeader?.also {
            // The header filter button shows as active exactly when at least one filter is set.
            it.handleFilterBtnState(filters.isNotEmpty())
        }
        plansViewModel.updateFilterParam(featureFilters = filters)
        // map is used only for logging each filter, and its result is discarded.
        filters.map {
            MTLogger.s("filter: $it")
        }
    }

    override fun onSwitchAction(type: EnumStatus) {
        // The header must pass a PlanListState here; any other EnumStatus makes the cast throw
        // ClassCastException.
        plansViewModel.updateFilterParam(switchState = type as PlanListState)
    }

    override fun onFeatureHeaderSearch(input: String) {
        // Like refreshList, this forwards only the query and leaves the other filter parameters to
        // the view model.
        plansViewModel.updateFilterParam(query = input)
    }

}
