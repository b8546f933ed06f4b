/*
 * Stores attachment upload rows through AttachmentUploadsDao. Callers can read every row, delete
 * rows by row id or by attachment id, and add a pending row for a file, which is skipped when a
 * row with the same file name already exists.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.AttachmentUploadsDao
import com.privaria.control.models.enteties.AttachmentUpload
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AttachmentUploadsRepository @Inject constructor(private val attachmentUploadsDao: AttachmentUploadsDao){

    fun getAll(): List<AttachmentUpload> {
        return attachmentUploadsDao.getAll()
    }

    suspend fun deleteAttachmentUploadById(id: Long): Int {
        return attachmentUploadsDao.deleteAttachmentUploadById(id)
    }

    suspend fun deleteAttachmentUploadByAttachmentId(attachmentId: Long): Int {
        return attachmentUploadsDao.deleteAttachmentUploadByAttachmentId(attachmentId)
    }

    /**
     * Adds at most one row per file name. If the DAO returns any row for fileName, the method
     * returns early. Otherwise it builds an AttachmentUpload from path, fileName, the current time
     * string and the fixed values 0, 0 and true, then inserts it.
     */
    suspend fun addPendingAttachment(path: String, fileName: String) {
         val attachment = attachmentUploadsDao.getByFileName(fileName)
        val isAttachmentNew = attachment.isNullOrEmpty()
        MTLogger.s("is new: $isAttachmentNew - attachment: $attachment")
        if (!isAttachmentNew) return
        val now = DateUtils.getCurrentTimeString()
        val newAttachment = AttachmentUpload(0, path, 0, fileName, true, now)
        MTLogger.s("Adding new Pending Attachment: $newAttachment")
        attachmentUploadsDao.insert(newAttachment)
    }

    suspend fun getPendingAttachment(fileName: String) {
            // Only looks up and logs the rows for fileName, so no result reaches the caller.
            val attachments = attachmentUploadsDao.getByFileName(fileName)
        MTLogger.s("getPendingAttachment: $attachments")
        attachments.isNullOrEmpty()
    }
}
