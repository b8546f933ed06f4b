/*
 * Stores a chat attached to an associated record, which is identified by an id plus a
 * ChatAssociatedType, as a Room row whose fields map to JSON keys for Gson.
 * createWithIdAndCreatedAt returns a copy carrying a new id and creation time.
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
 * With no tableName given, Room names the table after the class, Chat. The JSON associated fields
 * land in the columns roomId and messageType.
 */
@Entity
data class Chat(
    @PrimaryKey override var id: Long,

    @SerializedName("associated_id")
    @ColumnInfo(name = "roomId") val associatedId: Long,

    @SerializedName("associated_type")
    @ColumnInfo(name = "messageType") val associatedType: ChatAssociatedType,

    @SerializedName("owner_id")
    @ColumnInfo(index = true) val ownerId: Long,

    @SerializedName("created_at")
    override val createdAt: String,

    @SerializedName("deleted_at")
    override val deletedAt: String?,

    @SerializedName("updated_at")
    override val updatedAt: String,

    override val meta: Map<String, String>? = mapOf(),
) :
    CTRLBaseEntity(),
    BaseEntityFactory<Chat>,
    Syncable {
    @Ignore override var sources: List<SyncSource>? = null
        private set

    override fun createWithIdAndCreatedAt(
        id: Long,
        createdAt: String
    ): Chat {
        // The copy starts with null sources, since that property lives outside the constructor.
        return this.copy(
            id = id,
            createdAt = createdAt
        )
    }
}
