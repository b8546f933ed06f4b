/*
 * Keeps the links between plans and spaces, mostly by passing calls straight to PlanSpaceDao.
 * Single inserts and deletes go through the DAO's safeInsert and safeDelete, tagged with the
 * project id stored under "currentProjectId" in shared preferences. Deletes also get
 * pendingDeletionDao. The SyncableRepository overrides write and remove rows directly by id.
 * getLocalChanges turns dirty records into push payloads. getFilteredSpacesIds combines the DAO's
 * full plan-space rows with PlansFilterProvider to find which spaces have plans that match the
 * chosen feature filters.
 */
package com.privaria.control.repositories

import android.content.SharedPreferences

import com.privaria.control.dao.PendingDeletionDao
import com.privaria.control.dao.PlanSpaceDao
import com.privaria.control.features.filters.providers.PlansFilterProvider
import com.privaria.control.features.filters.providers.abs.Filter
import com.privaria.control.models.enteties.Dirty
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.PlanSpace
import com.privaria.control.models.enteties.SyncPushEntityType
import com.privaria.control.models.enteties.toMap
import com.privaria.control.models.fullModel.FullPlan
import com.privaria.control.models.fullModel.FullPlanSpace
import com.privaria.control.models.httprequests.LocalChanges
import com.privaria.control.repositories.base.SyncableRepository
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.MTResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class PlanSpaceRepository @Inject constructor(
    private val planSpaceDao: PlanSpaceDao,
    private val sharedPreferences: SharedPreferences,
    private val planAllocationRepository: PlanAllocationRepository,
    private val pendingDeletionDao: PendingDeletionDao
) : SyncableRepository<PlanSpace> {

    fun getAllPlanSpacesFlow(): Flow<List<PlanSpace>> {
        return planSpaceDao.getAllPlanSpacesFlow()
    }

    suspend fun getAllPlanSpaces(): List<PlanSpace> {
        return planSpaceDao.getAllPlanSpaces()
    }

    suspend fun getPlanSpacesByTenantId(tenantId: Long): List<PlanSpace> {
        return planSpaceDao.getPlanSpacesByTenantId(tenantId)
    }

    suspend fun getFullPlanSpacesByTenantId(tenantId: Long): List<FullPlanSpace> {
        return planSpaceDao.getFullPlanSpacesByTenantId(tenantId)
    }

    suspend fun getFullPlanSpacesByTenantIdAndPlanId(
        tenantId: Long,
        planId: Long
    ): List<FullPlanSpace> {
        return planSpaceDao.getFullPlanSpacesByTenantIdAndPlanId(tenantId, planId)
    }

    suspend fun getFullPlanSpacesByPlanId(
        planId: Long
    ): List<FullPlanSpace> {
        return planSpaceDao.getFullPlanSpacesByPlanId(planId)
    }

    /**
     * A null result means no filters were given, so the caller should not filter at all. An empty
     * list means filters were given but no space matched.
     */
    suspend fun getFilteredSpacesIds(
        tenantId: Long,
        featureFilters: List<Filter>?
    ): List<Long>? {
        if (featureFilters.isNullOrEmpty())
            return null
        // Plan spaces with no plan are dropped by mapNotNull before filtering. Because of that,
        // they can never match, even though they stay in fullPlanSpaces.
        val fullPlanSpaces = planSpaceDao.getFullFullPlanSpacesByTenantId(tenantId)
        val filteredPlansByPlanFilters =
            fullPlanSpaces.mapNotNull { it.plan }
                .let {
                    val fullPlans = planAllocationRepository.getAllFullAcceptedPlanAllocationByPlanIds(
                        it.map { it.plan.id }
                    )
                    filterByFeatureFilter(
                        it,
                        featureFilters
                    )
                }

        // Matching uses equality with the filtered FullPlan objects. Going through toSet removes
        // repeated space ids: two matching plan spaces that both point at space 5 give a single 5,
        // and plan spaces with a null spaceId are skipped.
        return fullPlanSpaces.filter {
            filteredPlansByPlanFilters.contains(it.plan)
        }.mapNotNull { it.planSpace.spaceId }.toSet().toList()
    }

    private fun filterByFeatureFilter(
        filtered: List<FullPlan>,
        featureFilters: List<Filter>?
    ): List<FullPlan> {
        // With null filters the input comes back unchanged. A new provider is built on every call,
        // so no filter state carries over between calls.
        if (featureFilters == null) return filtered
        val filterProvider = PlansFilterProvider()
        filterProvider.setFilters(featureFilters)
        return filtered.filter { filterProvider.isValidForFilter(it) }
    }

    suspend fun getAllPlanSpacesByPlanId(planId: Long?): List<PlanSpace> {
        return planSpaceDao.getAllPlanSpacesByPlanId(planId)
    }

    suspend fun getAllPlanSpacesBySpaceId(spaceId: Long?): List<PlanSpace> {
        return planSpaceDao.getAllPlanSpacesBySpaceId(spaceId)
    }

    suspend fun getPlanSpacesByTenantIdAndSpaceId(tenantId: Long, spaceId: Long): List<PlanSpace> {
        return planSpaceDao.getPlanSpacesByTenantIdAndSpaceId(tenantId, spaceId)
    }

    suspend fun getFullPlanSpacesByTenantIdAndSpaceId(
        tenantId: Long,
        spaceId: Long
    ): List<FullPlanSpace> {
        return planSpaceDao.getFullPlanSpacesByTenantIdAndSpaceId(tenantId, spaceId)
    }

    /**
     * The project id falls back to -1 when no current project has been stored. The DAO's
     * MTResponse is returned to the caller unchanged.
     */
    suspend fun insertPlanSpace(planSpace: PlanSpace): MTResponse<Long> {
        return planSpaceDao.safeInsert(
            Entities.PlanSpace, planSpace, sharedPreferences.getLong("currentProjectId", -1), planSpaceDao
        )
    }

    override suspend fun insertReplace(item: PlanSpace) = planSpaceDao.insertOrReplace(item)

    override suspend fun insertBulk(item: Array<PlanSpace>) = planSpaceDao.insert(*item)

    /**
     * Nothing happens for a null id, or when no row with that id is found. The row is loaded first
     * because the DAO's deleteById is given the entity.
     */
    override suspend fun deleteById(oldItemId: Long?) {
        oldItemId?.let { planSpaceDao.getPlanSpaceById(it) }?.let {
            planSpaceDao.deleteById(it)
        }
    }

    /**
     * Produces one PLAN_SPACE change for each plan space the DAO returns for the dirty object ids,
     * with the entity turned into a map as the data.
     */
    suspend fun getLocalChanges(dirties: List<Dirty>): List<LocalChanges> {
        return planSpaceDao.getPlanSpacesByIds(dirties.map { it.objectId }).map {
            LocalChanges(
                type = SyncPushEntityType.PLAN_SPACE.type,
                data = it.toMap()
            )
        }
    }

    /**
     * Each item is logged and then removed through safeDelete, which is also given
     * pendingDeletionDao. The project id is read from preferences again for every item.
     */
    suspend fun deletePlanSpaces(removeItems: List<PlanSpace>) {
        removeItems.forEach {
            MTLogger.s("deletePlanSpaces: $it")
            planSpaceDao.safeDelete(
                pendingDeletionDao,
                Entities.PlanSpace,
                it,
                projectId = sharedPreferences.getLong("currentProjectId", -1)
            )
        }
    }

    /**
     * Items are inserted one by one through safeInsert, and each MTResponse is thrown away. The
     * caller gets no result for any single insert.
     */
    suspend fun insertPlanSpaces(newPlanSpaces: List<PlanSpace>) {
        newPlanSpaces.forEach {
            MTLogger.s("insertPlanSpaces: $it")
            planSpaceDao.safeInsert(
                Entities.PlanSpace,
                it,
                sharedPreferences.getLong("currentProjectId", -1),
                planSpaceDao
            )
        }
    }
}
