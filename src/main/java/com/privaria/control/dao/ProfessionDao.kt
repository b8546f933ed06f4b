/*
 * Stores professions: rows are deleted one at a time or all at once, and read back by id or by a
 * substring of the title, with search results sorted by title.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.Profession

@Dao
abstract class ProfessionDao : CTRLBaseDao<Profession>() {

    /**
     * A null argument is skipped, so callers can pass a lookup result that may be missing.
     */
    override suspend fun deleteById(oldObj: Profession?) {
        if (oldObj != null) {
            delete(oldObj)
        }
    }

    @Query("DELETE FROM ${Profession.DB_NAME}")
    abstract suspend fun clearTable()

    /**
     * An empty search term returns the full table; either way the rows are sorted by title.
     */
    @Query("SELECT * FROM ${Profession.DB_NAME} WHERE :searchTerm = '' OR ${Profession.DB_COLUMN_TITLE} LIKE '%' || :searchTerm || '%' ORDER BY ${Profession.DB_COLUMN_TITLE} ASC")
    abstract suspend fun getProfessions(searchTerm: String = ""): List<Profession>

    /**
     * A null id never matches, because "= NULL" is not true in SQL, so the result is null.
     */
    @Query("SELECT * FROM ${Profession.DB_NAME} WHERE ${Profession.DB_COLUMN_ID} = :id")
    abstract fun getProfessionById(id: Long?): Profession?
}
