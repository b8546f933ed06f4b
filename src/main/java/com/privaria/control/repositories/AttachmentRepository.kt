/*
 * Wraps AttachmentDao for Attachment rows, scoping inserts, deletes and updates to the project id
 * stored under "currentProjectId" in SharedPreferences, which reads as -1 when that key is absent.
 * Each successful saveNewAttachment also records an AttachmentUpload row that links the new
 * attachment id to its path and file name. getLocalChanges converts dirty records into
 * LocalChanges payloads for a sync push. updateDelete and deleteById apply incoming items against
 * existing local rows.
 */
package com.privaria.control.repositories

import android.content.SharedPreferences
import com.privaria.control.dao.AttachmentDao
import com.privaria.control.dao.AttachmentUploadsDao
import com.privaria.control.dao.PendingDeletionDao
import com.privaria.control.models.enteties.Attachment
import com.privaria.control.models.enteties.AttachmentUpload
import com.privaria.control.models.enteties.Dirty
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.SyncPushEntityType
import com.privaria.control.models.enteties.toMap
import com.privaria.control.models.httprequests.LocalChanges
import com.privaria.control.repositories.base.SyncableRepository
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.MTResponse
import com.quabevel.monkeytechcore.models.ResponseSuccess
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class AttachmentRepository @Inject constructor(
    private val attachmentDao: AttachmentDao,
    private val sharedPreferences: SharedPreferences,
    private val attachmentsUploadDao: AttachmentUploadsDao,
    private val pendingDeletionDao: PendingDeletionDao
): SyncableRepository<Attachment> {
    fun getAll(): Flow<List<Attachment>> {
        return attachmentDao.getAttachments()
    }

    suspend fun getAttachmentById(id: Long): Attachment? {
        return attachmentDao.getAttachmentById(id)
    }

    suspend fun getAttachmentsByIds(ids: List<Long>): List<Attachment> {
        return attachmentDao.getAttachmentsByIds(ids)
    }

    override suspend fun insertBulk(attachments: Array<Attachment>): List<Long> {
        return attachmentDao.insert(*attachments)
    }

    suspend fun delete(attachments: Array<out Attachment>): Int {
        return attachmentDao.delete(*attachments)
    }

    override suspend fun insertReplace(attachments: Attachment): Long {
        return attachmentDao.insertOrReplace(attachments)
    }

    /**
     * The upload record is written only when safeInsert returns ResponseSuccess. Both path and
     * file must be non-null, because the !! operators throw when either one is null.
     */
    suspend fun saveNewAttachment(attachment: Attachment): MTResponse<Long> {
        val currentProjectId = sharedPreferences.getLong("currentProjectId", -1)
        val response = attachmentDao.safeInsert(
            Entities.Attachment,
            attachment,
            currentProjectId,
            attachmentDao,
        )

        if (response is ResponseSuccess) {
            // attachmentId falls back to 0 when the success response carries no id.
            val attachmentUpload = AttachmentUpload(
                0,
                path = attachment.path!!,
                attachmentId = response.data ?: 0,
                fileName = attachment.file!!,
                createdAt = DateUtils.getCurrentTimeString()
            )

            MTLogger.s("Saving new AttachmentUpload: $attachmentUpload")
            attachmentsUploadDao.insert(attachmentUpload)
        }

        return response
    }

    /**
     * Rows are looked up by each Dirty's objectId, and each row found becomes one LocalChanges
     * entry tagged with the ATTACHMENT type. Dirty ids with no matching row yield no entry, so the
     * result can be shorter than the dirties list.
     */
    suspend fun getLocalChanges(dirties: List<Dirty>): List<LocalChanges> {
        val dirtyIds = dirties.map { it.objectId }
        MTLogger.s("getLocalChanges dirtyIds: $dirtyIds")
        val dirtyAttachments = attachmentDao.getAttachmentsByIds(dirtyIds)
        MTLogger.s("getLocalChanges: ${dirtyAttachments.size}")

        return dirtyAttachments.map {
            LocalChanges(
                SyncPushEntityType.ATTACHMENT.type,
                it.toMap()
            )
        }
    }

    /**
     * The delete goes through safeDelete together with pendingDeletionDao and the current project
     * id, instead of a direct delete call.
     */
    suspend fun safeDelete(attachment: Attachment) {
        val currentProjectId = sharedPreferences.getLong("currentProjectId", -1)
        attachmentDao.safeDelete(
            pendingDeletionDao,
            Entities.Attachment,
            attachment,
            projectId = currentProjectId
        )
    }

    /**
     * The branches are checked in order. With oldItemId 5 and row 5 present, row 5 is replaced by
     * the attachment even if attachment.id also exists. With a null or unknown oldItemId and
     * attachment.id present, that row is updated. Otherwise the attachment is inserted. In every
     * case the method returns attachment.id and not the DAO result.
     */
    override suspend fun updateDelete(oldItemId: Long?, attachment: Attachment): Long {
        val replacingAttachment = if (oldItemId == null) null else attachmentDao.getAttachmentById(oldItemId)
        val existingAttachment = attachmentDao.getAttachmentById(attachment.id)

        MTLogger.s("updateDelete: oldItem Id: ${replacingAttachment?.id}, newAttachmentId: ${attachment.id} existingItem: $existingAttachment")
        // Replace the old item if given, otherwise update an existing row or insert a new one
        when {
            replacingAttachment != null -> {
                MTLogger.s("updateDelete Attachment replacing old with new")
                attachmentDao.updateDelete(replacingAttachment, attachment)
            }

            existingAttachment != null -> {
                MTLogger.s("updateDelete Attachment updating existing")
                attachmentDao.update(attachment)
            }

            else -> {
                MTLogger.s("updateDelete Attachment adding new")
                attachmentDao.safeInsert(
                    Entities.Attachment,
                    attachment,
                    sharedPreferences.getLong("currentProjectId", -1),
                    attachmentDao,
                )
            }
        }

        return attachment.id
    }

    /**
     * A null oldItemId, or an id with no stored row, returns without deleting anything.
     */
    override suspend fun deleteById(oldItemId: Long?) {
        val replacingAttachment = if (oldItemId == null) null else attachmentDao.getAttachmentById(oldItemId)
        if (replacingAttachment == null) return
        attachmentDao.deleteById(replacingAttachment)
    }

    /**
     * All given attachments are passed to a single safeUpdate call under the current project id,
     * and its MTResponse is returned unchanged.
     */
    suspend fun updateAttachment(vararg attachment: Attachment): MTResponse<Int> {
        return attachmentDao.safeUpdate(
            Entities.Attachment,
            *attachment,
            projectId = sharedPreferences.getLong("currentProjectId", -1),
        )
    }
}
