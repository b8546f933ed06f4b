/*
 * Exposes inspection item storage to screens and to the sync machinery, with all calls going
 * through the inspection item DAO. Insert, update and delete use the DAO's safe variants, tagged
 * with the inspection item entity and the project id held in shared preferences. The simple update
 * and the SyncableRepository overrides write directly. getLocalChanges turns dirty markers into
 * push payloads, while the overrides apply server results by inserting, replacing, deleting or
 * remapping rows by id.
 */
package com.privaria.control.repositories

import android.content.SharedPreferences
import com.privaria.control.dao.InspectionItemDao
import com.privaria.control.dao.PendingDeletionDao
import com.privaria.control.models.enteties.Dirty
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.InspectionItem
import com.privaria.control.models.enteties.SyncPushEntityType
import com.privaria.control.models.enteties.toMap
import com.privaria.control.models.httprequests.LocalChanges
import com.privaria.control.repositories.base.SyncableRepository
import com.privaria.control.utils.MTLogger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InspectionItemRepository @Inject constructor(
    private val inspectionItemDao: InspectionItemDao,
    private val sharedPreferences: SharedPreferences,
    private val pendingDeletionDao: PendingDeletionDao,
) : SyncableRepository<InspectionItem> {

    suspend fun getInspectionItemByIdFlow(inspectionItemId: Long) = inspectionItemDao.getInspectionItemByIdFlow(inspectionItemId)

    suspend fun getUnSyncedInspectionItems() = inspectionItemDao.getUnSyncedInspectionItems()

    suspend fun getInspectionItemById(inspectionItemId: Long) = inspectionItemDao.getInspectionItemById(inspectionItemId)

    suspend fun getFullInspectionItemById(inspectionItemId: Long) = inspectionItemDao.getFullInspectionItemById(inspectionItemId)

    /**
     * The project id comes from the "currentProjectId" preference and falls back to -1 when none
     * is stored; the DAO is also passed again as the last argument.
     */
    suspend fun insertInspectionItem(inspectionItem: InspectionItem) =
        inspectionItemDao.safeInsert(
            Entities.InspectionItem,
            inspectionItem,
            sharedPreferences.getLong("currentProjectId", -1),
            inspectionItemDao,
        )

    suspend fun updateInspectionItem(vararg inspectionItem: InspectionItem) =
        inspectionItemDao.safeUpdate(
            Entities.InspectionItem,
            *inspectionItem,
            projectId = sharedPreferences.getLong("currentProjectId", -1),
        )

    /**
     * Unlike insert and update, this path also hands the pending deletion DAO to the DAO's safe
     * delete, alongside the same project id.
     */
    suspend fun safeDelete(inspectionItem: InspectionItem) {
        inspectionItemDao.safeDelete(
            pendingDeletionDao,
            Entities.InspectionItem,
            inspectionItem,
            projectId = sharedPreferences.getLong("currentProjectId", -1),
        )
    }

    /**
     * Calls the plain DAO update, so no entity tag or project id is passed.
     */
    suspend fun simpleUpdateInspectionItem(vararg inspectionItem: InspectionItem) = inspectionItemDao.update(*inspectionItem)

    override suspend fun insertBulk(inspectionItem: Array<InspectionItem>) = inspectionItemDao.insert(*inspectionItem)
    override suspend fun insertReplace(inspectionItem: InspectionItem) = inspectionItemDao.insertOrReplace(inspectionItem)

    /**
     * Keeps only rows whose shouldSync is exactly true, so null and false are dropped; for
     * example, three dirties matching two stored rows, one of them flagged, yield one entry typed
     * as an inspection item with the row converted to a map.
     */
    suspend fun getLocalChanges(dirties: List<Dirty>): List<LocalChanges> {
        val ids: List<Long> = dirties.map { it.objectId }
        val inspectionItems = inspectionItemDao.getInspectionItemsByIds(ids)
        MTLogger.s("getLocalChanges - all inspectionItems count: ${inspectionItems.size}")
        val filteredList: List<InspectionItem> = inspectionItems.filter { it.shouldSync == true }
        MTLogger.s("getLocalChanges - filtered inspectionItems : ${filteredList.size}")
        val localChanges: List<LocalChanges> = filteredList.map { inspectionItem ->
            LocalChanges(
                SyncPushEntityType.INSPECTION_ITEM.type,
                inspectionItem.toMap()
            )
        }
        return localChanges
    }

    /**
     * A null old id, or one with no stored row, skips the DAO call; the incoming item's id is
     * returned either way.
     */
    override suspend fun updateDelete(oldItemId: Long?, inspectionItem: InspectionItem): Long {
        val oldItem = oldItemId?.let { inspectionItemDao.getInspectionItemById(it) }
        oldItem?.let { inspectionItemDao.updateDelete(oldItem, inspectionItem) }
        return inspectionItem.id
    }

    override suspend fun deleteById(oldItemId: Long?) {
        val item = oldItemId?.let { inspectionItemDao.getInspectionItemById(it) }
        item?.let { inspectionItemDao.deleteById(item) }
    }

    /**
     * The entity is used only in logging; inspection ids are rewritten only when the ids differ,
     * with the new id passed before the old one.
     */
    override suspend fun updateRelatedIds(entity: Entities, oldItemId: Long, newItemId: Long) {
        MTLogger.s("updateInspectionId: entity: $entity oldItemId: $oldItemId, newItemId: $newItemId")
        if (oldItemId != newItemId) {
            MTLogger.s("updateInspectionId: entity: $entity oldItemId: $oldItemId, newItemId: $newItemId")
            inspectionItemDao.updateInspectionId(newItemId, oldItemId)
        }
    }
}
