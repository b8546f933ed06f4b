/*
 * Wraps one Space row that Room loads together with its type, parent space, defects, RFIs,
 * inspections, activity progress rows and documentation, and derives grid-cell colours, counters
 * and icons from those lists. Every method recomputes its answer from the loaded lists and keeps
 * no state of its own, so calls can come in any order. The counter maps use withDefault, so
 * getValue on a returned map yields 0 for a status that never occurred, while plain get yields
 * null.
 */
package com.privaria.control.models.enteties

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.R

/**
 * Aggregates a [Space] entity with all its related entities
 * (issues, inspections, RFIs, etc.) for use in the grid view.
 * Provides helper functions for UI color coding and status display.
 */
data class FullSpace(
        @Embedded val space: Space,
        @Relation(parentColumn = "typeId", entityColumn = "id") val type: SpaceType?,
        @Relation(parentColumn = "id", entityColumn = "spaceId") val issues: List<Defect>,
        @Relation(parentColumn = "id", entityColumn = "space") val RFIs: List<RFI>,
        @Relation(parentColumn = "id", entityColumn = "space_id") val activityItemSpaceProgress: List<ActivityItemSpaceProgress>,
        @Relation(parentColumn = "id", entityColumn = "subspace_id") val inspections: List<Inspection>,
        @Relation(parentColumn = "parentId", entityColumn = "id") val parent: Space?,
        @Relation(parentColumn = "id", entityColumn = "space_id") val documentations: List<Documentation>?
) {
    /**
     * Empty issues and all-FIXED issues both give green, and all PENDING_APPROVAL gives yellow.
     * Any mix gives red: one FIXED plus one PENDING_APPROVAL fails both all-checks and returns
     * STATE_RED.
     */
    fun determineGridViewUiType(): GridViewUiType {
        if (issues.isEmpty()) return GridViewUiType.STATE_GREEN

        val isAllIssuesPendingApproval = issues.all { it.status == DefectStatus.PENDING_APPROVAL }

        if (isAllIssuesPendingApproval) return GridViewUiType.STATE_YELLOW

        val isAllIssuesFixed = issues.all { it.status == DefectStatus.FIXED }

        if (isAllIssuesFixed) return GridViewUiType.STATE_GREEN

        return GridViewUiType.STATE_RED
    }

    /**
     * The result depends on list order. [OPEN, PENDING_APPROVAL] returns red, while
     * [PENDING_APPROVAL, OPEN] returns yellow, and FIXED issues are skipped.
     */
    fun getIssueUiStatus(): GridViewUiType {
        // The first issue that is not fixed decides the status
        issues.forEach {
            if (it.status == DefectStatus.PENDING_APPROVAL) return GridViewUiType.STATE_YELLOW
            if (it.status != DefectStatus.FIXED) return GridViewUiType.STATE_RED
        }

        return GridViewUiType.STATE_GREEN
    }

    fun getIssuesCounterString(): String {
        // FIXED and CANCELED count as done, and the string is remaining/total. For three issues
        // with one FIXED and one CANCELED, it gives "1/3".
        val completedIssues = issues.filter { it.status == DefectStatus.FIXED || it.status == DefectStatus.CANCELED }
        return "${issues.size - completedIssues.size}/${issues.size}"
    }

    fun getIssuesCounterMap(): Map<DefectStatus, Int> {
        // Only statuses that occur get keys. An empty issue list returns an empty map, whose
        // getValue still reports 0.
        val issuesStatusCountMap = mutableMapOf<DefectStatus, Int>().withDefault { 0 }

        if (issues.isNotEmpty()) {
            issues.forEach { defect ->
                val status = when (defect.status) {
                    // INQUIRY is folded into PENDING_APPROVAL. One INQUIRY plus one
                    // PENDING_APPROVAL yields {PENDING_APPROVAL=2} and no INQUIRY key.
                    DefectStatus.INQUIRY -> DefectStatus.PENDING_APPROVAL
                    else -> defect.status
                }
                issuesStatusCountMap[status] = issuesStatusCountMap.getValue(status) + 1
            }
        }

        return issuesStatusCountMap
    }

    /**
     * Counts the same way as getIssuesCounterMap, INQUIRY folding included. Without the emptiness
     * check, an empty list still just returns an empty map.
     */
    fun getDefectsByStatus(): Map<DefectStatus, Int> {
        val defectStatusMap = mutableMapOf<DefectStatus, Int>().withDefault { 0 }

        issues.forEach { defect ->
            val status = when (defect.status) {
                DefectStatus.INQUIRY -> DefectStatus.PENDING_APPROVAL
                else -> defect.status
            }
            defectStatusMap[status] = defectStatusMap.getValue(status) + 1
        }

        return defectStatusMap
    }

    /**
     * A pending approval outranks an open issue. A list holding OPEN and PENDING_APPROVAL returns
     * STATE_WHITE, and red appears only when OPEN or INQUIRY exists with nothing pending.
     */
    fun getIssuesSpaceStatus(): GridViewUiType {
        val isOpen = issues.any { it.status == DefectStatus.OPEN || it.status == DefectStatus.INQUIRY }
        val isProgress = issues.any { it.status == DefectStatus.PENDING_APPROVAL }

        return when {
            isProgress -> GridViewUiType.STATE_WHITE
            isOpen -> GridViewUiType.STATE_RED
            else -> GridViewUiType.STATE_GREEN
        }
    }

    /**
     * The return inside apply leaves the function. With no inspections, callers get a single
     * COMPLETED=0 entry instead of an empty map.
     */
    fun getInspectionsByStatus(): Map<InspectionStatus, Int> {
        inspections.groupingBy { it.status }.eachCount().apply {
            return if (this.isEmpty()) {
                mapOf(InspectionStatus.COMPLETED to 0)
            } else {
                this
            }
        }
    }

    /**
     * Icons are added in a fixed order (issue, checklist, RFI, activity), each at most once. An
     * icon is added when any item in that list is not in its final status, so a CANCELED issue
     * still adds the issue icon.
     */
    fun getIcons(): List<Int> {
        val icons = mutableListOf<Int>()

        if (issues.any { it.status != DefectStatus.FIXED }) {
            icons.add(R.drawable.ic_round_unselected_issue)
        }

        if (inspections.any { it.status != InspectionStatus.COMPLETED }) {
            icons.add(R.drawable.ic_round_unselected_checklist)
        }

        if (RFIs.any { it.status != RFIStatus.CLOSED }) {
            icons.add(R.drawable.ic_round_unselected_rfi)
        }

        if (activityItemSpaceProgress.any { it.status != ActivityItemSpaceProgressStatus.COMPLETED }) {
            icons.add(R.drawable.ic_round_unselected_activity)
        }

        return icons
    }

    /**
     * Here IN_PROGRESS outranks PENDING, so a list with both returns STATE_RED. Any other
     * statuses, or no inspections at all, give green.
     */
    fun getChecklistUiStatus(): GridViewUiType {
        val isOpen = inspections.any { it.status == InspectionStatus.IN_PROGRESS }
        val isProgress = inspections.any { it.status == InspectionStatus.PENDING }

        return when {
            isOpen -> GridViewUiType.STATE_RED
            isProgress -> GridViewUiType.STATE_WHITE
            else -> GridViewUiType.STATE_GREEN
        }
    }

    /**
     * COMPLETED and CANCELLED count as done. Two inspections with one CANCELLED give "1/2".
     */
    fun getChecklistCounterString(): String {
        val completedInspections = inspections.filter { it.status == InspectionStatus.COMPLETED || it.status == InspectionStatus.CANCELLED }
        return "${inspections.size - completedInspections.size}/${inspections.size}"
    }

    fun getChecklistCounterMap(): Map<InspectionStatus, Int> {
        val inspectionStatusMap = mutableMapOf<InspectionStatus, Int>().withDefault { 0 }

        if (inspections.isNotEmpty()) {
            inspections.forEach { i ->
                inspectionStatusMap[i.status] = inspectionStatusMap.getValue(i.status) + 1
            }
        }

        return inspectionStatusMap
    }

    fun getActivityItemSpaceProgressCounterMap(): Map<ActivityItemSpaceProgressStatus, Int> {
        val activityItemSpaceProgressStatusMap = mutableMapOf<ActivityItemSpaceProgressStatus, Int>().withDefault { 0 }

        if (activityItemSpaceProgress.isNotEmpty()) {
            activityItemSpaceProgress.forEach { progress ->
                activityItemSpaceProgressStatusMap[progress.status] = activityItemSpaceProgressStatusMap.getValue(progress.status) + 1
            }
        }

        return activityItemSpaceProgressStatusMap
    }

    /**
     * Only the first progress row for the activity item is used. Its status maps to progressRange
     * instead of a count, with null becoming 0, and no match returns an empty map.
     */
    fun getActivityItemSpaceProgressProgressRange(activityItemId: Long): Map<ActivityItemSpaceProgressStatus, Int> {
        val activityItemSpaceProgressStatusMap = mutableMapOf<ActivityItemSpaceProgressStatus, Int>().withDefault { 0 }
        val progress = activityItemSpaceProgress.firstOrNull { it.activityItemId == activityItemId }

        progress?.let {
            activityItemSpaceProgressStatusMap[it.status] = it.progressRange ?: 0
        }

        return activityItemSpaceProgressStatusMap
    }

    /**
     * When hideNotStarted is true, NOT_STARTED rows are skipped, so [NOT_STARTED, COMPLETED] gives
     * {COMPLETED=1}. When it is false, every row is counted.
     */
    fun getActivityItemSpaceProgressCounter(hideNotStarted: Boolean = false): Map<ActivityItemSpaceProgressStatus, Int> {
        val spaceStatus = mutableMapOf<ActivityItemSpaceProgressStatus, Int>().withDefault { 0 }

        activityItemSpaceProgress.forEach {
            if (hideNotStarted && it.status != ActivityItemSpaceProgressStatus.NOT_STARTED) {
                spaceStatus[it.status] = spaceStatus.getValue(it.status) + 1
            } else if (!hideNotStarted){
                spaceStatus[it.status] = spaceStatus.getValue(it.status) + 1
            }
        }

        return spaceStatus
    }

    /**
     * The result holds at most one entry, always with value 1, for the first matching row's
     * status. With no match it is empty.
     */
    fun getSingleActivityItemSpaceProgressCounter(activityItemId: Long): Map<ActivityItemSpaceProgressStatus, Int> {
        val activityItemSpaceProgressStatusMap = mutableMapOf<ActivityItemSpaceProgressStatus, Int>().withDefault { 0 }
        val progress = activityItemSpaceProgress.firstOrNull { it.activityItemId == activityItemId }

        progress?.let {
            activityItemSpaceProgressStatusMap[it.status] = (activityItemSpaceProgressStatusMap[it.status] ?: 0) + 1
        }

        return activityItemSpaceProgressStatusMap
    }

    fun getRFICounterMap(): Map<RFIStatus, Int> {
        val rfiStatusCount = mutableMapOf<RFIStatus, Int>().withDefault { 0 }

        RFIs.forEach { rfi ->
            rfiStatusCount[rfi.status] = rfiStatusCount.getValue(rfi.status) + 1
        }

        return rfiStatusCount
    }

    /**
     * A space with a parent is shown as "own name, parent name", for example "Kitchen, Floor 2".
     * Otherwise only its own name is shown.
     */
    fun getFullSpaceName(): String {
        return if (parent != null) {
            "${space.name}, ${parent.name}"
        } else {
            space.name
        }
    }

    /**
     * Returns the first progress row in list order whose activityItemId equals the argument, or
     * null when none matches.
     */
    fun getSpaceProgressByActivityItemId(activityItemId: Long?): ActivityItemSpaceProgress? {
        return activityItemSpaceProgress.find { it.activityItemId == activityItemId }
    }
}
