package com.privaria.control.models.enteties

import com.privaria.control.bases.BaseEntityFactory
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

data class ChatMembership(
    override var id: Long,

    @SerializedName("chat_id")
    val chatId: Long,

    @SerializedName("user_id")
    val userId: Long,

    @SerializedName("created_at")
    override val createdAt: String,

    @SerializedName("deleted_at")
    override val deletedAt: String?,

    @SerializedName("updated_at")
    override val updatedAt: String,

    override val meta: Map<String, String>? = emptyMap(),
) : CTRLBaseEntity(), BaseEntityFactory<ChatMembership>, Syncable {
    /**
     * Null, so this membership lists no sync sources of its own.
     */
    override val sources: List<SyncSource>? = null

    /**
     * Returns a new instance with only id and createdAt replaced. Chat, user, timestamps and meta
     * carry over unchanged.
     */
    override fun createWithIdAndCreatedAt(id: Long, createdAt: String): ChatMembership {
        return copy(id = id, createdAt = createdAt)
    }
}
