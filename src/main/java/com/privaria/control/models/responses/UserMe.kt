/*
 * Gson model of the current user, returned by getMe and validateCode, with each JSON key bound to
 * a field by @SerializedName.
 */
package com.privaria.control.models.responses

import com.google.gson.annotations.SerializedName

data class UserMe(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("thumbnail") val thumbnail: String,
    @SerializedName("tenant") val tenant: Tenant,
    @SerializedName("subscriptions") val subscriptions: List<NotificationChannel>
)
