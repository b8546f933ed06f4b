/*
 * Schedules the app's sync jobs as one-time WorkManager requests and republishes each job's
 * progress as a SyncStatus on SharedLiveData.workInfoLiveData. The nullable workManager field
 * doubles as the "sync in progress" guard: enqueueSyncWork, forceSyncPull and
 * enqueueInitialProjectSyncWork schedule work only while it is null and then set it, and
 * clearWorker sets it back to null. observeWorkInfo maps each WorkInfo update to a status, posts
 * it and records success of the pull, media and delete jobs. Once all three have succeeded, or any
 * observed job fails, clearWorker resets the flags and releases the guard.
 */
package com.privaria.control.workers.sync

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.privaria.control.models.enteties.SyncStatus
import com.privaria.control.utils.MTLogger
import com.privaria.control.workers.ClearDirtiesWorker
import com.privaria.control.workers.FetchDataWorker
import com.privaria.control.workers.MediaUploadWorker
import com.privaria.control.workers.SendZipWorker
import com.privaria.control.workers.SyncPullWorker
import com.privaria.control.workers.SyncPushWorker
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Singleton reached through getInstance; the private constructor blocks other instantiation, so
 * the flags and guard are shared by every caller.
 */
class WorkManagerUtils private constructor() {

    /**
     * Set only by enqueueClearDirtiesWorker and read by clearWorker to cancel that request;
     * clearWorker does not reset it.
     */
    private var clearDirtiesWorkId: UUID? = null

    /**
     * Each flag turns true when its job reports SUCCEEDED in observeWorkInfo; clearWorker sets all
     * three back to false.
     */
    var syncPullCompletedSuccessfully = false
    var syncMediaCompletedSuccessfully = false
    var syncDeleteCompletedSuccessfully = false

    /**
     * Non-null means a sync is running; the enqueue methods test it before scheduling anything.
     */
    var workManager: WorkManager? = null

    companion object {
        /**
         * Volatile plus the second null check inside synchronized gives double-checked locking:
         * two threads racing on the first call both may see null, but only the first one into the
         * lock creates the instance.
         */
        @Volatile
        private var instance: WorkManagerUtils? = null

        fun getInstance(): WorkManagerUtils {
            return instance ?: synchronized(this) {
                instance ?: WorkManagerUtils().also { instance = it }
            }
        }
    }

    fun enqueueSyncWork(context: Context) {
        MTLogger.c("sync", "current sync in progress - $workManager")
        if (workManager == null) {
            workManager = WorkManager.getInstance(context)

            // Exponential backoff from 30000 ms means a retried worker waits about 30 s, then 60
            // s, then 120 s, up to WorkManager's maximum delay.
            val fetchDataRequest = OneTimeWorkRequestBuilder<FetchDataWorker>()
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000, TimeUnit.MILLISECONDS)
                .build()

            val syncPushWorkRequest = OneTimeWorkRequestBuilder<SyncPushWorker>()
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000, TimeUnit.MILLISECONDS)
                .build()

            val syncPullWorkerRequest = OneTimeWorkRequestBuilder<SyncPullWorker>()
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000, TimeUnit.MILLISECONDS)
                .build()

            // No backoff criteria here, so a retry of this worker uses the library's default
            // backoff.
            val deleteDirtiesWorkerRequest =
                OneTimeWorkRequestBuilder<ClearDirtiesWorker>()
                    .build()

            val syncMediaWorkRequest = OneTimeWorkRequestBuilder<MediaUploadWorker>()
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000, TimeUnit.MILLISECONDS)
                .build()

            // With then, each request starts only after the previous one succeeds; when one fails,
            // WorkManager marks every later request in the chain as failed too.
            val workRequest = workManager!!
                .beginWith(fetchDataRequest)
                .then(syncPushWorkRequest)
                .then(syncPullWorkerRequest)
                .then(deleteDirtiesWorkerRequest)
                .then(syncMediaWorkRequest)

            workRequest.enqueue()

//          After running all the workers, we need to verify if syncPull, syncMedia and deleteDirties workers were completed successfully, and if so, clean the workManager instance
            observeWorkInfo(workManager!!, fetchDataRequest.id, SyncType.FETCH_DATA)
            // Because a failure propagates down the chain, several observers may call clearWorker
            // in turn; it tolerates a workManager that is already null.
            observeWorkInfo(workManager!!, syncPushWorkRequest.id, SyncType.SYNC_PUSH)
            observeWorkInfo(workManager!!, syncPullWorkerRequest.id, SyncType.SYNC_PULL)
            observeWorkInfo(workManager!!, deleteDirtiesWorkerRequest.id, SyncType.DELETE_DIRTIES)
            observeWorkInfo(workManager!!, syncMediaWorkRequest.id, SyncType.SYNC_MEDIA)

        } else {
            MTLogger.c("sync", "sync passed - there is already a sync in progress")
        }
    }

    private fun observeWorkInfo(
        workManager: WorkManager,
        workRequestId: UUID,
        syncType: SyncType
    ) {

        // observeForever needs no lifecycle owner, so updates arrive without any screen open, and
        // the observer is not removed here; LiveData requires this call on the main thread.
        workManager.getWorkInfoByIdLiveData(workRequestId).observeForever { workInfo ->
            workInfo?.let {
                // FAILED is tested before isFinished because FAILED is itself a finished state;
                // SUCCEEDED and CANCELLED become COMPLETED, ENQUEUED becomes IDLE, and RUNNING or
                // BLOCKED become IN_PROGRESS.
                val status = when {
                    it.state == WorkInfo.State.FAILED -> SyncStatus.ERROR
                    it.state.isFinished -> SyncStatus.COMPLETED
                    it.state == WorkInfo.State.ENQUEUED -> SyncStatus.IDLE
                    else -> SyncStatus.IN_PROGRESS
                }

                // postValue may be called from any thread, but updates posted in quick succession
                // can collapse so observers see only the last one.
                SharedLiveData.workInfoLiveData.postValue(
                    WorkInfoData(
                        syncType = syncType,
                        syncStatus = status,
                        workInfo = it.outputData.keyValueMap as Map<String, String>
                    )
                )

                // A failure releases the guard at once so the next sync request is not rejected.
                if (status == SyncStatus.ERROR) {
                    clearWorker()
                }

                when (syncType) {
                    SyncType.SYNC_PULL -> {
                        if (it.state == WorkInfo.State.SUCCEEDED)
                            syncPullCompletedSuccessfully = true
                    }

                    SyncType.SYNC_MEDIA -> {
                        if (it.state == WorkInfo.State.SUCCEEDED)
                            syncMediaCompletedSuccessfully = true
                    }

                    SyncType.DELETE_DIRTIES -> {
                        if (it.state == WorkInfo.State.SUCCEEDED)
                            syncDeleteCompletedSuccessfully = true
                    }

                    else -> {
                        //ignore
                    }

                }

                // Checked on every update of any job; true only after the pull, media and delete
                // jobs each reported SUCCEEDED since the last clearWorker.
                if (syncPullCompletedSuccessfully && syncMediaCompletedSuccessfully && syncDeleteCompletedSuccessfully) {
                    clearWorker()
                }
            }
        }
    }

    /**
     * Runs a single SyncPullWorker under the same guard; its inline observer releases the guard on
     * any finished state, unlike observeWorkInfo, which waits for all three success flags.
     */
    fun forceSyncPull(context: Context) {
        MTLogger.c("sync", "forceSyncPull: $workManager")
        if (workManager == null) {
            workManager = WorkManager.getInstance(context)

            val oneTimeWorkRequest =
                OneTimeWorkRequest.from(SyncPullWorker::class.java)

            workManager?.getWorkInfoByIdLiveData(oneTimeWorkRequest.id)
                ?.observeForever { workInfo ->
                    workInfo?.let {
                        val status = when {
                            workInfo.state == WorkInfo.State.FAILED -> SyncStatus.ERROR
                            workInfo.state.isFinished -> SyncStatus.COMPLETED
                            workInfo.state == WorkInfo.State.ENQUEUED -> SyncStatus.IDLE
                            else -> SyncStatus.IN_PROGRESS
                        }

                        MTLogger.c("sync", "SyncPullWorker state: ${workInfo.state}")

                        SharedLiveData.workInfoLiveData.postValue(
                            WorkInfoData(
                                syncType = SyncType.SYNC_PULL,
                                syncStatus = status,
                                workInfo = it.outputData.keyValueMap as Map<String, String>
                            )
                        )

                        // SUCCEEDED, FAILED and CANCELLED all count as finished, so any outcome
                        // lets a new sync start.
                        if (workInfo.state.isFinished) {
                            clearWorker()
                        }
                    }
                }

            workManager!!
                .beginWith(oneTimeWorkRequest)
                .enqueue()
        }
    }

    /**
     * Returns the manager and request so the caller can follow or cancel that job; returns null
     * when a sync already holds the guard.
     */
    fun enqueueInitialProjectSyncWork(context: Context): Pair<WorkManager, OneTimeWorkRequest>? {
        MTLogger.c("sync", "current sync in progress - $workManager")
        if (workManager == null) {
            val syncPullWorkerRequest =
                OneTimeWorkRequest.from(SyncPullWorker::class.java)

            workManager = WorkManager.getInstance(context)

            observeWorkInfo(
                workManager = workManager!!,
                workRequestId = syncPullWorkerRequest.id,
                syncType = SyncType.SYNC_PUSH
            )

            workManager!!
                .beginWith(syncPullWorkerRequest)
                .enqueue()

            return Pair(workManager!!, syncPullWorkerRequest)
        } else {
            MTLogger.c("sync", "sync passed - there is already a sync in progress")
        }
        return null
    }


    private fun enqueueClearDirtiesWorker(
        workManager: WorkManager,
    ) {
        val clearDirtiesWorkRequest =
            OneTimeWorkRequest.from(ClearDirtiesWorker::class.java)

        // Stored so clearWorker can cancel this request by id.
        clearDirtiesWorkId = clearDirtiesWorkRequest.id

        workManager.enqueue(clearDirtiesWorkRequest)

        observeWorkInfo(
            workManager = workManager,
            workRequestId = clearDirtiesWorkRequest.id,
            syncType = SyncType.DELETE_DIRTIES
        )
    }

    /**
     * Neither checks nor sets the guard, so it can run alongside a sync; its observer still calls
     * clearWorker if the zip job fails, which also releases the guard of a running sync.
     */
    fun enqueueZipWork(context: Context) {
        MTLogger.c("sync", "enqueueZipWork start")
        val sendZipWorkRequest = OneTimeWorkRequest.from(SendZipWorker::class.java)

        val workManager = WorkManager.getInstance(context)

        observeWorkInfo(
            workManager = workManager,
            workRequestId = sendZipWorkRequest.id,
            syncType = SyncType.SEND_ZIP
        )

        workManager
            .beginWith(sendZipWorkRequest)
            .enqueue()

        MTLogger.c("sync", "enqueueZipWork done")
    }

    //Resets the flags, cancels the clear-dirties work, prunes finished work and drops the workManager instance
    fun clearWorker() {
        MTLogger.c("sync", "clearWorker start")
        syncPullCompletedSuccessfully = false
        syncMediaCompletedSuccessfully = false
        syncDeleteCompletedSuccessfully = false

        // Cancelling is a no-op when that work has already finished.
        clearDirtiesWorkId?.let {
            workManager?.cancelWorkById(it)
        }

        // pruneWork removes records of finished work from WorkManager's database, so their states
        // can no longer be looked up by id.
        workManager?.pruneWork()
        // Nulling the field last reopens the guard: the next enqueue call fetches a manager again
        // and schedules fresh requests.
        workManager = null
        MTLogger.c("sync", "clearWorker done")
    }
}
