/*
 * A row of the log_records table, filled from snake_case JSON keys through Gson's serialized
 * names. It links to a log and an updating user by id and carries a string payload. As a Syncable
 * base entity it can be recreated under a new id and creation time.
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
 * When omitted, updatedAt defaults to createdAt, and payload and meta default to empty maps.
 */
@Entity(tableName = "log_records")
data class LogRecord(
    @PrimaryKey override var id: Long,
    @SerializedName("log_id")
    @ColumnInfo(index = true) val logId: Long?,
    @SerializedName("type_id")
    val typeId: Int?,
    @SerializedName("updated_by_id")
    @ColumnInfo(index = true) val updatedById: Long?,
    @SerializedName("sort_index")
    val sortIndex: Int? = null,
    @SerializedName("payload")
    val payload: Map<String, String>? = emptyMap(),
    @SerializedName("created_at")
    override val createdAt: String,
    @SerializedName("deleted_at")
    override val deletedAt: String? = null,
    @SerializedName("updated_at")
    override val updatedAt: String = createdAt,
    override val meta: Map<String, String>? = emptyMap(),
    @SerializedName("archived") val archived: Boolean = false
) : CTRLBaseEntity(), BaseEntityFactory<LogRecord>, Syncable {
    /**
     * Room skips this field, so sync sources are not stored and a row read back from the table has
     * it null.
     */
    @Ignore override var sources: List<SyncSource>? = null
        private set

    /**
     * Copy reuses the current updatedAt rather than the constructor default, so updatedAt keeps
     * its old value while only id and createdAt change.
     */
    override fun createWithIdAndCreatedAt(id: Long, createdAt: String): LogRecord {
        return this.copy(id = id, createdAt = createdAt)
    }
}
