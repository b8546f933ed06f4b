/*
 * Room entity and Gson model for one notification. It holds project, receiver and sender ids with
 * their type strings, a translated title and body, an optional link to another record, and a
 * delivery status. Snake_case JSON keys map to camelCase fields through @SerializedName, and the
 * class gets the sync fields of CTRLBaseEntity and Syncable.
 */
package com.privaria.control.models.enteties

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.fullModel.TranslatedName
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * No tableName is given, so Room names the table after the class. The non-primitive fields
 * (TranslatedName, the enums and the meta map) can only be stored through registered
 * TypeConverters.
 */
@Entity
data class Notification(
    @PrimaryKey override var id: Long,

    @SerializedName("project_id")
    @ColumnInfo(index = true) val projectId: Long?,

    @SerializedName("sub_project_id")
    val subProjectId: Long?,

    @SerializedName("receiver_id")
    @ColumnInfo(index = true) val receiverId: Long?,

    @SerializedName("receiver_type")
    val receiverType: String?,

    @SerializedName("sender_id")
    @ColumnInfo(index = true) val senderId: Long?,

    @SerializedName("sender_type")
    val senderType: String?,

    @SerializedName("notification_type_id")
    val notificationTypeId: Long?,

    @SerializedName("title")
    val title: TranslatedName,

    @SerializedName("body")
    val body: TranslatedName,

    @SerializedName("linkable_id")
    val linkableId: Long?,

    @SerializedName("linkable_type")
    val linkableType: LinkableType?,

    @SerializedName("delivery_status")
    val deliveryStatus: DeliveryStatus?,

    @SerializedName("created_at")
    override val createdAt: String,

    @SerializedName("deleted_at")
    override val deletedAt: String?,

    @SerializedName("updated_at")
    override val updatedAt: String,

    override val meta: Map<String, String>? = mapOf()
) : CTRLBaseEntity(), Syncable {
    @Ignore override val sources: List<SyncSource>? = null
}
