/*
 * Pushes this device's local changes and pending deletions to the server as one request, then asks
 * the server to process that push using the id it returns. Before any network call it stores the
 * current time as the project's SYNC_PUSH timestamp. The failure paths put the earlier value back,
 * while timeouts return retry and leave the new value in place. When the push succeeds, or there
 * is nothing to send, it returns the ids of the dirty records and pending deletions as output Data
 * for the next worker.
 */
package com.privaria.control.workers

import android.content.Context
import android.content.SharedPreferences
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.privaria.control.features.login.loading.SyncRepository
import com.privaria.control.models.enteties.ProjectTimestampType
import com.privaria.control.models.httprequests.SyncPushRequest
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.LocalChangesRepository
import com.privaria.control.repositories.PendingDeletionRepository
import com.privaria.control.repositories.ProjectTimestampRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.ResponseError
import com.quabevel.monkeytechcore.models.ResponseSuccess
import com.quabevel.monkeytechcore.models.ResponseTimeoutError
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Date

@HiltWorker
class SyncPushWorkerBackup @AssistedInject constructor(
    @Assisted val appContext: Context,
    @Assisted params: WorkerParameters,

    private val projectTimestampRepository: ProjectTimestampRepository,
    private val currentUserRepository: CurrentUserRepository,
    private val sharedPreferences: SharedPreferences,
    private val syncRepository: SyncRepository,
    private val localChangesRepository: LocalChangesRepository,
    private val projectsRepository: ProjectsRepository,
    private val pendingDeletionRepository: PendingDeletionRepository
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        MTLogger.c("sync", "SyncPushWorker started")

        // These id lists are read before the payload is built and by separate repository calls.
        // The ids handed on are therefore this snapshot, not derived from the payload that is
        // sent.
        val dirties = localChangesRepository.getDirtiesToSync()
        val pendingDeletionToSync = pendingDeletionRepository.getPendingDeletionIds()

        val dirtiesIds = dirties.map { it.id }.apply {
            MTLogger.s("SyncPushWorker: idsToDelete: $this")
        }

        val requestBody = getSyncPushRequest()

        val projectId = projectsRepository.getCurrentProjectId()
        // The previous timestamp is read before it is overwritten below, so every failure path can
        // restore it.
        val timestamp = projectTimestampRepository.getTimestampByProjectId(
            projectId = projectId,
            type = ProjectTimestampType.SYNC_PUSH,
        )

        // Epoch milliseconds, written before the request is sent. Only the failure paths roll it
        // back, so after a success, a skip or a retry it stays at this value.
        val newTimestamp = Date().time
        projectTimestampRepository.updateTimestampForProject(
            projectId = projectId,
            newTimestamp = newTimestamp,
            type = ProjectTimestampType.SYNC_PUSH,
        )

        return try {
            // if empty payload no reason to push request to server
            if (requestBody.payload.isEmpty()) {
                MTLogger.c("sync", "payload is empty - skipped SyncPush")

                // Skipping still counts as success and still outputs the ids, so the next worker
                // runs as it would after a real push.
                val outputData = buildResult(
                    dirtiesIds = dirtiesIds,
                    pendingDeletionToSync = pendingDeletionToSync
                )

                return Result.success(outputData)
            }

            // API Call
            when (val syncPushResponse = syncRepository.syncPush(requestBody)) {
                is ResponseSuccess -> {

                    val syncPushId = syncPushResponse.data?.id
                    MTLogger.c("sync", "syncPushId: $syncPushId")

                    // A success response with no id cannot be processed, so the work fails, and
                    // the earlier timestamp is restored as on the other failure paths.
                    if (syncPushId == null) {
                        projectTimestampRepository.updateTimestampForProject(
                            projectId = projectId,
                            newTimestamp = timestamp,
                            type = ProjectTimestampType.SYNC_PUSH,
                        )
                        return Result.failure()
                    }

                    // The second call asks the server to process the push identified by
                    // syncPushId. Only its success produces output ids.
                    when (val syncProcessResponse = syncRepository.processSyncPush(syncPushId)) {
                        is ResponseSuccess -> {
                            MTLogger.c(
                                "sync",
                                "sync push  success processSyncPushId: $syncProcessResponse"
                            )

                            // hand the synced ids over to the next worker
                            val outputData = buildResult(
                                dirtiesIds = dirtiesIds,
                                pendingDeletionToSync = pendingDeletionToSync
                            )

                            Result.success(outputData)
                        }

                        is ResponseError -> {
                            MTLogger.c("sync", "SyncPush process failed!!!!!")
                            projectTimestampRepository.updateTimestampForProject(
                                projectId = projectId,
                                newTimestamp = timestamp,
                                type = ProjectTimestampType.SYNC_PUSH,
                            )
                            Result.failure()
                        }

                        else -> {
                            MTLogger.c("sync", "sync push timeout")
                            Result.retry()
                        }
                    }
                }

                is ResponseTimeoutError -> {
                    MTLogger.c("sync", "sync push timeout")
                    Result.retry()
                }

                else -> {
                    MTLogger.c("sync", "SyncPush failed!!!!!")
                    projectTimestampRepository.updateTimestampForProject(
                        projectId = projectId,
                        newTimestamp = timestamp,
                        type = ProjectTimestampType.SYNC_PUSH,
                    )
                    Result.failure()
                }
            }
        } catch (e: Exception) {
            MTLogger.c("sync", "doWork failed: $e")
            projectTimestampRepository.updateTimestampForProject(
                projectId = projectId,
                newTimestamp = timestamp,
                type = ProjectTimestampType.SYNC_PUSH,
            )
            Result.failure()
        }
    }

    /**
     * The project id sent here comes from the "currentSubProjectId" preference and is -1 if it was
     * never stored. This differs from the id used for the timestamps in doWork.
     */
    private suspend fun getSyncPushRequest(): SyncPushRequest {
        val deviceKey = currentUserRepository.deviceKey
        val currentProjectId =
            sharedPreferences.getLong("currentSubProjectId", -1L)

        // The payload is the local changes followed by the pending-deletion changes. It is empty
        // only when both are empty, and doWork then skips the push.
        val payload = buildList {
            addAll(localChangesRepository.getAllLocalChanges())
            addAll(pendingDeletionRepository.getLocalChanges())
        }

        MTLogger.d(
            "sync",
            "getSyncPushRequest: deviceKey: $deviceKey, currentProjectId: $currentProjectId, payload: $payload"
        )

        return SyncPushRequest(
            project_id = currentProjectId,
            device_key = deviceKey,
            payload = payload.toMutableList(),
        )
    }

    /**
     * Packs both id lists as long arrays under fixed keys, which the consuming worker must read
     * with getLongArray. WorkManager limits the size of Data, so a very large id list makes build
     * throw inside the try in doWork.
     */
    private fun buildResult(
        dirtiesIds: List<Long>,
        pendingDeletionToSync: List<Long>
    ): Data {
        return Data.Builder()
            .putLongArray("dirties_file_path", dirtiesIds.toLongArray())
            .putLongArray(
                "pending_deletion_file_path",
                pendingDeletionToSync.toLongArray()
            )
            .build()
    }
}
