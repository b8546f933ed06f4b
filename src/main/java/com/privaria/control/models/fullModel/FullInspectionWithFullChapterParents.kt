/*
 * Pairs an inspection with its chapter and that chapter's ancestors, and turns the pair into one
 * list-row item. The row's chapter path and progress counters are computed from the inspection's
 * items on each call. Issue counts apply only to COMPLETED inspections and check counts only to
 * inspections that are not COMPLETED, so the other pair is always 0.
 */
package com.privaria.control.models.fullModel

import com.privaria.control.adapter.mainAdapter.MainAdapterInspectionItemListItem
import com.privaria.control.models.enteties.Area
import com.privaria.control.models.enteties.InspectionItemStatus
import com.privaria.control.models.enteties.InspectionStatus
import com.privaria.control.utils.MTLogger

data class FullInspectionWithFullChapterParents(
    val inspection: FullInspection, // Den ursprünglichen Inspection
    val chapterWithParents: FullChapterWithParents?, // Die zugehörige FullChapterWithParents
    val additionalIssues: List<FullDefect> // Die zusätzlichen FullDefect-Objekte
) {
    // Namen der Elternkapitel und des Kapitels selbst, verbunden mit " > "
    fun getChapterHierarchy(): String {
        // When there is no chapter, this yields an empty string. Otherwise it gives the parents'
        // names in list order, then the chapter's own name; for example, parents A and B with
        // chapter C give "A > B > C".
        val parts = chapterWithParents
            ?.parents
            ?.map { it.name }
            ?.plus(chapterWithParents.chapter.name)
            ?: return ""

        return parts.joinToString(" > ")
    }

    fun fullInspectionToSearchAdapterItem(): MainAdapterInspectionItemListItem {
        return MainAdapterInspectionItemListItem(
            id = inspection.inspection.id,
            title = inspection.checklist?.checklist?.title,
            status = inspection.inspection.status,
            completedDate = inspection.inspection.statusUpdatedAt,
            chapterString = getChapterHierarchy(),
            space = inspection.space?.getFullSpaceName(),
            totalIssues = getTotalIssuesCount(),
            issuesCompleted = getCompletedIssuesCount(),
            totalChecks = getTotalChecklistCount(),
            checksCompleted = getCompletedChecklistCount(),
            isProjectLevel = inspection.checklist?.checklist?.projectId != null
        )
    }

    fun getTotalIssuesCount(): Int {
        var count = 0
        // Per-item issue totals are summed only for COMPLETED inspections; any other status
        // returns 0.
        if (inspection.inspection.status == InspectionStatus.COMPLETED) {
            inspection.inspectionItems.forEach { item ->
                count += item.totalIssuesCount
            }
        }
        return count
    }

    fun getCompletedIssuesCount(): Int {
        var count = 0
        if (inspection.inspection.status == InspectionStatus.COMPLETED) {
            inspection.inspectionItems.forEach { item ->
                count += item.completedIssuesCount
            }
        }

        return count
    }

    fun getTotalChecklistCount(): Int {
        var count = 0
        // This is the opposite of the issue counters: only an inspection that is not COMPLETED
        // reports checks, so a completed one returns 0.
        if (inspection.inspection.status != InspectionStatus.COMPLETED) {
            return inspection.inspectionItems.size // Jedes FullInspectionItem zählt 1 Checklist-Item
        }
        return count
    }

    fun getCompletedChecklistCount(): Int {
        var count = 0
        if (inspection.inspection.status != InspectionStatus.COMPLETED) {
            // An item counts as done once its status is no longer PENDING; for example, three
            // items with one PENDING give 2.
            return inspection.inspectionItems.count { it.inspectionItem.status != InspectionItemStatus.PENDING }
        }
        return count
    }

    fun getGroupedFullInspectionItemsByArea(): Map<Area?, List<FullInspectionItem>> {

        MTLogger.s("getGroupedFullInspectionItemsByArea")


        // Sorting before groupBy keeps each area's list in sortIndex order, because groupBy keeps
        // element order. Null indices sort first, and items with no checklist item or area fall
        // under the null key.
        return inspection.inspectionItems
            .sortedBy { it.checklistItem?.checklistItem?.sortIndex }
            .groupBy {
                it.checklistItem?.area
            }

    }
}
