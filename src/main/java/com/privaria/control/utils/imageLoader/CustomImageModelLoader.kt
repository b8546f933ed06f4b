/*
 * Glide model loader that turns a CustomImageModel into an InputStream. The fetcher starts a
 * coroutine on the injected scope, asks the API for a pre-signed URL and opens the first returned
 * URL. It then hands the stream to Glide's callback, and every failure path reports through
 * onLoadFailed. The Factory gives each loader it builds the same handler, API and scope.
 */
package com.privaria.control.utils.imageLoader

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import com.privaria.control.models.httprequests.PreSignedUrlRequest
import com.privaria.control.models.httprequests.PreSignedUrlResult
import com.privaria.control.remote.APIService
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.RemoteResponseHandler
import com.quabevel.monkeytechcore.models.MTResponse
import com.quabevel.monkeytechcore.models.ResponseSuccess
import java.io.IOException
import java.io.InputStream
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CustomImageModelLoader constructor(
    internal val responseHandler: RemoteResponseHandler,
    internal val retrofit: APIService,
    private val scope: CoroutineScope
) : ModelLoader<CustomImageModel, InputStream> {
    class Factory(
        private val responseHandler: RemoteResponseHandler,
        private val retrofit: APIService,
        private val scope: CoroutineScope) : ModelLoaderFactory<CustomImageModel, InputStream> {

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<CustomImageModel, InputStream> {
            return CustomImageModelLoader(responseHandler, retrofit, scope)
        }
        override fun teardown() {}
    }

    override fun buildLoadData(model: CustomImageModel, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream> {
        // Caches by the first key, so the request must hold at least one key, and the same key
        // reuses cached data even when a different context is requested.
        return ModelLoader.LoadData(ObjectKey(model.preSignedUrlRequest.keys.first()), FetchData(model.preSignedUrlRequest))
    }

    /**
     * Glide only uses this loader for keys longer than 20 characters, and an empty key list throws
     * here.
     */
    override fun handles(model: CustomImageModel) = model.preSignedUrlRequest.keys.first().length > 20

    inner class FetchData(val preSignedUrlRequest: PreSignedUrlRequest) : DataFetcher<InputStream> {
        /**
         * Kept as a field so cleanup can close the stream after Glide has read it.
         */
        var inputStream: InputStream? = null
        private var job: Job? = null

        override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
            job = scope.launch {
                try {
                    // safeApiCall's result is converted to an MTResponse, and only a
                    // ResponseSuccess is used.
                    val response = responseHandler.safeApiCall { retrofit.preSignedUrlMobile(preSignedUrlRequest) }
                    val response2: MTResponse<List<PreSignedUrlResult>?> = MTResponse.fromResponseResult(response)
                    if (response2 is ResponseSuccess){
                        // Only the first result's URL is used. An empty result list throws, and
                        // the catch below turns that into a failed load.
                        val url = response2.data?.first()?.url
                        if (!url.isNullOrEmpty()){
                            inputStream = URL(url).openStream()
                            MTLogger.s("loadData Success!: $response2")
                            callback.onDataReady(inputStream)
                        }
                        else
                            callback.onLoadFailed(NullPointerException("URL is null or empty"))
                    }
                    else {
                        MTLogger.s("loadData Failed!")
                        callback.onLoadFailed(IOException("Failed to load data"))
                    }
                } catch (e: Exception) {
                    // Any exception, including network errors from openStream, is reported to
                    // Glide rather than thrown out of the coroutine.
                    callback.onLoadFailed(e)
                }
            }
        }

        override fun cleanup() {
            try {
                // Close errors are ignored because the data has already been delivered or the load
                // has failed.
                inputStream?.close()
            } catch (e: IOException) {
            }
        }

        override fun cancel() {
            // Cancelling stops the coroutine, and cleanup still closes any stream that was already
            // opened.
            job?.cancel()
        }

        override fun getDataSource(): DataSource {
            return DataSource.REMOTE
        }

        override fun getDataClass(): Class<InputStream> {
            return InputStream::class.java
        }
    }
}
