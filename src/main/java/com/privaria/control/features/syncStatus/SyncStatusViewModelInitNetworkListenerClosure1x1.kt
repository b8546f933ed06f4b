/*
 * Maps network status updates onto the sync view model. OFFLINE forces the OFFLINE sync status,
 * and any other value re-runs initSyncStatus.
 */
package com.privaria.control.features.syncStatus

import com.privaria.control.models.enteties.NetworkStatus
import com.privaria.control.models.enteties.SyncStatus
import com.privaria.control.utils.MTLogger

internal class SyncStatusViewModelInitNetworkListenerClosure1x1(
    private val viewModel: SyncStatusViewModel
) : suspend (NetworkStatus?) -> Unit {

    override suspend fun invoke(networkStatus: NetworkStatus?) {
        // Logged on every call, including calls with a null status.
        MTLogger.s("initNetworkListener")
        // A null status is ignored and leaves the sync status unchanged.
        networkStatus?.let {
            when(it) {
                NetworkStatus.OFFLINE -> viewModel.updateSyncStatus(SyncStatus.OFFLINE)
                else -> viewModel.initSyncStatus()
            }
        }
    }
}
