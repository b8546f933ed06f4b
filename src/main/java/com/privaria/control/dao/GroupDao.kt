/*
 * Room queries on the groups table: a searchable live list, lookups by id as a Flow, a row or a
 * FullGroup, and lookups by one or many tenant ids. FullGroup reads run in a transaction.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.Group
import com.privaria.control.models.fullModel.FullGroup
import kotlinx.coroutines.flow.Flow

@Dao
abstract class GroupDao : CTRLBaseDao<Group>() {
    // An empty search term returns all groups
    @Query("SELECT * FROM groups WHERE :searchTerm = '' OR name LIKE '%' || :searchTerm || '%'")
    abstract fun getGroups(searchTerm: String = ""): Flow<List<Group>>

    /**
     * A null id binds NULL, and id = NULL matches no row in SQL.
     */
    @Query("SELECT * FROM groups WHERE id = :id")
    abstract fun getGroupByIdFlow(id: Long?): Flow<Group>

    @Query("SELECT * FROM groups WHERE id = :id")
    abstract fun getGroupById(id: Long?): Group
    @Transaction
    @Query("SELECT * FROM groups WHERE id = :id")
    abstract fun getFullGroupById(id: Long?): FullGroup

    /**
     * If several groups share the tenant id, Room returns the first row; if none matches, the
     * result is null.
     */
    @Query("SELECT * FROM groups WHERE tenantId = :id")
    abstract fun getGroupByTenantId(id: Long):  Group?

    @Transaction
    @Query("SELECT * FROM groups WHERE tenantId IN (:ids)")
    abstract fun getFullGroupByTenantIds(ids: List<Long>): List<FullGroup>

    @Query("SELECT * FROM groups WHERE tenantId IN (:ids)")
    abstract fun getGroupByTenantIds(ids: List<Long>): List<Group>

    @Query("DELETE FROM groups")
    abstract suspend fun clearTable()

    override suspend fun deleteById(oldObj: Group?) {
        oldObj?.let { delete(it) }
    }
}
