/*
 * Defines a comment record stored in the Room table "comments" and read or written by Gson under
 * snake_case field names. It extends CTRLBaseEntity, is Syncable, and implements BaseEntityFactory
 * so that a copy with a new id and creation time can be made.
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
 * When updatedAt is omitted it takes the createdAt value; meta defaults to an empty map and
 * deletedAt to null.
 */
@Entity(tableName = "comments")
data class Comment(
    @PrimaryKey override var id: Long,
    val body: String,
    override val meta: Map<String, String>? = emptyMap(),
    @SerializedName("commenter_id")
    @ColumnInfo(name = "commenter_id") val commenterId: Long,
    @SerializedName("commenter_type")
    @ColumnInfo(name = "commenter_type") val commenterType: CommenterType,
    @SerializedName("commentable_id")
    @ColumnInfo(name = "commentable_id") val commentableId: Long,
    @SerializedName("commentable_type")
    @ColumnInfo(name = "commentable_type") val commentableType: CommentableType?,
    @SerializedName("created_at")
    @ColumnInfo(name = "created_at") override val createdAt: String,
    @SerializedName("deleted_at")
    @ColumnInfo(name = "deleted_at") override val deletedAt: String? = null,
    @SerializedName("updated_at")
    @ColumnInfo(name = "updated_at") override val updatedAt: String = createdAt
) : CTRLBaseEntity(), BaseEntityFactory<Comment>, Syncable {

    /**
     * Room ignores sources, so it is never stored; it starts null and only this class can set it.
     */
    @Ignore override var sources: MutableList<SyncSource>? = null
        private set

    /**
     * Returns a copy that differs only in id and createdAt; updatedAt keeps its current value
     * because copy defaults to the existing properties rather than re-running the constructor
     * default.
     */
    override fun createWithIdAndCreatedAt(id: Long, createdAt: String): Comment =
        copy(id = id, createdAt = createdAt)
}
