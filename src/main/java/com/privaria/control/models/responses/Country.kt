/*
 * Holds one country entry from a JSON response, with Gson mapping each property from its
 * serialized key; Meta carries a list of these.
 */
package com.privaria.control.models.responses

import com.privaria.control.models.fullModel.TranslatedName
import com.google.gson.annotations.SerializedName

/**
 * The phone code is held as a string, and a missing thumbnail is allowed because that property is
 * nullable.
 */
data class Country(
    @SerializedName("id")
    val id: Long,
    @SerializedName("iso")
    val iso: String,
    @SerializedName("name")
    val name: TranslatedName,
    @SerializedName("phone_code")
    val phoneCode: String,
    @SerializedName("thumbnail")
    val thumbnail: String? = null,
)
