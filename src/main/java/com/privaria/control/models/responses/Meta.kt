/*
 * Groups the reference lists from one response: countries, languages, settings, notification types
 * and notification channels, each decoded by Gson from its snake_case key.
 */
package com.privaria.control.models.responses

import com.google.gson.annotations.SerializedName

/**
 * Because id has no annotation, Gson reads it from the key id.
 */
data class Meta(
    val id: Long? = null,
    @SerializedName("countries")
    val countries: List<Country>,
    @SerializedName("languages")
    val languages: List<Language>,
    @SerializedName("settings")
    val settings: List<Setting>,
    @SerializedName("notification_types")
    val notificationTypes: List<NotificationType>,
    @SerializedName("notification_channels")
    val notificationChannels: List<NotificationChannel>
)
