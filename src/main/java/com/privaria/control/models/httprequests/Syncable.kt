/*
 * Lets synced items check ownership and fetch client ids by device key.
 */
package com.privaria.control.models.httprequests

import com.privaria.control.utils.MTLogger

interface Syncable {
    val sources: List<SyncSource>?
    val meta: Map<String, String?>?

    fun isCreatedByMe(deviceKey: String): Boolean {
        // False if sources is null or no entry matches.
        return sources?.any { it.deviceKey == deviceKey } == true
    }

    fun getClientId(deviceKey: String): Long? {
        MTLogger.s("getClientId: $deviceKey sources: $sources")
        // find only confirms a match exists, so last never throws here.
        sources?.find { it.deviceKey == deviceKey }?.let {
            // the most recent source for this device wins
            return sources?.last { it.deviceKey == deviceKey }?.clientId
        }
        MTLogger.s("getClientId returns null")
        return null
    }
}
