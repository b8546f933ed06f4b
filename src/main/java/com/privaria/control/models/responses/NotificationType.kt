/*
 * A notification type decoded by Gson, whose action property is read from the JSON key
 * client_action.
 */
package com.privaria.control.models.responses

import com.google.gson.annotations.SerializedName

data class NotificationType(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("client_action")
    val action: String
)
