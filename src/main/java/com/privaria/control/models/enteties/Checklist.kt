/*
 * Defines the Room entity stored in the "checklists" table, and its fields are mapped to
 * snake_case JSON keys through Gson annotations. The class implements CTRLBaseEntity,
 * BaseEntityFactory and Syncable. Through the factory method, a copy can be given a new id and
 * creation time while every other field is kept.
 */
package com.privaria.control.models.enteties

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.privaria.control.bases.BaseEntityFactory
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * Of the foreign-key columns, only project_id is indexed. When updatedAt is omitted at
 * construction, it takes the value of createdAt.
 */
@Entity(tableName = "checklists")
data class Checklist(
    @PrimaryKey override var id: Long = 0,
    val title: String,
    val status: ChecklistStatus,
    @SerializedName("parent_id") @ColumnInfo(name = "parent_id") val parentId: Long?,
    @SerializedName("tenant_id") @ColumnInfo(name = "tenant_id") val tenantId: Long?,
    @SerializedName("owner_id") @ColumnInfo(name = "owner_id") val ownerId: Long?,
    @SerializedName("project_id") @ColumnInfo(name = "project_id", index = true) val projectId: Long?,
    @SerializedName("chapter_id") @ColumnInfo(name = "chapter_id") val chapterId: Long?,
    @SerializedName("execution_stage_id") @ColumnInfo(name = "execution_stage_id") val executionStageId: Long?,
    @SerializedName("sort_index") @ColumnInfo(name = "sort_index") val sortIndex: Int,
    @SerializedName("profession_id") @ColumnInfo(name = "profession_id") val professionId: Long?,
    @SerializedName("return_customer_information") @ColumnInfo(name = "return_customer_information") val returnCustomerInformation: Boolean,
    @SerializedName("return_extended_space_details") @ColumnInfo(name = "return_extended_space_details") val returnExtendedSpaceDetails: Boolean,
    @SerializedName("notify_on_complete_inspection") @ColumnInfo(name = "notify_on_complete_inspection") val notifyOnCompleteInspection: Boolean,
    @SerializedName("status_updated_at") @ColumnInfo(name = "status_updated_at") val statusUpdatedAt: String? = null,
    @SerializedName("created_at") @ColumnInfo(name = "created_at") override val createdAt: String,
    @SerializedName("updated_at") @ColumnInfo(name = "updated_at") override val updatedAt: String = createdAt,
    @SerializedName("deleted_at") @ColumnInfo(name = "deleted_at") override val deletedAt: String? = null,
    override val meta: Map<String, String>? = emptyMap()
) : CTRLBaseEntity(),
    BaseEntityFactory<Checklist>,
    Syncable {

    // The data-class copy keeps every field not named here, including updatedAt. For example, if
    // an instance was built with createdAt "A" and a defaulted updatedAt, calling this with (5,
    // "B") yields id 5, createdAt "B" and updatedAt still "A".
    override fun createWithIdAndCreatedAt(id: Long, createdAt: String): Checklist {
        return copy(
            id = id,
            createdAt = createdAt
        )
    }

    // This property is declared in the body, so it is left out of equals, hashCode, copy and
    // toString. @Ignore keeps Room from storing it, and here it is always null.
    @Ignore override val sources: List<SyncSource>? = null
}
