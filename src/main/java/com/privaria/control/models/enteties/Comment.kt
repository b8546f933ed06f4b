package com.privaria.control.models.enteties

import com.privaria.control.bases.BaseEntityFactory
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * Serialized names map the snake_case JSON keys; updatedAt defaults to createdAt when the field is
 * absent.
 */
data class Comment(
    override var id: Long,
    val body: String,
    override val meta: Map<String, String>? = emptyMap(),
    @SerializedName("commenter_id")
    val commenterId: Long,
    @SerializedName("commenter_type")
    val commenterType: CommenterType,
    @SerializedName("commentable_id")
    val commentableId: Long,
    @SerializedName("commentable_type")
    val commentableType: CommentableType?,
    @SerializedName("created_at")
    override val createdAt: String,
    @SerializedName("deleted_at")
    override val deletedAt: String? = null,
    @SerializedName("updated_at")
    override val updatedAt: String = createdAt
) : CTRLBaseEntity(), BaseEntityFactory<Comment>, Syncable {

    /**
     * The setter is private, so sources can only be assigned inside this class and stays null
     * otherwise.
     */
    override var sources: MutableList<SyncSource>? = null
        private set

    /**
     * Copies every other field unchanged, so updatedAt keeps its old value rather than following
     * the new createdAt.
     */
    override fun createWithIdAndCreatedAt(id: Long, createdAt: String): Comment =
        copy(id = id, createdAt = createdAt)
}
