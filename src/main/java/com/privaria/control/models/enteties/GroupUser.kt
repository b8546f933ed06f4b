/*
 * Room-stored row linking a group id to a user id, filled from JSON through Gson's snake_case key
 * mappings, and exposed to sync code through its Syncable and CTRLBaseEntity overrides.
 */
package com.privaria.control.models.enteties

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

@Entity
data class GroupUser(
        @PrimaryKey override var id: Long,
        @SerializedName("group_id")
        val groupId: Long,
        @SerializedName("user_id")
        @ColumnInfo(name = "user_id") val userId: Long,
        @SerializedName("created_at")
        @ColumnInfo(name = "created_at") override val createdAt: String,
        @SerializedName("deleted_at")
        @ColumnInfo(name = "deleted_at") override val deletedAt: String?,
        @SerializedName("updated_at")
        @ColumnInfo(name = "updated_at") override val updatedAt: String,
        override val meta: Map<String, String>? = mapOf()
  ): CTRLBaseEntity(), Syncable {

    /**
     * Not stored by Room and always null.
     */
    @Ignore override val sources: List<SyncSource>? = null

}
