package com.privaria.control.models.enteties

import com.google.gson.annotations.SerializedName

/**
 * Pairs an entity name with a minimum id, read from JSON fields entity_name and min_id.
 */
data class EntityId(
    @SerializedName("entity_name")
    val entityName: String,

    @SerializedName("min_id")
    val minId: Long
)
