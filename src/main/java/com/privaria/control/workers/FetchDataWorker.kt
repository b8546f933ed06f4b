package com.privaria.control.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.privaria.control.models.enteties.ProjectTimestampType
import com.privaria.control.models.httprequests.SyncPushRequest
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.LocalChangesRepository
import com.privaria.control.repositories.PendingDeletionRepository
import com.privaria.control.repositories.ProjectTimestampRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.utils.MTLogger
import com.privaria.control.workers.sync.SyncPushData
import com.privaria.control.workers.sync.writeDataToFile
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * First step of the sync chain: collects the local changes (dirties and pending deletions) into one
 * SyncPushData, writes it to a file and hands the path on as "file_path" to SyncPushWorker.
 */
@HiltWorker
class FetchDataWorker @AssistedInject constructor(
    @Assisted val appContext: Context,
    @Assisted params: WorkerParameters,
    private val projectTimestampRepository: ProjectTimestampRepository,
    private val currentUserRepository: CurrentUserRepository,
    private val localChangesRepository: LocalChangesRepository,
    private val projectsRepository: ProjectsRepository,
    private val pendingDeletionRepository: PendingDeletionRepository,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        MTLogger.c("sync", "FetchDataWorker started")
        return try {
            // The ids are read before the payload is built, so the push worker later clears only
            // the rows read at this moment, even if the payload query picks up newer ones.
            val dirtiesToSync = localChangesRepository.getDirtiesToSync()
            val pendingDeletionToSync = pendingDeletionRepository.getPendingDeletionIds()

            // Local changes first, then pending deletions, in one payload.
            val payload = buildList {
                addAll(localChangesRepository.getAllLocalChanges())
                addAll(pendingDeletionRepository.getLocalChanges())
            }

            // The project id is used only for the timestamp lookup and the log; the request
            // carries the sub-project id.
            val projectId = projectsRepository.getCurrentProjectId()
            // This is read only for the log below; the request does not carry it.
            val lastPushTimestamp = projectTimestampRepository.getTimestampByProjectId(projectId, ProjectTimestampType.SYNC_PUSH)
            // The request carries the sub-project id, as the zip backup does; -1 when none was
            // ever selected.
            val syncPushRequest = SyncPushRequest(
                projectsRepository.savedSubProjectId(),
                currentUserRepository.deviceKey,
                payload
            )
            MTLogger.c(
                "sync",
                "FetchDataWorker: projectId: $projectId, last push: $lastPushTimestamp, dirties: ${dirtiesToSync.size}, pending deletions: ${pendingDeletionToSync.size}, payload: ${payload.size}"
            )

            // The ids and the request go into a file rather than into Data, which WorkManager
            // limits to about 10 KB.
            val filePath = writeDataToFile(
                appContext,
                SyncPushData(dirtiesToSync.toMutableList(), pendingDeletionToSync.toMutableList(), syncPushRequest),
                "sync_push_data_file"
            )
            // Only the path goes on, and SyncPushWorker reads the file at "file_path".
            Result.success(Data.Builder().putString("file_path", filePath).build())
        } catch (e: Exception) {
            MTLogger.c("sync", "FetchDataWorker failed: $e")
            // This is a failure, not a retry: the rest of the chain does not run and nothing is
            // pushed.
            Result.failure()
        }
    }
}
