/*
 * Room access for checklist items, extending CTRLBaseDao for delete. Whole-table reads come as
 * Flows that re-emit on change. The suspend lookups fetch items by id, by id list, by parent
 * checklist, or those the unsynced query selects, and clearTable empties the table.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.ChecklistItem
import com.privaria.control.models.fullModel.FullChecklistItem
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ChecklistItemDao : CTRLBaseDao<ChecklistItem>() {


    @Query(SQLConstants.DELETE_ALL_CHECKLIST_ITEM)
    abstract suspend fun clearTable()


    @Query(SQLConstants.SELECT_ALL_FULL_CHECKLIST_ITEMS)
    abstract fun getFullChecklistItems(): Flow<List<FullChecklistItem>>

    @Query(SQLConstants.SELECT_ALL_CHECKLIST_ITEMS)
    abstract fun getChecklistItems(): Flow<List<ChecklistItem>>

    @Query(SQLConstants.SELECT_CHECKLIST_ITEM_BY_ID)
    abstract suspend fun getChecklistItemById(id: Long): ChecklistItem?

    @Query(SQLConstants.SELECT_CHECKLIST_ITEM_BY_ID_FLOW)
    abstract fun getFullChecklistItemByIdFlow(id: Long): Flow<FullChecklistItem?>

    @Query(SQLConstants.SELECT_CHECKLIST_ITEM_BY_IDS)
    abstract suspend fun getChecklistItemsByIds(ids: List<Long>): List<ChecklistItem>

    /**
     * Gives a one-shot list for a single checklist; it is not re-run when rows change.
     */
    @Query(SQLConstants.SELECT_CHECKLIST_ITEM_BY_CHECKLIST_ID)
    abstract suspend fun getChecklistItemsByChecklistId(checklistId: Long): List<ChecklistItem>

    /**
     * Declared nullable, so callers must handle null as well as an empty list.
     */
    @Query(SQLConstants.SELECT_UNSYNCED_CHECKLIST_ITEM)
    abstract suspend fun getUnSyncedChecklistItems(): List<ChecklistItem>?

    override suspend fun deleteById(oldObj: ChecklistItem?) {
        // Only deletes when oldObj is non-null; a null argument does nothing.
        oldObj?.let {
            this.delete(it)
        }
    }


}
