/*
 * Room result that gathers an Inspection with its space, sub-project, owner, operator, checklist
 * and items, and turns it into a list-row model. Issue counts come from the items only once the
 * inspection is COMPLETED, while checklist progress is counted only while it is not, so at most
 * one of the two pairs can be non-zero. The defect-based counts take a defect list loaded
 * elsewhere. They match a defect either by its inspectionId or by any of this inspection's item
 * ids.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.InspectionItem
import com.privaria.control.models.enteties.Checklist
import com.privaria.control.models.enteties.Space
import com.privaria.control.adapter.mainAdapter.MainAdapterInspectionItemListItem
import com.privaria.control.models.enteties.DefectStatus
import com.privaria.control.models.enteties.FullSpace
import com.privaria.control.models.enteties.Inspection
import com.privaria.control.models.enteties.InspectionItemStatus
import com.privaria.control.models.enteties.InspectionStatus
import com.privaria.control.models.enteties.Project
import com.privaria.control.models.enteties.User

data class FullInspection(
    @Embedded val inspection: Inspection,
    @Relation(
        entity = Space::class,
        parentColumn = "subspace_id",
        entityColumn = "id"
    ) val space: FullSpace?,
    @Relation(
        parentColumn = "sub_project_id",
        entityColumn = "id"
    ) val project: Project,
    @Relation(
        entity = User::class,
        parentColumn = "ownerId",
        entityColumn = "id"
    ) val user: FullUser,
    @Relation(
        parentColumn = "operatorId",
        entityColumn = "id"
    ) val operator: User?,
    @Relation(
        entity = Checklist::class,
        parentColumn = "checklistId",
        entityColumn = "id"
    ) val checklist: FullChecklist?,
    @Relation(
        entity = InspectionItem::class,
        parentColumn = "id",
        entityColumn = "inspection_id"
    ) val inspectionItems: List<FullInspectionItem>
){
    /**
     * Adds up each item's totalIssuesCount. For example, items with 2 and 3 give 5 when the
     * inspection is COMPLETED; any other status gives 0.
     */
    fun getTotalIssuesCount():Int{
        return if (inspection.status == InspectionStatus.COMPLETED)
            inspectionItems.sumOf { it.totalIssuesCount }
        else 0
    }

    fun getCompletedIssuesCount():Int{
        return if (inspection.status == InspectionStatus.COMPLETED)
            inspectionItems.sumOf { it.completedIssuesCount }
        else 0
    }

    /**
     * Counts defects that point at this inspection directly or at one of its items. A defect that
     * matches both ways is still counted once, because the filter visits each list entry once. The
     * result is 0 unless the inspection is COMPLETED.
     */
    fun getTotalIssuedCount(defects:List<FullDefect>): Int {
        val issues = inspectionItems.map { it.inspectionItem.id }
        val issuedDefects = defects.filter {
            it.defect.inspectionId == inspection.id || issues.contains(it.defect.inspectionItemId)
        }
        return if (inspection.status == InspectionStatus.COMPLETED)
            issuedDefects.size
        else 0
    }

    /**
     * Uses the same matching as getTotalIssuedCount, then keeps only defects whose status is
     * FIXED.
     */
    fun getCompletedIssuedCount(defects:List<FullDefect>): Int {
        val issues = inspectionItems.map { it.inspectionItem.id }
        val issuedDefects = defects.filter {
            it.defect.inspectionId == inspection.id || issues.contains(it.defect.inspectionItemId)
        }.filter { it.defect.status == DefectStatus.FIXED }

        return if (inspection.status == InspectionStatus.COMPLETED)
            issuedDefects.size
        else 0
    }

    /**
     * Gives the number of items, but only while the inspection is not COMPLETED.
     */
    private fun getTotalChecklistCount():Int{
        return if (inspection.status != InspectionStatus.COMPLETED)
            inspectionItems.size
        else 0
    }

    private fun getCompletedChecklistCount():Int{
        return if (inspection.status != InspectionStatus.COMPLETED)
            // Any status other than PENDING counts as checked. For example, 5 items with 2 still
            // pending give 3.
            inspectionItems.filter { it.inspectionItem.status != InspectionItemStatus.PENDING }.size
        else 0
    }

    fun fullInspectionToSearchAdapterItem(fullChapter:FullChapterWithParents?): MainAdapterInspectionItemListItem {
        // With no checklist, title is null and projectId evaluates to null, so isProjectLevel is
        // false. space and chapterString are likewise null when their sources are missing.
        return MainAdapterInspectionItemListItem(
            id = inspection.id,
            title = checklist?.checklist?.title,
            status = inspection.status,
            isProjectLevel = checklist?.checklist?.projectId != null,
            completedDate = inspection.statusUpdatedAt,
            chapterString = fullChapter?.getChapterHierarchy(),
            space = space?.getFullSpaceName(),
            totalIssues = getTotalIssuesCount(),
            issuesCompleted = getCompletedIssuesCount(),
            totalChecks = getTotalChecklistCount(),
            checksCompleted = getCompletedChecklistCount()
        )
    }

}
