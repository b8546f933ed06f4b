/*
 * Room access to attachmentownership rows, which link an attachmentId to an owner given by ownerId
 * and ownerType within a subProjectId. Reads come as plain or full models, either once, as Flows
 * or paged, and updateOwnerId moves ownerships from one owner id to another.
 */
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
    @Query("DELETE FROM attachmentownership")
    abstract suspend fun clearTable()

    /**
     * Returns the number of rows changed, and only rows of the given ownerType move. Example: with
     * oldId 5 and newId 12, every ownership of that type pointing at 5 now points at 12, while
     * other owner types with ownerId 5 stay as they are.
     */
    @Query("UPDATE attachmentownership set ownerId = :newId where ownerId = :oldId and ownerType = :ownerType")
    abstract suspend fun updateOwnerId(newId: Long, oldId: Long, ownerType: OwnerType): Int

    override suspend fun deleteById(oldObj: AttachmentOwnership?) {
        if (oldObj != null) {
            delete(oldObj)
        }
    }

    /**
     * Runs synchronously on the calling thread, which Room rejects on the main thread unless the
     * database allows it.
     */
    @Query("SELECT * FROM attachmentownership WHERE id = :id")
    abstract fun getAttachmentOwnershipById(id: Long?): AttachmentOwnership

    /**
     * The filter is on the ownership's own subProjectId, so ownerships with no matching attachment
     * are kept by the left join.
     */
    @Query("SELECT attachmentownership.* FROM attachmentownership LEFT JOIN attachment on attachmentownership.attachmentId = attachment.id WHERE attachmentownership.subProjectId = :subProjectId")
    abstract fun getAttachmentOwnerships(subProjectId: Long): Flow<List<AttachmentOwnership>>

    /**
     * Returns the same rows as getAttachmentOwnerships, mapped to FullAttachmentOwnership models.
     */
    @Query("SELECT attachmentownership.* FROM attachmentownership LEFT JOIN attachment on attachmentownership.attachmentId = attachment.id WHERE attachmentownership.subProjectId = :subProjectId")
    abstract fun getAllFullAttachmentsFlow(subProjectId: Long): Flow<List<FullAttachmentOwnership>>

    /**
     * Pages over the whole table with no subproject or owner filter.
     */
    @Query("SELECT * FROM attachmentownership")
    abstract fun getAllFullAttachmentsFlowPaged(): PagingSource<Int, FullAttachmentOwnership>

    @Query("Select * from attachmentownership where id in(:ids)")
    abstract suspend fun getAttachmentOwnershipsByIds(ids: List<Long>): MutableList<AttachmentOwnership>

    @Query("Select * from attachmentownership where id in(:ids)")
    abstract suspend fun getFullAttachmentByIds(ids: List<Long>): MutableList<FullAttachmentOwnership>

    /**
     * Both filters must hold: an ownership is returned only if its ownerId is in the list and its
     * ownerType equals the given one. An empty list returns nothing.
     */
    @Query("Select attachmentownership.* from attachmentownership where ownerId in(:ownerIds) and ownerType = :ownerType")
    abstract suspend fun getAttachmentsByOwnerTypeAndIds(
        ownerType: OwnerType,
        ownerIds: List<Long>
    ):
        MutableList<AttachmentOwnership>

    @Query("Select attachmentownership.* from attachmentownership where id = :id")
    abstract suspend fun getAttachmentOwnershipsById(id: Long): FullAttachmentOwnership

    @Query("Select attachmentownership.* from attachmentownership where ownerId in(:ownerIds) and ownerType = :ownerType")
    abstract suspend fun getFullAttachmentsByOwnerTypeAndIds(
        ownerType: OwnerType,
        ownerIds: List<Long>
    ): MutableList<FullAttachmentOwnership>

    @Query("SELECT attachmentownership.* FROM attachmentownership WHERE ownerId in(:ownerIds) and ownerType = :ownerType")
    abstract fun getAttachmentsFullByOwnerTypeAndIdsFlow(
        ownerType: OwnerType,
        ownerIds: List<Long>
    ): Flow<MutableList<FullAttachmentOwnership>>

    /**
     * Here ownerIds is a single Long matched by equality.
     */
    @Query("Select * from attachmentownership where ownerId = :ownerIds and ownerType = :ownerType")
    abstract suspend fun getAttachmentsFullByOwnerTypeAndId(
        ownerType: OwnerType,
        ownerIds: Long
    ): MutableList<FullAttachmentOwnership>
}
