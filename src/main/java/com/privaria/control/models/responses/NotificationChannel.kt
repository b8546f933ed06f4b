/*
 * A notification channel decoded by Gson, with an id, a name and a description, delivered as a
 * list inside Meta.
 */
package com.privaria.control.models.responses

import com.google.gson.annotations.SerializedName

data class NotificationChannel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String
)
