/*
 * One key-value setting from Meta, decoded by Gson, where the value stays a raw string whatever it
 * represents.
 */
package com.privaria.control.models.responses

import com.google.gson.annotations.SerializedName

data class Setting(
    @SerializedName("id")
    val id: Long,
    @SerializedName("key")
    val key: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("description")
    val description: String
)
