/*
 * A row of the log_reviews table holding a reviewer's optional comment on a log. Gson fills it
 * from snake_case JSON keys. As a Syncable base entity it can be recreated under a new id and
 * creation time.
 */
package com.privaria.control.models.enteties

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.privaria.control.bases.BaseEntityFactory
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * When omitted, updatedAt defaults to createdAt and comment is null.
 */
@Entity(tableName = "log_reviews")
data class LogReview(
    @PrimaryKey override var id: Long,
    @SerializedName("log_id")
    val logId: Long?,
    @SerializedName("reviewer_id")
    val reviewerId: Long?,
    val comment: String? = null,

    @SerializedName("created_at")
    override val createdAt: String,
    @SerializedName("deleted_at")
    override val deletedAt: String? = null,
    @SerializedName("updated_at")
    override val updatedAt: String = createdAt,
    override val meta: Map<String, String>? = emptyMap(),
    @SerializedName("archived") val archived: Boolean = false
) : CTRLBaseEntity(), BaseEntityFactory<LogReview>, Syncable
{
    // Room does not store this field, so a review read from the table has no sync sources.
    @Ignore override var sources: List<SyncSource>? = null
        private set

    override fun createWithIdAndCreatedAt(
        id: Long,
        createdAt: String
    ): LogReview {
        // Only id and createdAt change, and updatedAt keeps its existing value rather than
        // following the new createdAt.
        return this.copy(
            id = id,
            createdAt = createdAt
        )
    }

}
