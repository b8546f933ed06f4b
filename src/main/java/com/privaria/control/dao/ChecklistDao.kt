/*
 * Room queries for checklists, extending CTRLBaseDao for the delete used by deleteById. Reads come
 * in three forms: Flows that Room re-emits when the table changes, suspend one-shot lookups, and
 * blocking lists filtered by tenant, project, chapter and status. The status defaults to ACTIVE,
 * so callers can leave it out.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.Checklist
import com.privaria.control.models.enteties.ChecklistStatus
import com.privaria.control.models.fullModel.FullChecklist
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ChecklistDao : CTRLBaseDao<Checklist>() {


    @Query(SQLConstants.DELETE_ALL_CHECKLIST)
    abstract suspend fun clearTable()

    @Query(SQLConstants.SELECT_ALL_FULL_CHECKLISTS)
    abstract fun getFullChecklists(): Flow<List<FullChecklist>>

    @Query(SQLConstants.SELECT_ALL_CHECKLISTS)
    abstract fun getChecklists(): Flow<List<Checklist>>


    @Transaction
    @Query(SQLConstants.SELECT_CHECKLIST_BY_ID)
    abstract suspend fun getFullChecklistById(id: Long): FullChecklist?

    @Query(SQLConstants.SELECT_CHECKLIST_BY_ID_FLOW)
    abstract fun getFullChecklistByIdFlow(id: Long): Flow<FullChecklist?>

    @Query(SQLConstants.SELECT_CHECKLISTS_BY_IDS)
    abstract suspend fun getChecklistsByIds(ids: List<Long>): List<Checklist>

    /**
     * Not suspend, so Room runs it on the calling thread; activeStatus is bound by name into the
     * query like the other parameters.
     */
    @Query(SQLConstants.SELECT_FULL_CHECKLISTS)
    abstract fun getChecklistsByTenantId(
        tenantId: Long,
        projectId: Long,
        activeStatus: ChecklistStatus = ChecklistStatus.ACTIVE
    ): List<Checklist>


    @Query(SQLConstants.SELECT_FULL_CHECKLISTS_BY_CHAPTER_IDS)
    abstract fun getChecklistsByChapterIds(
        chapterId: Long,
        subChapterId: Long,
        tenantId: Long,
        projectId: Long,
        activeStatus: ChecklistStatus = ChecklistStatus.ACTIVE
    ): List<Checklist>

    @Query(SQLConstants.SELECT_FULL_CHECKLISTS_BY_CHAPTER_ID)
    abstract fun getChecklistsByChapterId(
        chapterId: Long,
        tenantId: Long,
        projectId: Long,
        activeStatus: ChecklistStatus = ChecklistStatus.ACTIVE
    ): List<Checklist>


    /**
     * Same SQL as getFullChecklistById, mapped to the plain Checklist entity instead.
     */
    @Query(SQLConstants.SELECT_CHECKLIST_BY_ID)
    abstract suspend fun getChecklistById(id: Long): Checklist?


    override suspend fun deleteById(oldObj: Checklist?) {
        // A null oldObj makes this a no-op.
        oldObj?.let {
            this.delete(it)
        }
    }


}
