/*
 * Room DAO for Space rows; most reads return FullSpace, either once or as a Flow that is
 * re-emitted when the table changes, and deletion uses CTRLBaseDao's delete.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.FullSpace
import com.privaria.control.models.enteties.Space
import kotlinx.coroutines.flow.Flow

@Dao
abstract class SpaceDao : CTRLBaseDao<Space>() {

    @Transaction
    @Query("SELECT * FROM space")
    abstract fun getSpaces(): Flow<List<FullSpace>>

    @Transaction
    @Query("SELECT * FROM space WHERE projectId = :projectId")
    abstract suspend fun getSpacesByProjectId(projectId: Long): MutableList<FullSpace>

    /**
     * A null id matches no row, so the result is null.
     */
    @Query("SELECT * FROM space WHERE id = :id")
    abstract suspend fun getSpaceById(id: Long?): Space?

    @Query("DELETE FROM space")
    abstract suspend fun clearTable()

    @Transaction
    @Query("SELECT * FROM space WHERE id = :id")
    abstract fun getSpaceByIdFlow(id: Long?): Flow<FullSpace?>

    /**
     * Wrapping the term in % makes this a substring match: the default empty term matches every
     * non-null name, and any % or _ inside the term also acts as a wildcard.
     */
    @Transaction
    @Query("SELECT * FROM space WHERE name LIKE '%' || :searchTerm || '%'")
    abstract fun getSpacesGrouped(searchTerm: String = ""): Flow<List<FullSpace>>

    override suspend fun deleteById(oldObj: Space?) {
        oldObj?.let { delete(it) }
    }
}
