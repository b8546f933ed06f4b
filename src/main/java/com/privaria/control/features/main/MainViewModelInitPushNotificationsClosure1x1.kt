/*
 * Logs each push messaging state that the FCM manager reports. It takes no constructor arguments,
 * so it holds no reference to the view model and changes no app state.
 */
package com.privaria.control.features.main

import com.privaria.control.fcm.FcmManager
import com.privaria.control.utils.MTLogger

class MainViewModelInitPushNotificationsClosure1x1() : suspend (FcmManager.FcmState) -> Unit {
    override suspend fun invoke(state: FcmManager.FcmState) {
        MTLogger.s("fcm State: $state")
        // every state is only logged, no further handling
        when (state) {
            FcmManager.FcmState.IDLE -> {}
            FcmManager.FcmState.WORKING -> {}
            FcmManager.FcmState.DONE -> {}
            FcmManager.FcmState.FAILED -> {}
        }
    }
}
