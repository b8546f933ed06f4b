/*
 * Runs background sync through WorkManager from one shared instance, using a non-null workManager
 * field as the sync-in-progress gate. enqueueSyncWork chains push, pull, clear-dirties and
 * media-upload requests, while the other entry points enqueue a single pull or zip request. Each
 * observed request has its WorkInfo turned into a SyncStatus and posted to
 * SharedLiveData.workInfoLiveData, tagged with a SyncType. clearWorker resets the success flags
 * and nulls workManager so the next enqueue can start; it runs on an ERROR status, once pull,
 * delete and media have all succeeded, or when a forced pull finishes.
 */
package com.privaria.control.workers.sync

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.privaria.control.models.enteties.SyncStatus
import com.privaria.control.utils.MTLogger
import com.privaria.control.workers.ClearDirtiesWorker
import com.privaria.control.workers.MediaUploadWorker
import com.privaria.control.workers.SendZipWorker
import com.privaria.control.workers.SyncPullWorker
import com.privaria.control.workers.SyncPushWorkerBackup
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.Pair

/**
 * The private constructor makes every caller share the instance from getInstance, so the fields
 * below are process-wide sync state.
 */
class WorkManagerUtilsBackup private constructor() {
    /**
     * Non-null while a sync started here is running; the enqueue methods skip when it is set, and
     * clearWorker resets it to null.
     */
    var workManager: WorkManager? = null
    private var clearDirtiesWorkId: UUID? = null
    /**
     * These three flags are set by observers on success; once all are true the run counts as done
     * and clearWorker resets them.
     */
    var syncPullCompletedSuccessfully = false
    var syncMediaCompletedSuccessfully = false
    var syncDeleteCompletedSuccessfully = false

    companion object {

        /**
         * Initial retry delay of 30000 ms; with EXPONENTIAL backoff WorkManager doubles it on each
         * retry, e.g. 30 s, 60 s, 120 s.
         */
        private const val SYNC_BACKOFF_DELAY_MILLIS = 30000L

        @Volatile
        private var instance: WorkManagerUtilsBackup? = null

        fun getInstance(): WorkManagerUtilsBackup {
            return instance ?: synchronized(this) {
                instance ?: WorkManagerUtilsBackup().also { instance = it }
            }
        }
    }

    fun enqueueSyncWork(context: Context) {
        MTLogger.c(
            "sync",
            "current sync in progress - $workManager"
        )
        //if sync is not in progress
        if (workManager == null) {
            workManager = WorkManager.getInstance(context)
            val syncPush = OneTimeWorkRequest.Builder(SyncPushWorkerBackup::class.java)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    SYNC_BACKOFF_DELAY_MILLIS, TimeUnit.MILLISECONDS
                )
                .build()
            val syncPull = OneTimeWorkRequest.Builder(SyncPullWorker::class.java)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    SYNC_BACKOFF_DELAY_MILLIS, TimeUnit.MILLISECONDS
                )
                .build()
            val clearDirties =
                OneTimeWorkRequest.Builder(ClearDirtiesWorker::class.java)
                    .build()
            val syncMedia = OneTimeWorkRequest.Builder(MediaUploadWorker::class.java)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    SYNC_BACKOFF_DELAY_MILLIS, TimeUnit.MILLISECONDS
                )
                .build()
            // Each request starts only after the previous one succeeds; if one fails, WorkManager
            // also marks its dependents FAILED.
            workManager!!
                .beginWith(syncPush)
                .then(syncPull)
                .then(clearDirties)
                .then(syncMedia)
                .enqueue()

            // Each observer is tagged with its own SyncType so listeners can tell the chain's
            // steps apart.
            observeWorkInfo(workManager!!, syncPush.id, SyncType.SYNC_PUSH)
            observeWorkInfo(workManager!!, syncPull.id, SyncType.SYNC_PULL)
            observeWorkInfo(workManager!!, clearDirties.id, SyncType.DELETE_DIRTIES)
            observeWorkInfo(workManager!!, syncMedia.id, SyncType.SYNC_MEDIA)
        } else {
            MTLogger.c(
                "sync",
                "sync passed - there is already a sync in progress"
            )
        }
    }
    /**
     * Returns the manager and the request so the caller can follow this pull itself, or null when
     * a sync is already running.
     */
    fun enqueueInitialProjectSyncWork(context: Context): Pair<WorkManager, OneTimeWorkRequest>? {
        MTLogger.c(
            "sync",
            "current sync in progress - $workManager"
        )
        //if sync is not in progress
        if (workManager == null) {
            val request = OneTimeWorkRequest.from(SyncPullWorker::class.java)
            workManager = WorkManager.getInstance(context)
            observeWorkInfo(workManager!!, request.id, SyncType.SYNC_PUSH)
            workManager!!.beginWith(request)
                .enqueue()
            return Pair(workManager!!, request)
        } else {
            MTLogger.c(
                "sync",
                "sync passed - there is already a sync in progress"
            )
        }
        return null
    }

    /**
     * Records the request id so that clearWorker can cancel this standalone request.
     */
    private fun enqueueClearDirtiesWorker(workManager: WorkManager) {
        val request = OneTimeWorkRequest.from(ClearDirtiesWorker::class.java)
        clearDirtiesWorkId = request.id
        workManager.enqueue(request)
        observeWorkInfo(workManager,request.id,SyncType.DELETE_DIRTIES)
    }

    /**
     * Neither reads nor sets the workManager field, so a zip upload can run alongside a sync
     * without blocking it.
     */
    fun enqueueZipWork(context: Context) {
        MTLogger.c("sync", "enqueueZipWork start")
        val sendZip = OneTimeWorkRequest.from(SendZipWorker::class.java)
        val workManager = WorkManager.getInstance(context)
        observeWorkInfo(workManager, sendZip.id,SyncType.SEND_ZIP)
        workManager.beginWith(sendZip)
            .enqueue()
        MTLogger.c("sync", "enqueueZipWork done")
    }

    private fun observeWorkInfo(workManager: WorkManager, workRequestId: UUID, syncType: SyncType) {
        val workInfoLiveData = workManager.getWorkInfoByIdLiveData(workRequestId)
        workInfoLiveData.observeForever { workInfo ->
            if (workInfo != null) {
                // FAILED is checked before isFinished because FAILED is also a finished state;
                // SUCCEEDED and CANCELLED map to COMPLETED, and BLOCKED or RUNNING map to
                // IN_PROGRESS.
                val status = when {
                    workInfo.state == WorkInfo.State.FAILED -> SyncStatus.ERROR
                    workInfo.state.isFinished -> SyncStatus.COMPLETED
                    workInfo.state == WorkInfo.State.ENQUEUED -> SyncStatus.IDLE
                    else -> SyncStatus.IN_PROGRESS
                }
                SharedLiveData.workInfoLiveData.postValue(
                    WorkInfoData(
                        syncType,
                        status,
                        workInfo.outputData.keyValueMap as Map<String, String>
                    )
                )
                if (status == SyncStatus.ERROR) clearWorker()
                if (syncType == SyncType.SYNC_PULL && workInfo.state == WorkInfo.State.SUCCEEDED)
                    syncPullCompletedSuccessfully = true
                if (syncType == SyncType.SYNC_MEDIA && workInfo.state == WorkInfo.State.SUCCEEDED)
                    syncMediaCompletedSuccessfully = true
                if (syncType == SyncType.DELETE_DIRTIES && workInfo.state == WorkInfo.State.SUCCEEDED)
                    syncDeleteCompletedSuccessfully = true
                // Clears only after all three have succeeded, e.g. pull then delete succeed, and
                // the media success finally triggers clearWorker.
                if (syncPullCompletedSuccessfully && syncMediaCompletedSuccessfully && syncDeleteCompletedSuccessfully)
                    clearWorker()
            }
        }
    }

    fun forceSyncPull(context: Context) {
        MTLogger.c("sync","forceSyncPull: $workManager")
        if (workManager == null) {
            workManager = WorkManager.getInstance(context)
            val request = OneTimeWorkRequest.from(SyncPullWorker::class.java)

            // The observer is registered before enqueue, and it clears on any finished state,
            // including failure and cancellation.
            workManager?.getWorkInfoByIdLiveData(request.id)?.observeForever { workInfo ->
                if (workInfo != null) {

                    MTLogger.c("sync","SyncPullWorker state: ${workInfo.state}")

                    val status = when {
                        workInfo.state == WorkInfo.State.FAILED -> SyncStatus.ERROR
                        workInfo.state.isFinished -> SyncStatus.COMPLETED
                        workInfo.state == WorkInfo.State.ENQUEUED -> SyncStatus.IDLE
                        else -> SyncStatus.IN_PROGRESS
                    }

                    SharedLiveData.workInfoLiveData.postValue(WorkInfoData(SyncType.SYNC_PULL, status, workInfo.outputData.keyValueMap as Map<String, String>))

                    if (workInfo.state.isFinished) {
                        clearWorker()
                    }
                }
            }

            workManager!!.beginWith(request).enqueue()
        }
    }


    fun clearWorker() {
        MTLogger.c("sync", "clearWorker start")
        syncPullCompletedSuccessfully = false
        syncMediaCompletedSuccessfully = false
        syncDeleteCompletedSuccessfully = false
        // Cancels the standalone clear-dirties request if one was recorded; pruneWork then removes
        // finished work records from WorkManager's database.
        clearDirtiesWorkId?.let { id ->
            workManager?.cancelWorkById(id)
        }
        workManager?.pruneWork()
        // Nulling the field last reopens the gate, so the next enqueue call starts a new run.
        workManager = null
        MTLogger.c("sync", "clearWorker done")
    }
}
