/*
 * Backs a bottom sheet for one inspection item. It loads the item's stored attachments into a
 * GalleryManagerUtil, saves newly picked images through the use case and writes the edited status
 * and description back to the repository. It then signals the sheet through the dismissAction
 * flow. currentInspectionItemId is shared state: one of the init methods sets it and the save,
 * refresh and update steps read it, so an init call must finish before an update. The init methods
 * assign the id inside the coroutine launched by safeViewModelScopeIO, not at call time.
 */
package com.privaria.control.features.bottomsheet.singleInspectionItem

import android.net.Uri
import com.privaria.control.adapter.mainAdapter.MainAdapterChecklistItemItem
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.models.enteties.InspectionStatus
import com.privaria.control.repositories.InspectionItemRepository
import com.privaria.control.useCases.SaveAttachmentForInspectionItemUseCase
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.GalleryManagerUtil
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.isNotNullOrEmpty
import com.quabevel.monkeytechcore.models.MTResponse
import com.quabevel.monkeytechcore.models.ResponseError
import com.quabevel.monkeytechcore.models.ResponseSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class SingleInspectionItemViewModel @Inject constructor(
    internal val attachmentsManager: AttachmentsManager,
    private val inspectionItemRepository: InspectionItemRepository,
    private val saveAttachmentForInspectionItemUseCase: SaveAttachmentForInspectionItemUseCase
) : CTRLBaseViewModel() {

    /**
     * Null means no item is loaded. In that case image saving is skipped, and
     * updateSingleChecklistItemAndDismiss requires it to be non-null once saving succeeds.
     * clearData sets it back to null.
     */
    internal var currentInspectionItemId: Long? = null
    var galleryManagerUtil = GalleryManagerUtil()

    /**
     * Holds null until a save succeeds or resetDismiss runs. resetDismiss replaces it with both
     * flags false.
     */
    var _dismissAction: MutableStateFlow<DismissAction?> = MutableStateFlow(null)
    var dismissAction: StateFlow<DismissAction?> = _dismissAction

    fun initSingleInspectionBS(
        inspectionItemId: Long?,
        withAddImageItem: Boolean = false,
        isImagesDeletable: Boolean = false
    ) {
        MTLogger.s("initSingleInspectionBS: $inspectionItemId")
        // A null id does nothing and leaves the previous id and gallery contents in place.
        inspectionItemId?.let {
            safeViewModelScopeIO {
                currentInspectionItemId = it
                val existingAttachments =
                    attachmentsManager.getFullAttachmentsByInspectionItemId(inspectionItemId = it)

                // When the item has no attachments the gallery is neither reset nor rebuilt, so
                // images from an earlier item stay until clearData runs.
                if (existingAttachments.isNotEmpty()) {
                    galleryManagerUtil.reset()
                    galleryManagerUtil.addSyncedImages(existingAttachments)
                    // The caller's flags decide whether an add-image tile appears and whether
                    // images can be deleted.
                    galleryManagerUtil.updateAttachmentsList(
                        withAddImageItem,
                        isImagesDeletable
                    )
                }
            }
        }
    }

    /**
     * Loads the gallery the same way as initSingleInspectionBS, with both flags forced to true,
     * and also publishes the item for editing.
     */
    fun initEditSingleInspectionBS(inspectionItem: MainAdapterChecklistItemItem) {
        MTLogger.s("initSingleInspectionBS: ${inspectionItem.id}")
        inspectionItem.id?.let {
            safeViewModelScopeIO {
                currentInspectionItemId = it
                val existingAttachments =
                    attachmentsManager.getFullAttachmentsByInspectionItemId(inspectionItemId = it)

                if (existingAttachments.isNotEmpty()) {
                    galleryManagerUtil.reset()
                    galleryManagerUtil.addSyncedImages(existingAttachments)
                    galleryManagerUtil.updateAttachmentsList(
                        true,
                        true
                    )
                }
            }
        }
        // This runs on the calling thread before the launched coroutine loads attachments, so
        // observers can see the item before the gallery is filled.
        _editSingleInspectionData.value = inspectionItem
    }

    val _editSingleInspectionData: MutableStateFlow<MainAdapterChecklistItemItem?> =
        MutableStateFlow(null)
    val editSingleInspectionData: StateFlow<MainAdapterChecklistItemItem?> = _editSingleInspectionData

    /**
     * Reloads the item from the repository and republishes it through initEditSingleInspectionBS,
     * which reloads the gallery as well.
     */
    private fun refreshEditSingleInspectionItem(){
        safeViewModelScopeIO {
            val inspectionItemId = currentInspectionItemId ?: return@safeViewModelScopeIO
            val freshItem = inspectionItemRepository.getFullInspectionItemById(inspectionItemId)
            val checklistItemId = freshItem?.checklistItem?.checklistItem?.id
            // attachments stays null when the item or its checklist item id is missing.
            val attachments = if (freshItem != null && checklistItemId != null){
                attachmentsManager.getFullAttachmentsByChecklistItemId(checklistItemId)
            }else{
                null
            }
            // Keeps the status of the item currently shown and falls back to PENDING when nothing
            // has been published.
            val status = _editSingleInspectionData.value?.inspectionStatus
            val updatedChecklistItemItem = freshItem?.toMainAdapterChecklistItem(
                0, status ?: InspectionStatus.PENDING, attachments)
            if (updatedChecklistItemItem != null){
                initEditSingleInspectionBS(updatedChecklistItemItem)
            }
        }
    }

    fun updateSingleChecklistItemAndDismiss(
        cachedImages: List<Uri>,
        item: MainAdapterChecklistItemItem
    ) {
        safeViewModelScopeIO {
            // Images are saved first. On ResponseError the item is not updated and no dismiss
            // action is emitted.
            when (val result = saveAttachmentAndRefresh(ArrayList(cachedImages))) {
                is ResponseError -> {
                    MTLogger.s("updateSingleChecklistItemAndDismiss failed")
                }
                is ResponseSuccess-> {
                    MTLogger.s("updateSingleChecklistItemAndDismiss success")
                    val inspectionItem = inspectionItemRepository.getInspectionItemById(currentInspectionItemId!!)
                    val currentTime = DateUtils.currentTimeString

                    // A null result from getInspectionItemById leaves this null, so nothing is
                    // written.
                    val updatedIspectionItem = inspectionItem?.copy(
                        status = item.inspectionItemStatus,
                        description = item.description,
                        updatedAt = DateUtils.currentTimeString,
                        statusUpdatedAt = currentTime,
                        shouldSync = true
                    )
                    // Becomes true only when the item was found and updated. A missing item still
                    // dismisses, but with shouldRefresh false.
                    var shouldRefresh = false
                    updatedIspectionItem?.let {
                        inspectionItemRepository.updateInspectionItem(it)
                        MTLogger.s("updateInspectionItem done: $it")
                        shouldRefresh = true
                        // The refresh launches its own coroutine, so the dismiss action below may
                        // be emitted before the refreshed item is published.
                        refreshEditSingleInspectionItem()
                    }
                    _dismissAction.value = DismissAction(shouldDismiss = true, shouldRefresh = shouldRefresh)
                }
            }
        }
    }


    /**
     * A null or empty list yields an empty ResponseSuccess without saving, and so does a null
     * currentInspectionItemId. Otherwise the use case's response is returned directly through the
     * early return.
     */
    suspend fun saveAttachmentAndRefresh(cachedImages: ArrayList<Uri>?): MTResponse<List<String>> {
        return if (cachedImages.isNotNullOrEmpty()) {
            MTLogger.s("saveAttachmentAndRefresh - currentInspectionItemId: $currentInspectionItemId")
            currentInspectionItemId?.let {
                return saveAttachmentForInspectionItemUseCase.save(it, cachedImages!!)
            }
            ResponseSuccess()
        } else {
            ResponseSuccess()
        }
    }

    /**
     * The deletion work is done by the closure class, which receives this view model and runs on
     * the IO scope.
     */
    fun onGalleryItemDelete(filePath: String?, uri: Uri?) {
        safeViewModelScopeIO {
            SingleInspectionItemViewModelOnGalleryItemDeleteClosure(filePath, uri, this@SingleInspectionItemViewModel).invoke()
        }
    }

    /**
     * Clears the id and the gallery but leaves editSingleInspectionData and dismissAction
     * unchanged.
     */
    fun clearData() {
        currentInspectionItemId = null
        galleryManagerUtil.reset()
    }

    fun resetDismiss() {
        _dismissAction.value = DismissAction(shouldDismiss = false, shouldRefresh = false)
    }

    /**
     * Both fields are nullable, and the flow's initial value is null rather than an instance of
     * this class.
     */
    data class DismissAction(
        val shouldDismiss: Boolean? = null,
        val shouldRefresh: Boolean? = null
    )
}
