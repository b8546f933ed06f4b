/*
 * Describes a workflow setting that Room stores and Gson fills from snake_case JSON, sharing the
 * CTRLBaseEntity and Syncable contract with Workflow.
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
 * Column names here match the property names, and only projectId is indexed.
 */
@Entity
data class WorkflowSetting(
    @PrimaryKey override var id: Long,
    @SerializedName("is_public")
    val isPublic: Boolean,
    @SerializedName("project_id")
    @ColumnInfo(index = true) val projectId: Long?,
    @SerializedName("created_at")
    override val createdAt: String,
    @SerializedName("deleted_at")
    override val deletedAt: String?,
    @SerializedName("updated_at")
    override val updatedAt: String,
    override val meta: Map<String, String>? = emptyMap()
) : CTRLBaseEntity(), Syncable {

    /**
     * Room never stores this, and it stays null unless set inside the class, since the setter is
     * private.
     */
    @Ignore override var sources: List<SyncSource>? = null
        private set
}
