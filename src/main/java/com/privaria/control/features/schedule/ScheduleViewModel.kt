/*
 * Holds the schedule screen's filter criteria and turns them into adapter items, header data and a
 * progress flag that the UI observes as state flows. A host calls setParentAndSpaceId first, which
 * seeds a ScreenData through initScreenData. updateFilterParam then merges later changes into that
 * criteria, and refreshData runs fetchData again on its current value. fetchData picks a loader
 * from dataScope and displayMode. Each loader writes its results into the shared flows and sets
 * _showPb back to false.
 */
package com.privaria.control.features.schedule

import androidx.lifecycle.viewModelScope
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.customviews.mainHeader.MainHeader
import com.privaria.control.features.abs.BaseFilterViewModel
import com.privaria.control.features.main.utils.ViewStateManager
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.MainHeaderToggleType
import com.privaria.control.models.enteties.QueryDataByType
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.useCases.FetchActivitiesUseCase
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

@HiltViewModel
class ScheduleViewModel @Inject constructor(
    private val projectsRepository: ProjectsRepository,
    internal val fetchActivitiesUseCase: FetchActivitiesUseCase,
    private val viewStateManager: ViewStateManager,
) : BaseFilterViewModel<ScheduleViewModel.ScreenData>() {

    val onViewStateChange = viewStateManager.currentDisplayMode
    /**
     * Each mutable flow starts as null, which differs from the empty list that fetchListData
     * publishes when no activity is selected.
     */
    val _adapterItems = MutableStateFlow<List<MainAdapterBaseItem>?>(null)
    val adapterItems: StateFlow<List<MainAdapterBaseItem>?> = _adapterItems
    val _headerDataFlow = MutableStateFlow<ScheduleHeaderData?>(null)
    val headerDataFlow: StateFlow<ScheduleHeaderData?> = _headerDataFlow
    val _showPb = MutableStateFlow<Boolean?>(null)
    val showPb: StateFlow<Boolean?> = _showPb

    val _showSortByView = MutableStateFlow<Boolean?>(null)
    val showSortByView: StateFlow<Boolean?> = _showSortByView

    /**
     * "mainActivity" selects project scope with the display mode stored for the ACTIVITY header.
     * "singleSpace" selects space scope in list view for spaceId. Any other parent leaves the
     * criteria untouched.
     */
    fun setParentAndSpaceId(parent: String, spaceId: Long?) {
        MTLogger.s("setParentAndSpaceId: parent: $parent, spaceId: $spaceId")

        when (parent) {
            "mainActivity" -> {
                initScreenData()
            }

            "singleSpace" -> {
                initScreenData(QueryDataByType.BY_SPACE_ID, MainHeaderToggleType.LIST_VIEW, spaceId)
            }
        }
    }

    fun refreshData() {
        fetchData(filterCriteria.value)
    }

    /**
     * Example: a null dataScope with GRID_VIEW goes to fetchGridData. BY_SPACE_ID ignores
     * displayMode entirely. A displayMode of NONE or null under project scope fetches nothing.
     */
    override fun fetchData(filterCriteria: ScreenData?) {
        MTLogger.s("fetchData: $filterCriteria")
        // The flag is set on the calling thread before the background block starts.
        _showPb.value = true
        safeViewModelScopeIO {
            when (filterCriteria?.dataScope) {
                QueryDataByType.BY_PROJECT_ID, null -> {
                    when (filterCriteria?.displayMode) {
                        MainHeaderToggleType.GRID_VIEW, MainHeaderToggleType.FOLDER_VIEW -> {
                            fetchGridData(filterCriteria)
                        }

                        MainHeaderToggleType.LIST_VIEW -> fetchListData(filterCriteria)

                        MainHeaderToggleType.NONE, null -> {}
                    }
                }

                QueryDataByType.BY_SPACE_ID -> {
                    fetchDataBySpace(filterCriteria)
                }

                else -> {}
            }
        }
    }

    /**
     * collectLatest keeps collecting, so each emission from the use case replaces both the items
     * (first) and the header (second).
     */
    suspend fun fetchGridData(filterCriteria: ScreenData?) {
        fetchActivitiesUseCase.getAllSpacesWithActivities(
            filterCriteria?.filters,
            null,
            filterCriteria?.query
        ).collectLatest {
            _adapterItems.value = it.first
            _headerDataFlow.value = it.second
            _showPb.value = false
        }
    }

    suspend fun fetchListData(filterCriteria: ScreenData?) {
        // This is read once before collecting, so every later emission reuses the same sort-by
        // visibility.
        val canCreateActivity = fetchActivitiesUseCase.hasActivitiesSelection()
        MTLogger.s("currentActivityId: ${filterCriteria?.currentActivityId}")

        // The run branch fires only when there is no current activity id. When the flow is
        // collected, collectLatest returns a non-null Unit, so the elvis branch is skipped.
        filterCriteria?.currentActivityId?.let {
            fetchActivitiesUseCase.getActivityItemList(it, filterCriteria.query)
        }?.collectLatest { items ->
            _adapterItems.value = items.first
            _showSortByView.value = canCreateActivity
            _showPb.value = false
        } ?: run {
            _adapterItems.value = listOf()
            _showPb.value = false
        }
    }

    /**
     * This runs in viewModelScope rather than the IO helper and takes a single result, not a
     * stream. Without a currentSpaceId nothing is launched.
     */
    fun fetchDataBySpace(filterCriteria: ScreenData?) {
        MTLogger.s("updateAdapterUiBySpaceId: ${filterCriteria?.currentSpaceId}")
        filterCriteria?.currentSpaceId?.let { currentSpaceId ->
            viewModelScope.launch {
                _showPb.value = true
                fetchActivitiesUseCase.getActivitiesForSpace(
                    currentSpaceId,
                    filterCriteria.filters,
                    filterCriteria.query
                ).let {
                    _adapterItems.value = it.first
                    // The header's scope is forced to BY_SPACE_ID whatever the use case returned.
                    _headerDataFlow.value =
                        it.second.copy(dataScope = QueryDataByType.BY_SPACE_ID)
                    _showPb.value = false
                }
            }
        }
    }

    /**
     * A null argument keeps the existing value, so no field can be cleared back to null here.
     * Example: updateFilterParam(query = "abc") keeps the filters, the display mode and both ids.
     * If no criteria exist yet, the call does nothing.
     */
    fun updateFilterParam(
        query: String? = null,
        filters: List<EnumStatus>? = null,
        subProjectId: Long? = null,
        dataScope: QueryDataByType? = null,
        displayMode: MainHeaderToggleType? = null,
        currentActivityId: Long? = null,
        currentSpaceId: Long? = null,
    ) {
        filterCriteria.value?.let {
            it.copy(
                query = query ?: it.query,
                filters = filters ?: it.filters,
                displayMode = displayMode ?: it.displayMode,
                dataScope = dataScope ?: it.dataScope,
                currentSpaceId = currentSpaceId ?: it.currentSpaceId,
                currentActivityId = currentActivityId ?: it.currentActivityId,
                subProjectId = subProjectId ?: it.subProjectId,
            )
        }?.let {
            MTLogger.s("updateFilterParam: $it")
            updateFilterCriteria(it)
        }
    }

    /**
     * The query and filters start empty and currentActivityId starts null, so list view shows an
     * empty list until an activity id is supplied. subProjectId is read from the repository once,
     * at the moment this runs.
     */
    private fun initScreenData(
        dataScope: QueryDataByType = QueryDataByType.BY_PROJECT_ID,
        displayMode: MainHeaderToggleType = viewStateManager.getViewState(MainHeader.MainHeaderType.ACTIVITY),
        currentSpaceId: Long? = null,
    ) {
        updateFilterCriteria(
            ScreenData(
                query = "",
                filters = mutableListOf(),
                displayMode = displayMode,
                dataScope = dataScope,
                currentSpaceId = currentSpaceId,
                subProjectId = projectsRepository.getCurrentSubProjectId_2(),
            )
        )
    }

    fun hasActivities(): Boolean {
        var hasActivities = false
        // The repository is read on the IO dispatcher and the caller waits for that read to
        // finish before the result is returned.
        runBlocking(Dispatchers.IO) {
            hasActivities = fetchActivitiesUseCase.hasActivitiesSelection()
        }
        return hasActivities
    }

    /**
     * counters maps each status to its count for the header; fetchDataBySpace overrides dataScope
     * on the copy it publishes.
     */
    data class ScheduleHeaderData(
        val counters: Map<EnumStatus, Int>? = null,
        val customText: String? = null,
        val dataScope: QueryDataByType? = null,
    )

    /**
     * All fields are nullable so that copy can merge partial updates in updateFilterParam.
     */
    data class ScreenData(
        val query: String? = null,
        val filters: List<EnumStatus>? = null,
        val displayMode: MainHeaderToggleType? = null,
        val dataScope: QueryDataByType? = null,
        val currentSpaceId: Long? = null,
        val currentActivityId: Long? = null,
        val subProjectId: Long? = null,
    )
}
