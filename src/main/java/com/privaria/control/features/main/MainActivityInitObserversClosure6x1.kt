/*
 * Maps sync-status emissions from the sync view model onto the header's sync indicator, logging
 * each one as it arrives.
 */
package com.privaria.control.features.main

import com.privaria.control.models.enteties.SyncStatus
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class MainActivityInitObserversClosure6x1(private val activity: MainActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.syncStatusViewModel.syncStatus.collectLatest {
            with(activity.binding) {
                MTLogger.s("syncStatus: $it")
                // A null emission leaves the header indicator as it was.
                if (it != null) {
                    // COMPLETED is tested before the when, which handles OFFLINE, ERROR and
                    // IN_PROGRESS explicitly; any other status falls through to else and is shown
                    // as COMPLETED.
                    if (it.status == SyncStatus.COMPLETED) mainActivityHeader.updateSyncStatus(SyncStatus.COMPLETED)
                    else when (it.status) {
                        SyncStatus.OFFLINE -> mainActivityHeader.updateSyncStatus(SyncStatus.OFFLINE)
                        SyncStatus.ERROR -> mainActivityHeader.updateSyncStatus(SyncStatus.ERROR)
                        SyncStatus.IN_PROGRESS -> mainActivityHeader.updateSyncStatus(SyncStatus.IN_PROGRESS)
                        else -> mainActivityHeader.updateSyncStatus(SyncStatus.COMPLETED)
                    }
                }
            }
        }
    }
}
