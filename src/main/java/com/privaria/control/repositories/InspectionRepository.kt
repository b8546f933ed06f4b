/*
 * Keeps inspection data for the UI and for sync on top of the inspection, chapter and defect DAOs.
 * For the main list, inspections of a project go through a status and text filter, then through
 * the feature filters, and each one becomes an adapter item with its chapter hierarchy, together
 * with a count per status. The loaders share the cached currentInspectionsList, so whichever ran
 * last decides what it holds. Inserts and updates take the current project id from
 * SharedPreferences, with -1 when none is stored.
 */
package com.privaria.control.repositories

import android.content.SharedPreferences

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterInspectionItemListItem
import com.privaria.control.dao.ChapterDao
import com.privaria.control.dao.DefectDao
import com.privaria.control.dao.InspectionDao
import com.privaria.control.features.filters.providers.InspectionFilterProvider
import com.privaria.control.features.filters.providers.abs.Filter
import com.privaria.control.models.enteties.AssociatedType
import com.privaria.control.models.enteties.DefectStatus
import com.privaria.control.models.enteties.Dirty
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.Inspection
import com.privaria.control.models.enteties.InspectionStatus
import com.privaria.control.models.enteties.SyncPushEntityType
import com.privaria.control.models.enteties.toMap
import com.privaria.control.models.fullModel.FullDefect
import com.privaria.control.models.fullModel.FullInspection
import com.privaria.control.models.fullModel.FullInspectionWithFullChapterParents
import com.privaria.control.models.httprequests.LocalChanges
import com.privaria.control.repositories.base.SyncableRepository
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.MTResponse

import java.util.Locale.ROOT

import javax.inject.Inject
import javax.inject.Singleton

/**
 * A singleton, so currentInspectionsList is shared by every caller that injects this repository.
 */
@Singleton
class InspectionRepository @Inject constructor(
    private val inspectionDao: InspectionDao,
    private val chapterDao: ChapterDao,
    private val defectDao: DefectDao,
    private val sharedPreferences: SharedPreferences
) : SyncableRepository<Inspection> {

    fun getInspectionById(inspectionId: Long): Inspection? {
        return inspectionDao.getInspectionById(inspectionId)
    }

    suspend fun getUnSyncedInspections(): List<Inspection> {
        return inspectionDao.getUnSyncedInspections()
    }

    private suspend fun getAllByProjectId(projectId: Long): List<FullInspection> {
        return inspectionDao.getInspectionsByProjectId(projectId)
    }

    suspend fun getAllBySpaceId(spaceId: Long): List<FullInspection> {
        val all = inspectionDao.getInspectionsBySpaceId(spaceId)
        // Unlike the project-based loaders, this one caches a single space's inspections.
        currentInspectionsList = all
        return all
    }

    /**
     * Holds the result of the most recent loader call (space, project, adapter or space-id filter)
     * and stays null until one of them runs.
     */
    var currentInspectionsList: List<FullInspection>? = null
        private set


    suspend fun initInspectionsFilterData(subProjectId: Long) {
        // load all inspections of the sub-project into currentInspectionsList
        currentInspectionsList = getAllByProjectId(subProjectId)
    }

    suspend fun getInspectionsAdapterItemsByProjectId(
        projectId: Long,
        filters: List<DefectStatus>? = null,
        queryString: String? = null,
        featureFilters: List<Filter>?
    ): Pair<List<MainAdapterBaseItem>, Map<EnumStatus, Int>> {
        val all = getAllByProjectId(projectId)
        currentInspectionsList = all


        MTLogger.s("inspections size: ${all.size}")
        // Text and status filtering runs first, and the feature filters then see only what passed
        // it.
        val filtered = filterList(all, filters as MutableList<EnumStatus>?, queryString)
        MTLogger.s("filtered size: ${filtered.size}")

        val inspections = filterByFeatureFilter(filtered, featureFilters)

        // Each item resolves its chapter hierarchy with a separate DAO call, and list items carry
        // no defects.
        val tree = inspections.map {
            val categoryId = it.checklist?.chapter?.chapter?.id
            val fullChapterWithParentsById =
                categoryId?.let { chapterDao.getFullChapterHierarchy(it) }
            val additionalIssues =  emptyList<FullDefect>()

            FullInspectionWithFullChapterParents(
                it,
                fullChapterWithParentsById,
                additionalIssues
            ).fullInspectionToSearchAdapterItem()
        }

        // count inspections per status; a missing status is counted as cancelled
        val inspectionCountMap: MutableMap<EnumStatus, Int> =
            InspectionStatus.values().associateWith { 0 }.toMutableMap()
        inspections.forEach {
            val status = it.inspection.status ?: InspectionStatus.CANCELLED
            inspectionCountMap[status] = (inspectionCountMap[status] ?: 0) + 1
        }
        MTLogger.s("getInspectionsStatusCounter inspectionCountMap: $inspectionCountMap")

        val headerData = inspectionCountMap.toMap()
        MTLogger.s("headerData: $headerData")

        return tree to headerData
    }

    private fun filterList(
        list: List<FullInspection>,
        filter: List<EnumStatus>?,
        searchQuery: String?
    ): List<FullInspection> {
        val filteredList = mutableListOf<FullInspection>()
        list.forEach { inspection ->
            var containsQuery = searchQuery.isNullOrEmpty()
            if (searchQuery != null) {
                containsQuery = inspection.checklist?.checklist?.title?.lowercase( ROOT)?.contains(searchQuery.lowercase(ROOT)) == true ||
                        inspection.space?.space?.name?.lowercase(ROOT)?.contains(searchQuery.lowercase(ROOT)) == true
            }

            // A null or empty filter lets everything through; a non-empty filter only matches when
            // its first element is an InspectionStatus and the inspection's status is in the list,
            // otherwise nothing passes.
            val containsFilter = filter.isNullOrEmpty()
                    || (filter.first() is InspectionStatus && filter.contains(inspection.inspection.status as EnumStatus?))


            // The status check happens before the query check, so an inspection must pass both to
            // be kept.
            if (!containsFilter) return@forEach
            if (containsQuery) {
                filteredList.add(inspection)
            }
        }
        return filteredList
    }


    suspend fun getFullInspectionById(inspectionId: Long): FullInspectionWithFullChapterParents {
        // Throws if no inspection has this id, so callers must pass an existing id.
        val inspection = inspectionDao.getFullInspectionById(inspectionId)!!
        val fullChapterWithParentsById =
            chapterDao.getFullChapterHierarchy(inspection.checklist?.chapter?.chapter?.id ?: -1)
        // Unlike the list items, the detail view loads the inspection's defects.
        val additionalIssues = defectDao.getDefectsByInspectionId(inspection.inspection.id)
        MTLogger.s("getFullInspectionById: additionalIssues: ${additionalIssues.size}")
        return FullInspectionWithFullChapterParents(inspection, fullChapterWithParentsById, additionalIssues)
    }


    suspend fun insertInspection(inspection: Inspection): MTResponse<Long> {
        return inspectionDao.safeInsert(
            Entities.Inspection,
            inspection,
            projectId = sharedPreferences.getLong("currentProjectId", -1L),
            dao = inspectionDao
        )
    }


    override suspend fun insertBulk(inspection: Array<Inspection>): List<Long> {
        return inspectionDao.insert(*inspection)
    }

    override suspend fun insertReplace(inspection: Inspection): Long {
        return inspectionDao.insertOrReplace(inspection)
    }

    // sync
    suspend fun getLocalChanges(dirties: List<Dirty>): List<LocalChanges> {
        // Produces one LocalChanges per inspection the DAO returns for the dirty ids, each
        // serialized through toMap.
        val entitiesByIds = inspectionDao.getInspectionsByIds(dirties.map { it.objectId })
        return entitiesByIds.map {
            LocalChanges(
                type = SyncPushEntityType.INSPECTION.type,
                data = it.toMap()
            )
        }
    }

    suspend fun getCounterForInspectionItemsAdapter(items: List<MainAdapterInspectionItemListItem>): Map<EnumStatus, Int> {
        // count items per status; a missing status is counted as cancelled
        val inspectionCountMap: MutableMap<EnumStatus, Int> =
            InspectionStatus.values().associateWith { 0 }.toMutableMap()
        // Counts the same way as the adapter header, with all statuses seeded at 0 and a null
        // status counted as CANCELLED.
        items.forEach {
            val status = it.status ?: InspectionStatus.CANCELLED
            inspectionCountMap[status] = (inspectionCountMap[status] ?: 0) + 1
        }
        MTLogger.s("getInspectionsStatusCounter inspectionCountMap: $inspectionCountMap")
        return inspectionCountMap.toMap()
    }


    override suspend fun deleteById(oldItemId: Long?) {
        // Nothing is deleted when the id is null or no inspection with that id exists.
        val deleteById =
            oldItemId?.let { inspectionDao.getInspectionById(it) }

        deleteById?.let {
            inspectionDao.deleteById(it)
        }
    }

    suspend fun updateInspection(vararg inspection: Inspection): MTResponse<Int> {
        return inspectionDao.safeUpdate(
            Entities.Inspection,
            *inspection,
            projectId = sharedPreferences.getLong("currentProjectId", -1L)
        )
    }


    suspend fun getFilteredSpacesIds(
        curSubProjectId: Long,
        featureFilters: List<Filter>?,
    ): List<Long>? {
        // Null means no feature filters are active, so callers should not restrict spaces; the
        // project's inspections are not loaded or cached in that case.
        if (featureFilters.isNullOrEmpty()) return null
        val all = getAllByProjectId(curSubProjectId)

        currentInspectionsList = all

        val filtered = filterByFeatureFilter(all, featureFilters)
        // toSet removes duplicate space ids while keeping first-seen order, and inspections with
        // no space are dropped.
        return filtered.mapNotNull { it.space?.space?.id }.toSet().toList()
    }

    private fun filterByFeatureFilter(
        inspections: List<FullInspection>,
        featureFilters: List<Filter>?
    ): List<FullInspection> {
        // A null filter list returns the input unchanged, while an empty list still goes through
        // the provider.
        if (featureFilters == null) return inspections

        // A new provider is created on each call, so filter state is not shared between calls.
        val infoProvider = InspectionFilterProvider()
        infoProvider.setFilters(featureFilters)

        val filtered = inspections.filter { fullInspection ->
            infoProvider.isValidForFilter(fullInspection)
        }
        return filtered
    }


    suspend fun getAssociatedObject(
        associatedId: Long,
        associatedType: AssociatedType,
        subProjectId: Long
    ): FullInspection? {
        return inspectionDao.getAssociatedObject(
            associatedId,
            associatedType,
            subProjectId
        )
    }


}
