/*
 * Defines a Room-stored record of a deletion waiting to be synced, and turns it into a request
 * map. The local row keeps the target's objectId and type together with its timestamps. toMap
 * sends objectId as "id", sets "_delete" to true and drops empty values.
 */
package com.privaria.control.models.enteties

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * Room generates the row id, so it is separate from objectId, which is what toMap sends as the id.
 */
@Entity(tableName = "pending_deletions")
data class PendingDeletion(
    @PrimaryKey(autoGenerate = true) override var id: Long,

    @SerializedName("object_id")
    val objectId: Long,

    @SerializedName("type")
    val type: String,

    @SerializedName("created_at")
    override val createdAt: String,

    @SerializedName("deleted_at")
    override val deletedAt: String?,

    @SerializedName("updated_at")
    override val updatedAt: String,

    override val meta: Map<String, String>? = emptyMap()
) : CTRLBaseEntity(), Syncable {

    /**
     * Room skips this field, so it is never stored and stays null.
     */
    @Ignore override val sources: List<SyncSource>? = null
}

/**
 * The local id, type and meta are left out. For example, if deletedAt is null and createdAt is "",
 * only id, updated_at and _delete remain.
 */
fun PendingDeletion.toMap(): Map<String, Any> {
    // Build a map with selective nulls: omit deleted_at when null
    val tmp = mutableMapOf<String, Any?>(
        "id" to this.objectId,
        "created_at" to this.createdAt,
        "updated_at" to this.updatedAt,
        "deleted_at" to this.deletedAt,
        "_delete" to true
    )

    // Strip out null/empty values
    return tmp.filterValues { value ->
        when (value) {
            // Dropping nulls is what lets the result be cast to non-null values. Numbers and the
            // true flag always stay.
            null                      -> false
            is String                 -> value.isNotEmpty()
            is Collection<*>          -> value.isNotEmpty()
            is Map<*, *>              -> value.isNotEmpty()
            else                      -> true
        }
    } as Map<String, Any>  // safe because nulls are filtered
}
