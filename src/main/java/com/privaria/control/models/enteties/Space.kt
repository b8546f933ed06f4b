/*
 * Room entity for a space inside a project. It can sit under another space through parentId and
 * has an integer sortIndex. Gson maps the snake_case API field names onto the properties.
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

@Entity
data class Space(
    @PrimaryKey override var id:Long,
    @ColumnInfo(index = true) val name:String,
    override val meta:Map<String,String>? = null,
    @SerializedName("type_id")
    val typeId:Long?,
    @SerializedName("project_id")
    val projectId:Long?,
    @SerializedName("sort_index")
    val sortIndex:Int,
    @SerializedName("parent_id")
    val parentId:Long?,
    @SerializedName("created_at")
    override val createdAt:String,
    @SerializedName("updated_at")
    override val updatedAt:String,
    @SerializedName("deleted_at")
    override val deletedAt:String?,
    ):CTRLBaseEntity(), Syncable {
    @Ignore override var sources: List<SyncSource>? = null
}
