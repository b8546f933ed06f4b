/*
 * Records that a plan was allocated from a sender to a receiver or a group, with a status and
 * acceptance details, stored by Room and parsed from JSON. groupId is stored in the
 * receiverGroupId column. Through BaseEntityFactory, an instance can produce a copy that carries a
 * new id and creation time.
 */
package com.privaria.control.models.enteties

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.annotation.Keep
import com.privaria.control.bases.BaseEntityFactory
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * receiverTenantId, deletedAt, toSpaceId, acceptedAt and acceptedById default to null. updatedAt
 * defaults to createdAt only when the caller builds a new instance.
 */
@Entity
@Keep
data class PlanAllocation(
    @PrimaryKey override var id: Long,

    @SerializedName("plan_id")
    val planId: Long?,

    @SerializedName("group_id")
    @ColumnInfo(name = "receiverGroupId") val groupId: Long?,

    @SerializedName("sender_id")
    val senderId: Long?,

    @SerializedName("receiver_tenant_id")
    val receiverTenantId: Long? = null,

    @SerializedName("receiver_id")
    val receiverId: Long?,

    @SerializedName("sender_tenant_id")
    val senderTenantId: Long?,

    @SerializedName("status")
    val status: PlanAllocationStatus,

    @SerializedName("note")
    val note: String?,

    @SerializedName("created_at")
    override val createdAt: String,

    @SerializedName("deleted_at")
    override val deletedAt: String? = null,

    @SerializedName("updated_at")
    override val updatedAt: String = createdAt,

    override val meta: Map<String, String>? = emptyMap(),

    @SerializedName("to_space_id")
    val toSpaceId: Long? = null,

    @SerializedName("accepted_at")
    val acceptedAt: String? = null,

    @SerializedName("accepted_by_id")
    val acceptedById: Long? = null

) : CTRLBaseEntity(), BaseEntityFactory<PlanAllocation>, Syncable {

    /**
     * copy keeps every other constructor value as it is, so updatedAt is not derived again. For
     * example, id 0 with createdAt and updatedAt both "a", given (5, "b"), becomes id 5, createdAt
     * "b", updatedAt "a".
     */
    override fun createWithIdAndCreatedAt(id: Long, createdAt: String): PlanAllocation {
        return copy(id = id, createdAt = createdAt)
    }

    /**
     * Meta information for the model
     */
    @Ignore override var sources: MutableList<SyncSource>? = null
        /**
         * The copy starts with sources set to null, because body properties are not carried over
         * by copy.
         */
        private set
}
