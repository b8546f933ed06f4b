/*
 * Registers this device for push notifications. A token arrives either from
 * refreshPushNotificationToken or from the messaging service's token callback, which this class
 * joins when it is built. Both paths reach onTokenRefreshed, which runs handleFcmToken in a
 * background coroutine. handleFcmToken builds device details from the token and posts them through
 * registerDevice. The result is published on fcmState: DONE after a successful response and FAILED
 * after an unsuccessful one, while a thrown exception is only logged and leaves the state
 * unchanged.
 */
package com.privaria.control.fcm

import android.os.Build
import com.privaria.control.models.httprequests.RegisterDeviceBody
import com.privaria.control.remote.APIService
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.RemoteResponseHandler
import com.google.firebase.messaging.FirebaseMessaging
import com.quabevel.monkeytechcore.models.MTResponse
import com.quabevel.monkeytechcore.models.ResponseSuccess
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@Singleton
class FcmManager @Inject constructor(
    private val responseHandler: RemoteResponseHandler,
    private val retrofit: APIService,
    private val currentUserRepository: CurrentUserRepository
) : MyFirebaseMessagingService.FirebaseMessagingServiceListeners {

    enum class FcmState {
        IDLE, WORKING, DONE, FAILED
    }

    /**
     * Starts at IDLE. registerDevice writes DONE or FAILED after each server reply.
     */
    val _fcmState = MutableStateFlow(FcmState.IDLE)
    val fcmState: StateFlow<FcmState> = _fcmState

    init {
        setFCMListener()
    }

    private fun setFCMListener() {
        // Init FCM Listener to detect token refresh
        MyFirebaseMessagingService().setFCMListener(this)
    }

    fun refreshPushNotificationToken() {
        MTLogger.s("refreshPushNotificationToken")
        // A failed fetch is logged and dropped. A successful one goes down the same path as a
        // token the service reports on its own.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                MTLogger.s("Fetching FCM registration token failed: " + task.exception)
                return@addOnCompleteListener
            }

            onTokenRefreshed(task.result)
        }
    }

    override fun onTokenRefreshed(token: String) {
        MTLogger.s("onTokenRefreshed: $token")
        // This launch is not tied to any lifecycle, and the catch inside it keeps a failed
        // registration from escaping the coroutine.
        GlobalScope.launch {
            launch(Dispatchers.IO) {
                try {
                    handleFcmToken(token)
                } catch (e: Exception) {
                    e.printStackTrace()
                    MTLogger.s("onTokenRefreshed failed: ex: ${e.message}")
                }
            }
        }
    }

    /**
     * Returns the MTResponse from registerDevice, or the value of the catch block when an
     * exception is thrown, which is why the type is Any.
     */
    private suspend fun handleFcmToken(token: String): Any {
        return withContext(Dispatchers.IO) {
            try {
                // Collect the device details
                val deviceInfo = currentUserRepository.getDeviceDetails(token)
                MTLogger.s("deviceInfo: $deviceInfo")
                return@withContext registerDevice(deviceInfo)
            } catch (e: Exception) {
                e.printStackTrace()
                MTLogger.s("handleFcmToken failed: ex: ${e.message}")
            }
        }
    }

    // Registers the device with the server
    private suspend fun registerDevice(body: RegisterDeviceBody): MTResponse<Any> {
        val result = responseHandler.safeApiCall {
            retrofit.registerDevice(body)
        }

        val response = MTResponse.fromResponseResult(result)
        if (response is ResponseSuccess) {
            // Save the device key
            body.key?.let { currentUserRepository.saveDeviceKey(it) }
            _fcmState.value = FcmState.DONE
        } else {
            _fcmState.value = FcmState.FAILED
        }
        return response
    }

    companion object {
        const val TAG = "wowFcmManager"
        private const val OS_TYPE_ANDROID = 1
    }

    private fun getAppVersion() = "1.2.27"

    private fun getOsType() = OS_TYPE_ANDROID

    private fun getOsVersion() = Build.VERSION.RELEASE

    private fun getDeviceType() = "${Build.DEVICE} - ${Build.MODEL}"
}
