/*
 * Links a project group to a profession id and stores the link in Room. With no tableName or
 * ColumnInfo given, Room names the table ProjectGroupProfession and takes each column name from
 * its property, such as projectGroupId. Gson still reads snake_case keys such as project_group_id.
 */
package com.privaria.control.models.enteties

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

@Entity
data class ProjectGroupProfession(
    @PrimaryKey override var id: Long,
    @SerializedName("project_group_id")
    val projectGroupId: Long,
    @SerializedName("profession_id")
    val professionId: Long,
    @SerializedName("created_at")
    override val createdAt: String,
    @SerializedName("deleted_at")
    override val deletedAt: String?,
    @SerializedName("updated_at")
    override val updatedAt: String,
    override val meta: Map<String, String>? = emptyMap()
) : CTRLBaseEntity(), Syncable {
    @Ignore override var sources: List<SyncSource>? = null
        private set

}
