/*
 * Room-stored row linking a group id to a profession id, filled from JSON whose snake_case keys
 * Gson maps onto the properties, and shared with sync code through its CTRLBaseEntity and Syncable
 * overrides.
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
data class GroupProfession(
        @PrimaryKey override var id: Long,
        @SerializedName("group_id")
        val groupId: Long,
        @SerializedName("profession_id")
        val professionId: Long,
        @SerializedName("created_at")
        override val createdAt: String,
        @SerializedName("deleted_at")
        override val deletedAt: String?,
        @SerializedName("updated_at")
        override val updatedAt: String,
        override val meta: Map<String, String>? = mapOf()
): CTRLBaseEntity(), Syncable {

    @Ignore override val sources: List<SyncSource>? = null

}
