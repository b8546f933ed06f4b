package com.privaria.control.models.enteties

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.privaria.control.bases.CTRLBaseEntity
import java.io.Serializable

/**
 * The unique index on object_id allows one row per object, so a second row for the same object
 * fails or replaces the first, depending on the insert's conflict strategy.
 */
@Entity(
    tableName = "synchronization_dirties",
    indices = [Index(value = ["object_id"], unique = true)]
)
/**
 * Row in synchronization_dirties; type names the entity kind and objectId that entity's id.
 */
data class Dirty(
    @PrimaryKey
    override var id: Long,

    @ColumnInfo(name = "object_id")
    val objectId: Long,

    @ColumnInfo(name = "project_id")
    val projectId: Long,

    val type: Entities,

    val status: Status,

    @ColumnInfo(name = "created_at")
    override val createdAt: String,

    @ColumnInfo(name = "deleted_at")
    override val deletedAt: String?,

    @ColumnInfo(name = "updated_at")
    override val updatedAt: String
) : CTRLBaseEntity(), Serializable
