/*
 * Room access for InspectionItem rows, plus a custom replace step for when one version of an item
 * is swapped for another. When the statuses differ, updateDelete writes newObj through
 * updateInspectionItem, carrying over the old item's status, description, timestamps, signee and
 * sync flag. It then deletes the old row and returns newObj's id. Reads skip soft-deleted rows,
 * and unsynced items are those with should_sync = 1.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.InspectionItem
import com.privaria.control.models.fullModel.FullInspectionItem
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.flow.Flow

@Dao
abstract class InspectionItemDao : CTRLBaseDao<InspectionItem>() {

    /**
     * If oldObj is null, the helper and the delete both do nothing, so no row is written or
     * removed. The result is newObj.id either way.
     */
    override suspend fun updateDelete(
        oldObj: InspectionItem?, newObj: InspectionItem
    ): Long {
        MTLogger.s("InspectionItem updateDelete - oldObj - $oldObj, newObj - $newObj")
        //if status has changed, save the new item with the old item's state carried over
        if (newObj.status != oldObj?.status) {
            // Runs only when the statuses differ. With equal statuses, this method never writes
            // newObj.
            updateExistingItem(oldObj, newObj)
        }
        //delete old entity
        oldObj?.let { delete(it) }
        // Returns the id carried by newObj, not a row count from the calls above.
        return newObj.id
    }

    override suspend fun deleteById(oldObj: InspectionItem?) {
        oldObj?.let { delete(it) }
    }

    /**
     * Copies newObj, then overwrites the listed fields with oldObj's values, so every other field
     * comes from newObj.
     */
    private suspend fun updateExistingItem(oldObj: InspectionItem?, newObj: InspectionItem) {
        oldObj?.let {
            val updatedItem = newObj.copy(
                status = it.status,
                description = it.description,
                statusUpdatedAt = it.statusUpdatedAt,
                signeeName = it.signeeName,
                createdAt = it.createdAt,
                updatedAt = it.updatedAt,
                deletedAt = it.deletedAt,
                shouldSync = it.shouldSync
            )
            MTLogger.s("updateExistingItem - updatedItem - $updatedItem")
            // The changed-row count that this update returns is discarded here.
            updateInspectionItem(
                updatedItem
            )
        }
    }


    /**
     * A null id matches no row, and a soft-deleted item also yields null.
     */
    @Query("SELECT * FROM  InspectionItem WHERE (deleted_at IS NULL OR deleted_at = '') AND id = :id")
    abstract suspend fun getInspectionItemById(id: Long?): InspectionItem?

    @Query("SELECT * FROM InspectionItem WHERE (deleted_at IS NULL OR deleted_at = '') AND should_sync = 1")
    abstract suspend fun getUnSyncedInspectionItems(): List<InspectionItem>?

    @Transaction
    @Query("SELECT * FROM  InspectionItem WHERE (deleted_at IS NULL OR deleted_at = '') AND id = :id")
    abstract suspend fun getFullInspectionItemById(id: Long?): FullInspectionItem?

    @Query("SELECT * FROM  InspectionItem WHERE (deleted_at IS NULL OR deleted_at = '') AND id = :id")
    abstract fun getInspectionItemByIdFlow(id: Long?): Flow<InspectionItem?>

    /**
     * Sorted by name, then description. Room re-emits the list whenever the InspectionItem table
     * changes.
     */
    @Query("SELECT * FROM InspectionItem WHERE (deleted_at IS NULL OR deleted_at = '') ORDER BY name, description")
    abstract fun getInspectionItems(): Flow<List<InspectionItem>?>

    /**
     * Removes all items, soft-deleted ones included.
     */
    @Query("DELETE FROM InspectionItem")
    abstract suspend fun clearTable()

    /**
     * Moves every item pointing at oldId, soft-deleted ones included, to newId. For example, all
     * items of inspection 3 become items of inspection 12.
     */
    @Query("UPDATE InspectionItem SET inspection_id =:newId WHERE inspection_id = :oldId ")
    abstract suspend fun updateInspectionId(newId: Long, oldId: Long)


    /**
     * An empty list returns no items, and soft-deleted ids are left out.
     */
    @Query("SELECT * FROM InspectionItem WHERE (deleted_at IS NULL OR deleted_at = '') AND id IN(:ids)")
    abstract suspend fun getInspectionItemsByIds(ids: List<Long>): List<InspectionItem>

    /**
     * Matches by primary key and returns the number of rows changed, which is 0 when no row has
     * the item's key. IGNORE makes a constraint conflict skip the update instead of throwing.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    abstract suspend fun updateInspectionItem(item: InspectionItem): Int
}
