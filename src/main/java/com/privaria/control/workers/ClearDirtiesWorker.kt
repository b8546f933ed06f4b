package com.privaria.control.workers

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.privaria.control.repositories.LocalChangesRepository
import com.privaria.control.repositories.PendingDeletionRepository
import com.privaria.control.utils.MTLogger
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import java.io.ObjectInputStream

/**
 * After a successful push and pull, removes the dirties and pending deletions the server has
 * processed. Their ids come from the files SyncPushWorker wrote ("dirties_file_path",
 * "pending_deletion_file_path"); an empty or missing path means nothing to remove.
 */
@HiltWorker
class ClearDirtiesWorker @AssistedInject constructor(
    @Assisted val appContext: Context,
    @Assisted params: WorkerParameters,
    private val localChangesRepository: LocalChangesRepository,
    private val pendingDeletionRepository: PendingDeletionRepository,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        MTLogger.c("sync", "ClearDirtiesWorker started")
        return try {
            val dirtiesIds = readIds(inputData.getString("dirties_file_path"))
            val pendingDeletionIds = readIds(inputData.getString("pending_deletion_file_path"))
            MTLogger.c("sync", "ClearDirtiesWorker: dirties: $dirtiesIds, pending deletions: $pendingDeletionIds")

            // If this throws, the pending deletions are left as they are and the worker fails.
            localChangesRepository.removeLocalChangesByIds(dirtiesIds)
            pendingDeletionRepository.removeLocalChangesByIds(pendingDeletionIds)
            Result.success()
        } catch (e: Exception) {
            // This is a failure, not a retry, so WorkManager does not run this worker again.
            MTLogger.c("sync", "ClearDirtiesWorker failed: $e")
            Result.failure()
        }
    }

    /**
     * Reads the List<Long> serialized at filePath; "" or null (no file) gives an empty list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun readIds(filePath: String?): List<Long> {
        if (filePath.isNullOrEmpty()) return emptyList()
        // Only the List type is checked by this cast; the element types are not. A non-empty path
        // with no file behind it throws here, and doWork turns that into a failure.
        return ObjectInputStream(File(filePath).inputStream()).use { it.readObject() } as List<Long>
    }
}
