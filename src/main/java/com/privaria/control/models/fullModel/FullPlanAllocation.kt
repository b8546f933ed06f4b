package com.privaria.control.models.fullModel

import com.privaria.control.adapter.mainAdapter.MainAdapterAllocatedPlanDetailsItem
import com.privaria.control.adapter.mainAdapter.MainAdapterAllocatedPlanItem
import com.privaria.control.models.enteties.Group
import com.privaria.control.models.enteties.PlanAllocation
import com.privaria.control.models.enteties.Tenant
import com.privaria.control.utils.DateUtils

/**
 * Joins an allocation row with its related records; every related record is nullable, so each
 * mapping falls back field by field instead of failing on a missing join.
 */
data class FullPlanAllocation(
    val planAllocation: PlanAllocation,
    val plan: FullPlan?,

    val group: Group?,

    val sender: FullUser?,

    val receiver: FullUser?,

    val receiverTenant: Tenant?,
) {

    /**
     * Selection, expansion, the counter, the new flag and the PDF attachment are supplied by the
     * caller because they live outside the allocation record.
     */
    fun toPlanAllocationAdapterItem(
        isChecked: Boolean = false,
        isExpanded: Boolean = false,
        allocatedCounter: Int,
        isNew: Boolean,
        pdf: FullAttachmentOwnership?,
    ): MainAdapterAllocatedPlanItem {
        // The receiver's thumbnail and name come from the receiver user first, then from
        // receiverTenant, so an allocation sent to a tenant with no user still shows who received
        // it.
        return MainAdapterAllocatedPlanItem(
            id = this.planAllocation.id,
            planId = this.plan?.plan?.id,
            planName = this.plan?.plan?.name,
            planVersion = this.plan?.plan?.version,
            originTime = DateUtils.parseStringDateToUsDate(this.plan?.plan?.createdAt ?: ""),
            allocationTime = DateUtils.parseStringDateToUsDate(this.planAllocation.createdAt),
            profession = this.plan?.profession?.name?.translatedName,
            planStatus = this.plan?.planStatus?.name?.translatedName,
            badgeColor = this.plan?.planStatus?.color,
            senderThumbnail = this.sender?.tenant?.thumbnail,
            receiverThumbnail = this.receiver?.tenant?.thumbnail
                ?: this.receiverTenant?.thumbnail,
            senderName = this.sender?.fullName,
            receiverName = this.receiver?.fullName ?: this.receiverTenant?.name,
            thumbnailUrl = pdf?.filePath,
            thumbnailType = pdf?.attachment?.attachment?.mimeType,
            allocatedCounter = allocatedCounter,
            comment = this.planAllocation.note,
            isAllocationExpand = isExpanded,
            isAllocationSelected = isChecked,
            isAllocationNew = isNew,
        )
    }

    /**
     * Detail rows use date and time for the allocation but date only for the plan's origin; only
     * the last row starts expanded.
     */
    fun toAllocatedPlanDetailsItem(isLast: Boolean): MainAdapterAllocatedPlanDetailsItem {
        return MainAdapterAllocatedPlanDetailsItem(
            id = this.planAllocation.id,
            planOriginTime = DateUtils.parseStringDateToUsDate(this.plan?.plan?.createdAt ?: ""),
            allocationDateTime = DateUtils.parseStringDateToUsDateAndTime(
                this.planAllocation.createdAt
            ),
            senderThumbnail = this.sender?.tenant?.thumbnail,
            senderName = this.sender?.fullName,
            comment = this.planAllocation.note,
            isAllocationExpand = isLast
        )
    }
}
