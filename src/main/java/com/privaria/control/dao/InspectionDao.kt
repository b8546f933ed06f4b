/*
 * Room queries over Inspection rows. Every read here skips soft-deleted rows, and treats
 * deleted_at as live when it is NULL or an empty string. Reads return plain Inspection entities or
 * FullInspection views loaded under @Transaction, by id, project (sub_project_id), space
 * (subspace_id) or associated object. Rows with a negative id are the ones reported as unsynced.
 * Project listings come either as a PagingSource for paged display or as lists sorted newest start
 * date first.
 */
package com.privaria.control.dao

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.AssociatedType
import com.privaria.control.models.enteties.Inspection
import com.privaria.control.models.enteties.InspectionStatus
import com.privaria.control.models.fullModel.FullInspection

@Dao
abstract class InspectionDao : CTRLBaseDao<Inspection>() {

    override suspend fun deleteById(oldObj: Inspection?) {
        oldObj?.let { delete(it) }
    }


    /**
     * Non-suspend, so it blocks its caller. A null id compares as NULL in SQL and matches no row.
     */
    @Query("SELECT * FROM Inspection WHERE (deleted_at IS NULL OR deleted_at = '') AND id = :id LIMIT 1")
    abstract fun getInspectionById(id: Long?): Inspection?

    @Query("SELECT * FROM Inspection WHERE (deleted_at IS NULL OR deleted_at = '') AND id < 0")
    abstract suspend fun getUnSyncedInspections(): List<Inspection>

    /**
     * Int overload that returns the full view. Kotlin tells it apart from the Long? version by its
     * parameter type, and both bind to the same id column.
     */
    @Transaction
    @Query("SELECT * FROM Inspection WHERE (deleted_at IS NULL OR deleted_at = '') AND id = :inspectionId LIMIT 1")
    abstract suspend fun getInspectionById(inspectionId: Int): FullInspection?

    @Transaction
    @Query("SELECT * FROM Inspection WHERE (deleted_at IS NULL OR deleted_at = '') AND associated_id = :associatedId AND associated_type = :associatedType AND sub_project_id = :subProjectId LIMIT 1")
    abstract suspend fun getAssociatedObject(
        associatedId: Long, associatedType: AssociatedType, subProjectId: Long
    ): FullInspection?

    @Transaction
    @Query("SELECT * FROM Inspection WHERE (deleted_at IS NULL OR deleted_at = '') AND sub_project_id = :projectId ORDER BY start_date DESC, end_date DESC")
    abstract fun getInspectionsByProjectIdPaging(projectId: Long): PagingSource<Int, FullInspection>

    /**
     * A null status or query argument disables its condition, so with all defaults this returns
     * every live inspection of the project. Up to three non-null statuses combine with OR, so a
     * row matches when its status equals any one of them.
     */
    @Transaction
    @Query(
        "SELECT * FROM Inspection WHERE (deleted_at IS NULL OR deleted_at = '') AND sub_project_id = :projectId AND (:queryString IS NULL OR name  like '%' ||:queryString|| '%') AND ((:statusList1 IS NULL AND :statusList2 IS NULL AND :statusList3 IS NULL) OR status = :statusList1 OR status = :statusList2 OR status = :statusList3) ORDER BY start_date DESC, end_date DESC"
    )
    /**
     * Example: passing projectId 5 with statusList1 = S keeps only project 5's rows with status S.
     * Adding queryString "roof" also requires a substring match on name, ignoring case for ASCII,
     * so "Flat Roof" matches. Any % or _ in queryString acts as a LIKE wildcard. A call with only
     * projectId resolves to the one-argument suspend overload below, which sorts ascending,
     * because Kotlin prefers the candidate that needs no defaults.
     */
    abstract fun getInspectionsByProjectId(
        projectId: Long,
        statusList1: InspectionStatus? = null,
        statusList2: InspectionStatus? = null,
        statusList3: InspectionStatus? = null,
        queryString: String? = null
    ): List<FullInspection>

    /**
     * Unfiltered suspend variant for a space, sorted newest start date first, with end_date
     * breaking ties.
     */
    @Transaction
    @Query("SELECT * FROM Inspection WHERE (deleted_at IS NULL OR deleted_at = '') AND subspace_id = :spaceId ORDER BY start_date DESC, end_date DESC")
    abstract suspend fun getInspectionsBySpaceId(spaceId: Long): List<FullInspection>

    /**
     * Non-suspend, so it runs on the caller's thread. A call with only spaceId resolves to the
     * suspend overload above, because Kotlin prefers the candidate that needs no default
     * arguments.
     */
    @Transaction
    @Query(
        "SELECT * FROM Inspection WHERE (deleted_at IS NULL OR deleted_at = '') AND subspace_id = :spaceId AND (:queryString IS NULL OR name  like '%' ||:queryString|| '%') AND ((:statusList1 IS NULL AND :statusList2 IS NULL AND :statusList3 IS NULL) OR status = :statusList1 OR status = :statusList2 OR status = :statusList3) ORDER BY start_date DESC, end_date DESC"
    )
    /**
     * Same filter rules as the project search: null arguments drop their condition, and the status
     * arguments are combined with OR, so any one of them may match.
     */
    abstract fun getInspectionsBySpaceId(
        spaceId: Long,
        statusList1: InspectionStatus? = null,
        statusList2: InspectionStatus? = null,
        statusList3: InspectionStatus? = null,
        queryString: String? = null
    ): List<FullInspection>

    /**
     * Non-suspend full-view lookup. Returns null when the id is null, unknown or soft-deleted.
     */
    @Transaction
    @Query("SELECT * FROM Inspection WHERE (deleted_at IS NULL OR deleted_at = '') AND id = :id  ORDER BY start_date, end_date")
    abstract fun getFullInspectionById(id: Long?): FullInspection?

    @Transaction
    @Query("SELECT * FROM Inspection WHERE (deleted_at IS NULL OR deleted_at = '') AND sub_project_id = :projectId ORDER BY start_date, end_date")
    abstract suspend fun getInspectionsByProjectId(projectId: Long): List<FullInspection>

    /**
     * Removes every row, soft-deleted ones included, although the reads above hide those rows.
     */
    @Query("DELETE FROM Inspection")
    abstract suspend fun clearTable()

    /**
     * Room expands the list into one bind argument per id. An empty list matches nothing, and ids
     * of soft-deleted rows are dropped from the result.
     */
    @Query("SELECT * FROM Inspection WHERE (deleted_at IS NULL OR deleted_at = '') AND id IN(:ids)")
    abstract suspend fun getInspectionsByIds(ids: List<Long>): List<Inspection>

}
