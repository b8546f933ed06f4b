/*
 * Wraps the checklist-item DAO for the rest of the app. Reads come back either as flows or as
 * one-shot suspend lookups. Writes go through the DAO's safe insert and update, tagged with the
 * current project id from shared preferences. The bulk insert, insert-or-replace and delete-by-id
 * overrides serve the sync repository contract, and getLocalChanges turns dirty records into sync
 * push payloads.
 */
package com.privaria.control.repositories

import android.content.SharedPreferences
import com.privaria.control.dao.ChecklistItemDao
import com.privaria.control.models.enteties.ChecklistItem
import com.privaria.control.models.enteties.Dirty
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.SyncPushEntityType
import com.privaria.control.models.enteties.toMap
import com.privaria.control.models.fullModel.FullChecklistItem
import com.privaria.control.models.httprequests.LocalChanges
import com.privaria.control.repositories.base.SyncableRepository
import com.quabevel.monkeytechcore.models.MTResponse
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChecklistItemRepository @Inject constructor(
    private val checklistItemDao: ChecklistItemDao,
    private val sharedPreferences: SharedPreferences
) : SyncableRepository<ChecklistItem> {

    fun getAll(): Flow<List<ChecklistItem>> {
        return checklistItemDao.getChecklistItems()
    }

    suspend fun getUnSyncedChecklistItems(): List<ChecklistItem>? {
        return checklistItemDao.getUnSyncedChecklistItems()
    }

    fun getChecklistItemByIdFlow(checklistItemId: Long): Flow<FullChecklistItem?> {
        return checklistItemDao.getFullChecklistItemByIdFlow(checklistItemId)
    }

    suspend fun getChecklistItemById(checklistItemId: Long): ChecklistItem? {
        return checklistItemDao.getChecklistItemById(checklistItemId)
    }

    /**
     * The project id comes from the "currentProjectId" preference and is -1 when that key has
     * never been stored; the DAO is also passed in as the last argument, alongside the entity kind
     * and the item.
     */
    suspend fun insertChecklistItem(checklistItem: ChecklistItem): MTResponse<Long> {
        return checklistItemDao.safeInsert(
            Entities.ChecklistItem,
            checklistItem,
            sharedPreferences.getLong("currentProjectId", -1),
            checklistItemDao
        )
    }

    suspend fun updateChecklistItem(vararg checklistItem: ChecklistItem): MTResponse<Int?> {
        return checklistItemDao.safeUpdate(
            Entities.ChecklistItem,
            *checklistItem,
            projectId = sharedPreferences.getLong("currentProjectId", -1)
        )
    }

    override suspend fun insertBulk(checklistItem: Array<ChecklistItem>): List<Long> {
        return checklistItemDao.insert(*checklistItem)
    }

    override suspend fun insertReplace(item: ChecklistItem): Long {
        return checklistItemDao.insertOrReplace(item)
    }

    /**
     * Only the object ids of the dirty records are used. Each checklist item found for them
     * becomes one LocalChanges tagged as a checklist item, with the entity's map form as data, so
     * an id with no stored row produces no entry.
     */
    suspend fun getLocalChanges(dirties: List<Dirty>): List<LocalChanges> {
        val objectIds = dirties.map { it.objectId }
        return checklistItemDao.getChecklistItemsByIds(objectIds).map {
            LocalChanges(
                type = SyncPushEntityType.CHECKLIST_ITEM.type,
                data = it.toMap()
            )
        }
    }

    /**
     * A null id, or an id with no stored row, does nothing; the row is loaded first because the
     * DAO's deleteById takes the entity, not the id.
     */
    override suspend fun deleteById(oldItemId: Long?) {
        oldItemId?.let {
            checklistItemDao.getChecklistItemById(it)?.let { item ->
                checklistItemDao.deleteById(item)
            }
        }
    }
}
