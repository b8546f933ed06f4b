/*
 * Defines the Room and Gson record that links an RFI id to an assignor id and an assignee id, with
 * snake_case JSON keys and a copy factory that swaps in a new id and createdAt.
 */
package com.privaria.control.models.enteties

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.privaria.control.bases.BaseEntityFactory
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * All three ids are indexed. Unlike RFI, deletedAt and updatedAt have no defaults, so every caller
 * must pass them.
 */
@Entity
data class RFIAssignment(
    @PrimaryKey override var id: Long,
    @SerializedName("rfi_id")
    @ColumnInfo(name = "rfi", index = true) val rfiId: Long,
    @SerializedName("assignor_id")
    @ColumnInfo(index = true) val assignorId: Long,
    @SerializedName("assignee_id")
    @ColumnInfo(name = "assignee", index = true) val assigneeId: Long,
    @SerializedName("created_at")
    override val createdAt: String,
    @SerializedName("deleted_at")
    override val deletedAt: String?,
    @SerializedName("updated_at")
    override val updatedAt: String,
    override val meta: Map<String, String>? = mapOf(),
): CTRLBaseEntity(),
    BaseEntityFactory<RFIAssignment>,
    Syncable {
    /**
     * Ignore keeps this out of the table, and it is always null.
     */
    @Ignore override val sources: List<SyncSource>? = null

    /**
     * Only id and createdAt change; updatedAt and deletedAt are carried over unchanged.
     */
    override fun createWithIdAndCreatedAt(id: Long, createdAt: String) = this.copy(
        id = id,
        createdAt = createdAt
    )
}
