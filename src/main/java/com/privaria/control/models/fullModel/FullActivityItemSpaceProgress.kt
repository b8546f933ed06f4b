/*
 * A Room result that joins one space-progress row with its activity, its activity item and its
 * space. It maps them to a row for the per-space list, with a percentage label and a background
 * drawable chosen by status.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterActivitySpaceListItem
import com.privaria.control.models.enteties.ActivityCtrl
import com.privaria.control.models.enteties.ActivityItem
import com.privaria.control.models.enteties.ActivityItemSpaceProgress
import com.privaria.control.models.enteties.ActivityItemSpaceProgressStatus
import com.privaria.control.models.enteties.Space

data class FullActivityItemSpaceProgress(
    @Embedded val activityItemSpaceProgress: ActivityItemSpaceProgress,
    @Relation(
        parentColumn = "activity_ctrl_version",
        entityColumn = "id"
    )
    val activity: ActivityCtrl,
    @Relation(
        parentColumn = "activity_item_id",
        entityColumn = "id"
    )
    val activityItem: ActivityItem,
    @Relation(parentColumn = "space_id", entityColumn = "id")
    val space: Space
) {
    /**
     * The name comes from the activity item, and the selection flag starts as false. progressRange
     * becomes a label, so 40 becomes "40%".
     */
    fun toActivitySpaceListItem(): MainAdapterActivitySpaceListItem {
        return MainAdapterActivitySpaceListItem(
            activityItemSpaceProgress.id,
            activityItem.name,
            false,
            activityItem.isPictureRequired,
            activityItem.isApprovalRequired,
            activityItemSpaceProgress.status,
            "${activityItemSpaceProgress.progressRange}%",
            getProgressColor(activityItemSpaceProgress.status),
            activityItemSpaceProgress.completedAt
        )
    }

    /**
     * Maps each of the four statuses to a rounded drawable resource. The when has no else branch,
     * so any new status constant needs its own case here.
     */
    private fun getProgressColor(status: ActivityItemSpaceProgressStatus): Int? {
        return when (status) {
            ActivityItemSpaceProgressStatus.NOT_STARTED -> R.drawable.shape_grey_17r
            ActivityItemSpaceProgressStatus.STARTED -> R.drawable.shape_turquoise_17r
            ActivityItemSpaceProgressStatus.PENDING -> R.drawable.shape_ocher_17r
            ActivityItemSpaceProgressStatus.COMPLETED -> R.drawable.shape_green_17r
        }
    }
}
