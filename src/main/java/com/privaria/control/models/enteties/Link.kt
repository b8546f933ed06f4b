/*
 * Defines a link stored as a Room row in the Links table and mapped to snake_case JSON fields.
 */
package com.privaria.control.models.enteties

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

@Entity(tableName = "Links")
data class Link(
    @PrimaryKey override var id: Long,
    val url: String?,
    val title: String?,
    val description: String?,
    override val meta: Map<String, String?>? = emptyMap(),
    @SerializedName(value = "created_at")
    override val createdAt: String,

    @SerializedName(value = "updated_at")
    override val updatedAt: String,

    @SerializedName(value = "deleted_at")
    override val deletedAt: String?,

    @SerializedName("archived") val archived: Boolean = false
) : CTRLBaseEntity(), Syncable {

    @Ignore override var sources: List<SyncSource>? = null
}
