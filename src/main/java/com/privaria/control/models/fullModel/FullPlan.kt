/*
 * Wraps a Room query result: the Plan row is embedded, and each related row (folder, type, status,
 * owner, uploader, profession, project) is loaded by matching a plan column to that entity's id,
 * and comes back null when there is no match. The mapping methods flatten this graph into the list
 * items used by the main adapter. The list and space mappers both turn an allocation status into a
 * status badge through the shared getStatusParam extension.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterPlanBySpaceItem
import com.privaria.control.adapter.mainAdapter.MainAdapterPlanHistoryItem
import com.privaria.control.adapter.mainAdapter.MainAdapterPlanItem
import com.privaria.control.adapter.mainAdapter.MainAdapterPlanSelectionItem
import com.privaria.control.customviews.CTRLStatusView
import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.models.enteties.Folder
import com.privaria.control.models.enteties.Plan
import com.privaria.control.models.enteties.PlanAllocation
import com.privaria.control.models.enteties.PlanAllocationStatus
import com.privaria.control.models.enteties.PlanStatus
import com.privaria.control.models.enteties.PlanType
import com.privaria.control.models.enteties.Profession
import com.privaria.control.models.enteties.Project
import com.privaria.control.models.enteties.Tenant
import com.privaria.control.models.enteties.User
import com.privaria.control.utils.DateUtils
import com.quabevel.monkeytechcore.extensions.capitalizeWords

data class FullPlan(
    @Embedded val plan: Plan,
    @Relation(parentColumn = "templateFolderId", entityColumn = "id") val folder: Folder?,
    @Relation(parentColumn = "typeId", entityColumn = "id") val planType: PlanType?,
    @Relation(parentColumn = "statusId", entityColumn = "id") val planStatus: PlanStatus?,
    @Relation(parentColumn = "ownerId", entityColumn = "id") val owner: Tenant?,
    @Relation(parentColumn = "uploaderId", entityColumn = "id") val uploader: User?,
    @Relation(parentColumn = "professionId", entityColumn = "id") val profession: Profession?,
    @Relation(parentColumn = "subProjectId", entityColumn = "id") val project: Project?
)
{
    /**
     * The pending flag is true only if at least one allocation is PENDING, and a null list gives
     * false through the == true check. The badge comes from the first allocation only, so list
     * order decides it, and an empty or null list gives no badge.
     */
    fun toListAdapterItem(
        isLast: Boolean,
        isWithSep: Boolean = true,
        isWithMenu: Boolean = true,
        allocatedPlans: List<FullPlanAllocation>? = null,
        allocationsPendingCount: Int? = null
    ) =
        MainAdapterPlanItem(
            this@FullPlan.plan.id,
            this@FullPlan.plan.name,
            this@FullPlan.plan.description,
            this@FullPlan.plan.version,
            DateUtils.parseStringDateToUsDate(this@FullPlan.plan.createdAt),
            this@FullPlan.profession?.name?.translatedName,
            this@FullPlan.planStatus?.name?.translatedName,
            this@FullPlan.planStatus?.color,
            isLast,
            isWithSep,
            isWithMenu,
            allocatedPlans?.any { it.planAllocation.status == PlanAllocationStatus.PENDING } == true,
            allocatedPlans?.map { it.planAllocation.id },
            allocatedPlans?.firstOrNull()?.planAllocation?.status?.getStatusParam(),
            allocationsPendingCount
        )

    /**
     * The when has no else branch, so it must cover every PlanAllocationStatus value, and adding a
     * status means adding a branch here.
     */
    private fun PlanAllocationStatus.getStatusParam() = when(this) {
        // Pending and accepted badges take their label from the status's string resource, leave
        // the text argument null and pass false as the last flag.
        PlanAllocationStatus.PENDING -> CTRLStatusView.CustomStatusParam(
            R.drawable.shape_ocher3_17r,
            R.color.ocher1,
            null,
            this.strRes,
            false
        )
        PlanAllocationStatus.ACCEPTED -> CTRLStatusView.CustomStatusParam(
            R.drawable.shape_green3_17r,
            R.color.green1,
            null,
            this.strRes,
            false
        )
        // Rejected works the other way round: it shows the raw status string with capitalized
        // words as the label, passes no string resource and sets the last flag to true.
        PlanAllocationStatus.REJECTED -> CTRLStatusView.CustomStatusParam(
            R.drawable.shape_red2_17r,
            R.color.red,
            text = this.status.capitalizeWords(),
            null,
            true
        )
    }

    /**
     * The image is the first attachment whose mimeType does not contain "pdf", and a null mimeType
     * also counts as an image. For example, [png, pdf, null] gives the png as image and the pdf as
     * document, while [null, pdf] gives the null-type item as image. The three PDF fields repeat
     * the same search, so they always describe the same attachment.
     */
    fun toSpaceListAdapterItem(attachments: List<AttachmentsManager.AttachmentUrl>, planAllocated: PlanAllocation? = null) =
        MainAdapterPlanBySpaceItem(
            this@FullPlan.plan.id,
            this@FullPlan.plan.name,
            this@FullPlan.plan.description,
            this@FullPlan.plan.version,
            DateUtils.parseStringDateToUsDate(this@FullPlan.plan.createdAt),
            this@FullPlan.profession?.name?.translatedName,
            this@FullPlan.planStatus?.name?.translatedName,
            attachments.firstOrNull { it.mimeType?.contains("pdf") != true }?.url,
            planAllocated?.status,
            this@FullPlan.planType?.translatedName,
            this@FullPlan.owner?.name,
            this@FullPlan.owner?.thumbnail,
            attachments.firstOrNull { it.mimeType?.contains("pdf") == true }?.url,
            attachments.firstOrNull { it.mimeType?.contains("pdf") == true }?.name,
            attachments.firstOrNull { it.mimeType?.contains("pdf") == true }?.mimeType,
            planAllocated != null,
            planAllocated?.id,
            planAllocated?.status?.getStatusParam()
        )

    /**
     * Carries only id, name, profession and the converted creation date, and is returned as the
     * base item type.
     */
    fun toPlanSelection(): MainAdapterBaseItem =
        MainAdapterPlanSelectionItem(
            this@FullPlan.plan.id,
            this@FullPlan.plan.name,
            this@FullPlan.profession?.name?.translatedName,
            DateUtils.parseStringDateToUsDate(this@FullPlan.plan.createdAt)
        )

    /**
     * Unlike the other mappers, createdAt is passed through without DateUtils conversion. A null
     * pdfUrl leaves name, url and mimeType all null.
     */
    fun toPlanHistoryItem(pdfUrl: AttachmentsManager.AttachmentUrl?) =
        MainAdapterPlanHistoryItem(
            this@FullPlan.plan.id,
            this@FullPlan.planStatus?.name?.translatedName,
            pdfUrl?.name,
            pdfUrl?.url,
            pdfUrl?.mimeType,
            this@FullPlan.planStatus?.color,
            this@FullPlan.plan.createdAt
        )
}
