/*
 * Backs a bottom sheet that edits the progress of one activity-item space progress record, or of
 * several records at once when a list of space ids is given. initSingleItemProcess chooses the
 * path. A single load fills currentFullItem and SingleProgressData through handleData and then
 * loads the gallery. A multi load keeps only the progress ids and builds one shared
 * MultiProgressData. UI events such as updateProgress, the date helpers and gallery deletions
 * change these state flows. The apply and approve handlers turn the current values into a status,
 * write through FetchActivitiesUseCase and set dismissAction on success.
 */
package com.privaria.control.features.bottomsheet.singleActivityItemProgressBottomSheet

import android.net.Uri
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterAddGalleryItem
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterGalleryItem
import com.privaria.control.adapter.galleryAdapter.GalleryBaseItem
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.models.enteties.ActivityItemSpaceProgress
import com.privaria.control.models.enteties.ActivityItemSpaceProgressStatus
import com.privaria.control.models.fullModel.FullActivityItemSpaceProgress
import com.privaria.control.models.fullModel.GalleryData
import com.privaria.control.repositories.ActivityItemGroupRepository
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.GroupRepository
import com.privaria.control.useCases.FetchActivitiesUseCase
import com.privaria.control.useCases.SaveAttachmentForActivityItemSpaceProgressUseCase
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.isNotNullOrEmpty
import com.quabevel.monkeytechcore.models.ResponseSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class SingleActivityItemProgressBottomSheetViewModel @Inject constructor(
    private val fetchActivitiesUseCase: FetchActivitiesUseCase,
    private val currentUserRepository: CurrentUserRepository,
    private val activityItemGroupRepository: ActivityItemGroupRepository,
    private val groupRepository: GroupRepository,
    private val saveAttachmentForActivityItemSpaceProgressUseCase: SaveAttachmentForActivityItemSpaceProgressUseCase,
    private val attachmentsManager: AttachmentsManager,
): CTRLBaseViewModel() {

    /**
     * Common parent of the two screen states; the space-id load paths null the other flow, so only
     * one layout's state is filled after them.
     */
    sealed interface ProgressData
    /**
     * State for one record; the defaults mean not started at 0 percent with no dates, and every
     * update here copies the current value, so a null flow value stays null.
     */
    data class SingleProgressData(
        val groupName: String = "",
        val isReporter: Boolean = false,
        val isReviewer: Boolean = false,
        val status: ActivityItemSpaceProgressStatus = ActivityItemSpaceProgressStatus.NOT_STARTED,
        var currentActivitySpaceProgressRange: Int = 0,
        val currentActivitySpaceStartDate: String? = null,
        val currentActivitySpaceCompleteDate: String? = null,
        var currentFullItem: FullActivityItemSpaceProgress? = null
    ): ProgressData
    /**
     * Shared state for a multi selection; spaceCount is the number of progress ids found, and the
     * range and start date are written to every selected record on apply.
     */
    data class MultiProgressData(
        val spaceCount: Int = 0,
        val status: ActivityItemSpaceProgressStatus = ActivityItemSpaceProgressStatus.NOT_STARTED,
        var currentActivitySpaceProgressRange: Int = 0,
        val currentActivitySpaceStartDate: String? = null
    ): ProgressData

    /**
     * Starts as a default instance so handleData's copy has something to copy; a multi load sets
     * it to null and dismissAndClearData restores the default.
     */
    val _singleProgressData = MutableStateFlow<SingleProgressData?>(SingleProgressData())
    val singleProgressData: StateFlow<SingleProgressData?> = _singleProgressData

    /**
     * Null until handleMultiData builds it; a single space load and dismissAndClearData set it
     * back to null.
     */
    val _multiProgressData = MutableStateFlow<MultiProgressData?>(null)
    val multiProgressData: StateFlow<MultiProgressData?> = _multiProgressData

    /**
     * Set to true after a successful save so the UI can close the sheet; null means no request has
     * been made.
     */
    val _dismissAction = MutableStateFlow<Boolean?>(null)
    val dismissAction: StateFlow<Boolean?> = _dismissAction

    /**
     * Set to true when a record at 100 percent needs a picture but no image has been cached,
     * asking the UI to open the camera.
     */
    val _startCameraFlow = MutableStateFlow<Boolean?>(null)
    val startCameraFlow: StateFlow<Boolean?> = _startCameraFlow

    /**
     * Set to true when a multi selection reaches 100 percent while a picture is required;
     * updateProgress then holds the shared range at 99.
     */
    val _pictureRequiredError = MutableStateFlow<Boolean?>(null)
    val pictureRequiredError: StateFlow<Boolean?> = _pictureRequiredError

    /**
     * Gallery list in display order: stored attachments, then cached camera images as deletable
     * items, then one add-item entry last.
     */
    private val _galleryData = MutableStateFlow<GalleryData?>(null)
    val galleryData: StateFlow<GalleryData?> = _galleryData

    /**
     * -1 until initSingleItemProcess gets an item id; the space-id fetches pass it to the use case
     * as it stands.
     */
    private var currentActivityItemId: Long = -1
    /**
     * Progress record ids from the latest multi load; the multi apply fetches and updates exactly
     * these records.
     */
    private var currentActivityItemIds: List<Long>? = emptyList()
    /**
     * Attachments already stored for the record, filled by initActivityItemSpaceProgressGallery
     * and trimmed by deleteById.
     */
    private var currentAttachments: List<GalleryBaseItem> = mutableListOf()
    /**
     * Camera images from this session that are not yet saved; the picture checks in the apply and
     * approve handlers read this list, and a successful single save uploads it.
     */
    private val currentGalleryImages = mutableListOf<Uri>()

    /**
     * Copied from the loaded activity item; for multi select it is taken from the first returned
     * record only.
     */
    var isImageRequired: Boolean = false
    var isMultiSelect: Boolean = false

    /**
     * Loaded record with its activity and item; saveUpdatedItem builds the update from its
     * progress part, which is null until a single load finishes.
     */
    var currentFullItem: FullActivityItemSpaceProgress? = null
    /**
     * Guards handleMultiData so the multi state is built once per opening; dismissAndClearData
     * clears it.
     */
    var currentMultiItemValueRef: MultiProgressData? = null
    /**
     * Each argument starts its own load, in this order, so if both a space id list and a positive
     * space id are given, both loads run and isMultiSelect ends false. The item id is stored first
     * because the space-id fetches read it. A progress id load leaves isMultiSelect as it was.
     */
    fun initSingleItemProcess(
        activityItemProgressId: Long? = null,
        currentViewedSpaceId: Long? = null,
        currentActivityItemId: Long? = null,
        currentViewedSpaceIds: List<Long>? = null,
    ) {
        if (currentActivityItemId != null) {
            this.currentActivityItemId = currentActivityItemId
        }
        if (currentViewedSpaceIds.isNotNullOrEmpty()) {
            isMultiSelect = true
            fetchDataBySpaceIds(spaceIds = currentViewedSpaceIds)
        }
        // Zero or negative space ids count as absent.
        if (currentViewedSpaceId != null && currentViewedSpaceId > 0) {
            isMultiSelect = false
            fetchDataBySpaceId(spaceId = currentViewedSpaceId)
        }
        if (activityItemProgressId != null) fetchDataBySpaceProgressItemId(id = activityItemProgressId)
    }

    private fun fetchDataBySpaceProgressItemId(id: Long) {
        // Ids of zero or less start no load.
        if (id > 0) {
            safeViewModelScopeIO {
                // currentFullItem and the picture rule are stored before handleData, because the
                // apply and approve handlers read currentFullItem.
                fetchActivitiesUseCase.fetchSingleActivityItemSpaceProgressDataById(activityItemSpaceProgressId = id).let { currentItem ->
                    currentFullItem = currentItem
                    isImageRequired = currentItem.activityItem.isPictureRequired
                    MTLogger.s("fetchDataBySpaceProgressItem: activityItemProgressId: $id - $currentItem")
                    handleData(currentItem = currentItem)
                }
            }
        }
    }

    private fun fetchDataBySpaceId(spaceId: Long) {
        if (spaceId > 0) {
            safeViewModelScopeIO {
                fetchActivitiesUseCase.fetchSingleActivityItemSpaceProgressData(spaceId = spaceId, activityItemId = currentActivityItemId).let { currentItem ->
                    currentFullItem = currentItem
                    isImageRequired = currentItem.activityItem.isPictureRequired
                    // Clears any multi state so the single layout is the one shown.
                    _multiProgressData.value = null
                    MTLogger.s("fetchDataBySpace: $spaceId - $currentItem")
                    handleData(currentItem = currentItem)
                }
            }
        }
    }
    private fun fetchDataBySpaceIds(spaceIds: List<Long>?) {
        if (!spaceIds.isNullOrEmpty()) {
            safeViewModelScopeIO {
                // Reads currentItems[0], so a non-empty id list must return at least one record.
                fetchActivitiesUseCase.fetchMultiActivityItemSpaceProgressData(spaceIds = spaceIds, activityItemId = currentActivityItemId).let { currentItems ->
                    isImageRequired = currentItems[0].activityItem.isPictureRequired
                    // Collect only first item for info and store all id
                    currentActivityItemIds = currentItems.map { it.activityItemSpaceProgress.id }
                    // After this, the single-only helpers copy a null value and leave it null
                    // until dismissAndClearData restores the default.
                    _singleProgressData.value = null
                    MTLogger.s("fetchDataBySpaceIds: $spaceIds")
                    handleMultiData()
                }
            }
        }
    }

    private fun handleMultiData() {
        // A second multi load while the sheet is open keeps the first state, including its
        // spaceCount, until dismissAndClearData clears the reference.
        if (currentMultiItemValueRef == null) {
            MultiProgressData(
                spaceCount = currentActivityItemIds?.size ?: 0,
                status = ActivityItemSpaceProgressStatus.NOT_STARTED,
                currentActivitySpaceProgressRange = 0
            ).let {
                currentMultiItemValueRef = it
                _multiProgressData.value = it
            }
        }
    }

    /**
     * isReporter is true only when the item's group id equals the user's group id, and isReviewer
     * only when the activity owner is the user. A missing group gives an empty name, and a null
     * progress range becomes 0.
     */
    private suspend fun handleData(currentItem: FullActivityItemSpaceProgress) {
        val activityItemGroup = activityItemGroupRepository.getActivityItemGroupByActivityItemId(activityItemId = currentItem.activityItem.id)
        MTLogger.s("fetchDataBySpaceProgressItem - activityItemGroup:  $activityItemGroup")
        val group = groupRepository.getGroupById(currentUserRepository.getMyGroupId())
        _singleProgressData.value = _singleProgressData.value?.copy(
            groupName = group?.name ?: "",
            isReporter = activityItemGroup?.groupId?.let { it == currentUserRepository.getMyGroupId() } ?: false,
            isReviewer = currentItem.activity.ownerId == currentUserRepository.id,
            status = currentItem.activityItemSpaceProgress.status,
            currentActivitySpaceProgressRange = currentItem.activityItemSpaceProgress.progressRange ?: 0,
            currentActivitySpaceStartDate = currentItem.activityItemSpaceProgress.startDate,
            currentActivitySpaceCompleteDate = currentItem.activityItemSpaceProgress.completedAt,
            currentFullItem = currentItem
        )
        // Runs after the state update so the gallery belongs to the record just shown.
        initActivityItemSpaceProgressGallery(activityItemSpaceProgressId = currentItem.activityItemSpaceProgress.id)
        MTLogger.s("_singleProgressData.value: ${_singleProgressData.value}")
    }

    private suspend fun initActivityItemSpaceProgressGallery(activityItemSpaceProgressId: Long) {
        // Only the images of the result become current attachments; the true flag is passed
        // through as given.
        attachmentsManager.getGalleryDataByActivityItemSpaceProgressId(activityItemSpaceProgressId = activityItemSpaceProgressId, true).let { galleryData ->
            val temp = mutableListOf<GalleryBaseItem>()
            temp.addAll(galleryData.images)
            currentAttachments = temp
            // An empty list adds no cached images but still rebuilds galleryData from the stored
            // attachments, any earlier cached images and the add item.
            updateAttachmentsList(ArrayList())
        }
    }

    /**
     * Stamps the current time only when no start date exists, so an earlier start date survives
     * later changes. In multi select the single state is null, so the check always passes and the
     * multi start date is set to now.
     */
    fun updateStartDateIfNeeded() {
        val currentActivitySpaceStartDate = _singleProgressData.value?.currentActivitySpaceStartDate
        MTLogger.s("currentActivitySpaceStartDate: $currentActivitySpaceStartDate")
        if (currentActivitySpaceStartDate == null) updateCurrentActivitySpaceProgressStartDate(DateUtils.currentTimeString)
    }

    /**
     * Only the single state carries a completed date; multi records get none.
     */
    fun updateCompletedDateIfNeeded() {
        val currentActivitySpaceCompletedDate = _singleProgressData.value?.currentActivitySpaceCompleteDate
        if (currentActivitySpaceCompletedDate == null) updateCurrentActivitySpaceProgressCompletedDate(DateUtils.currentTimeString)
    }

    /**
     * Writes to whichever state matches isMultiSelect.
     */
    fun updateCurrentActivitySpaceProgressStartDate(startedData: String) {
        if (isMultiSelect) {
            _multiProgressData.value = _multiProgressData.value?.copy(currentActivitySpaceStartDate = startedData)
        } else {
            _singleProgressData.value = _singleProgressData.value?.copy(currentActivitySpaceStartDate = startedData)
        }
    }

    fun updateCurrentActivitySpaceProgressCompletedDate(completedData: String) {
        _singleProgressData.value = _singleProgressData.value?.copy(currentActivitySpaceCompleteDate = completedData)
    }

    /**
     * Maps the slider value to a status: 0 gives NOT_STARTED, 100 gives COMPLETED, any other value
     * gives STARTED. For example, 40 stores STARTED with range 40. In multi select with a picture
     * required, 100 stores range 99 with the status worked out from 100.
     */
    fun updateProgress(progress: Int) {
        val status = when {
            progress == 0 -> ActivityItemSpaceProgressStatus.NOT_STARTED
            progress == 100 -> ActivityItemSpaceProgressStatus.COMPLETED
            else -> ActivityItemSpaceProgressStatus.STARTED
        }
        var currentProgressValue = progress
        if (isMultiSelect) {
            if (currentProgressValue == 100) {
                if (isImageRequired) {
                    _pictureRequiredError.value = true
                    currentProgressValue = 99
                }
            }
            _multiProgressData.value = _multiProgressData.value?.copy(status = status, currentActivitySpaceProgressRange = currentProgressValue)
        } else {
            // Set change for GUI
            _singleProgressData.value = _singleProgressData.value?.copy(status = status, currentActivitySpaceProgressRange = currentProgressValue)
        }
    }

    /**
     * Clears both dates in the single state only.
     */
    fun removeDates() {
        _singleProgressData.value = _singleProgressData.value?.copy(currentActivitySpaceStartDate = null, currentActivitySpaceCompleteDate = null)
    }

    fun removeCompletedDate() {
        _singleProgressData.value = _singleProgressData.value?.copy(currentActivitySpaceCompleteDate = null)
    }

    /**
     * A null list changes nothing. Otherwise the new URIs join the cache and the gallery is
     * rebuilt from scratch. For example, 2 stored attachments and 1 cached image give 4 entries,
     * counting the add item.
     */
    fun updateAttachmentsList(cachedImages: ArrayList<Uri>?) {
        cachedImages?.let { cachedImageList ->
            currentGalleryImages.addAll(cachedImageList)
            val temp = mutableListOf<GalleryBaseItem>()
            temp.addAll(currentAttachments)
            temp.addAll(currentGalleryImages.map { GalleryAdapterGalleryItem(uri = it, isDeletable = true) })
            temp.add(GalleryAdapterAddGalleryItem())
            _galleryData.value = GalleryData(images = temp, emptyMap())
        }
    }

    /**
     * Either argument or both may be given: an id removes a stored attachment, and a URI removes a
     * cached image.
     */
    fun onGalleryItemDelete(id: Long?, uri: Uri?) {
        id?.let { ownershipId -> deleteById(ownershipId) }
        uri?.let { imageUri -> deleteByUri(imageUri) }
    }

    private fun deleteById(ownershipId: Long) {
        // Delete from db
        safeViewModelScopeIO {
            attachmentsManager.updateDeleteAttachmentByOwnershipId(attachmentOwnershipId = ownershipId)
        }
        currentAttachments = currentAttachments.filter { it.id != ownershipId }
        // Update GUI
        _galleryData.value = _galleryData.value?.images?.filter { it.id != ownershipId }?.let { _galleryData.value?.copy(images = it) }
    }

    /**
     * Removing the URI from the cache also matters for the picture checks, which look at
     * currentGalleryImages.
     */
    private fun deleteByUri(uri: Uri) {
        // Update cachedList GUI
        currentGalleryImages.remove(uri)
        // Update GUI
        _galleryData.value = _galleryData.value?.images?.filter { (it as? GalleryAdapterGalleryItem)?.id != null || (it as? GalleryAdapterGalleryItem)?.uri != uri }?.let { _galleryData.value?.copy(images = it) }
    }

    fun startCameraFlow() {
        _startCameraFlow.value = true
    }

    /**
     * At 100 percent, a picture-required item with no cached image opens the camera instead of
     * saving. Otherwise the status is set straight to COMPLETED, without the PENDING choice that
     * updateProgressAndStatus makes. Any other range goes through updateProgressAndStatus.
     */
    fun onActivityItemSpaceProgressApproveClick() {
        val progress = _singleProgressData.value?.currentActivitySpaceProgressRange
        if (progress == 100) {
            val isPictureRequired = currentFullItem?.activityItem?.isPictureRequired == true
            if (isPictureRequired && currentGalleryImages.isEmpty()) {
                // Start take a photo
                startCameraFlow()
            } else {
                // Update GUI -> Set progress -> COMPLETED (100%)
                _singleProgressData.value = _singleProgressData.value?.copy(status = ActivityItemSpaceProgressStatus.COMPLETED)
                saveUpdatedItem()
            }
        } else {
            updateProgressAndStatus()
        }
    }

    /**
     * Runs the same picture check as approve, but every save goes through updateProgressAndStatus,
     * so an item needing approval at 100 percent is saved as PENDING.
     */
    fun onActivityItemSpaceProgressApplyClick() {
        val progress = _singleProgressData.value?.currentActivitySpaceProgressRange
        val isPictureRequired = currentFullItem?.activityItem?.isPictureRequired == true
        if (isPictureRequired && progress != null && progress == 100 && currentGalleryImages.isEmpty()) {
            // Start take a photo
            startCameraFlow()
        } else {
            updateProgressAndStatus()
        }
    }

    /**
     * Fetches the current records by the stored ids, applies the shared range, status and start
     * date to each, and writes the whole list in one call. Only a ResponseSuccess closes the
     * sheet. A null id list returns at once, and no cached images are uploaded here.
     */
    fun onMultiActivityItemSpaceProgressApplyClick() {
        safeViewModelScopeIO {
            val spaceProgressIds = currentActivityItemIds ?: return@safeViewModelScopeIO
            fetchActivitiesUseCase.fetchSingleActivityItemSpaceProgressDataByIds(activityItemSpaceProgressIds = spaceProgressIds).let { items ->
                items.map { getUpdatedAISPMulti(activityItem = it) }
            }.let { updatedItems ->
                fetchActivitiesUseCase.updateActivityItemSpaceProgressList(updatedItems)
            }.also {
                if (it is ResponseSuccess) {
                    MTLogger.s("update SpaceProgressItem success: $it")
                    _dismissAction.value = true
                } else {
                    MTLogger.s("update SpaceProgressItem fail $it")
                }
            }
        }
    }

    /**
     * The status is chosen per record. For example, range 100 on two records where only one needs
     * approval gives PENDING and COMPLETED. With no multi state the range is null and the status
     * falls to STARTED. A missing start date becomes now.
     */
    private fun getUpdatedAISPMulti(activityItem: ActivityItemSpaceProgress): ActivityItemSpaceProgress {
        val currentTimeString = DateUtils.currentTimeString
        val updatedStatus = _multiProgressData.value?.currentActivitySpaceProgressRange.let { progress ->
            when {
                progress == 0 -> ActivityItemSpaceProgressStatus.NOT_STARTED
                progress == 100 -> {
                    if (activityItem.isApprovalRequired == true) ActivityItemSpaceProgressStatus.PENDING
                    else ActivityItemSpaceProgressStatus.COMPLETED
                }
                else -> ActivityItemSpaceProgressStatus.STARTED
            }
        }
        return activityItem.copy(
            progressRange = _multiProgressData.value?.currentActivitySpaceProgressRange,
            status = updatedStatus,
            startDate = _multiProgressData.value?.currentActivitySpaceStartDate ?: DateUtils.currentTimeString,
            updatedAt = currentTimeString
        )
    }

    /**
     * Derives the status from the stored range: 0 gives NOT_STARTED, 100 gives PENDING if approval
     * is required and COMPLETED otherwise, and any other value gives STARTED. It is set on the
     * state first because saveUpdatedItem reads it from there.
     */
    private fun updateProgressAndStatus() {
        val progress = _singleProgressData.value?.currentActivitySpaceProgressRange
        val status = when {
            progress == 0 -> ActivityItemSpaceProgressStatus.NOT_STARTED
            progress == 100 -> {
                if (currentFullItem?.activityItem?.isApprovalRequired == true) ActivityItemSpaceProgressStatus.PENDING
                else ActivityItemSpaceProgressStatus.COMPLETED
            }
            else -> ActivityItemSpaceProgressStatus.STARTED
        }
        // Update GUI -> Set status
        _singleProgressData.value = _singleProgressData.value?.copy(status = status)
        saveUpdatedItem()
    }

    /**
     * Copies the loaded record with the sheet's range, status and dates, using one timestamp for
     * updatedAt. A null status becomes PENDING, and a null start date becomes now. On failure the
     * sheet stays open and cached images are kept.
     */
    private fun saveUpdatedItem() {
        safeViewModelScopeIO {
            val currentTimeString = DateUtils.currentTimeString

            val updatedSpaceProgressItem = currentFullItem?.activityItemSpaceProgress?.copy(
                progressRange = _singleProgressData.value?.currentActivitySpaceProgressRange,
                status = _singleProgressData.value?.status ?: ActivityItemSpaceProgressStatus.PENDING,
                startDate = _singleProgressData.value?.currentActivitySpaceStartDate ?: DateUtils.currentTimeString,
                completedAt = _singleProgressData.value?.currentActivitySpaceCompleteDate,
                updatedAt = currentTimeString
            )

            MTLogger.s("onActivityItemSpaceProgressApplyClick -> updatedSpaceProgressItem: ${updatedSpaceProgressItem}")
            fetchActivitiesUseCase.updateActivityItemSpaceProgress(updatedSpaceProgressItem = updatedSpaceProgressItem)
                .also {
                    if (it !is ResponseSuccess) {
                        MTLogger.s("update SpaceProgressItem fail $it")
                    } else {
                        MTLogger.s("update SpaceProgressItem success: $it")
                        // Refresh if image cached
                        if (currentGalleryImages.isNotEmpty())
                            // Uploading suspends while collecting the save flow, so the dismissal
                            // below comes after the upload call returns.
                            updatedSpaceProgressItem?.let { asp ->
                                saveAttachmentAndRefresh(cachedImages = currentGalleryImages, activityItemSpaceProgressId = asp.id)
                            }
                        // Dismiss bottomSheet
                        _dismissAction.value = true
                    }
                }
        }
    }

    /**
     * Resets the gallery, cached images and both states for the next opening; the single state
     * goes back to a default instance so handleData's copy works again.
     */
    fun dismissAndClearData() {
        _galleryData.value = null
        currentGalleryImages.clear()
        _singleProgressData.value = SingleProgressData()
        _multiProgressData.value = null
        currentMultiItemValueRef = null
    }

    /**
     * Passes a new list of the cached URIs, with nulls filtered out, to the use case and collects
     * the returned flow with the given collector.
     */
    private suspend fun saveAttachmentAndRefresh(cachedImages: List<Uri>, activityItemSpaceProgressId: Long) {
        saveAttachmentForActivityItemSpaceProgressUseCase.save(activityItemSpaceProgressId = activityItemSpaceProgressId, cachedImages = ArrayList(cachedImages.filterNotNull()))
            .collect(SingleActivityItemProgressBottomSheetViewModelSaveAttachmentAndRefreshClosure2)
    }
}
