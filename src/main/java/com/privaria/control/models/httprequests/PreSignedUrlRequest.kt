/*
 * Groups a type, a context and a list of keys into one request value.
 */
package com.privaria.control.models.httprequests

data class PreSignedUrlRequest(
    val type : String,
    val context: String,
    val keys: List<String>
)
