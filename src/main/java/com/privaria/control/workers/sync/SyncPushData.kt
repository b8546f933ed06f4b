/*
 * Groups a push's dirty entries and pending-deletion ids with its request, marked Serializable for
 * Java object serialization.
 */
package com.privaria.control.workers.sync

import com.privaria.control.models.enteties.Dirty
import com.privaria.control.models.httprequests.SyncPushRequest
import java.io.Serializable

data class SyncPushData(
    val dirtiesToSync: MutableList<Dirty>,
    val pendingDeletionToSync: MutableList<Long>,
    val syncPushRequest: SyncPushRequest
) : Serializable
