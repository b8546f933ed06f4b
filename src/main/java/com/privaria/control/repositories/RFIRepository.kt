/*
 * Serves RFI records for a project: it stores and updates them through the RFI DAO, supplies sync
 * pushes and deletes, counts recent updates, and builds filtered, sorted list items for the main
 * adapter. A list build loads full RFIs for a sub-project or a space and keeps them in
 * currentRFIList. It then narrows them by status list, toggle state and query text, and then by
 * feature filters. Each remaining RFI is turned into an adapter item with attachment URL requests
 * and the author's group avatar. The build also returns a per-status count map for the list
 * header.
 */
package com.privaria.control.repositories

import android.content.SharedPreferences
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterRFIListItem
import com.privaria.control.adapter.mainAdapter.PreSignedAttachmentRequest
import com.privaria.control.dao.AttachmentOwnershipDao
import com.privaria.control.dao.GroupUserDao
import com.privaria.control.dao.RFIDao
import com.privaria.control.features.filters.providers.RFIFilterProvider
import com.privaria.control.features.filters.providers.abs.Filter
import com.privaria.control.models.enteties.Dirty
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.EnumUtils
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.privaria.control.models.enteties.RFI
import com.privaria.control.models.enteties.RFIStatus
import com.privaria.control.models.enteties.RFIToggleState
import com.privaria.control.models.enteties.SyncPushEntityType
import com.privaria.control.models.enteties.toMap
import com.privaria.control.models.fullModel.FullRFI
import com.privaria.control.models.httprequests.LocalChanges
import com.privaria.control.repositories.base.SyncableRepository
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.MTResponse
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton, so every injected user shares one currentRFIList and sees whichever list was loaded
 * last.
 */
@Singleton
class RFIRepository @Inject constructor(
    private val rfiDao: RFIDao,
    private val groupUserDao: GroupUserDao,
    private val attachmentOwnershipDao: AttachmentOwnershipDao,
    private val sharedPreferences: SharedPreferences
) : SyncableRepository<RFI> {

    /**
     * Holds the unfiltered list from the last load by initRFIFiltersData, getFilteredSpacesIds,
     * getRFIListItem or getRFIListItemBySpaceId; it is null until one of them runs.
     */
    var currentRFIList: List<FullRFI>? = null
        private set

    suspend fun getAllRFIs(): List<RFI> = rfiDao.getAllRFIs()

    suspend fun insertRFI(rfi: RFI) = rfiDao.insert(rfi)

    override suspend fun insertReplace(item: RFI): Long = rfiDao.insertOrReplace(item)

    override suspend fun insertBulk(item: Array<RFI>): List<Long> = rfiDao.insert(*item)

    suspend fun saveNewRFI(rfi: RFI): MTResponse<Long> {
        // When "currentProjectId" was never stored, -1 is passed on as the project id.
        val projectId = sharedPreferences.getLong("currentProjectId", -1)
        return rfiDao.safeInsert(Entities.RFI, rfi, projectId, rfiDao)
    }

    suspend fun updateRFI(rfi: Array<RFI>): MTResponse<Int> {
        val projectId = sharedPreferences.getLong("currentProjectId", -1)
        // The array is spread into varargs, so every RFI in it goes to a single safeUpdate call
        // under the same project id.
        return rfiDao.safeUpdate(Entities.RFI, *rfi, projectId = projectId)
    }

    suspend fun getFullRFIById(rfiId: Long): FullRFI? = rfiDao.getFullRFIById(rfiId)
    suspend fun getRFIById(rfiId: Long): RFI? = rfiDao.getRFIById(rfiId)
    /**
     * Loads the RFIs whose ids are the dirty entries' objectId values and wraps each one's map
     * form as a sync push of type RFI.
     */
    suspend fun getLocalChanges(dirties: List<Dirty>): List<LocalChanges> =
        rfiDao.getRFIsByIds(dirties.map {
            it.objectId
        }).map {
            LocalChanges(type = SyncPushEntityType.RFI.type, data = it.toMap())
        }

    /**
     * Does nothing when oldItemId is null or no stored RFI has that id; either way it returns the
     * new RFI's id.
     */
    override suspend fun updateDelete(oldItemId: Long?, rfi: RFI): Long? {
        oldItemId?.let { rfiDao.getRFIById(id = it) }?.let {
            MTLogger.s("updateDelete old defect: $it, new rfi: $rfi")
            rfiDao.updateDelete(it, rfi)
        }
        return rfi.id
    }

    override suspend fun deleteById(oldItemId: Long?) {
        // A null id returns at once; otherwise the row is looked up first and deleted only when
        // found.
        rfiDao.getRFIById(id = oldItemId ?: return)?.let {
            rfiDao.deleteById(it)
        }
    }

    suspend fun getTodayCount(): Int {
        // Get today's date at midnight in UTC
        val todayDate = LocalDate.now(ZoneId.of("UTC"))
        // The UTC calendar day is used, so near midnight the day can differ from the device's
        // local day.
        val todayMidnight = DateUtils.getMidnightTimeStringOfDate(todayDate)

        MTLogger.s("Today at midnight UTC: $todayMidnight")

        return rfiDao.getCountUpdatedToday(todayMidnight)
    }

    suspend fun getCustomDaysAgoCount(daysAgo: Long): Int {
        // Get today's date at midnight in UTC
        val todayDate = LocalDate.now(ZoneId.of("UTC"))
        val todayMidnight = DateUtils.getMidnightTimeStringOfDate(todayDate)

        println("Today at midnight UTC: $todayMidnight")

        // Date the given number of days ago at midnight in UTC
        val customDaysAgoDate = todayDate.minusDays(daysAgo)
        val customDaysAgoMidnight = DateUtils.getMidnightTimeStringOfDate(customDaysAgoDate)

        MTLogger.s("7 days ago at midnight UTC: $customDaysAgoMidnight")


        return rfiDao.getCountUpdatedThisWeek(todayMidnight, customDaysAgoMidnight)
    }

    suspend fun initRFIFiltersData(subProjectId: Long) {
        // Only fills currentRFIList for later filtering; it returns nothing.
        currentRFIList = rfiDao.getFullRFIByProjectId(subProjectId)
    }

    suspend fun getFilteredSpacesIds(
        curSubProjectId: Long,
        featureFilters: List<Filter>?
    ): List<Long>? {
        // Returns null rather than an empty list, so callers can tell "no feature filters" apart
        // from "no space matched".
        if (featureFilters.isNullOrEmpty()) {
            return null
        } else {
            val allRfis = rfiDao.getFullRFIByProjectId(curSubProjectId)
            currentRFIList = allRfis
            // RFIs without a space are dropped and duplicates are merged in order of first
            // appearance; for example, RFIs in spaces 5, 5 and 9 plus one with no space give [5,
            // 9].
            return filterByFeatureFilter(allRfis, featureFilters).mapNotNull {
                it.space?.space?.id
            }.toSet().toList()
        }
    }

    suspend fun getRFIListItem(
        projectId: Long,
        subProjectId: Long,
        filters: List<EnumStatus>? = null,
        queryString: String? = null,
        toggleBtnState: EnumStatus?,
        featureFilters: List<Filter>? = null
    ): Pair<List<MainAdapterBaseItem>, Map<EnumStatus, Int>> {
        val fullRFIs = rfiDao.getFullRFIByProjectId(subProjectId)
        // Saved before any filtering, so currentRFIList keeps every RFI of the sub-project.
        currentRFIList = fullRFIs
        MTLogger.s("RFIs by spaceId size: ${fullRFIs.size}")
        val filtered =
            filterList(
                dataList = fullRFIs,
                filterList = filters as MutableList<EnumStatus>?,
                toggleBtnState = toggleBtnState,
                querryString = queryString
            )
        MTLogger.s("filtered by spaceId size: ${filtered.size}")
        val finalData = filterByFeatureFilter(filtered, featureFilters)
        // Sorting runs after both filter stages, so only the RFIs that remain are ordered.
        val items = finalData.sortedWith(RFIRepositoryGetRFIListItemInlinedSortedByDescendingClosure())
            .map {
                // Runs one attachment query per RFI, because each query is given a single-id list.
                val attachemnts =
                    attachmentOwnershipDao.getFullAttachmentsByOwnerTypeAndIds(
                        ownerType = OwnerType.RFI,
                        listOf(it.rfi.id)
                    )
                val requests = attachemnts.map { rfiAttachment ->
                    PreSignedAttachmentRequest(
                        imageUrl = rfiAttachment.getFilePath(),
                        context = if (rfiAttachment.attachment?.attachment?.hasThumbnail == true) {
                            PreSignedUrlContextType.THUMBNAILS
                        } else {
                            PreSignedUrlContextType.ATTACHMENTS
                        }
                    )
                }
                // The avatar stays null when the RFI has no user or the user has no group user in
                // this project.
                val avatar = it.user?.user?.id?.let { userId ->
                    getFullGroupUserByUserIdAndProjectId(
                        userId = userId,
                        projectId = projectId
                    )?.group
                }
                it.toFullRFIToListAdapterItem(
                    preSignedAttachment = requests,
                    userAvatar = avatar
                )
            }
        // Here the header counts come from the fully filtered list, so they match the items shown.
        val headerData = getRFIStatusCounterByList(finalData)
        MTLogger.s("headerData: $headerData")
        return items to headerData
    }

    suspend fun getRFIListItemBySpaceId(
        spaceId: Long,
        projectId: Long,
        filters: List<EnumStatus>? = null,
        queryString: String? = null,
        toggleBtnState: EnumStatus?,
        featureFilters: List<Filter>?
    ): Pair<List<MainAdapterBaseItem>, Map<EnumStatus, Int>> {
        // The DAO takes projectId before spaceId.
        val rfis = rfiDao.getRFIListItemBySpaceId(projectId, spaceId)
        currentRFIList = rfis
        MTLogger.s("RFIs size: ${rfis.size}")
        val modifiedFirstList = filterList(
            dataList = rfis,
            filterList = filters as MutableList<EnumStatus>?,
            toggleBtnState = toggleBtnState,
            querryString = queryString
        )
        // In this path, sorting happens before the feature filter.
        val filteredList = modifiedFirstList.sortedWith(RFIRepositoryGetRFIListItemBySpaceIdInlinedSortedByDescendingClosure())
        MTLogger.s("filtered size: ${modifiedFirstList.size}")

        val finalData = filterByFeatureFilter(filteredList, featureFilters)
            .map {
                val attachments =
                    attachmentOwnershipDao.getFullAttachmentsByOwnerTypeAndIds(
                        ownerType = OwnerType.RFI,
                        listOf(it.rfi.id)
                    )
                val requests = attachments.map { rfiAttachment ->
                    PreSignedAttachmentRequest(
                        imageUrl = rfiAttachment.getFilePath(),
                        context = if (rfiAttachment.attachment?.attachment?.hasThumbnail == true) {
                            PreSignedUrlContextType.THUMBNAILS
                        } else {
                            PreSignedUrlContextType.ATTACHMENTS
                        }
                    )
                }
                MTLogger.s("getRFIListItemBySpaceId: attachments: ${attachments.size}, paths size: ${requests.size}")
                val avatar = it.user?.user?.id?.let { userId ->
                    val groupUser = getFullGroupUserByUserIdAndProjectId(
                        userId = userId,
                        projectId = projectId
                    )
                    MTLogger.s("groupUser projectId: $projectId")
                    MTLogger.s("groupUser userId   : $userId")
                    MTLogger.s("groupUser          : $groupUser")
                    groupUser?.group
                }
                it.toFullRFIToListAdapterItem(
                    preSignedAttachment = requests,
                    userAvatar = avatar
                )
            }

        // Here the header counts use every RFI in the space, so status, query, toggle and feature
        // filters do not change them.
        val headerData = getRFIStatusCounterByList(rfis)
        MTLogger.s("headerData: $headerData")
        return finalData to headerData
    }

    suspend fun getRFIListItemByRFIId(projectId: Long, rfiId: Long): MainAdapterRFIListItem {
        // The RFI must exist; a missing id throws a NullPointerException from the non-null
        // assertion.
        val rfi = rfiDao.getFullRFIById(rfiId)!!

        // No attachment requests are built for this single item.
        return rfi.toFullRFIToListAdapterItem(
            preSignedAttachment = emptyList(),
            userAvatar = rfi.user?.user?.id?.let { userId ->
                val groupUser = getFullGroupUserByUserIdAndProjectId(
                    userId = userId,
                    projectId = projectId
                )
                MTLogger.s("groupUser projectId: $projectId")
                MTLogger.s("groupUser userId   : $userId")
                MTLogger.s("groupUser          : $groupUser")
                groupUser?.group
            }
        )
    }


    /*** Filtering ***/

    private fun filterList(
        dataList: List<FullRFI>,
        filterList: MutableList<EnumStatus>?,
        toggleBtnState: EnumStatus?,
        querryString: String?
    ): List<FullRFI> =
        dataList.filter { rfi ->
            val toggleBtnValue = toggleBtnState?.let {
                // A null toggle state lets every RFI pass this check.
                matchesToggleState(rfi, toggleBtnState)
            } ?: true
            (querryString?.let {
                // The query is a case-sensitive substring test on the description, the project
                // number or the space name. In the status clause that follows, a null or empty
                // filter list passes everything. Otherwise the first entry must be an RFIStatus
                // and the list must contain the RFI's status. For example, [RFIStatus X] keeps
                // only status X, and a list starting with a non-RFIStatus value rejects every RFI.
                rfi.rfi.description.contains(querryString) || rfi.rfi.numberInProject.toString()
                    .contains(querryString) || rfi.space?.space?.name.toString()
                    .contains(querryString)

            } ?: true)
                    && !(filterList.isNullOrEmpty().not() && (filterList?.first() !is RFIStatus ||
                            filterList?.contains(
                                rfi.rfi.status
                            ) != true))
                    && toggleBtnValue
        }

    private fun matchesToggleState(rfi: FullRFI, toggleBtnState: EnumStatus): Boolean =
        when (toggleBtnState) {
            // SHOW_ALL and any state not named here filter nothing out.
            RFIToggleState.SHOW_ALL -> true
            RFIToggleState.DUE_ON_48_HOURS -> matchesDueOnHours(rfi, 48L)
            RFIToggleState.OVERDUE -> matchesOverdue(rfi)
            else -> true
        }

    /**
     * An RFI without a due date never counts as due soon.
     */
    private fun matchesDueOnHours(rfi: FullRFI, hours: Long): Boolean {
        val dueDate = rfi.rfi.dueDate ?: return false
        val hoursDiff = DateUtils.getHoursDiff(DateUtils.getCurrentTimeString(), dueDate)
        // The hour difference from now to the due date must lie in 0 until hours; with 48, a value
        // of 47 passes, while 48 or a negative value does not.
        return hoursDiff in 0L until hours
    }

    /**
     * Matches only when the day difference from now to the due date is at least 3; for example, 2
     * fails and 3 passes, and a missing due date is never overdue.
     */
    private fun matchesOverdue(rfi: FullRFI): Boolean =
        rfi.rfi.dueDate?.let { dueDateString ->
            DateUtils.getDaysDiff(DateUtils.getCurrentTimeString(), dueDateString) >= 3
        } ?: false

    private fun stringToDate(dueDate: String): Date = DateUtils.stringToDate(dueDate)

    private fun getRFIStatusCounterByList(data: List<FullRFI>): Map<EnumStatus, Int> {
        // Starts from the clean status map; getValue throws NoSuchElementException if an RFI's
        // status is not one of its keys.
        val map = EnumUtils.getCleanRFIStatusMap()
        data.forEach { rfi ->
            map[rfi.rfi.status] = map.getValue(rfi.rfi.status) + 1
        }
        // Returns a read-only copy, so later changes to the working map do not reach the caller.
        return map.toMap()
    }


    internal suspend fun getFullGroupUserByUserIdAndProjectId(userId: Long, projectId: Long) =
        groupUserDao.getFullGroupUserByUserIdAndProjectId(
            userId = userId,
            projectId = projectId
        )

    /**
     * A null filter list returns the input unchanged; otherwise a new provider is built per call
     * and given the filters before any RFI is checked.
     */
    private fun filterByFeatureFilter(filtered: List<FullRFI>, featureFilters: List<Filter>?) =
        featureFilters?.let { filters ->
            RFIFilterProvider().let { filterProvider ->
                filterProvider.setFilters(filters)
                filtered.filter { rfi ->
                    filterProvider.isValidForFilter(rfi = rfi)
                }
            }
        } ?: filtered
}
