/*
 * Room access to the attachment table: single, batch and observed reads by id, a full wipe, and an
 * override of the inherited updateDelete that stores a replacement attachment and then drops the
 * old one, logging each step.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.Attachment
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.flow.Flow

@Dao
abstract class AttachmentDao : CTRLBaseDao<Attachment>() {

    /**
     * Reads every row of the attachment table.
     */
    @Query(
        "SELECT * FROM attachment"
    )
    abstract fun getAttachments(): Flow<List<Attachment>>

    @Query("SELECT * FROM attachment WHERE id = :id")
    abstract suspend fun getAttachmentById(id: Long): Attachment


    /**
     * Both the id and the result are nullable, so a null id or a missing row emits null instead of
     * failing.
     */
    @Query("SELECT * FROM attachment WHERE id = :id")
    abstract fun getAttachmentByIdFlow(id: Long?): Flow<Attachment?>


    @Query("SELECT * FROM attachment WHERE id in (:ids)")
    abstract suspend fun getAttachmentsByIds(ids: List<Long>): List<Attachment>


    override suspend fun deleteById(oldObj: Attachment?) {
        if (oldObj != null) {
            delete(oldObj)
        }
    }

    @Query("DELETE FROM attachment")
    abstract suspend fun clearTable()

    /**
     * Returns newObj.id whichever branch stored it. Any exception from insert, not only a key
     * conflict, falls through to update, and the old row is deleted only after the new one is
     * written.
     */
    override suspend fun updateDelete(oldObj: Attachment?, newObj: Attachment): Long {
        MTLogger.s("updateDelete newObj: $newObj")
        MTLogger.s("updateDelete oldObj: $oldObj")

        // Inserts the new object; if the insert fails, the catch branch updates it instead.
        try {
            insert(newObj)
            MTLogger.s("updateDelete attachment insert success")
        } catch (e: Exception) {
            update(newObj)
            MTLogger.s("updateDelete attachment update success")
        }
        if (oldObj != null) {
            delete(oldObj)
        }
        MTLogger.s("updateDelete done")
        return newObj.id
    }
}
