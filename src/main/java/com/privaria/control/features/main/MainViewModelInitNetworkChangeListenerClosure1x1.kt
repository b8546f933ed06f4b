/*
 * Logs each network status change and passes it on to the view model's network state holder,
 * including null, so observers see every update.
 */
package com.privaria.control.features.main

import com.privaria.control.models.enteties.NetworkStatus
import com.privaria.control.utils.MTLogger

class MainViewModelInitNetworkChangeListenerClosure1x1(private val model: MainViewModel) : suspend (NetworkStatus?) -> Unit {
    override suspend fun invoke(status: NetworkStatus?) {
        MTLogger.s("initNetworkChangeListener - NetworkUtils - networkState: $status")
        model._onNetworkStateChanged.value = status
    }
}
