/*
 * Keeps the RFI screen's filter criteria and turns them into adapter items, per-status counters
 * and a progress flag, all exposed as state flows. setParentAndSpaceId seeds a fresh ScreenData
 * through initScreenData and updateFilterCriteria, then starts the use case's filter-data setup on
 * an IO scope. fetchData raises the progress flag and hands the criteria, with this view model, to
 * RFIViewModelFetchDataClosure. fetchListData and fetchDataBySpace query the use case, publish
 * items and an RFIHeaderData, then clear the flag. updateFilterParam only merges into criteria
 * that already exist, so a seeding call must come first.
 */
package com.privaria.control.features.rfi

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.customviews.mainHeader.MainHeader
import com.privaria.control.features.abs.BaseFilterViewModel
import com.privaria.control.features.filters.providers.RFIFilterProvider
import com.privaria.control.features.filters.providers.abs.Filter
import com.privaria.control.features.main.utils.ViewStateManager
import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.MainHeaderToggleType
import com.privaria.control.models.enteties.QueryDataByType
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.useCases.FetchRFIsUseCase
import com.privaria.control.useCases.ResourceProvider
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class RFIViewModel @Inject constructor(
    internal val fetchRFIsUseCase: FetchRFIsUseCase,
    private val projectsRepository: ProjectsRepository,
    internal val resourceProvider: ResourceProvider,
    private val viewStateManager: ViewStateManager,
    private val attachmentsManager: AttachmentsManager
) : BaseFilterViewModel<RFIViewModel.ScreenData>() {
    val filterProvider = RFIFilterProvider()

    val onViewStateChange: StateFlow<ViewStateManager.DisplayMode?> = viewStateManager.currentDisplayMode

    /**
     * Null until a fetch publishes, so observers can tell "not loaded yet" from an empty list.
     */
    val _adapterItems = MutableStateFlow<List<MainAdapterBaseItem>?>(null)
    val adapterItems: StateFlow<List<MainAdapterBaseItem>?> = _adapterItems

    val _headerDataFlow = MutableStateFlow<RFIHeaderData?>(null)
    val headerDataFlow: StateFlow<RFIHeaderData?> = _headerDataFlow

    /**
     * Null before any fetch, true while fetching, and set back to false by fetchListData and
     * fetchDataBySpace once their results are published.
     */
    val _showPb = MutableStateFlow<Boolean?>(null)
    val showPb: StateFlow<Boolean?> = _showPb

    /**
     * The displayMode default of GRID_VIEW applies only when it is omitted; initScreenData always
     * passes its own value, even null.
     */
    data class ScreenData(
        val query: String? = null,
        val filters: List<EnumStatus>? = null,
        val displayMode: MainHeaderToggleType? = MainHeaderToggleType.GRID_VIEW,
        val dataScope: QueryDataByType? = null,
        val toggleBtnState: EnumStatus? = null,
        val currentSpaceId: Long? = null,
        val currentRFIId: Long? = null,
        val subProjectId: Long? = null,
        val featureFilters: List<Filter>? = null,
    )

    /**
     * Parent "mainActivity" gives project scope, and "singleSpace" gives space scope with list
     * view and the given spaceId. Any other string leaves the criteria untouched, but filter setup
     * still runs.
     */
    fun setParentAndSpaceId(parent: String, spaceId: Long?, forceListView: Boolean? = true) {
        MTLogger.s("setParentAndSpaceId: parent: $parent, spaceId: $spaceId")
        if(parent == "mainActivity") {
            // Passing null here overrides initScreenData's default, so forceListView = false
            // leaves displayMode null rather than the saved RFI view state.
            initScreenData(displayMode = if(forceListView == true) MainHeaderToggleType.LIST_VIEW else null)
        } else if(parent == "singleSpace") {
            initScreenData(
                QueryDataByType.BY_SPACE_ID,
                MainHeaderToggleType.LIST_VIEW,
                spaceId
            )
        }
        safeViewModelScopeIO {
            fetchRFIsUseCase.initRFIFiltersData()
        }
    }

    /**
     * Reuses the current criteria, which is null if nothing has seeded them yet.
     */
    fun refreshData() {
        fetchData(filterCriteria.value)
    }

    override fun fetchData(filterCriteria: ScreenData?) {
        MTLogger.s("fetchData: $filterCriteria")
        // Set on the calling thread before launching, so the progress flag shows before any IO
        // work starts.
        _showPb.value = true
        safeViewModelScopeIO(block = RFIViewModelFetchDataClosure(filterCriteria, this))
    }

    /**
     * This use case takes filters before query, the reverse of getRFIItemList, so keep the
     * argument order in mind when editing.
     */
    internal suspend fun fetchGridData(filterCriteria: ScreenData?) {
        fetchRFIsUseCase.getAllSpacesWithRFIs(
            filterCriteria?.filters,
            filterCriteria?.query,
            filterCriteria?.toggleBtnState,
            filterCriteria?.featureFilters
        ).collectLatest(RFIViewModelFetchGridDataClosure2(this))
    }

    /**
     * collectLatest cancels the handler for an older emission when a newer one arrives, so only
     * the latest items and counters are published.
     */
    internal suspend fun fetchListData(filterCriteria: ScreenData?) {
        fetchRFIsUseCase.getRFIItemList(
            filterCriteria?.query,
            filterCriteria?.filters,
            filterCriteria?.toggleBtnState,
            filterCriteria?.featureFilters
        ).collectLatest { (items, counters) ->
            _adapterItems.value = items
            _headerDataFlow.value = RFIHeaderData(counters = counters)
            _showPb.value = false
        }
    }

    internal fun fetchDataBySpace(filterCriteria: ScreenData?) {
        MTLogger.s("updateAdapterUiBySpaceId: ${filterCriteria?.currentSpaceId}")
        // When the criteria or their space id are null, nothing launches and the progress flag
        // stays as it was.
        filterCriteria?.currentSpaceId?.let { currentSpaceId ->
            safeViewModelScopeIO {
                _showPb.value = true
                // Returns a single (items, counters) pair rather than a flow, so each call
                // publishes once.
                fetchRFIsUseCase.getRFIsForBySpaceId(
                    currentSpaceId,
                    filterCriteria.filters,
                    filterCriteria.toggleBtnState,
                    filterCriteria.query,
                    filterCriteria.featureFilters
                ).let { (items, counters) ->
                    _adapterItems.value = items
                    _headerDataFlow.value = RFIHeaderData(
                        counters = counters,
                    )
                    _showPb.value = false
                }
            }
        }
    }

    fun updateFilterParam(
        query: String? = null,
        filters: List<EnumStatus>? = null,
        subProjectId: Long? = null,
        dataScope: QueryDataByType? = null,
        displayMode: MainHeaderToggleType? = null,
        toggleBtnState: EnumStatus? = null,
        currentRFIId: Long? = null,
        currentSpaceId: Long? = null,
        featureFilters: List<Filter>? = null
    ) {
        // A null argument keeps the old value, so no field can be cleared through this method. For
        // example, filters = emptyList() replaces the filters, while filters = null keeps them. If
        // no criteria exist yet, nothing is updated or logged.
        filterCriteria.value?.let { value ->
            value.copy(
                query = query ?: value.query,
                filters = filters ?: value.filters,
                subProjectId = subProjectId ?: value.subProjectId,
                dataScope = dataScope ?: value.dataScope,
                displayMode = displayMode ?: value.displayMode,
                toggleBtnState = toggleBtnState ?: value.toggleBtnState,
                currentRFIId = currentRFIId ?: value.currentRFIId,
                currentSpaceId = currentSpaceId ?: value.currentSpaceId,
                featureFilters = featureFilters ?: value.featureFilters
            )
        }?.let {
            MTLogger.s("updateFilterParam: $it")
            updateFilterCriteria(it)
        }

    }

    /**
     * Replaces the whole criteria with an empty query and an empty filter list, discarding earlier
     * search and filter state. subProjectId is read from the repository at call time.
     */
    private fun initScreenData(
        dataScope: QueryDataByType? = QueryDataByType.BY_PROJECT_ID,
        displayMode: MainHeaderToggleType? = viewStateManager.getViewState(
            MainHeader.MainHeaderType.RFI
        ),
        currentSpaceId: Long? = null,
    ) {
        val screenData = ScreenData(
            query = "",
            filters = ArrayList(),
            dataScope = dataScope,
            displayMode = displayMode,
            subProjectId = projectsRepository.getCurrentSubProjectId_2(),
            currentSpaceId = currentSpaceId,
        )
        updateFilterCriteria(screenData)
    }

    /**
     * The shown code fills only counters; switchBtns and dataScope stay null.
     */
    data class RFIHeaderData(
        val counters: Map<EnumStatus, Int>? = null,
        val switchBtns: List<EnumStatus>? = null,
        val dataScope: QueryDataByType? = null
    )
}
