/*
 * Lists a project's daily log templates and logs and turns every header, adapter and bottom-sheet
 * callback into either a filter update on DailyLogFragmentViewModel or a launch of
 * DailyLogActivity. Filter changes (calendar day, search text, status filters, feature filters)
 * all go through updateFilterParam, and seven collectors started in initObservers react to the
 * view model's state while the view is at least STARTED. Starting a template is a two-step flow:
 * the template id is stored in the view model first, and the copy sheet's later callbacks read it
 * back from there. Every launch goes through dailyLogLauncher, so each return from
 * DailyLogActivity reloads the data.
 */
package com.privaria.control.features.sideMenu.dailyLog

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterDailyLogTemplateItem
import com.privaria.control.adapter.mainAdapter.UiMainAdapter
import com.privaria.control.common.Consts
import com.privaria.control.customviews.mainHeader.FeatureHeader
import com.privaria.control.databinding.FragmentDailyLogBinding
import com.privaria.control.features.abs.RecyclerViewStateManagementFragment
import com.privaria.control.features.dailyLogs.DailyLogActivity
import com.privaria.control.features.dailyLogs.DailyLogViewModel
import com.privaria.control.features.dailyLogs.bottomsheets.CopyLogTemplateBottomSheet
import com.privaria.control.features.filters.FeatureFiltersBottomSheet
import com.privaria.control.features.filters.providers.abs.Filter
import com.privaria.control.features.main.MainViewModel
import com.privaria.control.models.enteties.DailyLogStatus
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.MainAdapterViewType
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.AndroidEntryPoint
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur
import java.time.LocalDate
import kotlinx.coroutines.launch

/**
 * The daily logs of the project: a calendar with the day's log templates and logs (grid), or all
 * logs (list). A log opens in DailyLogActivity; a template without a log for the day asks first
 * whether to start blank, copy the previous log or mark a day without work.
 */
@AndroidEntryPoint(RecyclerViewStateManagementFragment::class)
class DailyLogFragment : Hilt_DailyLogFragment<FragmentDailyLogBinding>(DailyLogFragmentClosure),
    UiMainAdapter.MainAdapterListener,
    FeatureHeader.FeatureHeaderAdapterListener,
    FeatureFiltersBottomSheet.FeatureFilterListener,
    CopyLogTemplateBottomSheet.CopyLogTemplateListener {

    internal val mainViewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        DailyLogFragmentSpecialInlinedActivityViewModelsDefaultClosure(this),
        DailyLogFragmentSpecialInlinedActivityViewModelsDefaultClosure2(null, this),
        DailyLogFragmentSpecialInlinedActivityViewModelsDefaultClosure3(this)
    )
    /**
     * Holds the parent and space id, the filter criteria, the day being viewed and the template id
     * being started; most user actions in this fragment are forwarded to it.
     */
    internal val dailyLogFragmentViewModel: DailyLogFragmentViewModel by createViewModelLazy(
        DailyLogFragmentViewModel::class,
        DailyLogFragmentSpecialInlinedActivityViewModelsDefaultClosure4(this),
        DailyLogFragmentSpecialInlinedActivityViewModelsDefaultClosure5(null, this),
        DailyLogFragmentSpecialInlinedActivityViewModelsDefaultClosure6(this)
    )

    /**
     * Nullable because it exists only between initUi and onDestroyView, so any reader must handle
     * null while no view exists.
     */
    internal var adapter: UiMainAdapter? = null

    /**
     * DailyLogActivity finishes with RESULT_OK when a log was submitted; a log left with Back stays a
     * draft. Either way the day is reloaded.
     */
    private val dailyLogLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            MTLogger.s("DailyLogActivity result: ${result.resultCode}")
            dailyLogFragmentViewModel.refreshData()
        }

    /**
     * Gives null while there is no view, since binding is null then.
     */
    override fun getRecyclerView(): RecyclerView? = binding?.dailyLogFragList

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLong gives 0 for a missing key when a Bundle exists; null only without arguments.
        val spaceId = arguments?.getLong("parentSpaceId")
        // Falls back to "mainActivity" both when there are no arguments and when the key is
        // missing.
        val parent = arguments?.getString("parentString") ?: "mainActivity"
        // This is null only when the fragment has no arguments; a missing key gives false.
        val startWithList: Boolean? = arguments?.getBoolean("startWithList", false)
        // Done in onCreate rather than onViewCreated, so it runs once per fragment instance and
        // not again each time the view is recreated.
        dailyLogFragmentViewModel.setParentAndSpaceId(parent, spaceId, startWithList)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUi runs first, so the adapter and the header listener already exist before any
        // collector starts.
        initUi()
        initObservers()
    }

    private fun initUi() {
        binding?.apply {
            adapter = UiMainAdapter()
            // Passing this fragment as the MainAdapterListener is how item taps reach
            // onItemTypeSelected and refreshList.
            dailyLogFragList.adapter = adapter?.initMainAdapter(
                requireContext(),
                dailyLogFragList,
                this@DailyLogFragment,
                MainAdapterViewType.EMPTY_DAILY_LOGS
            )
            // Date picks, search input and filter actions from the header come back through the
            // FeatureHeaderAdapterListener region below.
            dailyLogFragHeader.setFeatureHeaderListener(this@DailyLogFragment)
        }
        setupPb()
    }

    private fun setupPb() {
        // When the fragment is not attached, decorView is null, so rootView is null and the blur
        // setup below is skipped.
        val decorView = activity?.window?.decorView
        val rootView: ViewGroup? = decorView?.findViewById(android.R.id.content)
        // The window background is used as the frame clear drawable, so the blur has the window's
        // background behind the captured views.
        val windowBackground = decorView?.background

        binding?.apply {
            // RenderEffectBlur needs Android 12 (S); older devices use RenderScriptBlur.
            rootView?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    dailyLogFragPb.setupWith(it, RenderEffectBlur())
                        .setFrameClearDrawable(windowBackground)
                        .setBlurRadius(5f)
                } else {
                    dailyLogFragPb.setupWith(it, RenderScriptBlur(requireContext()))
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
            // The block is cancelled when the view drops below STARTED and runs again when it
            // returns, so each collector restarts from the flow's current state after coming back
            // from the background.
            repeatOnLifecycle(Lifecycle.State.STARTED, DailyLogFragmentInitObserversClosure1x1(this@DailyLogFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, DailyLogFragmentInitObserversClosure2x1(this@DailyLogFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, DailyLogFragmentInitObserversClosure3x1(this@DailyLogFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, DailyLogFragmentInitObserversClosure4x1(this@DailyLogFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, DailyLogFragmentInitObserversClosure5x1(this@DailyLogFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, DailyLogFragmentInitObserversClosure6x1(this@DailyLogFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED, DailyLogFragmentInitObserversClosure7x1(this@DailyLogFragment))
        }
    }

    //region FeatureHeaderAdapterListener

    override fun onCalendarDateClick(dateClicked: LocalDate) {
        MTLogger.s("onCalendarDateClick: $dateClicked")
        dailyLogFragmentViewModel.updateFilterParam(date = dateClicked)
    }

    override fun onFeatureHeaderSearch(input: String) {
        dailyLogFragmentViewModel.updateFilterParam(query = input)
    }

    override fun onFilterAction(filterList: MutableList<EnumStatus>) {
        dailyLogFragmentViewModel.updateFilterParam(filters = filterList)
    }

    override fun onFilterClick() {
        // The active feature filters are handed to the sheet so it opens with them selected, or
        // with none when filterCriteria holds no value; the choice returns through onFiltersDone.
        FeatureFiltersBottomSheet.newInstance(
            FeatureFiltersBottomSheet.FILTER_DAILY_LOG,
            dailyLogFragmentViewModel.filterCriteria.value?.featureFilters
        ).show(childFragmentManager, "FeatureFilterBottomSheet")
    }

    override fun onFiltersDone(filters: List<Filter>) {
        // The filter button is shown as active when at least one filter is chosen; an empty list
        // resets it.
        binding?.dailyLogFragHeader?.handleFilterBtnState(filters.isNotEmpty())
        dailyLogFragmentViewModel.updateFilterParam(featureFilters = filters)
    }

    //endregion FeatureHeaderAdapterListener

    //region MainAdapterListener

    override fun refreshList(
        currentFilterList: List<EnumStatus>,
        currentSearchInput: String,
        currentSwitchState: EnumStatus
    ) {
        dailyLogFragmentViewModel.updateFilterParam(query = currentSearchInput, filters = currentFilterList)
    }

    /**
     * A template not started for the day asks how to start it; a draft opens for filling; any
     * other log opens for review.
     */
    override fun onItemTypeSelected(item: MainAdapterBaseItem, type: Int?) {
        MTLogger.s("onItemTypeSelected: $item")
        // Items of any other type are ignored.
        if (item !is MainAdapterDailyLogTemplateItem) return

        when (item.status) {
            DailyLogStatus.NOT_STARTED -> {
                // The id is stored before the sheet is shown because the sheet's callbacks carry
                // no id and read currentProcessedLogTemplateId instead.
                item.logTemplateId?.let { dailyLogFragmentViewModel.setCurrentProcessedLogTemplateItem(it) }
                CopyLogTemplateBottomSheet().show(childFragmentManager, Consts.COPY_LOG_TEMPLATE_BOTTOM_SHEET)
            }

            // The draft keeps its own dailyLogDate; only when that is null does openDailyLog fall
            // back to the calendar day.
            DailyLogStatus.DRAFT -> openDailyLog(
                DailyLogViewModel.NavigationEvent.EXISTING_LOG_TEMPLATE,
                dailyLogId = item.id,
                logTemplateId = item.logTemplateId,
                date = item.dailyLogDate
            )

            else -> openDailyLog(
                DailyLogViewModel.NavigationEvent.DAILY_LOG_REVIEW,
                dailyLogId = item.id,
                logTemplateId = item.logTemplateId,
                date = item.dailyLogDate
            )
        }
    }

    //endregion MainAdapterListener

    //region CopyLogTemplateListener

    override fun onCopyLogTemplateBlankClick() {
        // No log id and no date are passed, so the new log is dated with the calendar day
        // currently shown.
        openDailyLog(
            DailyLogViewModel.NavigationEvent.BLANK_LOG_TEMPLATE,
            logTemplateId = dailyLogFragmentViewModel.currentProcessedLogTemplateId
        )
    }

    override fun onCopyLogTemplatePreviousClick() {
        openDailyLog(
            DailyLogViewModel.NavigationEvent.PREVIOUS_LOG_TEMPLATE,
            logTemplateId = dailyLogFragmentViewModel.currentProcessedLogTemplateId
        )
    }

    override fun onMarkAsDayWithoutWork() {
        dailyLogFragmentViewModel.markAsDayWithoutWork()
    }

    //endregion CopyLogTemplateListener

    /**
     * Opens DailyLogActivity on the given screen. A missing date falls back to the day shown in the
     * calendar, at midnight, which is the form new logs are dated with.
     */
    private fun openDailyLog(
        startFragment: DailyLogViewModel.NavigationEvent,
        dailyLogId: Long? = null,
        logTemplateId: Long? = null,
        date: String? = null
    ) {
        // For example, with no date passed and no viewed date set, the log is dated with today at
        // midnight, as formatted by DateUtils.
        val currentDate = date
            ?: DateUtils.getMidnightTimeStringOfDate(dailyLogFragmentViewModel.currentViewedDate ?: LocalDate.now())
        MTLogger.s("openDailyLog: $startFragment, dailyLogId: $dailyLogId, logTemplateId: $logTemplateId, currentDate: $currentDate")
        val intent = Intent(requireContext(), DailyLogActivity::class.java).apply {
            // The enum is sent as its name string, so renaming a NavigationEvent constant changes
            // the value that is sent.
            putExtra("startFragment", startFragment.name)
            putExtra("currentDate", currentDate)
            // Read back with getSerializableExtra, so a missing id stays out and reads as null.
            dailyLogId?.let { putExtra("dailyLogId", it) }
            logTemplateId?.let { putExtra("logTemplateId", it) }
        }
        // The result comes back to dailyLogLauncher, which reloads the day whatever the result
        // code.
        dailyLogLauncher.launch(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the adapter and detaching it from the list means nothing keeps a view-bound
        // adapter while the fragment has no view; initUi creates a fresh one when the view is
        // created again.
        adapter = null
        binding?.dailyLogFragList?.adapter = null
    }
}
