/*
 * Describes a single link between an activity item and a group as one row of the
 * activity_item_group table, read from JSON by Gson and stored by Room. Both ids are nullable. All
 * timestamps are stored as plain strings.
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

/**
 * Each annotated parameter uses the same snake_case name as its JSON key and as its column.
 * Renaming a Kotlin property therefore changes neither the wire format nor the schema.
 */
@Entity(tableName = "activity_item_group")
data class ActivityItemGroup(
    @PrimaryKey override var id: Long,

    @SerializedName("activity_item_id")
    @ColumnInfo(name = "activity_item_id") val activityItemId: Long?,

    @SerializedName("group_id")
    @ColumnInfo(name = "group_id") val groupId: Long?,

    @SerializedName("created_at")
    @ColumnInfo(name = "created_at") override val createdAt: String,

    @SerializedName("deleted_at")
    @ColumnInfo(name = "deleted_at") override val deletedAt: String?,

    @SerializedName("updated_at")
    @ColumnInfo(name = "updated_at") override val updatedAt: String,

    override val meta: Map<String, String>? = emptyMap(),

    ) : CTRLBaseEntity(), Syncable {
    @Ignore override var sources: List<SyncSource>? = null
        private set
}
