package com.privaria.control.models.enteties

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.privaria.control.bases.CTRLBaseEntity
import java.io.Serializable

/**
 * The index on objectId speeds up the lookups by object; ids count down per table, so two
 * objects of different types may share an objectId and each keeps its own row.
 */
@Entity(
    tableName = "dirty",
    indices = [Index(value = ["objectId"])]
)
/**
 * Row in dirty; type names the entity kind and objectId that entity's id.
 */
data class Dirty(
    @PrimaryKey
    override var id: Long,

    @ColumnInfo(name = "objectId")
    val objectId: Long,

    @ColumnInfo(name = "projectId")
    val projectId: Long,

    val type: Entities,

    val status: Status,

    @ColumnInfo(name = "changedAt")
    override val createdAt: String,

    @ColumnInfo(name = "deletedAt")
    override val deletedAt: String?,

    @ColumnInfo(name = "updatedAt")
    override val updatedAt: String
) : CTRLBaseEntity(), Serializable
