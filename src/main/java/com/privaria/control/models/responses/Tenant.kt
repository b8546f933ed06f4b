/*
 * A tenant record decoded by Gson, where thumbnail and logo are non-null strings and the
 * created_at and updated_at timestamps are kept as unparsed strings.
 */
package com.privaria.control.models.responses

import com.google.gson.annotations.SerializedName

data class Tenant(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("thumbnail")
    val thumbnail: String,
    @SerializedName("logo")
    val logo: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
)
