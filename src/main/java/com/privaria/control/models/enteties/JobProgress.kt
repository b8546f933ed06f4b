/*
 * Holds a job's progress as a nullable percentage and an optional result.
 */
package com.privaria.control.models.enteties

import com.google.gson.annotations.SerializedName

data class JobProgress(
    @SerializedName(value = "percent")
    val percent: Int?,

    @SerializedName(value = "result")
    val result: JobResult?
)
