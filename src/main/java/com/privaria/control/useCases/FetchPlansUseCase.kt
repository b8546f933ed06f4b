/*
 * Builds the adapter item lists behind the plan screens: a space grid with plan counters, the
 * plans list with its two switch counters, plan pickers, a single space's plan list, the
 * allocation inbox, folder views and single-plan details. Each method reads from several
 * repositories, often keeps only the highest plan id among versions that share a parent or root,
 * applies feature filters and a text query, and maps the result to adapter items. The
 * flow-returning methods run on the background dispatcher and emit once. Inbox checks and
 * expansions live in two in-memory id sets, so ids must be checked before the accept or reject
 * methods run. Several methods also write currentPlansList or currentPlansAllocationList on the
 * plan repository.
 */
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
import com.privaria.control.adapter.mainAdapter.MainAdapterPlanFooter
import com.privaria.control.adapter.mainAdapter.MainAdapterPlanHeader
import com.privaria.control.models.enteties.GroupByType
import com.privaria.control.models.enteties.PlanAllocationStatus
import com.privaria.control.models.enteties.PlanListState
import com.privaria.control.models.fullModel.FullPlan
import com.privaria.control.utils.DateUtils
import com.privaria.control.models.fullModel.FullPlanWithAllocation
import com.privaria.control.adapter.mainAdapter.MainAdapterSpace
import com.privaria.control.adapter.mainAdapter.MainAdapterTitle
import com.privaria.control.utils.Utils
import com.privaria.control.features.filters.providers.PlansFilterProvider
import com.privaria.control.models.enteties.PlanSpace
import com.quabevel.monkeytechcore.extensions.capitalizeWords
import com.privaria.control.adapter.mainAdapter.MainAdapterAllocatedPlanItem
import com.privaria.control.models.enteties.InboxFragTabs
import com.privaria.control.models.enteties.SortByType
import com.privaria.control.models.enteties.PlanAllocation
import com.privaria.control.features.docs.plans.PlansViewModel
import com.privaria.control.features.singlePlan.SinglePlanViewModel
import com.privaria.control.models.enteties.Folder
import com.privaria.control.adapter.mainAdapter.MainAdapterPlanHistoryItem

/**
 * Holds mutable inbox state in two sets, so checked and expanded ids survive between calls for as
 * long as this instance lives. Every method here that returns a Flow moves its body onto
 * backgroundDispatcher through flowOn.
 */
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


    /**
     * Plan allocation ids the user has checked in the inbox. getInboxPlans reads it to mark rows,
     * and the accept and reject methods iterate it. Only clearChecked and
     * selectAllAllocatedPlans(false) empty it, so ids added by onAllocatedPlanAccept stay checked
     * after the update.
     */
    private val checkedInboxItems: MutableSet<Long> = mutableSetOf()
    /**
     * Allocation ids whose inbox row is expanded. Only updateAllocatedPlanItem adds or removes
     * ids, and nothing here clears the set.
     */
    private val expandedInboxItems: MutableSet<Long> = mutableSetOf()

    /**
     * Emits the filtered spaces once. Each grid item gets plansCounter set to the number of the
     * tenant's plan-space links for that space, counted after dropping links whose plan has a
     * newer sibling. Items that are not MainAdapterGridItem pass through unchanged.
     */
    suspend fun getAllSpacesWithPlans(
        query: String?,
        featureFilter: List<Filter>? = null,
        showCounter: Boolean? = true
    ): Flow<List<MainAdapterBaseItem>> = flow {
        projectsRepository.getCurrentProjectId()
        val subProjectId = projectsRepository.getCurrentSubProjectId_2()
        // The space query is scoped by sub-project, while the plan-space links and the space-id
        // filter are scoped by this tenant id.
        val tenantId = currentUserRepository.getCurrentTenantId()

        // 1. טען spaceIds של מרחבים לפי הפילטר
        val filteredSpaceIds = planSpaceRepository.getFilteredSpacesIds(tenantId, featureFilter)
        // 2. שלוף spaces:
        val (spaces, _) = spacesRepository.getFilteredSpaces(
            subProjectId, null, null, query ?: "", SpaceAdapterUiStyle.PLAN_GRID_PLANS,
            filteredSpacesId = filteredSpaceIds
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
        // Drops a link when another plan with the same parentId has a larger id. Example: plans 10
        // and 12 share parent 5, so a link to 10 is dropped and a link to 12 is kept. A link whose
        // plan is missing or has no parent is kept. Each link scans allPlans twice, so the cost
        // grows with links times plans.
        val filteredPlanSpaces = planSpaces.filterNot { planSpace ->
            val plan = allPlans.find { it.id == planSpace.planId }
            val parentId = plan?.parentId
            // The !! is reached only after find matched a plan by this planId, so planId is
            // non-null at that point.
            parentId != null && allPlans.any { it.parentId == parentId && it.id > planSpace.planId!! }
        }

        // 5. ספור כמות תוכניות לכל spaceId
        val planCountBySpaceId = filteredPlanSpaces.groupBy { it.spaceId }.mapValues { it.value.size }
        MTLogger.s("planSpaces planCountBySpaceId: $planCountBySpaceId")

        // 6. מיזוג counter לכל Space
        val result = spaces.map { item ->
            if (item is MainAdapterGridItem) {
                // Only an explicit false skips the copy; null and true both set the counter. A
                // space with no surviving links gets null from the map, not 0.
                if (showCounter == false) item
                else item.copy(plansCounter = planCountBySpaceId[item.id])
            } else item
        }
        emit(result)
    }.flowOn(backgroundDispatcher)


    /**
     * Loads every full allocation and filters in memory. It keeps those whose plan's project id
     * equals the current project and whose group's tenant id equals the current tenant. A missing
     * plan, project or group gives null, which fails the comparison unless the current id is also
     * null.
     */
    private suspend fun getRelevantPlanAllocations(): List<FullPlanAllocation> {
        val projectId = projectsRepository.getCurrentProjectId()
        val tenantId = currentUserRepository.getCurrentTenantId()
        val all = planAllocationRepository.getAllFullPlanAllocations()
        return all.filter { it.plan?.project?.id == projectId }
            .filter { it.group?.tenantId == tenantId }
    }

    // Counts pending allocated plans that match the query, for the switch counter
    private suspend fun getAllocatedPlansListSwitchCounter(
        query: String,
        featureFilter: List<Filter>? = null,
    ): Int {
        // Order matters: feature filter, then PENDING only, then version collapse, then query.
        // Because the status filter runs first, a pending version 4 still counts when its newer
        // version 6 is accepted, since 6 is removed before the collapse.
        val allocationsFilteredByQuery = filterPlanAllocationByFeatureFilter(getRelevantPlanAllocations(), featureFilter)
            .filter { it.planAllocation.status == PlanAllocationStatus.PENDING }
            .mapNotNull { it.plan }
            .run(::filterListByVersion)
            .filter { planMatchesQuery(it, query) }
        MTLogger.s("allocationsFilteredByQuery size: ${allocationsFilteredByQuery.size}")
        return allocationsFilteredByQuery.size
    }

    /**
     * Emits one PlansListResult. The items come from the tenant's non-rejected allocations (only
     * pending ones in PENDING_APPROVAL) plus, in SHOW_ALL only, plans the tenant owns. showAllSize
     * counts non-rejected allocated plans plus feature-filtered owned plans, after version and
     * query filtering. The allocation part of that count skips the feature filter. pendingSize
     * comes from getAllocatedPlansListSwitchCounter.
     */
    suspend fun getPlansList(
        query: String,
        groupBy: GroupByType,
        currentExtendedHeaderIds: Set<Long>?,
        featureFilter: List<Filter>? = null,
        switchState: PlanListState?,
    ): Flow<PlansListResult> =
        flow {
            val curProjectId = projectsRepository.getCurrentProjectId()
            val tenantId = currentUserRepository.getCurrentTenantId()
            val curGroupId = currentUserRepository.getMyGroupId()
            MTLogger.s(
                "getPlansList - curProjectId: $curProjectId, query: $query, groupId: $curGroupId"
            )

            // allRelatedPlans feeds the visible list and relatedFullPlansCounter feeds
            // showAllSize. A plan that is both allocated and owned lands in a list twice.
            // filterListByVersion later keeps one copy, because both copies share rootParentId and
            // id.
            val allRelatedPlans = mutableListOf<FullPlan>()
            val relatedFullPlansCounter = mutableListOf<FullPlan>()
            val planAllocation: List<FullPlanAllocation>

            // The labeled run blocks only scope locals. The outer val planAllocation can be
            // assigned inside because run's contract calls its lambda exactly once.
            planAllocation@ run {
                val planAllocationFilteredByTenantId = getRelevantPlanAllocations()
                MTLogger.s("planAllocationFilteredByTenantId size: ${planAllocationFilteredByTenantId.size}")

                // Stores the tenant-scoped allocations before any feature or status filter, so
                // readers of currentPlansAllocationList see all of them.
                planRepository.currentPlansAllocationList = planAllocationFilteredByTenantId

                //relevant to the plan list
                planAllocation = filterPlanAllocationByFeatureFilter(planAllocationFilteredByTenantId, featureFilter)
                    .run {
                        // PENDING_APPROVAL keeps only pending allocations. Every other state,
                        // including SHOW_ALL and null, keeps anything not REJECTED.
                        when (switchState) {
                            PlanListState.PENDING_APPROVAL -> filter {
                                it.planAllocation.status == PlanAllocationStatus.PENDING
                            }
                            else -> filter {
                                it.planAllocation.status != PlanAllocationStatus.REJECTED
                            }
                        }
                    }

                // planAllocation is also handed to buildPlansAdapterItems, so each visible row can
                // show the allocations of its plan.
                val plansRealtedToMyGroup = planAllocation.mapNotNull { it.plan }
                MTLogger.s("planAllocation related to Me size: ${plansRealtedToMyGroup.size}")
                allRelatedPlans += plansRealtedToMyGroup

                //relevant to the switch counter
                relatedFullPlansCounter += planAllocationFilteredByTenantId
                    .filter { it.planAllocation.status != PlanAllocationStatus.REJECTED }
                    .mapNotNull { it.plan }
            }

            ownerPlans@ run {
                // Plans owned by the current tenant in the current project. They are stored on the
                // repository unfiltered, before the feature filter below.
                val plansRelatedToMeOwnerOf = planRepository.getPlansByOwnerId(
                    curProjectId,
                    tenantId,
                )
                planRepository.currentPlansList = plansRelatedToMeOwnerOf

                MTLogger.s("plans related to Me size: ${plansRelatedToMeOwnerOf.size}")
                val plansRelatedToMeOwnerOfFiltered = filterByFeatureFilter(plansRelatedToMeOwnerOf, featureFilter)
                relatedFullPlansCounter += plansRelatedToMeOwnerOfFiltered
                MTLogger.s("plans related to Me after filter size: ${plansRelatedToMeOwnerOfFiltered.size}")
                // Owned plans always count toward showAllSize but join the visible list only in
                // SHOW_ALL.
                if (switchState == PlanListState.SHOW_ALL) {
                    allRelatedPlans += plansRelatedToMeOwnerOfFiltered
                }
            }

            MTLogger.s("allPlans related to Me size: ${allRelatedPlans.size}")
            MTLogger.s("plansListCounter size: ${relatedFullPlansCounter.size}")


            // Versions collapse before the query is applied. If the newest version's name misses
            // the query, the plan is hidden even when an older version would match.
            val filteredPlansByVersion = allRelatedPlans.run { filterListByVersion(this) }
            MTLogger.s("filteredPlansByVersion (by version) size: ${filteredPlansByVersion.size}")

            val filteredFullPlansCounter = relatedFullPlansCounter.run(::filterListByVersion)
            MTLogger.s("filteredFullPlansCounter (by version) size: ${filteredFullPlansCounter.size}")

            val filteredByQueryCounter = filteredFullPlansCounter.filter { planMatchesQuery(it, query) }
            MTLogger.s("filteredByQueryCounter (by version) size: ${filteredByQueryCounter.size}")
            // Passed as showAllSize in the result.
            val planListCount = filteredByQueryCounter.size

            // Runs a second allocation fetch, separate from the one above, and applies its own
            // filter order.
            val allocationCounter = getAllocatedPlansListSwitchCounter(query, featureFilter)

            // Applies the query here, then groups by the key that groupBy selects.
            val filteredPlansByQueryAndVersionGroupedByType = groupPlansByType(filteredPlansByVersion, groupBy, query)

            val items = buildPlansAdapterItems(
                groupBy,
                filteredPlansByQueryAndVersionGroupedByType,
                currentExtendedHeaderIds,
                planAllocation,
            )

            emit(
                PlansListResult(items, planListCount, allocationCounter)
            )
        }.flowOn(backgroundDispatcher)

    /**
     * Header ids are positions 0, 1, 2… after sorting headers by their text, which includes the
     * plan count. An expanded id therefore points at a position, and it can refer to a different
     * group once groups appear, vanish or change count. When currentExtendedHeaderIds is null, no
     * items are produced at all.
     */
    private fun buildPlansAdapterItems(
        groupBy: GroupByType,
        plansGroupByType: Map<String, List<FullPlan>>,
        currentExtendedHeaderIds: Set<Long>?,
        filteredPlanAllocations: List<FullPlanAllocation>,
    ): List<MainAdapterBaseItem> {
        val newItems = mutableListOf<MainAdapterBaseItem>()

        plansGroupByType.entries
            .map { (_, value) ->
                val headerText = getPlanHeaderText(groupBy, value)
                Pair(headerText, value)
            }
            .sortedBy { it.first }
            .forEachIndexed { headerIndex, (headerText, plans) ->
                if (currentExtendedHeaderIds != null) {
                    newItems.add(
                        MainAdapterPlanHeader(
                            id = headerIndex.toLong(),
                            title = headerText,
                            isExpanded = currentExtendedHeaderIds.contains(headerIndex.toLong()),
                        )
                    )

                    // Expanded groups list their plans newest first, by plan id.
                    if (currentExtendedHeaderIds.contains(headerIndex.toLong())) {
                        plans
                            .sortedByDescending { it.plan.id }
                            .forEachIndexed { planIndex, plan ->
                                val currentPlanAllocation = filteredPlanAllocations.filter {
                                    it.plan?.plan?.id == plan.plan.id
                                }
                                // Example: three allocations match the plan, so 3 is passed. With
                                // one match or none, null is passed.
                                val groupsAmountOnNotApprovedPlans = if (currentPlanAllocation.size > 1) currentPlanAllocation.size else null
                                newItems.add(
                                    plan.toListAdapterItem(
                                        isLast = planIndex + 1 == plans.size,
                                        allocatedPlans = currentPlanAllocation,
                                        allocationsPendingCount = groupsAmountOnNotApprovedPlans
                                    )
                                )
                            }
                    }

                    // The footer is added even for collapsed groups.
                    newItems.add(MainAdapterPlanFooter())
                }
            }

        return newItems
    }

    // Keeps only the newest version (highest id) of each plan sharing a root parent.
    private fun filterListByVersion(plans: List<FullPlan>): List<FullPlan> =
        plans.groupBy { it.plan.rootParentId }
            .mapValues { (_, v) ->
                v.maxByOrNull { it.plan.id }
            }.values.filterNotNull()

    /**
     * A null or unmatched groupBy gives the single key "All", so all plans fall into one group.
     */
    private fun groupPlansByType(
        plans: List<FullPlan>,
        groupBy: GroupByType?,
        query: String?,
    ): Map<String, List<FullPlan>> = plans
        .filter { planMatchesQuery(it, query) }
        .groupBy { planGroupKey(it, groupBy) }

    /**
     * A null or empty query matches every plan. Otherwise name, description or sheetNumber must
     * contain it, ignoring case, and a null description or sheetNumber counts as no match.
     */
    private fun planMatchesQuery(plan: FullPlan, query: String?): Boolean =
        query.isNullOrEmpty() ||
                plan.plan.name.contains(query, ignoreCase = true) ||
                (plan.plan.description?.contains(query, ignoreCase = true) ?: false) ||
                (plan.plan.sheetNumber?.contains(query, ignoreCase = true) ?: false)

    /**
     * Keys are ids turned into strings, so plans with no type, status or profession share the key
     * "null".
     */
    private fun planGroupKey(plan: FullPlan, groupBy: GroupByType?): String = when (groupBy) {
        GroupByType.TYPE -> plan.planType?.id.toString()
        GroupByType.STATUS -> plan.planStatus?.id.toString()
        GroupByType.CLASSIFICATION -> plan.profession?.id.toString()
        // Plans created on the same day share one key, because createdAt is cut to midnight.
        GroupByType.UPLOAD_DATE -> DateUtils.stringToDateAtMidnight(plan.plan.createdAt).toString()
        else -> "All"
    }

    /**
     * Emits the tenant's owned plans plus plans allocated to my group with accepted status. The
     * merged list collapses to the highest id per rootParentId and then is filtered by a
     * case-sensitive substring query. It is sorted newest first, and the merged list is stored on
     * the repository as currentPlansList.
     */
    suspend fun getPlansSelectionList(query: String?): Flow<List<MainAdapterBaseItem>> = flow {
        val curProjectId = projectsRepository.getCurrentProjectId()
        val curTenantId = currentUserRepository.getCurrentTenantId()

        val myGroupId = currentUserRepository.getMyGroupId()
        val fullPlans = planRepository.getPlansByOwnerId(curProjectId, curTenantId)
        MTLogger.s("plans related to Me size: ${fullPlans.size} - curProjectId: $curProjectId, query: $query, groupId: $myGroupId")


        // These accepted allocations of my group replace the repository's
        // currentPlansAllocationList.
        val planAllocations = planAllocationRepository.getAllAcceptedFullPlanAllocationByGroupId(myGroupId)

        planRepository.currentPlansAllocationList = planAllocations

        planAllocations.forEachIndexed { index, mArry ->
            MTLogger.s("planAllocation #$index: ${mArry}")
        }

        val fullPlansOfAllocations = planAllocations.mapNotNull { it.plan }
        fullPlansOfAllocations.forEachIndexed { index, mF ->
            MTLogger.s("fullPlans #$index: ${mF}")
        }
        MTLogger.s("planAllocation related to Me size: ${fullPlansOfAllocations.size}")

        // Owned plans come first, then allocated ones. Duplicates are removed by the version
        // collapse below.
        val allPlans = mutableListOf<FullPlan>().apply {
            addAll(fullPlans)
            addAll(fullPlansOfAllocations)
        }

        planRepository.currentPlansList = allPlans
        MTLogger.s("allPlans related to Me size: ${allPlans.size}")

        val filteredFullPlansList = filterListByVersion(allPlans)
        MTLogger.s("filteredFullPlansList (by version) size: ${filteredFullPlansList.size}")


        // Unlike planMatchesQuery, this match is case-sensitive.
        val filteredList = filteredFullPlansList.filter { plan ->
            plan.plan.name.contains(query ?: "") ||
                    plan.plan.description?.contains(query ?: "") == true ||
                    plan.plan.sheetNumber?.contains(query ?: "") == true
        }

        val items = mutableListOf<MainAdapterBaseItem>()
        val myPlans: List<FullPlan> = filteredList.sortedByDescending { it.plan.id }
        myPlans.forEachIndexed { i, plan ->
            items.add(plan.toListAdapterItem(i + 1 == fullPlans.size, false, false))
        }
        emit(items)
    }.flowOn(backgroundDispatcher)

    /**
     * For pick-space / plan-selection: plans that are allocated to a space, optionally filtered by query.
     */
    suspend fun getPlansSelectionBySpace(spaceId: Long, query: String?): Flow<List<MainAdapterBaseItem>> {
        // Builds the picker list for one space from the tenant's plan-space links. Versions are
        // dropped in two passes: by parentId on the links, then by rootParentId on the plans.
        return flow {
            val tenantId = currentUserRepository.getCurrentTenantId()
            val allPlanSpaces = planSpaceRepository.getPlanSpacesByTenantIdAndSpaceId(
                tenantId = tenantId,
                spaceId = spaceId,
            )
            val allPlans = planRepository.getAllPlans()
            // Drop plan spaces whose plan has a newer version under the same parent
            val planSpaces = allPlanSpaces.filter {  planSpace ->
                val plan = allPlans.find { plan ->
                    plan.id == planSpace.planId
                }
                val planParentId =  plan?.parentId

                // Links whose plan is unknown or has no parent are always kept.
                if (plan == null || planParentId == null) {
                    return@filter true
                }

                // Example: a link to plan 8 whose parent 3 also has plan 11 is dropped, because 11
                // > 8.
                val exists = allPlans.any { plan->
                    plan.parentId == planParentId && plan.id > planSpace.planId!!
                }

                return@filter !exists

            }.also {
                MTLogger.s("filteredPlanSpaces planSpaces size: ${it.size}")
            }
            val planIds = planSpaces.mapNotNull { it.planId }.also {
                MTLogger.s("planSpaces by spaceId size: ${it.size}")

            }
            val planAllocations =
                planAllocationRepository.getAllFullAcceptedPlanAllocationByPlanIds(planIds)
            // Full plans are loaded only for the surviving link ids, so each row below has a plan.
            val fullPlans = planRepository.getFullPlansByIds(planIds)
            val plansInSpace = fullPlans.map { fullPlan ->
                val allocation =
                    planAllocations.firstOrNull { it.plan?.plan?.id == fullPlan.plan.id }
                // isAllocatedToMe becomes true whenever any fetched allocation exists for the plan
                // id, and the status is taken from the first such allocation.
                FullPlanWithAllocation(
                    fullPlan,
                    allocation != null,
                    allocationStatus = allocation?.planAllocation?.status
                )
            }.also {
                MTLogger.s("plansWithAllocation size: ${it.size}")
            }

            // Within each root, the highest id among versions with an ACCEPTED allocation wins;
            // otherwise the highest id overall. Example: version 7 is accepted and version 9 has
            // no allocation, so 7 is shown.
            val menuItems =
                plansInSpace.groupBy { it.fullPlan.plan.rootParentId }.mapNotNull { (_, group) ->
                    val firstForMe =
                        group.filter { it.isAllocatedToMe == true && it.allocationStatus == PlanAllocationStatus.ACCEPTED }
                            .maxByOrNull { it.fullPlan.plan.id }
                    firstForMe ?: group.maxByOrNull { it.fullPlan.plan.id }
                }
            // The query match is case-sensitive. Sorting is stable, so rows with the same status
            // rank keep their grouping order.
            val filteredMenuItems = menuItems.filter { item ->
                query.isNullOrEmpty() || item.fullPlan.plan.let { plan ->
                    plan.name.contains(query) ||
                            (plan.description?.contains(query) == true) ||
                            (plan.sheetNumber?.contains(query) == true)
                }
            }.sortedByDescending {
                it.allocationStatusOrder()
            }

            // Build list of MainAdapterBaseItem
            val listPlanSelector = filteredMenuItems.mapIndexed { index, item ->
                val isLast = index + 1 == filteredMenuItems.size

                item.fullPlan.toListAdapterItem(
                    isLast = isLast,
                    isWithSep = false,
                    isWithMenu = false,
                )
            }

            emit(listPlanSelector)

        }.flowOn(backgroundDispatcher)

    }

    /**
     * Sort key of the plan selector (sorted descending): an accepted allocation ranks first, then a
     * pending one, then a plan with no allocation or a rejected one.
     */
    private fun FullPlanWithAllocation.allocationStatusOrder(): Int = when (allocationStatus) {
        // Ranks 2, 1 and 0 are used only as a descending sort key.
        PlanAllocationStatus.ACCEPTED -> 2
        PlanAllocationStatus.PENDING -> 1
        else -> 0
    }

    // Loads the plans of a space, filters and groups them, and builds the list items for the adapter.
    suspend fun getPlansListBySpaceId(
        spaceId: Long,
        query: String?,
        groupBy: GroupByType,
        featureFilter: List<Filter>
    ): Flow<List<MainAdapterBaseItem>> {

        // Loads the tenant's plan-space links for this space, drops superseded ones, merges
        // feature-filtered accepted-allocation plans with feature-filtered plans of those ids, and
        // keeps the highest id per root. Then it applies a case-sensitive query and emits titled
        // groups.
        return flow {

            val curProjectId =
                projectsRepository.getCurrentProjectId()
            val curTenantId = currentUserRepository.getCurrentTenantId()
            val groupId = currentUserRepository.getMyGroupId()
            MTLogger.s("getPlansListBySpace - curProjectId: $curProjectId, query: $query, groupId: $groupId")



            val curSpaces =
                planSpaceRepository.getPlanSpacesByTenantIdAndSpaceId(
                    curTenantId,
                    spaceId
                )

            val allPlans = planRepository.getAllPlans()
            // drop spaces whose plan has a newer sibling under the same parent
            val filteredSpaces = curSpaces.filter {
                val curPlan = allPlans.find { plan ->
                    it.planId == plan.id
                }
                val parentId = curPlan?.parentId
                parentId == null || allPlans.none { plan ->
                    plan.parentId == parentId && plan.id > it.planId!!
                }
            }

            val planIds = filteredSpaces.mapNotNull { planSpaceEntity ->
                planSpaceEntity.planId
            }


            // Accepted allocations supply extra plans and become the repository's
            // currentPlansAllocationList.
            val acceptedPlanAllocations =
                planAllocationRepository.getAllFullAcceptedPlanAllocationByPlanIds(
                    planIds
                )

            // Allocations of any status, used only to attach an allocation to each row.
            val allPlanAllocations =
                planAllocationRepository.getAllFullPlanAllocationByPlanIds(planIds)

            val plansRelatedToMe: MutableList<FullPlan> = mutableListOf()

            planRepository.currentPlansAllocationList = acceptedPlanAllocations
            val filteredPlanAllocationList =
                filterPlanAllocationByFeatureFilter(acceptedPlanAllocations, featureFilter)
            val filteredPlanAllocationListFromFullPlan =
                filteredPlanAllocationList.mapNotNull { it.plan }

            MTLogger.s("planAllocation related to Me size: ${filteredPlanAllocationListFromFullPlan.size}")
            // A plan can be added both here and from its id lookup below. The version collapse
            // keeps one copy, since both share root and id.
            plansRelatedToMe.addAll(filteredPlanAllocationListFromFullPlan)

            val allPlansList =
                planRepository.getFullPlansByIds(planIds)
            planRepository.currentPlansList = allPlansList

            MTLogger.s("plans related to Me size: ${allPlansList.size}")
            val filteredPlansList = filterByFeatureFilter(allPlansList, featureFilter)

            plansRelatedToMe.addAll(filteredPlansList)
            MTLogger.s("plans related to Me after filter size: ${filteredPlansList.size}")

            val allPlansRelatedToMe = mutableListOf<FullPlan>()
            allPlansRelatedToMe.addAll(plansRelatedToMe)
            MTLogger.s("allPlans related to Me size: ${allPlansRelatedToMe.size}")
            var filteredFullPlansList = mutableListOf<FullPlan>()
            // keep only the latest version of each plan
            val fullPlansListFilteredByLastVersion = allPlansRelatedToMe.groupBy {
                it.plan.rootParentId
            }.mapNotNull {
                it.value.maxByOrNull { fullPlanEntity ->
                    fullPlanEntity.plan.id
                }
            }

            filteredFullPlansList.clear()
            filteredFullPlansList.addAll(fullPlansListFilteredByLastVersion)

            MTLogger.s("filteredFullPlansList (by version) size: ${filteredFullPlansList.size}")

            // The match is case-sensitive on name, description and sheetNumber.
            val searchedPlansByGroup = filteredFullPlansList.filter {
                it.plan.name?.contains(query ?: "") == true
                        || it.plan.description?.contains(query ?: "") == true
                        || it.plan.sheetNumber?.contains(query ?: "") == true

            }

            val updatedPlanAllocationItems = allPlanAllocations

            val updatedSearchedPlans = searchedPlansByGroup

            // This local function is suspend because attachments are fetched inside map, which is
            // inline and allows the suspend call. Each group yields one MainAdapterTitle followed
            // by its plan rows.
            suspend fun addItemsToList(
                allItems: MutableList<MainAdapterBaseItem>,
                groupByType: GroupByType,
                sortedPlans: Map<Long?, List<FullPlan>>,
                allocations: List<FullPlanAllocation>
            ): MutableList<MainAdapterBaseItem> {
                val flatMap: MutableList<MainAdapterBaseItem> =
                    sortedPlans.values.flatMap { plans ->

                        mutableListOf<MainAdapterBaseItem>().apply {
                            add(
                                MainAdapterTitle(
                                    title = getPlanHeaderText(groupByType, plans)
                                )
                            )
                            // Runs one attachment lookup per plan.
                            addAll(plans.map { plan ->
                                MTLogger.s("addingPlan: $plan")
                                plan.toSpaceListAdapterItem(
                                    attachmentsManager.getPlansAttachments(
                                        plan.plan.id
                                    ),
                                    allocations.find {
                                        // Attaches the first allocation, of any status, whose plan
                                        // id matches; null when there is none.
                                        it.plan?.plan?.id == plan.plan.id
                                    }?.planAllocation
                                )
                            })
                        }

                    }.toMutableList()

                allItems.addAll(flatMap)
                return allItems
            }

            // Groups follow first-seen order of profession id, not sorted order.
            addItemsToList(
                groupByType = groupBy,
                sortedPlans =
                updatedSearchedPlans.groupBy {
                    // The grouping key is always profession id. groupBy only changes the title
                    // text that getPlanHeaderText builds.
                    it.profession?.id
                },
                allItems = mutableListOf(),
                allocations = updatedPlanAllocationItems
            ).let {
                val items = mutableListOf<MainAdapterBaseItem>()
                items.clear()
                items.addAll(it)
                // for spacing at the end of the list
                if (items.isNotEmpty())
                    // The bottom spacer is added only when there are rows.
                    items.add(MainAdapterSpace(-1L, spaceHeightDp = Utils.toPx(80)))
                emit(items)
            }
        }.flowOn(backgroundDispatcher)
    }

    /**
     * Function called to filter the plans by the given feature filters
     */
    private fun filterByFeatureFilter(
        filtered: List<FullPlan>,
        featureFilters: List<Filter>?
    ): List<FullPlan> {
        // A null list returns the input unchanged. Otherwise a new PlansFilterProvider is built
        // for each call, so no filter state carries over between calls.
        return if (featureFilters == null) {
            filtered
        } else {
            val plansFilter = PlansFilterProvider()
            plansFilter.setFilters(featureFilters)
            filtered.filter { plan ->
                plansFilter.isValidForFilter(plan)
            }
        }
    }

    /**
     * Function called to filter the plan allocations, filtering is done by a filter
     */
    private fun filterPlanAllocationByFeatureFilter(
        filtered: List<FullPlanAllocation>,
        featureFilters: List<Filter>?
    ): List<FullPlanAllocation> {
        // Same as filterByFeatureFilter, but each allocation is checked with
        // isPlanAllocationValidForFilter.
        return if (featureFilters == null) {
            filtered
        } else {
            val plansFilter = PlansFilterProvider()
            plansFilter.setFilters(featureFilters)
            filtered.filter { plan ->
                plansFilter.isPlanAllocationValidForFilter(plan)
            }
        }
    }

    /**
     * Get the planHeaderItem for grouping the list
     */
    private fun getPlanHeaderItem(
        index: Int,
        groupBy: GroupByType?,
        plans: List<FullPlan>,
        currentExtendedHeaderIds: Set<Long>
    ): MainAdapterPlanHeader {
        // The header id is the group index, the same scheme buildPlansAdapterItems uses for its
        // expanded ids.
        val headerTitle = getPlanHeaderText(groupBy, plans)
        return MainAdapterPlanHeader(
            index.toLong(),
            headerTitle,
            currentExtendedHeaderIds.contains(index.toLong()),
        )
    }

    /**
     * Plan header text
     */
    private fun getPlanHeaderText(groupBy: GroupByType?, plans: List<FullPlan>): String {
        // The label comes from the enum name, lowercased with underscores turned into spaces, then
        // passed to capitalizeWords. The value comes from the first plan and the group size goes
        // in parentheses. first() needs a non-empty list, and groupBy never produces an empty
        // group.
        return when (groupBy) {
            GroupByType.CLASSIFICATION -> {
                "${groupBy.name.lowercase().replace("_", " ").capitalizeWords()}: ${plans.first().profession?.name?.translatedName} (${plans.size})"
            }
            GroupByType.STATUS -> {
                "${groupBy.name.lowercase().replace("_", " ").capitalizeWords()}: ${plans.first().planStatus?.name?.translatedName} (${plans.size})"
            }
            // The date comes from the first plan's createdAt, so one group shows one day.
            GroupByType.UPLOAD_DATE -> {
                "${groupBy.name.lowercase().replace("_", " ").capitalizeWords()}: ${
                    DateUtils.parseStringDateToUsDate(
                        plans.first().plan.createdAt ?: ""
                    )
                } (${plans.size})"
            }
            GroupByType.TYPE -> {
                "${groupBy.name.lowercase().replace("_", " ").capitalizeWords()}: ${plans.first().planType?.translatedName} (${plans.size})"
            }
            else -> {
                "All Plans (${plans.size})"
            }
        }
    }

    /**
     * Function allocating the selected spaces to the current plan
     */
    suspend fun allocateSelectedSpaces(
        planId: Long,
        newSpaceAllocationIds: Set<Long>,
        removeSpaceAllocationIds: Set<Long>
    ) {
        MTLogger.s("allocateSelectedSpaces start")
        val tenantId = currentUserRepository.getCurrentTenantId()

        // Deletion runs before insertion. An id in both sets is removed and then linked again as a
        // new row.
        val removeItems = planSpaceRepository
            .getPlanSpacesByTenantId(tenantId)
            .filter {
                it.planId == planId &&
                        removeSpaceAllocationIds.contains(it.spaceId) &&
                        it.tenantId == tenantId
            }

        MTLogger.s("removeItems count: ${removeItems.size}")

        planSpaceRepository.deletePlanSpaces(removeItems)

        // One new link per space id, with id -1L, and ownerId set to the tenant id.
        val newPlanSpaces = newSpaceAllocationIds.map {
            PlanSpace(
                id = -1L,
                tenantId = tenantId,
                planId = planId,
                spaceId = it,
                ownerId = tenantId,
                createdAt = DateUtils.getCurrentTimeString(),
            )
        }

        MTLogger.s("newPlanSpaces count: ${newPlanSpaces.size}")

        planSpaceRepository.insertPlanSpaces(newPlanSpaces)

        MTLogger.s("allocateSelectedSpaces done")
    }

    /**
     * Emits inbox rows for my group's allocations. It keeps the allocation with the highest plan
     * id per root plan, applies a case-sensitive query, and sorts by name or by sheetNumber. Each
     * row carries checked and expanded flags from the two sets, a plan-space count, a root-version
     * flag and the plan's first attachment.
     */
    suspend fun getInboxPlans(query: String?, sortBy: SortByType, currentShowingTab: Int) = flow {
        val myGroupId = currentUserRepository.getMyGroupId()

        val myPlansAllocation = planAllocationRepository.getMyInboxPlansAllocation(myGroupId)
        MTLogger.s("myGroupId: $myGroupId - myPlanAllocation count: " + myPlansAllocation.count());

        // keep only the allocation with the highest plan id for each root plan
        var myPlansAllocationUniqueList = myPlansAllocation.groupBy { it.plan?.plan?.rootParentId }.values.mapNotNull {
            // An allocation without a plan compares as -1, so it wins only in a group with no
            // plans, such as the group keyed by a null root.
            it.maxByOrNull { plan -> plan.plan?.plan?.id ?: -1 }
        }

        myPlansAllocationUniqueList = myPlansAllocationUniqueList.filter { planAllocation ->
            return@filter planAllocation.plan?.plan?.name?.contains(query ?: "") == true ||
                    planAllocation.plan?.plan?.description?.contains(query ?: "") == true ||
                    planAllocation.plan?.plan?.sheetNumber?.contains(query ?: "") == true
        }.sortedBy { planAllocation ->
            when (sortBy) {
                // sortedBy places null names or sheet numbers first.
                SortByType.NAME -> planAllocation.plan?.plan?.name
                else -> planAllocation.plan?.plan?.sheetNumber
            }
        }


        val outbox = mutableListOf<FullPlanAllocation>()
        if (currentShowingTab == InboxFragTabs.UPDATED.value) {
            myPlansAllocationUniqueList.groupBy { it.plan?.plan?.rootParentId }.values.forEach {
                val latest = it.maxByOrNull { plan -> plan.plan?.plan?.id ?: -1 };
                if (latest != null) {
                    outbox.add(latest)
                }
            }
        } else {
            outbox.addAll(myPlansAllocationUniqueList)
        }

        val parsed = mutableListOf<MainAdapterAllocatedPlanItem>()
        // Makes two repository calls per allocation. first() throws when a plan has no
        // attachments, and the !! throws when the plan is missing; either one ends the flow with
        // that exception.
        myPlansAllocationUniqueList.forEach { planAllocation ->
            val planSpaces =
                planSpaceRepository.getAllPlanSpacesByPlanId(planAllocation.planAllocation.planId)

            // The fourth argument is true when the plan's parentId equals its rootParentId.
            parsed.add(
                planAllocation.toPlanAllocationAdapterItem(
                    checkedInboxItems.contains(planAllocation.planAllocation.id),
                    expandedInboxItems.contains(planAllocation.planAllocation.id),
                    planSpaces.count(),
                    planAllocation.plan?.plan?.parentId == planAllocation.plan?.plan?.rootParentId,
                    attachmentsManager.getFullAttachmentsByPlanId(planAllocation.plan?.plan?.id!!)
                        .first()
                )
            )

        }

        emit(parsed)
    }.flowOn(backgroundDispatcher)

    fun updateAllocatedPlanItem(
        id: Long,
        isExpanded: Boolean? = null,
        isChecked: Boolean? = null
    ) {
        // A null argument leaves that set untouched, so one call can change expansion, checking,
        // both or neither.
        isExpanded?.let { expanded ->
            if (expanded) {
                expandedInboxItems.add(id)
            } else {
                expandedInboxItems.remove(id)
            }
        }

        isChecked?.let { checked ->
            if (checked) {
                checkedInboxItems.add(id)
            } else {
                checkedInboxItems.remove(id)
            }
        }
    }

    fun selectAllAllocatedPlans(isChecked: Boolean, allIds: List<Long>) {
        // Checking adds to the existing ids. Unchecking clears every checked id, including ids
        // outside allIds.
        if (isChecked) {
            checkedInboxItems.addAll(allIds)
        } else {
            checkedInboxItems.clear()
        }
    }

    /**
     * Returns the live set itself, so a caller's changes alter the state that the accept and
     * reject methods iterate.
     */
    fun getSelectedInboxItems() = checkedInboxItems

    suspend fun onAllocatedPlanAccept(planAllocatedIds: List<Long>) {
        // Adds the ids and then accepts every checked id, including ones checked earlier. The set
        // is not cleared afterwards.
        checkedInboxItems.addAll(planAllocatedIds)
        acceptSelectedPlanAllocations()
    }

    suspend fun onAllocatedPlanDelete(planAllocatedIds: List<Long>) {
        // Adds the ids and then rejects every checked id. The set is not cleared afterwards.
        checkedInboxItems.addAll(planAllocatedIds)
        deletedSelectedPlanAllocations()
    }

    // Zapisuje zaakceptowane przydziały
    suspend fun acceptSelectedPlanAllocations()
    {
        // Updates one allocation at a time. If an id is not found, the !! throws and updates
        // already written stay in place.
        val userId = currentUserRepository.id
        checkedInboxItems.forEach { id ->
            val now = DateUtils.getCurrentTimeString()
            val old = planAllocationRepository.getPlanAllocationById(id)
            // Sets ACCEPTED and stamps the current user and time.
            val new = old!!.copy(
                status = PlanAllocationStatus.ACCEPTED,
                acceptedById = userId,
                acceptedAt = now
            )
            planAllocationRepository.updatePlanAllocation(new)
        }
    }

    // Zapisuje odrzucone przydziały
    suspend fun deletedSelectedPlanAllocations()
    {
        // Rejection is a status update, not a removal: the row stays with REJECTED status.
        val userId = currentUserRepository.id
        checkedInboxItems.forEach { id ->
            val now = DateUtils.getCurrentTimeString()
            val old = planAllocationRepository.getPlanAllocationById(id)
            // Rejection also writes acceptedById and acceptedAt, stamping the current user and
            // time.
            val new = old!!.copy(
                status = PlanAllocationStatus.REJECTED,
                acceptedById = userId,
                acceptedAt = now
            )
            planAllocationRepository.updatePlanAllocation(new)
        }
    }

    // Czyści zaznaczone przydziały
    fun clearChecked() {
        checkedInboxItems.clear()
    }

    // Tworzy przydzialy dla grup oraz plan spaces (jesli allocateSpaces)
    suspend fun createPlanAllocation(
        allocateSpaces: Boolean,
        requireConfirmation: Boolean,
        note: String?,
        groupsIds: List<Long>,
        planId: Long?
    ) {

        MTLogger.s("createPlanAllocation: allocateSpaces: $allocateSpaces, requireConfirmation: $requireConfirmation, note: $note" + "planId: $planId, groupsIds: $groupsIds")

        // An empty group list creates neither allocations nor plan-space copies.
        if (groupsIds.isEmpty()) return

        // Tenant id, user id and timestamp are read again for each group.
        groupsIds.forEach { id ->
            val now = DateUtils.getCurrentTimeString()
            val tenantId = currentUserRepository.getCurrentTenantId()
            val currentUserId = currentUserRepository.id
            // requireConfirmation makes the allocation PENDING and otherwise ACCEPTED. In both
            // cases acceptedAt is set to now.
            val status = if (requireConfirmation) {
                PlanAllocationStatus.PENDING
            } else PlanAllocationStatus.ACCEPTED

            // tworzenie przydzialu plan allocation
            val allocation = PlanAllocation(
                id = -1L,
                planId = planId,
                groupId = id,
                receiverId = null,
                toSpaceId = null,
                senderTenantId = tenantId,
                status = status,
                note = note,
                createdAt = now,
                senderId = currentUserId,
                acceptedAt = now,
                acceptedById = null
            )

            MTLogger.s("PlanAllocation to create: $allocation")

            planAllocationRepository.insertPlanAllocation(allocation)
            MTLogger.s("PlanAllocation created successfully: ${allocation.id}")

            // Space copying runs once per group. Example: 2 groups and 3 existing links for the
            // plan insert 6 new plan-space rows.
            if (allocateSpaces) {
                val allSpacesInPlan = planSpaceRepository.getAllPlanSpacesByPlanId(planId = planId)
                // Each existing link of the plan is copied as a new row for the current tenant,
                // keeping its planId and spaceId.
                allSpacesInPlan.forEach { ps ->
                    val planSpaceId = ps.spaceId
                    val planIdFromSpace = ps.planId
                    val planSpace = PlanSpace(
                        id = -1L,
                        planId = planIdFromSpace,
                        spaceId = planSpaceId,
                        tenantId = tenantId,
                        ownerId = tenantId,
                        createdAt = now,
                        acceptedAt = null,
                        acceptedById = null,
                        updatedAt = now
                    )
                    planSpaceRepository.insertPlanSpace(planSpace)
                    MTLogger.s("PlanSpace created successfully: ${planSpace.id}")
                }
            }
        }
    }

// folders of the current tenant plus the folders of plans allocated to my group
    suspend fun getFolderByTenantId(): List<MainAdapterBaseItem> {
        val projectId = projectsRepository.getCurrentProjectId()
        val tenantId = currentUserRepository.getCurrentTenantId()

        val foldersFromCurrentTenant = folderRepository.getFolderByTenantId(
            projectId = projectId,
            tenantId = tenantId
        )

        val myGroupId = currentUserRepository.getMyGroupId()

        // Accepted allocations of my group, reduced to the latest version per root. Their folder
        // ids are deduplicated before the lookup.
        val allocatedPlans = getRelevantAllocatedPlans(myGroupId)
        val sharedFoldersIds =
            allocatedPlans.mapNotNull { fullPlanAllocation ->
                fullPlanAllocation.folder?.id
            }.toSet().toList()

        val sharedFolders = folderRepository.getFoldersByIds(sharedFoldersIds)

        val result = mutableListOf<Folder>()
        result.addAll(foldersFromCurrentTenant)
        result.addAll(sharedFolders)
        // toSet removes folders that are equal under equals. The list always starts with a 16-unit
        // MainAdapterSpace spacer, so even an empty result has one item.
        return result.toSet().mapTo(mutableListOf<MainAdapterBaseItem>(MainAdapterSpace(0, Utils.toPx(
            16
        )))) { singleFolder ->
            singleFolder.toPlanFolderItem()
        }
    }

    suspend fun fetchFoldersAndPlansByFolderId(
        parentFolderId: Long
    ): List<MainAdapterBaseItem> {
        MTLogger.s("fetchFoldersAndPlansByFolderId: $parentFolderId")

        // Subfolders come from the project and parent folder id. Plans come only from those the
        // tenant owns.
        val projectId = projectsRepository.getCurrentProjectId()
        val folders = folderRepository.getFoldersByFolderId(projectId = projectId, parentFolderId = parentFolderId)
        MTLogger.s("fetchFoldersAndPlansByFolderId: folders: ${folders.size}")
        val tenantId = currentUserRepository.getCurrentTenantId()
        val plans = planRepository.getPlansByOwnerId(subProjectId = projectId, ownerId = tenantId)
        MTLogger.s("fetchFoldersAndPlansByFolderId: plans: ${plans.size}")
        // Plans without a folder, or in another folder, are excluded.
        val folderPlans = plans.filter { it.folder?.id == parentFolderId }
        MTLogger.s("fetchFoldersAndPlansByFolderId: folderPlans: ${folderPlans.size}")
        // Group folderPlans by rootParentId, keep the highest id of each group, newest first
        val filteredFolderPlans = folderPlans
            .groupBy { it.plan.rootParentId }
            .values
            .mapNotNull { group -> group.maxByOrNull { it.plan.id } }
            .sortedByDescending { it.plan.id }

        val result = mutableListOf<MainAdapterBaseItem>()
        result.addAll(folders.map { it.toPlanFolderItem() })
        // folders first, then plans; the last plan item is marked
        result.addAll(filteredFolderPlans.mapIndexed { index, plan ->
            plan.toListAdapterItem(isLast = (index + 1) == filteredFolderPlans.size, false)
        })
        return result
    }

    suspend fun getPlanDetailsByAllocationId(
        planAllocationIds: List<Long>
    ): PlansViewModel.PlanAllocationDetails {
        // The plan and its attachments come from the first allocation returned. With none, plan is
        // null and attachments are requested for id -1.
        val allocations = planAllocationRepository.getFullPlanAllocationsByIds(planAllocationIds)
        val plan = allocations.firstOrNull()?.plan?.plan
        val planId = plan?.id ?: -1
        val attachments = attachmentsManager.getPlansAttachments(planId)
        return PlansViewModel.PlanAllocationDetails(
            plan = plan,
            planAllocationAdapterItems = allocations.mapIndexed { index, item ->
                item.toAllocatedPlanDetailsItem(isLast = index == allocations.size - 1)
            },
            attachments = attachments
        )
    }

    suspend fun getPlanDetails(
        planId: Long
    ): SinglePlanViewModel.PlanDetailsData {
        // Loads the plan, its allocations, its plan spaces, its folder path, its attachments and
        // its version history, in that order.
        val plan = planRepository.getFullPlanById(planId)
        val planAllocations = planAllocationRepository.getAllFullPlanAllocationByPlanId(planId)
        val allocatedGroups = planSpaceRepository.getFullPlanSpacesByPlanId(planId)
        // Throws IllegalArgumentException when the plan is missing or has no folder, so
        // getPlanDetails fails for such plans.
        val folderHierarchy = getFolderHierarchy(planId)
        val attachments = attachmentsManager.getPlansAttachments(planId)
        // History is looked up by rootParentId, with -1 when the plan has none.
        val rootParentId = plan.plan.rootParentId ?: -1
        val planHistory = getPlanHistoryAdapterItems(rootParentId)
        MTLogger.s("getPlanDetails: planId: $planId, folderHierarchy: $folderHierarchy, planAllocations: ${planAllocations.size}")
        return SinglePlanViewModel.PlanDetailsData(
            fullPlan = plan,
            planAllocations = planAllocations,
            planHistory = planHistory,
            folderStr = folderHierarchy,
            attachments = attachments,
            planSpacesCount = allocatedGroups.size
        )
    }

    private suspend fun getPlanHistoryAdapterItems(fullPlanId: Long): List<MainAdapterPlanHistoryItem> {
        // Each history version takes its first attachment, and first() throws when a version has
        // none.
        return planRepository.getPlanHistory(fullPlanId).map { plan ->
            val planAttachment = attachmentsManager
                .getPlansAttachments(plan.plan.id)
                .first()
            plan.toPlanHistoryItem(planAttachment)
        }
    }

    private suspend fun getFolderHierarchy(planId: Long): String {
        // This lookup by id is separate from getFullPlanById in getPlanDetails.
        val plan = planRepository.getPlanById(planId)
            ?: throw IllegalArgumentException("Plan with ID $planId not found")

        val rootParentId = plan.folderId
            ?: throw IllegalArgumentException("Plan with ID $planId does not have a folder")

        return traverseFolder(rootParentId)
    }

    private suspend fun traverseFolder(folderId: Long): String {
        // A folder that is not found stops the walk at that level.
        val folder = folderRepository.getFolderById(folderId) ?: return ""

        // Base case: If this is a top-level folder, return its name as a string
        if (folder.parentId == null) return folder.name

        // Recursive case: Prepend this folder's name to the path of its parent
        val parentPath = traverseFolder(folder.parentId!!)
        // Builds the path from the top folder down. Example: Root, then Docs, then Plans gives
        // "Root -> Docs -> Plans".
        return "$parentPath -> ${folder.name}"
    }

    /**
     * showAllSize and pendingSize carry planListCount and allocationCounter from getPlansList.
     */
    data class PlansListResult(
        val adapterItems: List<MainAdapterBaseItem>,
        val showAllSize: Int,
        val pendingSize: Int
    )

    /**
     * Unlike getPlansSelectionBySpace, this takes all links of the space with no tenant scope, no
     * query and no allocation data. It collapses versions only by rootParentId, and rows follow
     * first-seen root order.
     */
    suspend fun getPlansSelectionBySpaceId(spaceId: Long): List<MainAdapterBaseItem> {

            // Step 1: Find all planSpaces for the given spaceId
            val planSpaces = planSpaceRepository.getAllPlanSpacesBySpaceId(spaceId)


            // Step 2: Get the planId values from these planSpaces
            val planIds = planSpaces.mapNotNull { it.planId }  // filters out null and returns Long values

            // Step 3: Retrieve full plans from these planIds
            val fullPlans = planRepository.getFullPlansByIds(planIds)

            // Step 4 & 5: Filter the full plans by the highest version within each rootParentId group
            val filteredPlans = fullPlans.groupBy { it.plan.rootParentId }
                .mapNotNull { group ->
                    // Within each group, find the plan with the highest planId
                    group.value.maxByOrNull { it.plan.id }
                }


            // Convert to MainAdapterBaseItem
            return filteredPlans.map { it.toPlanSelection() }
    }


    suspend fun getPlansPdf(planId:Long?): List<AttachmentsManager.AttachmentUrl> {
       // A null plan id returns an empty list without calling the attachments manager.
       return if(planId != null){
           attachmentsManager.getPlansAttachments(planId)
       }else{
           listOf()
       }
    }

    /**
     * Returns a list of relevant allocated plans for the group, ensuring
     * that the latest version of each plan is displayed.
     */
    private suspend fun getRelevantAllocatedPlans(groupId: Long): List<FullPlan> {
        // Only allocations that have a plan contribute, and each root keeps its highest plan id.
        val fullPlans = planAllocationRepository.getAllAcceptedFullPlanAllocationByGroupId(groupId)
                .mapNotNull { it.plan }

        // filter the latest version of each FullPLan
        return fullPlans.groupBy { it.plan.rootParentId }
            .mapNotNull{ it.value.maxByOrNull {fullPlan -> fullPlan.plan.id  } }.also {
                it.forEachIndexed { index, fullPlan ->
                    MTLogger.s("fullPlans #$index: $fullPlan")
                }
            }
    }
}
