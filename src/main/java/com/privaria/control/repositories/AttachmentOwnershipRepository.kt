/*
 * Wraps the attachment-ownership DAO so callers can read ownership rows, either plain or as full
 * joined models, as flows or one-shot suspend queries keyed by sub-project, owner type and owner
 * ids. The save, update and delete calls go through DAO helpers that take an entity tag and the
 * current project id, read from shared preferences under "currentProjectId" with -1 when nothing
 * is stored. As a syncable repository it also turns dirty markers into push payloads, deletes rows
 * by id and moves ownership rows from an owner's old id to its new one.
 */
package com.privaria.control.repositories

import android.content.SharedPreferences

import com.privaria.control.dao.AttachmentOwnershipDao
import com.privaria.control.dao.PendingDeletionDao
import com.privaria.control.models.enteties.AttachmentOwnership
import com.privaria.control.models.enteties.Dirty
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.models.enteties.SyncPushEntityType
import com.privaria.control.models.enteties.toMap
import com.privaria.control.models.fullModel.FullAttachmentOwnership
import com.privaria.control.models.httprequests.LocalChanges
import com.privaria.control.repositories.base.SyncableRepository
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.MTResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class AttachmentOwnershipRepository @Inject constructor(
    private val pendingDeletionDao: PendingDeletionDao,
    private val attachmentOwnershipDao: AttachmentOwnershipDao,
    private val sharedPreferences: SharedPreferences,
) : SyncableRepository<AttachmentOwnership> {

    fun getAll(subProjectId: Long): Flow<List<AttachmentOwnership>> =
        attachmentOwnershipDao.getAttachmentOwnerships(subProjectId)


    fun getAllFullAttachmentsFlow(subProjectId: Long): Flow<List<FullAttachmentOwnership>> =
        attachmentOwnershipDao.getAllFullAttachmentsFlow(subProjectId)

    override suspend fun insertBulk(attachmentOwnerships: Array<AttachmentOwnership>): List<Long> = attachmentOwnershipDao.insert(*attachmentOwnerships)

    override suspend fun insertReplace(attachmentOwnerships: AttachmentOwnership): Long = attachmentOwnershipDao.insertOrReplace(attachmentOwnerships)

    /**
     * The DAO itself is passed to its own safeInsert along with the entity tag and project id, and
     * the new row id comes back wrapped in an MTResponse.
     */
    suspend fun save(attachmentOwnerships: AttachmentOwnership): MTResponse<Long> = attachmentOwnershipDao.safeInsert(Entities.AttachmentOwnership, attachmentOwnerships, sharedPreferences.getLong("currentProjectId", -1), attachmentOwnershipDao)

    suspend fun getFullAttachmentsByOwnerTypeAndIds(ownerType: OwnerType, ids: List<Long>): List<FullAttachmentOwnership> =
        attachmentOwnershipDao.getFullAttachmentsByOwnerTypeAndIds(ownerType, ids)

    suspend fun getAttachmentsByOwnerTypeAndIds(ownerType: OwnerType, ids: List<Long>): List<AttachmentOwnership> =
        attachmentOwnershipDao.getAttachmentsByOwnerTypeAndIds(ownerType, ids)
    fun getAttachmentsFullByOwnerTypeAndIdsFlow(ownerType: OwnerType, ids: List<Long>): Flow<List<FullAttachmentOwnership>> =
        attachmentOwnershipDao.getAttachmentsFullByOwnerTypeAndIdsFlow(ownerType, ids)

    suspend fun getAttachmentsFullByOwnerTypeAndId(ownerType: OwnerType, id: Long): List<FullAttachmentOwnership> =
        attachmentOwnershipDao.getAttachmentsFullByOwnerTypeAndId(ownerType, id)

    /**
     * Runs the same query as getAttachmentsFullByOwnerTypeAndId. The owner type comes from the
     * caller, so planId only matches plan attachments when a matching type is passed.
     */
    suspend fun getPlansAttachments(ownerType: OwnerType, planId: Long): List<FullAttachmentOwnership> = attachmentOwnershipDao.getAttachmentsFullByOwnerTypeAndId(ownerType, planId)

    suspend fun getFullAttachmentByOwnershipId(ownershipId: Long): FullAttachmentOwnership = attachmentOwnershipDao.getAttachmentOwnershipsById(ownershipId)

    suspend fun getFullAttachmentsByOwnershipIds(ownershipId: List<Long>): List<FullAttachmentOwnership> =
        attachmentOwnershipDao.getFullAttachmentByIds(ownershipId)

    suspend fun getAttachmentOwnershipByOwnershipIds(ownershipId: Long): AttachmentOwnership = attachmentOwnershipDao.getAttachmentOwnershipById(ownershipId)

    /**
     * Although it is declared suspend, nothing here waits. It only returns the flow with the owner
     * type fixed to INSPECTION_ITEM, and rows arrive as the flow is collected.
     */
    suspend fun getInspectionItemAttachments(inspectionItemIds: List<Long>): Flow<List<FullAttachmentOwnership>> {
        return attachmentOwnershipDao.getAttachmentsFullByOwnerTypeAndIdsFlow(
            OwnerType.INSPECTION_ITEM, inspectionItemIds
        )
    }

    /**
     * Each dirty marker contributes its objectId, those ownership rows are loaded, and each row
     * becomes a LocalChanges tagged with the ATTACHMENT_OWNERSHIP push type and carrying its
     * toMap() fields.
     */
    suspend fun getLocalChanges(dirties: List<Dirty>): List<LocalChanges> {
        val dirtyIds = dirties.map { it.objectId }
        MTLogger.s("getLocalChanges dirtyIds: $dirtyIds")
        val attachmentOwnerships = attachmentOwnershipDao.getAttachmentOwnershipsByIds(dirtyIds)
        MTLogger.s("getLocalChanges: ${attachmentOwnerships.size}")
        return attachmentOwnerships.map { LocalChanges(SyncPushEntityType.ATTACHMENT_OWNERSHIP.type, it.toMap()) }
    }

    /**
     * A null id does nothing. Otherwise the row is loaded first, and the loaded entity, not the
     * id, is handed to the DAO's deleteById.
     */
    override suspend fun deleteById(oldItemId: Long?) {
        val attachmentOwnership =
            oldItemId?.let { attachmentOwnershipDao.getAttachmentOwnershipById(it) }
        attachmentOwnership?.let {
            attachmentOwnershipDao.deleteById(it)
        }
    }

    /**
     * Equal ids return early, so no update query runs. The when maps the changed entity's kind to
     * the owner type stored on ownership rows. Any kind not listed falls back to DEFECT, so
     * Entities.RFI updates RFI-owned rows, while an unlisted kind updates DEFECT-owned rows that
     * carry the old id.
     */
    override suspend fun updateRelatedIds(entity: Entities, oldItemId: Long, newItemId: Long) {
        if (oldItemId == newItemId) return
        val ownerType = when (entity) {
            Entities.LogRecord -> OwnerType.LOG_RECORD
            Entities.LogReview -> OwnerType.LOG_REVIEW
            Entities.DailyLog -> OwnerType.DAILY_LOG
            Entities.Comment -> OwnerType.COMMENT
            Entities.Inspection -> OwnerType.INSPECTION
            Entities.InspectionItem -> OwnerType.INSPECTION_ITEM
            Entities.Checklist -> OwnerType.CHECKLIST
            Entities.ChecklistItem -> OwnerType.CHECKLIST_ITEM
            Entities.Documentation -> OwnerType.DOCUMENTATION
            Entities.SubmittalWorkflow -> OwnerType.SUBMITTAL_WORK_FLOW
            Entities.RFI -> OwnerType.RFI
            else -> OwnerType.DEFECT
        }
        // Only rows with both the old id and the chosen owner type are moved, so an owner of
        // another type that shares the same numeric id keeps its attachments. The count of moved
        // rows is logged.
        val updatedCount = attachmentOwnershipDao.updateOwnerId(newItemId, oldItemId, ownerType)
        MTLogger.s("updateRelatedIds: ownerType: $ownerType, oldItemId: $oldItemId, newItemId: $newItemId, updatedCount: $updatedCount")
    }

    /**
     * Unlike save and update, this also passes the pending-deletion DAO to the helper, together
     * with the entity tag and project id.
     */
    suspend fun safeDelete(attachmentOwnership: AttachmentOwnership) {
        attachmentOwnershipDao.safeDelete(pendingDeletionDao, Entities.AttachmentOwnership, attachmentOwnership, projectId = sharedPreferences.getLong("currentProjectId", -1))
    }

    /**
     * The array is spread into the helper's vararg, and the result is an MTResponse holding an
     * Int.
     */
    suspend fun updateAttachmentOwnership(attachmentOwnership: Array<out AttachmentOwnership>): MTResponse<Int> =
        attachmentOwnershipDao.safeUpdate(Entities.AttachmentOwnership, *attachmentOwnership, projectId = sharedPreferences.getLong("currentProjectId", -1))
}
