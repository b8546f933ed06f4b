/*
 * Stores a named link that belongs to a space information record. The JSON key "space_info_id"
 * fills spaceInfoId, which is kept as a nullable String in the column infoId. As in the other
 * entities, updatedAt takes createdAt when a constructor call leaves it out.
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
 * A link associated to the space information.
 */

@Entity
data class SpaceInfoLink(
        @PrimaryKey override var id: Long,
        val name: String?,
        val link: String?,
        @SerializedName("space_info_id") @ColumnInfo(name = "infoId") val spaceInfoId: String?,
        @SerializedName("created_at") override val createdAt: String,
        @SerializedName("deleted_at") override val deletedAt: String?,
        @SerializedName("updated_at") override val updatedAt: String = createdAt,
        override val meta: Map<String, String>? = null
) : CTRLBaseEntity(), Syncable {
    /**
     * The sources for a spaceInfoLink is nullable
     */
    @Ignore override var sources: List<SyncSource>? = null
        private set
}
