/*
 * Shows issue and space items in a RecyclerView and turns search, status-filter and feature-filter
 * input into calls to IssuesViewModel.updateFilterParam. onCreate passes the fragment arguments to
 * the view model. onViewCreated builds the adapter and header, sets up the blurred progress view,
 * and starts seven collectors. Tapping an item opens SingleSpaceActivity or SingleIssueActivity,
 * and a true result from either one triggers issuesViewModel.refreshData. Both view models are
 * scoped to the host activity, so other fragments of that activity share their state.
 */
package com.privaria.control.features.quality.issues

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterGridItem
import com.privaria.control.adapter.mainAdapter.MainAdapterIssueListItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.common.ActivityLauncherCustomContract
import com.privaria.control.common.CustomActivityLauncherData
import com.privaria.control.customviews.mainHeader.FeatureHeader
import com.privaria.control.databinding.FragmentIssuesBinding
import com.privaria.control.features.abs.RecyclerViewStateManagementFragment
import com.privaria.control.features.filters.FeatureFiltersBottomSheet
import com.privaria.control.features.filters.providers.abs.Filter
import com.privaria.control.features.main.MainViewModel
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
 * Acts as the listener for the adapter, the feature header and the filter bottom sheet, so each of
 * them reports user actions through the overrides below.
 */
@AndroidEntryPoint(RecyclerViewStateManagementFragment::class)
class IssuesFragment : Hilt_IssuesFragment<FragmentIssuesBinding>(FragmentIssuesBinding::inflate), UiMainAdapter.MainAdapterListener,
    FeatureHeader.FeatureHeaderAdapterListener,
    FeatureFiltersBottomSheet.FeatureFilterListener {
    /**
     * A new adapter is created on each view creation in initUi, and onDestroyView sets this to
     * null.
     */
    internal var adapter: UiMainAdapter? = null

    /**
     * activityViewModels returns the instance owned by the activity, so it outlives this
     * fragment's view and is shared with sibling fragments.
     */
    internal val mainViewModel: MainViewModel by activityViewModels()
    internal val issuesViewModel: IssuesViewModel by activityViewModels()

    private val singleSpaceTarget = SingleSpaceActivity::class.java

    /**
     * Falls back to "mainActivity" when no "parentString" argument is given, and only the value
     * "singleSpace" shows the header search layout.
     */
    private var parent: String? = null



    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as the Activity Result API requires.
     */
    private val singleSpaceLauncher = registerForActivityResult(
        ActivityLauncherCustomContract(SingleSpaceActivity::class.java)
    ) { goNext ->
        MTLogger.s("SingleSpaceActivity result: $goNext")
        // A false result leaves the current list unchanged.
        if (goNext) {
            issuesViewModel.refreshData()
        }
    }



    private val singleIssueTarget = SingleIssueActivity::class.java
    private val singleIssueLauncher = registerForActivityResult(
        ActivityLauncherCustomContract(SingleIssueActivity::class.java)
    ) { goNext ->
        MTLogger.s("SingleIssueActivity result: $goNext")
        if (goNext) {
            issuesViewModel.refreshData()
        }
    }



    /**
     * Returns null once the binding has been released.
     */
    override fun getRecyclerView() = binding?.issuesFragList


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bundle.getLong returns 0 for a missing key, so the value is null only when the fragment
        // has no arguments at all.
        val parentId = arguments?.getLong("parentSpaceId")
        parent = arguments?.getString("parentString") ?: "mainActivity"
        // Same as above: it is false when the key is missing and null only when there are no
        // arguments.
        val startWithList: Boolean? = arguments?.getBoolean("startWithList", false)

        // parent cannot be null here, because of the elvis default on the line above.
        issuesViewModel.setParentAndSpaceId(parent!!, parentId, startWithList)

    }

    /**
     * initUi runs first, so the adapter field is assigned before any collector starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        initObservers()
    }



    private fun initUi() {
        binding?.apply {

            // The object returned by initMainAdapter is what the RecyclerView gets, and
            // EMPTY_ISSUES is passed as its view type.
            adapter = UiMainAdapter()
            issuesFragList.adapter = adapter?.initMainAdapter(
                requireContext(),
                issuesFragList,
                this@IssuesFragment,
                MainAdapterViewType.EMPTY_ISSUES
            )

            //search
            issuesFragHeader.showSearchLayout(parent == "singleSpace")
            issuesFragHeader.setFeatureHeaderListener(this@IssuesFragment)
            setupPb()
        }
    }

    /**
     * Blurs the window's content root behind the progress view at radius 5, using the window
     * background to clear each frame.
     */
    private fun setupPb() {
        val radius = 5f
        val decorView = activity?.window?.decorView
        val rootView: ViewGroup? = decorView?.findViewById(android.R.id.content)
        // The !! throws if the fragment has no activity or window when this runs.
        val windowBackground = decorView!!.background

        binding?.apply {

            // On API 31 and above the blur uses RenderEffectBlur, and below that it uses
            // RenderScriptBlur, which needs a Context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                rootView?.let {
                    issuesPb.setupWith(it, RenderEffectBlur())
                        .setFrameClearDrawable(windowBackground)
                        .setBlurRadius(radius)
                }

            } else {
                rootView?.let {
                    issuesPb.setupWith(
                        it,
                        RenderScriptBlur(
                            requireContext()
                        )
                    ) // For devices with API lower 31
                        .setFrameClearDrawable(windowBackground)
                        .setBlurRadius(radius)
                }
            }
        }
    }


    // Each observer runs while the fragment is at least STARTED
    private fun initObservers() {
        // Each coroutine is tied to the view lifecycle, so all seven are cancelled when the view
        // is destroyed and start fresh for a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, IssuesFragmentInitObserversClosure1x1(this@IssuesFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, IssuesFragmentInitObserversClosure2x1(this@IssuesFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, IssuesFragmentInitObserversClosure3x1(this@IssuesFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, IssuesFragmentInitObserversClosure4x1(this@IssuesFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, IssuesFragmentInitObserversClosure5x1(this@IssuesFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, IssuesFragmentInitObserversClosure6x1(this@IssuesFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, IssuesFragmentInitObserversClosure7x1(this@IssuesFragment))
        }
    }


    /**
     * Sends only the status list picked in the filter sheet.
     */
    override fun onFilterAction(filtersList: MutableList<EnumStatus>) {
        MTLogger.s("onFilterAction: ${filtersList}")

        issuesViewModel.updateFilterParam(
                    filters = filtersList
        )
    }

    /**
     * Sends the query and status filters together in one update, while currentSwitchState is not
     * forwarded.
     */
    override fun refreshList(
        currentFilterList: List<EnumStatus>,
        currentSearchInput: String,
        currentSwitchState: EnumStatus
    ) {
        issuesViewModel.updateFilterParam(
            query = currentSearchInput,
            filters = currentFilterList
        )
    }

    /**
     * Each search input from the header is forwarded as the query.
     */
    override fun onFeatureHeaderSearch(input: String) {
        issuesViewModel.updateFilterParam(
            query = input
        )
    }

    /**
     * The sheet opens pre-filled with the feature filters currently held in filterCriteria, or
     * null if that has no value yet.
     */
    override fun onFilterClick() {
        val bottomSheetFragment = FeatureFiltersBottomSheet.newInstance(
            FeatureFiltersBottomSheet.FILTER_ISSUE,
            issuesViewModel.filterCriteria.value?.featureFilters

        )
        bottomSheetFragment.show(childFragmentManager, "FeatureFilterBottomSheet")
    }


    /**
     * Items without an id are ignored. Grid items open the space screen starting on its issues,
     * issue list items open the issue screen, and any other item type does nothing.
     */
    override fun onItemSelected(item: MainAdapterBaseItem) {
        MTLogger.s("onItemSelected: $item")

        item.id?.let {
            if (item is MainAdapterGridItem) {


                singleSpaceLauncher.launch(
                    CustomActivityLauncherData(
                        it,
                        Entities.Space,
                        StartWithType.SINGLE_SPACE_ISSUES.value
                    )
                )
            } else {

                if (item is MainAdapterIssueListItem) {

                    singleIssueLauncher.launch(
                        CustomActivityLauncherData(
                        it,
                        Entities.Defect,

                    ))
                }

            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both this field and the RecyclerView's reference keeps the adapter from
        // outliving the destroyed view.
        adapter = null

        // detach the adapter from the RecyclerView
        binding?.issuesFragList?.adapter = null
    }

    companion object {
        const val TAG = "IssuesFragment"
    }

    /**
     * The filter button shows its active state whenever at least one filter is chosen, so an empty
     * list resets it. Each filter is then logged on its own.
     */
    override fun onFiltersDone(filters: List<Filter>) {
        binding?.issuesFragHeader?.handleFilterBtnState(filters.isNotEmpty())
        issuesViewModel.updateFilterParam(featureFilters = filters)
        filters.map {filter->
            MTLogger.s("filter: $filter")
        }
    }

}
