/*
 * Backs the screen for one RFI: fetchRFI pulls the full RFI from FetchRFIsUseCase into state flows
 * (list items, header, progress), and it caches the chat selection, collaborator group ids,
 * assignee and owner group ids that later actions read. Callers must call
 * initSingleRFIItemViewModel first, since rfiItemId stays -1 until then and the cached ids stay
 * null until a fetch completes. A process-wide sync observer, registered in init and removed in
 * onCleared, swaps local ids for the ids sync assigns and refetches when something on screen
 * changed. Comments, status changes, reassignment, the answer gallery and PDF opening all run in
 * background blocks and report back through flows, mostly ending in another fetchRFI.
 */
package com.privaria.control.features.singleRFI

import android.net.Uri

import androidx.lifecycle.Observer

import com.privaria.control.adapter.galleryAdapter.GalleryAdapterAddGalleryItem
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterGalleryItem
import com.privaria.control.adapter.galleryAdapter.GalleryBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleIconMultiItem
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.customviews.CTRLStatusView
import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.models.enteties.CommentableType
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.RFIStatus
import com.privaria.control.models.fullModel.FullGroup
import com.privaria.control.models.fullModel.GalleryData
import com.privaria.control.repositories.GroupRepository
import com.privaria.control.useCases.CreateCommentUseCase
import com.privaria.control.useCases.FetchRFIsUseCase
import com.privaria.control.useCases.SaveAttachmentAsCommentUseCase
import com.privaria.control.utils.MTLogger
import com.privaria.control.workers.sync.SharedLiveData
import com.privaria.control.workers.sync.UpdatedEntityLiveData
import com.quabevel.monkeytechcore.models.MTResponse
import com.quabevel.monkeytechcore.models.ResponseError
import com.quabevel.monkeytechcore.models.ResponseSuccess

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class SingleRFIViewModel @Inject constructor(
    internal val fetchRFIsUseCase: FetchRFIsUseCase,
    private val createCommentUseCase: CreateCommentUseCase,
    internal val saveAttachmentAsCommentUseCase: SaveAttachmentAsCommentUseCase,
    private val groupRepository: GroupRepository,
    private val attachmentsManager: AttachmentsManager,
) : CTRLBaseViewModel() {

    /**
     * -1 means no RFI chosen yet; createComment and saveAnswerAttachmentAndRefresh check for a
     * positive id before writing, but fetchRFI does not.
     */
    var rfiItemId: Long = -1
    /**
     * Null, or any value of 0 or below, makes createComment post to the RFI itself rather than to
     * a chat.
     */
    internal var currentSelectedChatId: Long? = null
    /**
     * Group ids of the collaborating groups, rebuilt on each fetchRFI; it stays null until the
     * first fetch ends, so the sync observer cannot react to group changes before then.
     */
    internal var currentCollaboratorsIds: List<Long>? = null
    var currentAssigneeId: Long? = null
    var currentOwnerGroupId: Long? = null
    /**
     * Becomes true after a status change, a reassignment or a closing answer; nothing in this
     * class resets it.
     */
    var shouldUpdateParent = false

    /**
     * The underscore flows are public, so code holding this view model can emit on them directly
     * as well as read the read-only views.
     */
    val _mainHeaderData = MutableStateFlow<HeaderData?>(null)
    val mainHeaderData: StateFlow<HeaderData?> = _mainHeaderData
    private val _headerDataFlow = MutableStateFlow<String?>(null)
    val headerDataFlow: StateFlow<String?> = _headerDataFlow
    val _adapterItems = MutableStateFlow<List<MainAdapterBaseItem>?>(null)
    val adapterItems: StateFlow<List<MainAdapterBaseItem>?> = _adapterItems
    val _finishActivity = MutableStateFlow<Boolean?>(null)
    val finishActivity: StateFlow<Boolean?> = _finishActivity
    val _showPb = MutableStateFlow<Boolean?>(null)
    val showPb: StateFlow<Boolean?> = _showPb
    val _selectorEvent = MutableStateFlow<SelectorEvent?>(null)
    val selectorEvent: StateFlow<SelectorEvent?> = _selectorEvent
    val _singleRFIMenuAction = MutableStateFlow<Boolean?>(null)
    val singleRFIMenuAction: StateFlow<Boolean?> = _singleRFIMenuAction
    var _pdfAction = MutableStateFlow<AttachmentsManager.AttachmentUrl?>(null)
    var pdfAction: StateFlow<AttachmentsManager.AttachmentUrl?> = _pdfAction

    private var isListenerInitialized = false
    /**
     * Handles id changes from sync: if the RFI's old id was 7 and sync gives it 42, rfiItemId
     * becomes 42, so later fetches and writes use the new id.
     */
    private val updatedEntityObserver = Observer<UpdatedEntityLiveData?> { updatedEntityLiveData ->
        MTLogger.s("syncListener: updatedEntityLiveData: $updatedEntityLiveData")
        updatedEntityLiveData?.let { data ->
            if (data.entity == Entities.RFI && rfiItemId == data.oldId) {
                MTLogger.s("syncListener: RFI updatedEntity: $data")
                rfiItemId = data.updatedId // update RFI id
            }

            // Any Chat update forces a refetch with tab refresh, even when it is not the selected
            // chat; the selected chat id is remapped only when its old id matches.
            if (data.entity == Entities.Chat) {
                currentSelectedChatId?.let { chatId ->
                    if (chatId == data.oldId) {
                        MTLogger.s("syncListener: Chat updatedEntity: $data")
                        currentSelectedChatId = data.updatedId // update Chat id
                    }
                }
                fetchRFI(
                    // refresh chat tab as well
                    forceTabRefresh = true,
                )
            }

            // A group update leads to a refetch only when that group's old id is among the cached
            // collaborator ids.
            if (data.entity == Entities.RFIGroup) {// refetch when one of the collaborating groups got a new id
                currentCollaboratorsIds?.let { collaboratorsIds ->
                    if (collaboratorsIds.contains(data.oldId)) {
                        MTLogger.s("syncListener: RFIGroup updatedEntity: $data")
                        fetchRFI()
                    }
                }
            }
        }

    }

    init {
        // Registers before any fetch, so id changes made while the first load is running are still
        // caught.
        initSyncListener()
    }

    /**
     * Gets list items, header, assignee and owner from one use case call with the current RFI and
     * chat ids, hides the progress bar, then makes a second call for collaborators.
     */
    internal fun fetchRFI(forceTabRefresh: Boolean = false) {
        safeViewModelScopeIO {
            val data = fetchRFIsUseCase.getFullRFIById(rfiItemId, currentSelectedChatId, forceTabRefresh)
            _adapterItems.value = data.adapterItems
            _mainHeaderData.value = data.headerData
            _showPb.value = false
            // Collaborator entries with no group id are dropped, so the list may be shorter than
            // the collaborator count.
            currentCollaboratorsIds = fetchRFIsUseCase.getRfiCollaborators(rfiItemId)?.mapNotNull { it.rfiGroup.groupId }
            currentAssigneeId = data.assigneeId
            currentOwnerGroupId = data.ownerGroupId
            MTLogger.s("currentAssigneeId: $currentAssigneeId")
        }
    }

    private fun initSyncListener() {
        // observeForever is not bound to a lifecycle, so this guard keeps the same observer from
        // being added twice.
        if (isListenerInitialized) return
        isListenerInitialized = true
        MTLogger.s("initSyncListener initialized")
        SharedLiveData.updatedEntityLiveData.observeForever(updatedEntityObserver)
    }

    fun initSingleRFIItemViewModel(_rfiItemId: Long? = null) {
        // A null argument keeps the id already set, which is -1 if none was ever given.
        _rfiItemId?.let {
            rfiItemId = it
        }
        // Set before fetchRFI starts, and fetchRFI sets it back to false when it finishes.
        _showPb.value = true
        MTLogger.s("initSingleRFIItemViewModel: $rfiItemId")
        fetchRFI()
    }

    fun updateCurrentChatId(selectedChatId: Long? = null) {
        MTLogger.s("updateCurrentChatId: selectedChatId: $selectedChatId - currentSelectedChatId: $currentSelectedChatId")
        // Choosing the chat that is already selected does nothing; any other value, null included,
        // triggers a refetch for that chat.
        if (selectedChatId != currentSelectedChatId) {
            currentSelectedChatId = selectedChatId
            fetchRFI()
        }
    }

    fun openChatMemberSelector() {
        safeViewModelScopeIO {
            val chatMembersData = fetchRFIsUseCase.getChatMembersData(rfiItemId)
            // The selector receives the chat member data for the whole RFI, with no current
            // members, since the chat does not exist yet.
            _selectorEvent.value = SelectorEvent(SelectorEventType.ADD_PARTICIPANTS, chatMembersData)
        }
    }

    fun editChatGroupMembers() {
        safeViewModelScopeIO {
            // With no chat selected no event is emitted; otherwise the selector gets all RFI
            // members plus the ids already in that chat, so they can be shown preselected.
            currentSelectedChatId?.let { chatId ->
                val chatGroupMember = fetchRFIsUseCase.getChatGroupMembersIds(chatId)
                val members = fetchRFIsUseCase.getChatMembersData(rfiItemId)
                _selectorEvent.value = SelectorEvent(SelectorEventType.EDIT_PARTICIPANTS, members, chatGroupMember)
            }
        }
    }

    fun createNewChatGroup(users: List<MainAdapterSimpleIconMultiItem>) {
        // The work runs in a separate closure object that is given the users and this view model.
        safeViewModelScopeIO(block = SingleRFIViewModelCreateNewChatGroupClosure(users, this))
    }

    fun editChatGroup(users: List<MainAdapterSimpleIconMultiItem>) {
        safeViewModelScopeIO(block = SingleRFIViewModelEditChatGroupClosure(users, this))
    }

    fun createComment(input: String) {
        safeViewModelScopeIO {
            // Starts as an error so that, when neither a chat nor a valid RFI id is set, the
            // outcome is logged as a failure and nothing refreshes.
            var commentResponse: MTResponse<*> = ResponseError<Any>()
            // For example, a chat id of 12 posts to chat 12, while a null or 0 chat id with
            // rfiItemId 5 posts to RFI 5.
            currentSelectedChatId?.takeIf { it > 0 }?.let { chatId -> // create chat comment
                commentResponse = createCommentUseCase.createCustomComment(
                    commentableId = chatId, commentableType = CommentableType.CHAT, input = input
                )
            } ?: run { // create RFI comment
                if (rfiItemId > 0L) {
                    commentResponse = createCommentUseCase.createCustomComment(
                        commentableId = rfiItemId, commentableType = CommentableType.RFI, input = input
                    )
                }
            }

            // Only a successful post refetches, which brings the new comment into the list.
            if (commentResponse is ResponseSuccess<*>) {
                MTLogger.s("CreateCommentUseCase success!")
                fetchRFI()
            } else {
                MTLogger.s("CreateCommentUseCase failed!")
            }
        }
    }

    fun saveCommentAttachmentAndRefresh(cachedImages: ArrayList<Uri>?, imagesBody: String?) {
        safeViewModelScopeIO(
            block = SingleRFIViewModelSaveCommentAttachmentAndRefreshClosure(
                cachedImages, this, imagesBody
            )
        )
    }

    fun getCollaboratedGroups(): List<Long>? {
        MTLogger.s("getCollaboratedGroups: $currentCollaboratorsIds")
        // Returns the cache from the last fetch, not fresh data, and null before the first fetch
        // completes.
        return currentCollaboratorsIds
    }

    fun getOwnerAndAssigneeIds(): List<Long> {
        // Always two entries in the order assignee, owner group; a missing id becomes 0, so with
        // no assignee and owner 9 the result is [0, 9].
        val ownerAndAssigneeId = listOf(currentAssigneeId ?: 0L, currentOwnerGroupId ?: 0L)
        MTLogger.s("getOwnerAndAssigneeIds: $ownerAndAssigneeId")
        return ownerAndAssigneeId
    }

    fun getCurrentAssignee(): Long? {
        MTLogger.s("getCurrentAssignee: $currentAssigneeId")
        return currentAssigneeId
    }

    fun updateRFIStatus(newStatus: RFIStatus) {
        safeViewModelScopeIO {
            val response = fetchRFIsUseCase.updateRFIStatus(rfiItemId, newStatus)
            if (response is ResponseSuccess) {
                MTLogger.s("rfi status updated successfully")
                // Set only on success, so the parent refreshes only when the status really
                // changed.
                shouldUpdateParent = true
                fetchRFI()
            } else { // fail
                MTLogger.s("rfi status update failed")
            }
        }
    }

    fun handleSelectedCollaborators(items: List<MainAdapterSimpleIconMultiItem>) {
        safeViewModelScopeIO(
            block = SingleRFIViewModelHandleSelectedCollaboratorsClosure(items, this)
        )
    }

    fun handleSelectedAssignee(assigneeId: Long) {
        safeViewModelScopeIO {
            // Picking the current assignee again returns early, without a call, dismiss or
            // refetch.
            if (currentAssigneeId == assigneeId) return@safeViewModelScopeIO
            MTLogger.s("currentAssigneeId: $currentAssigneeId")
            MTLogger.s("new assigneeId:    $assigneeId")

            // The assignment result is not read here; the steps after it run whatever it returns.
            fetchRFIsUseCase.createNewRFIAssignment(rfiItemId, assigneeId)
            // call API / db to update assignee then refresh ui
            shouldUpdateParent = true
            // Emits dismiss before the refetch starts, so the sheet can close while the data
            // reloads.
            _dismissAction.value = true
            fetchRFI()
        }
    }

    /*
    *  RFI reassign BS section
    *  */
    val _dismissAction = MutableStateFlow<Boolean?>(null)
    val dismissAction: StateFlow<Boolean?> = _dismissAction
    val _reassignRFIData = MutableStateFlow<FullGroup?>(null)
    val reassignRFIData: StateFlow<FullGroup?> = _reassignRFIData

    fun initReassignRFIBS() {
        safeViewModelScopeIO {
            // Emits nothing when there is no assignee or the repository finds no group for that
            // id.
            currentAssigneeId?.let {
                groupRepository.getFullGroupById(it)?.let { fullGroup ->
                    _reassignRFIData.value = fullGroup
                }
            }
        }
    }

    /*
    * Answer BS functionality
    * */
    private val currentGalleryImages = mutableListOf<Uri?>()

    private val _galleryData = MutableStateFlow<GalleryData?>(null)
    val galleryData: StateFlow<GalleryData?> = _galleryData
    val _answerData = MutableStateFlow<String?>(null)
    val answerData: StateFlow<String?> = _answerData
    val _startCameraFlow = MutableStateFlow<Boolean?>(null)
    val startCameraFlow: StateFlow<Boolean?> = _startCameraFlow


    fun startAnswerCameraFlow() {
        _startCameraFlow.value = true
    }

    fun updateAnswerImages(cachedImages: ArrayList<Uri>?, imagesBody: String?) {
        // A null list leaves the gallery unchanged; otherwise the gallery is rebuilt from every
        // image gathered so far, so adding 1 image after 2 gives 3 image items plus the add tile.
        cachedImages?.let {
            currentGalleryImages.addAll(cachedImages)
            val galleryItems: MutableList<GalleryBaseItem> = mutableListOf()
            // Every chosen image is shown as deletable, and none carries an id, so deleteByUri can
            // match them.
            galleryItems.addAll(currentGalleryImages.map { imageUri ->
                GalleryAdapterGalleryItem(
                    isDeletable = true,
                    uri = imageUri,
                )
            })
            // The add tile always goes last, after the images.
            galleryItems.add(GalleryAdapterAddGalleryItem())
            _galleryData.value = GalleryData(galleryItems, mapOf())
        }
    }

    fun onGalleryItemDelete(id: Long?, uri: Uri?) {
        // Both checks are independent, so an item with both an id and a uri is removed through
        // both paths.
        id?.let { deleteById(id) }
        uri?.let { deleteByUri(uri) }
    }

    private fun deleteById(id: Long) {
        // The stored deletion runs in the background while the gallery is filtered at once, so the
        // item disappears without waiting for that result; currentGalleryImages is not touched.
        safeViewModelScopeIO {
            attachmentsManager.updateDeleteAttachmentByOwnershipId(id)
        }

        _galleryData.value = _galleryData.value?.images?.filter {
            it.id != id
        }?.let { listWithoutDeletedItem ->
            _galleryData.value?.copy(images = listWithoutDeletedItem)
        }
    }

    private fun deleteByUri(uri: Uri) {
        // The list drops only the first equal uri, while the filter below removes every id-less
        // gallery item with that uri.
        currentGalleryImages.remove(uri)
        _galleryData.value = _galleryData.value?.images?.filter {
            !((it is GalleryAdapterGalleryItem) && it.id == null && it.uri == uri)
        }?.let { listWithoutDeletedItem ->
            _galleryData.value?.copy(images = listWithoutDeletedItem)
        }
    }

    fun saveAnswerAttachmentAndRefresh(answer: String) {
        safeViewModelScopeIO {
            // Takes a copy of the list, skipping nulls, so later gallery edits do not change what
            // this save sends.
            val attachmentList = ArrayList(currentGalleryImages.filterNotNull())
            if (rfiItemId <= 0L) return@safeViewModelScopeIO // ERROR NO RFI
            val attachmentSaveResponse = saveAttachmentAsCommentUseCase.saveAttachmentAsRFIAnswerComment(
                commenterId = rfiItemId,
                commentableType = CommentableType.RFI,
                input = answer,
                cachedImages = attachmentList,
            )

            // The RFI is closed only after the answer is saved, and the sheet is dismissed only
            // when both steps succeed; if either fails, nothing further happens beyond the log.
            if (attachmentSaveResponse is ResponseSuccess) {
                MTLogger.s("saveAnswerAttachment success")
                val statusResponse = fetchRFIsUseCase.updateRFIStatus(rfiItemId, RFIStatus.CLOSED)
                if (statusResponse is ResponseSuccess) {
                    MTLogger.s("rfi status updated successfully")
                    fetchRFI()
                    shouldUpdateParent = true
                    _dismissAction.value = true
                } else { // fail
                    MTLogger.s("rfi status update failed")
                }
            }
        }
    }

    // fetch single UrlResult from attachmentManager based on attachment ownershipId
    fun fetchPdfAndOpen(attachmentOwnershipId: Long) {
        safeViewModelScopeIO {
            // The result is passed on unchanged for the screen to open.
            attachmentsManager.getPdfByAttachmentOwnerId(attachmentOwnershipId).let { attachmentUrl ->
                MTLogger.s("attachmentUrl: $attachmentUrl")
                _pdfAction.value = attachmentUrl
            }
        }
    }

    fun onMenuCLik() {
        // Because StateFlow drops a value equal to the current one, a second click emits nothing
        // unless the value is first set to something else.
        _singleRFIMenuAction.value = true
    }

    override fun onCleared() {
        super.onCleared()
        // Matches the observeForever in initSyncListener; without this the shared LiveData would
        // keep this view model alive after it is cleared.
        SharedLiveData.updatedEntityLiveData.removeObserver(updatedEntityObserver)
    }

    data class HeaderData(
        val status: RFIStatus,
        val rfiTile: String,
        val dueDate: CTRLStatusView.CustomStatusParam?,
    )

    /**
     * currentMembers is filled only for EDIT_PARTICIPANTS, with the ids already in the chat.
     */
    data class SelectorEvent(
        val type: SelectorEventType,
        val tenantIds: List<Long>,
        val currentMembers: List<Long>? = null,
    )

    enum class SelectorEventType {
        ADD_PARTICIPANTS, EDIT_PARTICIPANTS, COLLABORATE
    }
}
