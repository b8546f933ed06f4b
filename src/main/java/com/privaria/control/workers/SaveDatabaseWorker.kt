package com.privaria.control.workers

import android.content.Context
import androidx.core.content.FileProvider
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.privaria.control.common.Consts
import com.privaria.control.utils.MTLogger
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Zips the database file (with its -wal and -shm companions when present) into the cache dir for
 * the backup e-mail, and outputs its shareable content uri as "DB_ZIP_FILE_PATH".
 */
@HiltWorker
class SaveDatabaseWorker @AssistedInject constructor(
    @Assisted val appContext: Context,
    @Assisted params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        MTLogger.s("SaveDatabaseWorker started")
        return try {
            val dbFile = appContext.getDatabasePath(Consts.DB_NAME)
            // With write-ahead logging, recent writes may still be in the -wal file, so a zip
            // without it could miss them.
            val files = listOf(dbFile, File(dbFile.path + "-wal"), File(dbFile.path + "-shm")).filter { it.exists() }
            if (files.isEmpty()) {
                MTLogger.s("SaveDatabaseWorker: no database file at $dbFile")
                // With no database file at all, no zip is written and no uri is output.
                return Result.failure()
            }

            // A fixed name in the cache dir, so each export overwrites the previous one.
            val zipFile = File(appContext.cacheDir, "ctrl_database_backup.zip")
            // The stream is closed before the uri and the length are read, so the logged size is
            // final.
            ZipOutputStream(zipFile.outputStream()).use { zipOut ->
                files.forEach { file ->
                    zipOut.putNextEntry(ZipEntry(file.name))
                    file.inputStream().use { it.copyTo(zipOut) }
                    zipOut.closeEntry()
                }
            }

            // Shared through the app's FileProvider so the mail app can read the attachment.
            val uri = FileProvider.getUriForFile(appContext, "com.privaria.control.fileprovider", zipFile)
            MTLogger.s("SaveDatabaseWorker done: $uri (${zipFile.length()} bytes)")
            Result.success(Data.Builder().putString("DB_ZIP_FILE_PATH", uri.toString()).build())
        } catch (e: Exception) {
            MTLogger.s("SaveDatabaseWorker failed: $e")
            Result.failure()
        }
    }
}
