package com.privaria.control.models.enteties

import com.privaria.control.bases.CTRLBaseEntity
import com.google.gson.annotations.SerializedName

/**
 * Records a sync event for a project; updatedAt defaults to createdAt when not given.
 */
data class ProjectTimestamp(

    override var id: Long = 0,
    val projectId: Long,
    val timestamp: Long,
    val type: ProjectTimestampType,
    @SerializedName("created_at")
    override val createdAt: String,
    @SerializedName("deleted_at")
    override val deletedAt: String? = null,

    @SerializedName("updated_at")
    override val updatedAt: String = createdAt,

    ) : CTRLBaseEntity()
