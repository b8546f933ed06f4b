/*
 * Holds the issues screen's filter criteria as a ScreenData value and turns it into adapter items,
 * per-status header counts and a progress flag, all exposed as state flows. setParentAndSpaceId
 * must run first: it seeds the criteria from the calling screen and loads the issue filter data
 * for the current sub-project. Later changes go through updateFilterParam, which merges into the
 * existing criteria. fetchData raises the progress flag and hands the criteria to
 * IssuesViewModelFetchDataClosure on an IO scope. The grid, list and per-space loaders each
 * publish their items and counts and then clear the flag.
 */
package com.privaria.control.features.quality.issues

import com.privaria.control.adapter.mainAdapter.GridItemUiType
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.customviews.mainHeader.MainHeader
import com.privaria.control.features.abs.BaseFilterViewModel
import com.privaria.control.features.filters.providers.IssueFilterProvider
import com.privaria.control.features.filters.providers.abs.Filter
import com.privaria.control.features.main.utils.ViewStateManager
import com.privaria.control.models.enteties.DefectStatus
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.MainHeaderToggleType
import com.privaria.control.models.enteties.QueryDataByType
import com.privaria.control.models.enteties.RFIToggleState
import com.privaria.control.models.enteties.SpaceAdapterUiStyle
import com.privaria.control.repositories.DefectsRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.repositories.SpacesRepository
import com.privaria.control.useCases.ResourceProvider
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class IssuesViewModel @Inject constructor(
    private val spacesRepository: SpacesRepository,
    internal val defectsRepository: DefectsRepository,
    private val projectRepository: ProjectsRepository,
    internal val resourceProvider: ResourceProvider,
    private val viewStateManager: ViewStateManager
) : BaseFilterViewModel<IssuesViewModel.ScreenData>() {

    /**
     * Every field is nullable because updateFilterParam treats null as "keep the current value",
     * not as "clear it".
     */
    data class ScreenData(
        val query: String? = null,
        val filters: List<EnumStatus>? = null,
        val displayMode: MainHeaderToggleType? = null,
        val dataScope: QueryDataByType? = null,
        val toggleBtnState: EnumStatus? = null,
        val currentSpaceId: Long? = null,
        val currentRFIId: Long? = null,
        val subProjectId: Long? = null,
        val featureFilters: List<Filter>? = null
    )

    val filterProvider: IssueFilterProvider = IssueFilterProvider()

    /**
     * Only "mainActivity" and "singleSpace" seed the criteria; any other parent leaves them
     * untouched, but the filter data is still loaded. "mainActivity" keeps the default
     * BY_PROJECT_ID scope and uses list view only when forceListView is true; otherwise it uses
     * the mode stored for the ISSUE header. "singleSpace" always scopes to spaceId in list view.
     */
    fun setParentAndSpaceId(parent: String, spaceId: Long?, forceListView: Boolean?) {
        MTLogger.s("setParentAndSpaceId: parent: $parent, spaceId: $spaceId, forceListView: $forceListView")
        when (parent) {
            "mainActivity" -> initScreenData(
                displayMode = if (forceListView == true) MainHeaderToggleType.LIST_VIEW else null
            )
            "singleSpace" -> initScreenData(QueryDataByType.BY_SPACE_ID, MainHeaderToggleType.LIST_VIEW, spaceId)
        }

        /**
         * initIssuesFiltersData starts its own IO block, so this outer launch only starts the
         * inner one.
         */
        safeViewModelScopeIO { initIssuesFiltersData() }
    }

    /** The display mode as reported by the view state manager. */
    val onViewStateChange: StateFlow<ViewStateManager.DisplayMode?> = viewStateManager.currentDisplayMode

    /**
     * Stays null until a loader publishes, so observers can tell "not loaded" apart from an empty
     * list.
     */
    val _adapterItems: MutableStateFlow<List<MainAdapterBaseItem>?> = MutableStateFlow(null)
    val adapterItems: StateFlow<List<MainAdapterBaseItem>?> = _adapterItems

    /**
     * Maps each status to its count for the header, taken from the second half of the pair each
     * repository returns.
     */
    val _headerDataFlow: MutableStateFlow<Map<EnumStatus, Int>?> = MutableStateFlow(null)
    val headerDataFlow: StateFlow<Map<EnumStatus, Int>?> = _headerDataFlow

    /**
     * Set to true by fetchData and back to false at the end of each loader.
     */
    val _showPb: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val showPb: StateFlow<Boolean?> = _showPb


    private fun initIssuesFiltersData() {
        safeViewModelScopeIO {
            val subProjectId: Long = projectRepository.getCurrentSubProjectId_2()
            defectsRepository.initIssuesFilterData(subProjectId)
        }
    }

    fun refreshData() {
        // Reruns the load with the unchanged current criteria, for example after the data has been
        // edited.
        fetchData(filterCriteria.value)
    }


    override fun fetchData(filterCriteria: ScreenData?) {
        MTLogger.s("fetchData: $filterCriteria")
        // Set on the calling thread before the IO work starts, so the spinner shows at once.
        _showPb.value = true
        safeViewModelScopeIO(block = IssuesViewModelFetchDataClosure(filterCriteria, this))
    }

    /**
     * Builds the grid in two steps. It first resolves which space ids pass the feature filters,
     * then asks the spaces repository for those spaces in the issues grid style. Each cell shows
     * title, subtitle and status, and RFIs are not narrowed (SHOW_ALL).
     */
    internal suspend fun fetchGridData(filterCriteria: ScreenData?) {
        val subProjectId: Long = projectRepository.getCurrentSubProjectId_2()
        val spaceIds: List<Long>? = defectsRepository.getFilteredSpacesIds(
            subProjectId, filterCriteria?.featureFilters
        )
        val gridTypes: List<GridItemUiType> = listOf(
            GridItemUiType.TITLE, GridItemUiType.SUBTITLE, GridItemUiType.STATUS
        )
        // Returns a pair of adapter items and status counts; null filters are passed as an empty
        // list.
        val spaces = spacesRepository.getFilteredSpaces(
            subProjectId = subProjectId,
            filterList = filterCriteria?.filters.orEmpty(),
            RFIToggleState.SHOW_ALL,
            queryString = filterCriteria?.query,
            uiType = SpaceAdapterUiStyle.SPACE_GRID_ISSUES,
            gridArgs = gridTypes,
            filteredSpacesId = spaceIds
        )

        MTLogger.s("spaces: $spaces")

        _adapterItems.value = spaces.first
        _headerDataFlow.value = spaces.second
        _showPb.value = false
    }

    /**
     * Loads defects for the whole current sub-project and expects non-null criteria whose status
     * filters are DefectStatus values.
     */
    internal suspend fun fetchListData(filterCriteria: ScreenData?) {
        val subProjectId: Long = projectRepository.getCurrentSubProjectId_2()
        val data = defectsRepository.getDefectsAdapterItemsByProjectId(
            subProjectId = subProjectId,
            filters = filterCriteria?.filters as List<DefectStatus>,
            queryString = filterCriteria!!.query,
            featureFilters = filterCriteria.featureFilters
        )
        // Null entries from the repository are dropped before publishing.
        _adapterItems.value = data.first.filterNotNull()
        _headerDataFlow.value = data.second
        _showPb.value = false
    }

    /**
     * Loads defects for a single space.
     */
    internal suspend fun fetchDataBySpace(filterCriteria: ScreenData?) {
        MTLogger.s("updateAdapterUiBySpaceId: ${filterCriteria?.currentSpaceId}")
        // With no space id it returns before publishing anything.
        val currentSpaceId = filterCriteria?.currentSpaceId ?: return

        val data: Pair<List<MainAdapterBaseItem>?, Map<EnumStatus, Int>?> = defectsRepository.getDefectsAdapterItemsBySpaceId(
            subProjectId = filterCriteria.subProjectId ?: 0,
            spaceId = currentSpaceId,
            filterList = filterCriteria.filters,
            queryString = filterCriteria.query,
            featureFilters = filterCriteria.featureFilters
        )
        _adapterItems.value = data.first
        _headerDataFlow.value = data.second
        _showPb.value = false
    }

    /**
     * Merges arguments into the current criteria field by field. Because a null argument keeps the
     * old value, no field can be cleared through this method. For example, with query "abc" and a
     * call that passes only filters, the query stays "abc". If no criteria exist yet, copy yields
     * null and nothing is updated.
     */
    fun updateFilterParam(
        query: String? = null,
        filters: List<EnumStatus>? = null,
        subProjectId: Long? = null,
        dataScope: QueryDataByType? = null,
        displayMode: MainHeaderToggleType? = null,
        toggleBtnState: EnumStatus? = null,
        currentSpaceId: Long? = null,
        featureFilters: List<Filter>? = null
    ) {
        val data = filterCriteria.value?.copy(
            query = query ?: filterCriteria.value?.query,
            filters = filters ?: filterCriteria.value?.filters,
            subProjectId = subProjectId ?: filterCriteria.value?.subProjectId,
            dataScope = dataScope ?: filterCriteria.value?.dataScope,
            displayMode = displayMode ?: filterCriteria.value?.displayMode,
            toggleBtnState = toggleBtnState ?: filterCriteria.value?.toggleBtnState,
            currentSpaceId = currentSpaceId ?: filterCriteria.value?.currentSpaceId,
            featureFilters = featureFilters ?: filterCriteria.value?.featureFilters
        )
        data?.let {
            MTLogger.s("updateFilterParam: $it")
            updateFilterCriteria(it)
        }
    }

    /**
     * Replaces the criteria wholesale: empty query, empty filter list, the current sub-project id,
     * and null toggle state and feature filters.
     */
    private fun initScreenData(
        dataScope: QueryDataByType = QueryDataByType.BY_PROJECT_ID,
        displayMode: MainHeaderToggleType? = null,
        currentSpaceId: Long? = null
    ) {
        val data = ScreenData(
            query = "",
            filters = arrayListOf(),
            displayMode = displayMode ?: viewStateManager.getViewState(MainHeader.MainHeaderType.ISSUE),
            dataScope = dataScope,
            currentSpaceId = currentSpaceId,
            subProjectId = projectRepository.getCurrentSubProjectId_2()
        )
        updateFilterCriteria(data)
    }

}
