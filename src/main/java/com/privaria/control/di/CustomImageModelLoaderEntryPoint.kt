package com.privaria.control.di

import com.privaria.control.remote.APIService
import com.privaria.control.utils.RemoteResponseHandler
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Entry point interface exposing the dependencies needed to load custom images.
 *
 * Exposes:
 * - [APIService] for making network requests
 * - [CoroutineDispatcher] named "BackgroundDispatcher" for running work on a background thread
 * - [RemoteResponseHandler] for handling remote responses
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface CustomImageModelLoaderEntryPoint {
    /**
     * Each property is resolved by the Dagger component this entry point is read from, so every
     * type here must have a binding visible to that component.
     */
    val retrofit: APIService

    /**
     * The qualifier must sit on the getter; without it Dagger looks for an unqualified dispatcher
     * and fails at build time.
     */
    @get:Named("BackgroundDispatcher")
    val backgroundDispatcher: CoroutineDispatcher

    val responseHandler: RemoteResponseHandler
}
