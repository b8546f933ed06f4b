/*
 * Room entity and Gson model for a project's documentation text, linked to a Project row by a
 * foreign key on project_id that cascades on delete. Gson reads snake_case names through
 * SerializedName, and body is stored in the description column. The class also implements
 * BaseEntityFactory and Syncable.
 */
package com.privaria.control.models.enteties

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.privaria.control.bases.BaseEntityFactory
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.httprequests.SyncSource
import com.privaria.control.models.httprequests.Syncable
import com.google.gson.annotations.SerializedName

/**
 * A data representation of a documentation
 */
@Entity(
    tableName = "Documentation",
    foreignKeys = [
        ForeignKey(
            entity = Project::class,
            parentColumns = ["id"],
            childColumns = ["project_id"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
/**
 * Room row in Documentation; deleting its project cascades and removes these rows.
 */
data class Documentation (
    @PrimaryKey
    override var id: Long,

    /**
     * The plain text of the documentation
     */
    @ColumnInfo(name = "description")
    val body: String?,

    /**
     * A place to hold random info
     */
    override val meta: Map<String, String>? = mapOf(),

    @ColumnInfo(name = "project_id", index = true)
    @SerializedName("project_id")
    val projectId: Long,

    @ColumnInfo(name = "owner_id", index = true)
    @SerializedName("owner_id")
    val ownerId: Long,

    @ColumnInfo(name = "space_id", index = true)
    @SerializedName("space_id")
    val spaceId: Long,

    @ColumnInfo(name = "profession_id", index = true)
    @SerializedName("profession_id")
    val professionId: Long?,

    @ColumnInfo(name = "created_at")
    @SerializedName("created_at")
    override val createdAt: String,

    @ColumnInfo(name = "updated_at")
    @SerializedName("updated_at")
    override val updatedAt: String,

    @ColumnInfo(name = "deleted_at")
    @SerializedName("deleted_at")
    override val deletedAt: String? = null

) : CTRLBaseEntity(), BaseEntityFactory<Documentation>, Syncable {
    /**
     * Ignore keeps this list out of the table, so Room neither stores nor restores it, and the
     * private setter blocks writes from outside the class.
     */
    @Ignore
    override var sources: List<SyncSource>? = null
        private set

    /**
     * Returns a copy with the given id and createdAt, leaving every other constructor field
     * unchanged. sources is declared in the class body rather than the constructor, so the copy
     * starts with it at null.
     */
    override fun createWithIdAndCreatedAt(id: Long, createdAt: String): Documentation {
        return copy(id = id, createdAt = createdAt)
    }
}
