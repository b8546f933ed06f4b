/*
 * Plain Gson model, not a Room entity; id reads the JSON key "id".
 */
package com.privaria.control.models.enteties

import com.google.gson.annotations.SerializedName

data class PendingAttachment(
    val id: Long,
    @SerializedName("key") val key: String,
    @SerializedName("filename") val fileName: String,
)
