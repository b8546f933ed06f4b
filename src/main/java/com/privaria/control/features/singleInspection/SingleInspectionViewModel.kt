/*
 * Backs a screen for working through one inspection: it loads the inspection, works out whether
 * the user may edit it, and flattens its items into one adapter list of area headers, checklist
 * items and additional issues, published through inspectionItemsTabFlow with per-area tab counts.
 * Edits such as status changes, signatures, attachments and area text are written through the
 * repositories and then followed by refresh, which reloads the inspection and rebuilds the list.
 * singleInspectionFlow holds the last loaded snapshot, and those edits copy from it. Expanded,
 * selected, error and checked ids live in this object and are reapplied on every rebuild. Sync
 * notifications arrive through two forever observers that remap changed ids or reload.
 * setParentAndInspectionId must run first, because fetchInspection does nothing without an
 * inspection id.
 */
package com.privaria.control.features.singleInspection

import android.net.Uri

import androidx.lifecycle.Observer

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterChecklistItemAreaItem
import com.privaria.control.adapter.mainAdapter.MainAdapterChecklistItemItem
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.models.enteties.Area
import com.privaria.control.models.enteties.AttachmentType
import com.privaria.control.models.enteties.ChecklistItemActionType
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.Inspection
import com.privaria.control.models.enteties.InspectionItem
import com.privaria.control.models.enteties.InspectionItemStatus
import com.privaria.control.models.enteties.InspectionStatus
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.models.enteties.SyncStatus
import com.privaria.control.models.fullModel.FullDefect
import com.privaria.control.models.fullModel.FullInspectionItem
import com.privaria.control.models.fullModel.FullInspectionWithFullChapterParents
import com.privaria.control.models.fullModel.GalleryData
import com.privaria.control.repositories.AssignedInspectionRepository
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.DefectsRepository
import com.privaria.control.repositories.InspectionItemRepository
import com.privaria.control.repositories.InspectionRepository
import com.privaria.control.repositories.LinkOwnershipRepository
import com.privaria.control.useCases.GenerateInspectionItemsUseCase
import com.privaria.control.useCases.SaveAttachmentForInspectionItemUseCase
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.GalleryManagerUtil
import com.privaria.control.utils.MTLogger
import com.privaria.control.workers.sync.SharedLiveData
import com.privaria.control.workers.sync.SyncType
import com.privaria.control.workers.sync.UpdatedEntityLiveData
import com.privaria.control.workers.sync.WorkInfoData
import com.quabevel.monkeytechcore.models.MTResponse
import com.quabevel.monkeytechcore.models.ResponseError
import com.quabevel.monkeytechcore.models.ResponseSuccess
import com.quabevel.monkeytechcore.models.ResponseTimeoutError

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class SingleInspectionViewModel @Inject constructor(
    internal val generateInspectionItemsUseCase: GenerateInspectionItemsUseCase,
    private val inspectionRepository: InspectionRepository,
    internal val inspectionItemRepository: InspectionItemRepository,
    internal val attachmentsManager: AttachmentsManager,
    private val currentUserRepository: CurrentUserRepository,
    private val assignedInspectionRepository: AssignedInspectionRepository,
    private val saveAttachmentForInspectionItemUseCase: SaveAttachmentForInspectionItemUseCase,
    internal val defectsRepository: DefectsRepository,
    private val linkOwnershipRepository: LinkOwnershipRepository,
    ) : CTRLBaseViewModel() {
    var isPartOfDailyLogOrSubmittalFlow = false
    /**
     * Scroll target sent as focusedItemPosition in each InspectionItemsData built by
     * initializeTabLayout; refresh overwrites it only when given a position, so otherwise the last
     * target is sent again.
     */
    var nextPosToScroll = 0
    var currentShowingPosition = 0
    /**
     * Ties an area tab to the adapter index of that area's header row, so a tab tap can scroll to
     * it and a scroll position can be mapped back to a tab.
     */
    data class AreaPosition(
        val areaName: String,
        val adapterPosition: Int
    )

    /**
     * One complete render state: the flat adapter list, header positions, tab label per area name,
     * and the position to scroll to; refreshTabs tells the observer whether to rebuild its tabs.
     */
    data class InspectionItemsData(
        val items: List<MainAdapterBaseItem>,
        val areaPositions: List<AreaPosition>,
        val tabsText: Map<String, String>,
        val focusedItemPosition: Int,
        val refreshTabs : Boolean = false
    )

    /**
     * Pairs a requested checklist item action with the adapter position it was requested from;
     * resetAction clears only the action and keeps the position.
     */
    data class InspectionItemActionData(
        val actionType: ChecklistItemActionType?,
        val itemPosition: Int,
    )

    /**
     * The four permission flags are filled by fetchInspection and setParentAndInspectionId and
     * only read through canUserInteract.
     */
    private var isCompleted = false
    private var isAssignedToMe = false
    private var iAmOwner = false
    private var isPartOfWorkflow = false

    /**
     * Set in fetchInspection to whether the loaded inspection is PENDING and forced to true by
     * forceUpdateInspectionItemsToBeSynced; it gates the bulk shouldSync pass.
     */
    private var shouldSyncItems = true

    internal var currentSingleInspectionId : Long? = null
    var lastSignerName : String? = null
    /**
     * Interaction requires a not-completed inspection and either an assignment or ownership
     * outside a workflow; for example, an owner who is not assigned gets true on a standalone
     * inspection but false once setParentAndInspectionId marked it as part of a workflow.
     */
    fun canUserInteract() = (!isCompleted && isAssignedToMe) || (!isCompleted && iAmOwner && !isPartOfWorkflow)

    var galleryManagerUtil : GalleryManagerUtil = GalleryManagerUtil()
    private var isListenerInitialized = false

    /**
     * observeForever keeps the observers alive beyond any lifecycle, so onCleared removes them;
     * the flag stops a second registration that would make each event run twice.
     */
    private fun initSyncListener() {
        if (!isListenerInitialized) {
            isListenerInitialized = true
            MTLogger.s("initSyncListener initialized")
            SharedLiveData.workInfoLiveData.observeForever(workInfoObserver)
            SharedLiveData.updatedEntityLiveData.observeForever(updatedEntityObserver)
        }
    }
    // If sync work finished, fetch inspection again
    private val workInfoObserver: Observer<WorkInfoData> = Observer { dataLiveData ->
        if(dataLiveData?.syncType == SyncType.SYNC_MEDIA && dataLiveData.syncStatus == SyncStatus.COMPLETED){
            MTLogger.s("dataObserver - sync completed - fetchInspection")
            fetchInspection()
        }
    }

    // If inspection updated after sync, update inspection again
    private val updatedEntityObserver: Observer<UpdatedEntityLiveData> = Observer { dataLiveData ->
        MTLogger.s("dataObserver - updatedEntityObserver: updatedEntity: $dataLiveData")
        if (dataLiveData != null) {
            if (dataLiveData.entity == Entities.InspectionItem) {
                val currentInspectionItemId = currentInspectionItemFlow.value?.id
                MTLogger.s("dataObserver - updatedEntityObserver: currentInspectionItemId: $currentInspectionItemId, updatedEntity: $dataLiveData")
                updateIds(dataLiveData)
            }
            if (dataLiveData.entity == Entities.Inspection) {
                MTLogger.s("dataObserver - updatedEntityObserver Inspection: updatedEntity: $dataLiveData")
                if (currentSingleInspectionId != null && currentSingleInspectionId == dataLiveData.oldId) {
                    setParentAndInspectionId(inspectionId = dataLiveData.updatedId)
                    fetchInspection()
                }
            }
        }
    }

    // Replaces ids that changed after sync in the current item and the kept selections
    private fun updateIds(updatedEntity: UpdatedEntityLiveData?) {
        val currInspectionItemId = currentInspectionItemFlow.value?.id
        MTLogger.s("currInspectionItemId: $currInspectionItemId, updateIds: $updatedEntity")
        if (updatedEntity != null) {
            if (currInspectionItemId != null && currInspectionItemId == updatedEntity.oldId) {
                MTLogger.s("updateIds currInspectionItemId: $currInspectionItemId")
                currentInspectionItemFlow.value = currentInspectionItemFlow.value?.copy(id = updatedEntity.updatedId)
            }
            if (expandedItemId == updatedEntity.oldId) {
                MTLogger.s("updateIds expandedItemId: $expandedItemId")
                expandedItemId = updatedEntity.updatedId
            }
            if (selectedItemIds.contains(updatedEntity.oldId)) {
                MTLogger.s("updateIds selectedItemIds: $selectedItemIds")
                selectedItemIds.remove(updatedEntity.oldId)
                selectedItemIds.add(updatedEntity.updatedId)
            }
            if (errorItemIds.contains(updatedEntity.oldId)) {
                MTLogger.s("updateIds errorItemIds: $errorItemIds")
                errorItemIds.remove(updatedEntity.oldId)
                errorItemIds.add(updatedEntity.updatedId)
            }
        }
    }

    /**
     * The last loaded inspection; updateChecklistItem, setInspectionCompleted, updateAreaName and
     * the sync pass all copy their entities from this snapshot.
     */
    val singleInspectionFlow = MutableStateFlow<FullInspectionWithFullChapterParents?>(null)
    val _inspectionItemsTabFlow = MutableStateFlow<InspectionItemsData?>(null)
    val inspectionItemsTabFlow = _inspectionItemsTabFlow as StateFlow<InspectionItemsData?>
    val _finishActivity = MutableStateFlow<Boolean?>(null)
    val finishActivity = _finishActivity as StateFlow<Boolean?>
    val _isMinimalHeaderType = MutableStateFlow<Boolean?>(null)
    val isMinimalHeaderType = _isMinimalHeaderType as StateFlow<Boolean?>
    var _pdfAction = MutableStateFlow<AttachmentsManager.AttachmentUrl?>(null)
    var pdfAction = _pdfAction as StateFlow<AttachmentsManager.AttachmentUrl?>

    //region objs needed to be accessible
    val currentInspectionItemFlow = MutableStateFlow<MainAdapterChecklistItemItem?>(null)

    /**
     * The item the mark-as-valid sheet works on: the current inspection item.
     */
    val markAsValidFlow: StateFlow<MainAdapterChecklistItemItem?> = currentInspectionItemFlow
    /**
     * Set only when updateSingleChecklistItemFlow receives a non-null action.
     */
    val singleChecklistItemAction = MutableStateFlow<InspectionItemActionData?>(null)
    val singleInspectionItemGallery = MutableStateFlow<GalleryData?>(null)
    /**
     * Set to true after attachments are saved and the item marked valid.
     */
    val dismissAction = MutableStateFlow<Boolean>(false)

    /**
     * The permission flags are computed before the snapshot is published, so anything reacting to
     * singleInspectionFlow already sees them. An inspection without items gets them generated
     * first, and that path reloads through this method again on success.
     */
    fun fetchInspection(refreshTabs: Boolean = false){
        MTLogger.s("fetchInspection: $currentSingleInspectionId")
        currentSingleInspectionId?.let { inspectionId ->
            safeViewModelScopeIO {
                val singleInspectionResponse = inspectionRepository.getFullInspectionById(inspectionId)

                MTLogger.s("singleInspection status: ${singleInspectionResponse.inspection.inspection.status}")
                isCompleted = singleInspectionResponse.inspection.inspection.status == InspectionStatus.COMPLETED
                isAssignedToMe = assignedInspectionRepository.isAssignedToMe(singleInspectionResponse.inspection.inspection.id, currentUserRepository.getCurrentTenantId())
                iAmOwner = singleInspectionResponse.inspection.user.tenant?.id == currentUserRepository.getCurrentTenantId()

                MTLogger.s("isCompleted: $isCompleted, isAssignedToMe: $isAssignedToMe, iAmOwner: $iAmOwner")

                singleInspectionFlow.value = singleInspectionResponse
                val status = singleInspectionResponse.inspection.inspection.status
                if (singleInspectionResponse.inspection.inspectionItems.isEmpty()) {
                    MTLogger.s("creating inspectionItems for inspection")
                    assignChecklistToInspection(singleInspectionResponse.inspection.inspection)
                } else {
                    MTLogger.s("inspectionItems already generated for inspection")
                    // Only here does shouldSyncItems return to false: any status other than
                    // PENDING turns the bulk shouldSync pass off.
                    shouldSyncItems = singleInspectionResponse.inspection.inspection.status == InspectionStatus.PENDING
                    initializeTabLayout(
                        singleInspectionResponse.getGroupedFullInspectionItemsByArea(),
                        singleInspectionResponse.additionalIssues,
                        status,
                        refreshTabs
                    )
                }
            }
        }
    }


    /**
     * Nothing happens when the inspection has no checklist id. Errors and timeouts are only
     * logged, so the list stays empty until another fetch.
     */
    private fun assignChecklistToInspection(inspection: Inspection) {
        MTLogger.s("assignChecklistTiInspection starts")
        inspection.checklistId?.let { checklistId ->
            safeViewModelScopeIO {
                val response = generateInspectionItemsUseCase.generateInspectionItems(
                    inspectionId = inspection.id,
                    checklistId = checklistId
                )
                when (response) {
                    is ResponseError -> {
                        MTLogger.s("assignChecklistTiInspection error")
                    }
                    is ResponseSuccess -> {
                        fetchInspection()
                    }
                    is ResponseTimeoutError -> {
                        MTLogger.s("assignChecklistTiInspection timeout")
                    }
                }
            }
        }
    }

    /**
     * Builds the adapter list: for each area, a header row followed by its items, then any
     * additional issues. Items are numbered with a running count across areas. Tab labels count
     * finished items per area. The in-memory expanded, selected, error and checked state is then
     * copied onto the new rows.
     */
    private fun initializeTabLayout(
        areaMap: Map<Area?, List<FullInspectionItem>>,
        additionalIssues: List<FullDefect>? = emptyList(),
        inspectionStatus: InspectionStatus,
        refreshTabs: Boolean = false
    ){
        safeViewModelScopeIO {
            MTLogger.s("initializeTabLayout")
            // Saved so getAvailableAreaIds reflects the areas last laid out.
            currentAreaInspectionItemsMap = areaMap
            val areaPositions = mutableListOf<AreaPosition>()
            val tabsText = mutableMapOf<String, String>()
            val data = mutableListOf<MainAdapterBaseItem>()
            // running 1-based item number across all areas
            var areaElementShiftValue = 0
            var focusedItemPosition = 0
            // Counts rows added so far; the header of each area sits at the count before that
            // header is added.
            var elementOffset = 0

            // Trace with area A of 3 items and B of 2: A's header gets position 0 and items
            // numbered 1, 2, 3; shift becomes 3 and offset 4. B's header gets position 4 and items
            // numbered 4 and 5.
            areaMap.keys.forEach { area ->
                areaElementShiftValue++
                elementOffset++
                areaPositions.add(AreaPosition(
                    area?.name.orEmpty(),
                    adapterPosition = elementOffset-1 // to start with zero based and on top of the header when clicked
                ))
                data.add(MainAdapterChecklistItemAreaItem(
                    id = area?.id,
                    areaName = area?.name,
                    shouldHideCB = inspectionStatus == InspectionStatus.COMPLETED || !canUserInteract()
                ))
                // Attachments and links are loaded per item through its checklist item id; an item
                // without a checklist item gets null for both.
                data.addAll(areaMap[area]!!.mapIndexed { currentItemNumber, fullInspectionModel ->
                    val fullAttachments = fullInspectionModel.checklistItem?.checklistItem?.let { attachmentsManager.getFullAttachmentsByChecklistItemId(checklistItemId = it.id) }
                    val fullLinks = fullInspectionModel.checklistItem?.checklistItem?.let { linkOwnershipRepository.getChecklistItemFullLinks(checklistItemId = it.id) }
                    fullInspectionModel.toMainAdapterChecklistItem(
                        areaElementShiftValue + currentItemNumber,
                        inspectionStatus,
                        fullAttachments,
                        fullLinks,
                        isCreatedByTenant = canUserInteract()
                    )
                })
                elementOffset += areaMap[area]!!.size
                // Adding size minus one, together with the increment at the next header, moves the
                // number past this area's items.
                areaElementShiftValue += areaMap[area]!!.size - 1
            }

            MTLogger.s("areasObj: ${areaPositions}")

            // Counts VALID, DONE, IRRELEVANT and INVALID as finished, so a label reads, for
            // example, "Kitchen (2/5)" for five items with two of those statuses.
            areaMap.keys.forEach { area ->
                val areaItemsList = areaMap[area]
                val approvedItemsCount = areaItemsList?.count {
                    it.inspectionItem.status == InspectionItemStatus.VALID
                            || it.inspectionItem.status == InspectionItemStatus.DONE
                            || it.inspectionItem.status == InspectionItemStatus.IRRELEVANT
                            || it.inspectionItem.status == InspectionItemStatus.INVALID
                }
                tabsText[area?.name ?: ""] = "${area?.name} ($approvedItemsCount/${areaItemsList?.size})"
            }

            if (additionalIssues?.isNotEmpty() == true) {
                // After the area loop, elementOffset equals the row count, so this position is the
                // first defect row that follows.
                areaPositions.add(AreaPosition("Additional Issues", elementOffset))
                data.addAll(additionalIssues.map {
                    it.fullDefectToMainAdapterSimpleIconItem()
                })
                elementOffset = areaPositions.count()
                tabsText["Additional Issues"] = "Additional Issues (${additionalIssues.count()})"
            }

            // Reapplies the kept UI state to the freshly built rows; focusedItemPosition ends up
            // at the last row whose id matches expandedItemId.
            val refreshedData = data.mapIndexed { currentItemNumber, item ->
                when (item) {
                    is MainAdapterChecklistItemAreaItem -> {
                        val isChecked = checkedAreaItems.contains(item.id)
                        item.copy(
                            isChecked = isChecked
                        )
                    }

                    is MainAdapterChecklistItemItem -> {
                        val isExpanded = expandedItemId == item.id
                        if (isExpanded) focusedItemPosition = currentItemNumber
                        item.copy(
                            isExpanded = isExpanded,
                            isSelected = selectedItemIds.contains(item.id),
                            isError = errorItemIds.contains(item.id)
                        )
                    }

                    else -> {
                        item
                    }
                }
            }

            _inspectionItemsTabFlow.value = InspectionItemsData(
                refreshedData,
                areaPositions,
                tabsText,
                nextPosToScroll,
                refreshTabs
            )
        }

    }

    /**
     * collectLatest keeps this call suspended while the gallery flow emits, handing each value to
     * the closure.
     */
    internal suspend fun getGalleryDataByInspectionItemIds(inspectionItemId: List<Long>) {
        attachmentsManager.getGalleryDataByInspectionItemIds(inspectionItemId).collectLatest(
            SingleInspectionViewModelGetGalleryDataByInspectionItemIdsClosure2(this)
        )
    }

    /**
     * The area-to-items map from the latest layout; empty until initializeTabLayout first runs.
     */
    private var currentAreaInspectionItemsMap = mapOf<Area?, List<FullInspectionItem>>()
    /**
     * Area ids whose header shows checked; read on every rebuild.
     */
    private val checkedAreaItems = mutableListOf<Long>()
    private val selectedItemIds = mutableListOf<Long>()
    private val errorItemIds = mutableListOf<Long>()
    /**
     * Only one item is expanded at a time, the row whose id equals this value.
     */
    private var expandedItemId: Long = -2147483647L

    /**
     * The observer properties above are initialized earlier in declaration order, so they are
     * non-null when registered here; moving this block above them would register null observers.
     */
    init {
        initSyncListener()
    }

    /**
     * An item without an id leaves the current expansion unchanged, but the list is still
     * refreshed.
     */
    fun updatedExpandableItem(item: MainAdapterChecklistItemItem){
        item.id?.let {
            expandedItemId = it
        }
        MTLogger.s ("updatedExpandableItem expandedItemId: $expandedItemId")
        simpleRefresh()
    }

    /**
     * Reapplies the in-memory expanded, selected, error and checked state to the current list
     * without reading the repositories. It does nothing before the first layout. Positions, tabs
     * and focus are kept, while refreshTabs falls back to false.
     */
    private fun simpleRefresh(){
        MTLogger.s ("simpleRefresh selectedItemIds: expandedItemId: $expandedItemId, $selectedItemIds, errorItemIds: $errorItemIds")
        val updatedItems = inspectionItemsTabFlow.value?.items?.map { item ->
            val updatedItem = when (item) {
                is MainAdapterChecklistItemAreaItem -> {
                    val isChecked = checkedAreaItems.contains(item.id)
                    item.copy(
                        isChecked = isChecked
                    )
                }

                is MainAdapterChecklistItemItem -> {
                    item.copy(
                        isExpanded = expandedItemId == item.id,
                        isSelected = selectedItemIds.contains(item.id),
                        isError = errorItemIds.contains(item.id)
                    )
                }

                else -> {
                    item
                }
            }
            updatedItem
        }
        MTLogger.s ("simpleRefresh updatedItems size: ${updatedItems?.size}")
        if (updatedItems != null) {
            _inspectionItemsTabFlow.value = InspectionItemsData(
                updatedItems,
                _inspectionItemsTabFlow.value!!.areaPositions,
                _inspectionItemsTabFlow.value!!.tabsText,
                _inspectionItemsTabFlow.value!!.focusedItemPosition
            )
        }
    }

    /**
     * Marks every item for sync when needed, then writes the new status, description and signee
     * for this item with a fresh timestamp. It claims the inspection for the current user if
     * nobody operates it, then reloads. With expandNext, the next checklist row after this one
     * becomes expanded and becomes the scroll target.
     */
    fun updateChecklistItem(
        item: MainAdapterChecklistItemItem,
        expandNext: Boolean = false,
        refreshTabs: Boolean = false,
        validDescription: String? = null
    ) {
        MTLogger.c("ownershipBug", "updateChecklistItem item: ${item.id} expandNext: $expandNext")
        MTLogger.s("updateChecklistItem item: ${item.id} expandNext: $expandNext")
        safeViewModelScopeIO {
            updateInspectionItemsToBeSynced()
            currentInspectionItemFlow.value = item
            // The match is looked up in the loaded snapshot by id; if none matches, no item write
            // happens, but the operator update and refresh still run.
            val inspectionItem = singleInspectionFlow.value?.inspection?.inspectionItems?.firstOrNull { it.inspectionItem.id == item.id }
            MTLogger.s("updateChecklistItem item: $inspectionItem")
            val currentTime = DateUtils.currentTimeString
            val updatedInspectionItem = inspectionItem?.inspectionItem?.copy(
                status = item.inspectionItemStatus,
                description = validDescription,
                statusUpdatedAt = currentTime,
                signeeName = item.assigneeName,
                updatedAt = currentTime,
                shouldSync = true
            )
            updatedInspectionItem?.let {
                inspectionItemRepository.updateInspectionItem(it)
                MTLogger.s("updateChecklistItem done")
                MTLogger.c("ownershipBug", "updateChecklistItem done $it")
            }
            updateInspectionOperatorIdAndStatus()
            if (expandNext) {
                val items = inspectionItemsTabFlow.value?.items
                if (items != null) {
                    var found = false
                    var targetItemPosition = 0
                    // The found check runs before the id match, so the edited row itself is never
                    // chosen. For rows X, header, Y with X edited, Y at index 2 is expanded. If X
                    // is the last checklist row, nothing is chosen and the position stays 0.
                    items.forEachIndexed { index, mainAdapterBaseItem ->
                        if (found && mainAdapterBaseItem is MainAdapterChecklistItemItem) {
                            MTLogger.s("expanded found: ${mainAdapterBaseItem.id}")
                            mainAdapterBaseItem.id?.let {
                                expandedItemId = it
                                found = false
                                targetItemPosition = index
                            }
                        }
                        if (mainAdapterBaseItem is MainAdapterChecklistItemItem) {
                            if ((mainAdapterBaseItem as MainAdapterChecklistItemItem).id == item.id) {
                                MTLogger.s("target found: ${(mainAdapterBaseItem as MainAdapterChecklistItemItem).id}")
                                found = true
                            }
                        }
                    }
                    MTLogger.s("going to refresh now")
                    refresh(refreshTabs, targetItemPosition)
                }
            } else {
                refresh(refreshTabs)
            }
        }

    }

    /**
     * When enabled, it persists shouldSync = true with a new updatedAt for every loaded item not
     * yet flagged, then flags the in-memory items too, so the next call sees them as already
     * flagged.
     */
    private suspend fun updateInspectionItemsToBeSynced() {
        MTLogger.s("updateInspectionItemsToBeSynced starts")
        MTLogger.s("updateInspectionItemsToBeSynced shouldSyncItems: $shouldSyncItems")
        MTLogger.s("updateInspectionItemsToBeSynced currentSingleInspectionId: $currentSingleInspectionId")
        if (shouldSyncItems) {
            MTLogger.s("updating items to get synced...")
            val updatedInspectionItems = mutableListOf<InspectionItem>()
            singleInspectionFlow.value?.inspection?.inspectionItems?.forEach { inspectionItem ->
                if (inspectionItem.inspectionItem.shouldSync != true) {
                    val updatedInspectionItem = inspectionItem.inspectionItem.copy(
                            updatedAt = DateUtils.currentTimeString,
                            shouldSync = true
                        )
                    MTLogger.s("updated InspectionItem: $updatedInspectionItem")
                    inspectionItemRepository.updateInspectionItem(updatedInspectionItem)
                    MTLogger.s("updating id #${inspectionItem.inspectionItem.id} done")
                    updatedInspectionItems.add(updatedInspectionItem)
                }
            }
            MTLogger.s("updateChecklistItem done")
            // Update in memory object
            val copiedFullInspection = singleInspectionFlow.value?.copy()
            copiedFullInspection?.inspection?.inspectionItems?.forEach {
                it.inspectionItem.shouldSync = true
            }
            singleInspectionFlow.emit(copiedFullInspection)
            val doesItemsHasSyncedAfter = singleInspectionFlow.value?.inspection?.inspectionItems?.all { it.inspectionItem.shouldSync == true } == true
            MTLogger.s("updateInspectionItemsToBeSynced after sync itemsHasSyncedAfter: $doesItemsHasSyncedAfter")
        } else {
            MTLogger.s("updateInspectionItemsToBeSynced pass - dont need! items already synced")
        }

    }

    /**
     * Switches to the given inspection, runs the sync pass on whatever snapshot is loaded, and
     * then reloads.
     */
    fun updateInspectionAfterAddingCheck(inspectionId: Long) {
        safeViewModelScopeIO {
            currentSingleInspectionId = inspectionId
            updateInspectionItemsToBeSynced()
            fetchInspection()
        }
    }

    /**
     * A null position keeps the previous scroll target; the reload then rebuilds the list with
     * refreshTabs passed through.
     */
    fun refresh(refreshTabs: Boolean = false, nextPosToScroll : Int? = null){
        if (nextPosToScroll != null) {
            this.nextPosToScroll = nextPosToScroll
        }
        fetchInspection(refreshTabs)
    }

    /**
     * Returns null when no images are given or no current item is set; otherwise it returns the
     * use case's response for the current item's id.
     */
    suspend fun saveAttachmentAndRefresh(cachedImages : ArrayList<Uri>?): MTResponse<List<String>>? {
        if (cachedImages == null) {
            return null
        }
        val currentInspectionItemId = currentInspectionItemFlow.value?.id
        MTLogger.s("saveAttachmentAndRefresh - currentInspectionItemId: $currentInspectionItemId")
        currentInspectionItemId?.let { currentInspectionItemId ->
            return saveAttachmentForInspectionItemUseCase.save(currentInspectionItemId, cachedImages)
        }
        return null
    }

    /**
     * Any existing signature is deleted before the new one is saved. The item is then marked DONE
     * with the signer as assignee, and the next item is expanded.
     */
    fun saveSignature(signature: Uri, signerName: String?) {
        safeViewModelScopeIO {
            val currentInspectionItemId = currentInspectionItemFlow.value?.id
            MTLogger.s("saveSignature: signature: $signature, currentInspectionItemId: $currentInspectionItemId")
            lastSignerName = signerName
            currentInspectionItemId?.let { currentInspectionItemId ->
                attachmentsManager.deleteSignatureIfExistForInspectionItem(currentInspectionItemId)
                attachmentsManager.saveAttachment(currentInspectionItemId, OwnerType.INSPECTION_ITEM, AttachmentType.SIGNATURE, ArrayList(listOf(signature)), signerName)
                val updatedInspectionItem = currentInspectionItemFlow.value?.copy(inspectionItemStatus = InspectionItemStatus.DONE, assigneeName = signerName)
                updateChecklistItem(updatedInspectionItem!!, true)
            }
        }
    }

    /**
     * The finish signal is sent even when no inspection is loaded and nothing was written.
     */
    fun setInspectionCompleted() {
        safeViewModelScopeIO {
            val currentTime = DateUtils.currentTimeString
            val updatedInspection = singleInspectionFlow.value?.inspection?.inspection?.copy(
                status = InspectionStatus.COMPLETED,
                statusUpdatedAt = currentTime,
                updatedAt = currentTime
            )
            updatedInspection?.let {
                inspectionRepository.updateInspection(it)
            }
            _finishActivity.value = true
        }
    }

    /**
     * Only a successful update reloads; failures are logged and the screen keeps the old text.
     */
    fun updateAreaName(areaText: String){
        val inspectionItem = singleInspectionFlow.value?.inspection?.inspection
        MTLogger.s("updateAreaId item: $inspectionItem")
        val updatedInspectionItem = inspectionItem?.copy(
            updatedAt = DateUtils.currentTimeString,
            areaText = areaText,
        )
        updatedInspectionItem?.let {
            safeViewModelScopeIO {
                val updatedInspection = inspectionRepository.updateInspection(updatedInspectionItem)
                when(updatedInspection){
                    is ResponseSuccess -> {
                        MTLogger.s("updateInspection success")
                        fetchInspection()
                    }
                    else -> {
                        MTLogger.s("updateInspection failed")
                    }
                }
            }
            MTLogger.s("updateInspection done")
        }

    }

    /**
     * Runs only while the loaded inspection has no operator: it sets IN_PROGRESS and the current
     * user as operator. Because the snapshot is only refreshed by fetchInspection, it can run
     * again until a reload shows the operator.
     */
    private suspend fun updateInspectionOperatorIdAndStatus() {
        val operator = singleInspectionFlow.value?.inspection?.operator
        if (operator == null) {
            val currentTime = DateUtils.currentTimeString
            val updatedInspection = singleInspectionFlow.value?.inspection?.inspection?.copy(
                status = InspectionStatus.IN_PROGRESS,
                statusUpdatedAt = currentTime,
                operatorId = currentUserRepository.id,
                updatedAt = currentTime
            )
            updatedInspection?.let {
                MTLogger.s("updateInspectionOperatorId: $updatedInspection")
                inspectionRepository.updateInspection(updatedInspection)
            }
        }
    }

    /**
     * Because markAsValidFlow is this same flow, selecting an item also sets the mark-as-valid
     * target. A null action keeps the previous one, and the item's gallery is loaded when it has
     * an id.
     */
    fun updateSingleChecklistItemFlow(
        item: MainAdapterChecklistItemItem,
        action: ChecklistItemActionType? = null,
        position : Int
    ) {
        MTLogger.s("updateSingleChecklistItemFlow item: $item, action: $action, pos: $position")
        currentInspectionItemFlow.value = item
        if (action != null) {
            singleChecklistItemAction.value = InspectionItemActionData(action, position)
        }
        item.id?.let { inspectionItemId ->
            fetchInspectionItemGallery(inspectionItemId)
        }
    }

    private fun fetchInspectionItemGallery(inspectionItemId: Long) {
        safeViewModelScopeIO {
            SingleInspectionViewModelFetchInspectionItemGalleryClosure(inspectionItemId, this@SingleInspectionViewModel)()
        }
    }


    /**
     * A null action stays null; otherwise only the action type is cleared.
     */
    fun resetAction() {
        singleChecklistItemAction.value = singleChecklistItemAction.value?.copy(actionType = null)
    }

    /**
     * Returns the index of the area header nearest to a position, with the first one winning ties;
     * for headers at 0, 4 and 9 and target 6, the distances are 6, 2 and 3, giving index 1.
     * Returns null before any layout.
     */
    fun findClosestAreaPositionIndex(targetPosition: Int): Int? {
        return inspectionItemsTabFlow.value?.areaPositions?.withIndex()
            ?.minByOrNull { indexedValue ->
                val areaPosition = indexedValue.value
                kotlin.math.abs(areaPosition.adapterPosition - targetPosition)
            }
            ?.index
    }

    fun fetchPdfAndOpen(attachmentOwnershipId: Long) {
        safeViewModelScopeIO {
            val pdf = attachmentsManager.getPdfByAttachmentOwnerId(attachmentOwnershipId)
            _pdfAction.value = pdf
        }
    }

    /**
     * Only the exact "parentTypeWorkflow" value sets the workflow flag, and nothing here clears it
     * again.
     */
    fun setParentAndInspectionId(parent: String? = null, inspectionId: Long) {
        MTLogger.s("setParentAndInspectionId parent: $parent, inspectionId: $inspectionId")
        currentSingleInspectionId = inspectionId
        if (parent == "parentTypeWorkflow") {
            isPartOfWorkflow = true
        }
    }

    /**
     * Removes the forever observers added in init; without this they would keep this ViewModel
     * reachable after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        SharedLiveData.workInfoLiveData.removeObserver(workInfoObserver)
        SharedLiveData.updatedEntityLiveData.removeObserver(updatedEntityObserver)
    }

    /**
     * Saves the images for the current item first. Only on success does it mark the given item
     * VALID with the description, expand the next item and signal dismissal. A null response or
     * any other result matches no branch, so nothing further happens.
     */
    fun saveAttachmentsAndUpdateInspectionItem(
        item: MainAdapterChecklistItemItem,
        cachedImages: List<Uri>,
        description: String
    ) {
        safeViewModelScopeIO {
            val response = saveAttachmentAndRefresh(ArrayList(cachedImages))
            when (response) {
                is ResponseError -> {
                    MTLogger.s("saveAttachmentsAndUpdateInspectionItem failed")
                }

                is ResponseSuccess -> {
                    MTLogger.s("saveAttachmentsAndUpdateInspectionItem success")
                    val updateInspectionItemItem = item.copy(
                        description = description,
                        inspectionItemStatus = InspectionItemStatus.VALID
                    )
                    updateChecklistItem(updateInspectionItemItem, expandNext = true, validDescription = description)
                    dismissAction.value = true
                }
            }
        }
    }

    // Force update inspection items to be synced
    fun forceUpdateInspectionItemsToBeSynced() {
        safeViewModelScopeIO {
            shouldSyncItems = true
            updateInspectionItemsToBeSynced()
        }
    }

    fun deleteInspectionItem(item: MainAdapterChecklistItemItem) {
        safeViewModelScopeIO {
            SingleInspectionViewModelDeleteInspectionItemClosure(item, this@SingleInspectionViewModel)()
        }
    }

    /**
     * Ids of the non-null areas from the last layout; empty before the first one.
     */
    fun getAvailableAreaIds(): List<Long> {
        return currentAreaInspectionItemsMap.entries.mapNotNull { it.key?.id }
    }

    fun checkForRelatedIssueAndDelete(item: MainAdapterChecklistItemItem) {
        safeViewModelScopeIO {
            SingleInspectionViewModelCheckForRelatedIssueAndDeleteClosure(item, this@SingleInspectionViewModel)()
        }
    }

    fun initAssociatedEntityFlow(associatedId: Long, associatedTypeStr: String) {
        safeViewModelScopeIO {
            SingleInspectionViewModelInitAssociatedEntityFlowClosure(associatedTypeStr, this@SingleInspectionViewModel, associatedId)()
        }
    }
}
//endregion
