package com.privaria.control.models.enteties

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.privaria.control.bases.CTRLBaseEntity

/**
 * Its fields have no SerializedName mapping, so JSON keys must match the property names exactly.
 */
@Entity(tableName = "time_zones")
data class TimeZone(
    @PrimaryKey override var id: Long,
    val iso: String,
    val name: String,
    @ColumnInfo(name = "created_at") override val createdAt: String,
    @ColumnInfo(name = "updated_at") override val updatedAt: String,
    @ColumnInfo(name = "deleted_at") override val deletedAt: String?
) : CTRLBaseEntity()
