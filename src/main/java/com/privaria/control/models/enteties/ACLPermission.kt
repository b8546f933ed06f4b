/*
 * Room entity, also filled by Gson from JSON, that links an ACL id to a permission id, with
 * timestamps and meta.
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
 * The table name and each ColumnInfo fix snake_case names, so renaming a Kotlin property leaves
 * the schema unchanged; SerializedName keeps the same names on the JSON side.
 */
@Entity(tableName = "acl_permission")
data class ACLPermission(
        @PrimaryKey override var id: Long,
        @SerializedName("acl_id") @ColumnInfo(name = "acl_id") val aclId: Int?,
        @SerializedName("permission_id") @ColumnInfo(name = "permission_id") val permissionId: Int?,
        @SerializedName("created_at") @ColumnInfo(name = "created_at") override val createdAt: String,
        @SerializedName("deleted_at") @ColumnInfo(name = "deleted_at") override val deletedAt: String?,
        @SerializedName("updated_at") @ColumnInfo(name = "updated_at") override val updatedAt: String,
        override val meta: Map<String, String>? = emptyMap()
) : CTRLBaseEntity(), Syncable {
    @Ignore override var sources: List<SyncSource>? = null
        private set
}
