/*
 * Keeps the state for a sync status screen: a list of pending items, media upload progress and an
 * overall status banner, each exposed as a StateFlow that starts as null. At construction it
 * starts a network listener, builds the item list from pending local changes, attachment uploads
 * and deletions, and observes shared work progress forever. The observer turns each progress
 * report into banner, icon and attachment updates, and rebuilds the list when a media sync
 * completes. The observer is removed in onCleared.
 */
package com.privaria.control.features.syncStatus

import android.content.Context
import androidx.lifecycle.Observer
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSyncStatusAttachmentItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSyncStatusItem
import com.privaria.control.adapter.mainAdapter.MainAdapterTitle
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.managers.NetworkManager
import com.privaria.control.models.enteties.ProjectTimestampType
import com.privaria.control.models.enteties.SyncPushEntityType
import com.privaria.control.models.enteties.SyncStatus
import com.privaria.control.repositories.AttachmentUploadsRepository
import com.privaria.control.repositories.LocalChangesRepository
import com.privaria.control.repositories.PendingDeletionRepository
import com.privaria.control.repositories.ProjectTimestampRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.useCases.ResourceProvider
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import com.privaria.control.workers.sync.SharedLiveData
import com.privaria.control.workers.sync.SyncType
import com.privaria.control.workers.sync.WorkInfoData
import com.privaria.control.workers.sync.WorkManagerUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class SyncStatusViewModel @Inject constructor(
    private val localChangesRepository: LocalChangesRepository,
    private val projectRepository: ProjectsRepository,
    private val projectTimestampRepository: ProjectTimestampRepository,
    private val networkManager: NetworkManager,
    private val attachmentUploadsRepository: AttachmentUploadsRepository,
    private val pendingDeletionRepository: PendingDeletionRepository,
    private val resourceProvider: ResourceProvider
) : CTRLBaseViewModel() {
    /**
     * Guards initSyncListener so workInfoObserver is registered only once, which keeps each work
     * report from being handled twice.
     */
    private var isListenerInitialized = false
    /**
     * initSyncStatus never stores an empty list here: when nothing is pending it reports COMPLETED
     * and leaves the previous value in place.
     */
    private val _syncItems = MutableStateFlow<List<MainAdapterBaseItem>?>(null)
    val syncItems: StateFlow<List<MainAdapterBaseItem>?> get() = _syncItems
    private val _syncFiles = MutableStateFlow<MediaUploadData?>(null)
    val syncFiles: StateFlow<MediaUploadData?> get() = _syncFiles
    private val _syncStatus = MutableStateFlow<SyncStatusData?>(null)
    val syncStatus: StateFlow<SyncStatusData?> get() = _syncStatus

    /**
     * Each report's progress values arrive as strings and are parsed, and a missing key counts as
     * 0. The progress block runs before, and apart from, the status handling by sync type.
     */
    private val workInfoObserver = Observer<WorkInfoData> { workInfoData ->
        if (workInfoData != null) {

            if (workInfoData.workInfo.isNotEmpty()) {

                val currentProgress =
                    (workInfoData.workInfo["currentProgress"] as String?)?.toInt() ?: 0
                val total = (workInfoData.workInfo["totalItems"] as String?)?.toInt() ?: 0
                val message = workInfoData.workInfo["message"] as String?
                val updatedFileId = (workInfoData.workInfo["updatedId"] as String?)?.toLong() ?: 0L

                // A report with no total leaves the progress untouched. For example,
                // currentProgress "3", totalItems "5" and updatedId "42" mark attachment 42 as
                // done and publish progress 3 of 5. A missing updatedId becomes 0L, so it matches
                // only an attachment whose id is 0.
                if (total > 0) {
                    updateAttachmentsItemsStatus(updatedFileId)
                    _syncFiles.value = MediaUploadData(currentProgress, total, message ?: "")
                }
            }

            // Push and pull errors both set the banner and every item icon to ERROR.
            when (workInfoData.syncType) {
                SyncType.SYNC_PUSH -> {
                    if (workInfoData.syncStatus == SyncStatus.IN_PROGRESS) {
                        updateSyncStatus(SyncStatus.IN_PROGRESS)
                        updateSyncItemsStatus(SyncStatus.IN_PROGRESS)
                    }
                    if (workInfoData.syncStatus == SyncStatus.ERROR) {
                        updateSyncStatus(SyncStatus.ERROR)
                        updateSyncItemsStatus(SyncStatus.ERROR)
                    }
                }

                // A pull in progress changes only the banner, and a completed pull changes only
                // the item icons to successful.
                SyncType.SYNC_PULL -> {
                    if (workInfoData.syncStatus == SyncStatus.IN_PROGRESS) {
                        updateSyncStatus(SyncStatus.IN_PROGRESS)
                    }
                    if (workInfoData.syncStatus == SyncStatus.COMPLETED) {
                        updateSyncItemsStatus(SyncStatus.COMPLETED)
                    }
                    if (workInfoData.syncStatus == SyncStatus.ERROR) {
                        updateSyncStatus(SyncStatus.ERROR)
                        updateSyncItemsStatus(SyncStatus.ERROR)
                    }
                }

                // Clearing first sets both lists to null. The rebuild then reloads everything from
                // the repositories, so items that are no longer pending disappear.
                SyncType.SYNC_MEDIA -> {
                    if (workInfoData.syncStatus == SyncStatus.COMPLETED) {
                        clearData()
                        initSyncStatus()
                    }
                    if (workInfoData.syncStatus == SyncStatus.ERROR) {
                        updateSyncStatus(SyncStatus.ERROR)
                        updateSyncItemsStatus(SyncStatus.ERROR)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Order matters: the list is loaded before the observer is registered, so progress reports
     * have items to update.
     */
    init {
        initNetworkListener()
        initSyncStatus()
        initSyncListener()
    }

    private fun initNetworkListener() {
        safeViewModelScopeIO {
            // collectLatest cancels the handling of a previous network value when a new one
            // arrives.
            networkManager.onNetworkChange.collectLatest(SyncStatusViewModelInitNetworkListenerClosure1x1(this@SyncStatusViewModel))
        }
    }

    internal fun initSyncStatus() {
        safeViewModelScopeIO {
            MTLogger.c("sync", "initSyncStatus start")
            // When offline, only the banner changes, and any items already shown stay as they
            // were.
            if (!networkManager.isNetworkAvailable()) {
                updateSyncStatus(SyncStatus.OFFLINE)
                return@safeViewModelScopeIO
            }

            val deletionItems = pendingDeletionRepository.getLocalChanges().toList()
            val attachmentUploads = attachmentUploadsRepository.getAll().toList()
            val localChanges = localChangesRepository.getAllLocalChanges()
            val adapterItems = mutableListOf<MainAdapterBaseItem>()

            // Local changes other than attachments
            adapterItems.addAll(
                localChanges.filter { it.type != SyncPushEntityType.ATTACHMENT.type }
                    .map { it.toSyncStatusAdapterItem() })

            // Both section titles use id 0L, so the title rows share an id.
            if (attachmentUploads.isNotEmpty()) {
                adapterItems.add(MainAdapterTitle(0L, resourceProvider.getString(R.string.pending_upload_attachment)))
                adapterItems.addAll(attachmentUploads.map { it.toSyncStatusAttachmentItem() })
            }

            if (deletionItems.isNotEmpty()) {
                adapterItems.add(MainAdapterTitle(0L, resourceProvider.getString(R.string.pending_deletion)))
                adapterItems.addAll(deletionItems.map { it.toSyncStatusAdapterItem() })
            }

            MTLogger.s("initSyncStatus adapterItems size: ${adapterItems.size}")
            // With two attachments, for example, the progress starts as 0 of 2 with the message
            // "0/2 Files Uploaded".
            if (adapterItems.isEmpty()) {
                updateSyncStatus(SyncStatus.COMPLETED)
            } else {
                _syncItems.value = adapterItems
                _syncFiles.value =
                    MediaUploadData(0, attachmentUploads.size, "0/${attachmentUploads.size} Files Uploaded")
            }
        }
    }

    /**
     * COMPLETED and any status not listed keep statusStringRes at 0. The button reads sync_now for
     * every status except IN_PROGRESS.
     */
    internal fun updateSyncStatus(status: SyncStatus) {
        var statusStringRes = 0
        var btnStringRes = R.string.sync_now
        when (status) {
            SyncStatus.IDLE -> statusStringRes = R.string.sync_title_awaiting
            SyncStatus.OFFLINE -> statusStringRes = R.string.sync_title_not_offline
            SyncStatus.ERROR -> statusStringRes = R.string.sync_title_failed
            SyncStatus.IN_PROGRESS -> {
                statusStringRes = R.string.sync_title_uploading
                btnStringRes = R.string.sync_title_in_progerss
            }

            else -> {}
        }

        // The banner is published from a coroutine after the repository lookups, so it appears
        // after this call returns. The date is the current project's last SYNC_PULL timestamp,
        // formatted through DateUtils.
        safeViewModelScopeIO {
            val projectId = projectRepository.getCurrentProjectId()
            val lastSync = projectTimestampRepository.getTimestampByProjectId(
                projectId,
                ProjectTimestampType.SYNC_PULL
            )
            _syncStatus.value =
                SyncStatusData(status, statusStringRes, btnStringRes, DateUtils.parseDateToFullDate(Date(lastSync)).toString())
        }
    }

    /**
     * Only enqueues the work. Its progress and result come back through workInfoObserver.
     */
    fun syncNow(context: Context) {
        WorkManagerUtils.getInstance().enqueueSyncWork(context)
    }

    private fun initSyncListener() {
        if (!isListenerInitialized) {
            isListenerInitialized = true
            MTLogger.s("initSyncListener initialized")
            SharedLiveData.workInfoLiveData.observeForever(workInfoObserver)
        }
    }

    private fun clearData() {
        _syncItems.value = null
        _syncFiles.value = null
    }

    /**
     * Updates the status of sync items based on the provided SyncStatus.
     * This function updates the icon of each item in the list according to the SyncStatus.
     *
     * @param status The current SyncStatus.
     */
    private fun updateSyncItemsStatus(status: SyncStatus) {
        // Any status other than ERROR, IN_PROGRESS and COMPLETED shows the pending icon.
        val iconRes = when (status) {
            SyncStatus.ERROR -> R.drawable.ic_sync_error
            SyncStatus.IN_PROGRESS -> R.drawable.ic_sync_upload
            SyncStatus.COMPLETED -> R.drawable.ic_sync_successful
            else -> R.drawable.ic_sync_pending
        }

        // Only MainAdapterSyncStatusItem rows get the new icon. Title and attachment rows are
        // passed through unchanged, and a null list stays null.
        _syncItems.value = _syncItems.value?.map { item ->
            if (item is MainAdapterSyncStatusItem) {
                item.copy(icon = iconRes)
            } else {
                item
            }
        }
    }

    /**
     * Marks every attachment row whose id matches as done, so duplicate ids are all marked. Other
     * rows are left unchanged.
     */
    private fun updateAttachmentsItemsStatus(itemId: Long) {
        _syncItems.value = _syncItems.value?.map { item ->
            if (item is MainAdapterSyncStatusAttachmentItem && item.id == itemId) {
                item.copy(isUploadDone = true)
            } else {
                item
            }
        }
    }

    /**
     * The observer was added with observeForever, so it must be removed here. Otherwise the shared
     * LiveData would keep calling this ViewModel after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        SharedLiveData.workInfoLiveData.removeObserver(workInfoObserver)
    }

    /**
     * A statusRes of 0 means no status title was chosen for that status. date holds the formatted
     * time of the last pull.
     */
    data class SyncStatusData(
        val status: SyncStatus,
        val statusRes: Int,
        val btnString: Int,
        val date: String
    )

    /**
     * Attachment upload progress: currentProgress of totalItems, plus the message to display.
     */
    data class MediaUploadData(
        val currentProgress: Int,
        val totalItems: Int,
        val message: String
    )
}
