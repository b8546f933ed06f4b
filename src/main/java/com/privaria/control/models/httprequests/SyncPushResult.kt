/*
 * Push response holding an id and its createdAt value as a string.
 */
package com.privaria.control.models.httprequests

data class SyncPushResult(
    val id: Long,
    val createdAt: String,
) {

}
