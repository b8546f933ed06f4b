/*
 * Describes the Room row that ties one RFI to one group. Both ids are nullable and are stored in
 * indexed columns named rfi and fieldGroup, while Gson reads and writes them under snake_case
 * keys. toMap flattens a row into a map keyed by those same JSON names.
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

/**
 * Links an RFI to a group.
 */
@Entity
data class RFIGroup(
        @PrimaryKey override var id: Long,
        @SerializedName("rfi_id") @ColumnInfo(name = "rfi", index = true) val rfiId: Long?,
        @SerializedName("group_id") @ColumnInfo(name = "fieldGroup", index = true) val groupId: Long?,
        @SerializedName("created_at") override val createdAt: String,
        @SerializedName("deleted_at") override val deletedAt: String?,
        @SerializedName("updated_at") override val updatedAt: String,
        override val meta: Map<String, String?>? = mapOf()
) : CTRLBaseEntity(), Syncable, BaseEntityFactory<RFIGroup> {
        /**
         * Returns a copy in which only id and createdAt are replaced; every other field, including
         * meta, is carried over unchanged.
         */
        override fun createWithIdAndCreatedAt(id: Long, createdAt: String): RFIGroup =
                this.copy(id = id, createdAt = createdAt)

        @Ignore override val sources: List<SyncSource>? = null
}

/** Drops null values, empty strings and empty collections. */
fun RFIGroup.toMap(): Map<String, Any> {
        // Filters out null, empty-string and empty-Collection values; meta is a Map rather than a
        // Collection, so an empty meta is kept. For example, a null deletedAt drops the deleted_at
        // key.
        return mapOf(
                "id" to id,
                "rfi_id" to rfiId,
                "group_id" to groupId,
                "created_at" to createdAt,
                "deleted_at" to deletedAt,
                "updated_at" to updatedAt,
                "meta" to meta,
        ).filterValues { value ->
                value != null && !(if (value is String) value.isEmpty() else value is Collection<*> && value.isEmpty())
        } as Map<String, Any>
}
