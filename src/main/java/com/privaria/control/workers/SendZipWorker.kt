/*
 * Packages pending local changes and photo attachments into a ZIP in the shared Documents/CTRL
 * folder as a background WorkManager job. doWork builds a sync request from the stored sub-project
 * id, device key and local changes, then writes it as JSON through MediaStore. It then writes a
 * ZIP holding the attachment photos, that JSON and one extra entry per upload record. Both files
 * are inserted through MediaStore and resolved back to filesystem paths, because the ZIP step
 * reads the JSON with java.io.File. The ZIP's path is passed on as the ZIP_FILE output, and when
 * there are no changes and no uploads no files are written.
 */
package com.privaria.control.workers

import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.privaria.control.models.httprequests.SyncPushRequest
import com.privaria.control.repositories.AttachmentRepository
import com.privaria.control.repositories.AttachmentUploadsRepository
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.LocalChangesRepository
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import com.google.gson.Gson
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.File
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hilt supplies the repositories and preferences, while WorkManager supplies the context and
 * parameters through the assisted arguments.
 */
@HiltWorker
class SendZipWorker@AssistedInject constructor(
    @Assisted val appContext: Context,
    @Assisted params: WorkerParameters,
    private val attachmentRepository: AttachmentRepository,
    private val currentUserRepository: CurrentUserRepository,
    private val sharedPreferences: SharedPreferences,
    private val localChangesRepository: LocalChangesRepository,
    private val attachmentUploadsRepository: AttachmentUploadsRepository
) : CoroutineWorker(appContext, params) {


    /**
     * Any exception thrown below ends in Result.failure(), including the IOExceptions raised by
     * the save helpers, so WorkManager does not retry the job from this path.
     */
    override suspend fun doWork(): Result {
        MTLogger.s("doWork started")
        return try {
            val syncPushRequest = getSyncPushRequest()
            val attachmentUploads = attachmentUploadsRepository.getAll().toList()
            // Uploads with a null path are dropped here, so this list can be shorter than
            // attachmentUploads.
            val listOfAttachmentNames = attachmentUploads.mapNotNull {
                it.path
            }
            // The lambda never yields null, because a null field is concatenated as the text null,
            // so every upload gives one label. For example, fileName a.jpg and path b.jpg give
            // "fileName: a.jpg + path: b.jpg", and each label becomes a ZIP entry name.
            val attachmentsData = attachmentUploads.mapNotNull {
                "fileName: " + it.fileName + " + path: " + it.path
            }

            // The sync is skipped only when both are empty, and the output then has no ZIP_FILE
            // key, so a reader of this output must cope with it being absent.
            if (syncPushRequest.payload.isEmpty() && attachmentUploads.isEmpty()) {
                MTLogger.s("payload is empty - skipped SyncPush")

                return Result.success(
                    Data.Builder()
                        .put("currentSubProjectId", 1) //todo remove hardcode
                        .build()
                )
            }

            // Attachments are looked up under a fixed Pictures/CTRL directory by the path stored
            // with each upload, the photo's file name there; the upload's fileName is the name
            // the server gets.
            val listOfUri = listOfAttachmentNames.map { fileName ->
                val file = File("/storage/emulated/0/Pictures/CTRL/" + fileName)
                Uri.fromFile(file)
            }
            MTLogger.s("filesToZip  : $listOfUri")

            // Gson serializes the whole request, including sub-project id and device key, and that
            // text is the JSON file's content.
            val gson = Gson().toJson(syncPushRequest)
            val jsonFileNameComplete = saveJsonToStorage(
                jsonContent = gson
            )
            MTLogger.s("jsonFile: $jsonFileNameComplete")

            // The ZIP name is the user's full name with spaces turned to underscores, plus "_id_"
            // and the id, and it has no time part. For example, name A B and id 7 give
            // A_B_id_7.zip.
            val timestamp = currentUserRepository.getFullUserName().replace(" ", "_") + "_id_" + currentUserRepository.id
            val zipFileNameComplete = saveZipToStorage(
                filesToZip = listOfUri,
                jsonFileName = jsonFileNameComplete,
                zipFileName = "$timestamp.zip",
                attachmentsData = attachmentsData
            )
            MTLogger.s("zipFile: $zipFileNameComplete")

            // The ZIP_FILE key carries the filesystem path returned by saveZipToStorage, not a
            // content URI.
            val outputData = Data.Builder()
                .put("ZIP_FILE", zipFileNameComplete)
                .build()
            MTLogger.s("SendZipWorker done: outputData: $outputData")
            Result.success(outputData)
        } catch (e: Exception) {
            MTLogger.s("SendZipWorker failed: $e")
            Result.failure()
        }
    }

    /**
     * Writes the JSON under Documents/CTRL through MediaStore and returns its filesystem path; the
     * name is data_from_ followed by DateUtils' current-time string.
     */
    private suspend fun saveJsonToStorage(jsonContent: String): String = withContext(Dispatchers.IO) {
        val timestamp = DateUtils.getCurrentTimeString()
        val jsonFileName = "data_from_$timestamp.json"


        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, jsonFileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "application/json")
            put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DOCUMENTS + File.separator + "CTRL"
            )
        }

        val jsonUri = appContext.contentResolver.insert(MediaStore.Files.getContentUri("external"), contentValues)
            ?: throw IOException("Failed to create JSON in MediaStore")

        // A failed write is logged and rethrown, so the worker fails. openOutputStream returning
        // null is treated as a failed write.
        try {
            appContext.contentResolver.openOutputStream(jsonUri)?.use { outputStream ->
                outputStream.write(jsonContent.toByteArray())
                outputStream.flush()
            } ?: throw IOException("Failed to open JSON output stream")
        } catch (e: Exception) {
            MTLogger.s("saveJsonToStorage failed: $e")
            throw e
        }

        // The DATA column lookup turns the new MediaStore row into a path that saveZipToStorage
        // can open with File.
        val filePath = getFileFromMediaUri(appContext, jsonUri)
        filePath ?: run {
            MTLogger.s("Failed to retrieve file path from jsonUri: $jsonUri")
            throw IOException("Failed to create JSON in MediaStore")
        }
        MTLogger.s("Json file saved successfully: $filePath")
        filePath
    }

    /**
     * Archive entry order is each readable attachment first, then the JSON if its path exists on
     * disk, then one entry per attachmentsData label.
     */
    private suspend fun saveZipToStorage(
        filesToZip: List<Uri>,
        jsonFileName: String,
        zipFileName: String,
        attachmentsData: List<String>
    ): String = withContext(Dispatchers.IO) {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, zipFileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "application/zip")
            put(
                MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_DOCUMENTS + File.separator + "CTRL"
            )
        }

        val zipUri = appContext.contentResolver.insert(MediaStore.Files.getContentUri("external"), contentValues)
            ?: throw IOException("Failed to create ZIP in MediaStore")

        // Write failures and attachments that can't be read are logged and rethrown here, so no
        // path is returned for a partial archive and the worker fails.
        try {
            appContext.contentResolver.openOutputStream(zipUri)?.use { outputStream ->
            ZipOutputStream(outputStream).use { zipOut ->
                // Add attachments
                filesToZip.forEach { fileUri ->
                    try {
                        // A missing file makes openInputStream throw, and the catch below rethrows
                        // that; a null stream skips the attachment.
                        appContext.contentResolver.openInputStream(fileUri)?.use { inputStream ->
                            val lastPathSegment = fileUri.lastPathSegment ?: return@forEach
                            zipOut.putNextEntry(ZipEntry(lastPathSegment))
                            inputStream.copyTo(zipOut)
                            zipOut.closeEntry()
                        }
                        MTLogger.s("attachment file added to zip")
                    } catch (e: Exception) {
                        MTLogger.s("couldn't add attachment file to zip ${e.message}")
                        throw e
                    }
                }

                // jsonFileName is the full path returned by saveJsonToStorage, so jsonFile.name is
                // only the data_from_....json part.
                val jsonFile = File(jsonFileName)
                if (jsonFile.exists()) {
                    zipOut.putNextEntry(ZipEntry(jsonFile.name))
                    jsonFile.inputStream().use { it.copyTo(zipOut) }
                    zipOut.closeEntry()
                    MTLogger.s("json file added to zip")
                }

                attachmentsData.forEach { attachmentData ->
                    // each attachment data entry gets the JSON file's content
                    zipOut.putNextEntry(ZipEntry(attachmentData))
                    jsonFile.inputStream().use { it.copyTo(zipOut) }
                    zipOut.closeEntry()
                    MTLogger.s("attachment data added to zip")
                }
            }
            }
        } catch (e: Exception) {
            MTLogger.s("saveZipToStorage failed: $e")
            throw e
        }

        val filePath = getFileFromMediaUri(appContext, zipUri)
        filePath ?: run {
            MTLogger.s("Failed to retrieve file path from zipUri: $zipUri")
            throw IOException("Failed to create ZIP in MediaStore")
        }
        MTLogger.s("File saved successfully: $filePath")
        filePath
    }

    /**
     * Returns null when the query gives no cursor or no row, and both callers turn that null into
     * an IOException.
     */
    private fun getFileFromMediaUri(context: Context, mediaUri: Uri): String? {
        MTLogger.s("getFileFromMediaUri uri: $mediaUri")
        val projection = arrayOf(MediaStore.Files.FileColumns.DATA)
        return context.contentResolver.query(mediaUri, projection, null, null, null)
            ?.use { cursor ->
                if (cursor.moveToFirst()) {
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
                } else {
                    null
                }
            }
    }

    /**
     * A missing currentSubProjectId preference gives -1, and the local changes are copied into a
     * new mutable list for the request.
     */
    private suspend fun getSyncPushRequest(): SyncPushRequest {
        val deviceKey = currentUserRepository.deviceKey
        val currentSubProjectId = sharedPreferences.getLong("currentSubProjectId", -1L)

        val payload = localChangesRepository.getAllLocalChanges()
        MTLogger.s("getSyncPushRequest: currentProjectId: $currentSubProjectId, payload: $payload")

        return SyncPushRequest(currentSubProjectId, deviceKey, payload.toMutableList())
    }
}
