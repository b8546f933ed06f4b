package com.privaria.control.models.enteties

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.privaria.control.bases.CTRLBaseEntity
import java.io.Serializable

/**
 * The index on object_id speeds up the lookups by object; ids count down per table, so two
 * objects of different types may share an object_id and each keeps its own row.
 */
@Entity(
    tableName = "dirties",
    indices = [Index(value = ["object_id"])]
)
/**
 * Row in dirties; type names the entity kind and objectId that entity's id.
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
