/*
 * Finds the local records that are not yet synced and either decides whether a backup is due or
 * restamps their update times. The records are checklist items, the assigned checks tied to them,
 * inspections, inspection items, defects, and the attachments owned by those inspection items and
 * defects. checkIfBackupNeeded returns true once any gathered record has a createdAt or updatedAt
 * that DateUtils treats as more than a week old. startInspectionItemBackupFlow gathers the same
 * set and logs it. It then gives every record a fresh updatedAt from one TimeStringGenerator, logs
 * the new values and writes them back through the repositories. Both methods catch every exception
 * and return false.
 */
package com.privaria.control.useCases

import com.privaria.control.models.enteties.AssignedCheck
import com.privaria.control.models.enteties.AttachmentOwnership
import com.privaria.control.models.enteties.ChecklistItem
import com.privaria.control.models.enteties.Inspection
import com.privaria.control.models.enteties.InspectionItem
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.models.enteties.ProjectTimestampType
import com.privaria.control.models.fullModel.FullAttachment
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
import com.privaria.control.utils.MTLogger

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds no state between calls, so each method queries the repositories again and sees whatever is
 * unsynced at the moment it runs.
 */
class BackupDataUseCase @Inject constructor(
    private val inspectionItemRepository: InspectionItemRepository,
    private val inspectionRepository: InspectionRepository,
    private val defectsRepository: DefectsRepository,
    private val attachmentRepository: AttachmentRepository,
    private val attachmentOwnershipRepository: AttachmentOwnershipRepository,
    private val projectsRepository: ProjectsRepository,
    private val checklistItemRepository: ChecklistItemRepository,
    private val assignedCheckRepository: AssignedCheckRepository,
    private val projectTimestampRepository: ProjectTimestampRepository,
    @Named("BackgroundDispatcher")
    private val backgroundDispatcher: CoroutineDispatcher,
) {
    /**
     * Runs the same queries as startInspectionItemBackupFlow, so a change to what counts as
     * unsynced must be made in both. It returns true on the first record found old enough. It
     * returns false when nothing qualifies or when any step throws, and the caller cannot tell
     * these two cases apart.
     */
    suspend fun checkIfBackupNeeded(): Boolean {
        try {
            MTLogger.c("backupFlow", "Backup flow starts")
            val checklistItems: List<ChecklistItem> =
                checklistItemRepository.getUnSyncedChecklistItems()!!
            // Assigned checks are looked up only by the ids of unsynced checklist items, so checks
            // whose checklist item is already synced are never considered.
            val assignedChecks: List<AssignedCheck> =
                assignedCheckRepository.getAssignedChecksByChecklistItemIds(
                    checklistIds = checklistItems.map { it.id }
                )
            val inspections: List<Inspection> = inspectionRepository.getUnSyncedInspections()
            val inspectionItems: List<InspectionItem> =
                inspectionItemRepository.getUnSyncedInspectionItems()!!
            val defects = defectsRepository.getUnSyncedInspectionItemDefects()
            // Combines two lookups, attachments owned by the unsynced inspection items first and
            // then those owned by the unsynced defects. For example, two inspection items with one
            // attachment each and a defect with three attachments give five entries.
            val fullAttachmentsInfo: MutableList<FullAttachmentOwnership> = mutableListOf()
            fullAttachmentsInfo.addAll(
                elements = attachmentOwnershipRepository.getFullAttachmentsByOwnerTypeAndIds(
                    ownerType = OwnerType.INSPECTION_ITEM,
                    ids = inspectionItems.map { it.id }
                )
            )
            fullAttachmentsInfo.addAll(
                elements = attachmentOwnershipRepository.getFullAttachmentsByOwnerTypeAndIds(
                    ownerType = OwnerType.DEFECT,
                    ids = defects.map { it.id }
                )
            )
            // These two lists come from the same pairs, so index i in both refers to the same
            // ownership entry.
            val fullAttachments: List<FullAttachment?> =
                fullAttachmentsInfo.map { it.attachment }
            val attachmentOwnerships: List<AttachmentOwnership> =
                fullAttachmentsInfo.map { it.attachmentOwnership }

            // Each record type is checked in turn, and the method stops at the first match. Both
            // createdAt and updatedAt are tested, so a record created long ago still counts even
            // if it was edited yesterday.
            if (checklistItems.any {
                    DateUtils.isDateMoreThanAWeekOld(date = it.createdAt) ||
                            DateUtils.isDateMoreThanAWeekOld(date = it.updatedAt)
                }) return true
            if (assignedChecks.any {
                    DateUtils.isDateMoreThanAWeekOld(date = it.createdAt) ||
                            DateUtils.isDateMoreThanAWeekOld(date = it.updatedAt)
                }) return true
            if (inspections.any {
                    DateUtils.isDateMoreThanAWeekOld(date = it.createdAt) ||
                            DateUtils.isDateMoreThanAWeekOld(date = it.updatedAt)
                }) return true
            if (inspectionItems.any {
                    DateUtils.isDateMoreThanAWeekOld(date = it.createdAt) ||
                            DateUtils.isDateMoreThanAWeekOld(date = it.updatedAt)
                }) return true

            if (defects.any {
                    DateUtils.isDateMoreThanAWeekOld(date = it.createdAt) ||
                            DateUtils.isDateMoreThanAWeekOld(date = it.updatedAt)
                }) return true

            // When the FullAttachment or its inner attachment is null, the current time string is
            // used instead. The entry is then judged as if it were just created, rather than
            // throwing.
            if (fullAttachments.any {
                    DateUtils.isDateMoreThanAWeekOld(
                        date = it?.attachment?.createdAt ?: DateUtils.getCurrentTimeString()
                    ) ||
                            DateUtils.isDateMoreThanAWeekOld(
                                date = it?.attachment?.updatedAt ?: DateUtils.getCurrentTimeString()
                            )
                }) return true

            if (attachmentOwnerships.any {
                    DateUtils.isDateMoreThanAWeekOld(date = it.createdAt) ||
                            DateUtils.isDateMoreThanAWeekOld(date = it.updatedAt)
                }) return true

            // Reached when every list is empty or no record passes a date test.
            return false
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Returns true only after all seven update calls finish. They run as separate calls in
     * sequence, so an exception part-way returns false and leaves the earlier updates applied.
     */
    suspend fun startInspectionItemBackupFlow(): Boolean {
        try {
            MTLogger.c("backupFlow", "Backup flow starts")
            val checklistItems: List<ChecklistItem> =
                checklistItemRepository.getUnSyncedChecklistItems()!!
            val assignedChecks: List<AssignedCheck> =
                assignedCheckRepository.getAssignedChecksByChecklistItemIds(
                    checklistIds = checklistItems.map { it.id }
                )
            val inspections: List<Inspection> = inspectionRepository.getUnSyncedInspections()
            val inspectionItems: List<InspectionItem> =
                inspectionItemRepository.getUnSyncedInspectionItems()!!
            val defects = defectsRepository.getUnSyncedInspectionItemDefects()
            val fullAttachmentsInfo: MutableList<FullAttachmentOwnership> = mutableListOf()
            fullAttachmentsInfo.addAll(
                elements = attachmentOwnershipRepository.getFullAttachmentsByOwnerTypeAndIds(
                    ownerType = OwnerType.INSPECTION_ITEM,
                    ids = inspectionItems.map { it.id }
                )
            )
            fullAttachmentsInfo.addAll(
                elements = attachmentOwnershipRepository.getFullAttachmentsByOwnerTypeAndIds(
                    ownerType = OwnerType.DEFECT,
                    ids = defects.map { it.id }
                )
            )
            val fullAttachments: List<FullAttachment?> =
                fullAttachmentsInfo.map { it.attachment }
            val attachmentOwnerships: List<AttachmentOwnership> =
                fullAttachmentsInfo.map { it.attachmentOwnership }

            // Logs the records as they were before any change, with indexes counted from 0 within
            // each type.
            MTLogger.c("backupFlow", "-------------- inspection items backup items start  --------------")
            checklistItems.forEachIndexed { index, item ->
                MTLogger.c("backupFlow", "ChecklistItem #$index - $item")
            }
            assignedChecks.forEachIndexed { index, item ->
                MTLogger.c("backupFlow", "assignedCheck #$index - $item")
            }
            inspections.forEachIndexed { index, item ->
                MTLogger.c("backupFlow", "Inspection #$index - $item")
            }
            inspectionItems.forEachIndexed { index, item ->
                MTLogger.c("backupFlow", "inspectionItem #$index - $item")
            }
            defects.forEachIndexed { index, item ->
                MTLogger.c("backupFlow", "defect #$index - $item")
            }
            fullAttachments.forEachIndexed { index, item ->
                MTLogger.c("backupFlow", "attachment #$index - $item")
            }
            attachmentOwnerships.forEachIndexed { index, item ->
                MTLogger.c("backupFlow", "attachmentOwnership #$index - $item")
            }
            MTLogger.c("backupFlow", "-------------- inspection items backup items finish --------------")

            // This value is only logged here. If the lookup throws, the method returns false
            // before anything is written.
            val lastValidSyncPullTimestamp: Long =
                projectTimestampRepository.getTimestampByProjectId(
                    projectId = projectsRepository.getCurrentProjectId(),
                    type = ProjectTimestampType.SYNC_PULL
                )
            // One generator is shared across all record types, so every record in a run gets a
            // distinct, increasing stamp. The order is checklist items, assigned checks,
            // inspections, inspection items, defects, attachments and then ownerships.
            val timeStringGenerator: TimeStringGenerator = TimeStringGenerator()
            MTLogger.c("backupFlow", "last valid sync pull timestamp: ${DateUtils.timestampToString(lastValidSyncPullTimestamp)}")
            // This log call itself uses up a millisecond. If the generator starts at t, the first
            // checklist item gets t+1, the second gets t+2, and the first assigned check follows
            // after the last checklist item.
            MTLogger.c("backupFlow", "new updated timestamp start at: ${timeStringGenerator.getCurrentTimeString()}")
            val updatedChecklistItems: List<ChecklistItem> = checklistItems.map { checklistItem ->
                checklistItem.copy(updatedAt = timeStringGenerator.getCurrentTimeString())
            }
            val updatedAssignedChecks: List<AssignedCheck> = assignedChecks.map { assignedCheck ->
                assignedCheck.copy(updatedAt = timeStringGenerator.getCurrentTimeString())
            }
            val updatedInspections: List<Inspection> = inspections.map { inspection ->
                inspection.copy(updatedAt = timeStringGenerator.getCurrentTimeString())
            }
            val updatedInspectionItems: List<InspectionItem> = inspectionItems.map { item ->
                item.copy(updatedAt = timeStringGenerator.getCurrentTimeString())
            }
            val updatedDefects = defects.map { inspection ->
                inspection.copy(updatedAt = timeStringGenerator.getCurrentTimeString())
            }
            // Entries whose FullAttachment or attachment is null are dropped. The safe call skips
            // copy, so they use up no millisecond. As a result this list can be shorter than
            // updatedAttachmentOwnerships, and its indexes no longer line up with that list.
            val updatedAttachments = fullAttachments.mapNotNull { fullAttachment ->
                fullAttachment?.attachment?.copy(updatedAt = timeStringGenerator.getCurrentTimeString())
            }
            // Ownerships are restamped even when their attachment was null and dropped above.
            val updatedAttachmentOwnerships = attachmentOwnerships.map { inspection ->
                inspection.copy(updatedAt = timeStringGenerator.getCurrentTimeString())
            }

            MTLogger.c("backupFlow", "-------------- updated inspection items backup items start  --------------")
            updatedChecklistItems.forEachIndexed { index, item ->
                MTLogger.c("backupFlow", "ChecklistItem #$index - $item")
            }
            updatedAssignedChecks.forEachIndexed { index, item ->
                MTLogger.c("backupFlow", "assignedCheck #$index - $item")
            }
            updatedInspections.forEachIndexed { index, item ->
                MTLogger.c("backupFlow", "Inspection #$index - $item")
            }
            updatedInspectionItems.forEachIndexed { index, item ->
                MTLogger.c("backupFlow", "inspectionItem #$index - $item")
            }
            updatedDefects.forEachIndexed { index, item ->
                MTLogger.c("backupFlow", "defect #$index - $item")
            }
            updatedAttachments.forEachIndexed { index, item ->
                MTLogger.c("backupFlow", "attachment #$index - $item")
            }
            updatedAttachmentOwnerships.forEachIndexed { index, item ->
                MTLogger.c("backupFlow", "attachmentOwnership #$index - $item")
            }
            MTLogger.c("backupFlow", "-------------- updated inspection items backup items finish --------------")

            // updateAssignCheck and updateAttachmentOwnership take the array itself, while the
            // other updates receive it spread as varargs. An empty list passes an empty array.
            checklistItemRepository.updateChecklistItem(*updatedChecklistItems.toTypedArray())
            assignedCheckRepository.updateAssignCheck(updatedAssignedChecks.toTypedArray())
            inspectionRepository.updateInspection(*updatedInspections.toTypedArray())
            inspectionItemRepository.updateInspectionItem(*updatedInspectionItems.toTypedArray())
            defectsRepository.updateDefect(*updatedDefects.toTypedArray())
            attachmentRepository.updateAttachment(*updatedAttachments.toTypedArray())
            attachmentOwnershipRepository.updateAttachmentOwnership(updatedAttachmentOwnerships.toTypedArray())

            // Also returned when nothing was unsynced and only empty arrays were written.
            return true
        } catch (e: Exception) {
            return false
        }
    }

    // Each call yields a UTC timestamp one millisecond later than the previous one.
    inner class TimeStringGenerator {
        /**
         * Taken once when the generator is built and then advanced only by calls. Stamps therefore
         * track the call count, not the real clock: 5000 records end five seconds after the start,
         * even if the run took less time.
         */
        private var currentTimeInMillis: Long = System.currentTimeMillis()
        /**
         * SimpleDateFormat keeps mutable state, so a generator should stay with one caller, as it
         * does inside this single method.
         */
        private val format = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            Locale.US
        ).apply {
            // Sets the zone to UTC so the literal Z suffix is correct; without it, local time
            // would be printed with a Z.
            timeZone = TimeZone.getTimeZone("UTC")
        }

        fun getCurrentTimeString(): String {
            // Formats before incrementing, so the first call returns the construction time itself.
            val currentTime = format.format(Date(currentTimeInMillis))
            currentTimeInMillis += 1
            return currentTime
        }
    }
}
