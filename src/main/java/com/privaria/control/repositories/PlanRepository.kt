/*
 * Gives plans one injectable access point, delegating reads and writes to PlanDao, with Flow
 * variants for callers that observe changes. It also holds two nullable lists of full plans and
 * full allocations that this class never writes; callers assign them and read them back.
 * getPlanHistory is the one method with logic of its own, logging and filtering the DAO's history
 * rows.
 */
package com.privaria.control.repositories

import com.privaria.control.dao.PlanDao
import com.privaria.control.models.enteties.Plan
import com.privaria.control.models.fullModel.FullPlan
import com.privaria.control.models.fullModel.FullPlanAllocation
import com.privaria.control.repositories.base.SyncableRepository
import com.privaria.control.utils.MTLogger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

@Singleton
class PlanRepository @Inject constructor(
    private val planDao: PlanDao,
) : SyncableRepository<Plan> {

    /**
     * Null until a caller assigns it; currentPlanList is a read-only alias that returns whatever
     * is stored here at the moment.
     */
    var currentPlansList: List<FullPlan>? = null
    val currentPlanList get() = currentPlansList

    var currentPlansAllocationList: List<FullPlanAllocation>? = null
    val currentPlanAllocationList get() = currentPlansAllocationList

    fun getAllPlansFlow(): Flow<List<Plan>>{
        return planDao.getAllPlansFlow()
    }

    suspend fun getAllPlans(): List<Plan> {
        return planDao.getAllPlans()
    }


    suspend fun insertPlan(plan: Plan): List<Long>{
        return planDao.insert(plan)
    }

    override suspend fun insertReplace(item: Plan): Long {
        return planDao.insertOrReplace(item)
    }
    override suspend fun insertBulk(item: Array<Plan>) : List<Long>{
        return planDao.insert(*item)
    }

    override suspend fun deleteById(oldItemId: Long?) {
          // A null id returns at once; otherwise the plan is loaded and deleted only if it exists.
          planDao.getPlanById(oldItemId ?: return)?.let { planDao.deleteById(it) }
    }

    suspend fun getPlansByOwnerId(
        subProjectId: Long,
        ownerId: Long
    ): List<FullPlan> {
        return planDao.getPlansByOwnerId(subProjectId, ownerId)
    }

    /**
     * filterNotNull drops null emissions, so collectors receive nothing while the plan row is
     * missing and resume once it appears.
     */
    fun getFullPlanByIdFlow(planId: Long): Flow<FullPlan> {
        return planDao.getFullPlanByIdFlow(planId).filterNotNull()
    }

    /**
     * Not suspend, and the !! throws NullPointerException when no plan has this id.
     */
    fun getFullPlanById(planId: Long): FullPlan {
        return planDao.getFullPlanById(planId)!!
    }

    fun getPlanById(planId: Long): Plan? {
        return planDao.getPlanById(planId)
    }

    fun getFullPlansByIds(planIds: List<Long>): List<FullPlan> {
        return planDao.getFullPlansByIds(planIds)
    }

    suspend fun getPlanHistory(planId: Long): List<FullPlan> {
        val plans = planDao.getPlanHistory(planId)
        MTLogger.s("getPlanHistory: planId: $planId, $plans")

        // Filter out the current plan from version history
        return ArrayList<FullPlan>().apply {
            // With zero or one row the result stays empty, even if that one row is not the current
            // plan. With three rows, one of them planId, two are returned.
            if (plans.size > 1) {
                val v = plans.filter { it.plan.id != planId }
                addAll(v)
            }
        }
    }


}
