/*
 * Collects the current project's pending dirty records, turns them into LocalChanges payloads, and
 * supports removing those records once they have been handled. getAllLocalChanges calls
 * getDirtiesToSync, which also stamps currentDate. It then groups the dirties by entity type and
 * hands each group to the matching repository from RepositoryProvider to build that type's
 * payloads. Afterwards, callers either refresh a dirty's updatedAt, or delete dirties by object id
 * or by a list of row ids. Two private helpers, shown below, adjust creation times and drop
 * attachment ownerships that lack a matching attachment.
 */
package com.privaria.control.repositories

import android.content.SharedPreferences
import com.privaria.control.dao.DirtyDao
import com.privaria.control.managers.RepositoryProvider
import com.privaria.control.models.enteties.Dirty
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.SyncPushEntityType
import com.privaria.control.models.httprequests.LocalChanges
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocalChangesRepository @Inject constructor(
    private val dirtyDao: DirtyDao,
    private val sharedPreferences: SharedPreferences,
    private val repositoryProvider: RepositoryProvider
    ) {

    /**
     * Epoch milliseconds taken when getDirtiesToSync last ran. It is null until the first call and
     * is overwritten on every call.
     */
    var currentDate: Long? = null

    /**
     * Returns the dirties in the same order, replacing any dirty created strictly before the last
     * push with a copy whose createdAt is 1.5 s after it. For example, with a last push at
     * 10:00:00.000Z, a dirty at 09:59:59.000Z becomes 10:00:01.500Z. A dirty stamped exactly
     * 10:00:00.000Z is kept unchanged, because isBefore is strict.
     */
    private fun validateDirties(dirties: List<Dirty>, lastPushTimestampDate: String): List<Dirty> {
        // The 'Z' is a quoted literal, so parsing into LocalDateTime ignores the zone. Any input
        // that does not match this pattern exactly makes parse throw DateTimeParseException.
        val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneId.of("UTC"))
        val timestampDate = LocalDateTime.parse(lastPushTimestampDate, dateFormat)

        val validatedDirties = mutableListOf<Dirty>()
        dirties.forEach { dirty ->
            val dirtyCreatedAt = LocalDateTime.parse(dirty.createdAt, dateFormat)

            // Dirties created before the last push are moved just after it
            val validDirty = if (dirtyCreatedAt.isBefore(timestampDate)) {

                MTLogger.c("sync", "updating Dirty: " + dirty)
                // Adds 1 second plus 500,000,000 ns, which is 1.5 s in total.
                val newDateTime = timestampDate.plusSeconds(1).plusNanos(500_000_000)
                val createdAt = newDateTime.format(dateFormat)
                MTLogger.c("sync", "updating Dirty new createdAt: " + createdAt)
                dirty.copy(createdAt = createdAt)
            } else {
                dirty  // No update needed, use the original object
            }
            validatedDirties.add(validDirty)
        }
        return validatedDirties
    }

    /**
     * Keeps every non-ownership entry in its original order, then appends only the ownerships
     * whose attachment_id equals the id of some attachment in this same list. An ownership
     * pointing at an attachment outside this batch is dropped.
     */
    private fun validateAttachmentsReference(localChanges: List<LocalChanges>): List<LocalChanges>{
        // lists of Attachments and AttachmentOwnerships
        val attachments = localChanges.filter{it.type == SyncPushEntityType.ATTACHMENT.type}
        val attachmentOwnerships = localChanges.filter { it.type == SyncPushEntityType.ATTACHMENT_OWNERSHIP.type }

        // Extract attachment IDs from attachments
        val attachmentIds = attachments.map { it.data["id"] }

        // Filter attachmentOwnerships to only include those with matching attachment IDs
        val filteredAttachmentOwnerships = attachmentOwnerships.filter { attachmentOwnership ->
            val attachmentOwnershipId = attachmentOwnership.data["attachment_id"]
            attachmentIds.contains(attachmentOwnershipId)
        }

        // Logs how many ownerships were dropped. For example, 5 ownerships with 3 kept logs 2.
        MTLogger.s("validateAttachmentsReference: items removed due to mismatch ids ${attachmentOwnerships.size - filteredAttachmentOwnerships.size}")
        // Combine the filtered attachmentOwnerships back into the main list
        return localChanges.filter { it.type != SyncPushEntityType.ATTACHMENT_OWNERSHIP.type } + filteredAttachmentOwnerships
    }

    suspend fun getDirtiesToSync(): List<Dirty> {
        // Falls back to project 0 when no currentProjectId has been stored.
        val projectId = sharedPreferences.getLong("currentProjectId", 0L)
        currentDate = Date().time // capture current timestamp
        val dirties = dirtyDao.getDirtiesByProjectId(projectId)
        MTLogger.c("sync", "getDirtiesToSync: dirties size: " + dirties.size)

        return dirties
    }

    suspend fun getAllLocalChanges(): List<LocalChanges> {
        // Retrieve data through relevant repositories and update the list.
        val dirties = getDirtiesToSync()
        // With nothing pending, no repository is consulted and an empty list is returned.
        if (dirties.isEmpty()) {
            MTLogger.c("sync", "getAllLocalChanges (Dirties) Empty!")
            return listOf()
        }
        MTLogger.c("sync", "getAllLocalChanges dirties: " + dirties)
        // Create a list to store all local changes
        val localChanges = mutableListOf<LocalChanges>()

        // groupBy keeps the order in which types are first seen, and each repository receives only
        // the dirties of its own type.
        val groupedDirties = dirties.groupBy { it.type }
        groupedDirties.forEach { (type, dirties) ->
            MTLogger.c("sync", "getAllLocalChanges (grouped): " + dirties.size + " of " + type)
            // Each cast below throws ClassCastException if the provider returns a different
            // repository class for that type. Types not listed fall to else, so their dirties
            // produce no changes.
            val repository = repositoryProvider.getRepositoryByEntity(type)
            when (type) {
                Entities.Defect -> localChanges.addAll((repository as DefectsRepository).getLocalChanges(dirties))
                Entities.Comment -> localChanges.addAll((repository as CommentRepository).getLocalChanges(dirties))
                Entities.Checklist -> localChanges.addAll((repository as ChecklistRepository).getLocalChanges(dirties))
                Entities.Attachment -> localChanges.addAll((repository as AttachmentRepository).getLocalChanges(dirties))
                Entities.AttachmentOwnership -> localChanges.addAll((repository as AttachmentOwnershipRepository).getLocalChanges(dirties))
                Entities.Inspection -> localChanges.addAll((repository as InspectionRepository).getLocalChanges(dirties))
                Entities.Documentation -> localChanges.addAll((repository as DocumentationRepository).getLocalChanges(dirties))
                Entities.ChecklistItem -> localChanges.addAll((repository as ChecklistItemRepository).getLocalChanges(dirties))
                Entities.AssignedCheck -> localChanges.addAll((repository as AssignedCheckRepository).getLocalChanges(dirties))
                Entities.InspectionItem -> localChanges.addAll((repository as InspectionItemRepository).getLocalChanges(dirties))
                Entities.DailyLog -> localChanges.addAll((repository as DailyLogRepository).getLocalChanges(dirties))
                Entities.LogReview -> localChanges.addAll((repository as LogReviewRepository).getLocalChanges(dirties))
                Entities.LogRecord -> localChanges.addAll((repository as LogRecordRepository).getLocalChanges(dirties))
                Entities.PlanAllocation -> localChanges.addAll((repository as PlanAllocationRepository).getLocalChanges(dirties))
                Entities.PlanSpace -> localChanges.addAll((repository as PlanSpaceRepository).getLocalChanges(dirties))
                Entities.Chat -> localChanges.addAll((repository as ChatRepository).getLocalChanges(dirties))
                Entities.ChatMembership ->  localChanges.addAll((repository as ChatMembershipRepository).getLocalChanges(dirties))
                Entities.ActivityItemSpaceProgress -> localChanges.addAll((repository as ActivityItemSpaceProgressRepository).getLocalChanges(dirties))
                Entities.RFI -> localChanges.addAll((repository as RFIRepository).getLocalChanges(dirties))
                Entities.RFIGroup -> localChanges.addAll((repository as RFIGroupRepository).getLocalChanges(dirties))
                Entities.RFIAssignment -> localChanges.addAll((repository as RFIAssignmentRepository).getLocalChanges(dirties))
                else -> Unit
            }
        }

        // sortedBy is stable, so entries of the same type keep the order their repository
        // produced.
        MTLogger.c("sync", "localChanges: (" + localChanges.size + ") " + localChanges)
        // Order the changes by entity type
        return localChanges.sortedBy { it.type }
    }

    /**
     * The !! throws NullPointerException when no dirty exists for this object id. The dirty is
     * kept; only its updatedAt is set to the current time string so the deletion time can be sent.
     */
    suspend fun updateDeleteDirtyByObjectId(objectId: Long) {
        val dirty = dirtyDao.getDirtyByObjectId(objectId)!!
        // when record is deleted, it needs to set at the backend what time the record was deleted
        val updatedDirty = dirty.copy(updatedAt = DateUtils.getCurrentTimeString())
        dirtyDao.update(updatedDirty)
        MTLogger.c("sync", "updateDeleteDirtyByObjectId: " + objectId)
    }

    /**
     * Looks up the row by object id, then deletes it by row id. A missing row throws at the !! and
     * nothing is deleted.
     */
    suspend fun deleteDirtyByObjectId(objectId: Long) {
        MTLogger.c("sync", "deleteDirtyByObjectId: " + objectId)
        val objectDirty = dirtyDao.getDirtyByObjectId(objectId)!!
        dirtyDao.deleteDirtyById(objectDirty.id)
        MTLogger.c("sync", "deleteDirtyByObjectId done")
    }

    /**
     * Confirms the row exists before deleting it. A missing id throws NullPointerException instead
     * of being skipped.
     */
    private suspend fun deleteDirtyById(id: Long) {
        MTLogger.c("sync", "deleteDirtyByObjectId: " + id)
        val objectDirty = dirtyDao.getDirtyById(id)!!
        dirtyDao.deleteDirtyById(objectDirty.id)
        MTLogger.c("sync", "deleteDirtyByObjectId done")
    }

    /**
     * A null list is a no-op. Deletions run one at a time in list order, so a missing id aborts
     * the remaining ones while earlier deletions stay done.
     */
    suspend fun removeLocalChangesByIds(dirtiesIdsToDelete: List<Long>?) {
        MTLogger.c("sync", "removeLocalChangesByIds: " + dirtiesIdsToDelete)
        if (dirtiesIdsToDelete == null) return
        dirtiesIdsToDelete.forEach{
            deleteDirtyById(it)
        }

    }




}
