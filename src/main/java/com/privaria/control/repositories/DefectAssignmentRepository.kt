/*
 * Wraps DefectAssignmentDao for the repository layer: it streams all defect assignments as a Flow
 * and loads the full assignments of one defect. It also does bulk and replacing inserts for
 * SyncableRepository, so sync code can write server data through it.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.DefectAssignmentDao
import com.privaria.control.models.enteties.DefectAssignment
import com.privaria.control.models.fullModel.FullDefectAssignment
import com.privaria.control.repositories.base.SyncableRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefectAssignmentRepository @Inject constructor(
    private val defectAssignmentDao: DefectAssignmentDao,
) : SyncableRepository<DefectAssignment> {

    fun getAll(): Flow<List<DefectAssignment>> = defectAssignmentDao.getDefectAssignments()

    override suspend fun insertBulk(item: Array<DefectAssignment>): List<Long> = defectAssignmentDao.insert(*item)

    override suspend fun insertReplace(defectAssignment: DefectAssignment): Long = defectAssignmentDao.insertOrReplace(defectAssignment)

    suspend fun getDefectAssignmentByDefectId(defectId: Long): List<FullDefectAssignment>? = defectAssignmentDao.getDefectAssignmentByDefectId(defectId)
}
