package com.privaria.control.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.features.login.loading.SyncRepository
import com.privaria.control.managers.RepositoryProvider
import com.privaria.control.models.enteties.ActionType
import com.privaria.control.models.enteties.ProjectTimestampType
import com.privaria.control.models.httprequests.Syncable
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.ProjectTimestampRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.utils.MTLogger
import com.privaria.control.workers.sync.SharedLiveData
import com.privaria.control.workers.sync.UpdatedEntityLiveData
import com.quabevel.monkeytechcore.models.ResponseSuccess
import com.quabevel.monkeytechcore.models.ResponseTimeoutError
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.Date

/**
 * Pulls the current project's changes since its last SYNC_PULL timestamp and writes them into the
 * database through each entity's repository. Rows this device created under a local id come back
 * with that id in their sources; the local row is swapped for the server's and the rows pointing
 * at it are re-pointed. Reports progress as currentProgress / totalItems / message.
 */
@HiltWorker
class SyncPullWorker @AssistedInject constructor(
    @Assisted val appContext: Context,
    @Assisted params: WorkerParameters,
    private val repositoryProvider: RepositoryProvider,
    private val projectsRepository: ProjectsRepository,
    private val currentUserRepository: CurrentUserRepository,
    private val syncRepository: SyncRepository,
    private val projectTimestampRepository: ProjectTimestampRepository,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        MTLogger.c("sync", "SyncPullWorker started")
        val projectId = projectsRepository.getCurrentProjectId()
        return try {
            val lastPullTimestamp = projectTimestampRepository.getTimestampByProjectId(projectId, ProjectTimestampType.SYNC_PULL)
            // Taken before the request, so changes made on the server while the pull runs are
            // fetched again next time rather than missed.
            val pullStartedAt = Date().time
            // A total of 0 means the row count is not known yet.
            reportProgress(0, 0, "Fetching data from server..")

            when (val response = syncRepository.syncPull(projectId, lastPullTimestamp)) {
                is ResponseSuccess -> {
                    // A success with no body fails the worker and leaves the timestamp unchanged.
                    val result = response.data ?: return Result.failure()
                    val deviceKey = currentUserRepository.deviceKey
                    // Created rows are saved before updated ones.
                    val saved = result.getAllCreated() + result.getAllUpdated()
                    // Parents come first in the pull order, so deletions run in reverse.
                    val deleted = result.getAllDeleted().asReversed()
                    val total = saved.size + deleted.size
                    MTLogger.c("sync", "SyncPullWorker: projectId: $projectId, since: $lastPullTimestamp, saved: ${saved.size}, deleted: ${deleted.size}")

                    var done = 0
                    saved.forEach { item ->
                        save(item, deviceKey)
                        // With a total of 120, progress is published at 50 and at 100, and then as
                        // 120/120 below.
                        if (++done % PROGRESS_STEP == 0) reportProgress(done, total, "Saving data ($done/$total)")
                    }
                    deleted.forEach { item ->
                        repositoryProvider.getRepositoryByClass(item::class)?.deleteById((item as? CTRLBaseEntity)?.id)
                        if (++done % PROGRESS_STEP == 0) reportProgress(done, total, "Saving data ($done/$total)")
                    }
                    reportProgress(total, total, "Data saved")

                    // The timestamp moves only after every row is written; a failure before this
                    // point keeps the old one, so the same changes come back on the next pull.
                    projectTimestampRepository.updateTimestampForProject(projectId, pullStartedAt, ProjectTimestampType.SYNC_PULL)
                    // The input (the push worker's file paths) is passed on for ClearDirtiesWorker.
                    Result.success(
                        Data.Builder()
                            .putAll(inputData)
                            .putLong("currentSubProjectId", projectId)
                            .build()
                    )
                }

                is ResponseTimeoutError -> {
                    MTLogger.c("sync", "SyncPullWorker: timeout")
                    // On a timeout WorkManager retries with its backoff, and the timestamp is
                    // unchanged.
                    Result.retry()
                }

                else -> {
                    MTLogger.c("sync", "SyncPullWorker failed: $response")
                    // Any other response fails the worker and leaves the timestamp unchanged.
                    Result.failure()
                }
            }
        } catch (e: Exception) {
            MTLogger.c("sync", "SyncPullWorker doWork failed: $e")
            Result.failure()
        }
    }

    /**
     * Inserts or replaces the row. A row created on this device under a local id replaces that
     * local row; the repositories linked to its class move their references to the new id, and
     * observers of SharedLiveData.updatedEntityLiveData hear of the swap.
     */
    private suspend fun save(item: Syncable, deviceKey: String) {
        val repository = repositoryProvider.getRepositoryByClass(item::class)
        if (repository == null) {
            MTLogger.s("SyncPullWorker: no repository for ${item::class.simpleName}")
            return
        }
        // This throws ClassCastException for a Syncable that is not a CTRLBaseEntity; doWork
        // catches it and fails.
        val newId = (item as CTRLBaseEntity).id
        // Only rows this device created carry a local id for it; for all other rows clientId stays
        // null.
        val clientId = if (item.isCreatedByMe(deviceKey)) item.getClientId(deviceKey) else null

        // With no local id, or when the server kept the same id, this is a plain write and there
        // are no references to move.
        if (clientId == null || clientId == newId) {
            repository.insertReplace(item)
            return
        }

        MTLogger.c("sync", "SyncPullWorker: ${item::class.simpleName} $clientId -> $newId")
        // Repositories without a replace step answer -1 and the local row is deleted here.
        if (repository.updateDelete(clientId, item) == -1L) repository.deleteById(clientId)
        // The server's row is then written under newId.
        repository.insertReplace(item)

        // With no entity for the repository, the row stays saved under newId, but no references
        // are moved and no event is posted.
        val entity = repositoryProvider.getEntityByRepository(repository) ?: return
        repositoryProvider.getRelatedRepositoriesByClass(item::class)?.forEach {
            it.updateRelatedIds(entity, clientId, newId)
        }
        // postValue is used because this runs off the main thread; observers may see only the last
        // of several quick swaps.
        SharedLiveData.updatedEntityLiveData.postValue(UpdatedEntityLiveData(ActionType.UPDATE, entity, newId, clientId))
    }

    private suspend fun reportProgress(current: Int, total: Int, message: String) {
        setProgress(
            Data.Builder()
                .putInt("currentProgress", current)
                .putInt("totalItems", total)
                .putString("message", message)
                .build()
        )
    }

    companion object {
        /** Progress is published every this many rows. */
        private const val PROGRESS_STEP = 50
    }
}
