package com.privaria.control.useCases

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterChecklistWorkflowItem
import com.privaria.control.dao.ChapterDao
import com.privaria.control.features.filters.providers.InspectionFilterProvider
import com.privaria.control.features.filters.providers.abs.Filter
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.fullModel.FullInspection
import com.privaria.control.repositories.InspectionRepository
import com.privaria.control.repositories.WorkflowRepository
import com.privaria.control.utils.MTLogger
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Every read in execute runs on the background dispatcher through flowOn, so blocking DAO calls
 * stay off the caller's thread.
 */
class FetchChecklistBySpaceIdUseCase @Inject constructor(
    private val workflowRepository: WorkflowRepository,
    private val inspectionRepository: InspectionRepository,
    private val chapterDao: ChapterDao,
    @Named("BackgroundDispatcher") private val backgroundDispatcher: CoroutineDispatcher
) {

    /**
     * Retrieves checklists based on space, query, filters, and tenant ID.
     *
     * @param query The search query.
     * @param filters The list of status filters.
     * @param spaceId The ID of the space.
     * @param tenantId The ID the inspections' assignee is matched against.
     * @param featureFilters The list of feature filters.
     * @return A Flow emitting a list of MainAdapterBaseItem.
     */
    suspend fun execute(
        query: String?,
        filters: List<EnumStatus>?,
        spaceId: Long,
        tenantId: Long,
        featureFilters: List<Filter>?,
    ): Flow<List<MainAdapterBaseItem>> = flow {
        MTLogger.s("FetchChecklistBySpaceIdUseCase execute for: $spaceId, filters: $filters")

        val workflows = workflowRepository.getWorkflowsWithInspections(spaceId,filters,query,featureFilters)
        val inspections = inspectionRepository.getAllBySpaceId(spaceId)

        MTLogger.s("FetchChecklistBySpaceIdUseCase workflows size: ${workflows.size}")

        // Workflow items are cast unchecked, so any other item type in the list makes this throw
        // ClassCastException. The collected progress ids are the inspections already shown under a
        // workflow, which keeps them from appearing twice.
        val ids = workflows.flatMap { (it as MainAdapterChecklistWorkflowItem).progress ?: emptyList() }.map { it.id }

        // Keep inspections assigned to the tenant that are not part of any workflow
        val filtered = inspections.filter {
            // The null check keeps inspections with no assignee out even if tenantId could equal a
            // missing value.
            it.inspection.id !in ids && it.inspection.assigneeId != null && it.inspection.assigneeId == tenantId
        }

        // Apply feature filters
        val featureFiltered = filterByFeatureFilter(filtered, featureFilters)

        // A null or empty status list means no status filtering, not "match nothing".
        val filteredByStatus = if (filters.isNullOrEmpty()) {
            featureFiltered
        } else {
            featureFiltered.filter { it.inspection.status in filters }
        }

        val finalChecklistWithoutWorkFlow = filteredByStatus.filter {
            // A null query becomes "", which every string contains, so only inspections without a
            // checklist title are dropped. Matching is case-insensitive.
            it.checklist?.checklist?.title?.lowercase()
                ?.contains(query?.lowercase() ?: "") == true
        }

        val items = mutableListOf<MainAdapterBaseItem>().apply {

            addAll(finalChecklistWithoutWorkFlow.map { fullInspection ->
                val chapterId =
                    fullInspection.checklist?.chapter?.chapter?.id ?: return@map fullInspection.fullInspectionToSearchAdapterItem(null)
                fullInspection.fullInspectionToSearchAdapterItem(
                    chapterDao.getFullChapterHierarchy(chapterId)
                )

            })

            // Standalone inspections come first and workflows follow, and the adapter shows them
            // in that order.
            addAll(workflows)

        }

        MTLogger.s("FetchChecklistBySpaceIdUseCase items size: ${items.size}")
        // Exactly one list is emitted for each collection; the repository calls are not observed
        // for later changes.
        emit(items)
    }.flowOn(backgroundDispatcher)

    /**
     * Filters the list of inspections based on the provided feature filters.
     *
     * @param filtered The list of inspections to be filtered.
     * @param featureFilters The list of feature filters to apply.
     * @return The filtered list of inspections.
     */
    private fun filterByFeatureFilter(
        filtered: List<FullInspection>,
        featureFilters: List<Filter>?,
    ): List<FullInspection> {
        // Only null skips filtering; an empty list still runs through the provider, so the result
        // for an empty list depends on isValidForFilter.
        if (featureFilters == null) return filtered
        val filter = InspectionFilterProvider()
        filter.setFilters(featureFilters)
        return filtered.filter { filter.isValidForFilter(it) }
    }
}
