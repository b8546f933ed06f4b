/*
 * Describes a single predecessor link for an activity item as one row of the
 * activity_item_predecessor table, read from JSON by Gson and stored by Room. It has the same id,
 * timestamp and meta fields as the group link, and both linked ids are nullable.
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
 * The JSON keys and the column names match for every annotated field. meta has no annotation, so
 * Gson reads it under its property name.
 */
@Entity(tableName = "activity_item_predecessor")
data class ActivityItemPredecessor(

    @PrimaryKey override var id: Long,

    @SerializedName("activity_item_id")
    @ColumnInfo(name = "activity_item_id") val activityItemId: Long?,

    @SerializedName("predecessor_id")
    @ColumnInfo(name = "predecessor_id") val predecessorId: Long?,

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
