/*
 * Downloads a file from a URL into the app's cache directory on an IO coroutine, then publishes a
 * content Uri for it through a StateFlow. downloadAndCachePdf picks the file extension from the
 * MIME type and streams the response to disk. It then switches to the main thread to build a
 * FileProvider Uri and set downloadComplete. Only the latest download is kept: starting another,
 * or calling cancelDownload, cancels the stored job, and the copy loop checks isActive between
 * reads so it can stop early. Failures are logged and, while the job is still active, reported
 * through errorEvent.
 */
package com.privaria.control.features.webview

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.mvvm.LiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class FileViewViewModel @Inject constructor() : CTRLBaseViewModel() {

    /**
     * fileType is either "image" or "pdf", decided from the cached file's name.
     */
    data class FileResult(val fileType: String, val uri: Uri)

    /**
     * Holds the most recent download so that the next call or cancelDownload can cancel it.
     */
    private var downloadJob: Job? = null
    /**
     * Starts as null and keeps the last result, so a collector that starts later still receives
     * it.
     */
    val _downloadComplete = MutableStateFlow<FileResult?>(null)
    val downloadComplete: StateFlow<FileResult?> = _downloadComplete

    fun downloadAndCachePdf(context: Context, url: String, mimeType: String?) {

        // The earlier download stops at its next isActive check, which keeps it from writing on
        // alongside the new one.
        downloadJob?.cancel()
        downloadJob = viewModelScope.launch(Dispatchers.IO) {
            var file: File? = null
            try {
                val timestamp = Date().time
                // The name is the current time in milliseconds plus an extension, for example
                // "1234.png" for "image/png"; null or any other type falls back to ".pdf".
                val fileName = when (mimeType) {
                    "image/jpeg" -> {
                        "$timestamp.jpeg"
                    }
                    "image/png" -> {
                        "$timestamp.png"
                    }
                    else -> {
                        "$timestamp.pdf"
                    }
                }
                val conn = URL(url).openConnection() as HttpURLConnection
                val inputStream = conn.inputStream
                MTLogger.s("downloadAndCachePdf mimeType: $mimeType, fileName: $fileName")
                // file is assigned here so the catch block can delete a partly written file.
                val fileOutputStream = FileOutputStream(File(context.cacheDir, fileName).also { file = it })
                val buffer = ByteArray(1024)
                var bytesRead: Int
                // Each read returns how many bytes it filled, up to 1024, or -1 at the end of the
                // stream, and only that many are written.
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    // Stop writing once the download job has been cancelled
                    if (!isActive) {
                        MTLogger.s("downloadAndCachePdf: job's not active - closing stream")
                        inputStream.close()
                        fileOutputStream.close()
                        return@launch
                    }
                    fileOutputStream.write(buffer, 0, bytesRead)
                }
                inputStream.close()
                fileOutputStream.close()
                withContext(Dispatchers.Main) {
                    MTLogger.s("downloadAndCachePdf finished: $fileName")
                    val path = File(context.cacheDir, fileName)
                    val filePath = path.absolutePath
                    MTLogger.s("filePath: $filePath")
                    val uriFromFile = getUriFromFile(context, path)
                    // The type comes from the name rather than from mimeType, so "1234.jpeg" and
                    // "1234.png" both give "image".
                    val fileType = if (!fileName.contains("pdf")) "image" else "pdf"
                    _downloadComplete.value = FileResult(fileType, uriFromFile)

                }
            } catch (e: Exception) {
                MTLogger.s("downloadAndCachePdf: $e")
                e.printStackTrace()
                // A failed download leaves no partial file, and its observers get errorEvent
                // instead of a result. Cancelling throws only once the file is whole and maybe
                // shown, so a cancelled job keeps it and tells nobody.
                if (isActive) {
                    file?.delete()
                    errorEvent.postValue(LiveEvent(e.toString()))
                }
            }
        }
    }

    fun cancelDownload() {
        downloadJob?.cancel()
    }

    internal fun getUriFromFile(context: Context, file: File): Uri {
        // getUriForFile throws if no provider with this authority is configured to cover the
        // file's directory.
        return FileProvider.getUriForFile(
            context, "com.privaria.control.fileprovider", file
        )
    }
}
