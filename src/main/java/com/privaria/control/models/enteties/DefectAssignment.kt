/*
 * Links a defect to an assignor and an assignee, each either a single id or a group id, as a row
 * of the Room table "defectAssignments", with snake_case JSON names for Gson.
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
 * Unlike Defect, no constructor parameter has a default, so id, every timestamp and deletedAt must
 * all be given. meta may be null.
 */
@Entity(tableName = "defectAssignments")
data class DefectAssignment(
        @PrimaryKey override var id: Long,
        @SerializedName("defect_id") @ColumnInfo(index = true) val defectId: Long?,
        @SerializedName("assignor_id") @ColumnInfo(index = true) val assignorId: Long?,
        @SerializedName("group_assignor_id") @ColumnInfo(index = true) val groupAssignorId: Long?,
        @SerializedName("group_assignee_id") @ColumnInfo(index = true) val groupAssigneeId: Long?,
        @SerializedName("assignee_id") @ColumnInfo(index = true) val assigneeId: Long?,
        override val meta: Map<String, String>?,
        @SerializedName("created_at")
        override val createdAt: String,
        @SerializedName("updated_at")
        override val updatedAt: String,
        @SerializedName("deleted_at")
        override val deletedAt: String?
) : CTRLBaseEntity(), Syncable {
    @Ignore override var sources: List<SyncSource>? = null
        private set
}
