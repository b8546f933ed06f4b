/*
 * Loads one plan allocation row from Room together with its plan, receiving group, sender,
 * receiver and receiving tenant, and maps the result into the two main-list adapter items. Room
 * fills each relation by matching a column of the embedded PlanAllocation to the related row's id.
 * The summary item draws on most relations, while the details item uses only the sender, note and
 * dates.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.Plan
import com.privaria.control.models.enteties.User
import com.privaria.control.adapter.mainAdapter.MainAdapterAllocatedPlanDetailsItem
import com.privaria.control.adapter.mainAdapter.MainAdapterAllocatedPlanItem
import com.privaria.control.models.enteties.Group
import com.privaria.control.models.enteties.PlanAllocation
import com.privaria.control.models.enteties.Tenant
import com.privaria.control.utils.DateUtils

/**
 * Each relation is nullable because Room leaves it null when no row matches. Where entity is
 * given, Room queries that table but builds the composed Full model.
 */
data class FullPlanAllocation(
    @Embedded val planAllocation: PlanAllocation,
    @Relation(parentColumn = "planId", entityColumn = "id", entity = Plan::class) val plan: FullPlan?,

    @Relation(parentColumn = "receiverGroupId", entityColumn = "id") val group: Group?,

    @Relation(parentColumn = "senderId", entityColumn = "id", entity = User::class) val sender: FullUser?,

    @Relation(parentColumn = "receiverId", entityColumn = "id", entity = User::class) val receiver: FullUser?,

    @Relation(parentColumn = "receiverTenantId", entityColumn = "id") val receiverTenant: Tenant?,
) {

    /**
     * The caller supplies the counter, the new flag and the attachment, since this model does not
     * load them. The receiver side prefers the receiver user's tenant logo and full name. It falls
     * back to receiverTenant when those are null, for example when an allocation goes to a tenant
     * with no receiver user.
     */
    fun toPlanAllocationAdapterItem(
        isChecked: Boolean = false,
        isExpanded: Boolean = false,
        allocatedCounter: Int,
        isNew: Boolean,
        pdf: FullAttachmentOwnership?,
    ): MainAdapterAllocatedPlanItem {
        return MainAdapterAllocatedPlanItem(
            id = this.planAllocation.id,
            planId = this.plan?.plan?.id,
            title = this.plan?.plan?.name,
            version = this.plan?.plan?.version,
            updateDate = DateUtils.parseStringDateToUsDate(this.plan?.plan?.createdAt ?: ""),
            companyDate = DateUtils.parseStringDateToUsDate(this.planAllocation.createdAt),
            classification = this.plan?.profession?.name?.translatedName,
            status = this.plan?.planStatus?.name?.translatedName,
            statusColor = this.plan?.planStatus?.color,
            logoFrom = this.sender?.tenant?.thumbnail,
            logoTo = this.receiver?.tenant?.thumbnail
                ?: this.receiverTenant?.thumbnail,
            nameFrom = this.sender?.fullName,
            nameTo = this.receiver?.fullName ?: this.receiverTenant?.name,
            pdf = pdf?.getFilePath(),
            pdfMimeType = pdf?.attachment?.attachment?.mimeType,
            allocatedCounter = allocatedCounter,
            note = this.planAllocation.note,
            isExpanded = isExpanded,
            isChecked = isChecked,
            isNew = isNew,
        )
    }

    /**
     * Builds one row for a details list. Unlike the summary item, companyDate keeps both the date
     * and the time, and isLast comes from the caller's position in that list.
     */
    fun toAllocatedPlanDetailsItem(isLast: Boolean): MainAdapterAllocatedPlanDetailsItem {
        return MainAdapterAllocatedPlanDetailsItem(
            id = this.planAllocation.id,
            updateDate = DateUtils.parseStringDateToUsDate(this.plan?.plan?.createdAt ?: ""),
            companyDate = DateUtils.parseStringDateToUsDateAndTime(
                this.planAllocation.createdAt
            ),
            logoFrom = this.sender?.tenant?.thumbnail,
            nameFrom = this.sender?.fullName,
            note = this.planAllocation.note,
            isLast = isLast
        )
    }
}
