/*
 * Pairs a client id with the device key it belongs to.
 */
package com.privaria.control.models.httprequests

data class SyncSource(
    val clientId: Long,
    val deviceKey: String
) {

}
