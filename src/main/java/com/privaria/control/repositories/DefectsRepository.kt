/*
 * Loads, filters, counts, writes and syncs defects, with DefectDao as the store and attachment,
 * inspection-item and checklist lookups used to build list items. The two list builders share one
 * pipeline: load full defects for a sub-project or space and cache them, filter by query text and
 * status, apply feature filters, sort, then turn each defect into an adapter item with attachment
 * requests and pair the items with per-status counts. Inserts and updates take the project id from
 * shared preferences, while deletes take it from ProjectsRepository. The sync methods turn dirty
 * records into LocalChanges and implement the SyncableRepository insert and delete operations.
 */
package com.privaria.control.repositories

import android.content.SharedPreferences

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterIssueListItem
import com.privaria.control.adapter.mainAdapter.PreSignedAttachmentRequest
import com.privaria.control.dao.AttachmentDao
import com.privaria.control.dao.AttachmentOwnershipDao
import com.privaria.control.dao.AttachmentUploadsDao
import com.privaria.control.dao.DefectDao
import com.privaria.control.dao.PendingDeletionDao
import com.privaria.control.features.filters.providers.IssueFilterProvider
import com.privaria.control.features.filters.providers.abs.Filter
import com.privaria.control.models.enteties.AttachmentType
import com.privaria.control.models.enteties.Defect
import com.privaria.control.models.enteties.DefectStatus
import com.privaria.control.models.enteties.Dirty
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.EnumUtils
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.privaria.control.models.enteties.SyncPushEntityType
import com.privaria.control.models.enteties.toMap
import com.privaria.control.models.fullModel.FullDefect
import com.privaria.control.models.httprequests.LocalChanges
import com.privaria.control.repositories.base.SyncableRepository
import com.privaria.control.utils.MTLogger

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class DefectsRepository @Inject constructor(
    private val defectDao: DefectDao,
    private val attachmentOwnershipDao: AttachmentOwnershipDao,

    private val sharedPreferences: SharedPreferences,
    private val pendingDeletionDao: PendingDeletionDao,
    private val projectsRepository: ProjectsRepository,
    private val inspectionItemRepository: InspectionItemRepository,
    private val checklistItemRepository: ChecklistItemRepository,
    private val attachmentDao: AttachmentDao,
    private val attachmentsUploadDao: AttachmentUploadsDao,
) : SyncableRepository<Defect> {

    /**
     * Holds the list from the last sub-project or space load and stays null until one runs. Each
     * later load replaces it, so currentDefects always shows the most recent load, whether it came
     * from a sub-project or a space.
     */
    private var currentDefectList: List<FullDefect>? = null
    val currentDefects: List<FullDefect>?
        get() = currentDefectList

    /**
     * The project id is read from "currentProjectId" on every call and is -1 when that key has
     * never been stored.
     */
    suspend fun save(newDefect: Defect) = defectDao.safeInsert(
        type = Entities.Defect,
        obj = newDefect,
        projectId = sharedPreferences.getLong("currentProjectId", -1),
        dao = defectDao
    )


    fun getAll(): Flow<List<Defect>> = defectDao.getDefects()

    fun getDefectsByInspectionItemId(inspectionItemId: Long): Flow<List<FullDefect>> =
        defectDao.getDefectsByInspectionItemId(inspectionItemId)

    override suspend fun insertReplace(data: Defect) = defectDao.insertOrReplace(data)
    override suspend fun insertBulk(data: Array<Defect>) = defectDao.insert(*data)


    /**
     * Fills the cache that currentDefects exposes without building any adapter items.
     */
    suspend fun initIssuesFilterData(subProjectId: Long) {
        currentDefectList = defectDao.getFullDefectsByProjectId(subProjectId)
    }

    /**
     * The apply block stores the loaded list as a side effect, so every sub-project list build and
     * getFilteredSpacesIds call replaces the cached list.
     */
    private suspend fun getFullDefectsBySubProjectId(subProjectId: Long): List<FullDefect> =
        defectDao.getFullDefectsByProjectId(subProjectId).apply {
            currentDefectList = this
        }

    private suspend fun getDefectsBySpaceId(spaceId: Long, subProjectId: Long): List<FullDefect> =
        defectDao.getDefectsBySpaceId(spaceId, subProjectId).apply {
            currentDefectList = this
        }

    fun getFullDefectFlowById(defectId: Long): Flow<FullDefect?> = defectDao.getFullDefectFlowById(defectId)

    internal suspend fun getFullDefectById(defectId: Long): FullDefect = defectDao.getFullDefectById(defectId)
    suspend fun getFullDefectByIds(defectIds: List<Long>): List<FullDefect> =
        defectDao.getFullDefectByIds(defectIds)
    fun getDefectById(defectId: Long) = defectDao.getDefectById(defectId)

    //    ————————————————————————————————————————————————————————————————————
    //     filtered listes Section
    //    ————————————————————————————————————————————————————————————————————
    suspend fun getDefectsAdapterItemsByProjectId(
        subProjectId: Long,
        filters: List<DefectStatus>? = null,
        queryString: String? = null,
        featureFilters: List<Filter>? = null,
    ): Pair<List<MainAdapterBaseItem?>, Map<EnumStatus, Int>?> {

        // These timings only go to the log and do not affect the result.
        val startTimeDefects = System.currentTimeMillis()
        val defects = getFullDefectsBySubProjectId(subProjectId)
        val endTimeDefects = System.currentTimeMillis() - startTimeDefects
        MTLogger.s("defects size: ${defects.size}, time taken: ${endTimeDefects}ms")


        val startTimeFilter = System.currentTimeMillis()
        // A null status list stays null after the cast, so filterList then keeps every status.
        val filtered = filterList(defects, filters as MutableList<EnumStatus>?, queryString)
        val endTimeFilter = System.currentTimeMillis() - startTimeFilter
        MTLogger.s("filterList time taken: ${endTimeFilter}ms")


        val startTimeFeatureFilter = System.currentTimeMillis()
        val featureFiltered = filterByFeatureFilter(filtered, featureFilters)
        val endTimeFeatureFilter = System.currentTimeMillis() - startTimeFeatureFilter
        MTLogger.s("filterByFeatureFilter time taken: ${endTimeFeatureFilter}ms")


        val startTimeSorted = System.currentTimeMillis()
        val sorted = featureFiltered.sortedWith(DefectsRepositoryGetDefectsAdapterItemsByProjectIdInlinedSortedByDescendingClosure())
        val endTimeSorted = System.currentTimeMillis() - startTimeSorted
        MTLogger.s("sortedByDescending time taken: ${endTimeSorted}ms")
        // This size is taken before feature filtering, so it can be larger than the number of
        // items returned.
        MTLogger.s("filtered size: ${filtered.size}")


        val startTimeAdapterItems = System.currentTimeMillis()
        val adapterItems = sorted.map { fullDefect ->
            val startFiles = System.currentTimeMillis()
            // Runs one attachment query per displayed defect. Each attachment becomes a request in
            // the THUMBNAILS context when its nested attachment has hasThumbnail true. When that
            // flag is false or the nested attachment is null, the request uses ATTACHMENTS
            // instead. Signature attachments are kept here, unlike in the space list.
            val defectAttachments = attachmentOwnershipDao.getFullAttachmentsByOwnerTypeAndIds(OwnerType.DEFECT,
                listOf(fullDefect.defect.id))
                .map {
                    PreSignedAttachmentRequest(
                        imageUrl = it.getFilePath(), context = if (it.attachment?.attachment?.hasThumbnail == true)
                            PreSignedUrlContextType.THUMBNAILS
                        else PreSignedUrlContextType.ATTACHMENTS
                    )
                }
        val endFiles = System.currentTimeMillis()
        // No checklist content is looked up for the sub-project list, so null is passed.
        val item = fullDefect.fullDefectToSearchAdapterItem(defectAttachments, null)
            val endMap = System.currentTimeMillis()
            item

        }

        val endTimeAdapterItems = System.currentTimeMillis() - startTimeAdapterItems
        MTLogger.s("map adapterItems time taken: ${endTimeAdapterItems}ms")

        val startTimeHeaderData = System.currentTimeMillis()
        // Counts come from the feature-filtered list, so the header reflects the status, text and
        // feature filters. The space variant counts its unfiltered defects instead.
        val headerData = getDefectsStatusCounterByList(featureFiltered)
        val endTimeHeaderData = System.currentTimeMillis() - startTimeHeaderData
        MTLogger.s("getDefectsStatusCounterByList time taken: ${endTimeHeaderData}ms")
        MTLogger.s("headerData: $headerData")
        return Pair(adapterItems, headerData)
    }

    /**
     * Builds a single item with no attachment requests and no checklist content.
     */
    suspend fun getDefectsAdapterItemsByDefectId(
        defectId: Long
    ): MainAdapterIssueListItem? = getFullDefectById(defectId).fullDefectToSearchAdapterItem(emptyList(), null)


    private fun filterByFeatureFilter(
        filtered: List<FullDefect>,
        featureFilters: List<Filter>?
    ): List<FullDefect> {
        // A null filter list returns the input unchanged and skips building a provider.
        if (featureFilters == null) return filtered

        // Creates a new provider on each call, loaded with the given filters, and uses it to test
        // each defect.
        val filter = IssueFilterProvider().apply {
            setFilters(featureFilters)
        }

        return filtered.filter { filter.isValidForFilter(it) }
    }

    private fun filterList(
        defects: List<FullDefect>,
        filterList: List<EnumStatus>?,
        queryString: String?
    ): List<FullDefect> {
        // A defect is kept only if both the text test and the status test pass. The text test
        // matches on description (case as given), on the decimal form of numberInProject, or on
        // the lowercased space or profession name. For example, query "12" matches numberInProject
        // 312. The status test passes when the list is null or empty. Otherwise the first element
        // must be a DefectStatus and the list must contain the defect's status, so a list starting
        // with another EnumStatus type keeps nothing.
        val list: List<FullDefect> = defects.filter { defect ->
            (
                    queryString == null ||
                            defect.defect.description.contains(queryString) || // search in defect description
                            // search defect number in project
                            defect.defect.numberInProject.toString().contains(queryString) ||
                            // search in defect space name
                            defect.space?.space?.name?.lowercase()
                                .toString().contains(queryString) ||
                            defect.profession?.name?.translatedName?.lowercase()
                                ?.contains(queryString) == true // search in defect profession name
                    ) && (
                    filterList == null ||
                            filterList.isEmpty() ||
                            (filterList.first() is DefectStatus &&
                                    filterList.contains(defect.defect.status))
                    )

        }
        return list
    }

    //    ————————————————————————————————————————————————————————————————————
    //     filtered listes Section  by Space
    //    ————————————————————————————————————————————————————————————————————
    suspend fun getDefectsAdapterItemsBySpaceId(
        subProjectId: Long,
        spaceId: Long,
        filterList: List<EnumStatus>? = null,
        queryString: String? = null,
        featureFilters: List<Filter>? = null,
    ): Pair<List<MainAdapterBaseItem>, Map<EnumStatus, Int>?> {
        // Loads only the defects for this space within the sub-project, and this load also
        // replaces the cached list.
        val defects = getDefectsBySpaceId(spaceId, subProjectId)
        val filtered = filterByFeatureFilter(filterList(defects, filterList, queryString), featureFilters)
        val sorted = filtered.sortedWith(DefectsRepositoryGetDefectsAdapterItemsBySpaceIdInlinedSortedByDescendingClosure())
        // Signature attachments are dropped before requests are built. The remaining attachments
        // pick THUMBNAILS or ATTACHMENTS by hasThumbnail, as in the sub-project list.
        val adapterItems = sorted.map { fullDefect ->
            val defectAttachments = attachmentOwnershipDao.getFullAttachmentsByOwnerTypeAndIds(OwnerType.DEFECT,
                listOf(fullDefect.defect.id))
                .filter { it.attachment?.attachment?.type != AttachmentType.SIGNATURE }
                .map {
                    PreSignedAttachmentRequest(
                        imageUrl = it.getFilePath(), context = if (it.attachment?.attachment?.hasThumbnail == true)
                            PreSignedUrlContextType.THUMBNAILS
                        else PreSignedUrlContextType.ATTACHMENTS
                    )
                }
            // Resolves checklist content through inspection item id, then inspection item, then
            // checklist item. If any step is missing, the content is null, and each defect with an
            // inspection item adds two more lookups.
            val inspectionItemId = fullDefect.defect.inspectionItemId
            val checklistItemContent = if (inspectionItemId != null) {
                val inspectionItem = inspectionItemRepository.getInspectionItemById(inspectionItemId)
                if (inspectionItem != null) {
                    checklistItemRepository.getChecklistItemById(inspectionItem.checklistItemId)?.content
                } else null
            } else null
            fullDefect.fullDefectToSearchAdapterItem(defectAttachments, checklistItemContent) as MainAdapterBaseItem

        }
        // Counts come from the space's defects before any filtering, so the header totals ignore
        // the status, text and feature filters.
        return Pair(adapterItems, getDefectsStatusCounterFromList(defects))
    }


    private fun getDefectsStatusCounterByList(
        data: List<FullDefect>
    ): Map<EnumStatus, Int> {
        // Starts from the clean per-status map. getValue throws for a missing key, so every status
        // counted must already be a key there.
        val statusCounter = EnumUtils.getCleanDefectStatusMap()
        data.forEach { fullDefect ->
            val status = if (fullDefect.defect.status == DefectStatus.INQUIRY)
                DefectStatus.PENDING_APPROVAL
            else
                fullDefect.defect.status
            statusCounter[status] = statusCounter.getValue(status) + 1
        }
        return statusCounter.toMap()
    }

    /**
     * A null or empty filter list returns null, because the return inside ifEmpty leaves the
     * function. Otherwise it loads every defect of the sub-project (replacing the cache) and
     * applies only the feature filters. It then returns each distinct space id once, leaving out
     * defects without a space.
     */
    suspend fun getFilteredSpacesIds(currentSubProjectId: Long, featureFilters: List<Filter>?): List<Long>? =
        featureFilters?.ifEmpty { return null }?.let {
            val defects = getFullDefectsBySubProjectId(currentSubProjectId)
            val filtered = filterByFeatureFilter(defects, featureFilters)
            filtered.mapNotNull { it.space?.space?.id }.toSet().toList()
        }
    // Regular function (not suspend)
    fun getDefectsStatusCounterFromList(defects: List<FullDefect>): MutableMap<EnumStatus, Int> {
        val statusCounter = EnumUtils.getCleanDefectStatusMap()

        defects.forEach { fullDefect ->
            val defectStatus = when (fullDefect.defect.status) {
                DefectStatus.INQUIRY -> DefectStatus.PENDING_APPROVAL
                else -> fullDefect.defect.status
            }
            statusCounter[defectStatus] = statusCounter.getValue(defectStatus) + 1
        }
        MTLogger.s("getDefectsStatusCounterBySpaceId: $statusCounter")
        return statusCounter
    }

    /**
     * All given defects are passed on in one call, with the project id read from preferences at
     * call time (-1 if unset).
     */
    suspend fun updateDefect(vararg defect: Defect) = defectDao.safeUpdate(
        type = Entities.Defect,
        obj = *defect,
        projectId = sharedPreferences.getLong("currentProjectId", -1)
    )

    //    ————————————————————————————————————————————————————————————————————
    //     sync section
    //    ————————————————————————————————————————————————————————————————————
    suspend fun getLocalChanges(dirties: List<Dirty>): List<LocalChanges> {
        MTLogger.s("getLocalChanges: ${dirties.size}")
        // Only objectId is used from each Dirty. Ids with no stored defect produce no LocalChanges
        // entry, and each found defect yields one DEFECT-typed entry holding its field map.
        val dirtyIds = dirties.map { it.objectId }
        MTLogger.s("getLocalChanges dirtyIds: $dirtyIds")
        val defects = defectDao.getDefectsByIds(dirtyIds)
        return defects.map { LocalChanges(SyncPushEntityType.DEFECT.type, it.toMap()) }
    }

    override suspend fun deleteById(oldItemId: Long?) {
        // Does nothing when the id is null or no defect is found. Otherwise it looks the defect up
        // and passes the loaded entity to deleteById.
        oldItemId?.let { defectDao.getDefectById(it) }?.let { defectDao.deleteById(it) }
    }

    suspend fun safeDeleteDefectById(defect: Defect) {
        val defectId = defect.id
        MTLogger.s("safeDeleteDefectById: defectId $defectId")
        // Unlike save and updateDefect, the project id comes from ProjectsRepository rather than
        // straight from shared preferences. The single defect is wrapped in an array to fill the
        // vararg parameter.
        defectDao.safeDelete(
            pendingDeletionDao = pendingDeletionDao,
            type = Entities.Defect,
            projectId = projectsRepository.getCurrentProjectId(),
            obj = *arrayOf(defect)
        )
    }

    suspend fun getUnSyncedInspectionItemDefects() = defectDao.getUnSyncedInspectionItemDefects()
}
