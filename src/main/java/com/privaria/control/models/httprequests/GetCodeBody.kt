/*
 * Pairs a phone number with its country code, both as plain strings.
 */
package com.privaria.control.models.httprequests

data class GetCodeBody(
    val phone_number : String,
    val country_code : String
)
