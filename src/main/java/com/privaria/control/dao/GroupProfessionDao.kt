package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.GroupProfession
import kotlinx.coroutines.flow.Flow

@Dao
abstract class GroupProfessionDao : CTRLBaseDao<GroupProfession>() {

    /**
     * Deletes the given entity by its key. A null argument does nothing.
     */
    override suspend fun deleteById(oldObj: GroupProfession?) {
        oldObj?.let { delete(it) }
    }

    @Query("SELECT * FROM  GroupProfession WHERE id = :id")
    abstract fun getGroupProfessionById(id: Long?): GroupProfession?

    @Query("SELECT * FROM  GroupProfession WHERE id = :id")
    abstract fun getGroupProfessionByIdFlow(id: Long?): Flow<GroupProfession?>

    /**
     * Sorted by id so observers receive a stable order. The Flow emits again after every change
     * to the table.
     */
    @Query("SELECT * FROM GroupProfession ORDER BY id")
    abstract fun getGroupProfessions(): Flow<List<GroupProfession>>

    @Query("DELETE FROM GroupProfession")
    abstract suspend fun clearTable()
}
