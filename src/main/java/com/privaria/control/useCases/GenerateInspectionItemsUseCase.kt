/*
 * Creates pending inspection items from the checks assigned to a checklist, and creates an
 * inspection for a daily log when none is associated with it yet. generateInspectionForDailyLog
 * returns an already associated inspection's id if one exists. Otherwise it saves a new pending
 * inspection built from the daily log and its template and, when that template names a checklist,
 * passes the new id to generateInspectionItems. That method loads the checklist's assigned checks
 * and inserts one item for each checklist item that exists and has no inspectionId. It collects
 * the ids of successful inserts, and failed inserts are dropped without stopping the loop.
 */
package com.privaria.control.useCases

import com.privaria.control.models.enteties.AssociatedType
import com.privaria.control.models.enteties.ChecklistItem
import com.privaria.control.models.enteties.Inspection
import com.privaria.control.models.enteties.InspectionItem
import com.privaria.control.models.enteties.InspectionItemStatus
import com.privaria.control.models.enteties.InspectionStatus
import com.privaria.control.models.fullModel.FullAssignedCheck
import com.privaria.control.repositories.AssignedCheckRepository
import com.privaria.control.repositories.ChecklistItemRepository
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.DailyLogRepository
import com.privaria.control.repositories.InspectionItemRepository
import com.privaria.control.repositories.InspectionRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.MTResponse
import com.quabevel.monkeytechcore.models.ResponseError
import com.quabevel.monkeytechcore.models.ResponseSuccess
import com.quabevel.monkeytechcore.models.ResponseTimeoutError
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher

/***
 * Use case to generate inspection items from a checklist for a given inspection.
 */
class GenerateInspectionItemsUseCase
@Inject
constructor(
    private val dailyLogRepository: DailyLogRepository,
    private val inspectionRepository: InspectionRepository,
    private val assignedCheckRepository: AssignedCheckRepository,
    private val checklistItemRepository: ChecklistItemRepository,
    private val inspectionItemRepository: InspectionItemRepository,
    private val projectsRepository: ProjectsRepository,
    private val currentUserRepository: CurrentUserRepository,
    @Named("BackgroundDispatcher") private val backgroundDispatcher: CoroutineDispatcher,
) {
    /***
     * Generates inspection items from the assigned checks of the checklist and associates them with the inspection
     * @param inspectionId The ID of the inspection to generate items for.
     * @param checklistId The ID of the checklist to retrieve items from.
     */
    suspend fun generateInspectionItems(
        inspectionId: Long,
        checklistId: Long,
    ): MTResponse<List<Long>> {
        MTLogger.s(
            "generateInspectionItems starts: inspectionId: $inspectionId checklistId: $checklistId",
        )
        // The !! throws a NullPointerException when no inspection has this id; within this class
        // the id always comes from a successful insertInspection.
        val inspection = inspectionRepository.getInspectionById(inspectionId)!!

        val assignedChecks =
            assignedCheckRepository.getFullAssignedChecksByChecklistId(checklistId)
        MTLogger.s("assignedChecks size: ${assignedChecks.size}")

        // Only inserts that succeed with non-null data add an id, so 3 checks with 1 failed insert
        // give a list of 2 ids.
        val inspectionItemIds = mutableListOf<Long>()
        assignedChecks.forEach { assignedCheck: FullAssignedCheck ->
            val checklistItemId = assignedCheck.checklistItem?.checklistItem?.id ?: -1L

            // A check without a nested checklist item falls back to -1L; if that lookup returns
            // null, the check is skipped like any unknown id.
            val checklistItem = checklistItemRepository.getChecklistItemById(checklistItemId)
            MTLogger.s("checklistItem: $checklistItem")
            // Checklist items that already carry an inspectionId are skipped, so they get no new
            // inspection item.
            if (checklistItem != null && checklistItem.inspectionId == null) {
                val inspectionItem = createInspectionItemFromChecklistItem(inspection, checklistItem)

                val result = inspectionItemRepository.insertInspectionItem(inspectionItem)
                if (result is ResponseSuccess) {
                    result.data?.let { inspectionItemIds.add(it) }
                }
            }
        }
        MTLogger.s("generateInspectionItems success: ${inspectionItemIds.size}")
        // Returns ResponseSuccess in every case, including an empty list when no checks matched or
        // every insert failed.
        return ResponseSuccess(inspectionItemIds.toList())
    }

    private fun createInspectionItemFromChecklistItem(
        inspection: Inspection,
        checklistItem: ChecklistItem,
    ): InspectionItem {
        val currentTime = DateUtils.getCurrentTimeString()
        // id 0 lets the repository assign the key; items start PENDING with empty meta and description,
        // and createdAt equals updatedAt.
        return InspectionItem(
            id = 0L,
            status = InspectionItemStatus.PENDING,
            statusUpdatedAt = null,
            meta = mapOf(),
            description = "",
            inspectionId = inspection.id,
            checklistItemId = checklistItem.id,
            createdAt = currentTime,
            updatedAt = currentTime,
        )
    }

    // Returns the daily log's inspection id, whether existing or newly saved, or null when saving
    // the inspection fails. The !! throws when the daily log id is unknown.
    suspend fun generateInspectionForDailyLog(dailyLogId: Long): Long? {
        val fullDailyLog = dailyLogRepository.getFullDailyLogById(dailyLogId)!!

        // A daily log without a project is looked up with -1L as the project id.
        val projectId = fullDailyLog.dailyLog.projectId ?: -1L
        val associatedElement =
            inspectionRepository.getAssociatedObject(
                dailyLogId,
                AssociatedType.DAILY_LOG,
                projectId,
            )
        // An associated inspection is returned as is; no inspection is inserted and no items are
        // generated.
        if (associatedElement != null) {
            return associatedElement.inspection.id
        }

        val currentTime = DateUtils.getCurrentTimeString()
        val checklistId = fullDailyLog.logTemplate?.logTemplate?.checklistId
        // The same currentTime is passed three times, so these timestamps match. Template-derived
        // arguments are null when the daily log has no template.
        val inspection =
            Inspection(
                -1L,
                InspectionStatus.PENDING,
                currentTime,
                fullDailyLog.dailyLog.id,
                AssociatedType.DAILY_LOG,
                checklistId,
                fullDailyLog.dailyLog.projectId,
                fullDailyLog.logTemplate?.logTemplate?.ownerId,
                fullDailyLog.logTemplate?.reporter?.tenant?.id,
                null,
                null,
                currentTime,
                currentTime,
            )
        // On a failed insert the method returns null before any items are generated.
        val inspectionResult = inspectionRepository.insertInspection(inspection)
        if (inspectionResult !is ResponseSuccess) {
            MTLogger.s("generateInspectionForDailyLog - failed to save Inspection")
            return null
        }
        val inspectionId = inspectionResult.data
        MTLogger.s("generateInspectionForDailyLog - saveInspection done - inspectionId: $inspectionId")
        // Without a checklist no items are generated and the saved inspection id is returned.
        if (inspectionId != null && checklistId == null) {
            return inspectionId
        }
        // generateInspectionItems returns ResponseSuccess in every case, so this branch returns
        // inspectionId even when no items were created.
        if (inspectionId != null && checklistId != null) {
            val response = generateInspectionItems(inspectionId, checklistId)
            if (response is ResponseSuccess) {
                MTLogger.s("generateInspectionForDailyLog - assignChecklistToInspection success")
                return inspectionId
            } else if (response is ResponseError) {
                MTLogger.s("generateInspectionForDailyLog - assignChecklistToInspection error")
            } else if (response is ResponseTimeoutError) {
                MTLogger.s("generateInspectionForDailyLog - assignChecklistToInspection timeout")
            }
        }
        // Reached when the insert succeeded but returned null data.
        return null
    }
}
