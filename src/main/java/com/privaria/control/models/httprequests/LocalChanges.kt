/*
 * Wraps one pending local change, a type string plus its field map, and turns it into a row for
 * the sync status list. toSyncStatusAdapterItem matches the type against SyncPushEntityType values
 * to choose a label and a drawable. It then builds a MainAdapterSyncStatusItem whose title appends
 * the map's id entry and whose status is always R.drawable.ic_sync_pending. The class is
 * Serializable, so a change can be handed on through Java serialization.
 */
package com.privaria.control.models.httprequests

import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterSyncStatusItem
import com.privaria.control.models.enteties.SyncPushEntityType
import java.io.Serializable

/**
 * The map values are typed Any?, so serializing only succeeds when every stored value is itself
 * serializable.
 */
data class LocalChanges(val type: String, val data : Map<String, Any?>) : Serializable {

    /**
     * Both title and imageRes are vals that every branch below assigns exactly once, so a new
     * branch must set both or it will not compile.
     */
    fun toSyncStatusAdapterItem() : MainAdapterSyncStatusItem{
        val title : String
        val imageRes: Int
        // Matching is exact string equality against each entry's type, and the first branch that
        // matches wins. Several types reuse one icon; for example, COMMENT shares the issue icon
        // with DEFECT.
        when (type) {
            SyncPushEntityType.DEFECT.type -> {
                title = "Issue"
                imageRes = R.drawable.ic_round_unselected_issue
            }
            SyncPushEntityType.COMMENT.type -> {
                title = "Comment"
                imageRes = R.drawable.ic_round_unselected_issue
            }
            SyncPushEntityType.DAILY_LOG.type -> {
                title = "Daily log"
                imageRes = R.drawable.ic_round_unselected_daily_log
            }
            SyncPushEntityType.CHECKLIST.type -> {
                title = "Checklist"
                imageRes = R.drawable.ic_round_unselected_checklist
            }
            SyncPushEntityType.LOG_RECORD.type -> {
                title = "Log record"
                imageRes = R.drawable.ic_round_unselected_daily_log
            }
            SyncPushEntityType.LOG_REVIEW.type -> {
                title = "Log review"
                imageRes = R.drawable.ic_round_unselected_daily_log
            }
            SyncPushEntityType.INSPECTION.type -> {
                title = "Inspection"
                imageRes = R.drawable.ic_round_unselected_checklist
            }
            SyncPushEntityType.DOCUMENTATION.type -> {
                title = "Documentation"
                imageRes = R.drawable.ic_round_unselected_gallery
            }
            SyncPushEntityType.CHECKLIST_ITEM.type -> {
                title = "Checklist item"
                imageRes = R.drawable.ic_round_unselected_checklist
            }
            SyncPushEntityType.ASSIGNED_CHECKS.type -> {
                title = "Assigned check"
                imageRes = R.drawable.ic_round_unselected_checklist
            }
            SyncPushEntityType.INSPECTION_ITEM.type -> {
                title = "Inspection item"
                imageRes = R.drawable.ic_round_unselected_checklist
            }
            SyncPushEntityType.PLAN_ALLOCATION.type -> {
                title = "Plan Allocation"
                imageRes = R.drawable.ic_round_unselected_plans
            }
            SyncPushEntityType.PLAN_SPACE.type -> {
                title = "Plan space"
                imageRes = R.drawable.ic_round_unselected_plans
            }
            SyncPushEntityType.RFI.type -> {
                title = "RFI"
                imageRes = R.drawable.ic_round_unselected_rfi
            }
            SyncPushEntityType.CHAT.type -> {
                title = "Chat"
                imageRes = R.drawable.ic_round_unselected_rfi
            }
            SyncPushEntityType.CHAT_MEMBERSHIP.type -> {
                title = "Chat membership"
                imageRes = R.drawable.ic_round_unselected_rfi
            }
            SyncPushEntityType.RFI_ASSIGNMENT.type -> {
                title = "RFI assignment"
                imageRes = R.drawable.ic_round_unselected_rfi
            }
            SyncPushEntityType.RFI_GROUP.type -> {
                title = "RFI group"
                imageRes = R.drawable.ic_round_unselected_rfi
            }
            SyncPushEntityType.ACTIVITY_ITEM_SPACE_PROGRESS.type -> {
                title = "Activity item space progress"
                imageRes = R.drawable.ic_round_unselected_activity
            }
            // ATTACHMENT gets an empty title and icon 0, the same result as an unknown type.
            SyncPushEntityType.ATTACHMENT.type -> {
                title = ""
                imageRes = 0

            }
            SyncPushEntityType.ATTACHMENT_OWNERSHIP.type -> {
                title = "Attachment"
                imageRes = R.drawable.ic_round_unselected_gallery

            }
            else -> {
                title = ""
                imageRes = 0
            }
        }

        // The title joins the label and the id: DAILY_LOG with id 42 gives "Daily log #42", a
        // missing id prints "null", and an empty label gives " #42".
        return MainAdapterSyncStatusItem(
            icon = imageRes,
            title = "$title #${data["id"]}",
            status = R.drawable.ic_sync_pending
        )
    }

}
