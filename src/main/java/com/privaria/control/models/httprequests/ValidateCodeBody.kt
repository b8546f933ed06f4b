/*
 * Code validation body with phone number, country code and code, all required.
 */
package com.privaria.control.models.httprequests

data class ValidateCodeBody(
    private val phone_number: String,
    private val country_code: String,
    private val code: String,
) {

}
