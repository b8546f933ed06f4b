/*
 * Holds one device token; the property is private, so outside code cannot read it.
 */
package com.privaria.control.models.httprequests

data class LogoutBody(
    private val device_token : String
)
