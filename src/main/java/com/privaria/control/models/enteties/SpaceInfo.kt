/*
 * Stores a space information record with an optional title and text, read from JSON through Gson's
 * snake_case names. The section id is saved in a column named spaceInfoSectionId, and the index on
 * it lets Room look up records by section. updatedAt takes createdAt when a constructor call
 * leaves it out.
 */
package com.privaria.control.models.enteties

import androidx.room.ColumnInfo
import androidx.room.Ignore
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * This is the entity class associated with CTRL's ctrlSpaceInfo table
 */

@Entity
data class SpaceInfo(
    @PrimaryKey override var id: Long,
    @SerializedName("title") val title: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("section_id") @ColumnInfo(name = "spaceInfoSectionId", index = true) val sectionId: Long?,
    @SerializedName("created_at") override val createdAt: String,
    @SerializedName("deleted_at") override val deletedAt: String?,
    @SerializedName("updated_at") override val updatedAt: String = createdAt,
    override val meta: Map<String, String>? = null
) : CTRLBaseEntity(), Syncable {
    /**
     * The sources for a spaceInfo is nullable
     */
    @Ignore override var sources: List<SyncSource>? = null
        private set
}
