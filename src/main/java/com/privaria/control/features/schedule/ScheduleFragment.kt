/*
 * Shows a schedule list in a RecyclerView and turns user input into filter parameters on
 * ScheduleViewModel. onCreate passes the parent string and space id from the arguments to the view
 * model. onViewCreated then builds the adapter, header and blur setup, and starts nine collectors
 * tied to the view lifecycle. Header search, filter chips and the activity selector all go through
 * updateFilterParam. Item taps open SingleSpaceActivity or SingleActivityActivity, or show a
 * bottom sheet whose dismissal reloads data. The adapter exists only between initUi and
 * onDestroyView.
 */
package com.privaria.control.features.schedule

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterActivityListItem
import com.privaria.control.adapter.mainAdapter.MainAdapterActivitySpaceListItem
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterGridItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.common.ActivityLauncherCustomContract
import com.privaria.control.common.CustomActivityLauncherData
import com.privaria.control.customviews.mainHeader.FeatureHeader
import com.privaria.control.databinding.FragmentScheduleBinding
import com.privaria.control.features.abs.RecyclerViewStateManagementFragment
import com.privaria.control.features.bottomsheet.singleActivityItemProgressBottomSheet.SingleActivityItemProgressBottomSheet
import com.privaria.control.features.main.MainViewModel
import com.privaria.control.features.simpleSelector.SimpleSelectorBottomSheet
import com.privaria.control.features.simpleSelector.SimpleSelectorViewModel
import com.privaria.control.features.singleActivity.SingleActivityActivity
import com.privaria.control.features.singleSpace.SingleSpaceActivity
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.MainAdapterViewType
import com.privaria.control.models.enteties.StartWithType
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import java.util.ArrayList
import kotlinx.coroutines.launch

/**
 * Acts as the listener for the main adapter, the feature header and the item sheet. Binding is
 * nullable, so every view access uses safe calls and does nothing once the view is gone.
 */
@AndroidEntryPoint(RecyclerViewStateManagementFragment::class)
class ScheduleFragment :
    Hilt_ScheduleFragment<FragmentScheduleBinding>(ScheduleFragmentClosure),
    UiMainAdapter.MainAdapterListener,
    FeatureHeader.FeatureHeaderAdapterListener,
    SingleActivityItemProgressBottomSheet.SingleActivityItemProgressListener {

    //region var

    override fun getRecyclerView(): RecyclerView? =
        binding?.scheduleFragList

    /**
     * Set in initUi and cleared in onDestroyView, so it is null whenever there is no view.
     */
    internal var adapter: UiMainAdapter? = null

    /**
     * Each view model is created or fetched on first access through createViewModelLazy, not when
     * the fragment is built.
     */
    internal val mainViewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        ScheduleFragmentSpecialInlinedActivityViewModelsDefaultClosure(this),
        ScheduleFragmentSpecialInlinedActivityViewModelsDefaultClosure2(null, this),
        ScheduleFragmentSpecialInlinedActivityViewModelsDefaultClosure3(this)
    )
    internal val scheduleViewModel: ScheduleViewModel by createViewModelLazy(
        ScheduleViewModel::class,
        ScheduleFragmentSpecialInlinedActivityViewModelsDefaultClosure4(this),
        ScheduleFragmentSpecialInlinedActivityViewModelsDefaultClosure5(null, this),
        ScheduleFragmentSpecialInlinedActivityViewModelsDefaultClosure6(this)
    )
    /**
     * Used by onGroupByClick to ask for the activity selector to open.
     */
    internal val simpleSelectorViewModel: SimpleSelectorViewModel by createViewModelLazy(
        SimpleSelectorViewModel::class,
        ScheduleFragmentSpecialInlinedActivityViewModelsDefaultClosure7(this),
        ScheduleFragmentSpecialInlinedActivityViewModelsDefaultClosure8(null, this),
        ScheduleFragmentSpecialInlinedActivityViewModelsDefaultClosure9(this)
    )

    //endregion var

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong returns 0L for a missing key, so spaceId is null only when there are no
        // arguments at all; an argument bundle without parentSpaceId yields 0L.
        val spaceId = arguments?.getLong("parentSpaceId")
        // Falls back to "mainActivity" when the argument is absent or null.
        val parentString: String = arguments?.getString("parentString") ?: "mainActivity"
        // Runs in onCreate, so the view model has its parent and space before the observers start
        // in onViewCreated.
        scheduleViewModel.setParentAndSpaceId(parentString, spaceId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and header are built before initObservers, so they exist before any
        // collector starts.
        initUi()
        initObservers()
    }

    private fun initUi() {
        binding?.apply {
            adapter = UiMainAdapter()
            // The list gets the adapter that initMainAdapter returns, with this fragment as its
            // listener and EMPTY_ACTIVITY as the view type.
            scheduleFragList.adapter = adapter?.initMainAdapter(requireContext(), scheduleFragList, this@ScheduleFragment, MainAdapterViewType.EMPTY_ACTIVITY)

            scheduleFragHeader.setFeatureHeaderListener(this@ScheduleFragment)
            // The header shows this prompt until handleSimpleSelectorResult replaces it with the
            // chosen item's text.
            scheduleFragHeader.setGroupByText(resources.getString(R.string.select_activity_workflow))
        }
        setupPb()
    }

    private fun setupPb() {
        val decorView = activity?.window?.decorView
        // The activity's content root is the view that gets blurred behind scheduleFragPb.
        val rootView = decorView?.findViewById<ViewGroup>(android.R.id.content)
        // The window background is drawn as the frame clear drawable, so transparent areas of the
        // blurred frame show the window colour.
        val windowBackground = decorView!!.background
        binding?.apply {
            // API 31 and up use RenderEffectBlur; older versions use RenderScriptBlur, which needs
            // a context. Both use radius 5f, and nothing is set up if the content root is missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (rootView != null) {
                    scheduleFragPb.setupWith(rootView, RenderEffectBlur())
                        .setFrameClearDrawable(windowBackground)
                        .setBlurRadius(5f)
                }
            } else {
                if (rootView != null) {
                    scheduleFragPb.setupWith(rootView, RenderScriptBlur(requireContext()))
                        .setFrameClearDrawable(windowBackground)
                        .setBlurRadius(5f)
                }
            }
        }
    }

    private fun initObservers() {
        // Each block runs while the view lifecycle is at least STARTED. It is cancelled on stop
        // and started again on the next start.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, ScheduleFragmentInitObserversClosure1x1(this@ScheduleFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, ScheduleFragmentInitObserversClosure2x1(this@ScheduleFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, ScheduleFragmentInitObserversClosure3x1(this@ScheduleFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, ScheduleFragmentInitObserversClosure4x1(this@ScheduleFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, ScheduleFragmentInitObserversClosure5x1(this@ScheduleFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, ScheduleFragmentInitObserversClosure6x1(this@ScheduleFragment))
        }

        // Like the other collectors, these two are tied to the view lifecycle, so they end when
        // the view is destroyed; any UI work they do must still tolerate a missing view.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, ScheduleFragmentInitObserversClosure7x1(this@ScheduleFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, ScheduleFragmentInitObserversClosure8x1(this@ScheduleFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, ScheduleFragmentInitObserversClosure9x1(this@ScheduleFragment))
        }
    }

    //endregion Lifecycle

    //region FeatureHeaderAdapterListener

    override fun onFeatureHeaderSearch(input: String) {
        // The search text is passed as the first filter parameter; the other parameters are left
        // to the view model's defaults.
        scheduleViewModel.updateFilterParam(input)
    }

    override fun onGroupByClick() {
        // Only asks for the selector; the sheet itself is shown by openSimpleSelector.
        simpleSelectorViewModel.openActivitySelector()
    }

    //endregion FeatureHeaderAdapterListener

    //region SimpleSelectorListener

    internal fun openSimpleSelector(data: SimpleSelectorBottomSheet.SimpleSelectorData) {
        // Only ACTIVITY selectors are shown; any other type is ignored without a log.
        if (data.type == SimpleSelectorBottomSheet.SimpleSelectorType.ACTIVITY) {
            MTLogger.s("openSimpleSelector: $data")

            // The items are copied into a fresh ArrayList of MainAdapterBaseItem for newInstance.
            val elements = ArrayList<MainAdapterBaseItem>()
            elements.addAll(data.items!!)
            SimpleSelectorBottomSheet.newInstance(data.type, elements).apply {
                // The sheet is shown on the child fragment manager, so it belongs to this
                // fragment.
                show(this@ScheduleFragment.childFragmentManager, this.tag)
            }
        }
    }

    internal fun handleSimpleSelectorResult(data: SimpleSelectorViewModel.SimpleSelectorResult) {
        when (data.type) {
            SimpleSelectorBottomSheet.SimpleSelectorType.ACTIVITY -> {
                MTLogger.s("assignee selected!: ${data.item}")
                binding?.scheduleFragHeader?.apply {
                    // Uses the selected item's simpleItem, or an empty string when the item or its
                    // text is null.
                    setGroupByText(
                        data.item?.simpleItem ?: ""
                    )
                }
                // Filters by the selected item's id; a null item passes a null id.
                scheduleViewModel.updateFilterParam(currentActivityId = data.item?.id)
            }

            else -> {}
        }
    }

    //endregion SimpleSelectorListener

    //region MainAdapterListener

    override fun refreshList(currentFilterList: List<EnumStatus>, currentSearchInput: String, currentSwitchState: EnumStatus) {
        // currentSwitchState is not used; only the search text and status filters reach the view
        // model.
        scheduleViewModel.updateFilterParam(query = currentSearchInput, filters = currentFilterList)
    }

    override fun onFilterAction(filterList: MutableList<EnumStatus>) {
        scheduleViewModel.updateFilterParam(filters = filterList)
    }

    /**
     * Both launchers are registered as property initialisers, so registration happens while the
     * fragment is being created, before it starts. Each result is only logged.
     */
    private val singleSpaceTarget = SingleSpaceActivity::class.java
    private val singleSpaceLauncher: ActivityResultLauncher<CustomActivityLauncherData> =
        registerForActivityResult(ActivityLauncherCustomContract(singleSpaceTarget)) {
            MTLogger.s("SingleSpaceActivity result: $it")
        }

    private val singleActivityTarget = SingleActivityActivity::class.java
    private val singleActivityLauncher: ActivityResultLauncher<CustomActivityLauncherData> =
        registerForActivityResult(ActivityLauncherCustomContract(singleActivityTarget)) {
            MTLogger.s("SingleIssueActivity result: $it")
        }

    override fun onItemSelected(item: MainAdapterBaseItem) {
        MTLogger.s("onItemSelected: $item")
        // Items with a null id are ignored entirely.
        item.id?.let {
            when (item) {
                is MainAdapterGridItem -> {
                    // A grid item opens the space screen with the SINGLE_SPACE_ACTIVITIES start
                    // type.
                    val data = CustomActivityLauncherData(it, Entities.Space, StartWithType.SINGLE_SPACE_ACTIVITIES.value)
                    singleSpaceLauncher.launch(data)
                }

                is MainAdapterActivityListItem -> {
                    // An activity list item opens the single activity screen for the ActivityCtrl
                    // entity.
                    val host = CustomActivityLauncherData(it, Entities.ActivityCtrl)
                    singleActivityLauncher.launch(host)
                }

                is MainAdapterActivitySpaceListItem -> {
                    // An activity-space item opens the sheet in place. Its dismissal comes back
                    // through onSingleActivityItemSpaceProgressPBDismiss.
                    SingleActivityItemProgressBottomSheet.newInstance(item.id).show(childFragmentManager, "SingleActivityItemProcessBottomSheet")
                }

                else -> {}
            }
        }
    }

    override fun onSingleActivityItemSpaceProgressPBDismiss(shouldRefresh: Boolean) {
        // Reloads on every dismissal, whatever shouldRefresh says.
        scheduleViewModel.refreshData()
    }

    //endregion MainAdapterListener

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the adapter here means a later view creation builds a new one in initUi.
        adapter = null
        // The safe call makes this do nothing if the base class has already cleared the binding in
        // super.onDestroyView.
        binding?.scheduleFragList?.adapter = null
    }

}
