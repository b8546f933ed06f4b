/*
 * Exposes execution stages as a flow and lets sync write them in bulk or one at a time through the
 * DAO's insert and insert-or-replace calls.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.ExecutionStageDao
import com.privaria.control.models.enteties.ExecutionStage
import com.privaria.control.repositories.base.SyncableRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class ExecutionStageRepository @Inject constructor(
    private val executionStageDao: ExecutionStageDao,
) : SyncableRepository<ExecutionStage> {

    val all: Flow<List<ExecutionStage>> get() = executionStageDao.getExecutionStages()

    /**
     * Spreads the array into the DAO's vararg insert.
     */
    override suspend fun insertBulk(executionStage: Array<ExecutionStage>) =
        executionStageDao.insert(*executionStage)

    override suspend fun insertReplace(executionStage: ExecutionStage) =
        executionStageDao.insertOrReplace(executionStage)
}
