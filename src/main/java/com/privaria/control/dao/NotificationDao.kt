/*
 * Reads Notification rows through Room, as Flows that re-emit when the table changes or as
 * one-shot suspend lookups, and loads the FullNotification shape where related data is needed.
 * Removal goes through the inherited CTRLBaseDao delete.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.Notification
import com.privaria.control.models.fullModel.FullNotification
import kotlinx.coroutines.flow.Flow

@Dao
abstract class NotificationDao : CTRLBaseDao<Notification>() {
    /**
     * Ascending id order keeps each emitted list in a stable order between emissions.
     */
    @Transaction
    @Query("SELECT * FROM Notification ORDER BY id")
    abstract fun getAllNotifications(): Flow<List<Notification>>

    @Transaction
    @Query("SELECT * FROM Notification WHERE id = :id")
    abstract fun getNotificationByIdFlow(id: Long): Flow<Notification?>

    @Transaction
    @Query("SELECT * FROM Notification WHERE id = :id")
    abstract suspend fun getNotificationById(id: Long): FullNotification?

    @Transaction
    @Query("SELECT * FROM Notification ORDER BY id")
    abstract fun getAllFullNotifications(): Flow<List<FullNotification>>

    @Transaction
    @Query("SELECT * FROM Notification WHERE subProjectId = :subProjectId")
    abstract fun getFullNotificationsByProjectId(subProjectId: Long): Flow<List<FullNotification>>

    /**
     * A null oldObj is ignored; otherwise the inherited delete removes that row.
     */
    override suspend fun deleteById(oldObj: Notification?) {
        oldObj?.let {
            delete(oldObj)
        }
    }

}
