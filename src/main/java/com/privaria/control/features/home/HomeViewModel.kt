/*
 * HomeViewModel keeps the home screen's query, filters, toggle, display mode, scope and network
 * state as one ScreenData in the base class's filterCriteria, and turns it into adapter items,
 * header toggles and a progress flag. fetchData dispatches on scope and display mode to a grid or
 * list loader, each collecting a FetchHomeUseCase flow and publishing to the three StateFlows.
 * initScreenData must set the criteria first, since updateFilterParam only copies an existing
 * value and does nothing while it is null.
 */
package com.privaria.control.features.home

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.features.abs.BaseFilterViewModel
import com.privaria.control.features.main.utils.ViewStateManager
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.HomeToggleState
import com.privaria.control.models.enteties.MainHeaderToggleType
import com.privaria.control.models.enteties.NetworkStatus
import com.privaria.control.models.enteties.QueryDataByType
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.repositories.SpacesRepository
import com.privaria.control.useCases.FetchHomeUseCase
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val spacesRepository: SpacesRepository,
    private val projectsRepository: ProjectsRepository,
    private val fetchHomeUseCase: FetchHomeUseCase,
    private val viewStateManager: ViewStateManager
) : BaseFilterViewModel<HomeViewModel.ScreenData>() {

    /**
     * Exposes the shared view-state manager's display mode so the screen can observe mode
     * switches.
     */
    val onViewStateChange = viewStateManager.currentDisplayMode

    /**
     * A null value means nothing has been loaded yet, as distinct from an empty list.
     */
    val _adapterItems = MutableStateFlow<List<MainAdapterBaseItem>?>(null)
    val adapterItems: StateFlow<List<MainAdapterBaseItem>?> = _adapterItems

    val _headerDataFlow = MutableStateFlow<List<EnumStatus>?>(null)
    val headerDataFlow: StateFlow<List<EnumStatus>?> = _headerDataFlow

    /**
     * Null until the first fetch; set to true when a fetch starts and to false when a loader
     * publishes.
     */
    val _showPb = MutableStateFlow<Boolean?>(null)
    val showPb: StateFlow<Boolean?> = _showPb

    /**
     * Re-runs the fetch with the current criteria unchanged, for example after a pull-to-refresh.
     */
    fun refreshData() {
        fetchData(filterCriteria.value)
    }

    override fun fetchData(filterCriteria: ScreenData?) {
        MTLogger.s("fetchData: $filterCriteria")
        _showPb.value = true
        safeViewModelScopeIO {
            // Only BY_PROJECT_ID criteria load data; other scopes and null criteria fall through
            // without publishing anything.
            filterCriteria?.let { screenData ->
                when (screenData.dataScope) {
                    QueryDataByType.BY_PROJECT_ID -> {
                        when (screenData.displayMode) {
                            MainHeaderToggleType.GRID_VIEW -> fetchGridData(screenData)
                            MainHeaderToggleType.LIST_VIEW -> fetchListData(screenData)
                            else -> _showPb.value = false
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Only the first element of each emitted pair is published; collectLatest drops an in-progress
     * update when a newer emission arrives.
     */
    private suspend fun fetchGridData(screenData: ScreenData?) {
        fetchHomeUseCase.getAllSpacesWithRFIs(
            screenData?.filters,
            screenData?.query,
            screenData?.toggleBtnState,
        ).collectLatest {
            _adapterItems.value = it.first
            // The grid header always shows these same three toggles, whatever the data.
            _headerDataFlow.value =
                listOf(HomeToggleState.OPEN_ITEMS, HomeToggleState.DAYS_7, HomeToggleState.LAST_24_HOURS)
            _showPb.value = false
        }
    }

    /**
     * The list depends only on the network state; query, filters and toggle are ignored here.
     */
    private suspend fun fetchListData(screenData: ScreenData) {
        fetchHomeUseCase.getHomeItemsList(screenData.networkState).collectLatest {
            _adapterItems.value = it
            _headerDataFlow.value = null
            _showPb.value = false
        }
    }

    data class ScreenData(
        val query: String? = null,
        val filters: List<EnumStatus>? = null,
        var toggleBtnState: EnumStatus? = null,
        val displayMode: MainHeaderToggleType? = null,
        val dataScope: QueryDataByType? = null,
        val subProjectId: Long? = null,
        val networkState: NetworkStatus? = null,
    )

    /**
     * Null arguments keep the current value, so a field cannot be cleared through this method; for
     * example, updateFilterParam(query = "abc") replaces only the query and keeps the existing
     * filters and display mode.
     */
    fun updateFilterParam(
        query: String? = null,
        filters: List<EnumStatus>? = null,
        subProjectId: Long? = null,
        toggleBtnState: EnumStatus? = null,
        dataScope: QueryDataByType? = null,
        displayMode: MainHeaderToggleType? = null,
        networkState: NetworkStatus? = null,
    ) {
        filterCriteria.value?.let { value ->
            value.copy(
                query = query ?: value.query,
                filters = filters ?: value.filters,
                toggleBtnState = toggleBtnState ?: value.toggleBtnState,
                displayMode = displayMode ?: value.displayMode,
                dataScope = dataScope ?: value.dataScope,
                subProjectId = subProjectId ?: value.subProjectId,
                networkState = networkState ?: value.networkState,
            )
        }?.let {
            MTLogger.s("updateFilterParam: $it")
            updateFilterCriteria(it)
        }
    }

    /**
     * Starts with an empty query and filter list, no toggle, UNKNOWN network state and the
     * repository's current sub-project id; it defaults to the project scope in list view.
     */
    fun initScreenData(
        dataScope: QueryDataByType = QueryDataByType.BY_PROJECT_ID,
        displayMode: MainHeaderToggleType = MainHeaderToggleType.LIST_VIEW,
    ) {
        updateFilterCriteria(
            ScreenData(
                query = "",
                filters = ArrayList<EnumStatus>(),
                displayMode = displayMode,
                dataScope = dataScope,
                subProjectId = projectsRepository.getCurrentSubProjectId_2(),
                networkState = NetworkStatus.UNKNOWN,
            )
        )
    }

    fun refreshNetworkBasedOp(networkStatus: NetworkStatus) {
        // Only the list view depends on the network state; nothing is refreshed here
        filterCriteria.value?.apply {
            if ((displayMode ?: MainHeaderToggleType.LIST_VIEW) == MainHeaderToggleType.LIST_VIEW) {
            }
        }
    }
}
