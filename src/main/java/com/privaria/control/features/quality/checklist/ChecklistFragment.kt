/*
 * Shows a checklist list for either the main screen or a single space, and opens detail screens
 * for tapped items. onCreate passes the fragment arguments to ChecklistViewModel. onViewCreated
 * then builds the adapter, header and blur overlay, and starts seven lifecycle-bound collectors.
 * Header search, status filters and feature filters all go to
 * ChecklistViewModel.updateFilterParam. Item taps launch SingleSpace, SingleIssue,
 * SingleInspection or SingleWorkflow activities through launchers registered when the fragment is
 * built, and only an inspection result triggers a data refresh.
 */
package com.privaria.control.features.quality.checklist

import android.graphics.drawable.Drawable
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
import com.privaria.control.adapter.mainAdapter.MainAdapterChecklistInspection
import com.privaria.control.adapter.mainAdapter.MainAdapterChecklistWorkflowItem
import com.privaria.control.adapter.mainAdapter.MainAdapterGridItem
import com.privaria.control.adapter.mainAdapter.MainAdapterInspectionItemListItem
import com.privaria.control.adapter.mainAdapter.MainAdapterIssueListItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.common.ActivityLauncherContract
import com.privaria.control.common.ActivityLauncherCustomContract
import com.privaria.control.common.ActivityLauncherData
import com.privaria.control.common.CustomActivityLauncherData
import com.privaria.control.customviews.mainHeader.FeatureHeader
import com.privaria.control.databinding.FragmentChecklistBinding
import com.privaria.control.features.abs.RecyclerViewStateManagementFragment
import com.privaria.control.features.filters.FeatureFiltersBottomSheet
import com.privaria.control.features.filters.providers.abs.Filter
import com.privaria.control.features.main.MainViewModel
import com.privaria.control.features.quality.singleWorkflow.SingleWorkflowActivity
import com.privaria.control.features.singleInspection.SingleInspectionActivity
import com.privaria.control.features.singleIssue.SingleIssueActivity
import com.privaria.control.features.singleSpace.SingleSpaceActivity
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.MainAdapterViewType
import com.privaria.control.models.enteties.StartWithType
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import kotlinx.coroutines.launch

/**
 * Registers itself as the listener for the list adapter, the feature header and the filters bottom
 * sheet, so every user action on this screen comes back through the overrides below.
 */
@AndroidEntryPoint(RecyclerViewStateManagementFragment::class)
class ChecklistFragment : Hilt_ChecklistFragment<FragmentChecklistBinding>(ChecklistFragmentClosure),
    UiMainAdapter.MainAdapterListener, FeatureHeader.FeatureHeaderAdapterListener,
    FeatureFiltersBottomSheet.FeatureFilterListener {

    /**
     * Created on first access through createViewModelLazy with the three given producer objects,
     * so nothing is built until code reads the property.
     */
    internal val mainViewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        ChecklistFragmentSpecialInlinedActivityViewModelsDefaultClosure(this),
        ChecklistFragmentSpecialInlinedActivityViewModelsDefaultClosure2(null, this),
        ChecklistFragmentSpecialInlinedActivityViewModelsDefaultClosure3(this)
    )
    internal val checklistViewModel : ChecklistViewModel by createViewModelLazy(
        ChecklistViewModel::class,
        ChecklistFragmentSpecialInlinedActivityViewModelsDefaultClosure4(this),
        ChecklistFragmentSpecialInlinedActivityViewModelsDefaultClosure5(null, this),
        ChecklistFragmentSpecialInlinedActivityViewModelsDefaultClosure6(this)
    )

    /**
     * Set in onCreate and falls back to "mainActivity" when there are no arguments or the key is
     * absent, so it is non-null afterwards; the later non-null assertion depends on that.
     */
    private var parent: String? = null

    /**
     * Created in initUi and cleared in onDestroyView, so it only lives as long as the fragment's
     * view.
     */
    internal var adapter: UiMainAdapter? = null

    private val singleSpaceTarget = SingleSpaceActivity::class.java
    /**
     * Launchers are registered as property initializers, while the fragment is being constructed,
     * which satisfies the rule that registration happens before the fragment is created; this
     * space result is only logged.
     */
    private val singleSpaceLauncher = registerForActivityResult(ActivityLauncherCustomContract(
        singleSpaceTarget
    )){
        MTLogger.s("SingleSpaceActivity result: "+it)
    }

    private val singleIssueTarget = SingleIssueActivity::class.java
    private val singleIssueLauncher = registerForActivityResult(ActivityLauncherContract(
        singleIssueTarget
    )){
        MTLogger.s("SingleIssueActivity result: "+it)
    }

    private val singleInspectionTarget = SingleInspectionActivity::class.java
    /**
     * Unlike the other launchers, an inspection result makes the view model reload, so changes
     * made in that screen show up in the list.
     */
    private val singleInspectionLauncher = registerForActivityResult(ActivityLauncherContract(
        singleInspectionTarget
    )){
        MTLogger.s("SingleInspectionActivity result: "+it)
        checklistViewModel.refreshData()
    }

    private val singleWorkflowTarget = SingleWorkflowActivity::class.java
    private val singleWorkflowLauncher = registerForActivityResult(ActivityLauncherContract(
        singleWorkflowTarget
    )){
        MTLogger.s("singleWorkflowLauncher result: "+it)
    }

    /**
     * Lets the base class reach the list; returns null while there is no binding, before the view
     * exists or after it is gone.
     */
    override fun getRecyclerView(): RecyclerView? {
        return binding?.checklistFragList
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With no arguments this is null; with a bundle that lacks the key, Bundle.getLong yields
        // 0.
        val spaceId = arguments?.getLong("parentSpaceId")
        parent = arguments?.getString("parentString")
            ?: "mainActivity"
        // Null when there are no arguments at all, false when the bundle exists but lacks the key;
        // both cases reach setParentAndSpaceId as given.
        val startWithList = arguments?.getBoolean("startWithList", false)
        checklistViewModel.setParentAndSpaceId(parent!!, spaceId, startWithList)

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter must exist before the collectors start, because their blocks may deliver
        // items to it straight away.
        initUi()
        initObservers()
    }

    private fun initUi() {
        // If the binding is null, nothing is set up at all: no adapter, header listener or blur.
        binding?.let { b->
            adapter = UiMainAdapter()
            // The RecyclerView receives the adapter that initMainAdapter returns, with this
            // fragment as its item listener.
            b.checklistFragList.adapter = adapter?.initMainAdapter(requireContext(), b.checklistFragList, this, MainAdapterViewType.EMPTY_CHECKLISTS)
            // The search layout is shown only when this screen was opened with parent
            // "singleSpace"; the default "mainActivity" hides it.
            b.checklistFragHeader.showSearchLayout(parent == "singleSpace")
            b.checklistFragHeader.setFeatureHeaderListener(this)


            // The activity's content container is the source the overlay blurs, and the decor
            // view's background is used to clear each blurred frame.
            val rootView: View? = activity?.window?.decorView
            val windowBackground = rootView?.findViewById<ViewGroup>(android.R.id.content)
            val windowBackgrounDrawable: Drawable? = rootView!!.background

            // API 31 (S) and above uses RenderEffectBlur, which needs no context; older versions
            // use RenderScriptBlur built from the fragment's context. Both use a radius of 5.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Use this for blur
                windowBackground?.let { wb->
                    b.checklistPb
                        .setupWith(wb, RenderEffectBlur())
                        .setFrameClearDrawable(windowBackgrounDrawable)
                        .setBlurRadius(5f)
                }
            } else {
                windowBackground?.let { wb->
                    b.checklistPb
                        .setupWith(wb, RenderScriptBlur(requireContext()))
                        .setFrameClearDrawable(windowBackgrounDrawable)
                        .setBlurRadius(5f)
                }
            }
        }
    }

    private fun initObservers() {
        // Each collector runs in its own coroutine on the view lifecycle. repeatOnLifecycle
        // cancels the block when the view drops below STARTED and restarts it when the view
        // returns, and all of them stop once the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, ChecklistFragmentInitObserversClosure1x1(this@ChecklistFragment))
        }


        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, ChecklistFragmentInitObserversClosure2x1(this@ChecklistFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, ChecklistFragmentInitObserversClosure3x1(this@ChecklistFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, ChecklistFragmentInitObserversClosure4x1(this@ChecklistFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, ChecklistFragmentInitObserversClosure5x1(this@ChecklistFragment))
        }


        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, ChecklistFragmentInitObserversClosure6x1(this@ChecklistFragment))
        }



        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, ChecklistFragmentInitObserversClosure7x1(this@ChecklistFragment))
        }
    }

    /**
     * Only the status list is passed by name, so the other filter parameters keep whatever
     * defaults updateFilterParam gives them.
     */
    override fun onFilterAction(filtersList: MutableList<EnumStatus>) {
        MTLogger.s("onFilterAction: $filtersList")
        checklistViewModel.updateFilterParam(filters = filtersList)
    }

    override fun refreshList(
        currentFilterList: List<EnumStatus>,
        currentSearchInput: String,
        currentSwitchState: EnumStatus
    ) {
        // Forwards the current search text and status list together in one update.
        checklistViewModel.updateFilterParam(currentSearchInput, currentFilterList)
    }

    override fun onFeatureHeaderSearch(input: String) {
        // Sends just the typed text; for example, typing "roof" calls updateFilterParam("roof")
        // with the other parameters at their defaults.
        checklistViewModel.updateFilterParam(input)
    }

    override fun onItemSelected(item: MainAdapterBaseItem) {
        MTLogger.s("onItemSelected: "+item)
        // Items with a null id are ignored entirely; otherwise the item's runtime type picks both
        // the target activity and the entity type passed to it.
        item.id?.let { id ->
            when(item){
                is MainAdapterGridItem ->{
                    // Space grid items use the custom launcher data, which adds the
                    // SINGLE_SPACE_CHECKLIST start type so the space screen opens on its
                    // checklist.
                    val data = CustomActivityLauncherData(
                        id,
                        Entities.Space,
                        StartWithType.SINGLE_SPACE_CHECKLIST.value
                    )
                    singleSpaceLauncher.launch(data)
                }
                is MainAdapterIssueListItem ->{
                    val data = ActivityLauncherData(
                        id,
                        Entities.Defect
                    )
                    singleIssueLauncher.launch(data)
                }
                is MainAdapterInspectionItemListItem ->{
                    val data = ActivityLauncherData(
                        id,
                        Entities.Inspection
                    )
                    singleInspectionLauncher.launch(data)
                }is MainAdapterChecklistInspection ->{
                    val data = ActivityLauncherData(
                        id,
                        Entities.Workflow
                    )
                    singleInspectionLauncher.launch(data)
                }

                else ->{}
            }
        }
    }

    override fun onItemTypeSelected(item: MainAdapterBaseItem, type: Int?) {
        MTLogger.s("onItemSelected: "+item)

        when(item){
            is MainAdapterChecklistInspection ->{
                // Uses the item's inspectionId rather than its base id; a null id becomes -1L and
                // the screen is still launched.
                val data = ActivityLauncherData(item.inspectionId?:-1L, Entities.Inspection)
                singleInspectionLauncher.launch(data)
            }

            is MainAdapterChecklistWorkflowItem ->{
                // A null workflowId likewise becomes -1L, and this result is only logged, with no
                // refresh.
                val data = ActivityLauncherData(item.workflowId?:-1L, Entities.Workflow)
                singleWorkflowLauncher.launch(data)
            }else ->{}
        }
    }


    override fun onFilterClick() {
        // Reads the view model's current feature filters so the sheet opens with the earlier
        // selection; null when no criteria value exists yet.
        val featuresList = checklistViewModel.filterCriteria.value?.featureFilters
        FeatureFiltersBottomSheet.newInstance(FeatureFiltersBottomSheet.FILTER_CHECKLIST, featuresList)
            .show(childFragmentManager, "FeatureFilterBottomSheet")
    }

    override fun onFiltersDone(filters: List<Filter>) {
        // The header's filter button reflects whether any filter is chosen; an empty list resets
        // the button and clears the feature filters in the view model.
        binding?.checklistFragHeader?.handleFilterBtnState(filters.isNotEmpty())
        checklistViewModel.updateFilterParam(featureFilters = filters)
        // Each chosen filter is written to the log; the mapped result is not used.
        val test = filters.map{
            MTLogger.s("filter: "+it)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        // Detaches the adapter from the RecyclerView so neither keeps references to the other past
        // the view's lifetime.
        binding?.checklistFragList?.adapter = null
    }
}
