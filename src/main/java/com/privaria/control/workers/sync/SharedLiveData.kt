/*
 * Process-wide singleton holding observable holders for sync work status and entity-update events.
 */
package com.privaria.control.workers.sync

import androidx.lifecycle.MutableLiveData

object SharedLiveData {
    val workInfoLiveData = MutableLiveData<WorkInfoData>()
    val updatedEntityLiveData = MutableLiveData<UpdatedEntityLiveData>()
}
