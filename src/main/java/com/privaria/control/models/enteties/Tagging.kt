/*
 * Room entity that links one tag to one taggable record by tag id, record id and record kind. Gson
 * maps its fields from snake_case JSON names. It shares the base entity timestamps and takes part
 * in sync as a Syncable.
 */
package com.privaria.control.models.enteties

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

@Entity
data class Tagging(
    @PrimaryKey override var id: Long,
    override val meta: Map<String, String>,
    @SerializedName("tag_id") val tagId: Long,
    @SerializedName("taggable_id") val taggableId: Long,
    @SerializedName("taggable_type") val taggableType: TaggableType,
    @SerializedName("created_at") override val createdAt: String,
    @SerializedName("deleted_at") override val deletedAt: String?,
    @SerializedName("updated_at") override val updatedAt: String
) : CTRLBaseEntity(), Syncable {
    @Ignore override val sources: List<SyncSource>? = null
}
