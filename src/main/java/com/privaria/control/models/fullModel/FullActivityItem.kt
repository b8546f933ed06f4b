/*
 * A Room result that combines an activity item with its parent activity and its per-space progress
 * rows. It turns them into a main-list row showing how many spaces are in each progress status.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.adapter.mainAdapter.MainAdapterActivityListItem
import com.privaria.control.models.enteties.ActivityCtrl
import com.privaria.control.models.enteties.ActivityItem
import com.privaria.control.models.enteties.ActivityItemSpaceProgress
import com.privaria.control.models.enteties.ActivityItemSpaceProgressStatus

data class FullActivityItem(
    @Embedded val activityItem: ActivityItem,
    @Relation(
        parentColumn = "activity_id",
        entityColumn = "id"
    )
    val activity: ActivityCtrl,
    @Relation(parentColumn = "id", entityColumn = "activity_item_id")
    val spaceProgresses: List<ActivityItemSpaceProgress>
) {
    /**
     * Builds the list row with the selection flag set to false and a map from status to count. A
     * status with no rows is left out of the map. The map keeps insertion order, so the adapter
     * sees statuses in the order COMPLETED, PENDING, STARTED, NOT_STARTED.
     */
    fun toActivityListItem(): MainAdapterActivityListItem {
        // Display order of the status counts
        val activitySortMap =
            listOf(
                ActivityItemSpaceProgressStatus.COMPLETED,
                ActivityItemSpaceProgressStatus.PENDING,
                ActivityItemSpaceProgressStatus.STARTED,
                ActivityItemSpaceProgressStatus.NOT_STARTED
            )
                .withIndex()
                .associate { it.value to it.index }
        // Example: statuses STARTED, COMPLETED, STARTED give the counts {STARTED=2, COMPLETED=1},
        // which sort to {COMPLETED=1, STARTED=2}. A status missing from the sort map would sort
        // last.
        return MainAdapterActivityListItem(
            activityItem.id,
            activityItem.name,
            false,
            activityItem.isPictureRequired,
            activityItem.isApprovalRequired,
            spaceProgresses
                .groupingBy { it.status!! }
                .eachCount()
                .filterKeys { it != null }
                .toList()
                .sortedBy { (key, _) ->
                    activitySortMap[key] ?: Int.MAX_VALUE
                }
                .toMap()
        )
    }
}
