package com.privaria.control.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Dagger module that provides coroutine dispatchers for the application.
 */
@Module
@InstallIn(SingletonComponent::class)
object CoroutineModule {

    /**
     * Provides a background dispatcher for performing IO-bound operations like network calls,
     * database operations, and file I/O. This dispatcher is backed by a shared thread pool.
     *
     * @return CoroutineDispatcher configured for IO operations
     */
    @Provides
    @Named("BackgroundDispatcher")
    fun provideBackgroundDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
