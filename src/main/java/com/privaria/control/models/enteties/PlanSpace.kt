/*
 * Room entity linking a plan to a space, with owner, tenant and acceptance fields named in
 * snake_case for Gson; BaseEntityFactory lets a copy take a new id and createdAt, and Syncable
 * adds sync sources kept outside the table.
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

@Entity
data class PlanSpace(
    @PrimaryKey override var id: Long,

    @SerializedName(value = "plan_id")
    val planId: Long?,

    @SerializedName(value = "space_id")
    val spaceId: Long?,

    @SerializedName(value = "tenant_id")
    val tenantId: Long?,

    @SerializedName(value = "owner_id")
    val ownerId: Long?,

    @SerializedName(value = "created_at")
    override val createdAt: String,

    @SerializedName("deleted_at")
    override val deletedAt: String? = null,

    @SerializedName(value = "updated_at")
    override val updatedAt: String = createdAt,

    override val meta: Map<String, String>? = mapOf(),

    @SerializedName(value = "accepted_at")
    val acceptedAt: String? = null,

    @SerializedName(value = "accepted_by_id")
    val acceptedById: Long? = null
) : CTRLBaseEntity(), BaseEntityFactory<PlanSpace>, Syncable {

    @Ignore override var sources: List<SyncSource>? = null
        private set

    /**
     * copy keeps every other field as is, so updatedAt keeps its old value instead of following
     * the new createdAt as the constructor default would.
     */
    override fun createWithIdAndCreatedAt(id: Long, createdAt: String) = copy(
        id = id,
        createdAt = createdAt,
    )
}
