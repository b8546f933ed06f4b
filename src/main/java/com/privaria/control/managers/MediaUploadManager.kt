/*
 * Uploads attachment images to storage by first asking the backend for a presigned URL, then
 * putting a re-encoded copy of the image at that URL. `upload` handles the files one at a time: it
 * picks the presigned-URL call, reads the first result, and passes the URL to `putFileOnAws`.
 * `putFileOnAws` decodes a downsampled bitmap through `decodeUri` and sends it as PNG bytes.
 * Per-file successes go to the listener, and failures are folded into one logged exception at the
 * end.
 */
package com.privaria.control.managers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.privaria.control.models.enteties.AttachmentUpload
import com.privaria.control.models.httprequests.PreSignedUrlRequest
import com.privaria.control.models.httprequests.PreSignedUrlResult
import com.privaria.control.remote.APIService
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.RemoteResponseHandler
import com.quabevel.monkeytechcore.models.MTResponse
import com.quabevel.monkeytechcore.models.ResponseSuccess
import com.quabevel.monkeytechcore.models.ResponseTimeoutError
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

@Singleton
class MediaUploadManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val eventManager: EventManager,
    private val responseHandler: RemoteResponseHandler,
    val retrofit: APIService) {
    data class UploadRequest(
        val fileNameInServer: String,
        val pathInDevice: String)

    data class MediaUploadResult(
        val preSignedUrlKey: String,
    )

    /**
     * Callers get `onSingleMediaUploadCompleted` with the attachment id for each successful put,
     * then one `onMediaUploadCompleted` after every file has been tried.
     */
    interface UploadManagerListener {
        suspend fun onSingleMediaUploadCompleted(uploadedId: Long)
        fun onMediaUploadCompleted()
    }

    /**
     * Files are processed one after another on the calling coroutine, and one file's failure does
     * not stop the rest.
     */
    suspend fun upload(filesToUpload: List<AttachmentUpload>, listener: UploadManagerListener): Boolean {
        // Only the most recent failure and its message survive the loop, because each failure
        // overwrites the earlier ones.
        var lastException: Exception? = null
        var errorMessage = ""
        MTLogger.c("MediaUploadManager", "attachments upload starts: ${filesToUpload.size}")
        filesToUpload.forEach {
            MTLogger.c("sync", "uploading ${it.fileName} isPendingUpload: ${it.isPendingUpload}")
            // Pending attachments ask the mobile presigned-URL route, the rest the plain one.
            // Both results are read as a list of PreSignedUrlResult.
            val uploadResult = if (it.isPendingUpload) {
                responseHandler.safeApiCall {
                    PreSignedUrlMobileCall(this, it)()
                }
            } else {
                responseHandler.safeApiCall {
                    PreSignedUrlCall(this, it)()
                }
            }

            try {
                val result =  MTResponse.fromResponseResult(uploadResult)
                val isTimeOutError = result is ResponseTimeoutError
                when (result) {
                    is ResponseSuccess -> {
                        // If the list is empty, `first()` throws, the generic catch below handles
                        // it, and the file is recorded as the last failure.
                        val data = result.data as List<PreSignedUrlResult>?
                        val value: PreSignedUrlResult? = data?.first()
                        value?.let { preSignedUrlInfo ->
                            val path = "/storage/emulated/0/Pictures/CTRL/${it.path}"
                            // A missing file is only logged here, not rejected. Opening it later
                            // fails inside `putFileOnAws`, which returns null, so the file counts
                            // as a failed put.
                            val file = File(path)
                            val uri = Uri.fromFile(file)
                            MTLogger.c("MediaUploadManager", "uploading: file.exists(): ${file.exists()} uri: $uri to ${preSignedUrlInfo.url}")
                            preSignedUrlInfo.url.let { presignedUrl ->
                                val putResult = putFileOnAws(uri, presignedUrl)
                                 // A non-null response body is the only success signal from the
                                 // put.
                                 putResult?.let { _ ->
                                    MTLogger.c("MediaUploadManager", "aws put success for: $it")
                                    listener.onSingleMediaUploadCompleted(it.id)
                                } ?: run {
                                     MTLogger.c("MediaUploadManager", "aws put failed")
                                     lastException = Exception()
                                     errorMessage = "MediaUploadManager - aws put failed - ${it.fileName} - file: $file"
                                 }
                            }
                        }
                    }
                    else -> {
                        // Failed presigned-URL calls are logged but do not set `lastException`, so
                        // they are never reported through `eventManager`.
                        MTLogger.c("MediaUploadManager", "preSigned attachments upload Failed!")
                    }
                }

            } catch(e: FileNotFoundException) {
                MTLogger.c("MediaUploadManager", "FileNotFoundException for ${it.fileName}: ${e.message}")
                lastException = e
                errorMessage = "MediaUploadManager - FileNotFoundException for ${it.fileName}"
            } catch (e: Exception) {
                MTLogger.c("MediaUploadManager", "Exception for ${it.fileName}: ${e.message}")
                lastException = e
                errorMessage = "MediaUploadManager - FileNotFoundException for ${it.fileName}"
            }
        }
        // At most one exception is reported per batch, and it carries the message of the last
        // failing file.
        lastException?.let {
            eventManager.logException(it, errorMessage )
        }
        // The completion callback and the true result happen on every run, whether or not any file
        // failed.
        listener.onMediaUploadCompleted()
        return true
    }

    /**
     * A null `uri`, a failed decode, or any exception during encoding or upload all produce null,
     * so the caller never sees an exception from here.
     */
    private suspend fun putFileOnAws(uri: Uri?, preSignedUrl: String):  ResponseBody? {
        return uri?.let { uri ->
            try {
                val bitmap = decodeUri(context, uri,2000) ?: return@let null
                val outputStream = ByteArrayOutputStream()
                // If decoding returns null, nothing is uploaded and the caller treats it as a failed put.
                bitmap.compress(Bitmap.CompressFormat.PNG, 80, outputStream)
                val bytes = outputStream.toByteArray()
                // The whole byte array is sent as one untyped binary body.
                val requestBody = bytes.toRequestBody(
                    "application/octet-stream".toMediaTypeOrNull(),
                    0, bytes.size
                )
                retrofit.uploadAsset(preSignedUrl, requestBody )
            } catch (e: Exception) {
                MTLogger.c("MediaUploadManager", "media uploader failed: $e")
                null
            }
        }
    }

    @Throws(FileNotFoundException::class)
    fun decodeUri(c: Context, uri: Uri?, requiredSize: Int): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        // `uri` must be non-null, otherwise the `!!` throws before any decoding.
        BitmapFactory.decodeStream(c.contentResolver.openInputStream(uri!!), null, options)
        var widthTmp = options.outWidth
        var heightTmp = options.outHeight
        var scale = 1
        // Halve the dimensions until either would drop below the required size
        while (true) {
            // Example with an 8000x6000 image and size 2000: the first check passes (4000, 3000),
            // so scale becomes 2. The next check fails because 3000/2 = 1500 is below 2000, so
            // decoding uses sample size 2 and gives roughly 4000x3000.
            if (widthTmp / 2 < requiredSize || heightTmp / 2 < requiredSize) {
                break
            }
            widthTmp /= 2
            heightTmp /= 2
            scale *= 2
        }
        // A fresh Options object is used so that `inJustDecodeBounds` from the first pass does not
        // carry over and suppress pixel decoding.
        val sampleOptions = BitmapFactory.Options()
        sampleOptions.inSampleSize = scale
        return BitmapFactory.decodeStream(c.contentResolver.openInputStream(uri), null, sampleOptions)
    }

    companion object {
        const val TAG = "wowMediaUploadManager"
    }
}
