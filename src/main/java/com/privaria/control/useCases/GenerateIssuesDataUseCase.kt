/*
 * Loads the records that the repositories report as unsynced: checklist items, their assigned
 * checks, inspections, inspection items and defects, plus the attachments and attachment
 * ownerships of those inspection items and defects. With these records it either decides whether a
 * backup is due or re-stamps every record with a new updatedAt and writes it back. Both public
 * methods load the same groups in the same order and merge the two attachment lists into one,
 * inspection-item attachments first. The backup flow takes all its timestamps from a single
 * TimeStringGenerator, so the written values are distinct and increase by one millisecond each.
 * Both methods return false on any exception.
 */
package com.privaria.control.useCases

import com.privaria.control.models.enteties.AssignedCheck
import com.privaria.control.models.enteties.ChecklistItem
import com.privaria.control.models.enteties.Inspection
import com.privaria.control.models.enteties.InspectionItem
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.models.enteties.ProjectTimestampType
import com.privaria.control.models.fullModel.FullAttachmentOwnership
import com.privaria.control.repositories.AssignedCheckRepository
import com.privaria.control.repositories.AttachmentOwnershipRepository
import com.privaria.control.repositories.AttachmentRepository
import com.privaria.control.repositories.ChecklistItemRepository
import com.privaria.control.repositories.DefectsRepository
import com.privaria.control.repositories.InspectionItemRepository
import com.privaria.control.repositories.InspectionRepository
import com.privaria.control.repositories.ProjectTimestampRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.DateUtils.getCurrentTimeString
import com.privaria.control.utils.DateUtils.isDateMoreThanAWeekOld
import com.privaria.control.utils.MTLogger

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The two suspend methods repeat the same repository queries independently, so neither depends on
 * the other having been called first.
 */
class GenerateIssuesDataUseCase @Inject constructor(
    private val inspectionItemRepository: InspectionItemRepository,
    private val inspectionRepository: InspectionRepository,
    private val defectsRepository: DefectsRepository,
    private val attachmentRepository: AttachmentRepository,
    private val attachmentOwnershipRepository: AttachmentOwnershipRepository,
    private val projectsRepository: ProjectsRepository,
    private val checklistItemRepository: ChecklistItemRepository,
    private val assignedCheckRepository: AssignedCheckRepository,
    private val projectTimestampRepository: ProjectTimestampRepository,
    @Named("BackgroundDispatcher") private val backgroundDispatcher: CoroutineDispatcher,
) {

    inner class TimeStringGenerator {
        /**
         * Read from the clock only once, when the generator is built. After that it moves on only
         * through getCurrentTimeString, so after N calls it is exactly N ms past the start,
         * however much real time has passed.
         */
        private var currentTimeInMillis: Long = System.currentTimeMillis()

        /**
         * The 'Z' is a literal character in the pattern, so the string is only true UTC because
         * timeZone is set to UTC on the next line. Locale.US keeps the digits ASCII whatever the
         * device locale is.
         */
        private val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        /**
         * Formats before incrementing, so the first call returns the construction instant. A
         * generator built at T returns T, then T+1 ms, then T+2 ms.
         */
        fun getCurrentTimeString(): String {
            val timeString = format.format(Date(currentTimeInMillis))
            currentTimeInMillis += 1L // Добавляем 1 миллисекунду к времени для каждой новой записи
            return timeString
        }
    }

    /**
     * Returns true as soon as any loaded record has a createdAt or updatedAt for which
     * isDateMoreThanAWeekOld reports true. It returns false when every list is empty or nothing
     * matches.
     */
    suspend fun checkIfBackupNeeded(): Boolean {
        try {

            MTLogger.c("backupFlow", "Backup flow starts")

            // The !! throws if the repository returns null. The catch below turns that into false.
            val checklistItems =
                checklistItemRepository.getUnSyncedChecklistItems()!!
            // Assigned checks are selected by the ids of the unsynced checklist items, not by any
            // sync state of their own.
            val assignedChecks = assignedCheckRepository
                .getAssignedChecksByChecklistItemIds(checklistIds = checklistItems.map { it.id })
            val inspections =
                inspectionRepository.getUnSyncedInspections()
            val inspectionItems =
                inspectionItemRepository.getUnSyncedInspectionItems()!!
            val defects =
                defectsRepository.getUnSyncedInspectionItemDefects()


            val inspectionsItemIds = inspectionItems.map { it.id }
            val defectIds = defects.map { it.id }

            // Attachments are looked up by owner type and owner id, so only those attached to the
            // unsynced inspection items and defects are considered.
            val inspectionsItemAttachments = attachmentOwnershipRepository
                .getFullAttachmentsByOwnerTypeAndIds(
                    ownerType = OwnerType.INSPECTION_ITEM,
                    ids = inspectionsItemIds
                )
            val defectsAttachments = attachmentOwnershipRepository
                .getFullAttachmentsByOwnerTypeAndIds(
                    ownerType = OwnerType.DEFECT,
                    ids = defectIds
                )

            val mergedListOfAttachmentsWithOwnership = mutableListOf<FullAttachmentOwnership>()

            mergedListOfAttachmentsWithOwnership.addAll(inspectionsItemAttachments)
            mergedListOfAttachmentsWithOwnership.addAll(defectsAttachments)

            // Each FullAttachmentOwnership is split into its attachment and its ownership. The
            // attachment side is nullable and wraps a further attachment field, which is why the
            // check below uses safe calls.
            val attachments = mergedListOfAttachmentsWithOwnership.map { it.attachment }
            val attachmentOwnerships =
                mergedListOfAttachmentsWithOwnership.map { it.attachmentOwnership }

            // Check if each entity was updated more than a week ago
            if (checklistItems.any {
                    // All queries have already run before the first test. The tests short-circuit
                    // in the order checklist items, assigned checks, inspections, inspection
                    // items, defects, attachments, ownerships. A single old date in any group is
                    // enough.
                    isDateMoreThanAWeekOld(it.createdAt) ||
                            isDateMoreThanAWeekOld(it.updatedAt)
                }
            ) return true
            if (assignedChecks.any {
                    isDateMoreThanAWeekOld(it.createdAt) ||
                            isDateMoreThanAWeekOld(it.updatedAt)
                }
            ) return true
            if (inspections.any {
                    isDateMoreThanAWeekOld(it.createdAt) ||
                            isDateMoreThanAWeekOld(it.updatedAt)
                }
            ) return true
            if (inspectionItems.any {
                    isDateMoreThanAWeekOld(it.createdAt) ||
                            isDateMoreThanAWeekOld(it.updatedAt)
                }
            ) return true
            if (defects.any {
                    isDateMoreThanAWeekOld(it.createdAt) ||
                            isDateMoreThanAWeekOld(it.updatedAt)
                }
            ) return true
            if (attachments.any {
                    // A missing attachment or a null date is tested with
                    // DateUtils.getCurrentTimeString() instead, so such a record is judged by the
                    // current time and not by a stored date.
                    isDateMoreThanAWeekOld(it?.attachment?.createdAt ?: getCurrentTimeString()) ||
                            isDateMoreThanAWeekOld(
                                it?.attachment?.updatedAt ?: getCurrentTimeString()
                            )
                }
            ) return true
            if (attachmentOwnerships.any {
                    isDateMoreThanAWeekOld(it.createdAt) ||
                            isDateMoreThanAWeekOld(it.updatedAt)
                }
            ) return true

            return false
        } catch (exception: Exception) {
            // A failed query or a null from the !! lookups reads the same as "no backup needed".
            return false
        }

    }

    /**
     * Reloads the same record groups, logs them, gives each a new updatedAt from one generator and
     * writes them back. It returns true only if every update call completes without throwing.
     */
    suspend fun startInspectionItemBackupFlow(): Boolean {
        return try {
            MTLogger.c("backupFlow", "Backup flow starts")

            // retrieve objects
            val checklistItems =
                checklistItemRepository.getUnSyncedChecklistItems()!!
            // Uses the same selection rule as in checkIfBackupNeeded, so both methods work on the
            // same assigned checks.
            val assignedChecks = assignedCheckRepository
                .getAssignedChecksByChecklistItemIds(checklistIds = checklistItems.map { it.id })
            val inspections =
                inspectionRepository.getUnSyncedInspections()
            val inspectionItems =
                inspectionItemRepository.getUnSyncedInspectionItems()!!
            val defects =
                defectsRepository.getUnSyncedInspectionItemDefects()


            val inspectionsItemIds = inspectionItems.map { it.id }
            val defectIds = defects.map { it.id }

            val inspectionsItemAttachments = attachmentOwnershipRepository
                .getFullAttachmentsByOwnerTypeAndIds(
                    ownerType = OwnerType.INSPECTION_ITEM,
                    ids = inspectionsItemIds
                )
            val defectsAttachments = attachmentOwnershipRepository
                .getFullAttachmentsByOwnerTypeAndIds(
                    ownerType = OwnerType.DEFECT,
                    ids = defectIds
                )

            // The merge order, inspection-item attachments before defect attachments, decides
            // which attachments receive the earlier timestamps further down.
            val mergedListOfAttachmentsWithOwnership = mutableListOf<FullAttachmentOwnership>()

            mergedListOfAttachmentsWithOwnership.addAll(inspectionsItemAttachments)
            mergedListOfAttachmentsWithOwnership.addAll(defectsAttachments)

            val attachments = mergedListOfAttachmentsWithOwnership.map { it.attachment }
            val attachmentOwnerships =
                mergedListOfAttachmentsWithOwnership.map { it.attachmentOwnership }


            //----LOG----------------------------------------------
            MTLogger.c("backupFlow", "-------------- inspection items backup items start  --------------")

            // The state before stamping is logged group by group, with indexes counted within each
            // group.
            checklistItems.forEachIndexed { index, checklistItem ->
                MTLogger.c("backupFlow", "ChecklistItem #$index - $checklistItem")
            }

            assignedChecks.forEachIndexed { index, assignedCheck ->
                MTLogger.c("backupFlow", "assignedCheck #$index - $assignedCheck")
            }

            inspections.forEachIndexed { index, inspection ->
                MTLogger.c("backupFlow", "Inspection #$index - $inspection")
            }
            inspectionItems.forEachIndexed { index, inspectionItem ->
                MTLogger.c("backupFlow", "inspectionItem #$index - $inspectionItem")
            }

            defects.forEachIndexed { index, defect ->
                MTLogger.c("backupFlow", "defect #$index - $defect")
            }

            attachments.forEachIndexed { index, attachmentOwnership ->
                MTLogger.c("backupFlow", "attachment #$index - $attachmentOwnership")
            }

            attachmentOwnerships.forEachIndexed { index, attachmentOwnership ->
                MTLogger.c("backupFlow", "attachmentOwnership #$index - $attachmentOwnership")
            }

            MTLogger.c("backupFlow", "-------------- inspection items backup items finish --------------")
            //----LOG----------------------------------------------

            val currentProjectId = projectsRepository.getCurrentProjectId()
            // The SYNC_PULL timestamp of the current project is only written to the log here and
            // plays no part in the new values.
            val projectTimestamp = projectTimestampRepository.getTimestampByProjectId(
                projectId = currentProjectId,
                type = ProjectTimestampType.SYNC_PULL
            )

            // One generator for all records, so each updatedAt is unique and increasing
            val timeStringGenerator = TimeStringGenerator()

            // LOGS
            MTLogger.c(
                "backupFlow",
                "last valid sync pull timestamp: ${DateUtils.timestampToString(projectTimestamp)}"
            )
            // This log line uses up the generator's first value. With the generator built at T,
            // the log shows T and the first checklist item gets T+1 ms.
            MTLogger.c(
                "backupFlow",
                "new updated timestamp start at: ${timeStringGenerator.getCurrentTimeString()}"
            )

            // Timestamps are handed out in the order of these map calls. For example, with two
            // checklist items and one assigned check from start T, the items get T+1 and T+2, the
            // check gets T+3, and inspections continue from T+4.
            val updatedChecklistItems: List<ChecklistItem> = checklistItems.map {
                it.copy(updatedAt = timeStringGenerator.getCurrentTimeString())
            }
            val updatedAssignedChecks: List<AssignedCheck> =
                assignedChecks.map { it.copy(updatedAt = timeStringGenerator.getCurrentTimeString()) }
            // copy keeps every other field of the record and replaces only updatedAt.
            val updatedInspections: List<Inspection> = inspections.map { it.copy(updatedAt = timeStringGenerator.getCurrentTimeString()) }
            val updatedInspectionItems: List<InspectionItem> = inspectionItems.map {
                it.copy(updatedAt = timeStringGenerator.getCurrentTimeString())
            }

            val updatedDefects = defects.map {
                it.copy(updatedAt = timeStringGenerator.getCurrentTimeString())
            }

            // mapNotNull drops entries whose nested attachment is null. Because the safe call
            // skips evaluating the copy arguments, a dropped entry takes no timestamp and leaves
            // no gap in the sequence.
            val updatedAttachments = attachments.mapNotNull {
                it?.attachment?.copy(updatedAt = timeStringGenerator.getCurrentTimeString())
            }

            // Ownerships are stamped after all attachments, so every ownership's updatedAt is
            // later than every attachment's in this run.
            val updatedOwnerships = attachmentOwnerships.map {
                it.copy(updatedAt = timeStringGenerator.getCurrentTimeString())
            }

            //----LOG----------------------------------------------
            MTLogger.c("backupFlow", "-------------- updated inspection items backup items start  --------------")

            // The stamped copies are logged in the same layout as the originals, so the two logs
            // can be compared entry by entry.
            updatedChecklistItems.forEachIndexed { index, checklistItem ->
                MTLogger.c("backupFlow", "ChecklistItem #$index - $checklistItem")
            }

            updatedAssignedChecks.forEachIndexed { index, assignedCheck ->
                MTLogger.c("backupFlow", "assignedCheck #$index - $assignedCheck")
            }

            updatedInspections.forEachIndexed { index, inspection ->
                MTLogger.c("backupFlow", "Inspection #$index - $inspection")
            }
            updatedInspectionItems.forEachIndexed { index, inspectionItem ->
                MTLogger.c("backupFlow", "inspectionItem #$index - $inspectionItem")
            }

            updatedDefects.forEachIndexed { index, defect ->
                MTLogger.c("backupFlow", "defect #$index - $defect")
            }

            updatedAttachments.forEachIndexed { index, attachmentOwnership ->
                MTLogger.c("backupFlow", "attachment #$index - $attachmentOwnership")
            }

            updatedOwnerships.forEachIndexed { index, attachmentOwnership ->
                MTLogger.c("backupFlow", "attachmentOwnership #$index - $attachmentOwnership")
            }

            MTLogger.c("backupFlow", "-------------- updated inspection items backup items finish --------------")
            //----LOG----------------------------------------------

            checklistItemRepository.updateChecklistItem(*updatedChecklistItems.toTypedArray())
            // This update and updateAttachmentOwnership take the array itself, while the other
            // updates are called with the spread operator.
            assignedCheckRepository.updateAssignCheck(updatedAssignedChecks.toTypedArray())
            inspectionRepository.updateInspection(*updatedInspections.toTypedArray())
            inspectionItemRepository.updateInspectionItem(*updatedInspectionItems.toTypedArray())
            defectsRepository.updateDefect(*updatedDefects.toTypedArray())
            // Only attachments that survived mapNotNull are written, so an entry with a null
            // nested attachment gets no new updatedAt.
            attachmentRepository.updateAttachment(*updatedAttachments.toTypedArray())
            attachmentOwnershipRepository.updateAttachmentOwnership(updatedOwnerships.toTypedArray())

            // Reached only after all seven update calls return.
            true
        } catch (e: Exception) {
            // The updates run one after another, and this method does not undo the ones that
            // finished before a failure.
            false
        }
    }
}
