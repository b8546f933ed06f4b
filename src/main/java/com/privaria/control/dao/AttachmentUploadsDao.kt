/*
 * Room access to attachmentUploads rows, looked up by file name or by attachment id and removed by
 * row id, by attachment id or all at once.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.AttachmentUpload

@Dao
abstract class AttachmentUploadsDao : CTRLBaseDao<AttachmentUpload>() {

    @Query("SELECT * FROM attachmentUploads")
    abstract fun getAll(): List<AttachmentUpload>

    /**
     * Returns a list, so several uploads can share one file name.
     */
    @Query("SELECT * FROM attachmentUploads WHERE filename = :fileName")
    abstract suspend fun getByFileName(fileName: String): List<AttachmentUpload>

    @Query("SELECT * FROM attachmentUploads WHERE attachmentId in(:attachmentIds)")
    abstract suspend fun getByAttachmentId(attachmentIds: List<Long>): List<AttachmentUpload>

    /**
     * Both deletes return the count of removed rows, which is 0 when nothing matched.
     */
    @Query("DELETE FROM attachmentUploads WHERE id = :id")
    abstract suspend fun deleteAttachmentUploadById(id: Long): Int

    @Query("DELETE FROM attachmentUploads WHERE attachmentId = :attachmentId")
    abstract suspend fun deleteAttachmentUploadByAttachmentId(attachmentId: Long): Int

    @Query("DELETE FROM attachmentUploads")
    abstract suspend fun clearTable()

}
