/*
 * Room queries on the Documentation table: all rows or one by id, as plain Documentation or
 * FullDocumentation, as live Flows or one-shot suspend calls, plus a lookup for a list of ids, a
 * table wipe and a delete that is skipped for null.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.Documentation
import com.privaria.control.models.fullModel.FullDocumentation
import kotlinx.coroutines.flow.Flow

@Dao
abstract class DocumentationDao : CTRLBaseDao<Documentation>() {
    @Query("SELECT * FROM Documentation")
    abstract fun getDocumentations(): Flow<List<Documentation>>

    @Query("SELECT * FROM Documentation WHERE id = :id")
    abstract fun getFullDocumentationById(id: Long): Flow<FullDocumentation>

    @Transaction
    @Query("SELECT * FROM Documentation")
    abstract fun getFullDocumentations(): Flow<List<FullDocumentation>>
    /**
     * defectId is compared with the id column, so this fetches one Documentation by its own id.
     */
    @Query("SELECT * FROM Documentation WHERE id = :defectId")
    abstract suspend fun getDocumentationById(defectId: Long): Documentation

    @Query("SELECT * FROM Documentation WHERE id = :defectId")
    abstract fun getDocumentationByIdFlow(defectId: Long): Flow<FullDocumentation>

    /**
     * Ids without a row are skipped, so the result can be shorter than ids.
     */
    @Query("SELECT * FROM Documentation WHERE id IN (:ids)")
    abstract suspend fun getDocumentationsByIds(ids: List<Long>): List<Documentation>

    @Query("DELETE FROM Documentation")
    abstract suspend fun clearTable()

    override suspend fun deleteById(oldObj: Documentation?) {
        oldObj?.let { delete(it) }
    }
}
