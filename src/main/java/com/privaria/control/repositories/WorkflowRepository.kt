package com.privaria.control.repositories

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterChecklistWorkflowItem
import com.privaria.control.adapter.mainAdapter.MainAdapterTabsItem
import com.privaria.control.adapter.mainAdapter.MainAdapterWorkflowInspection
import com.privaria.control.adapter.mainAdapter.PreSignedAttachmentRequest
import com.privaria.control.adapter.mainAdapter.WorkflowProgressData
import com.privaria.control.dao.AssignedInspectionDao
import com.privaria.control.dao.AttachmentOwnershipDao
import com.privaria.control.dao.DefectDao
import com.privaria.control.dao.InspectionDao
import com.privaria.control.dao.WorkflowDao
import com.privaria.control.features.filters.providers.abs.Filter
import com.privaria.control.features.quality.singleWorkflow.SingleWorkflowViewModel
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.InspectionItemStatus
import com.privaria.control.models.enteties.InspectionStatus
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.privaria.control.models.enteties.Workflow
import com.privaria.control.models.enteties.WorkflowInspectionAccess
import com.privaria.control.models.fullModel.FullInspection
import com.privaria.control.repositories.base.SyncableRepository
import com.privaria.control.utils.MTLogger
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Workflows are chains of inspections (their steps, in AssignedInspection sort order) on one space.
 * Feeds the workflow rows of the checklist lists and the single-workflow screen.
 */
@Singleton
class WorkflowRepository @Inject constructor(
    private val workflowDao: WorkflowDao,
    private val inspectionDao: InspectionDao,
    private val attachmentOwnershipDao: AttachmentOwnershipDao,
    private val assignedInspectionDao: AssignedInspectionDao,
    private val defectDao: DefectDao,
    private val workflowSettingRepository: WorkflowSettingRepository,
) : SyncableRepository<Workflow> {

    override suspend fun insertBulk(items: Array<Workflow>): List<Long> = workflowDao.insert(*items)

    override suspend fun insertReplace(item: Workflow): Long = workflowDao.insertOrReplace(item)

    override suspend fun deleteById(oldItemId: Long?) {
        // The row is loaded first, so a missing id or null does nothing.
        oldItemId?.let { workflowDao.getWorkflowById(it) }?.let { workflowDao.deleteById(it) }
    }

    /**
     * The inspections that are the workflow's steps, in step order; steps whose inspection is not
     * stored are skipped.
     */
    private suspend fun getWorkflowInspections(workflowId: Long): List<FullInspection> =
        assignedInspectionDao.getAssignedInspectionsByWorkflowId(workflowId)
            .sortedBy { it.sortIndex ?: Int.MAX_VALUE }
            .mapNotNull { it.inspectionId?.let { id -> inspectionDao.getFullInspectionById(id) } }

    /**
     * One row per workflow on the space, each with its steps' progress.
     * [filters] keeps the workflows whose status is among them (none or null keeps all); the DAO
     * query takes the excluded statuses, so each kept status is asked for with the other three
     * left out. [query] matches the workflow name. [featureFilters] apply to single inspections
     * only, so workflows pass them unchanged.
     */
    suspend fun getWorkflowsWithInspections(
        spaceId: Long,
        filters: List<EnumStatus>?,
        query: String?,
        featureFilters: List<Filter>?,
    ): List<MainAdapterBaseItem> {
        // Indexing others[0] to others[2] needs at least four InspectionStatus values; each query
        // excludes exactly three of them.
        val statuses = InspectionStatus.values().toList()
        // Filters that name no InspectionStatus keep no status, so the result is an empty list
        // rather than every workflow.
        val shown = if (filters.isNullOrEmpty()) statuses else statuses.filter { it in filters }
        // One query per kept status; a workflow returned by several queries appears once, and the
        // list is sorted newest first by createdAt.
        val workflows = shown.flatMap { status ->
            val others = statuses - status
            // A null query is passed on as an empty string.
            workflowDao.getWorkflowsBySpaceId(spaceId, others[0], others[1], others[2], query ?: "")
        }.distinctBy { it.id }.sortedByDescending { it.createdAt }
        MTLogger.s("getWorkflowsWithInspections: spaceId: $spaceId, shown: $shown, workflows: ${workflows.size}")

        // Each row reads its steps one inspection at a time, so the number of reads grows with
        // workflows times steps.
        return workflows.map { workflow ->
            MainAdapterChecklistWorkflowItem(
                id = workflow.id,
                workflowId = workflow.id,
                workflowTitle = workflow.name,
                progress = getWorkflowInspections(workflow.id).map {
                    // A step whose checklist is not stored shows an empty name.
                    WorkflowProgressData(
                        id = it.inspection.id,
                        name = it.checklist?.checklist?.title ?: "",
                        status = it.inspection.status
                    )
                },
                workflowStatus = workflow.status
            )
        }
    }

    /**
     * The single-workflow screen: tabs first, then for tab 2 the steps (open only to the tenant
     * they are assigned to) or for tab 3 the issues raised in the steps' inspections. Null for an
     * unknown workflow.
     */
    suspend fun getWorkflowsWithInspectionsById(
        workflowId: Long,
        selectedTab: Int,
        tenantId: Long,
    ): SingleWorkflowViewModel.SingleWorkflowData? {
        // The existence check comes first so an unknown id returns null before the full workflow
        // is read.
        workflowDao.getWorkflowById(workflowId) ?: return null
        val fullWorkflow = workflowDao.getFullWorkflowById(workflowId)
        // When the relation gives no setting, the setting is looked up among all settings by
        // workflowSettingId; if neither finds it, steps not assigned to the tenant get no access.
        val setting = fullWorkflow.workflowSetting
            ?: workflowSettingRepository.getAllWorkflowSettings().find { it.id == fullWorkflow.workflow.workflowSettingId }
        val inspections = getWorkflowInspections(workflowId)
        MTLogger.s("getWorkflowsWithInspectionsById: $workflowId, tab: $selectedTab, steps: ${inspections.size}")

        // The tabs row is the first item on both tabs.
        val items = mutableListOf<MainAdapterBaseItem>(
            MainAdapterTabsItem(selectedTab = selectedTab, tab1Text = "Checklists", tab2Text = "Issues")
        )

        // Any tab other than 2 shows issues, not only tab 3.
        if (selectedTab == 2) {
            items.addAll(inspections.mapIndexed { index, fullInspection ->
                val inspection = fullInspection.inspection
                val isAssignedToMe = inspection.assigneeId == tenantId
                // position and isLast follow step order; an item counts as checked once its status
                // is not PENDING, so 3 of 5 such items gives 3 of 5 checks.
                MainAdapterWorkflowInspection(
                    id = inspection.id,
                    inspectionName = fullInspection.checklist?.checklist?.title,
                    logo = fullInspection.user.tenant?.thumbnail,
                    userInitials = fullInspection.user.initials,
                    area = inspection.areaText,
                    position = index,
                    isLast = index == inspections.lastIndex,
                    status = inspection.status,
                    totalChecks = fullInspection.inspectionItems.size,
                    checksCompleted = fullInspection.inspectionItems.count { it.inspectionItem.status != InspectionItemStatus.PENDING },
                    isAssignedToMe = isAssignedToMe,
                    inspectionAccess = when {
                        // Assignment takes precedence over the setting, so the assignee can write
                        // even when the workflow is not public; others can only read, and only
                        // when the setting is public.
                        isAssignedToMe -> WorkflowInspectionAccess.WRITE
                        setting?.isPublic == true -> WorkflowInspectionAccess.READ
                        else -> WorkflowInspectionAccess.NO_ACCESS
                    }
                )
            })
        } else {
            // Issues raised on the step inspections themselves or on any of their items are read
            // in one query.
            val defects = defectDao.getDefectsByInspectionItemsAndInspections(
                inspections.map { it.inspection.id },
                inspections.flatMap { it.inspectionItems.map { item -> item.inspectionItem.id } }
            )
            items.addAll(defects.map { fullDefect ->
                // Attachments with a thumbnail ask for a thumbnail URL, and the rest ask for the
                // full file, as in the issues list.
                val attachments = attachmentOwnershipDao.getFullAttachmentsByOwnerTypeAndIds(OwnerType.DEFECT, listOf(fullDefect.defect.id))
                    .filterNotNull()
                    .map {
                        PreSignedAttachmentRequest(
                            imageUrl = it.getFilePath(),
                            context = if (it.attachment?.attachment?.hasThumbnail == true) PreSignedUrlContextType.THUMBNAILS
                            else PreSignedUrlContextType.ATTACHMENTS
                        )
                    }
                fullDefect.fullDefectToSearchAdapterItem(attachments, null)
            })
        }

        return SingleWorkflowViewModel.SingleWorkflowData(workflow = fullWorkflow, items = items)
    }
}
