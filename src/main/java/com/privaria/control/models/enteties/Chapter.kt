package com.privaria.control.models.enteties

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.privaria.control.bases.BaseEntityFactory
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * Entity class
 * @property id Long
 * @property name String
 * @property status ChapterStatus
 * @property tenantId Long
 * @property parentId Long?
 * @property sortIndex Long?
 * @property createdAt String
 * @property deletedAt String?
 * @property updatedAt String
 * @property meta Map<String, String>?
 */
@Entity(tableName = "chapters")
data class Chapter(
    @PrimaryKey override var id: Long,

    val name: String,
    val status: ChapterStatus,

    @SerializedName("tenant_id")
    val tenantId: Long,

    @SerializedName("parent_id")
    val parentId: Long? = null,

    @SerializedName("sort_index")
    val sortIndex: Long? = null,

    @SerializedName("created_at")
    override val createdAt: String,

    @SerializedName("deleted_at")
    override val deletedAt: String?,

    @SerializedName("updated_at")
    override val updatedAt: String,

    override val meta: Map<String, String>? = mapOf(),
) :
    CTRLBaseEntity(),
    BaseEntityFactory<Chapter>,
    Syncable {
    /**
     * Declared in the body, so sources stays out of equals, hashCode, toString and copy.
     */
    @Ignore override var sources: List<SyncSource>? = null
        private set

    /**
     * Only id and createdAt change; parentId, sortIndex and the rest are carried over from this
     * instance.
     */
    override fun createWithIdAndCreatedAt(
        id: Long,
        createdAt: String
    ): Chapter {
        return this.copy(
            id = id,
            createdAt = createdAt
        )
    }
}
