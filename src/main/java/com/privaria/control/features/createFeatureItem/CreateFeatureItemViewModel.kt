/*
 * Drives a step-by-step screen flow that creates or edits an issue (defect) or an RFI, with
 * photos, a space and optionally a plan. An ordered array of flow blocks and a cursor into it
 * decide what comes next: nextStage handles the block at the cursor by publishing a stage on
 * currStageFlow or emitting gallery URIs, then moves the cursor on, and goOneStageBack moves it
 * back. The form data lives in the two use cases and the photos in galleryManagerUtil; where both
 * item types need a value, the setters here write it into both use cases. setFlowBlocks with
 * non-null blocks, or startIssueWithPlanFlow, must run before nextStage, goOneStageBack or
 * clearCacheForRestartFeature, because the block array has no value until then. A process-wide
 * sync observer keeps the issue's inspection item id current when sync replaces that id.
 */
package com.privaria.control.features.createFeatureItem

import android.content.SharedPreferences
import android.net.Uri

import androidx.lifecycle.Observer

import com.privaria.control.adapter.galleryAdapter.GalleryAdapterGalleryItem
import com.privaria.control.adapter.galleryAdapter.GalleryBaseItem
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterPreviewItem
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterGridItem
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.features.simpleSelector.SimpleSelectorBottomSheet
import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.models.enteties.AttachmentType
import com.privaria.control.models.enteties.CreateIssueFlowBlockTypes
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.repositories.DefectsRepository
import com.privaria.control.repositories.SpacesRepository
import com.privaria.control.useCases.CreateIssueUseCase
import com.privaria.control.useCases.CreateRFIsUseCase
import com.privaria.control.useCases.DefectUseCase
import com.privaria.control.useCases.FetchPlansUseCase
import com.privaria.control.utils.GalleryManagerUtil
import com.privaria.control.utils.MTLogger
import com.privaria.control.workers.sync.SharedLiveData
import com.privaria.control.workers.sync.UpdatedEntityLiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quabevel.monkeytechcore.extensions.isNotNull
import com.quabevel.monkeytechcore.models.ResponseError
import com.quabevel.monkeytechcore.models.ResponseSuccess

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge

/**
 * The issue and RFI form data are not kept here but read from the injected use cases, whose flows
 * are exposed unchanged as createIssueData and createRFIData.
 */
@HiltViewModel
class CreateFeatureItemViewModel @Inject constructor(
    internal val createIssueUseCase: CreateIssueUseCase,
    internal val defectsRepository: DefectsRepository,
    private val spacesRepository: SpacesRepository,
    internal val fetchPlansUseCase: FetchPlansUseCase,
    private val sharedPreferences: SharedPreferences,
    private val attachmentsManager: AttachmentsManager,
    private val rfIsUseCase: CreateRFIsUseCase,
) : CTRLBaseViewModel() {

    /**
     * Guards initSyncListener so the observer is attached once; its initializer runs before the
     * init block below, so the flag is false on the first call.
     */
    private var isListenerInitialized = false
    var parent: String = ""
    /**
     * Stored on every setFlowBlocks call, even when the blocks are null; a null result type
     * becomes an empty string.
     */
    var resultType: String = ""
    /**
     * The ordered blocks of the current flow; it is lateinit, so reading it before setFlowBlocks
     * with non-null blocks or startIssueWithPlanFlow throws.
     */
    private lateinit var flowBlocks: Array<CreateIssueFlowBlockTypes>
    /**
     * Index of the next block nextStage handles: after showing the block at index i it holds i +
     * 1, and it equals flowBlocks.size once the last block is done. Example: with blocks [CAMERA,
     * SELECT_SPACE, ISSUE_DETAILS] and position 1, SelectSpace is shown and the position becomes
     * 2.
     */
    private var currentBlockPosition = 0
    private var inspectionId: Long = -1
    private var inspectionItemId: Long = -1
    private var ownerType: OwnerType? = null
    private var attachmentType: AttachmentType? = null
    var isSpaceRequired = true
    private var isWithGalleryImages = false

    val _dismissAction = MutableStateFlow<Boolean?>(null)

    /**
     * Set to true when the screen should be dismissed, e.g. after an RFI was updated
     * */
    val dismissAction: StateFlow<Boolean?> = _dismissAction
    /**
     * Read once at construction, so later changes to the preference are not seen; it is -1 when
     * nothing was stored under that key.
     */
    val currentProjectId = sharedPreferences.getLong("currentSubProjectId", -1)
    val _currStageFlow = MutableStateFlow<CreateFeatureItemStages?>(null)

    /**
     * The current creation stage.
     *
     * Null until a stage is set, and reset to null when going one stage back or
     * restarting the flow.
     * */
    val currStageFlow: StateFlow<CreateFeatureItemStages?> = _currStageFlow
    var galleryManagerUtil: GalleryManagerUtil = GalleryManagerUtil()
    /**
     * Sheets registered through addBT, so closeAllBottomSheets can dismiss them together.
     */
    private val openBottomSheets = arrayListOf<BottomSheetDialogFragment>()

    /**
     * Emits the URIs of the gallery items when the flow reaches the ON_ACTIVITY_RESULT block
     * */
    val onActivityResultFlow = MutableSharedFlow<ArrayList<Uri>>()
    val simpleSelectorFlow = MutableSharedFlow<SimpleSelectorBottomSheet.SimpleSelectorData>()
    private val searchFlow = MutableStateFlow("")
    private val _pictureText = MutableStateFlow<String?>(null)

    /**
     * Holds the current description text.
     * */
    val pictureText: StateFlow<String?> = _pictureText
    val _startCamera = MutableStateFlow<Boolean?>(null)
    val startCamera: StateFlow<Boolean?> = _startCamera

    val _pdfData = MutableStateFlow<AttachmentsManager.AttachmentUrl?>(null)
    val pdfData: StateFlow<AttachmentsManager.AttachmentUrl?> = _pdfData
    val _selectedPdf = MutableStateFlow<Uri?>(null)

    /**
     * The PDF that the user has chosen is stored here.
     * */
    val selectedPdf: StateFlow<Uri?> = _selectedPdf

    val _loadingState = MutableStateFlow<Boolean?>(null)
    val loadingState: StateFlow<Boolean?> = _loadingState

    val _showPb = MutableStateFlow<Boolean?>(null)
    val showPb: StateFlow<Boolean?> = _showPb
    val _permissionResult = MutableStateFlow<PermissionResultData?>(null)
    val permissionResult: StateFlow<PermissionResultData?> = _permissionResult

    var optionalPhotoDescription = false
    var excludePhotoDescription = false

    var currentPermissionResultData: PermissionResultData? = null
    var hasStoragePermission = true
    var hasCameraPermission = true


    /**
     * If the updated entity is an inspection item and the issue data still holds that item's old
     * id, the id is swapped for updatedId. Example: the issue data holds 5 and the update has
     * oldId 5 and updatedId 42, so the issue data gets 42. Updates for other entities or other ids
     * change nothing.
     */
    private val updatedEntityAction: Observer<UpdatedEntityLiveData> =
        Observer { updatedEntity ->
            val currentInspectionItemId = createIssueUseCase.issueData.value.inspectionItemId
            MTLogger.s("syncListener: currentInspectionItemId: $currentInspectionItemId, updatedEntity: $updatedEntity")
            if (updatedEntity.entity == Entities.InspectionItem) {
                val oldInspectionItemId = updatedEntity.oldId
                if (currentInspectionItemId != null && currentInspectionItemId == oldInspectionItemId) {
                    createIssueUseCase.updateIssueData(
                        CreateIssueUseCase.IssueDataType.INSPECTION_ITEM_ID,
                        updatedEntity.updatedId
                    )
                }
            }
        }

    /**
     * observeForever has no lifecycle owner, so the observer stays attached until removeObserver
     * is called. That happens in onCleared; clearCache and clearCacheForRestartFeature register it again.
     */
    init {
        // updatedEntityAction is declared above this block. Property initializers and init blocks
        // run top to bottom, so if that property were moved below, observeForever would receive a
        // null observer.
        initSyncListener()
    }

    private fun initSyncListener() {
        if (!isListenerInitialized) {
            isListenerInitialized = true
            MTLogger.s("initSyncListener initialized")
            SharedLiveData.updatedEntityLiveData.observeForever(updatedEntityAction)
        }
    }

    /**
     * This is the same flow object as the use case's issueData, so every update made through
     * createIssueUseCase shows up here.
     */
    private val _createIssueData = createIssueUseCase.issueData
    val createIssueData = _createIssueData

    private val _createRFIData = rfIsUseCase.createRFIData
    val createRFIData = _createRFIData

    val _editIssueSaveChanges = MutableSharedFlow<DefectUseCase.EditDefectAction>()

    /**
     * Emits once each time the edited defect was saved. There is no replay, so an edit sheet
     * opened later does not see an earlier save.
     */
    val editIssueSaveChanges: SharedFlow<DefectUseCase.EditDefectAction> = _editIssueSaveChanges

    /**
     * The issue data as the edit-details form shows it: an ISSUE entry for assignee, profession
     * and description. Each field is emitted when it changes, so picking an assignee does not
     * overwrite a description being typed; an unset assignee or profession gives no entry.
     */
    fun observeEditIssueData(): Flow<List<CreateIssueUseCase.IssueData>> = merge(
        createIssueData.mapNotNull { it.assignee }.distinctUntilChanged().map {
            listOf(issueFormEntry(CreateIssueUseCase.IssueDataType.ASSIGNEE, CreateIssueUseCase.IssueData.IssuePresentationAssignee(it)))
        },
        createIssueData.mapNotNull { it.profession }.distinctUntilChanged().map {
            listOf(issueFormEntry(CreateIssueUseCase.IssueDataType.PROFESSION, CreateIssueUseCase.IssueData.IssuePresentationProfession(it)))
        },
        createIssueData.map { it.description }.distinctUntilChanged().map {
            // Description is mapped without the null filter the other two fields use, so each
            // distinct description reaches the form.
            listOf(issueFormEntry(CreateIssueUseCase.IssueDataType.DESCRIPTION, CreateIssueUseCase.IssueData.IssuePresentationDescription(it)))
        }
    )

    /**
     * Wraps one field value as an issue-owned form entry, which is the shape each branch of
     * observeEditIssueData emits.
     */
    private fun issueFormEntry(
        type: CreateIssueUseCase.IssueDataType,
        presentation: CreateIssueUseCase.IssueData.IssuePresentation
    ) = CreateIssueUseCase.IssueData(CreateIssueUseCase.IssueDataOwnerType.ISSUE, type, presentation)

    /**
     * The gallery items of the current session; null (nothing to show yet) is skipped.
     */
    fun observeGalleryData(): Flow<List<GalleryBaseItem>> = galleryManagerUtil.galleryData.filterNotNull()

    /**
     * Passes straight to the use case; which type of data fits each IssueDataType is not checked
     * here.
     */
    fun updateIssueData(type: CreateIssueUseCase.IssueDataType, data: Any) {
        createIssueUseCase.updateIssueData(type, data)
    }

    /**
     * Writes the same text to the local pictureText flow, the issue data and the RFI data, so
     * whichever item type is saved uses the text typed last.
     */
    fun setDescription(description: String) {
        _pictureText.value = description
        createIssueUseCase.updateIssueData(CreateIssueUseCase.IssueDataType.DESCRIPTION, description)
        rfIsUseCase.setDescription(description)
    }

    /**
     * A null item is ignored and any earlier space is kept. Otherwise the issue and the RFI both
     * get this space, which isIssueSpaceValid and isRFISpaceValid check later.
     */
    fun setSpace(item: MainAdapterGridItem?) {
        MTLogger.s("setSpace: $item")
        item?.let {
            updateIssueData(CreateIssueUseCase.IssueDataType.SPACE, it)
            updateRFIData(CreateRFIsUseCase.RFIDataType.SPACE, it)
        }
    }

    fun setPlan(selectedPlan: MainAdapterBaseItem) =
        safeViewModelScopeIO(block = CreateFeatureItemViewModelSetPlanClosure(selectedPlan, this))

    fun saveDefect(shouldRestart: Boolean = false) =
        safeViewModelScopeIO(block = CreateFeatureItemViewModelSaveDefectClosure(shouldRestart, this))

    /**
     * Sends only the attachments added in this session, together with the description currently
     * held in the issue data; each result of the update flow goes to the closure collector.
     */
    fun updateDefect() = safeViewModelScopeIO {
        val newAttachmentsUri = galleryManagerUtil.getNewAttachmentsUri()
        createIssueUseCase.updateDefect(createIssueData.value.description, newAttachmentsUri)
            .collect(CreateFeatureItemViewModelUpdateDefectClosure1x1(this@CreateFeatureItemViewModel))
    }

    /**
     * Handles the block at the cursor and then advances the cursor by one. If a block's
     * precondition fails (no space for issue or RFI details, no cached images for
     * ON_ACTIVITY_RESULT), the cursor steps back one and the method calls itself, so the previous
     * block is shown again. Example: blocks [CAMERA, SELECT_SPACE, ISSUE_DETAILS], cursor 2, no
     * space: the cursor becomes 1, SelectSpace is shown and the cursor returns to 2. If the
     * failing block is at index 0, the cursor drops to -1 and the recursive call publishes Finish.
     */
    fun nextStage() {
        flowBlocks.map {
            MTLogger.s("all stages (map): $it")
        }
        MTLogger.s("nextStage: blockSize: ${flowBlocks.size} currentBlockPosition: $currentBlockPosition ")
        if (currentBlockPosition > -1 && flowBlocks.size > currentBlockPosition) {
            val currentBlockInFlow = flowBlocks[currentBlockPosition]
            MTLogger.s("nextStage: currentBlockInFlow: $currentBlockInFlow")
            when (currentBlockInFlow) {
                CreateIssueFlowBlockTypes.CAMERA -> safeViewModelScopeIO() {
                    _currStageFlow.value = CreateFeatureItemStages.TakePictures
                }
                CreateIssueFlowBlockTypes.SELECT_SPACE -> safeViewModelScopeIO() {
                    _currStageFlow.value = CreateFeatureItemStages.SelectSpace
                }
                CreateIssueFlowBlockTypes.ISSUE_DETAILS -> if (isIssueSpaceValid()) {
                    safeViewModelScopeIO() {
                        _currStageFlow.value = CreateFeatureItemStages.FillIssueDetails
                    }
                } else {
                    currentBlockPosition--
                    return nextStage()
                }
                CreateIssueFlowBlockTypes.RFI_DETAILS -> if (isRFISpaceValid()) {
                    safeViewModelScopeIO {
                        _currStageFlow.value = CreateFeatureItemStages.FillRFIDetails
                    }
                } else {
                    currentBlockPosition--
                    return nextStage()
                }
                // Collects the URIs of preview and gallery items, skipping items without a URI and
                // any other item type, and emits a copy of the list; the stage flow is not changed
                // for this block.
                CreateIssueFlowBlockTypes.ON_ACTIVITY_RESULT -> {
                    if (isCachedImagesValid()) {
                        safeViewModelScopeIO {
                            val galleryImages = arrayListOf<Uri>()
                            galleryManagerUtil.galleryData.value?.forEach { galleryItem ->
                                when (galleryItem) {
                                    is GalleryAdapterPreviewItem -> {
                                        galleryItem.uri?.let { uri ->
                                            galleryImages.add(uri)
                                        }
                                    }
                                    is GalleryAdapterGalleryItem -> {
                                        galleryItem.uri?.let { uri ->
                                            galleryImages.add(uri)
                                        }
                                    }
                                    else -> {}
                                }
                            }
                            // onActivityResultFlow has no replay or buffer, so emit waits until
                            // every collector has received the list, and the list is lost if
                            // nothing is collecting.
                            onActivityResultFlow.emit(ArrayList(galleryImages))
                        }
                    } else {
                        currentBlockPosition--
                        return nextStage()
                    }
                }
                // The two plan stages are set directly rather than through safeViewModelScopeIO,
                // so the new value is already in place when nextStage returns.
                CreateIssueFlowBlockTypes.CHOOSE_PLAN -> {
                    _currStageFlow.value = CreateFeatureItemStages.ChoosePlan
                }
                CreateIssueFlowBlockTypes.PLAN_CONFIRM -> {
                    _currStageFlow.value = CreateFeatureItemStages.ConfirmPlan
                }
                else -> {}
            }
            // Also runs after the else branch, so block types not listed above are passed over
            // without publishing anything.
            currentBlockPosition++
            if (flowBlocks.size > currentBlockPosition) {
                MTLogger.s("Next Block: ${flowBlocks[currentBlockPosition]} ")
            }
        } else {
            safeViewModelScopeIO {
                _currStageFlow.value = CreateFeatureItemStages.Finish
            }
        }
    }

    fun togglePictureNoPictureClick(takePicture: Boolean = true) =
        safeViewModelScopeIO(block = CreateFeatureItemViewModelTogglePictureNoPictureClickClosure(takePicture, this))

    /**
     * The ON_ACTIVITY_RESULT block can only be handled while the attachments manager holds a
     * cached image collection.
     */
    private fun isCachedImagesValid(): Boolean = attachmentsManager.cachedImages.isNotNull()

    /**
     * When isSpaceRequired is false, issue details may open without a space; otherwise the issue
     * data must already hold one.
     */
    private fun isIssueSpaceValid(): Boolean = if (isSpaceRequired.not()) {
        true
    } else {
        _createIssueData.value.space != null
    }

    /**
     * RFI details always need a space, and isSpaceRequired is not checked here.
     */
    private fun isRFISpaceValid(): Boolean {
        return _createRFIData.value.space != null
    }

    /**
     * Publishes a stage without moving the cursor, so a later nextStage continues from the block
     * the cursor already points at.
     */
    fun setCreationStage(newStage: CreateFeatureItemStages) =
        safeViewModelScopeIO {
            _currStageFlow.emit(newStage)
        }

    fun setSearchText(newSearchText: String?) {
        searchFlow.value = newSearchText ?: ""
    }

    /**
     * Starts a fresh session of the same flow. It resets the cursor, cached images, issue data,
     * gallery and local description, but keeps the block array and the current stage, and does not
     * clear the RFI data.
     */
    fun clearCache() {
        currentBlockPosition = 0
        attachmentsManager.clearCache()
        createIssueUseCase.clearData()
        galleryManagerUtil.reset()
        _pictureText.value = ""
        isWithGalleryImages = false
        // Removing the observer and clearing the flag lets initSyncListener attach the observer
        // again, so it keeps working for the next item.
        SharedLiveData.updatedEntityLiveData.removeObserver(updatedEntityAction)
        isListenerInitialized = false
        initSyncListener()
    }

    /**
     * Restarts the flow for another item while keeping the issue data, including its space, and
     * resets the stage to null. SELECT_SPACE is removed so the kept space is reused; remove drops
     * only the first occurrence, so [CAMERA, SELECT_SPACE, ISSUE_DETAILS] becomes [CAMERA,
     * ISSUE_DETAILS].
     */
    fun clearCacheForRestartFeature() {
        currentBlockPosition = 0
        attachmentsManager.clearCache()
        galleryManagerUtil.reset()
        isWithGalleryImages = false
        _currStageFlow.value = null
        flowBlocks = flowBlocks.toMutableList().apply {
            remove(CreateIssueFlowBlockTypes.SELECT_SPACE)
        }.toTypedArray()
        SharedLiveData.updatedEntityLiveData.removeObserver(updatedEntityAction)
        isListenerInitialized = false
        initSyncListener()
    }

    fun addBT(bottomSheet: BottomSheetDialogFragment) {
        openBottomSheets.add(bottomSheet)
    }

    /**
     * Dismisses from the newest sheet to the oldest, then empties the list so a later call does
     * not dismiss the same sheets again.
     */
    fun closeAllBottomSheets() {
        MTLogger.s("closeAllBottomSheets: ${openBottomSheets.size}")
        for (index in openBottomSheets.size - 1 downTo 0) {
            val openBT = openBottomSheets[index]
            if (openBT.isNotNull()) {
                MTLogger.s("dismiss: $openBT")
                openBT.dismiss()
            }
        }
        openBottomSheets.clear()
    }

    /**
     * Configures a session. resultType is always stored. The other settings, including the blocks
     * and the initial description, apply only when flowBlocks is non-null; otherwise the earlier
     * blocks stay. A spaceId, inspectionId or inspectionItemId of 0 counts as absent and is
     * skipped.
     */
    fun setFlowBlocks(
        parent: String,
        resultType: String?,
        flowBlocks: Array<CreateIssueFlowBlockTypes>?,
        inspectionId: Long,
        inspectionItemId: Long,
        ownerType: OwnerType,
        attachmentType: AttachmentType,
        spaceId: Long,
        initialBodyText: String?,
        excludePhotoDescription: Boolean,
        optionalPhotoDescription: Boolean,
        isSpaceRequired: Boolean,
        attachmentIdsList: List<Long>,
    ) {
        this.resultType = resultType.orEmpty()
        flowBlocks?.let {
            this.parent = parent
            this.flowBlocks = it
            this.inspectionItemId = inspectionItemId
            this.inspectionId = inspectionId
            this.ownerType = ownerType
            this.attachmentType = attachmentType
            this.excludePhotoDescription = excludePhotoDescription
            this.optionalPhotoDescription = optionalPhotoDescription
            this.isSpaceRequired = isSpaceRequired
            initialBodyText?.let { description ->
                setDescription(description)
            }
        }
        if (spaceId != 0L) {
            val spaceByIdFlow = spacesRepository.getSpaceByIdFlow(spaceId)
            safeViewModelScopeIO(block = CreateFeatureItemViewModelSetFlowBlocksClosure2(spaceByIdFlow, this))
        }
        if (inspectionId != 0L) {
            createIssueUseCase.updateIssueData(CreateIssueUseCase.IssueDataType.INSPECTION_ID, inspectionId)
        }
        // The inspection item id is written only for items owned by an inspection item; other
        // owner types get just the inspection id.
        if (ownerType == OwnerType.INSPECTION_ITEM && inspectionItemId != 0L) {
            createIssueUseCase.updateIssueData(CreateIssueUseCase.IssueDataType.INSPECTION_ITEM_ID, inspectionItemId)
        }
        // A non-empty list marks the session as having gallery images and loads those attachments
        // into the gallery.
        if (attachmentIdsList.isNotEmpty()) {
            isWithGalleryImages = true
            fetchAttachmentsAndUpdate(attachmentIdsList)
        }
    }


    /**
     * Loads the full attachments for the given ownership ids, adds them to the gallery, then
     * refreshes the list the gallery shows.
     */
    private fun fetchAttachmentsAndUpdate(attachmentIdsList: List<Long>) =
        safeViewModelScopeIO {
            val images = attachmentsManager.getFullAttachmentsByAttachmentOwnershipIds(
                attachmentIdsList
            )
            galleryManagerUtil.addAttachments(images)
            galleryManagerUtil.updateAttachmentsList()
        }

    fun initEditIssue(defectId: Long?) =
        safeViewModelScopeIO(block = CreateFeatureItemViewModelInitEditIssueClosure(defectId, this))

    /**
     * Clears the stage and moves the cursor back. The cursor sits one past the shown block, so one
     * step back points at that block itself. Example: the plan flow showing ConfirmPlan has cursor
     * 2, which becomes 1 and then 0, so the next nextStage shows ChoosePlan. A cursor of 0 becomes
     * -1, and the next nextStage then publishes Finish.
     */
    fun goOneStageBack() {
        flowBlocks.map {
            MTLogger.s("flowBlock: $it")
        }
        MTLogger.s("goOneStageBack: curStage: ${_currStageFlow.value}: currentBlockPosition: $currentBlockPosition")
        _currStageFlow.value = null
        currentBlockPosition--
        MTLogger.s("goOneStageBack: currentBlockPosition: $currentBlockPosition")
        // The plan confirmation block is skipped when going back
        if (currentBlockPosition > -1 && flowBlocks[currentBlockPosition] == CreateIssueFlowBlockTypes.PLAN_CONFIRM) {
            currentBlockPosition--
        }
    }

    /**
     * Removes the item through galleryManagerUtil, passing the attachments manager along, then
     * refreshes the shown list; id, path and uri may each be null.
     */
    fun onGalleryItemDelete(id: Long?, path: String?, uri: Uri?) =
        safeViewModelScopeIO() {
            galleryManagerUtil.onGalleryItemDelete(attachmentsManager, id, path, uri)
            galleryManagerUtil.updateAttachmentsList()
        }

    fun clearSelectedImage() {
        galleryManagerUtil.clearSelectedImage()
        galleryManagerUtil.updateAttachmentsList()
    }

    /**
     * Returns capturedImage, not currentSelectedImageUri, which onPictureCaptured also sets.
     */
    fun getSelectedImageUri(): Uri? = galleryManagerUtil.capturedImage

    /**
     * Replaces the blocks with a fixed plan flow and shows its first block at once. CHOOSE_PLAN is
     * set synchronously, so on return the stage is ChoosePlan and the cursor is 1.
     */
    fun startIssueWithPlanFlow() {
        MTLogger.s("startIssueWithPlanFlow")
        flowBlocks = arrayListOf<CreateIssueFlowBlockTypes>().also {
            it.add(CreateIssueFlowBlockTypes.CHOOSE_PLAN)
            it.add(CreateIssueFlowBlockTypes.PLAN_CONFIRM)
            it.add(CreateIssueFlowBlockTypes.ISSUE_DETAILS)
            it.add(CreateIssueFlowBlockTypes.ON_ACTIVITY_RESULT)
        }.toTypedArray()
        currentBlockPosition = 0
        nextStage()
    }

    /**
     * Stores the chosen file and clears pdfData, so only the selected URI remains set.
     */
    fun setSelectedPlanUri(savedPlanURI: Uri) {
        MTLogger.s("setSelectedPlanUri: $savedPlanURI")
        this._selectedPdf.value = savedPlanURI
        _pdfData.value = null
    }

    /**
     * With an id, loads the RFI for editing. If it has attachments, the gallery is reset and
     * filled with them; an RFI without attachments leaves the gallery as it is. With null, a new
     * RFI is started directly, outside safeViewModelScopeIO.
     */
    fun initRFIDetails(rfiId: Long?) {
        MTLogger.s("initRFIDetails: $rfiId")
        rfiId?.let {
            safeViewModelScopeIO {
                rfIsUseCase.initEditRFI(rfiId)
                val rfiAttachments = rfIsUseCase.getRFIAttachments(rfiId)
                if (rfiAttachments.isNotEmpty()) {
                    galleryManagerUtil.reset()
                    galleryManagerUtil.addSyncedImages(rfiAttachments)
                    galleryManagerUtil.updateAttachmentsList(true, true)
                }
            }
        } ?: rfIsUseCase.initCreateRFI()
    }

    fun updateRFIData(type: CreateRFIsUseCase.RFIDataType, data: Any) {
        rfIsUseCase.updateRFIData(type, data)
    }

    /**
     * New photos are saved; without them the chosen gallery photos are attached again. On success
     * the flow moves to its next block; errors are only logged.
     */
    fun saveRFI() = safeViewModelScopeIO {
            // Copies the new attachment URIs into a fresh list, which is handed to the use case
            // together with the gallery file names.
            val imagesUri = arrayListOf<Uri>().apply {
                addAll(galleryManagerUtil.getNewAttachmentsUri())
            }
            val rfiSuccess = rfIsUseCase.saveRFI(imagesUri, galleryManagerUtil.getGalleryFileNames())
            when (rfiSuccess) {
                is ResponseSuccess -> {
                    MTLogger.s("ResponseSuccess RFI CREATED")
                    // The block after the RFI details is handled only on success; on an error the
                    // cursor and stage stay where they are.
                    nextStage()
                }
                is ResponseError -> {
                    MTLogger.s("ResponseError in saving RFI")
                }
                else -> {
                    MTLogger.s("Response is else")
                }
            }
        }

    /**
     * Only attachments added in this session are sent. Success sets dismissAction so the screen
     * closes; errors are only logged and the screen stays open.
     */
    fun updateRFI() = safeViewModelScopeIO {
            val newAttachmentsUri = galleryManagerUtil.getNewAttachmentsUri()
            val updateRFISuccess = rfIsUseCase.updateRFI(newAttachmentsUri)
            when (updateRFISuccess) {
                is ResponseSuccess -> {
                    MTLogger.s("ResponseSuccess RFI UPDATED")
                    _dismissAction.value = true
                }
                is ResponseError -> {
                    MTLogger.s("ResponseError in updated RFI")
                }
                else -> {
                    MTLogger.s("Response is else")
                }
            }
        }

    /**
     * Removes the observer attached in init or re-attached by the clear methods; until then the
     * process-wide live data holds the observer, which captures this view model.
     */
    override fun onCleared() {
        super.onCleared()
        SharedLiveData.updatedEntityLiveData.removeObserver(updatedEntityAction)
    }

    /**
     * A null URI is ignored; otherwise the picture is added to the gallery and becomes the current
     * selection.
     */
    fun onPictureCaptured(savedUri: Uri?) {
        savedUri?.let {
            galleryManagerUtil.onPictureCaptured(it)
            galleryManagerUtil.currentSelectedImageUri = it
        }
    }


    fun refreshAllMedia() {
        galleryManagerUtil.updateAttachmentsList()
    }


    /**
     * Moves the cursor to the first block without touching the stage, the data or the gallery, so
     * the next nextStage shows the first block again.
     */
    fun resetFlowBlockPosition() {
        currentBlockPosition = 0
    }


    /**
     * Carries the storage and camera grant flags published through permissionResult.
     */
    data class PermissionResultData(
        val isStorageGrated: Boolean,
        val isCameraGranted: Boolean,
    )
}
