/*
 * Room row keyed by entity_name that stores a min_id, so each name has at most one row.
 */
package com.privaria.control.models.enteties

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "entity_ids")
data class EntityId(
    @SerializedName("entity_name")
    @PrimaryKey @ColumnInfo(name = "entity_name") val entityName: String,

    @SerializedName("min_id")
    @ColumnInfo(name = "min_id") val minId: Long
)
