/*
 * Defines a Room entity for one attachment record, whose JSON field names come from the snake_case
 * SerializedName annotations. updatedAt defaults to createdAt when it is not given. Sync sources
 * are held outside the stored columns. The factory method yields a copy with a new id and creation
 * time.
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

@Entity
data class Attachment(
    @PrimaryKey override var id: Long = 0,
    val status: AttachmentStatus? = null,
    val description: String? = null,
    val type: AttachmentType,
    val path: String? = null,
    val file: String?,
    @SerializedName("creator_type") val creatorType: CommenterType? = null,
    @SerializedName("created_at") override val createdAt: String,
    @SerializedName("deleted_at") override val deletedAt: String? = null,
    @SerializedName("has_thumbnail") val hasThumbnail: Boolean? = null,
    @SerializedName("updated_at") override val updatedAt: String = createdAt,
    @SerializedName("mime_type") val mimeType: String? = null,
    @SerializedName("creator_id") @ColumnInfo(index = true) val creatorId: Long? = null,
    override val meta: Map<String, String>? = emptyMap()
): CTRLBaseEntity(), BaseEntityFactory<Attachment>, Syncable {
    /**
     * Declared in the body, so Room does not store it, and data-class equals, hashCode and copy
     * leave it out; a copy starts with null here.
     */
    @Ignore override var sources: List<SyncSource>? = null

    /**
     * Prefers path. When path is null it falls back to file, and when both are null the result is
     * the text "null".
     */
    fun getFilePath(): String {
        return path ?: file.toString()
    }

    /**
     * updatedAt is reset along with createdAt, so both stamps are equal on the copy. Every other
     * constructor field carries over unchanged.
     */
    override fun createWithIdAndCreatedAt(id: Long, createdAt: String): Attachment {
        return copy(
            id = id,
            createdAt = createdAt,
            updatedAt = createdAt
        )
    }
}
