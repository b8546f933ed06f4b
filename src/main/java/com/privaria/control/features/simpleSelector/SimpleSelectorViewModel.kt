/*
 * Backs a shared selector bottom sheet. Each open method loads the rows for one selection type
 * from repositories inside a coroutine, then emits them with that type on simpleSelectorFlow to
 * whichever sheet is collecting. The sheet reports back in one of two ways: onSimpleItemSelected
 * for a single choice, or onSimpleMultiItemSelected, onSimpleMultiItemRemoved and
 * onSimpleMultiSelectedDone for several choices. Those methods post to the result StateFlows.
 * currentItems holds the rows given to setItems; search and toggles publish new lists through
 * refreshSelectedItemsData, and selectedItems gathers toggled rows until done. Results stay in
 * their StateFlows until clearData or clearSimpleSelectorResult sets them back to null.
 */
package com.privaria.control.features.simpleSelector

import androidx.lifecycle.viewModelScope
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterPlanSelectionItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleIconItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleIconMultiItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleItem
import com.privaria.control.adapter.mainAdapter.MainAdapterTitle
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.models.fullModel.FullPlanSpace
import com.privaria.control.repositories.ActivityCtrlRepository
import com.privaria.control.repositories.AreaRepository
import com.privaria.control.repositories.BusinessAssociationRepository
import com.privaria.control.repositories.ChapterRepository
import com.privaria.control.repositories.ChecklistRepository
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.GroupRepository
import com.privaria.control.repositories.PlanSpaceRepository
import com.privaria.control.repositories.ProfessionRepository
import com.privaria.control.repositories.ProjectGroupRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.repositories.TenantsRepository
import com.privaria.control.repositories.UserRepository
import com.privaria.control.useCases.FetchPlansUseCase
import com.privaria.control.useCases.ResourceProvider
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first

/**
 * Holds one selector session at a time. currentItems and selectedItems are shared by every open
 * and callback method, and no open method resets them, so the rows and choices of an earlier
 * selector remain until setItems or clearData replaces them.
 */
@HiltViewModel
class SimpleSelectorViewModel @Inject constructor(
    private val professionRepository: ProfessionRepository,
    private val groupRepository: GroupRepository,
    private val fetchPlansUseCase: FetchPlansUseCase,
    private val businessAssociationRepository: BusinessAssociationRepository,
    private val chapterRepository: ChapterRepository,
    private val checklistRepository: ChecklistRepository,
    private val projectRepository: ProjectsRepository,
    private val areaRepository: AreaRepository,
    private val tenantsRepository: TenantsRepository,
    private val resourceProvider: ResourceProvider,
    internal val planSpaceRepository: PlanSpaceRepository,

    private val activityCtrlRepository: ActivityCtrlRepository,
    private val userRepository: UserRepository,
    private val currentUserRepository: CurrentUserRepository,
    private val projectGroupRepository: ProjectGroupRepository
) : CTRLBaseViewModel() {

    val dismissAction = MutableStateFlow(false)
    /**
     * Full row list last given by setItems or rebuilt by a multi-choice toggle. Search filters a
     * copy of it and never shrinks it, so clearing the query brings every row back.
     */
    var currentItems: List<MainAdapterBaseItem> = emptyList()

    /**
     * Rows toggled in multi-choice mode, in toggle order. onSimpleMultiSelectedDone posts a
     * snapshot of them, and only clearData and onSimpleMultiItemRemoved take entries out.
     */
    private val selectedItems = mutableListOf<MainAdapterSimpleIconMultiItem>()

    /**
     * Single-choice result. StateFlow drops a value equal to the current one, so the same type and
     * item posted twice in a row notify collectors only once unless the value is set back to null
     * in between.
     */
    private val _simpleSelectorResult = MutableStateFlow<SimpleSelectorViewModel.SimpleSelectorResult?>(null)
    val simpleSelectorResult: StateFlow<SimpleSelectorViewModel.SimpleSelectorResult?> = _simpleSelectorResult

    /**
     * Multi-choice result. Only onSimpleMultiSelectedDone fills it, and clearData resets it to
     * null.
     */
    val _simpleMultiSelectorResult = MutableStateFlow<SimpleSelectorViewModel.SimpleMultiSelectorResult?>(null)
    val simpleMultiSelectorResult: StateFlow<SimpleSelectorViewModel.SimpleMultiSelectorResult?> = _simpleMultiSelectorResult

    /**
     * Back-press signal. onBackPressed sets it to true and clearData sets it to null; a second
     * press before clearing leaves the value at true, so collectors get no new update.
     */
    val _simpleSelectorBackPress = MutableStateFlow<Boolean?>(null)
    val simpleSelectorBackPress: StateFlow<Boolean?> = _simpleSelectorBackPress

    /**
     * Open requests with no replay and no buffer. An emit reaches only collectors subscribed at
     * that moment; when there are none the request is dropped, not queued.
     */
    val simpleSelectorFlow =
        MutableSharedFlow<SimpleSelectorBottomSheet.SimpleSelectorData>()

    /**
     * Read-only view of simpleSelectorFlow for the sheets that open the selector.
     */
    val simpleSelectorOpenFlow: SharedFlow<SimpleSelectorBottomSheet.SimpleSelectorData> =
        simpleSelectorFlow.asSharedFlow()

    /**
     * Rows the sheet should display. setItems, onSimpleMultiItemSelected and onFeatureHeaderSearch
     * set it, and clearData does not reset it.
     */
    val _refreshSelectedItemsData = MutableStateFlow<List<MainAdapterBaseItem>?>(null)
    val refreshSelectedItemsData: StateFlow<List<MainAdapterBaseItem>?> =
        _refreshSelectedItemsData

    /**
     * Built once when the ViewModel is created, so the tenant id passed here is the one current at
     * construction. openChapterSelector reads only the first list this flow emits.
     */
    private val chapterSelection: Flow<List<MainAdapterBaseItem>> =
        chapterRepository.getChapterSelection(
            currentTenantId = currentUserRepository.getCurrentTenantId()
        )

    /**
     * Sets both the base list and the displayed list, so a later search filters these rows and a
     * later toggle rebuilds from them.
     */
    fun setItems(items: List<MainAdapterBaseItem>) {
        currentItems = items
        _refreshSelectedItemsData.value = items
    }

    /**
     * Unlike the other openers, this one launches directly on viewModelScope instead of going
     * through safeViewModelScopeIO.
     */
    fun openProfessionSelector() {
        MTLogger.s("openProfessionSelector")
        viewModelScope.launch {
            val professions = professionRepository.getProfessionSelection()
            MTLogger.s("openProfessionSelector: $professions")
            simpleSelectorFlow.emit(
                SimpleSelectorBottomSheet.SimpleSelectorData(
                    SimpleSelectorBottomSheet.SimpleSelectorType.PROFESSION,
                    professions
                )
            )
        }
    }

    /**
     * First builds a tenant set from the current tenant's business associations in the current
     * project. It then loads every group of those tenants and asks projectGroupRepository for the
     * selection rows of those group ids within the project.
     */
    fun openAssigneeSelector() {
        safeViewModelScopeIO {
            val tenantId = currentUserRepository.getCurrentTenantId()
            val currentProjectId = projectRepository.getCurrentProjectId()
            val businessAssociations =
                businessAssociationRepository.getBusinessAssociationsByTenantId(
                    tenantId = tenantId,
                    projectId = currentProjectId
                )

            // Partner tenants with a null tenantBId are dropped and the current tenant is appended
            // last. For example, associations with tenantBId 7, null and 9 under tenant 3 give [7,
            // 9, 3]; duplicates are kept.
            val tenantsIds =
                businessAssociations.mapNotNull { businessAssociation -> businessAssociation.tenantBId }
                    .toMutableList().apply {
                        add(tenantId)
                    }

            val assignees = groupRepository.getGroupsByTenantIds(tenantsIds)
            val assigneesIds = assignees.map { it.id }

            val sharedGroups =
                projectGroupRepository.getAssigneeSelection(currentProjectId, assigneesIds)
            MTLogger.s("openAssigneeSelector: $assigneesIds")
            simpleSelectorFlow.emit(
                SimpleSelectorBottomSheet.SimpleSelectorData(
                    SimpleSelectorBottomSheet.SimpleSelectorType.ASSIGNEE,
                    sharedGroups
                )
            )
        }
    }

    /**
     * Runs the same lookups and emits the same ASSIGNEE data as openAssigneeSelector.
     */
    fun openAssigneeSelectorWithCurrentSelected(currentSelectedAssignee: Long? = null, shouldConfirmSelection: Boolean = false) {
        safeViewModelScopeIO {
            val tenantId = currentUserRepository.getCurrentTenantId()
            val currentProjectId = projectRepository.getCurrentProjectId()
            val businessAssociations =
                businessAssociationRepository.getBusinessAssociationsByTenantId(
                    tenantId = tenantId,
                    projectId = currentProjectId
                )

            val tenantsIds =
                businessAssociations.mapNotNull { businessAssociation -> businessAssociation.tenantBId }
                    .toMutableList().apply {
                        add(tenantId)
                    }

            val assignees = groupRepository.getGroupsByTenantIds(tenantsIds)
            val assigneesIds = assignees.map { it.id }

            val sharedGroups =
                projectGroupRepository.getAssigneeSelection(
                    currentProjectId,
                    assigneesIds
                )
            MTLogger.s("openAssigneeSelector: $assigneesIds")
            simpleSelectorFlow.emit(
                SimpleSelectorBottomSheet.SimpleSelectorData(
                    SimpleSelectorBottomSheet.SimpleSelectorType.ASSIGNEE,
                    sharedGroups
                )
            )
        }
    }

    /**
     * Loads the activities for the id returned by getCurrentSubProjectId_2 and emits them as
     * ACTIVITY rows.
     */
    fun openActivitySelector() {
        safeViewModelScopeIO {
            val subProjectId = projectRepository.getCurrentSubProjectId_2()
            MTLogger.s("openActivitySelector subProjectId: $subProjectId")
            val activitySelection = activityCtrlRepository.getActivitiesSelection(subProjectId)
            MTLogger.s("openActivitySelector: $activitySelection")
            simpleSelectorFlow.emit(
                SimpleSelectorBottomSheet.SimpleSelectorData(
                    SimpleSelectorBottomSheet.SimpleSelectorType.ACTIVITY,
                    activitySelection
                )
            )
        }
    }

    /**
     * Builds the same tenant set as openAssigneeSelector, but groupRepository produces the
     * multi-choice rows itself from selectedIds and preRemoveGroupIds, with no project-group
     * lookup.
     */
    fun openAssigneeMultiSelector(
        selectedIds: List<Long>?,
        customType: SimpleSelectorBottomSheet.SimpleSelectorType? = null,
        preRemoveGroupIds: List<Long>? = null) {
        safeViewModelScopeIO {
            val tenantId = currentUserRepository.getCurrentTenantId()
            val currentProjectId = projectRepository.getCurrentProjectId()
            val businessAssociations =
                businessAssociationRepository.getBusinessAssociationsByTenantId(
                    tenantId = tenantId,
                    projectId = currentProjectId
                )

            val tenantsIds =
                businessAssociations.mapNotNull { businessAssociation -> businessAssociation.tenantBId }
                    .toMutableList().apply {
                        add(tenantId)
                    }

            val assignees = groupRepository.getAssigneeMultiSelection(tenantsIds, selectedIds, preRemoveGroupIds)
            MTLogger.s("openAssigneeMultiSelector: $assignees")
            // customType lets a caller show these rows under another selector type, falling back
            // to ASSIGNEE. The true third argument is passed only by the two multi-choice openers
            // here; the single-choice openers leave it out.
            simpleSelectorFlow.emit(
                SimpleSelectorBottomSheet.SimpleSelectorData(
                    customType ?: SimpleSelectorBottomSheet.SimpleSelectorType.ASSIGNEE,
                    assignees,
                    true
                )
            )
        }
    }

    /**
     * Does no tenant lookup: members come straight from the given tenantIds, existingMembers goes
     * to the repository with them, and the caller picks the selector type.
     */
    fun openRFIChatMemberMultiSelector(tenantIds: List<Long>, existingMembers: List<Long>? = null, type: SimpleSelectorBottomSheet.SimpleSelectorType) {
        safeViewModelScopeIO {
            val members = userRepository.getUsersByTenantsIdsWithSelected(tenantIds, existingMembers)
            MTLogger.s("openRFIChatMemberMultiSelector: $members")
            simpleSelectorFlow.emit(
                SimpleSelectorBottomSheet.SimpleSelectorData(
                    type,
                    members,
                    true
                )
            )
        }
    }

    fun openChapterSelector(){
        safeViewModelScopeIO {
            val chapterSelection = chapterSelection.first()
            MTLogger.s("openChapterSelector: $chapterSelection")
            simpleSelectorFlow.emit(
                SimpleSelectorBottomSheet.SimpleSelectorData(
                    SimpleSelectorBottomSheet.SimpleSelectorType.CHAPTER,
                    chapterSelection
                )
            )
        }
    }

    /**
     * Reads the first list of sub-chapters for chapterId under the current tenant. An empty list
     * opens no sheet; instead, a SUB_SUB_CHAPTER result with no item is posted to
     * simpleSelectorResult.
     */
    fun openSubChapterSelector(chapterId: Long) {
        safeViewModelScopeIO {
            val tenantId = currentUserRepository.getCurrentTenantId()
            val subChapterSelection = chapterRepository.getSubChapterSelection(
                chapterId = chapterId,
                currentTenantId = tenantId
            ).first()
            MTLogger.s("openSubChapterSelector: $subChapterSelection")
            if (subChapterSelection.isNotEmpty()) {
                simpleSelectorFlow.emit(
                    SimpleSelectorBottomSheet.SimpleSelectorData(
                        SimpleSelectorBottomSheet.SimpleSelectorType.SUB_CHAPTER,
                        subChapterSelection
                    )
                )
            } else {
                _simpleSelectorResult.value =
                    SimpleSelectorResult(SimpleSelectorBottomSheet.SimpleSelectorType.SUB_SUB_CHAPTER)
            }
        }
    }

    /**
     * Runs the same lookup as openSubChapterSelector, through getSubChapterSelection with
     * chapterId. A non-empty list opens as SUB_SUB_CHAPTER, and an empty one posts a
     * SUB_SUB_CHAPTER result with no item.
     */
    fun openSubSubChapterSelector(chapterId: Long) {
        safeViewModelScopeIO {
            val tenantId = currentUserRepository.getCurrentTenantId()
            val subSubChapterSelection = chapterRepository.getSubChapterSelection(
                chapterId = chapterId,
                currentTenantId = tenantId
            ).first()
            MTLogger.s("openSubSubChapterSelector: $subSubChapterSelection")
            if (subSubChapterSelection.isNotEmpty()) {
                simpleSelectorFlow.emit(
                    SimpleSelectorBottomSheet.SimpleSelectorData(
                        SimpleSelectorBottomSheet.SimpleSelectorType.SUB_SUB_CHAPTER,
                        subSubChapterSelection
                    )
                )
            } else {
                _simpleSelectorResult.value =
                    SimpleSelectorResult(SimpleSelectorBottomSheet.SimpleSelectorType.SUB_SUB_CHAPTER)
            }
        }
    }

    /**
     * chapterId and subChapterId may be null and are passed through unchanged, together with the
     * current tenant and project ids.
     */
    fun openChecklistSelector(chapterId: Long?, subChapterId: Long?) {
        safeViewModelScopeIO {
            val tenantId = currentUserRepository.getCurrentTenantId()
            val currentProjectId = projectRepository.getCurrentProjectId()
            val checklistSelection = checklistRepository.getChecklistSelection(
                chapterId,
                subChapterId,
                tenantId,
                currentProjectId
            )
            MTLogger.s("openSubChapterSelector: $checklistSelection")
            simpleSelectorFlow.emit(
                SimpleSelectorBottomSheet.SimpleSelectorData(
                    SimpleSelectorBottomSheet.SimpleSelectorType.CHECKLIST,
                    checklistSelection
                )
            )
        }
    }

    fun openSubProjectSelector() {
        safeViewModelScopeIO {
            val subProjectsSelection = projectRepository.getSubProjectsSelection()
            MTLogger.s("openSubProjectSelector: $subProjectsSelection")
            // filterNotNull drops null entries from the repository's list before it is emitted.
            simpleSelectorFlow.emit(
                SimpleSelectorBottomSheet.SimpleSelectorData(
                    SimpleSelectorBottomSheet.SimpleSelectorType.SUB_PROJECT,
                    subProjectsSelection.filterNotNull()
                )
            )
        }
    }

    fun openSubProjectSelectorWithPlanSpaceCounter(planId: Long?) {
        // A null planId returns before any coroutine starts, so no sheet opens.
        if(planId == null) return
        safeViewModelScopeIO {
            // Plan spaces are gathered first and then handed to the repository, which builds the
            // sub-project rows from them.
            val planSpaces = getPlanSpacesByPlanId(planId)
            val subProjectsSelection = projectRepository.openSubProjectSelectorWithPlanSpaceCounter(planSpaces)
            MTLogger.s("openSubProjectSelector: $subProjectsSelection")
            simpleSelectorFlow.emit(
                SimpleSelectorBottomSheet.SimpleSelectorData(
                    SimpleSelectorBottomSheet.SimpleSelectorType.SUB_PROJECT,
                    subProjectsSelection.filterNotNull()
                )
            )
        }
    }
    /**
     * The returned list is filled by the closure before this returns; the order of entries follows
     * the closure's additions.
     */
    suspend fun getPlanSpacesByPlanId(planId: Long): List<FullPlanSpace> {
        val planSpaces = mutableListOf<FullPlanSpace>()
        // The closure runs in the caller's coroutine, so the list is complete when counted
        SimpleSelectorViewModelGetPlanSpacesByPlanIdClosure(planSpaces, this, planId)()
        return planSpaces
    }

    fun openAreaSelector(availableAreaIds: List<Long>) {
        safeViewModelScopeIO {
            // The caller's availableAreaIds is passed to the repository to pick the area rows.
            val areasSelection = areaRepository.getAreaSelection(availableAreaIds)
            MTLogger.s("openAreaSelector: $areasSelection")
            simpleSelectorFlow.emit(
                SimpleSelectorBottomSheet.SimpleSelectorData(
                    SimpleSelectorBottomSheet.SimpleSelectorType.AREA,
                    areasSelection
                )
            )
        }
    }

    fun openTenantsSelector() {
        safeViewModelScopeIO {
            // Takes only the first emission of the tenants flow, so later changes to the tenants
            // do not update a sheet that is already open.
            val tenantsSelection = tenantsRepository.getTenantsSelection().first()
            MTLogger.s("openTenantsSelector: $tenantsSelection")
            simpleSelectorFlow.emit(
                SimpleSelectorBottomSheet.SimpleSelectorData(
                    SimpleSelectorBottomSheet.SimpleSelectorType.TENANT,
                    tenantsSelection
                )
            )
        }
    }

    fun openPlansSelector(spaceId: Long) {
        safeViewModelScopeIO {
            // Plan rows for spaceId come from fetchPlansUseCase and are emitted as PLAN.
            val plansSelection = fetchPlansUseCase.getPlansSelectionBySpaceId(spaceId)
            MTLogger.s("openPlansSelector: $plansSelection")
            simpleSelectorFlow.emit(
                SimpleSelectorBottomSheet.SimpleSelectorData(
                    SimpleSelectorBottomSheet.SimpleSelectorType.PLAN,
                    plansSelection
                )
            )
        }
    }

    fun onSimpleItemSelected(
        type: SimpleSelectorBottomSheet.SimpleSelectorType,
        item: MainAdapterSimpleItem
    ) {
        // Posts the chosen row with its type. Picking the same row again without clearing produces
        // an equal value, so collectors are not notified a second time.
        _simpleSelectorResult.value = SimpleSelectorResult(type, item)
    }

    fun onSimpleMultiItemSelected(item: MainAdapterSimpleIconMultiItem) {
        // contains and remove compare whole items, including isSelected, so the stored entry is
        // removed only when the tapped item matches it exactly.
        if (selectedItems.contains(item))
            selectedItems.remove(item)

        // Rebuilds the displayed list from currentItems, not from the filtered search list, so a
        // toggle during a search shows every row again.
        val refreshedList = mutableListOf<MainAdapterBaseItem>()

        currentItems.forEach { mainAdapterItem ->
            if (mainAdapterItem is MainAdapterSimpleIconMultiItem && mainAdapterItem.id == item.id) {
                // Rows are matched by id only. Each match gets a copy with isSelected flipped, and
                // that copy goes into both the new list and selectedItems; for example, tapping id
                // 5 with isSelected false puts a copy with true in both.
                val updatedItem =
                    item.copy(isSelected = !item.isSelected)
                refreshedList.add(updatedItem)
                selectedItems.add(updatedItem)
            } else
                refreshedList.add(mainAdapterItem)
        }

        // currentItems is replaced too, so the next tap on the same row works from the flipped
        // copy.
        _refreshSelectedItemsData.value = refreshedList
        currentItems = refreshedList
    }


    fun onFeatureHeaderSearch(input: String) {
        val query = input.lowercase()
        // Case-insensitive substring match over currentItems. Title rows are always kept, and row
        // types not listed are always dropped. An empty input keeps every text row, because every
        // string contains the empty string; plan rows with a null title are still dropped.
        val items = currentItems.filter { item ->
            when (item) {
                is MainAdapterTitle -> true
                is MainAdapterSimpleItem -> item.simpleItem.lowercase().contains(query)
                is MainAdapterSimpleIconItem -> item.simpleItem.lowercase().contains(query)
                is MainAdapterSimpleIconMultiItem -> item.simpleItem.lowercase().contains(query)
                is MainAdapterPlanSelectionItem -> item.title?.lowercase()?.contains(query) == true
                else -> false
            }
        }.ifEmpty {
            // When nothing is left, which can happen only if there are no titles and no matches, a
            // single title row with id 0 and the not-found text is shown.
            listOf(
                MainAdapterTitle(
                    0L,
                    resourceProvider.getString(R.string.autocomplete_not_found)
                )
            )
        }
        // Only the displayed list changes; currentItems keeps all rows for the next search or
        // toggle.
        _refreshSelectedItemsData.value = items
    }

    fun onSimpleMultiItemRemoved(selectedItemId: Long) {
        // Removes the first entry with this id, or does nothing if there is none. currentItems and
        // the displayed list are left as they are, so that row's isSelected flag on screen does
        // not change.
        val selected = selectedItems.firstOrNull { selectedItems-> selectedItems.id == selectedItemId }
        if(selected != null)
            selectedItems.remove(selected)
    }

    fun onSimpleMultiSelectedDone(type: SimpleSelectorBottomSheet.SimpleSelectorType) {
        // toList copies the entries, so later toggles do not alter a result that has already been
        // posted.
        _simpleMultiSelectorResult.value = SimpleMultiSelectorResult(type, selectedItems.toList())
    }

    /**
     * Resets all three results and selectedItems, but leaves currentItems and
     * refreshSelectedItemsData holding the last rows.
     */
    fun clearData() {
        _simpleSelectorResult.value = null
        _simpleSelectorBackPress.value = null
        _simpleMultiSelectorResult.value = null
        selectedItems.clear()
    }

    /**
     * Empties the single-choice result once a sheet has handled it, so it is not handled again.
     */
    fun clearSimpleSelectorResult() {
        _simpleSelectorResult.value = null
    }

    /**
     * Drops any open request still held by simpleSelectorFlow, so a selector is opened only once.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun clearOpenSimpleSelector() {
        simpleSelectorFlow.resetReplayCache()
    }

    fun onBackPressed() {
        _simpleSelectorBackPress.value = true
    }

    /**
     * item is null when no row was chosen, as in the empty sub-chapter case posted by the chapter
     * openers.
     */
    data class SimpleSelectorResult(
        val type: SimpleSelectorBottomSheet.SimpleSelectorType,
        val item: MainAdapterSimpleItem? = null
    )

    /**
     * items defaults to an empty list, which is also what onSimpleMultiSelectedDone posts when
     * nothing was toggled.
     */
    data class SimpleMultiSelectorResult(
        val type: SimpleSelectorBottomSheet.SimpleSelectorType,
        val items: List<MainAdapterSimpleIconMultiItem> = listOf()
    )
}
