/*
 * Configures Glide for the app: decoded bitmaps default to the 16-bit RGB_565 format, disk caching
 * goes to a size-bounded cache in the app's internal cache directory, and CustomImageModel
 * requests are served as InputStreams by CustomImageModelLoader. Glide creates this module itself,
 * so the loader's dependencies are pulled from Hilt through an entry point instead of being
 * injected.
 */
package com.privaria.control.di

import android.content.Context

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.privaria.control.utils.imageLoader.CustomImageModel
import com.privaria.control.utils.imageLoader.CustomImageModelLoader

import dagger.hilt.EntryPoints

import java.io.InputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@GlideModule
class MyAppGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // RGB_565 takes 2 bytes per pixel instead of the 4 of ARGB_8888, halving bitmap memory; as
        // a preference it is not guaranteed for every image.
        builder.setDefaultRequestOptions(
            RequestOptions().format(DecodeFormat.PREFER_RGB_565)
        )
        // 100 * 1024 * 1024 = 104,857,600 bytes (100 MiB); older entries are evicted once the
        // cache grows past this.
        val cacheSize = 100 * 1024 * 1024L
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, cacheSize))
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val entryPoint = EntryPoints.get(
            context,
            CustomImageModelLoaderEntryPoint::class.java
        )

        val responseHandler = entryPoint.responseHandler
        val apiService = entryPoint.retrofit
        val backgroundDispatcher = entryPoint.backgroundDispatcher
        // SupervisorJob keeps one failed child coroutine from cancelling the scope and its other
        // children; this scope is created here and handed to the factory.
        val externalScope = CoroutineScope(backgroundDispatcher + SupervisorJob())

        // append places this loader after any already registered for the same model and data
        // types.
        registry.append(
            CustomImageModel::class.java,
            InputStream::class.java,
            CustomImageModelLoader.Factory(responseHandler, apiService, externalScope)
        )
    }
}
