/*
 * Deletes a stored entity together with the attachment ownership rows linked to it, through the
 * two injected repositories. Only log records are handled; every other entity kind logs start and
 * done and deletes nothing.
 */
package com.privaria.control.managers

import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.repositories.AttachmentOwnershipRepository
import com.privaria.control.repositories.LogRecordRepository
import com.privaria.control.utils.MTLogger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeleteManager @Inject constructor(
    private val attachmentOwnershipRepository: AttachmentOwnershipRepository,
    private val logRecordRepository: LogRecordRepository
) {

    suspend fun deleteEntity(entity: Entities, id : Long){
        MTLogger.s("deleteEntity start: $entity $id")
        when(entity){
            Entities.LogRecord -> {
                // Throws NullPointerException when no log record has this id, so nothing is
                // deleted and "deleting Done" is never logged.
                val logRecord = logRecordRepository.getFullLogRecordsById(id)!!
                val attachments = attachmentOwnershipRepository.getFullAttachmentsByOwnerTypeAndIds(OwnerType.LOG_RECORD, listOf(id))
                // Each ownership row tying an attachment to this log record is removed before the
                // record itself; when none exist the loop is skipped.
                for(attachment in attachments) {
                    MTLogger.s("deleting AttachmentOwnership id: " + attachment.attachmentOwnership.id)
                    attachmentOwnershipRepository.safeDelete(attachment.attachmentOwnership)
                }
                MTLogger.s("deleting LogRecord id: " + logRecord.logRecord.id)
                logRecordRepository.safeDelete(logRecord.logRecord)
            }
            else -> {

            }
        }
        MTLogger.s("deleting Done")
    }
}
