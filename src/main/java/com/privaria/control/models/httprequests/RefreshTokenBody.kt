/*
 * Request body carrying a single device token, which may be null.
 */
package com.privaria.control.models.httprequests

data class RefreshTokenBody(val device_token: String?) {

}
