/*
 * Gathers activity and space-progress data for the schedule and single-activity screens, and
 * passes progress updates on to the repositories. Each read first resolves the current sub-project
 * id from the projects repository, then asks the spaces, activity-item or progress repositories
 * for rows and shapes them into adapter items plus header data. The two list-producing methods
 * return cold flows that emit a single pair and run their repository work on the injected
 * background dispatcher. The other methods are plain suspend calls that run in the caller's
 * context. Status counters come either from the spaces repository or from a local count over
 * already-filtered progress rows.
 */
package com.privaria.control.useCases

import com.privaria.control.adapter.mainAdapter.GridItemUiType
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.features.schedule.ScheduleViewModel
import com.privaria.control.features.singleActivity.SingleActivityViewModel
import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.models.enteties.ActivityItemSpaceProgress
import com.privaria.control.models.enteties.ActivityItemSpaceProgressStatus
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.EnumUtils
import com.privaria.control.models.enteties.SpaceAdapterUiStyle
import com.privaria.control.models.fullModel.FullActivityItemSpaceProgress
import com.privaria.control.repositories.ActivityCtrlRepository
import com.privaria.control.repositories.ActivityItemRepository
import com.privaria.control.repositories.ActivityItemSpaceProgressRepository
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.PlanAllocationRepository
import com.privaria.control.repositories.PlanSpaceRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.repositories.SpacesRepository
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.MTResponse
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class FetchActivitiesUseCase @Inject constructor(
    private val spacesRepository: SpacesRepository,
    private val activityItemRepository: ActivityItemRepository,
    private val activityCtrlRepository: ActivityCtrlRepository,
    private val planAllocationRepository: PlanAllocationRepository,
    private val planSpaceRepository: PlanSpaceRepository,
    private val projectsRepository: ProjectsRepository,
    private val currentUserRepository: CurrentUserRepository,
    private val attachmentsManager: AttachmentsManager,
    private val activityItemSpaceProgressRepository: ActivityItemSpaceProgressRepository,

    @Named("BackgroundDispatcher")
    private val backgroundDispatcher: CoroutineDispatcher
) {

    /**
     * Returns a flow that does nothing until collected, then emits once. The first element of the
     * pair from getFilteredSpaces becomes the adapter list, and its second element becomes the
     * header counters beside the project name. A null query is passed on as "", and the toggle
     * state is forwarded unchanged.
     */
    suspend fun getAllSpacesWithActivities(filterList: List<EnumStatus>?, toggleBtnState: EnumStatus?, query: String?) = flow {
        val curSubProjectId = projectsRepository.getCurrentSubProjectId_2()
        val projectName = projectsRepository.getProjectById(curSubProjectId)?.name
        MTLogger.s("getAllSpacesWithActivities filterList: $filterList, query: $query, curSubProjectId: $curSubProjectId")

        val spaceFullAdapterItems = spacesRepository.getFilteredSpaces(curSubProjectId, filterList, toggleBtnState, query ?: "", SpaceAdapterUiStyle.ACTIVITIES_GRID)
        val adapterSpaceDataItems = spaceFullAdapterItems.first
        // The double-bang throws NullPointerException if the repository yields null, so collection
        // of this flow fails in that case.
        val activitySpaces = activityItemSpaceProgressRepository.getAllActivitySpaces()!!
        MTLogger.s("activitySpaces curSubProjectId: $curSubProjectId count: ${activitySpaces.size}")
        MTLogger.s("activitySpaces spaceAdapterItems: ${adapterSpaceDataItems.size}")

        val activitySpacesBySpaceId = activitySpaces.groupBy { it.spaceId}.mapValues { it.value.size }
        MTLogger.s("activitySpacesBySpaceId size: ${activitySpacesBySpaceId.size}")

        // Because of flowOn, the repository calls above run on the background dispatcher, while
        // the collector receives the pair in its own context.
        emit(Pair(adapterSpaceDataItems, ScheduleViewModel.ScheduleHeaderData(spaceFullAdapterItems.second, projectName)))
    }.flowOn(backgroundDispatcher)

    /**
     * Emits the items of one activity as list rows. The header carries an empty counter map, so no
     * status counts are shown for this list.
     */
    suspend fun getActivityItemList(
        activityId: Long,
        query: String?
    ) = flow {
        val curSubProjectId = projectsRepository.getCurrentSubProjectId_2()
        val projectName = projectsRepository.getProjectById(curSubProjectId)?.name

        MTLogger.s("getAllSpacesWithActivities query: $query, curSubProjectId: $curSubProjectId")
        val filteredActivityItems = activityItemRepository.getActivityItemByActivityId(activityId)

        MTLogger.s("activityItems for activityId: $activityId - count: ${filteredActivityItems.size}")

        // Unlike filterList, this match is case-sensitive and checks the item's own name; a null
        // query becomes "", which matches every item.
        val filteredItemsByQuery = filteredActivityItems.filter { it.activityItem.name?.contains(query ?: "") == true }

        emit(Pair(filteredItemsByQuery.map { it.toActivityListItem() }, ScheduleViewModel.ScheduleHeaderData(emptyMap(), projectName)))
    }.flowOn(backgroundDispatcher)

    /**
     * Keeps a progress row only when both the title test and the status test pass. When the query
     * is null, every title passes. When the query is not null, a row with a null name fails.
     */
    private fun filterList(
        activitiesItemSpacesProgress: List<FullActivityItemSpaceProgress>,
        filterList: List<EnumStatus>?,
        query: String?
    ) = activitiesItemSpacesProgress.filter { activitySpace ->
        val isTitleMatch = query?.let {
            // Both sides are lowercased, so "Wall" matches query "wAL".
            activitySpace.activityItemSpaceProgress.name?.lowercase()?.contains(it.lowercase()) ?: false
        } ?: true
        // Check if the filter or type is null or empty and then apply the filter conditions
        val isFilterMatch = if (!filterList.isNullOrEmpty() && filterList.first() is ActivityItemSpaceProgressStatus) {
            (filterList).contains((activitySpace.activityItemSpaceProgress.status))
        } else {
            true
        }

        isFilterMatch && isTitleMatch
    }

    /**
     * Delegates to getFilteredSpaces with the toggle state fixed to null and the single-activity
     * grid style, and returns that pair unchanged. Multi-select adds the MULTI_SELECT grid
     * argument, and selectedSpacesId is forwarded so the repository can mark the selected spaces.
     */
    suspend fun fetchSingleActivityItemData(
        filterList: List<EnumStatus>?,
        query: String?,
        activityItemId: Long,
        isMultiSelect: Boolean = false,
        selectedSpacesId: List<Long>? = null
    ): Pair<List<MainAdapterBaseItem>, Map<EnumStatus, Int>?> {
        val curSubProjectId = projectsRepository.getCurrentSubProjectId_2()

        val tasks = if (isMultiSelect) listOf(GridItemUiType.MULTI_SELECT) else emptyList()

        return spacesRepository.getFilteredSpaces(
            curSubProjectId,
            filterList,
            null,
            query,
            SpaceAdapterUiStyle.SINGLE_ACTIVITY_GRID,
            gridArgs = tasks,
            activityItemId = activityItemId,
            selectedSpaceIds = selectedSpacesId
        )
    }

    /**
     * Requires a progress row to exist for this space and activity item; a null result throws
     * NullPointerException.
     */
    suspend fun fetchSingleActivityItemSpaceProgressData(
        spaceId: Long,
        activityItemId: Long
    ): FullActivityItemSpaceProgress =
        activityItemSpaceProgressRepository.getFullActivityItemSpacesProgress(spaceId, activityItemId)!!

    /**
     * spaceIds must not be null, because the double-bang throws before the repository is called.
     */
    suspend fun fetchMultiActivityItemSpaceProgressData(
        spaceIds: List<Long>?,
        activityItemId: Long
    ): List<FullActivityItemSpaceProgress> =
        activityItemSpaceProgressRepository.getFullActivityItemSpacesProgressList(spaceIds!!, activityItemId)

    /**
     * Builds the header from the full activity item, taking the parent activity's name as the
     * title and the item's own name as the subtitle.
     */
    suspend fun fetchActivityMainHeaderData(
        activityItemId: Long): SingleActivityViewModel.HeaderData {
        val activityItem = activityItemRepository.getFullActivityItemById(activityItemId)
        return SingleActivityViewModel.HeaderData(
            activityTitle = activityItem.activity.name,
            activityItemTitle = activityItem.activityItem.name
        )
    }

    /**
     * A null item skips the repository and returns null. Otherwise the item is wrapped in a
     * one-element array for the batch update call.
     */
    suspend fun updateActivityItemSpaceProgress(updatedSpaceProgressItem: ActivityItemSpaceProgress?): MTResponse<Int?>? {
        return updatedSpaceProgressItem?.let {
            activityItemSpaceProgressRepository.updateActivityItemSpaceProgress(arrayOf(it))
        }
    }

    suspend fun updateActivityItemSpaceProgressList(updatedSpaceProgressItem: List<ActivityItemSpaceProgress>?): MTResponse<Int?>? {
        return updatedSpaceProgressItem?.let {
            // The list goes in as one array, so all items go in one repository call; a
            // null list returns null.
            activityItemSpaceProgressRepository.updateActivityItemSpaceProgress(it.toTypedArray())
        }
    }

    /**
     * Runs in the caller's context rather than on the background dispatcher. The counters are
     * computed from the filtered rows, so the header counts change with the filters and query. For
     * example, a filter that keeps 3 of 5 rows yields counts totalling 3.
     */
    suspend fun getActivitiesForSpace(
        spaceId: Long,
        filters: List<EnumStatus>?,
        query: String?
    ): Pair<List<MainAdapterBaseItem>, ScheduleViewModel.ScheduleHeaderData> {

        MTLogger.s("getActivitiesForSpace start")
        val activities = activityItemSpaceProgressRepository.getFullActivityItemSpacesProgressBySpace(spaceId)
        MTLogger.s("getActivitiesForSpace activities size: ${activities.size}")
        val filteredActivities = filterList(activities, filters, query)
        return Pair(filteredActivities.map { it.toActivitySpaceListItem() }, ScheduleViewModel.ScheduleHeaderData(
            counters = getActivityProgressStatusCounterBySpaceId(filteredActivities)
        ))
    }

    /**
     * Throws NullPointerException when no row matches the id.
     */
    suspend fun fetchSingleActivityItemSpaceProgressDataById(activityItemSpaceProgressId: Long): FullActivityItemSpaceProgress =
        activityItemSpaceProgressRepository.getFullActivityItemSpacesProgressById(activityItemSpaceProgressId)!!

    /**
     * Both the id list and the repository result must be non-null, otherwise a
     * NullPointerException is thrown.
     */
    suspend fun fetchSingleActivityItemSpaceProgressDataByIds(activityItemSpaceProgressIds: List<Long>?): List<ActivityItemSpaceProgress> =
        activityItemSpaceProgressRepository.getActivityItemSpacesProgressByIds(activityItemSpaceProgressIds!!)!!

    private fun getActivityProgressStatusCounterBySpaceId(
        items: List<FullActivityItemSpaceProgress>
    ): Map<EnumStatus, Int> {

        // Starts from the map supplied by EnumUtils, so statuses absent from the items keep
        // whatever initial value that map holds.
        val statusCounter = EnumUtils.getCleanActivityItemSpaceProgressStatusMap()

        //Calculate status counter
        for (item in items) {
            val status = item.activityItemSpaceProgress.status
            // getValue throws NoSuchElementException if a status is missing from the starting map.
            // Two rows with status X raise X's count by 2.
            statusCounter[status] = statusCounter.getValue(status) + 1
        }

        MTLogger.s("getActivityProgressStatusCounterBySpaceId: $statusCounter")

        return statusCounter
    }

    /**
     * True when the activity-control repository reports at least one selection for the current
     * sub-project.
     */
    suspend fun hasActivitiesSelection(): Boolean {
        val curSubProjectId = projectsRepository.getCurrentSubProjectId_2()
        return activityCtrlRepository.getActivitiesSelection(curSubProjectId).isNotEmpty()
    }
}
