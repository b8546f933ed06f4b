/*
 * Wraps SpaceDao for storing, looking up and deleting spaces, and turns a project's spaces into
 * rows for the main grid adapter. getFilteredSpaces drives the main path. It loads the spaces,
 * splits them into floors (no parentId) and child spaces whose names match the query, and orders
 * each floor ahead of its children. It then applies the feature id filter and the status/toggle
 * filter to get a space-to-visibility map, and emits a title row per floor followed by a grid cell
 * per child. Alongside the rows it returns a header counter map built for the chosen
 * SpaceAdapterUiStyle. The counter methods all start from a zeroed status map from EnumUtils and
 * add each space's per-status counts into it.
 */
package com.privaria.control.repositories

import com.privaria.control.adapter.mainAdapter.GridItemUiType
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterGridItem
import com.privaria.control.adapter.mainAdapter.MainAdapterTitle
import com.privaria.control.dao.SpaceDao
import com.privaria.control.models.enteties.ActivityItemSpaceProgressStatus
import com.privaria.control.models.enteties.DefectStatus
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.EnumUtils
import com.privaria.control.models.enteties.FullSpace
import com.privaria.control.models.enteties.HomeToggleState
import com.privaria.control.models.enteties.InspectionStatus
import com.privaria.control.models.enteties.RFIStatus
import com.privaria.control.models.enteties.RFIToggleState
import com.privaria.control.models.enteties.Space
import com.privaria.control.models.enteties.SpaceAdapterUiStyle
import com.privaria.control.repositories.base.SyncableRepository
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger

import java.util.Date
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SpacesRepository @Inject constructor(private val spaceDao: SpaceDao) : SyncableRepository<Space> {

    fun getAll() = spaceDao.getSpaces()

    override suspend fun insertBulk(spaces: Array<Space>) = spaceDao.insert(*spaces)

    override suspend fun insertReplace(spaces: Space) = spaceDao.insertOrReplace(spaces)

    /**
     * Looks the row up first because the DAO deletes by entity. A null id, or an id with no stored
     * space, returns without deleting anything.
     */
    override suspend fun deleteById(oldItemId: Long?) {
        val space = oldItemId?.let { spaceDao.getSpaceById(it) } ?: return
        spaceDao.deleteById(space)
    }

    suspend fun getSpaceById(spaceId: Long) = spaceDao.getSpaceById(spaceId)

    fun getSpaceByIdFlow(spaceId: Long) = spaceDao.getSpaceByIdFlow(spaceId)

    suspend fun getAllByProjectId(projectId: Long) = spaceDao.getSpacesByProjectId(projectId)

    /**
     * Maps one FullSpace to an adapter row. A space with a parent becomes a MainAdapterGridItem,
     * and one without becomes a MainAdapterTitle carrying only its name. In most styles a null
     * isVisible is treated as visible.
     */
    private fun getIssuesFloorOrSpace(
        space: FullSpace,
        adapterUiState: SpaceAdapterUiStyle,
        gridArgs: List<GridItemUiType>? = null,
        isVisible: Boolean? = true,
        activityItemId: Long? = null,
        selectedSpaces: List<Long>? = null
    ) = when (adapterUiState) {
        SpaceAdapterUiStyle.SPACE_GRID_ISSUES -> {
            if (space.parent != null) {
                MainAdapterGridItem(
                    id = space.space.id,
                    name = space.space.name,
                    uiStatusState = space.determineGridViewUiType(),
                    statusCounter = space.getDefectsByStatus(),
                    isVisible = isVisible ?: true,
                    uiArg = gridArgs,
                )
            } else MainAdapterTitle(title = space.space.name)
        }

        SpaceAdapterUiStyle.SPACE_SELECTION -> {
            if (space.parent != null) {
                space.issues
                MainAdapterGridItem(
                    id = space.space.id,
                    name = space.space.name,
                    uiArg = gridArgs,
                )
            } else MainAdapterTitle(title = space.space.name)
        }

        SpaceAdapterUiStyle.SPACE_GRID_CHECKLIST ->
            if (space.parent != null)
                MainAdapterGridItem(
                    id = space.space.id,
                    name = space.space.name,
                    uiStatusState = space.getChecklistUiStatus(),
                    statusCounter = space.getInspectionsByStatus(),
                    isVisible = isVisible ?: true,
                    uiArg = gridArgs,
                )

            else MainAdapterTitle(title = space.space.name)

        SpaceAdapterUiStyle.HOME_GRID_ISSUES ->
            if (space.parent != null)
                MainAdapterGridItem(
                    id = space.space.id,
                    name = space.space.name,
                    uiArg = gridArgs,
                    icons = space.getIcons(),
                    isVisible = isVisible ?: true,
                )
            else MainAdapterTitle(title = space.space.name)

        // This style needs an activity item id, so without one even a child space renders as a
        // title. Here a null isVisible counts as disabled, unlike the other styles. A cell is
        // enabled only when the space has progress for that activity item and the filter marked it
        // visible. Selection is passed positionally as the second constructor argument, and the
        // counter is shown with a percent sign.
        SpaceAdapterUiStyle.SINGLE_ACTIVITY_GRID -> {
            if (space.parent != null && activityItemId != null) {
                val spacesProgress = space.getSpaceProgressByActivityItemId(activityItemId)
                val isEnabled = spacesProgress != null && isVisible == true
                val isSelected = selectedSpaces?.contains(space.space.id) ?: false

                MainAdapterGridItem(
                    id = space.space.id,
                    isSelected,
                    name = space.space.name,
                    statusCounter = space.getActivityItemSpaceProgressProgressRange(activityItemId),
                    isVisible = isEnabled,
                    uiArg = gridArgs,
                    counterSymbol = "%"
                )
            } else MainAdapterTitle(title = space.space.name)
        }

        SpaceAdapterUiStyle.ACTIVITIES_GRID ->
            if (space.parent != null)
                MainAdapterGridItem(
                    id = space.space.id,
                    name = space.space.name,
                    statusCounter = space.getActivityItemSpaceProgressCounter(true),
                    isVisible = isVisible ?: true,
                    uiArg = gridArgs,
                )
            else MainAdapterTitle(title = space.space.name)

        SpaceAdapterUiStyle.RFI_GRID ->
            if (space.parent != null)
                MainAdapterGridItem(
                    id = space.space.id,
                    name = space.space.name,
                    statusCounter = space.getRFICounterMap(),
                    isVisible = isVisible ?: true,
                    uiArg = gridArgs
                )
            else MainAdapterTitle(title = space.space.name)

        SpaceAdapterUiStyle.PLAN_GRID_PLANS ->
            if (space.parent != null)
                MainAdapterGridItem(
                    id = space.space.id,
                    name = space.space.name,
                    isVisible = isVisible ?: true,
                    uiArg = gridArgs
                )
            else MainAdapterTitle(title = space.space.name)

        SpaceAdapterUiStyle.PLAN_ALLOCATION_SELECTION ->
            if (space.parent != null)
                MainAdapterGridItem(
                    id = space.space.id,
                    name = space.space.name,
                    isVisible = isVisible ?: true,
                    uiArg = gridArgs
                )
            else MainAdapterTitle(title = space.space.name)
    }

    /**
     * Every status key is present in the result, even with zero count, because the map starts from
     * the clean defect map. Example: two spaces reporting 2 and 3 for the same status give 5 for
     * it. getValue throws if a space reports a status missing from the clean map.
     */
    suspend fun getIssuesSpaceStatusCounter(subProjectId: Long): Map<EnumStatus, Int> {
        MTLogger.s("getIssuesSpaceStatusCounter for subProjectId: $subProjectId")
        val counterMap = EnumUtils.getCleanDefectStatusMap()

        val spaces = getAllByProjectId(subProjectId)

        spaces.forEach { space ->
            space.getIssuesCounterMap().forEach { (key, value) ->
                counterMap[key] = counterMap.getValue(key) + value
            }
        }

        return counterMap.toMap()
    }

    /**
     * Same summing as the issues counter, but over checklist (inspection) counts, starting from
     * the clean inspection status map.
     */
    suspend fun getChecklistSpaceStatusCounter(projectId: Long): Map<EnumStatus, Int> {
        MTLogger.s("getChecklistSpaceStatusCounter for projectId: $projectId")
        val counterMap = EnumUtils.getCleanInspectionStatusMap()
        val spaces = getAllByProjectId(projectId)

        spaces.forEach { space ->
            space.getChecklistCounterMap().forEach {
                counterMap[it.key] = counterMap.getValue(it.key) + it.value
            }
        }

        MTLogger.s("getChecklistSpaceStatusCounter: $counterMap")
        return counterMap.toMap()
    }

    /**
     * Returns the adapter rows plus the header counts for uiType; the counts are null for the plan
     * and selection styles. queryString must be non-null: the empty default matches every name,
     * and matching ignores case.
     */
    suspend fun getFilteredSpaces(
        subProjectId: Long,
        filterList: List<EnumStatus>?,
        toggleBtnState: EnumStatus?,
        queryString: String? = "",
        uiType: SpaceAdapterUiStyle,
        gridArgs: List<GridItemUiType>? = null,
        activityItemId: Long? = null,
        filteredSpacesId: List<Long>? = null,
        selectedSpaceIds: List<Long>? = null,
    ): Pair<List<MainAdapterBaseItem>, Map<EnumStatus, Int>?> {
        val spaces = spaceDao.getSpacesByProjectId(subProjectId)

        // Floors are exactly the spaces with no parentId; they are never filtered by the query, so
        // each floor stays available as a section header.
        val sortedFloors = spaces.filter { it.space.parentId == null }
            .sortedWith(SpacesRepositoryGetFilteredSpacesInlinedSortedByDescendingClosure())
        // Only child spaces whose name contains the query are kept, grouped under their parent's
        // id so each floor can fetch its own children.
        val spacesMap = spaces.filter { it.space.parentId != null && it.space.name.contains(queryString!!, true) }
            .groupBy { it.space.parentId }

        MTLogger.s("floors size: ${sortedFloors.size}")
        MTLogger.s("spacesMap size: ${spacesMap.size}")

        val sortedSpaces = mutableListOf<FullSpace>()
        // Builds one flat list in display order: each floor followed by its matched, sorted
        // children. A child whose parentId matches no floor of this project is dropped here.
        sortedFloors.forEach { floor ->
            val spaceChild = spacesMap[floor.space.id]
                ?.sortedWith(SpacesRepositoryGetFilteredSpacesLambdaInlinedSortedByClosure18x1()) ?: emptyList()
            sortedSpaces.addAll(listOf(floor) + spaceChild)
        }

        // The feature id filter runs first and the status/toggle filter second. Every surviving
        // space stays as a key in the result, with false meaning hidden rather than removed.
        val filteredSpacesMap = filterList(filterByFeatureFilter(sortedSpaces, filteredSpacesId), filterList, toggleBtnState, activityItemId)
        val filteredSpacesMapKeysGrouped = filteredSpacesMap.keys.groupBy { it.space.parentId }

        val returnList = mutableListOf<MainAdapterBaseItem>()
        // A floor is emitted only when at least one of its children survived the feature filter.
        // Hidden children are still emitted, with isVisible false, so the grid keeps their cells.
        // The floor row passes no isVisible, so it defaults to visible.
        sortedFloors.forEach { floor ->
            val spaces = filteredSpacesMapKeysGrouped[floor.space.id]

            if (!spaces.isNullOrEmpty()) {
                // add floor
                returnList.add(getIssuesFloorOrSpace(floor, uiType, gridArgs, activityItemId = activityItemId))
                //add spaces
                spaces.forEach { space ->
                    returnList.add(
                        getIssuesFloorOrSpace(
                            space = space,
                            adapterUiState = uiType,
                            gridArgs = gridArgs,
                            isVisible = filteredSpacesMap[space],
                            activityItemId = activityItemId,
                            selectedSpaces = selectedSpaceIds,
                        )
                    )
                }
            }
        }

        // The header counts are summed over every key of the visibility map: floors included, and
        // spaces marked hidden as well as visible ones.
        return returnList to getHeaderCounterMap(uiType, filteredSpacesMap.keys.toList(), activityItemId)
    }

    // Floors are always kept; spaces only when their id is in the feature filter
    private fun filterByFeatureFilter(sortedSpaces: MutableList<FullSpace>, featureFilteredIds: List<Long>?): List<FullSpace> {
        // A null id list disables this filter, while an empty list leaves only the floors.
        return featureFilteredIds?.let { filterList ->
            sortedSpaces.filter { it.parent == null || filterList.contains(it.space.id) }
        } ?: sortedSpaces
    }

    /**
     * Builds the header counter map for a grid style by summing each space's counts into a zeroed
     * EnumUtils map of the matching status type.
     */
    private fun getHeaderCounterMap(
        uiType: SpaceAdapterUiStyle,
        filteredMap: List<FullSpace>,
        activityItemId: Long? = null
    ) = when (uiType) {
        SpaceAdapterUiStyle.SPACE_GRID_CHECKLIST -> {
            val counterMap = EnumUtils.getCleanInspectionStatusMap()
            filteredMap.forEach { space ->
                space.getChecklistCounterMap().forEach {
                    counterMap[it.key] = counterMap.getValue(it.key) + it.value
                }
            }

            MTLogger.s("getChecklistSpaceStatusCounter: $counterMap")
            counterMap.toMap()
        }

        // HOME_GRID_ISSUES sums the same checklist (inspection) counts as SPACE_GRID_CHECKLIST.
        SpaceAdapterUiStyle.HOME_GRID_ISSUES -> {
            val counterMap = EnumUtils.getCleanInspectionStatusMap()
            filteredMap.forEach { space ->
                space.getChecklistCounterMap().forEach {
                    counterMap[it.key] = counterMap.getValue(it.key) + it.value
                }
            }

            counterMap.toMap()
        }

        SpaceAdapterUiStyle.SPACE_GRID_ISSUES -> {
            val counterMap = EnumUtils.getCleanDefectStatusMap()
            filteredMap.forEach { space ->
                space.getIssuesCounterMap().forEach {
                    counterMap[it.key] = counterMap.getValue(it.key) + it.value
                }
            }
            counterMap.toMap()
        }

        // With a null activityItemId nothing is added, so every status comes back as zero.
        SpaceAdapterUiStyle.SINGLE_ACTIVITY_GRID -> {
            val counterMap = EnumUtils.getCleanActivityItemSpaceProgressStatusMap()

            activityItemId?.let { id ->
                filteredMap.forEach { space ->
                    space.getSingleActivityItemSpaceProgressCounter(id).forEach {
                        val enum = it.key
                        val progressCount = counterMap.getValue(enum) + it.value
                        counterMap[enum] = progressCount
                    }
                }
                MTLogger.s("getActivityItemSpaceProgressCounter: $counterMap")

            }
            counterMap.toMap()
        }
        // Unlike the single-activity case, this sums each space's progress counts across all
        // activity items.
        SpaceAdapterUiStyle.ACTIVITIES_GRID -> {
            val counterMap = EnumUtils.getCleanActivityItemSpaceProgressStatusMap()
            filteredMap.forEach { space ->
                space.getActivityItemSpaceProgressCounter().forEach {
                    counterMap[it.key] = counterMap.getValue(it.key) + it.value
                }
            }


            MTLogger.s("getActivityItemSpaceProgressCounter: $counterMap")
            counterMap.toMap()

        }

        // Only OPEN and CLOSED counts are added; every other RFI status keeps its starting value
        // from the clean map.
        SpaceAdapterUiStyle.RFI_GRID -> {
            val counterMap = EnumUtils.getCleanRFIStatusMap()
            filteredMap.forEach { space ->
                space.getRFICounterMap().forEach { (enum, counter) ->
                    if (enum == RFIStatus.OPEN || enum == RFIStatus.CLOSED)
                        counterMap[enum] = counterMap.getValue(enum) + counter
                }
            }

            MTLogger.s("getRFICounter: $counterMap")
            counterMap.toMap()
        }

        // These styles show no header counters, which makes the second member of
        // getFilteredSpaces' result null.
        SpaceAdapterUiStyle.PLAN_GRID_PLANS,
        SpaceAdapterUiStyle.PLAN_ALLOCATION_SELECTION,
        SpaceAdapterUiStyle.SPACE_SELECTION -> {
            null
        }
    }

    /**
     * Floors are always visible. A child space is visible only when it passes the toggle check
     * and, if any status filter is given, matches it. today is taken once so every space is
     * measured against the same instant.
     */
    private fun filterList(spaces: List<FullSpace>, filterList: List<EnumStatus>?, toggleBtnState: EnumStatus?, activityItemId: Long? = null): Map<FullSpace, Boolean> {
        val today = Date()
        return spaces.associate { space ->
            if (space.parent == null) {
                space to true
            } else {
                val isVisible =
                    toggleBtnVisibility(space, toggleBtnState, today) &&
                            (filterList.isNullOrEmpty() || isVisible(space, filterList, activityItemId))
                space to isVisible
            }
        }
    }

    private fun toggleBtnVisibility(
        space: FullSpace,
        toggleBtnState: EnumStatus?,
        today: Date
    ): Boolean {
        // HomeToggleState and RFIToggleState values are mixed in one when because both arrive as
        // EnumStatus. A null or unlisted state shows everything.
        return when (toggleBtnState) {
            HomeToggleState.OPEN_ITEMS -> return true
            HomeToggleState.DAYS_7 -> return isDateBetweenDays(space, today, 7)
            HomeToggleState.LAST_24_HOURS -> return isDateBetweenDays(space, today, 1)
            RFIToggleState.DUE_ON_48_HOURS -> return isDueDateBeforeHours(
                space,
                48L
            )

            RFIToggleState.OVERDUE -> return isOverdue(space)
            RFIToggleState.SHOW_ALL -> return true
            else -> {
                return true
            }
        }
    }

    /**
     * True if any issue or activity progress was updated within days × 24 hours of today; for days
     * = 7 that window is 604,800,000 ms. An updatedAt later than today gives a negative difference
     * and also passes. Each updatedAt string is parsed via DateUtils.
     */
    private fun isDateBetweenDays(space: FullSpace, today: Date, days: Int) =
        space.issues.any { today.time - stringToDate(it.updatedAt).time <= TimeUnit.DAYS.toMillis(days.toLong()) }
                || space.activityItemSpaceProgress.any { today.time - stringToDate(it.updatedAt).time <= TimeUnit.DAYS.toMillis(days.toLong()) }

    private fun isDueDateBeforeHours(space: FullSpace, lowerBound: Long): Boolean {
        // A space with no dated RFI never falls inside the due window.
        // Matches when any RFI that has a due date is due within the next 48 hours: a
        // diff of 0..47 passes, and a negative diff (past due) or 48 fails.
        return space.RFIs.any { rfi ->
            rfi.dueDate != null && DateUtils.getHoursDiff(DateUtils.currentTimeString, rfi.dueDate) in 0 until lowerBound
        }
    }


    /**
     * True when any RFI with a due date gives a DateUtils.getDaysDiff value of at least 3 between
     * the current time string and that due date. An RFI without a due date never counts.
     */
    private fun isOverdue(space: FullSpace) =
        space.RFIs.any { it.dueDate != null && DateUtils.getDaysDiff(DateUtils.currentTimeString, it.dueDate) >= 3 }

    private fun stringToDate(dateString: String) = DateUtils.stringToDate(dateString)

    /**
     * Decides whether a space matches the status filter. The status family is picked from the
     * first element only, so the list is expected to hold statuses of one type. A status type not
     * listed in the when matches every space.
     */
    private fun isVisible(space: FullSpace, filterList: List<EnumStatus>, activityItemId: Long? = null): Boolean {
        // Guards the first() call below, which would throw on an empty list.
        if (filterList.isEmpty()) {
            return true
        }

        return when (filterList.first()) {
            is DefectStatus -> space.issues.any { filterList.contains(it.status) }
            is InspectionStatus -> space.inspections.any { filterList.contains(it.status) }
            is RFIStatus -> space.RFIs.any { filterList.contains(it.status) }
            is ActivityItemSpaceProgressStatus -> {
                // With an activity item id, a space with no progress for that item still passes,
                // and one with progress passes only if its status is in the filter. Without an id,
                // any progress record of the space with a listed status is enough.
                activityItemId?.let {
                    space.getSpaceProgressByActivityItemId(it)?.let { spaceProgress ->
                        filterList.contains(spaceProgress.status)
                    } ?: true
                } ?: space.activityItemSpaceProgress.any { filterList.contains(it.status) }
            }

            else -> true
        }
    }
}
