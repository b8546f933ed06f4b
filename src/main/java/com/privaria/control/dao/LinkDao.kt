/*
 * Room access for the Links table: reads skip rows whose archived flag is set, the list reads
 * return a Flow that re-emits on each table change, and clearTable wipes every row whether
 * archived or not.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.Link
import kotlinx.coroutines.flow.Flow

@Dao
abstract class LinkDao: CTRLBaseDao<Link>() {
    @Query("SELECT * FROM Links WHERE archived = 0")
    abstract fun getLinks(): Flow<List<Link>>

    @Transaction
    @Query("SELECT * FROM Links WHERE archived = 0")
    abstract fun getFullLinks(): Flow<List<Link>>

    @Transaction
    @Query("SELECT * FROM Links WHERE id = :id AND archived = 0")
    abstract fun getLinkById(id: Long): Link?

    @Query("DELETE FROM Links")
    abstract suspend fun clearTable()

    /**
     * A null entity is ignored; otherwise the entity goes to the inherited delete, and no lookup
     * by id happens here.
     */
    override suspend fun deleteById(oldObj: Link?) {
        oldObj?.let {
            delete(oldObj)
        }
    }
}
