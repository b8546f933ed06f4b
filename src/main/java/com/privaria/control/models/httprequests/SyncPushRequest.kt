/*
 * Serializable push payload bundling a project id, device key and LocalChanges list.
 */
package com.privaria.control.models.httprequests

import java.io.Serializable

data class SyncPushRequest(
    val project_id: Long,
    val device_key: String,
    val payload: List<LocalChanges>
) :
    Serializable {
}
