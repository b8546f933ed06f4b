/*
 * Backs a single-defect screen. fetchDefect records the defect id, looks up isOpenedByMe and
 * streams the full defect into a collector closure. The edit actions (status change, comments,
 * attachments, signatures) run on IO coroutines and refresh the screen by fetching again or by
 * re-running the item update. Calls depend on shared state: currentDefectId must be set by
 * fetchDefect, and currentUpdatedItem by updateReassignedUser, before the later calls can act. A
 * sync observer registered in init follows defect id changes, and onCleared removes it.
 */
package com.privaria.control.features.singleIssue

import android.net.Uri
import androidx.lifecycle.Observer
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSingleIssue
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.models.enteties.AttachmentType
import com.privaria.control.models.enteties.Defect
import com.privaria.control.models.enteties.DefectStatus
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.models.enteties.SingleIssueActionType
import com.privaria.control.repositories.DefectsRepository
import com.privaria.control.useCases.CreateCommentUseCase
import com.privaria.control.useCases.FetchDefectUseCase
import com.privaria.control.useCases.SaveAttachmentAsCommentUseCase
import com.privaria.control.utils.MTLogger
import com.privaria.control.workers.sync.SharedLiveData
import com.privaria.control.workers.sync.UpdatedEntityLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class SingleIssueViewModel @Inject constructor(
    private val fetchDefectUseCase: FetchDefectUseCase,
    private val createCommentUseCase: CreateCommentUseCase,
    private val saveAttachmentAsCommentUseCase: SaveAttachmentAsCommentUseCase,
    internal val defectsRepository: DefectsRepository,
    private val attachmentsManager: AttachmentsManager
) : CTRLBaseViewModel() {

    val defectFlow = MutableStateFlow<List<MainAdapterBaseItem>>(listOf())
    /**
     * Stays null until the first isOpenedByMe lookup started by fetchDefect completes.
     */
    var isOpenedByMe: Boolean? = null
    /**
     * Written at once in fetchDefect, before any data loads, so the sync observer and later calls
     * already match the new id.
     */
    var currentDefectId: Long? = null
    /**
     * Null makes saveSignature do nothing and makes saveAttachmentAndRefresh skip its item update.
     */
    var currentUpdatedItem: MainAdapterSingleIssue? = null
    private var isListenerInitialized = false
    private lateinit var updatedEntityObserver: Observer<UpdatedEntityLiveData?>
    val currentDefectBeingUpdated = MutableStateFlow<Defect?>(null)
    val _singleIssueAction = MutableStateFlow<SingleIssueActionType?>(null)
    val singleIssueAction: StateFlow<SingleIssueActionType?> = _singleIssueAction

    var _pdfAction = MutableStateFlow<AttachmentsManager.AttachmentUrl?>(null)
    var pdfAction: StateFlow<AttachmentsManager.AttachmentUrl?> = _pdfAction

    val _scrollDown = MutableStateFlow<Boolean?>(null)
    val scrollDown: StateFlow<Boolean?> = _scrollDown

    init {
        initSyncListener()
    }

    // Refetches the shown defect when a sync replaced its id
    private fun initSyncListener() {
        if (!isListenerInitialized) {
            isListenerInitialized = true
            MTLogger.s("initSyncListener initialized")
            // observeForever has no lifecycle owner, so this observer stays registered until
            // onCleared removes it; the flag only guards against a second registration from this
            // instance.
            updatedEntityObserver = Observer { it ->
                MTLogger.s("updatedEntityLiveData updatedEntity: $it")
                it?.let { updatedEntity ->
                    if (updatedEntity.entity == Entities.Defect
                        && currentDefectId != null
                        && currentDefectId == updatedEntity.oldId
                    ) {
                        // Refetching with the new id also moves currentDefectId to it, so later
                        // syncs are matched against the replacement id.
                        fetchDefect(updatedEntity.updatedId)
                    }
                }
            }
            SharedLiveData.updatedEntityLiveData.observeForever(updatedEntityObserver)
        }
    }

    /**
     * The two launches run independently, so isOpenedByMe may be set before or after the first
     * defect emission reaches the collector.
     */
    fun fetchDefect(defectId: Long) {
        currentDefectId = defectId
        this.safeViewModelScopeIO {
            isOpenedByMe = fetchDefectUseCase.isOpenedByMe(defectId)
        }
        this.safeViewModelScopeIO {
            fetchDefectUseCase.getFullDefectById(defectId)
                .collect(SingleIssueViewModelFetchDefectClosure2x1(this@SingleIssueViewModel))
        }

    }

    fun updateDefectItem(item: MainAdapterSingleIssue) {
        MTLogger.s("updateDefectItem: $item")
        // The work is done by a closure object that receives this view model, so it can use the
        // view model's public state and repository.
        safeViewModelScopeIO(block = SingleIssueViewModelUpdateDefectItemClosure(item, this))
    }

    private fun updateDefect(newDefect: Defect) {
        MTLogger.s("updateDefect: $newDefect")
        safeViewModelScopeIO {
            // The refetch runs only after this call returns, in the same coroutine, so the screen
            // reloads the stored row.
            defectsRepository.updateDefect(newDefect)
            fetchDefect(newDefect.id)
        }
    }

    fun updateReassignedUser(item: MainAdapterSingleIssue) {
        currentUpdatedItem = item
    }

    fun createComment(input: String) {
        safeViewModelScopeIO {
            // Does nothing if no defect has been fetched yet.
            currentDefectId?.let { defectId ->
                createCommentUseCase.createDefectComment(defectId, input)
                    .collect(SingleIssueViewModelCreateCommentClosure1x1x1(this@SingleIssueViewModel))
            }
        }
    }

    fun updateSimpleDefect(action: SingleIssueActionType? = null) {
        safeViewModelScopeIO {
            // Loaded before the action is posted, so a collector that reacts to singleIssueAction
            // finds the matching defect already set. If no id is set, this value is null.
            currentDefectBeingUpdated.value = currentDefectId?.let {
                defectsRepository.getDefectById(it)
            }
            _singleIssueAction.value = action
        }
    }

    fun cancelUpdatedDefect() {
        safeViewModelScopeIO {
            val currentDefect = currentDefectId?.let {
                defectsRepository.getDefectById(it)
            }
            currentDefect?.let {
                // copy keeps every other field; updateDefect then saves it and fetches again.
                updateDefect(it.copy(status = DefectStatus.CANCELED))
            }
        }
    }

    fun saveAttachmentAndRefresh(
        cachedImages: ArrayList<Uri>?,
        imagesBody: String?
    ) {
        cachedImages?.let {
            // If no defect id is set, -1 is logged and passed to the use case and closure
            // unchanged.
            val defectId = currentDefectId ?: -1
            MTLogger.s("saveAttachmentAndRefresh defectId: $defectId")
            this.safeViewModelScopeIO {
                saveAttachmentAsCommentUseCase.saveDefectAttachment(
                    defectId,
                    imagesBody ?: " ",
                    cachedImages = it
                ).collect(SingleIssueViewModelSaveAttachmentAndRefreshClosure1x1x1(this@SingleIssueViewModel, defectId))
                // Runs only after the save flow's collect returns, so the item update follows the
                // saved attachment.
                MTLogger.s("currentUpdatedItem: ${currentUpdatedItem}")
                currentUpdatedItem?.let {
                    updateDefectItem(it)
                }
            }
        }
    }

    fun saveSignature(signature: Uri, signerName: String?) {
        this.safeViewModelScopeIO {
            // The signature is attached to the reassigned item's id, not to currentDefectId, with
            // the DEFECT owner type.
            val currentIssueItemId = currentUpdatedItem?.id
            MTLogger.s("saveSignature: signature: $signature, currentIssueItemId: $currentIssueItemId")
            currentIssueItemId?.let {
                attachmentsManager.saveAttachment(
                    it,
                    OwnerType.DEFECT,
                    AttachmentType.SIGNATURE,
                    arrayListOf(signature),
                    signerName
                )
                currentUpdatedItem?.let {
                    updateDefectItem(it)
                }
            }
        }
    }

    fun fetchPdfAndOpen(attachmentOwnershipId: Long) {
        this.safeViewModelScopeIO {
            val attachmentUrl = attachmentsManager.getPdfByAttachmentOwnerId(attachmentOwnershipId)
            MTLogger.s("attachmentUrl: $attachmentUrl")
            // A null URL is also stored, which replaces any earlier value.
            _pdfAction.value = attachmentUrl
        }
    }

    override fun onCleared() {
        super.onCleared()
        // init always assigns the observer, because the flag starts false, so the lateinit field
        // is set by the time this runs.
        SharedLiveData.updatedEntityLiveData.removeObserver(updatedEntityObserver)
    }
}
