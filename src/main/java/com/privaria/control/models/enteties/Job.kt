/*
 * Holds a job record mapped from JSON field names, with status, update time, a mime type
 * defaulting to "pdf" and optional progress.
 */
package com.privaria.control.models.enteties

import com.google.gson.annotations.SerializedName

data class Job(
    val id: Long,
    @SerializedName(value = "status")
    val status: String?,

    @SerializedName(value = "updated_at")
    val updatedAt: String?,

    @SerializedName(value = "mime_type")
    val mimeType: String? = "pdf",

    @SerializedName(value = "progress")
    val progress: JobProgress? = null
)
