package com.privaria.control.features.rfi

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
import com.privaria.control.adapter.mainAdapter.MainAdapterRFIListItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.common.ActivityLauncherCustomContract
import com.privaria.control.common.CustomActivityLauncherData
import com.privaria.control.customviews.mainHeader.FeatureHeader
import com.privaria.control.databinding.FragmentRfiBinding
import com.privaria.control.features.abs.RecyclerViewStateManagementFragment
import com.privaria.control.features.filters.FeatureFiltersBottomSheet
import com.privaria.control.features.filters.providers.abs.Filter
import com.privaria.control.features.main.MainViewModel
import com.privaria.control.features.singleRFI.SingleRFIActivity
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
 * The RFI list: a grid of spaces with RFIs or a list of RFIs for the project, or the RFIs of one
 * space when shown as a Single space tab. A space opens its Single space RFI tab; an RFI opens
 * SingleRFIActivity.
 */
@AndroidEntryPoint(RecyclerViewStateManagementFragment::class)
class RFIFragment : Hilt_RFIFragment<FragmentRfiBinding>(RFIFragmentClosure),
    UiMainAdapter.MainAdapterListener,
    FeatureHeader.FeatureHeaderAdapterListener,
    FeatureFiltersBottomSheet.FeatureFilterListener {

    /**
     * Activity-scoped and shared with the activity that hosts this list.
     */
    internal val mainViewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        RFIFragmentSpecialInlinedActivityViewModelsDefaultClosure(this),
        RFIFragmentSpecialInlinedActivityViewModelsDefaultClosure2(null, this),
        RFIFragmentSpecialInlinedActivityViewModelsDefaultClosure3(this)
    )

    /**
     * Activity-scoped, so the filter state and data outlive this fragment's view.
     */
    internal val RFIViewModel: RFIViewModel by createViewModelLazy(
        com.privaria.control.features.rfi.RFIViewModel::class,
        RFIFragmentSpecialInlinedActivityViewModelsDefaultClosure4(this),
        RFIFragmentSpecialInlinedActivityViewModelsDefaultClosure5(null, this),
        RFIFragmentSpecialInlinedActivityViewModelsDefaultClosure6(this)
    )

    /**
     * Null before initUi and after onDestroyView.
     */
    internal var adapter: UiMainAdapter? = null

    /**
     * Compared with "singleSpace" to decide whether to show search. It is "mainActivity" when no
     * parent is passed.
     */
    private var parent: String? = null

    /**
     * Launchers are registered as property initializers, before the fragment is created, as the
     * Activity Result API requires; a true result reloads the list.
     */
    private val singleSpaceTarget = SingleSpaceActivity::class.java
    private val singleSpaceLauncher = registerForActivityResult(
        ActivityLauncherCustomContract(singleSpaceTarget)
    ) { goNext ->
        MTLogger.s("SingleSpaceActivity result: $goNext")
        if (goNext) {
            RFIViewModel.refreshData()
        }
    }

    private val singleRFITarget = SingleRFIActivity::class.java
    private val singleRFILauncher = registerForActivityResult(
        ActivityLauncherCustomContract(singleRFITarget)
    ) { goNext ->
        MTLogger.s("SingleRFIActivity result: $goNext")
        if (goNext) {
            RFIViewModel.refreshData()
        }
    }

    /**
     * Null while no view exists.
     */
    override fun getRecyclerView(): RecyclerView? = binding?.RFIFragList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getLong gives 0 for a missing key when a Bundle exists; null only without arguments.
        val parentId = arguments?.getLong("parentSpaceId")
        // The Docs tab and the main graph pass no parent, so they get the project-wide list.
        parent = arguments?.getString("parentString") ?: "mainActivity"
        // Without arguments (the Docs tab) the list view is taken, so the project's RFIs are fetched.
        val startWithList: Boolean? = arguments?.getBoolean("startWithList", false) ?: true

        // parent!! cannot throw because the elvis above always supplies a value. With arguments
        // but no startWithList key, startWithList is false.
        RFIViewModel.setParentAndSpaceId(parent!!, parentId, startWithList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()
        initObservers()
    }

    private fun initUi() {
        binding?.apply {
            // A fresh adapter for each view, since onDestroyView drops the old one.
            adapter = UiMainAdapter()
            RFIFragList.adapter = adapter?.initMainAdapter(
                requireContext(),
                RFIFragList,
                this@RFIFragment,
                MainAdapterViewType.EMPTY_RFI
            )
            // Search is shown only inside a single space.
            RFIFragHeader.showSearchLayout(parent == "singleSpace")
            RFIFragHeader.setFeatureHeaderListener(this@RFIFragment)
        }
        setupPb()
    }

    private fun setupPb() {
        // The blur samples the activity's content view. With no activity attached, setupPb does
        // nothing.
        val decorView = activity?.window?.decorView
        val rootView: ViewGroup? = decorView?.findViewById(android.R.id.content)
        val windowBackground = decorView?.background

        binding?.apply {
            // RenderEffectBlur needs Android 12 (S); older devices use RenderScriptBlur.
            rootView?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // The window background fills the frame before blurring. The radius is 5 on
                    // both paths.
                    RFIFragPb.setupWith(it, RenderEffectBlur())
                        .setFrameClearDrawable(windowBackground)
                        .setBlurRadius(5f)
                } else {
                    RFIFragPb.setupWith(it, RenderScriptBlur(requireContext()))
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
            repeatOnLifecycle(Lifecycle.State.STARTED, RFIFragmentInitObserversClosure1x1(this@RFIFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                RFIViewModel.adapterItems.collect(RFIFragmentInitObserversClosure2x1(this@RFIFragment))
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, RFIFragmentInitObserversClosure3x1(this@RFIFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, RFIFragmentInitObserversClosure4x1(this@RFIFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, RFIFragmentInitObserversClosure5x1(this@RFIFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, RFIFragmentInitObserversClosure6x1(this@RFIFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, RFIFragmentInitObserversClosure7x1(this@RFIFragment))
        }
    }

    override fun onFilterAction(filterList: MutableList<EnumStatus>) {
        MTLogger.s("onFilterAction: $filterList")
        // Only the status list is passed; the query, switch and feature filters are not given
        // here.
        RFIViewModel.updateFilterParam(filters = filterList)
    }

    /**
     * currentSwitchState is not forwarded; only the text and status filters are reapplied.
     */
    override fun refreshList(
        currentFilterList: List<EnumStatus>,
        currentSearchInput: String,
        currentSwitchState: EnumStatus
    ) {
        RFIViewModel.updateFilterParam(
            query = currentSearchInput,
            filters = currentFilterList
        )
    }

    override fun onFeatureHeaderSearch(input: String) {
        // Passes only the search text typed in the header.
        RFIViewModel.updateFilterParam(query = input)
    }

    /**
     * The header's switch buttons: show all, due in 48 hours, overdue.
     */
    override fun onSwitchAction(type: EnumStatus) {
        RFIViewModel.updateFilterParam(toggleBtnState = type)
    }

    override fun onFilterClick() {
        // The sheet opens with the filters currently applied; the result comes back through
        // onFiltersDone.
        FeatureFiltersBottomSheet.newInstance(
            FeatureFiltersBottomSheet.FILTER_RFI,
            RFIViewModel.filterCriteria.value?.featureFilters
        ).show(childFragmentManager, "FeatureFilterBottomSheet")
    }

    override fun onFiltersDone(filters: List<Filter>) {
        // The filter button shows as active only while at least one filter is chosen.
        binding?.RFIFragHeader?.handleFilterBtnState(filters.isNotEmpty())
        RFIViewModel.updateFilterParam(featureFilters = filters)
    }

    override fun onItemSelected(item: MainAdapterBaseItem) {
        MTLogger.s("onItemSelected: $item")
        // Items without an id are ignored; grid items open a space, RFI rows open the RFI.
        item.id?.let {
            when (item) {
                is MainAdapterGridItem -> singleSpaceLauncher.launch(
                    CustomActivityLauncherData(it, Entities.Space, StartWithType.SINGLE_SPACE_RFI.value)
                )

                is MainAdapterRFIListItem -> singleRFILauncher.launch(
                    CustomActivityLauncherData(it, Entities.RFI)
                )

                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Neither the field nor the RecyclerView keeps the destroyed view hierarchy alive.
        adapter = null
        binding?.RFIFragList?.adapter = null
    }
}
