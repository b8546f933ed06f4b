/*
 * Declares the contract that syncable repositories follow: bulk and replace inserts, plus optional
 * hooks for id remapping, replacing and deleting, which default to doing nothing. It also builds
 * the push payload from Dirty records. DELETED entries become tombstone maps straight from the
 * Dirty data. All other entries are reloaded from their table through the dao and converted by the
 * caller's mapper. Between the two payload methods, each dirty entry is handled exactly once.
 */
package com.privaria.control.repositories.base

import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.models.enteties.Dirty
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.Status
import com.privaria.control.models.enteties.SyncPushEntityType
import com.privaria.control.models.httprequests.LocalChanges
import com.privaria.control.utils.DateUtils

interface SyncableRepository<T> {
    suspend fun insertBulk(items: Array<T>): List<Long>
    suspend fun insertReplace(item: T): Long
    suspend fun updateRelatedIds(entity: Entities, oldItemId: Long, newItemId: Long) { }

    /**
     * By default this stores nothing and returns -1L, so callers get -1 unless a repository
     * overrides it.
     */
    suspend fun updateDelete(oldItemId: Long?, newItem: T) : Long?{
        return -1L
    }
    suspend fun insertReplaceBulk(items: Array<T>) { }

    suspend fun deleteById(oldItemId: Long?) { }

    /**
     * The payload needs only the object id, so it works even after the row is gone. updated_at and
     * deleted_at both take the Dirty's updatedAt, while created_at is the time the payload is
     * built.
     */
    fun getDeletedEntityPayload(dirties: List<Dirty>, type: SyncPushEntityType) : List<LocalChanges>
    {
        return dirties.filter {
            it.status == Status.DELETED
        }.map {
            LocalChanges(type.type, mutableMapOf("id" to it.objectId, "created_at" to DateUtils.currentTimeString, "updated_at" to it.updatedAt, "deleted_at" to it.updatedAt))
        }
    }
    suspend fun <E: CTRLBaseEntity> getLocalChanges(tableName: String, dirties: List<Dirty>, dao: CTRLBaseDao<E>, toLocalChanges: (E) -> LocalChanges) : List<LocalChanges>
    {
        // Only ids of rows that still exist locally are queried. Ids with no matching row simply
        // produce no payload entry.
        val filteredIds = dirties.filter { it.status != Status.DELETED  }.map { it.objectId }
        val list = dao.getItemsByIds(tableName, filteredIds)
        return list.map (toLocalChanges)
    }
}
