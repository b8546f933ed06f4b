/*
 * Wraps the sync HTTP endpoints and streams a downloaded response body into the app cache as
 * progress states. syncPull, syncPush and processSyncPush each run their API call through
 * responseHandler.safeApiCall and convert the result into an MTResponse; the two push calls also
 * log the outcome. saveFile turns a ResponseBody into a Flow of DownloadState that a collector
 * observes while the bytes are written to disk.
 */
package com.privaria.control.features.login.loading

import android.content.Context
import android.content.SharedPreferences
import com.privaria.control.models.httprequests.SyncPullResult
import com.privaria.control.models.httprequests.SyncPushRequest
import com.privaria.control.models.httprequests.SyncPushResult
import com.privaria.control.remote.APIService
import com.privaria.control.repositories.ProjectTimestampRepository
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.RemoteResponseHandler
import com.quabevel.monkeytechcore.models.MTResponse
import com.quabevel.monkeytechcore.models.ResponseSuccess
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ResponseBody

class SyncRepository @Inject constructor(
    private val projectTimestampRepository: ProjectTimestampRepository,
    private val sharedPreferences: SharedPreferences,
    private val responseHandler: RemoteResponseHandler,
    private val apiService: APIService
){


    /**
     * Builds an absolute path inside the app cache directory; the file does not have to exist.
     */
    fun getCacheFilePath(context: Context, fileName: String): String {
        return File(context.cacheDir, fileName).absolutePath
    }

    private fun saveFile(context: Context, body: ResponseBody): Flow<DownloadState> {
        // Runs on Dispatchers.IO, and distinctUntilChanged drops repeated states, so several 8 KB
        // chunks that all round to 25 percent reach the collector as one Downloading(25).
        return flow {
            // Always writes to the same cache file name, so each download overwrites the previous
            // one.
            val filePath = File(context.cacheDir, "sync_pull_result.json")
            try {
                var totalBytesRead: Long = 0
                val buffer = ByteArray(8 * 1024)
                // Used as the denominator of the percentage computed for each chunk.
                val totalFileSize = body.contentLength()

                body.byteStream().use { inputStream: InputStream ->
                    FileOutputStream(filePath).use { outputStream ->
                        var bytesRead: Int
                        // Reads up to 8 KB per pass; read returns -1 at end of stream, which ends
                        // the loop.
                        while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                            outputStream.write(buffer, 0, bytesRead)
                            totalBytesRead += bytesRead
                            // Multiplying before dividing keeps integer precision: 16384 bytes of
                            // 65536 gives 1638400 / 65536 = 25.
                            emit(DownloadState.Downloading(((totalBytesRead * 100) / totalFileSize).toInt()))
                        }
                    }
                }

                // Emitted only after both streams have been closed by use.
                emit(DownloadState.Finished)

            } catch (e: Exception) {
                // Any exception while reading or writing ends the flow with Failed instead of
                // propagating to the collector.
                emit(DownloadState.Failed(e))
            }
        }.flowOn(Dispatchers.IO).distinctUntilChanged()
    }


    /**
     * A download emits Downloading values, then at most one Finished or Failed.
     */
    sealed class DownloadState {
        data class Downloading(val progress: Int) : DownloadState()
        data class Failed(val error: Throwable? = null) : DownloadState()
        object Finished : DownloadState()
    }

    // The API expects the timestamp in seconds
    suspend fun syncPull(projectId: Long, timestamp: Long): MTResponse<SyncPullResult?> = MTResponse.fromResponseResult(
        responseHandler.safeApiCall{
            // Divides by 1000 to convert milliseconds to seconds, so 5000 becomes 5.
            apiService.syncPull(timestamp / 1000, projectId)
        }
    )

    suspend fun syncPush(syncPushRequest: SyncPushRequest): MTResponse<SyncPushResult?> {
        MTLogger.s("syncPush api call starts")
        val chain = MTResponse.fromResponseResult(
            responseHandler.safeApiCall{
                apiService.syncPush(syncPushRequest)
            }
        )
        // Failure responses are returned unchanged; success only adds a log line.
        if(chain is ResponseSuccess){
            MTLogger.s("syncPush Success!")
        }
        return chain
    }

    suspend fun processSyncPush(syncPushId: Long): MTResponse<SyncPushResult?> {
        MTLogger.s("processSyncPush api call starts")
        val chain = MTResponse.fromResponseResult(
            responseHandler.safeApiCall{
                apiService.processSyncPush(syncPushId)
            }
        )

        if(chain is ResponseSuccess){
            MTLogger.s("processSyncPush Success!")
        } else {
            MTLogger.s("processSyncPush Failed! $chain")
        }
        return chain
    }
}
