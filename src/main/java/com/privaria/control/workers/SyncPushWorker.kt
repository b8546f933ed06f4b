/*
 * Reads a serialized SyncPushData from the file named in the input data, sends its push request to
 * the server and, once the server returns a push id, asks the server to process that push. When
 * processing succeeds, the ids of the pushed dirties and the pending deletion ids are written to
 * two files in app storage, and their paths are returned as output data. The current project's
 * SYNC_PUSH timestamp is set to now before any network call. Every failure path after that point
 * restores the previous timestamp, while retry paths keep the new one. An empty payload skips the
 * network entirely.
 */
package com.privaria.control.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.privaria.control.features.login.loading.SyncRepository
import com.privaria.control.models.enteties.ProjectTimestampType
import com.privaria.control.repositories.ProjectTimestampRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.utils.MTLogger
import com.privaria.control.workers.sync.SyncPushData
import com.quabevel.monkeytechcore.models.ResponseError
import com.quabevel.monkeytechcore.models.ResponseSuccess
import com.quabevel.monkeytechcore.models.ResponseTimeoutError
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.Date

// Pushes dirties to the server and passes the synced ids on for deletion
@HiltWorker
class SyncPushWorker @AssistedInject constructor(
    @Assisted val appContext: Context,
    @Assisted params: WorkerParameters,
    private val projectTimestampRepository: ProjectTimestampRepository,
    private val syncRepository: SyncRepository,
    private val projectsRepository: ProjectsRepository,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        MTLogger.c("sync", "SyncPushDataHandlerWorker started")

        // A missing "file_path" key fails the work before any timestamp is touched.
        val filePath = inputData.getString("file_path") ?: return Result.failure()
        // If the deserialized object is not a SyncPushData, the safe cast yields null and the work
        // fails.
        val pushDataToSave = readDataFromFile(filePath) as? SyncPushData ?: return Result.failure()

        // The ids are taken from the same data that built the request, so the ids passed on for
        // deletion match what was pushed.
        val idsToDelete = pushDataToSave.dirtiesToSync.map { it.id }
        MTLogger.s("SyncPushDataHandlerWorker: idsToDelete: $idsToDelete")

        val syncPushRequest = pushDataToSave.syncPushRequest
        val currentProjectId = projectsRepository.getCurrentProjectId()
        // The old value is kept so that each failure branch below can put it back.
        val previousPushTimestamp = projectTimestampRepository.getTimestampByProjectId(
            currentProjectId,
            ProjectTimestampType.SYNC_PUSH
        )
        // The new timestamp is written before the push, so it already holds while the request is
        // in flight.
        projectTimestampRepository.updateTimestampForProject(
            currentProjectId,
            Date().time,
            ProjectTimestampType.SYNC_PUSH
        )
        try {
            // don't call sync if payload is empty
            if (syncPushRequest.payload.isEmpty()) {
                MTLogger.c("sync", "SyncPushDataHandlerWorker: payload is empty - skipped SyncPush")
                // An empty payload returns success without writing either file, and the new
                // timestamp stays.
                return Result.success(buildResult("", ""))
            }

            val syncPushResponse = syncRepository.syncPush(syncPushRequest)
            when (syncPushResponse) {
                is ResponseTimeoutError -> {
                    MTLogger.c("sync", "SyncPushDataHandlerWorker: sync push timeout")
                    // A timeout asks WorkManager to retry and does not restore the old timestamp.
                    return Result.retry()
                }

                is ResponseSuccess -> {
                    val syncPushId = syncPushResponse.data?.id
                    MTLogger.c("sync", "syncPushId: $syncPushId")

                    // if the sync push id is missing, return failure.
                    if (syncPushId == null) {
                        // Without a push id there is nothing to process, so the old timestamp is
                        // restored and the work fails.
                        projectTimestampRepository.updateTimestampForProject(
                            currentProjectId,
                            previousPushTimestamp,
                            ProjectTimestampType.SYNC_PUSH
                        )
                        return Result.failure()
                    }

                    // process sync
                    val processSyncResponse = syncRepository.processSyncPush(syncPushId)
                    when (processSyncResponse) {
                        is ResponseSuccess -> {
                            MTLogger.c(
                                "sync",
                                "processSyncPush success processSyncResult: $processSyncResponse"
                            )
                            // The file names are fixed and live in filesDir, so each successful
                            // run overwrites the files from the previous run.
                            val dirtiesFilePath = writeListToFile(appContext, idsToDelete, "dirties_ids_file")
                            val deletionsFilePath = writeListToFile(appContext, pushDataToSave.pendingDeletionToSync, "pending_deletion_ids_file")
                            return Result.success(buildResult(dirtiesFilePath, deletionsFilePath))
                        }

                        is ResponseError -> {
                            MTLogger.c("sync", "SyncPush process failed!!!!!")
                            projectTimestampRepository.updateTimestampForProject(
                                currentProjectId,
                                previousPushTimestamp,
                                ProjectTimestampType.SYNC_PUSH
                            )
                            return Result.failure()
                        }

                        else -> {
                            // Any processing response that is neither success nor error leads to a
                            // retry, and the timestamp is not restored.
                            MTLogger.c("sync", "sync push timeout")
                            return Result.retry()
                        }
                    }
                }

                else -> {
                    // Any push response other than success or timeout counts as a failure and
                    // restores the old timestamp.
                    MTLogger.c("sync", "SyncPush failed!!!!!")
                    projectTimestampRepository.updateTimestampForProject(
                        currentProjectId,
                        previousPushTimestamp,
                        ProjectTimestampType.SYNC_PUSH
                    )
                    return Result.failure()
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown by the push, the processing or the file writes all restore the old
            // timestamp and fail the work.
            MTLogger.c("sync", "doWork failed: $e")
            projectTimestampRepository.updateTimestampForProject(
                currentProjectId,
                previousPushTimestamp,
                ProjectTimestampType.SYNC_PUSH
            )
            return Result.failure()
        }
    }

    /**
     * Builds the worker's output data, holding the paths of the dirties file and the pending
     * deletion file.
     */
    private fun buildResult(dirtiesFilePath:String, pendingDeletionFilePath:String): Data {
        return Data.Builder()
            .putString("dirties_file_path", dirtiesFilePath)
            .putString("pending_deletion_file_path", pendingDeletionFilePath)
            .build()
    }

    /**
     * Serializes the whole list as a single object, replacing any existing file with the same
     * name, and returns the file's absolute path.
     */
    private fun writeListToFile(context: Context, list: List<Long>, fileName: String): String {
        val file = File(context.filesDir, fileName)

        ObjectOutputStream(FileOutputStream(file)).use { oos ->
            oos.writeObject(list)
        }

        return file.absolutePath
    }

    /**
     * Returns whatever single object was serialized into the file; a missing or unreadable file
     * throws instead of returning null.
     */
    private fun readDataFromFile(filePath: String): Any? {
        val file = File(filePath)
        return ObjectInputStream(file.inputStream()).use { it.readObject() }
    }
}
