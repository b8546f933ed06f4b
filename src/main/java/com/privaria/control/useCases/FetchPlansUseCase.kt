package com.privaria.control.useCases

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterGridItem
import com.privaria.control.features.filters.providers.abs.Filter
import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.models.enteties.SpaceAdapterUiStyle
import com.privaria.control.models.fullModel.FullPlanAllocation
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.FolderRepository
import com.privaria.control.repositories.PlanAllocationRepository
import com.privaria.control.repositories.PlanRepository
import com.privaria.control.repositories.PlanSpaceRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.repositories.SpacesRepository
import com.privaria.control.repositories.TenantsRepository
import com.privaria.control.utils.MTLogger
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FetchPlansUseCase @Inject constructor(
    private val spacesRepository: SpacesRepository,
    private val folderRepository: FolderRepository,
    private val planRepository: PlanRepository,
    private val planAllocationRepository: PlanAllocationRepository,
    private val planSpaceRepository: PlanSpaceRepository,
    private val projectsRepository: ProjectsRepository,
    private val currentUserRepository: CurrentUserRepository,
    private val attachmentsManager: AttachmentsManager,
    private val tenantsRepository: TenantsRepository,
    @Named("BackgroundDispatcher") private val backgroundDispatcher: CoroutineDispatcher
) {


    private val checkedInboxItems: MutableSet<Long> = mutableSetOf()
    private val expandedInboxItems: MutableSet<Long> = mutableSetOf()

    /**
     * Emits a single list; all repository work runs on the background dispatcher because of
     * flowOn. A null query filters as the empty string.
     */
    suspend fun getAllSpacesWithPlans(
        query: String?,
        featureFilter: List<Filter>? = null,
        showCounter: Boolean? = true
    ): Flow<List<MainAdapterBaseItem>> = flow {
        projectsRepository.getCurrentProjectId()
        val subProjectId = projectsRepository.getCurrentSubProjectId_2()
        val tenantId = currentUserRepository.getCurrentTenantId()

        // 1. טען spaceIds של מרחבים לפי הפילטר
        val filteredSpaceIds = planSpaceRepository.getFilteredSpacesIds(tenantId, featureFilter)
        // 2. שלוף spaces:
        val (spaces, _) = spacesRepository.getFilteredSpaces(
            subProjectId, null, null, query ?: "", SpaceAdapterUiStyle.PLAN_GRID_PLANS,
            filteredSpaceIds = filteredSpaceIds
        )

        // 3. שלוף planSpaces של הטננט
        val planSpaces = planSpaceRepository.getPlanSpacesByTenantId(tenantId)
        MTLogger.s("planSpaces count: ${planSpaces.size}")

        val allPaidPlanIds = planSpaces.mapNotNull { it.planId }
        val allocatedPlans =
            planAllocationRepository.getAllFullAcceptedPlanAllocationByPlanIds(allPaidPlanIds)
        MTLogger.s("allocatedPlans count: ${allocatedPlans.size}")


        // 4. סנן תוכניות ואב משורשרות
        val allPlans = planRepository.getAllPlans()
        // Plan spaces whose plan is not found, or whose plan has no parent, are always kept and
        // counted.
        val filteredPlanSpaces = planSpaces.filterNot { planSpace ->
            val plan = allPlans.find { it.id == planSpace.planId }
            val parentId = plan?.parentId
            // Among plans sharing a parent, only the plan space of the highest-id sibling is kept;
            // e.g. plans 5 and 8 both with parent 2 keep only 8's. The non-null assertion is
            // reached only after a plan matched planSpace.planId, so that id is not null.
            parentId != null && allPlans.any { it.parentId == parentId && it.id > planSpace.planId!! }
        }

        // 5. ספור כמות תוכניות לכל spaceId
        val planCountBySpaceId = filteredPlanSpaces.groupBy { it.spaceId }.mapValues { it.value.size }
        MTLogger.s("planSpaces planCountBySpaceId: $planCountBySpaceId")

        // 6. מיזוג counter לכל Space
        val result = spaces.map { item ->
            if (item is MainAdapterGridItem) {
                // Only an explicit false hides counters; null behaves like true.
                if (showCounter == false) item
                else item.copy(counter = planCountBySpaceId[item.id])
            } else item
        }
        emit(result)
    }.flowOn(backgroundDispatcher)


    private suspend fun getRelevantPlanAllocations(): List<FullPlanAllocation> {
        val projectId = projectsRepository.getCurrentProjectId()
        val tenantId = currentUserRepository.getCurrentTenantId()
        val all = planAllocationRepository.getAllFullPlanAllocations()
        // Kotlin == compares these safe-call nulls too, so an allocation with no plan, project or
        // group matches only when the current id is also null.
        return all.filter { it.plan?.project?.id == projectId }
            .filter { it.group?.tenantId == tenantId }
    }
}
