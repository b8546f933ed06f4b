/*
 * Reports on one sync type, where status may be null and details default to empty.
 */
package com.privaria.control.workers.sync

import com.privaria.control.models.enteties.SyncStatus

data class WorkInfoData(
    val syncType: SyncType,
    val syncStatus: SyncStatus? = null,
    val workInfo: Map<String, String> = emptyMap()
)
