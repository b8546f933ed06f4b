package com.privaria.control.models.enteties

import com.privaria.control.bases.BaseEntityFactory
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection and skips Kotlin defaults, so when a JSON payload omits a key,
 * id becomes 0, updatedAt stays null rather than copying createdAt, and meta is null.
 */
data class Checklist(
    override var id: Long = 0,
    val title: String,
    val status: ChecklistStatus,
    @SerializedName("parent_id") val parentId: Long?,
    @SerializedName("tenant_id") val tenantId: Long?,
    @SerializedName("owner_id") val ownerId: Long?,
    @SerializedName("project_id") val projectId: Long?,
    @SerializedName("chapter_id") val chapterId: Long?,
    @SerializedName("execution_stage_id") val executionStageId: Long?,
    @SerializedName("sort_index") val sortIndex: Int,
    @SerializedName("profession_id") val professionId: Long?,
    @SerializedName("return_customer_information") val returnCustomerInformation: Boolean,
    @SerializedName("return_extended_space_details") val returnExtendedSpaceDetails: Boolean,
    @SerializedName("notify_on_complete_inspection") val notifyOnCompleteInspection: Boolean,
    @SerializedName("status_updated_at") val statusUpdatedAt: String? = null,
    @SerializedName("created_at") override val createdAt: String,
    @SerializedName("updated_at") override val updatedAt: String = createdAt,
    @SerializedName("deleted_at") override val deletedAt: String? = null,
    override val meta: Map<String, String>? = emptyMap()
) : CTRLBaseEntity(),
    BaseEntityFactory<Checklist>,
    Syncable {

    override fun createWithIdAndCreatedAt(id: Long, createdAt: String): Checklist {
        // copy keeps updatedAt as it was, so it does not follow the new createdAt; the default of
        // updatedAt equal to createdAt applies only at construction.
        return copy(
            id = id,
            createdAt = createdAt
        )
    }

    /**
     * Null means this entity lists no sync sources of its own.
     */
    override val sources: List<SyncSource>? = null
}
