package com.privaria.control.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.AttachmentOwnership
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.models.fullModel.FullAttachmentOwnership
import kotlinx.coroutines.flow.Flow

@Dao
abstract class AttachmentOwnershipDao : CTRLBaseDao<AttachmentOwnership>() {
    @Query("DELETE FROM attachment_ownerships")
    abstract suspend fun clearTable()

    /**
     * Moves all attachments of one owner type from oldId to newId and returns the number of rows
     * changed; other owner types with the same id are untouched.
     */
    @Query("UPDATE attachment_ownerships set owner_id = :newId where owner_id = :oldId and owner_type = :ownerType")
    abstract suspend fun updateOwnerId(newId: Long, oldId: Long, ownerType: OwnerType): Int

    override suspend fun deleteById(oldObj: AttachmentOwnership?) {
        if (oldObj != null) {
            delete(oldObj)
        }
    }

    /**
     * Not suspending, so it must be called off the main thread.
     */
    @Query("SELECT * FROM attachment_ownerships WHERE id = :id")
    abstract fun getAttachmentOwnershipById(id: Long?): AttachmentOwnership

    /**
     * The filter on attachment.subProjectId drops ownerships with no matching attachment, so the
     * left join acts as an inner join.
     */
    @Query("SELECT attachment_ownerships.* FROM attachment_ownerships LEFT JOIN attachments on attachment_ownerships.attachment_id = attachments.id WHERE attachment_ownerships.project_id = :subProjectId")
    abstract fun getAttachmentOwnerships(subProjectId: Long): Flow<List<AttachmentOwnership>>

    /**
     * Same query as getAttachmentOwnerships, mapped onto the full model.
     */
    @Query("SELECT attachment_ownerships.* FROM attachment_ownerships LEFT JOIN attachments on attachment_ownerships.attachment_id = attachments.id WHERE attachment_ownerships.project_id = :subProjectId")
    abstract fun getAllFullAttachmentsFlow(subProjectId: Long): Flow<List<FullAttachmentOwnership>>

    /**
     * Paged source over every full ownership row with no sub-project filter; Room invalidates it
     * when the tables change.
     */
    @Query("SELECT * FROM attachment_ownerships")
    abstract fun getAllFullAttachmentsFlowPaged(): PagingSource<Int, FullAttachmentOwnership>

    @Query("Select * from attachment_ownerships where id in(:ids)")
    abstract suspend fun getAttachmentOwnershipsByIds(ids: List<Long>): MutableList<AttachmentOwnership?>

    @Query("Select * from attachment_ownerships where id in(:ids)")
    abstract suspend fun getFullAttachmentByIds(ids: List<Long>): MutableList<FullAttachmentOwnership?>

    /**
     * Both owner id and owner type must match, since ids of different owner types can coincide.
     */
    @Query("Select attachment_ownerships.* from attachment_ownerships where owner_id in(:ownerIds) and owner_type = :ownerType")
    abstract suspend fun getAttachmentsByOwnerTypeAndIds(
        ownerType: OwnerType,
        ownerIds: List<Long>
    ):
        MutableList<AttachmentOwnership?>

    /**
     * Selects only attachmentownership columns yet maps them onto the full model.
     */
    @Query("Select attachment_ownerships.* from attachment_ownerships where id = :id")
    abstract suspend fun getAttachmentOwnershipsById(id: Long): FullAttachmentOwnership

    @Query("Select attachment_ownerships.* from attachment_ownerships where owner_id in(:ownerIds) and owner_type = :ownerType")
    abstract suspend fun getFullAttachmentsByOwnerTypeAndIds(
        ownerType: OwnerType,
        ownerIds: List<Long>
    ): MutableList<FullAttachmentOwnership?>

    /**
     * Emits a new list whenever the underlying tables change.
     */
    @Query("SELECT attachment_ownerships.* FROM attachment_ownerships WHERE owner_id in(:ownerIds) and owner_type = :ownerType")
    abstract fun getAttachmentsFullByOwnerTypeAndIdsFlow(
        ownerType: OwnerType,
        ownerIds: List<Long>
    ): Flow<MutableList<FullAttachmentOwnership?>>

    /**
     * Despite its plural name, ownerIds is a single id compared with equality.
     */
    @Query("Select * from attachment_ownerships where owner_id = :ownerIds and owner_type = :ownerType")
    abstract suspend fun getAttachmentsFullByOwnerTypeAndId(
        ownerType: OwnerType,
        ownerIds: Long
    ): MutableList<FullAttachmentOwnership?>
}
