/*
 * Runs as a background WorkManager job that uploads every stored attachment-upload record through
 * MediaUploadManager and reports sync state on a shared LiveData. doWork reads all records and
 * posts COMPLETED at once when there are none; otherwise it stores the count and passes the list
 * and a listener to the manager. Each per-item callback deletes that record and posts an
 * IN_PROGRESS update through updateUploadProgress. The final callback posts COMPLETED.
 */
package com.privaria.control.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.privaria.control.managers.MediaUploadManager
import com.privaria.control.models.enteties.SyncStatus
import com.privaria.control.repositories.AttachmentUploadsRepository
import com.privaria.control.utils.MTLogger
import com.privaria.control.workers.sync.SharedLiveData
import com.privaria.control.workers.sync.SyncType
import com.privaria.control.workers.sync.WorkInfoData
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

@HiltWorker
class MediaUploadWorker @AssistedInject constructor(
        @Assisted val appContext: Context,
        @Assisted params: WorkerParameters,
        private val mediaUploadManager: MediaUploadManager,
        internal val attachmentsUploadsRepository: AttachmentUploadsRepository,
) : CoroutineWorker(appContext, params) {

    private var totalItems: Int = 0
    private var currentProgress: Int = 0

    /**
     * totalMediaItems is set once before uploading and is the denominator of each progress
     * message. currentMediaProgress counts per-item callbacks.
     */
    private var totalMediaItems: Int = 0
    private var currentMediaProgress: Int = 0

    override suspend fun doWork(): Result {

        val filesToUpload = attachmentsUploadsRepository.getAll().toList()

        MTLogger.c("sync", "MediaUploadWorker filesToUpload: $filesToUpload")

        // With no pending records the manager is never called, but COMPLETED is still posted so
        // observers of media sync see it finish.
        if (filesToUpload.isEmpty()) {
            MTLogger.s("uploadRequests is empty - return success")
            SharedLiveData.workInfoLiveData.postValue(WorkInfoData(SyncType.SYNC_MEDIA, SyncStatus.COMPLETED))
            return Result.success()
        }

        totalMediaItems = filesToUpload.size

        val uploadManagerListener = object : MediaUploadManager.UploadManagerListener {

            override fun onMediaUploadCompleted() {
                MTLogger.c("sync", "onMediaUploadCompleted!")
                SharedLiveData.workInfoLiveData.postValue(WorkInfoData(SyncType.SYNC_MEDIA, SyncStatus.COMPLETED))
            }

            // Removes the uploaded entry from the db; progress advances even if the delete fails
            override suspend fun onSingleMediaUploadCompleted(uploadedId: Long) {
                MTLogger.c("sync", "onSingleMediaUploadCompleted deleting from db: $uploadedId")
                val res = attachmentsUploadsRepository.deleteAttachmentUploadById(uploadedId)
                if (res > 0) {
                    updateUploadProgress(uploadedId)
                } else {
                    MTLogger.c("sync", "onSingleMediaUploadCompleted delete error")
                    updateUploadProgress(uploadedId)
                }
            }
        }

        // The worker's result comes only from the manager's boolean. Records not reported through
        // onSingleMediaUploadCompleted are never deleted here and stay in the repository.
        val uploaded = mediaUploadManager.upload(filesToUpload, uploadManagerListener)

        return if (uploaded) {
            Result.success()
        } else {
            Result.failure()
        }
    }

    /**
     * Adds one per call and posts every value as a string. For example, with 3 files, the second
     * callback posts "(2/3) Files uploaded" with currentProgress "2" and totalItems "3".
     */
    internal fun updateUploadProgress(updatedId: Long) {
        currentMediaProgress++
        MTLogger.s("sync - updateUploadProgress: $currentMediaProgress")
        val message = "($currentMediaProgress/$totalMediaItems) Files uploaded"
        val progressData = mapOf(
                "currentProgress" to currentMediaProgress.toString(),
                "totalItems" to totalMediaItems.toString(),
                "message" to message,
                "updatedId" to updatedId.toString()

        )
        SharedLiveData.workInfoLiveData.postValue(WorkInfoData(SyncType.SYNC_MEDIA, SyncStatus.IN_PROGRESS, progressData))
    }
}
