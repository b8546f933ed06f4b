/*
 * Drives Google Play in-app updates for one activity. On construction it asks Play for update info
 * and starts a flexible or immediate flow, depending on how many days the installed version has
 * been stale. The chosen type is kept in currentType, so onResume can either show the restart
 * prompt for a finished flexible download or bring back an interrupted immediate flow. The
 * instance also listens for install state changes on the same manager, and onDestroy removes that
 * listener. checkForUpdate starts an immediate flow through the activity result launcher when one
 * is available and allowed, while checkForUpdates only logs the current update state.
 */
package com.privaria.control.utils

import android.app.Activity
import android.graphics.Color
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.AppUpdateType.FLEXIBLE
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.install.model.UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
import com.google.android.play.core.ktx.requestAppUpdateInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InAppUpdate(
    activity: Activity,
    activityResultLauncherResult: ActivityResultLauncher<IntentSenderRequest>
) : InstallStateUpdatedListener {

    private val parentActivity: Activity = activity
    private val activityResultLauncher: ActivityResultLauncher<IntentSenderRequest> = activityResultLauncherResult
    /**
     * Request code under which the activity receives the result of flows started by startUpdate;
     * flows from checkForUpdate report through activityResultLauncher instead.
     */
    private val SELF_UPDATE_REQUEST_CODE = 21323
    private var appUpdateManager: AppUpdateManager? = null
    /**
     * Type of the last flow that started without an exception; it stays FLEXIBLE until then and
     * selects the branch taken in onResume.
     */
    private var currentType = FLEXIBLE

    init {
        MTLogger.s("Init InAppUpdate")
        appUpdateManager = AppUpdateManagerFactory.create(parentActivity)
        val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            MTLogger.s("AppUpdate info $appUpdateInfo")
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                MTLogger.s("AppUpdate available !")
                // Staleness is null when Play does not know how long the update has been
                // available, which counts as 0 days and lands in the flexible branch; e.g. 3 days
                // gives FLEXIBLE, 7 days gives IMMEDIATE if allowed and otherwise FLEXIBLE.
                val updatePriority = appUpdateInfo.clientVersionStalenessDays() ?: 0
                if (updatePriority < 5) {
                    if (appUpdateInfo.isUpdateTypeAllowed(FLEXIBLE)) {
                        startUpdate(appUpdateInfo, FLEXIBLE)
                    }
                    else {
                        MTLogger.s("AppUpdate - App update may be available on Google Play !")
                    }
                }
                else {
                    if (appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE)) {
                        startUpdate(appUpdateInfo, IMMEDIATE)
                    }
                    else if (appUpdateInfo.isUpdateTypeAllowed(FLEXIBLE)) {
                        startUpdate(appUpdateInfo, FLEXIBLE)
                    }
                    else {
                        MTLogger.s("AppUpdate may be available on Google Play !")
                    }
                }
            }
            else {
                MTLogger.s("AppUpdate - no update available")
            }
        }
        // Registered right after the info request rather than in its callback, so install state
        // changes reach onStateUpdate even when no flow is started here.
        appUpdateManager?.registerListener(this)
    }

    fun checkForUpdate() {
        MTLogger.s("AppUpdate start")
        // Creates instance of the manager.
        val appUpdateManager = AppUpdateManagerFactory.create(parentActivity)

        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnFailureListener { error ->
            MTLogger.s("AppUpdate fail: $error")
        }
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            checkForUpdates()
            MTLogger.s("AppUpdate: ${appUpdateInfo.updateAvailability()}")
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE)) {
                appUpdateManager.startUpdateFlowForResult(
                    // Pass the info returned by 'getAppUpdateInfo()'.
                    appUpdateInfo,
                    activityResultLauncher,
                    // Or pass 'AppUpdateType.FLEXIBLE' to newBuilder() for
                    // flexible updates.
                    AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                )
            }

        }
    }

    /**
     * Uses the field manager with the activity and request code; if it throws, the message is
     * logged and currentType keeps its old value.
     */
    private fun startUpdate(appUpdateInfo: AppUpdateInfo, type: Int) {
        try {
            appUpdateManager?.startUpdateFlowForResult(
                // Pass the info returned by 'getAppUpdateInfo()'.
                appUpdateInfo,
                // Or 'AppUpdateType.FLEXIBLE' for flexible updates.
                type,
                // The current activity making the update request.
                parentActivity,
                // Include a request code to later monitor this update request.
                SELF_UPDATE_REQUEST_CODE
            )
            currentType = type
        }
        catch (e: Exception) {
            MTLogger.s(e.message.toString())
        }
    }

    fun onResume() {
        // Update info is read again on each resume, because a flexible download can finish, or an
        // immediate flow can be left, while the activity is in the background.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            if (currentType == FLEXIBLE) {
                if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                    flexibleUpdateDownloadCompleted()
                }
            }
            else if (currentType == IMMEDIATE) {
                // An immediate flow started earlier is still running, so it is started again to
                // bring the update screen back.
                if (appUpdateInfo.updateAvailability() == DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS){
                    startUpdate(appUpdateInfo, IMMEDIATE)
                }
            }
        }
    }

    fun checkForUpdates() {
        // A new scope is created for each call, so the coroutine is not tied to the activity
        // lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            MTLogger.s("AppUpdate - checkForUpdates: requesting appUpdateInfo")
            // Suspends until Play returns the info; if the manager is null the result is null and
            // every line below logs null.
            val appUpdateInfo = appUpdateManager?.requestAppUpdateInfo()
            MTLogger.s("AppUpdate - checkForUpdates: appUpdateInfo returned")
            MTLogger.s("AppUpdate - checkForUpdates: available version code..........: ${appUpdateInfo?.availableVersionCode()}")
            MTLogger.s("AppUpdate - checkForUpdates: bytes downloaded................: ${appUpdateInfo?.bytesDownloaded()}")
            MTLogger.s("AppUpdate - checkForUpdates: client version staleness days...: ${appUpdateInfo?.clientVersionStalenessDays()}")
            MTLogger.s("AppUpdate - checkForUpdates: install status..................: ${appUpdateInfo?.installStatus()}")
            MTLogger.s("AppUpdate - checkForUpdates: is update type allowed flexible.: ${appUpdateInfo?.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)}")
            MTLogger.s("AppUpdate - checkForUpdates: is update type allowed immediate: ${appUpdateInfo?.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)}")
            MTLogger.s("AppUpdate - checkForUpdates: package name ...................: ${appUpdateInfo?.packageName()}")
            MTLogger.s("AppUpdate - checkForUpdates: total bytes to download.........: ${appUpdateInfo?.totalBytesToDownload()}")
            MTLogger.s("AppUpdate - checkForUpdates: update availability ............: ${appUpdateInfo?.updateAvailability()}")
            MTLogger.s("AppUpdate - checkForUpdates: update priority ................: ${appUpdateInfo?.updatePriority()}")

            // UPDATE_AVAILABLE and a null result match no branch and log nothing here.
            when (appUpdateInfo?.updateAvailability()) {
                UpdateAvailability.UNKNOWN -> {
                    MTLogger.s("AppUpdate - Unknown error occurred checking updates")
                }
                UpdateAvailability.UPDATE_NOT_AVAILABLE -> {
                    MTLogger.s("AppUpdate - No updates available at the moment")
                }
                UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                    MTLogger.s("AppUpdate - App update is already in progress, ${appUpdateInfo.bytesDownloaded()}/${appUpdateInfo.totalBytesToDownload()} bytes downloaded")
                }
            }
        }
    }

    private fun flexibleUpdateDownloadCompleted() {
        try {
            val snackbar =
                Snackbar.make(
                    parentActivity.findViewById<android.view.View>(android.R.id.content)!!,
                    "An app update has just been downloaded. Please restart app.",
                    Snackbar.LENGTH_INDEFINITE
                )
            snackbar.setAction("RESTART") {
                // Installs the downloaded flexible update, which restarts the app.
                appUpdateManager?.completeUpdate()
            }
            snackbar.setActionTextColor(Color.WHITE)
            snackbar.show()
        }
        catch (e: Exception) {
            MTLogger.s("flexibleUpdateDownloadCompleted snackbar error: $e")
        }
    }

    fun onDestroy() {
        // Pairs with the registerListener call in init so the manager stops calling back into this
        // instance.
        appUpdateManager?.unregisterListener(this)
    }

    override fun onStateUpdate(state: InstallState) {
        // Only DOWNLOADED is acted on; the other install states pass without effect.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            flexibleUpdateDownloadCompleted()
        }
    }
}
