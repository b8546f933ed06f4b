/*
 * Room entity linking one user to one chat, with Gson field names for JSON; it can copy itself
 * with a new id and creation time.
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
 * Both id columns are indexed, so lookups by chat or by user avoid full table scans.
 */
@Entity(tableName = "chat_memberships")
data class ChatMembership(
    @PrimaryKey override var id: Long,

    @SerializedName("chat_id")
    @ColumnInfo(name = "chat_id", index = true) val chatId: Long,

    @SerializedName("user_id")
    @ColumnInfo(name = "user_id", index = true) val userId: Long,

    @SerializedName("created_at")
    @ColumnInfo(name = "created_at") override val createdAt: String,

    @SerializedName("deleted_at")
    @ColumnInfo(name = "deleted_at") override val deletedAt: String?,

    @SerializedName("updated_at")
    @ColumnInfo(name = "updated_at") override val updatedAt: String,

    override val meta: Map<String, String>? = emptyMap(),
) : CTRLBaseEntity(), BaseEntityFactory<ChatMembership>, Syncable {
    @Ignore override val sources: List<SyncSource>? = null

    override fun createWithIdAndCreatedAt(id: Long, createdAt: String): ChatMembership {
        return copy(id = id, createdAt = createdAt)
    }
}
