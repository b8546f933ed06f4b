/*
 * Room entity stored in the attachmentUploads table that pairs a local file path with a server
 * attachment id, using Gson names to map snake_case JSON keys; it turns itself into a row for the
 * sync-status attachment list.
 */
package com.privaria.control.models.enteties

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.privaria.control.adapter.mainAdapter.MainAdapterSyncStatusAttachmentItem
import com.privaria.control.bases.CTRLBaseEntity
import com.google.gson.annotations.SerializedName

@Entity(tableName = "attachmentUploads")
data class AttachmentUpload(
        @PrimaryKey(autoGenerate = true) override var id: Long = 0L,
        val path: String,
        @SerializedName("attachment_id") val attachmentId: Long,
        @SerializedName("file_name") val fileName: String,
        @SerializedName("is_pending_upload") var isPendingUpload: Boolean = false,
        @SerializedName("created_at") override val createdAt: String,
        @SerializedName("deleted_at") override val deletedAt: String? = null,
        @SerializedName("updated_at") override val updatedAt: String = createdAt
) : CTRLBaseEntity() {

    /**
     * Copies only id, fileName and path, so the pending flag, attachmentId and timestamps are not
     * carried into the list item.
     */
    fun toSyncStatusAttachmentItem(): MainAdapterSyncStatusAttachmentItem {
        return MainAdapterSyncStatusAttachmentItem(
                id = this.id,
                fileName = this.fileName,
                path = this.path)
    }
}
