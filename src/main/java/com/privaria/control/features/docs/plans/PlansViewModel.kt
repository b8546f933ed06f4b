/*
 * Drives the plans screen. It keeps the current search, grouping, scope and selection in a
 * ScreenData held by the base filter view model, and fills several StateFlows that the screen
 * observes. setParentAndSpaceId or updateFilterParam writes a new ScreenData through
 * updateFilterCriteria. fetchData raises the progress flag and hands loading to a closure on an IO
 * coroutine. The grid, list, folder and by-space loaders then push adapter items and header data.
 * Menu and item clicks do not load anything: they store the chosen plan id in the criteria and
 * emit a PlanActionData for the screen to act on.
 */
package com.privaria.control.features.docs.plans

import android.content.Context

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterCustomMenuItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleItem
import com.privaria.control.customviews.mainHeader.MainHeader
import com.privaria.control.customviews.toggle_btns.SliderSwitchButtonsView
import com.privaria.control.features.abs.BaseFilterViewModel
import com.privaria.control.features.filters.providers.abs.Filter
import com.privaria.control.features.main.utils.ViewStateManager
import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.FilterSelectorType
import com.privaria.control.models.enteties.GroupByType
import com.privaria.control.models.enteties.MainHeaderToggleType
import com.privaria.control.models.enteties.Plan
import com.privaria.control.models.enteties.PlanListState
import com.privaria.control.models.enteties.PlanMenuItems
import com.privaria.control.models.enteties.QueryDataByType
import com.privaria.control.models.enteties.SortByType
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.useCases.FetchPlansUseCase
import com.privaria.control.utils.MTLogger

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * The StateFlows below are read by the screen, while the underscore-prefixed MutableStateFlows are
 * written here and by the closure classes.
 */
@HiltViewModel
class PlansViewModel @Inject constructor(
    private val fetchPlansUseCase: FetchPlansUseCase,
    private val projectsRepository: ProjectsRepository,
    private val viewStateManager: ViewStateManager
) : BaseFilterViewModel<PlansViewModel.ScreenData>() {

    data class ScreenData(
        val query: String? = null,
        val groupBy: GroupByType = GroupByType.CLASSIFICATION,
        val filters: List<EnumStatus>? = null,
        val displayMode: MainHeaderToggleType? = MainHeaderToggleType.LIST_VIEW,
        val dataScope: QueryDataByType? = null,
        val switchState: PlanListState? = null,
        val currentSpaceId: Long? = null,
        val currentPlanActionId: Long? = null,
        val subProjectId: Long? = null,
        val currentExtendedHeaderIds: Set<Long> = mutableSetOf(),
        val featureFilters: List<Filter>? = null,
    )
    /*
    - encapsulates the state of the screen, including all filters,
     search queries, and user-specific selections (like expanded headers or selected items). It
      leverages default parameter values for a concise way to manage the initial state of the screen.
    */


    data class HeaderData(
        val switchData: List<SliderSwitchButtonsView.SwitchData>? = null,
        val groupBy: GroupByType? = null,
        val currentDataScope: QueryDataByType? = null,
        val currentDisplayMode: MainHeaderToggleType? = null,
    )
    /**
     * onFilterSelectorAction emits this with one item per GroupByType or SortByType entry.
     */
    data class FilterSelectorData(
        val type: FilterSelectorType,
        val items: List<MainAdapterBaseItem>
    )
    /**
     * type carries a PlanMenuItems value when it comes from onPlanMenuClick, but any Int passed to
     * onPlanClickAction is forwarded unchanged.
     */
    data class PlanActionData(
        val currentPlanActionId: Long,
        val type: Int
    )

    /**
     * This is the ViewStateManager's own flow, exposed directly, so changes made through the
     * manager reach observers here too.
     */
    val onViewStateChange: StateFlow<ViewStateManager.DisplayMode?> = viewStateManager.currentDisplayMode

    /**
     * It is internal so the closure classes can write results into it; null means nothing has been
     * loaded yet.
     */
    internal val _adapterItems = MutableStateFlow<List<MainAdapterBaseItem>?>(null)
    var adapterItems: StateFlow<List<MainAdapterBaseItem>?> = _adapterItems

    val _headerData = MutableStateFlow<HeaderData?>(null)
    val headerData: StateFlow<HeaderData?> = _headerData

    var _filterSelector = MutableStateFlow<FilterSelectorData?>(null)
    var filterSelector: StateFlow<FilterSelectorData?> = _filterSelector

    /**
     * This is a StateFlow, so emitting a PlanActionData equal to the current one (same id and
     * type) is conflated and observers do not see it again.
     */
    var _planAction = MutableStateFlow<PlanActionData?>(null)
    var planAction: StateFlow<PlanActionData?> = _planAction

    /**
     * Set only by openPlanPdf.
     */
    var _pdfAction = MutableStateFlow<AttachmentsManager.AttachmentUrl?>(null)
    var pdfAction: StateFlow<AttachmentsManager.AttachmentUrl?> = _pdfAction

    /**
     * Set only by getPlanAllocationDetails.
     */
    val _planAllocationDetails = MutableStateFlow<PlanAllocationDetails?>(null)
    val planAllocationDetails: StateFlow<PlanAllocationDetails?> = _planAllocationDetails


    /**
     * In the code shown it is set true by fetchData and getPlanAllocationDetails, and false by
     * fetchFolderData and getPlanAllocationDetails.
     */
    val _showPb = MutableStateFlow<Boolean?>(null)
    val showPb: StateFlow<Boolean?> = _showPb



    // Config
    fun setParentAndSpaceId(parent: String, spaceId: Long?, forceListView: Boolean? = false) {
        MTLogger.s("setParentAndSpaceId: parent: $parent, spaceId: $spaceId")
        // "mainActivity" uses the default project-id scope with SHOW_ALL. It takes the saved plans
        // display mode unless forceListView is true; a null forceListView counts as false.
        if (parent == "mainActivity") {
            initScreenData(
                displayMode = if (forceListView == true) MainHeaderToggleType.LIST_VIEW else viewStateManager.getViewState(MainHeader.MainHeaderType.PLANS),
                switchState = PlanListState.SHOW_ALL,
            )
        }
        else if (parent == "singleSpace") {
            // "singleSpace" forces list view scoped to the given space, leaving switchState null.
            // Any other parent string leaves the criteria untouched.
            initScreenData(
                QueryDataByType.BY_SPACE_ID,
                MainHeaderToggleType.LIST_VIEW,
                spaceId
            )
        }
    }
    fun refreshData() {
        // Reruns the load with whatever criteria are current, which is null if neither init nor an
        // update has run yet.
        fetchData(filterCriteria.value)
    }

    // Fetch data
    override fun fetchData(filterCriteria: ScreenData?) {
        MTLogger.s("fetchData: $filterCriteria")
        // The flag is raised synchronously, before the IO coroutine starts, so the spinner appears
        // even if the launch is delayed.
        _showPb.value = true
        safeViewModelScopeIO {
            PlansViewModelFetchDataClosure(filterCriteria, this@PlansViewModel)()
        }
    }
    internal suspend fun fetchGridData(filterCriteria: ScreenData?) {
        // Only the query and featureFilters reach the grid load; groupBy, switchState and expanded
        // headers are ignored here. collectLatest keeps collecting while the flow is active,
        // cancelling handling of an older emission when a newer one arrives.
        fetchPlansUseCase.getAllSpacesWithPlans(filterCriteria?.query, filterCriteria?.featureFilters)
            .collectLatest(PlansViewModelFetchGridDataClosure2(this))
    }
    internal suspend fun fetchListData(filterCriteria: ScreenData?) {
        // The criteria must be non-null here, because the !! on groupBy throws otherwise. A null
        // query is sent as an empty string.
        fetchPlansUseCase.getPlansList(
            filterCriteria?.query.orEmpty(),
            filterCriteria!!.groupBy,
            filterCriteria?.currentExtendedHeaderIds,
            filterCriteria?.featureFilters,
            filterCriteria?.switchState,
        ).collectLatest(PlansViewModelFetchListDataClosure2(this, filterCriteria))
    }
    internal suspend fun fetchFolderData(filterCriteria: ScreenData?) {
        // This is a one-shot suspend result, not a flow, and it does not read the criteria at all.
        fetchPlansUseCase.getFolderByTenantId().let {items ->
            _adapterItems.value = items
            _showPb.value = false
            // The header is replaced by one that carries only FOLDER_VIEW, so switch data, groupBy
            // and scope become null for this mode.
            _headerData.value = HeaderData(
                currentDisplayMode = MainHeaderToggleType.FOLDER_VIEW,
            )
        }
    }
    internal fun fetchDataBySpace(filterCriteria: ScreenData?) {
        MTLogger.s("updateAdapterUiBySpaceId: ${filterCriteria?.currentSpaceId}")
        // With no currentSpaceId nothing is fetched. This loader launches its own IO coroutine
        // rather than suspending the caller's.
        filterCriteria?.currentSpaceId?.let { currentSpaceId ->
            safeViewModelScopeIO {
                fetchPlansUseCase.getPlansListBySpaceId(
                    currentSpaceId,
                    filterCriteria.query,
                    filterCriteria.groupBy,
                    filterCriteria.featureFilters.orEmpty()
                ).collectLatest(PlansViewModelFetchDataBySpaceClosure1x1x1(this@PlansViewModel, filterCriteria))
            }
        }
    }


    // Actions
    /**
     * Update filter and sorting criteria for the Plans screen
     *
     * @param query: Search query String
     * @param filters: List of statuses to filter by
     * @param subProjectId: Sub project id
     * @param currentPlanActionId: Current plan action id
     * @param groupByType: Group by enum value
     * @param switchState: Plan list specific state
     * @param dataScope: query by
     * @param displayMode: display mode value
     * @param currentSpaceId: current space id
     * @param featureFilters: Plan list filters
     * @param currentExtendedHeaderIds: Current extended header ids
     */
    fun updateFilterParam(
        query: String? = null,
        filters: List<EnumStatus>? = null,
        subProjectId: Long? = null,
        currentPlanActionId: Long? = null,
        groupByType: GroupByType? = null,
        switchState: PlanListState? = null,
        dataScope: QueryDataByType? = null,
        displayMode: MainHeaderToggleType? = null,
        currentSpaceId: Long? = null,
        featureFilters: List<Filter>? = null,
        currentExtendedHeaderIds: Set<Long>? = null,
    ) {
        // Before any init, the merge starts from ScreenData defaults: CLASSIFICATION grouping and
        // LIST_VIEW.
        val currentFilterCriteria = filterCriteria.value ?: ScreenData()
        // A null argument means "keep the current value", so no field can be cleared back to null
        // through this method. For example, updateFilterParam(query = "abc") changes only the
        // query and keeps groupBy, scope and expanded headers.
        val updatedFilterCriteria = currentFilterCriteria.copy(
            query = query ?: currentFilterCriteria.query,
            groupBy = groupByType ?: currentFilterCriteria.groupBy,
            filters = filters ?: currentFilterCriteria.filters,
            displayMode = displayMode ?: currentFilterCriteria.displayMode,
            dataScope = dataScope ?: currentFilterCriteria.dataScope,
            switchState = switchState ?: currentFilterCriteria.switchState,
            currentSpaceId = currentSpaceId ?: currentFilterCriteria.currentSpaceId,
            currentPlanActionId = currentPlanActionId ?: currentFilterCriteria.currentPlanActionId,
            subProjectId = subProjectId ?: currentFilterCriteria.subProjectId,
            featureFilters = featureFilters ?: currentFilterCriteria.featureFilters,
            currentExtendedHeaderIds = currentExtendedHeaderIds ?: currentFilterCriteria.currentExtendedHeaderIds,
        )
        MTLogger.s("updateFilterParam: $updatedFilterCriteria")
        updateFilterCriteria(updatedFilterCriteria)
    }
    /**
     * Unlike updateFilterParam, this replaces the whole criteria. The query and filters are reset
     * to empty, expanded headers and featureFilters are dropped, and subProjectId is read from the
     * repository at call time.
     */
    private fun initScreenData(
        dataScope: QueryDataByType = QueryDataByType.BY_PROJECT_ID,
        displayMode: MainHeaderToggleType? = viewStateManager.getViewState(MainHeader.MainHeaderType.PLANS),
        currentSpaceId: Long? = null,
        switchState: PlanListState? = null,
    ) {
        updateFilterCriteria(
            ScreenData(
                query = "",
                filters = mutableListOf(),
                displayMode = displayMode,
                dataScope = dataScope,
                switchState = switchState,
                currentSpaceId = currentSpaceId,
                subProjectId = projectsRepository.getCurrentSubProjectId_2(),
                currentExtendedHeaderIds = mutableSetOf(),
            )
        )
    }
    fun onFilterSelectorAction(context: Context, type: FilterSelectorType) {
        when (type) {
            // Each GroupByType becomes an item whose id is the enum's value, checked when it
            // matches the current groupBy. If the current grouping has value 2, only the entry
            // with value 2 is checked; with no criteria, none is checked.
            FilterSelectorType.GROUP_BY -> {
                val list = mutableListOf<MainAdapterBaseItem>()
                GroupByType.entries.forEach {byType ->
                    list.add(
                        MainAdapterSimpleItem(
                            byType.value.toLong(),
                            context.getString(byType.strSrc),
                            filterCriteria.value?.groupBy?.let {
                                byType.value == it.value
                            } ?: false
                        )
                    )
                }
                _filterSelector.value = FilterSelectorData(
                    type = FilterSelectorType.GROUP_BY,
                    items = list
                )
            }
            FilterSelectorType.SORT_BY -> {
                val list = mutableListOf<MainAdapterBaseItem>()
                SortByType.entries.forEach {sortByType ->
                    list.add(
                        MainAdapterSimpleItem(
                            sortByType.value.toLong(),
                            context.getString(sortByType.strSrc),
                            filterCriteria.value?.let {
                                // The plans list takes no sort, so NONE is the entry marked
                                // selected. With no criteria set, nothing is marked.
                                sortByType == SortByType.NONE
                            } ?: false
                        )
                    )
                }
                _filterSelector.value = FilterSelectorData(
                    type = FilterSelectorType.SORT_BY,
                    items = list
                )
            }
            else -> {}
        }
    }
    /**
     * Flips one header between expanded and collapsed. The new id is seeded first, then the loop
     * copies the other ids and removes it if it was already present. With {1, 2}, toggling 2 gives
     * {1}; toggling 3 gives {1, 2, 3}. A null id or null criteria does nothing.
     */
    fun onToggleHeader(id: Long?) {
        id?.let {
            val ids = mutableSetOf<Long>(it)
            filterCriteria.value?.let { criteria ->
                criteria.currentExtendedHeaderIds.forEach { headerId ->
                    if (id != headerId) {
                        ids.add(headerId)
                    } else {
                        ids.remove(id)
                    }
                }
                updateFilterParam(
                    currentExtendedHeaderIds = ids,
                )
            }
        }
    }
    /**
     * A null item or id maps through -1, which does not match any of the four handled entries, so
     * nothing is emitted. The target plan is the currentPlanActionId stored earlier by
     * onPlanClickAction; without it no action fires.
     */
    fun onPlanMenuClick(item: MainAdapterCustomMenuItem?) {
        MTLogger.s("onPlanMenuClick: $item")
        val type = PlanMenuItems.fromInt(item?.id?.toInt() ?: -1)
        filterCriteria.value?.currentPlanActionId?.let {
            when (type) {
                PlanMenuItems.SHARE -> {
                    _planAction.value = PlanActionData(
                        currentPlanActionId = it,
                        type = PlanMenuItems.SHARE.value,
                    )
                }
                PlanMenuItems.SEE_PLAN_ALLOCATION -> {
                    _planAction.value = PlanActionData(
                        currentPlanActionId = it,
                        type = PlanMenuItems.SEE_PLAN_ALLOCATION.value,
                    )
                }
                PlanMenuItems.SEE_PLAN_DETAILS -> {
                    _planAction.value = PlanActionData(
                        currentPlanActionId = it,
                        type = PlanMenuItems.SEE_PLAN_DETAILS.value,
                    )
                }
                PlanMenuItems.SEE_PDF -> {
                    _planAction.value = PlanActionData(
                        currentPlanActionId = it,
                        type = PlanMenuItems.SEE_PDF.value,
                    )
                }
                else -> {}
            }
        }
    }
    fun onPlanClickAction(item: MainAdapterBaseItem, type: Int?) {
        if (item.id != null && type != null) {
            // The id is saved into the criteria before emitting, so a later onPlanMenuClick acts
            // on this same plan.
            updateFilterParam(
                currentPlanActionId = item.id!!
            )
            _planAction.value =
                PlanActionData(
                    currentPlanActionId = item.id!!,
                    type = type
                )
        }
    }
    /**
     * The accept runs first and then refreshData starts a fresh load, so the list reflects the
     * change once the use case returns.
     */
    fun onAllocatedPlanAccept(planAllocatedIds: List<Long>) {
        safeViewModelScopeIO {
            fetchPlansUseCase.onAllocatedPlanAccept(planAllocatedIds)
            refreshData()
        }
    }
    /**
     * As with accept, the reload is started only after the delete call returns.
     */
    fun onAllocatedPlanDelete(planAllocatedIds: List<Long>) {
        safeViewModelScopeIO {
            fetchPlansUseCase.onAllocatedPlanDelete(planAllocatedIds)
            refreshData()
        }
    }
    fun openPlanPdf(planId: Long) {
        safeViewModelScopeIO {
            // Only the first value the PDF flow emits is used, and the coroutine waits until one
            // arrives.
            _pdfAction.value = fetchPlansUseCase.getPlansPdf(planId).first()
        }
    }


    // Plan Details
    fun getPlanAllocationDetails(planAllocationIds: List<Long>) {
        safeViewModelScopeIO {
            // Here the progress flag is set inside the IO coroutine, around the single suspend
            // call, and is lowered once the details are stored.
            _showPb.value = true
            _planAllocationDetails.value = fetchPlansUseCase.getPlanDetailsByAllocationId(planAllocationIds)
            _showPb.value = false
        }
    }

    /**
     * This bundles the plan, its allocation rows as adapter items, and its attachment URLs for the
     * details view; plan may be null.
     */
    data class PlanAllocationDetails(
        val plan: Plan?,
        val planAllocationAdapterItems: List<MainAdapterBaseItem>,
        val attachments: List<AttachmentsManager.AttachmentUrl>
    )
}
