/*
 * Device registration body; key may be null, the five private strings may not.
 */
package com.privaria.control.models.httprequests

data class RegisterDeviceBody(
    val key: String?,
    private val device_token: String,
    private val os_type: String,
    private val device_type: String,
    private val os_version: String,
    private val app_version: String
) {

}
