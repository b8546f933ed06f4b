/*
 * Joins a Notification with its project and its sending user, and maps the result to a main-list
 * notification item. The caller supplies clientAction and actionName, which pass through
 * unchanged. The icon comes from the notification's linkable type, and the sent time is shown in
 * relative form.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.User
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterNotificationItem
import com.privaria.control.models.enteties.LinkableType
import com.privaria.control.models.enteties.Notification
import com.privaria.control.models.enteties.Project
import com.privaria.control.utils.DateUtils

data class FullNotification(
    @Embedded val notification: Notification,
    @Relation(parentColumn = "projectId", entityColumn = "id") val project: Project?,
    @Relation(parentColumn = "senderId", entityColumn = "id", entity = User::class) val user: FullUser?
) {
    /**
     * The avatar prefers the sender's own thumbnail and falls back to the sender's tenant
     * thumbnail. When there is no sender, or neither thumbnail is set, it is null.
     */
    fun fullNotificationToAdapterItem(clientAction : String?, actionName : String?) = MainAdapterNotificationItem(
        notification.id,
        notification.title.translatedName,
        notification.body.translatedName,
        user?.user?.thumbnail ?: user?.tenant?.thumbnail,
        getIconByType(notification.linkableType),
        project?.name,
        DateUtils.parseStringToXAgoFormat(notification.createdAt),
        notification.deliveryStatus,
        clientAction,
        actionName,
        notification.linkableId,
        notification.projectId
    )

    /**
     * A null linkable type yields 0, which is not a valid Android resource id. Because the when is
     * used as an expression, any new LinkableType value needs a branch here.
     */
    private fun getIconByType(linkableType: LinkableType?): Int {
        return linkableType?.let {
            when (it) {
                LinkableType.DEFECT -> R.drawable.ic_round_unselected_issue
                LinkableType.SPACE -> R.drawable.ic_round_unselected_checklist
                LinkableType.DAILY_LOG -> R.drawable.ic_round_unselected_daily_log
                LinkableType.RFI -> R.drawable.ic_round_unselected_rfi
                LinkableType.PLAN -> R.drawable.ic_round_unselected_plans
            }
        } ?: 0
    }
}
