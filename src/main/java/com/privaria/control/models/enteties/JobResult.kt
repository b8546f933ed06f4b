/*
 * Holds a job result as an optional url plus optional daily and weekly payloads.
 */
package com.privaria.control.models.enteties

import com.google.gson.annotations.SerializedName

data class JobResult(
    @SerializedName(value = "url")
    val url: String?,

    @SerializedName(value = "daily")
    val daily: Daily?,

    @SerializedName(value = "weekly")
    val weekly: Weekly?
)
