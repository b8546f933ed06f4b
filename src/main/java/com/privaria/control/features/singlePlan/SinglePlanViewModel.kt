/*
 * Backs the single-plan screens: the plan header, choosing which spaces a plan is allocated to,
 * the allocation inbox, sharing a plan with assignees, the folder list, plan details and the plan
 * PDF. Each piece of state is a MutableStateFlow behind a read-only StateFlow, and most work runs
 * inside safeViewModelScopeIO. Space selection is a diff kept in three sets. preSelectedIds is
 * rebuilt by fetchPlanAllocationSpaces, onSpaceSelected fills newSpacesToAdd and spacesToRemove,
 * calcCounter turns them into a count, and allocateSelectedSpaces sends them on. Inbox actions
 * change state in fetchPlansUseCase and then call fetchInbox to reload.
 */
package com.privaria.control.features.singlePlan

import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.GridItemUiType
import com.privaria.control.adapter.mainAdapter.MainAdapterAllocatedPlanItem
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterDeletableTabItem
import com.privaria.control.adapter.mainAdapter.MainAdapterGridItem
import com.privaria.control.adapter.mainAdapter.MainAdapterPlanHistoryItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleIconMultiItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleItem
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.models.enteties.FilterSelectorType
import com.privaria.control.models.enteties.InboxFragTabs
import com.privaria.control.models.enteties.PlanSpace
import com.privaria.control.models.enteties.SortByType
import com.privaria.control.models.enteties.SpaceAdapterUiStyle
import com.privaria.control.models.enteties.StartWithType
import com.privaria.control.models.fullModel.FullPlan
import com.privaria.control.models.fullModel.FullPlanAllocation
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.PlanRepository
import com.privaria.control.repositories.PlanSpaceRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.repositories.SpacesRepository
import com.privaria.control.useCases.FetchPlansUseCase
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.capitalizeWords

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class SinglePlanViewModel @Inject constructor(
    internal
    val fetchPlansUseCase: FetchPlansUseCase,
    private val planRepository: PlanRepository,
    private val spacesRepository: SpacesRepository,
    private val currentUserRepository: CurrentUserRepository,
    internal val projectsRepository: ProjectsRepository,
    internal val planSpaceRepository: PlanSpaceRepository,
) : CTRLBaseViewModel() {
    /**
     * Null until setCurrentFolderId or initPlanFolder sets it; while it is null,
     * loadFoldersAndPlans publishes null adapter items.
     */
    internal var currentFolderId: Long? = null
    /**
     * Read by fetchPlanAllocationSpaces only for spaces with no plan-space owner; changing
     * projectId in updateFilterParam resets it to false.
     */
    var selectAll: Boolean = false
    /**
     * Read once from the projects repository when the ViewModel is built, and replaced by
     * updateFilterParam's projectId; it scopes both the space query and updateProjectHeader.
     */
    private var subProjectId: Long = projectsRepository.getCurrentSubProjectId_2()
    /**
     * Ids of spaces that the current tenant already owns in this plan, as of the last fetch; it is
     * cleared and rebuilt on every fetchPlanAllocationSpaces.
     */
    private val preSelectedIds: MutableSet<Long> = mutableSetOf()
    /**
     * Preselected spaces the user has unticked; onSpaceSelected adds only ids found in
     * preSelectedIds, and the set is not cleared after allocateSelectedSpaces.
     */
    private val spacesToRemove: MutableSet<Long> = mutableSetOf()
    /**
     * Spaces ticked beyond the preselected ones, from user taps or from select-all during a fetch.
     */
    private val newSpacesToAdd: MutableSet<Long> = mutableSetOf()
    /**
     * Passed to getInboxPlans on every fetchInbox, so onTabSelected sets it before it reloads.
     */
    internal var currentShowingTab: Int = InboxFragTabs.NEW.value

    internal val _emptyState: MutableStateFlow<String?> = MutableStateFlow(null)
    val emptyState: StateFlow<String?> = _emptyState

    internal val _inboxData: MutableStateFlow<InboxFragData?> = MutableStateFlow(null)
    val inboxData: StateFlow<InboxFragData?> = _inboxData

    val selectedAssigneeItems: MutableList<MainAdapterSimpleIconMultiItem> = mutableListOf()
    private val _selectedAssignee: MutableStateFlow<List<MainAdapterDeletableTabItem>?> =
        MutableStateFlow(null)
    val selectedAssignee: StateFlow<List<MainAdapterDeletableTabItem>?> = _selectedAssignee

    private val _adapterItems: MutableStateFlow<List<MainAdapterBaseItem>?> = MutableStateFlow(null)
    val adapterItems: StateFlow<List<MainAdapterBaseItem>?> = _adapterItems

    private val _setPreSelectedToAdapter: MutableStateFlow<List<Long>?> = MutableStateFlow(null)
    val setPreSelectedToAdapter: StateFlow<List<Long>?> = _setPreSelectedToAdapter

    internal val _currentPlan: MutableStateFlow<FullPlan?> = MutableStateFlow(null)
    val currentPlan: StateFlow<FullPlan?> = _currentPlan

    private val _planDetails: MutableStateFlow<PlanDetailsData?> = MutableStateFlow(null)
    val planDetails: StateFlow<PlanDetailsData?> = _planDetails

    private val _projectHeader: MutableStateFlow<String?> = MutableStateFlow(null)
    val projectHeader: StateFlow<String?> = _projectHeader

    var _filterSelector: MutableStateFlow<FilterSelectorData?> = MutableStateFlow(null)
    var filterSelector: StateFlow<FilterSelectorData?> = _filterSelector

    val _planSpaceCount: MutableStateFlow<List<PlanSpace>?> = MutableStateFlow(null)
    val planSpaceCount: StateFlow<List<PlanSpace>?> = _planSpaceCount

    val _headerData: MutableStateFlow<HeaderData?> = MutableStateFlow(null)
    val headerData: StateFlow<HeaderData?> = _headerData

    var _pdfAction: MutableStateFlow<AttachmentsManager.AttachmentUrl?> = MutableStateFlow(null)
    var pdfAction: StateFlow<AttachmentsManager.AttachmentUrl?> = _pdfAction

    val _selectedCounter: MutableStateFlow<CounterData?> = MutableStateFlow(null)
    val selectedCounter: StateFlow<CounterData?> = _selectedCounter

    /**
     * Ids ticked by select-all. fetchPlanAllocationSpaces adds to the held set in place, and
     * onAllocatedPlanSelectAll replaces it with the use case's selected inbox items.
     */
    val _selectedSpaces: MutableStateFlow<MutableSet<Long>> = MutableStateFlow(mutableSetOf())
    val selectedSpaces: StateFlow<MutableSet<Long>> = _selectedSpaces

    val _dismissAction: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val dismissAction: StateFlow<Boolean?> = _dismissAction

    /**
     * Shared by the inbox query and the space query, so a search typed in one flow also filters
     * the other until it is reset.
     */
    private var queryString: String = ""
    private var sortBy = SortByType.NONE

    /**
     * An inbox start only emits a header with the planInboxFragment nav id and the given title,
     * and loads no plan. Any other start collects the plan flow with collectLatest, so each new
     * emission cancels the closure still handling the previous one.
     */
    fun initSinglePlan(planId: Long, startScreen: StartWithType?, title: String) {
        MTLogger.s("initSinglePlan - planId: $planId startScreen: $startScreen")
        if (startScreen == StartWithType.SINGLE_PLAN_INBOX) {
            _headerData.value = HeaderData(R.id.planInboxFragment, title)
        } else {
            safeViewModelScopeIO {
                planRepository.getFullPlanByIdFlow(planId).collectLatest(
                    SinglePlanViewModelInitSinglePlanClosure1x1(this, startScreen)
                )
            }
        }
    }

    /**
     * Publishes null when no project matches subProjectId.
     */
    private fun updateProjectHeader() {
        safeViewModelScopeIO {
            val project = projectsRepository.getProjectById(subProjectId)
            _projectHeader.value = project?.name
        }
    }

    /**
     * Example: preselected {1,2,3}, removed {2}, added {7,8} gives 2 + (3 − 1) = 4, with
     * shouldSaveChanges true. With no toggles the count equals the preselected size, and
     * shouldSaveChanges is false.
     */
    private fun calcCounter(): CounterData {
        return CounterData(
            selectedCounter = newSpacesToAdd.size + (preSelectedIds.size - spacesToRemove.size),
            shouldSaveChanges = newSpacesToAdd.isNotEmpty() || spacesToRemove.isNotEmpty()
        )
    }

    /**
     * Each non-null argument is applied in order, then spaces are always refetched. Because
     * projectId runs after selectAll and forces it to false, passing both leaves select-all off.
     */
    fun updateFilterParam(
        query: String? = null,
        selectAll: Boolean? = null,
        projectId: Long? = null,
    ) {
        MTLogger.s("updateFilterParam: $query, $selectAll")
        query?.let { queryString = it }
        selectAll?.let { this.selectAll = it; updateSelectedAll(it) }
        projectId?.let { subProjectId = it; this.selectAll = false }
        fetchPlanAllocationSpaces()
    }

    /**
     * Turning select-all on does nothing here; the refetch that follows in updateFilterParam adds
     * the ticked ids.
     */
    private fun updateSelectedAll(selectAll: Boolean) {
        MTLogger.s("updateSelectedAll: $selectAll")
        // Turning select-all off drops the spaces it added, as the refetch shows them unticked.
        if (!selectAll) newSpacesToAdd.removeAll(_selectedSpaces.value)
    }

    /**
     * item.isSelected is the state before the tap, so selected is the new state. Re-ticking a
     * preselected space only cancels its pending removal, and unticking a new one only cancels its
     * pending add. Example: preselected 5 unticked puts 5 in spacesToRemove, and ticking it again
     * empties it. A null item id throws through !!.
     */
    fun onSpaceSelected(item: MainAdapterGridItem) {
        val selected = !item.isSelected
        MTLogger.s("onSpaceSelected: ${item.id}. $selected")
        if (selected) {
            if (!preSelectedIds.contains(item.id)) {
                newSpacesToAdd.add(item.id!!)
            } else {
                spacesToRemove.remove(item.id!!)
            }
        } else if (!selected) {
            if (preSelectedIds.contains(item.id)) {
                spacesToRemove.add(item.id!!)
            } else {
                newSpacesToAdd.remove(item.id!!)
            }
        }
        MTLogger.s("shouldAddIds: $newSpacesToAdd")
        MTLogger.s("shouldRemovedIds: $spacesToRemove")
        MTLogger.s("preSelectedIds: $preSelectedIds")
        _selectedCounter.value = calcCounter()
    }

    /**
     * Uses -1 as the plan id when no plan is loaded, and emits dismiss only after the use-case
     * call returns.
     */
    fun allocateSelectedSpaces() {
        safeViewModelScopeIO {
            val planId = _currentPlan.value?.plan?.id ?: -1
            MTLogger.s("allocateSelectedSpaces -> newSpacesToAdd: ${newSpacesToAdd}")
            MTLogger.s("allocateSelectedSpaces -> spacesToRemove: ${spacesToRemove}")
            fetchPlansUseCase.allocateSelectedSpaces(planId, newSpacesToAdd, spacesToRemove)
            _dismissAction.value = true
        }
    }

    fun fetchPlanAllocationSpaces() {
        safeViewModelScopeIO {
            // Reset first; the count is recomputed below only when a preselected or select-all
            // item is met.
            _selectedCounter.value = CounterData(0, false)
            val planId = _currentPlan.value?.plan?.id ?: -1
            val style = SpaceAdapterUiStyle.PLAN_ALLOCATION_SELECTION
            val uiTypes = listOf(GridItemUiType.TITLE, GridItemUiType.MULTI_SELECT)
            val myTenantId: Long = currentUserRepository.getCurrentTenantId()
            MTLogger.s("fetchPlanAllocationSpaces planId: $planId, myTenantId: $myTenantId")
            // Matched to the space list by spaceId below; the first match wins.
            val planSpaces = planSpaceRepository.getFullPlanSpacesByPlanId(planId)
            MTLogger.s("planSpaces size: ${planSpaces.size}")
            // Only the item list is used; the second value of the returned pair is dropped.
            val (items, _) = spacesRepository.getFilteredSpaces(
                subProjectId,
                null,
                null,
                queryString = queryString,
                uiType = style,
                gridArgs = uiTypes,
            )

            // Must run before the mapping, which refills the set from the fresh plan spaces.
            preSelectedIds.clear()
            val newItems = items.map {
                if (it is MainAdapterGridItem) {
                    // Null when the space is not part of this plan, which sends it to the else
                    // branch.
                    val planSpace = planSpaces.filter { item -> item.planSpace.spaceId == it.id }.firstOrNull()
                    val owner = planSpace?.owner

                    // Spaces owned by another tenant show its thumbnail; own spaces start preselected
                    when {
                        // A space held by another tenant is hidden and carries that owner's
                        // thumbnail, so it can't be ticked here.
                        owner != null && owner.id != myTenantId -> {
                            it.copy(isVisible = false, groupIcon = owner.thumbnail)
                        }

                        owner?.id == myTenantId -> {
                            // Takes the id from the plan space's own space record, falling back to
                            // -1 when that is null.
                            preSelectedIds.add(planSpace?.space?.id ?: -1)
                            _selectedCounter.value = calcCounter()
                            it.copy(isSelected = true)
                        }

                        else -> {
                            // Only spaces with no owner reach here. A null id adds -1 to
                            // _selectedSpaces but nothing to newSpacesToAdd.
                            if (selectAll) {
                                MTLogger.s("selectAll! size: ${_selectedSpaces.value.size}: id: ${it.id}")
                                _selectedSpaces.value.add(it.id ?: -1)
                                it.id?.let { id -> newSpacesToAdd.add(id) }
                                _selectedCounter.value = calcCounter()
                                it.copy(isSelected = true)
                            } else {
                                it
                            }
                        }
                    }
                } else it
            }
            // Preselected ids are published before the items so the adapter can mark them.
            _setPreSelectedToAdapter.value = preSelectedIds.toList()
            _adapterItems.value = newItems

            MTLogger.s("preSelectedCounter: ${_selectedSpaces.value.size}")
        }
    }

    /**
     * Reads queryString, sortBy and currentShowingTab at call time, which is why each setter below
     * updates its field before calling this.
     */
    fun fetchInbox() {
        safeViewModelScopeIO {
            fetchPlansUseCase.getInboxPlans(
                query = queryString,
                sortBy = sortBy,
                currentShowingTab = currentShowingTab,
            ).collectLatest(SinglePlanViewModelFetchInboxClosure1x1(this))
        }
    }

    /**
     * Sends the inverse of the item's current expanded flag, then reloads; items with a null id
     * are ignored.
     */
    fun onAllocatedPlanExpanded(item: MainAdapterAllocatedPlanItem) {
        if (item.id != null) {
            fetchPlansUseCase.updateAllocatedPlanItem(item.id, isExpanded = !item.isExpanded)
            fetchInbox()
        }
    }

    /**
     * The new checked state comes from inverting item.isChecked.
     */
    fun onAllocatedPlanChecked(item: MainAdapterAllocatedPlanItem, isChecked: Boolean) {
        if (item.id != null) {
            fetchPlansUseCase.updateAllocatedPlanItem(item.id, isChecked = !item.isChecked)
            fetchInbox()
        }
    }

    /**
     * Acts on the non-null ids of the inbox items shown now; the selected set is read right after
     * fetchInbox is started.
     */
    fun onAllocatedPlanSelectAll(isChecked: Boolean) {
        val items = _inboxData.value?.items?.mapNotNull { it.id } ?: emptyList()
        fetchPlansUseCase.selectAllAllocatedPlans(isChecked, items)
        fetchInbox()
        _selectedSpaces.value = fetchPlansUseCase.getSelectedInboxItems()
    }

    fun onTabSelected(tab: InboxFragTabs) {
        currentShowingTab = tab.value
        fetchInbox()
    }

    fun onInboxQueryFilter(query: String) {
        queryString = query
        fetchInbox()
    }

    fun onAcceptSelected() {
        safeViewModelScopeIO {
            // Checks are cleared after accepting so the reloaded inbox shows nothing ticked.
            fetchPlansUseCase.acceptSelectedPlanAllocations()
            fetchPlansUseCase.clearChecked()
            fetchInbox()
        }
    }

    fun onDeleteSelected() {
        safeViewModelScopeIO {
            // Same order as onAcceptSelected: delete, clear checks, then reload.
            fetchPlansUseCase.deletedSelectedPlanAllocations()
            fetchPlansUseCase.clearChecked()
            fetchInbox()
        }
    }

    /**
     * Builds one row per SortByType. Each row's id is the enum value, its label is the name
     * lowercased with underscores turned into spaces and passed to capitalizeWords, and the row
     * matching the current sortBy is marked selected.
     */
    fun onSortByClick() {
        val sortByTypes = SortByType.values()
        val sortByFragData: MutableList<MainAdapterBaseItem> = mutableListOf()
        sortByTypes.forEach {
            sortByFragData.add(
                MainAdapterSimpleItem(
                    id = it.value.toLong(),
                    simpleItem = it.name.lowercase().replace("_", " ").capitalizeWords(),
                    isSelected = it.value == sortBy.value
                )
            )
        }
        _filterSelector.value = FilterSelectorData(FilterSelectorType.SORT_BY, sortByFragData)
    }

    fun updateSortBy(sortByType: SortByType) {
        sortBy = sortByType
        fetchInbox()
    }

    /**
     * Keeps the source items so removeSelectedAssignee can rebuild from them, and maps each one to
     * a deletable tab item with the same id, text and icon.
     */
    fun updateSelectedAssignee(items: List<MainAdapterSimpleIconMultiItem>) {
        selectedAssigneeItems.clear()
        selectedAssigneeItems.addAll(items)
        _selectedAssignee.value = items.map {
            MainAdapterDeletableTabItem(
                id = it.id,
                simpleItem = it.simpleItem,
                iconUrl = it.iconUrl,
            )
        }
    }

    fun removeSelectedAssignee(item: MainAdapterDeletableTabItem) {
        // Drops every source item whose id matches, then republishes the tabs.
        updateSelectedAssignee(selectedAssigneeItems.filter { it.id != item.id })
    }

    fun sharePlanAllocation(
        allocateSpaces: Boolean,
        requireConfirmation: Boolean,
        note: String?,
    ) {
        safeViewModelScopeIO {
            // Tenant ids come from the shown assignee tabs; the list is empty when none are
            // selected, and planId stays null when no plan is loaded.
            val tenantId = _selectedAssignee.value?.mapNotNull { it.id } ?: listOf()
            val planId = currentPlan.value?.plan?.id
            fetchPlansUseCase.createPlanAllocation(
                allocateSpaces,
                requireConfirmation,
                note,
                tenantId,
                planId
            )
            _dismissAction.value = true
        }
    }

    fun setCurrentFolderId(folderId: Long) {
        currentFolderId = folderId
    }

    fun loadFoldersAndPlans() {
        safeViewModelScopeIO {
            // Null folder id publishes null items.
            _adapterItems.value = currentFolderId?.let {
                fetchPlansUseCase.fetchFoldersAndPlansByFolderId(it)
            }
        }
    }

    fun getPlanDetails() {
        safeViewModelScopeIO {
            // Does nothing while no plan is loaded.
            currentPlan.value?.plan?.id?.let {
                _planDetails.value = fetchPlansUseCase.getPlanDetails(it)
            }

        }
    }

    fun initPlanFolder(folderId: Long) {
        safeViewModelScopeIO {
            // The folder id is set before loadFoldersAndPlans, which launches its own work and
            // reads it.
            currentFolderId = folderId
            val projectName = projectsRepository.getCurrentProjectName()
            _headerData.value = HeaderData(title = projectName)
            loadFoldersAndPlans()
        }
    }

    fun openPlanPdf(planId: Long) {
        safeViewModelScopeIO {
            val pdfs = fetchPlansUseCase.getPlansPdf(planId)
            // first() throws NoSuchElementException when the plan has no PDFs.
            _pdfAction.value = pdfs.first()
        }
    }

    /**
     * initPlanFolder builds this with no navId, and the inbox start supplies one.
     */
    data class HeaderData(
        val navId: Int? = null,
        val title: String,
        val version: String? = null,
        val isWithMenu: Boolean = false,
    )

    data class FilterSelectorData(
        val type: FilterSelectorType,
        val items: List<MainAdapterBaseItem>,
    )

    /**
     * planSpacesCount defaults to 0 when it is not supplied.
     */
    data class PlanDetailsData(
        val fullPlan: FullPlan,
        val planAllocations: List<FullPlanAllocation>,
        val planHistory: List<MainAdapterPlanHistoryItem>,
        val folderStr: String,
        val attachments: List<AttachmentsManager.AttachmentUrl>,
        val planSpacesCount: Int = 0,
    )

    data class InboxFragData(
        val items: List<MainAdapterBaseItem>,
        val tabsText: Map<Int, String>,
    )

    /**
     * Built by calcCounter; also reset to (0, false) at the start of each space fetch.
     */
    data class CounterData(
        val selectedCounter: Int,
        val shouldSaveChanges: Boolean,
    )
}
