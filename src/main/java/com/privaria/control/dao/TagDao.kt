/*
 * Room DAO for Tag rows, read either as plain Tag lists or as FullTag results, each as a Flow that
 * Room re-emits when the tables it observes change.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.Tag
import com.privaria.control.models.fullModel.FullTag
import kotlinx.coroutines.flow.Flow

@Dao
abstract class TagDao : CTRLBaseDao<Tag>() {

    @Transaction
    @Query("SELECT * FROM tag")
    abstract fun getTags(): Flow<List<Tag>>

    @Transaction
    @Query("SELECT * FROM tag")
    abstract fun getFullTags(): Flow<List<FullTag>>

    @Transaction
    @Query("SELECT * FROM tag WHERE id = :id")
    abstract fun getFullTagById(id: Long): Flow<FullTag?>

    @Query("DELETE FROM tag")
    abstract suspend fun clearTable()

    override suspend fun deleteById(oldObj: Tag?) {
        oldObj?.let { delete(it) }
    }
}
