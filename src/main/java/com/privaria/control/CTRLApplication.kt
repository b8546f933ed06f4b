/*
 * Sets up the app process: onCreate starts a background coroutine, then sets up Heap recording,
 * toast utilities, Lokalise translations, Bugsnag and the logger. It also gives WorkManager a
 * configuration built around the Hilt-injected worker factory. The Lokalise callbacks only log the
 * result of each translation update. workerFactory must be injected before WorkManager reads
 * workManagerConfiguration.
 */
package com.privaria.control

import android.app.Application
import android.util.Log
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import com.bugsnag.android.Bugsnag
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.ToastUtils
import com.lokalise.sdk.Lokalise
import com.lokalise.sdk.LokaliseCallback
import com.lokalise.sdk.LokaliseUpdateError
import dagger.hilt.android.HiltAndroidApp
import io.heap.autocapture.ViewAutocaptureSDK
import io.heap.core.Heap
import io.heap.core.logs.LogLevel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltAndroidApp(Application::class)
class CTRLApplication : Hilt_CTRLApplication(), Configuration.Provider {

    /**
     * This scope is never cancelled, so it lasts as long as the process. Work launched in it runs
     * on the Default pool, off the main thread.
     */
    private val applicationScope = CoroutineScope(Dispatchers.Default)

    @Inject
    lateinit var workerFactory: HiltWorkerFactory


    /**
     * The getter builds a new Configuration on every read. Because workerFactory is lateinit,
     * reading it before injection throws.
     */
    override val workManagerConfiguration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .setMinimumLoggingLevel(Log.DEBUG)
            .build()


    /**
     * launch returns at once, so onCreate is not held up. setupRecurringWork runs alongside the
     * SDK setup that follows, with no guaranteed order between them.
     */
    private fun delayedInit() {
        applicationScope.launch {
            setupRecurringWork()
        }
    }


    private fun setupRecurringWork() {
        MTLogger.s("setupRecurringWork")
    }


    override fun onCreate() {
        super.onCreate()
        delayedInit()
        // Set the desired log level
        Heap.setLogLevel(LogLevel.INFO)


        Heap.startRecording(this,getString(R.string.heap_app_id))
        ViewAutocaptureSDK.register()
        ToastUtils.initToasty(this)
        Lokalise.init(
            this,
            "YOUR_LOKALISE_SDK_TOKEN",
            "YOUR_LOKALISE_PROJECT_ID"
        )
        // Results of this update arrive through the callbacks registered in
        // handleLokaliseCallbacks, which is called afterwards.
        Lokalise.updateTranslations()
        Lokalise.logsEnabled = true
        handleLokaliseCallbacks()
        // Initialize Bugsnag
        Bugsnag.start(this)
        // Build customized log configuration.
        MTLogger.Builder()
            .showLinks(true)
            .autoTag(true)
            .tagPrefix("wow").build()
    }


    /**
     * Each outcome writes exactly one MTLogger.s line: updated (with the old and new bundle ids),
     * not needed, or failed (with the error).
     */
    private fun handleLokaliseCallbacks() {
        Lokalise.addCallback(object : LokaliseCallback {
            override fun onUpdated(oldBundleId: Long, newBundleId: Long) {
                MTLogger.s("Lokalise - onUpdated - $oldBundleId --> $newBundleId")
            }

            override fun onUpdateNotNeeded() {
                MTLogger.s("Lokalise - onUpdateNotNeeded")
            }

            override fun onUpdateFailed(error: LokaliseUpdateError) {
                MTLogger.s("Lokalise - onUpdateFailed - $error")
            }
        })
    }
}
