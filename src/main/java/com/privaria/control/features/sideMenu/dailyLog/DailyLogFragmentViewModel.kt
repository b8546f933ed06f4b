/*
 * Backs the daily log screen: it turns the filter criteria held by the base view model into
 * repository fetches and publishes the results through state flows for the list items, the month
 * calendar, the header counters and progress. Screen data is set up through setParentAndSpaceId,
 * and fetchData (also run by refreshData) branches on data scope and display mode into a grid path
 * for one date or a list path. Grid fetches are numbered, and a lock on this view model keeps one
 * grid collection running at a time so an older fetch cannot replace a newer one. A forever
 * observer on the shared sync LiveData, added in init and removed in onCleared, refreshes data
 * whenever daily log entities change.
 */
package com.privaria.control.features.sideMenu.dailyLog

import androidx.lifecycle.Observer
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.customviews.mainHeader.MainHeader
import com.privaria.control.features.abs.BaseFilterViewModel
import com.privaria.control.features.filters.providers.abs.Filter
import com.privaria.control.features.main.utils.ViewStateManager
import com.privaria.control.models.enteties.DailyLogStatus
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.MainHeaderToggleType
import com.privaria.control.models.enteties.QueryDataByType
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.useCases.DailyLogUseCases
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import com.privaria.control.workers.sync.SharedLiveData
import com.privaria.control.workers.sync.UpdatedEntityLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class DailyLogFragmentViewModel @Inject constructor(
    private val dailyLogsUseCases: DailyLogUseCases,
    private val projectsRepository: ProjectsRepository,
    private val viewStateManager: ViewStateManager
) : BaseFilterViewModel<DailyLogFragmentViewModel.ScreenData>() {

    /**
     * Guards initSyncListener so the shared observer is added at most once.
     */
    private var isListenerInitialized = false
    /**
     * gridDataJob is the coroutine collecting grid data, gridFetchCount numbers each fetchData
     * call, and gridDataJobNumber records the fetch that last claimed the grid; all three are read
     * and written under the lock on this view model.
     */
    private var gridDataJob: Job? = null
    private var gridFetchCount = 0
    private var gridDataJobNumber = 0
    val onViewStateChange = viewStateManager.currentDisplayMode

    var currentProcessedDailyLog: MainAdapterBaseItem? = null
    /**
     * Set by setCurrentProcessedLogTemplateItem; markAsDayWithoutWork does nothing but log while
     * it is null.
     */
    var currentProcessedLogTemplateId: Long? = null

    /**
     * Ignores null values and updates for any entity other than DailyLog; a match re-runs the
     * fetch with the current criteria.
     */
    private val updatedEntityObserver: Observer<UpdatedEntityLiveData?> = Observer { updatedEntity ->
        MTLogger.s("dataObserver - updatedEntityObserver: updatedEntity: $updatedEntity")

        updatedEntity?.let {
            if (it.entity == Entities.DailyLog) {
                refreshData()
                MTLogger.s("refreshing dailyLogs after Sync and matched Ids")
            }
        }
    }

    /**
     * Runs in declaration order, so the flag and observer above are already set, while properties
     * declared further down are not yet.
     */
    init {
        initSyncListener()
    }

    /**
     * Starts as today; only a grid fetch for today or a past date replaces it, and the list header
     * and markAsDayWithoutWork read it.
     */
    var currentViewedDate : LocalDate? = LocalDate.now()

    /**
     * The observer is registered without a lifecycle owner, so it stays attached until onCleared
     * removes it.
     */
    private fun initSyncListener() {
        if (!isListenerInitialized) {
            isListenerInitialized = true

            MTLogger.s("initSyncListener initialized")

            SharedLiveData.updatedEntityLiveData.observeForever(updatedEntityObserver)
        }
    }

    /**
     * @param parent - where the request came from
     * @param spaceId - only logged here
     * @param forceListView forces the list view when true
     */
    fun setParentAndSpaceId(parent: String, spaceId: Long?, forceListView: Boolean? = false) {

        MTLogger.s("setParentAndSpaceId: parent: $parent, spaceId: $spaceId")

        // Only the parent "mainActivity" sets up screen data; any other value is only logged.
        when (parent) {
            "mainActivity" -> {
                // the first init data
                initScreenData(displayMode = if (forceListView == true) MainHeaderToggleType.LIST_VIEW else null)
            }
        }
    }


    fun refreshData() {
        fetchData(filterCriteria.value)
    }

    override fun fetchData(filterCriteria: ScreenData?) {
        MTLogger.s("fetchData: $filterCriteria")
        // The number is taken on the calling thread before launching, so numbers follow call order
        // even when the coroutines start out of order.
        val fetchNumber = synchronized(this) { ++gridFetchCount }
        safeViewModelScopeIO {

            _showPb.value = true

            // Only the BY_PROJECT_ID scope fetches; null criteria or another scope launch nothing
            // further.
            when(filterCriteria?.dataScope) {
                QueryDataByType.BY_PROJECT_ID -> {

                    when (filterCriteria!!.displayMode) {
                        MainHeaderToggleType.GRID_VIEW -> {
                            // initCalendar launches its own coroutine, so month statuses load
                            // alongside the date's grid data.
                            initCalendar()
                            fetchGridData(filterCriteria, fetchNumber)
                        }
                        MainHeaderToggleType.LIST_VIEW -> fetchListData(filterCriteria)
                        else -> {
                            _showPb.value = false
                        }
                    }
                }
                else -> {}
            }
        }
    }


    private suspend fun fetchGridData(filterCriteria: ScreenData, fetchNumber: Int) {

        // A null date returns without changing the items or the progress flag.
        if (filterCriteria.currentShowingDate == null) return

        val currentShowingDate = filterCriteria.currentShowingDate

        if (DateUtils.isTodayOrPast(currentShowingDate)) {

            // fetches the log templates and the daily logs of the shown date
            currentViewedDate = currentShowingDate

            // The claim is made inside the new coroutine, so its own Job can be stored for a later
            // fetch to cancel.
            safeViewModelScopeIO {
                val job = coroutineContext[Job]
                synchronized(this@DailyLogFragmentViewModel) {
                    // An older fetch that starts after a newer one leaves the newer one running.
                    if (fetchNumber < gridDataJobNumber) return@safeViewModelScopeIO
                    // Cancels the previous collection so its emissions cannot overwrite the newer
                    // date's items.
                    gridDataJob?.cancel()
                    gridDataJob = job
                    gridDataJobNumber = fetchNumber
                }
                // collectLatest drops work on an older emission once a newer one arrives.
                dailyLogsUseCases.fetchLogTemplatesAndDailyLogs(currentShowingDate, filterCriteria.query, filterCriteria.featureFilters).collectLatest(
                    DailyLogFragmentViewModelFetchGridDataClosure2x1x1(this@DailyLogFragmentViewModel)
                )
            }
        } else {
            // A future date still claims the grid: it stops any running collection and records its
            // number, so a delayed older fetch returns at the check instead of refilling the list.
            synchronized(this) {
                gridDataJob?.cancel()
                gridDataJob = null
                gridDataJobNumber = fetchNumber
            }
            _showPb.value = false
            // future dates have no items
            _adapterItems.value = listOf()
        }
    }


    /**
     * Loads statuses for the month calendar; its result is not tied to the fetch numbers.
     */
    private fun initCalendar() {

        safeViewModelScopeIO {
            val data = dailyLogsUseCases.fetchAllMonthDailyLogsStatus()
            MTLogger.s("fetchLogTemplatesAndDailyLogs success: $data")

            _monthlyDailyLogsFlow.value = data
        }
    }


    private suspend fun fetchListData(filterCriteria: ScreenData?) {

        // The pair holds the status counters first and the adapter items second, matching
        // HeaderData and the items flow.
        val data = dailyLogsUseCases.fetchAllDailyLogsList(filterCriteria?.query, filterCriteria?.filters, filterCriteria?.featureFilters)

        // The header date is the last grid date viewed, or today if none was.
        _headerDataFlow.value = HeaderData(currentViewedDate, data.first)

        _adapterItems.value = data.second

        _showPb.value = false

        MTLogger.s("fetchAllDailyLogsList success size: ${data.second.size}")
    }


    /** Updates the current filterCriteria; null arguments keep the current values. */
    fun updateFilterParam(query: String? = null, filters: List<EnumStatus>? = null, subProjectId: Long? = null, dataScope: QueryDataByType? = null, displayMode: MainHeaderToggleType? = null,
                          date: LocalDate? = null, featureFilters: List<Filter>? = null) {
        // Does nothing while no criteria exist; since null means keep the old value, a field
        // cannot be cleared to null here, e.g. updateFilterParam(query = null) leaves "abc" as the
        // query.
        val data = filterCriteria.value?.copy(
            query = query ?: filterCriteria.value?.query,
            filters = filters ?: filterCriteria.value?.filters,
            subProjectId = subProjectId ?: filterCriteria.value?.subProjectId,
            displayMode = displayMode ?: filterCriteria.value?.displayMode,
            dataScope = dataScope ?: filterCriteria.value?.dataScope,
            currentShowingDate = date ?: filterCriteria.value?.currentShowingDate,
            featureFilters = featureFilters ?: filterCriteria.value?.featureFilters
        )

        data?.let {
            MTLogger.s("updateFilterParam: $it")
            updateFilterCriteria(it)
        }
    }


    /**
     * Without an explicit mode it uses the mode stored for the DAILY_LOG header; it starts with an
     * empty query, no filters, today's date and the current sub-project.
     */
    private fun initScreenData(
        dataScope: QueryDataByType = QueryDataByType.BY_PROJECT_ID,
        displayMode: MainHeaderToggleType? = viewStateManager.getViewState(MainHeader.MainHeaderType.DAILY_LOG)) {

        updateFilterCriteria(
            ScreenData("", arrayListOf(), displayMode, dataScope, LocalDate.now(), projectsRepository.currentSubProjectId.value)
        )
    }

    fun setCurrentProcessedLogTemplateItem(logTemplateId: Long) {
        currentProcessedLogTemplateId = logTemplateId
    }

    fun markAsDayWithoutWork() {

        if (currentViewedDate != null && currentProcessedLogTemplateId != null) {
            safeViewModelScopeIO {
                // The log is dated at midnight of the viewed date, not at the current time.
                val timeStringOfDate = DateUtils.getMidnightTimeStringOfDate(currentViewedDate!!)
                val createdDailyLog = dailyLogsUseCases.createNewDailyLog(currentProcessedLogTemplateId!!, DailyLogStatus.DAY_WITHOUT_WORK, timeStringOfDate)
                MTLogger.s("DailyLog created (day without work): $createdDailyLog")

                // Re-fetches with the current criteria so the new day-without-work log shows up.
                refreshData()
            }
        } else {
            MTLogger.s("markAsDayWithoutWork failed: $currentViewedDate, $currentProcessedLogTemplateId")
        }
    }


    /**
     * Header state for the list view: the viewed date and a count per status.
     */
    data class HeaderData(
        val currentDate: LocalDate? = null,
        val counters: Map<EnumStatus, Int>? = null
    )

    /**
     * The filter criteria of the daily log screen.
     */
    data class ScreenData(
        val query: String? = null,                            // user searched query string
        val filters: List<EnumStatus>? = null,         // user selected filtered
        val displayMode: MainHeaderToggleType? = MainHeaderToggleType.GRID_VIEW,   // list or grid view
        val dataScope: QueryDataByType? = null,                       // decides which data is fetched
        val currentShowingDate: LocalDate? = null,            // This is for the grid view to fetch data to the current date
        val subProjectId: Long? = null,
        val featureFilters: List<Filter>? =  null,
    )

    /**
     * Null until the first fetch fills it; a future grid date sets it to an empty list.
     */
    val _adapterItems = MutableStateFlow<List<MainAdapterBaseItem>?>(null)
    val adapterItems: StateFlow<List<MainAdapterBaseItem>?> = _adapterItems

    /**
     * Maps each date of the month to its daily log status for the calendar.
     */
    private val _monthlyDailyLogsFlow = MutableStateFlow<Map<LocalDate, DailyLogStatus>?>(null)
    val monthlyDailyLogsFlow: StateFlow<Map<LocalDate, DailyLogStatus>?> = _monthlyDailyLogsFlow

    val _headerDataFlow = MutableStateFlow<HeaderData?>(null)
    val headerDataFlow: StateFlow<HeaderData?> = _headerDataFlow

    /**
     * Progress bar visibility: set to true when a fetch starts and to false when its result arrives.
     */
    val _showPb = MutableStateFlow<Boolean?>(null)
    val showPb: StateFlow<Boolean?> = _showPb


    /**
     * Removing the forever observer stops the shared LiveData from refreshing this view model
     * after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()

        SharedLiveData.updatedEntityLiveData.removeObserver(updatedEntityObserver)
    }
}
