/*
 * Collects the view model's syncStatus flow and redraws the sync screen from each non-null status.
 * It sets which of the list and the offline notice is shown, the last-sync date, the status text,
 * and the button label and whether it is enabled. It also sets which of the list, progress bar and
 * empty layout is visible. Visibility is set in two passes, and for COMPLETED the second pass wins
 * for the list.
 */
package com.privaria.control.features.syncStatus

import android.annotation.SuppressLint

import com.privaria.control.R
import com.privaria.control.models.enteties.SyncStatus
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.gone
import com.quabevel.monkeytechcore.extensions.show

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class SyncStatusFragmentInitObserversClosure3x1(
    private val fragment: SyncStatusFragment
) : suspend (CoroutineScope) -> Unit {

    @SuppressLint("SetTextI18n")
    override suspend fun invoke(scope: CoroutineScope) {
        // The value is logged before the binding and null checks, so null statuses are logged too.
        fragment.syncStatusViewModel.syncStatus.collectLatest { data: SyncStatusViewModel.SyncStatusData? ->

            MTLogger.s("syncStatus: $data")

            fragment.binding?.let {
                data?.let { syncStatus ->



                    if(syncStatus.status == SyncStatus.OFFLINE) {
                        // OFFLINE hides the list and shows the offline notice. The later OFFLINE
                        // branch leaves the list alone, so it stays hidden.
                        it.syncManagerRV.gone()
                        it.syncStatusOffline.show()
                    } else{
                        it.syncManagerRV.show()
                        it.syncStatusOffline.gone()

                    }


                    // A completed sync shows the empty layout instead of the list
                    val emptyLayoutVisibility : Boolean = syncStatus.status == SyncStatus.COMPLETED


                    it.syncManagerDate.text = fragment.getString(R.string.last_sync) + " " + syncStatus.date
                    // A statusRes of zero or less leaves the previous status text in place instead
                    // of looking up a resource.
                    if (syncStatus.statusRes > 0) it.syncManagerStatus.text =
                        fragment.getString(syncStatus.statusRes)
                    it.syncManagerBtn.text =fragment.getString(syncStatus.btnString)

                    // The button is enabled only for COMPLETED, IDLE and ERROR. Any other status,
                    // OFFLINE included, disables it.
                    it.syncManagerBtn.isEnabled = (emptyLayoutVisibility || syncStatus.status == SyncStatus.IDLE || syncStatus.status == SyncStatus.ERROR)

                    if(emptyLayoutVisibility){
                        // This overrides the show() from the first pass, so COMPLETED ends with
                        // the list hidden and only the empty layout shown.
                        it.syncManagerRV.gone()
                        it.syncManagerPB.gone()
                        it.syncManagerEmptyLayout.show()

                    } else if (syncStatus.status == SyncStatus.OFFLINE) {
                        it.syncManagerPB.gone()
                        it.syncManagerEmptyLayout.gone()
                    } else {
                        // Every status other than COMPLETED and OFFLINE shows both the list and
                        // the progress bar and hides the empty layout.
                        it.syncManagerRV.show()
                        it.syncManagerPB.show()
                        it.syncManagerEmptyLayout.gone()
                    }


                }
            }
        }
    }
}
