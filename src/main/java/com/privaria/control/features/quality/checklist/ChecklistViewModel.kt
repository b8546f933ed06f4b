/*
 * Drives a checklist screen that shows a grid of spaces, a list of inspection items for the
 * current sub-project, or the checklist of a single space. setParentAndSpaceId picks the context
 * and builds the ScreenData criteria. Later edits go through updateFilterParam and the narrower
 * update methods, which pass a merged copy to the base class's updateFilterCriteria. fetchData
 * raises the progress flag and runs a separate closure object inside safeViewModelScopeIO. The
 * internal fetch methods write items, per-status header counts and the progress flag into the
 * state flows the UI observes.
 */
package com.privaria.control.features.quality.checklist

import androidx.lifecycle.viewModelScope
import com.privaria.control.adapter.mainAdapter.GridItemUiType
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterInspectionItemListItem
import com.privaria.control.customviews.mainHeader.MainHeader
import com.privaria.control.features.abs.BaseFilterViewModel
import com.privaria.control.features.filters.providers.abs.Filter
import com.privaria.control.features.main.utils.ViewStateManager
import com.privaria.control.models.enteties.DefectStatus
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.MainHeaderToggleType
import com.privaria.control.models.enteties.QueryDataByType
import com.privaria.control.models.enteties.SpaceAdapterUiStyle
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.InspectionRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.repositories.SpacesRepository
import com.privaria.control.useCases.FetchChecklistBySpaceIdUseCase
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Hilt supplies the repositories, the use case and the view-state manager through the injected
 * constructor.
 */
@HiltViewModel
class ChecklistViewModel @Inject constructor(
    private val spacesRepository: SpacesRepository,
    private val projectsRepository: ProjectsRepository,
    private val inspectionRepository: InspectionRepository,
    private val fetchChecklistBySpaceIdUseCase: FetchChecklistBySpaceIdUseCase,
    private val currentUserRepository: CurrentUserRepository,
    private val viewStateManager: ViewStateManager
) : BaseFilterViewModel<ChecklistViewModel.ScreenData>() {

    //<editor-fold desc="Data class">
    data class ScreenData(
        val query: String? = null,
        val filters: List<EnumStatus>? = null,
        val displayMode: MainHeaderToggleType? = MainHeaderToggleType.GRID_VIEW,
        val dataScope: QueryDataByType? = null,
        val toggleBtnState: EnumStatus? = null,
        val currentSpaceId: Long? = null,
        val subProjectId: Long? = null,
        val featureFilters: List<Filter>? = null
    )
    //</editor-fold>

    //<editor-fold desc="View state">
    val onViewStateChange = viewStateManager.currentDisplayMode
    //</editor-fold>

    //<editor-fold desc="Output flows">
    val _adapterItems = MutableStateFlow<List<MainAdapterBaseItem>?>(null)
    /**
     * Stays null until a fetch writes a result, so observers can tell "not loaded yet" apart from
     * an empty list.
     */
    val adapterItems: StateFlow<List<MainAdapterBaseItem>?> = _adapterItems

    /**
     * Counts per status for the header. updateHeaderUiBySpaceId treats null as "not yet computed".
     */
    val _headerDataFlow = MutableStateFlow<Map<EnumStatus, Int>?>(null)
    val headerDataFlow: StateFlow<Map<EnumStatus, Int>?> = _headerDataFlow

    /**
     * Has three states: null before any fetch, true from the moment fetchData starts, and false
     * once the grid or list fetch has published its results.
     */
    val _showPb = MutableStateFlow<Boolean?>(null)
    val showPb: StateFlow<Boolean?> = _showPb

    val _workflowsWithInspections = MutableStateFlow<List<MainAdapterBaseItem>?>(null)
    val workflowsWithInspections: StateFlow<List<MainAdapterBaseItem>?>
        get() = _workflowsWithInspections

    //</editor-fold>

    fun setParentAndSpaceId(parent: String, spaceId: Long?, forceListView: Boolean?) {
        MTLogger.s("setParentAndSpaceId: parent: $parent, spaceId: $spaceId")
        // Any other parent value leaves the criteria untouched, so later updateFilterParam calls
        // do nothing until valid criteria exist.
        when (parent){
            "mainActivity" -> {
                val dataScope = QueryDataByType.BY_PROJECT_ID
                // A forceListView of false or null gives null here, and initScreenData then falls
                // back to the saved CHECKLIST view state.
                val displayMode = if (forceListView == true) MainHeaderToggleType.LIST_VIEW else null
                initScreenData(dataScope, displayMode)
            }
            "singleSpace" -> {
                val dataScope = QueryDataByType.BY_SPACE_ID
                val displayMode = MainHeaderToggleType.LIST_VIEW
                // The single-space context always uses list view and carries the space id that
                // fetchDataBySpace later requires.
                initScreenData(dataScope, displayMode, spaceId)
            }
        }
        // Runs for every parent value, including unrecognised ones.
        initChecklistFiltersData()
    }

    private fun initChecklistFiltersData() {
        safeViewModelScopeIO {
            val subProjectId = projectsRepository.getCurrentSubProjectId_2()
            // Prepares the inspection filter options for the current sub-project in the IO scope,
            // apart from the criteria update above.
            inspectionRepository.initInspectionsFilterData(subProjectId)
        }
    }
    fun refreshData() {
        // Re-runs the fetch with the current criteria unchanged. Those criteria may be null if no
        // context was set.
        fetchData(filterCriteria.value)
    }

    override fun fetchData(filterCriteria: ScreenData?) {
        MTLogger.s("fetchData: $filterCriteria")
        // Set on the calling thread before the IO work is queued, so the spinner appears at once.
        _showPb.value = true
        safeViewModelScopeIO { ChecklistViewModelFetchDataClosure(filterCriteria, this@ChecklistViewModel)() }
    }

    internal suspend fun fetchGridData(filterCriteria: ScreenData?) {
        val subProjectId = projectsRepository.getCurrentSubProjectId_2()

        val gridOptions = listOf(
            GridItemUiType.TITLE,
            GridItemUiType.SUBTITLE,
            GridItemUiType.STATUS,
        )

        // The feature filters are first reduced to a set of space ids, which then narrow the
        // spaces query below.
        val spacesIds = inspectionRepository.getFilteredSpacesIds(subProjectId, filterCriteria?.featureFilters)

        val styleChecklist = SpaceAdapterUiStyle.SPACE_GRID_CHECKLIST
        // Returns the adapter items and the header counts as a pair. They are published together,
        // and then the progress flag is cleared.
        val (adapterItems, headerData) = spacesRepository.getFilteredSpaces(
            subProjectId,
            filterCriteria?.filters,
            null,
            queryString = filterCriteria?.query,
            gridArgs = gridOptions,
            uiType = styleChecklist,
            filteredSpacesId = spacesIds
        )

        _adapterItems.value = adapterItems
        _headerDataFlow.value = headerData
        _showPb.value = false
    }

    internal suspend fun fetchListData(filterCriteria: ScreenData?) {
        val subProjectId = projectsRepository.getCurrentSubProjectId_2()
        // The status filters are cast to DefectStatus, and the query and feature filters are
        // passed through as stored.
        val (adapterItems, headerData) = inspectionRepository.getInspectionsAdapterItemsByProjectId(subProjectId, filterCriteria?.filters as List<DefectStatus>, filterCriteria.query, filterCriteria.featureFilters)

        _adapterItems.value = adapterItems
        _headerDataFlow.value = headerData
        _showPb.value = false
    }

    internal suspend fun fetchDataBySpace(filterCriteria: ScreenData?) {
        MTLogger.s("updateAdapterUiBySpaceId: ${filterCriteria?.currentSpaceId}")
        // The tenant id is read before the null checks, so it is fetched even when the method then
        // returns early.
        val tenantId = currentUserRepository.getCurrentTenantId()
        if (filterCriteria == null) return

        // Without a space id there is nothing to load, and the progress flag is left as it was.
        val spaceId = filterCriteria.currentSpaceId ?: return
        val query = filterCriteria.query
        val filters = filterCriteria.filters
        val featureFilters = filterCriteria.featureFilters
        // collectLatest cancels handling of a previous emission when a new one arrives, so only
        // the newest checklist result finishes processing.
        fetchChecklistBySpaceIdUseCase.execute(query, filters, spaceId, tenantId, featureFilters).collectLatest(ChecklistViewModelFetchDataBySpaceClosure2x1(this))
    }



    //<editor-fold desc="Public methods">

    fun updateFilterParam(query: String? = null,
                          filters: List<EnumStatus>? = null,
                          subProjectId: Long? = null,
                          dataScope: QueryDataByType? = null,
                          displayMode: MainHeaderToggleType? = null,
                          toggleBtnState: EnumStatus? = null,
                          currentSpaceId: Long? = null,
                          featureFilters: List<Filter>? = null
    ) {
        val value = filterCriteria.value
        // Any argument left null keeps the old value, so this method cannot clear a field. For
        // example, updateFilterParam(query = "abc") changes only the query and keeps the filters,
        // scope and space id.
        val newFilterCriteria = value?.copy(
            query = query ?: value.query,
            filters = filters ?: value.filters,
            subProjectId = subProjectId ?: value.subProjectId,
            dataScope = dataScope ?: value.dataScope,
            displayMode = displayMode ?: value.displayMode,
            toggleBtnState = toggleBtnState ?: value.toggleBtnState,
            currentSpaceId = currentSpaceId ?: value.currentSpaceId,
            featureFilters = featureFilters ?: value.featureFilters
        )
        // The result is null when no criteria exist yet, which happens before setParentAndSpaceId
        // has run.
        if (newFilterCriteria != null){
            MTLogger.s("updateFilterParam: $newFilterCriteria")
            updateFilterCriteria(newFilterCriteria)
        }
    }

    private fun initScreenData(
        dataScope: QueryDataByType? = QueryDataByType.BY_PROJECT_ID,
        displayMode: MainHeaderToggleType? = null,
        currentSpaceId: Long? = null) {
        // Starts with an empty query and an empty filter list rather than null, and featureFilters
        // keeps its null default.
        val newFilterCriteria = ScreenData(
            query = "",
            filters = ArrayList(),
            displayMode = displayMode ?: viewStateManager.getViewState(MainHeader.MainHeaderType.CHECKLIST),
            dataScope = dataScope,
            toggleBtnState = null,
            currentSpaceId = currentSpaceId,
            subProjectId = projectsRepository.getCurrentSubProjectId_2()
        )
        updateFilterCriteria(newFilterCriteria)
    }

    internal fun updateHeaderUiBySpaceId(items: List<MainAdapterInspectionItemListItem>) {
        val value = _headerDataFlow.value
        // Only the first call fills the header. Once counts exist, later item lists do not
        // recompute them.
        if (value == null) {
            MTLogger.s("updateHeaderUiBySpaceId items size: ${items.size}")
            viewModelScope.launch {
                // viewModelScope launches on the main dispatcher by default, so the flow is
                // written from the main thread after the count is computed.
                _headerDataFlow.value = inspectionRepository.getCounterForInspectionItemsAdapter(items)
            }
        }
    }

    fun updateSubProject(subProjectId: Long) {
        // Skips the update when the sub-project is unchanged, so the same criteria are not pushed
        // again.
        if (filterCriteria.value?.subProjectId != subProjectId) {
            updateFilterParam(subProjectId = subProjectId)
        }
    }

    fun updateSearchQuery(query: String) {
        // Skips identical queries. When no criteria exist yet, the comparison is against null and
        // updateFilterParam then does nothing.
        if (query != filterCriteria.value?.query) {
            updateFilterParam(query = query)
        }
    }

}
