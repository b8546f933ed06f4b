/*
 * A language entry decoded by Gson, with a numeric id, an ISO code and a plain-string name, listed
 * inside Meta.
 */
package com.privaria.control.models.responses

import com.google.gson.annotations.SerializedName

data class Language(
    @SerializedName("id")
    val id: Long,
    @SerializedName("iso")
    val iso: String,
    @SerializedName("name")
    val name: String
)
