package com.privaria.control.useCases

import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterCommentTitle
import com.privaria.control.adapter.mappers.FullDefectToMainAdapterSingleIssueMapper
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.models.fullModel.FullComment
import com.privaria.control.models.fullModel.FullDefect
import com.privaria.control.models.fullModel.toAdapterItem
import com.privaria.control.repositories.AuditRepository
import com.privaria.control.repositories.ChecklistItemRepository
import com.privaria.control.repositories.CommentRepository
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.DefectAssignmentRepository
import com.privaria.control.repositories.DefectsRepository
import com.privaria.control.repositories.InspectionItemRepository
import com.privaria.control.repositories.UserRepository
import com.privaria.control.utils.MTLogger

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Reads one defect for the single-issue screen. The list is the issue card, the comments title,
 * then the comments, audit records and reassignments of the defect in time order.
 */
class FetchDefectUseCase @Inject constructor(
    private val defectsRepository: DefectsRepository,
    private val defectAssignmentRepository: DefectAssignmentRepository,
    private val inspectionItemRepository: InspectionItemRepository,
    private val checklistItemRepository: ChecklistItemRepository,
    private val commentRepository: CommentRepository,
    private val userRepository: UserRepository,
    private val auditRepository: AuditRepository,
    private val currentUserRepository: CurrentUserRepository,
    private val resourceProvider: ResourceProvider,
    private val singleIssueMapper: FullDefectToMainAdapterSingleIssueMapper,
    @Named("BackgroundDispatcher") private val backgroundDispatcher: CoroutineDispatcher,
) {

    /**
     * The user who opened a defect is its owner, so this compares the owner id with the current
     * user's id.
     */
    suspend fun isOpenedByMe(defectId: Long): Boolean =
        defectsRepository.getFullDefectById(defectId).defect.ownerId == currentUserRepository.id

    /**
     * A cold flow that emits the screen's list once per collection; callers collect it again after
     * a change to show the saved state.
     */
    fun getFullDefectById(defectId: Long): Flow<List<MainAdapterBaseItem>> = flow {
        MTLogger.s("getFullDefectById execute for: $defectId")
        // The defect is read on every collection, so a new collection shows changes saved since
        // the last one.
        val fullDefect = defectsRepository.getFullDefectById(defectId)
        // This is the same rule as isOpenedByMe, applied to the defect already loaded so it is not
        // read twice.
        val isOpenedByMe = fullDefect.defect.ownerId == currentUserRepository.id

        // The checklist text is null when the defect was not raised on a stored checklist item.
        val issueItem = singleIssueMapper.mapToSingleIssueItem(
            fullDefect,
            isOpenedByMe,
            getInspectionContent(fullDefect)
        )

        // The three kinds are sorted together, so comments, audits and reassignments interleave
        // instead of staying grouped.
        val timeline = (getComments(fullDefect) + getAudits(defectId) + getReassignments(defectId))
            .sortedWith(FetchRFIsUseCaseGetFullRFIByIdInlinedCompareByClosure())

        // The issue card and the comments title come first even when the timeline is empty.
        emit(listOf(issueItem, MainAdapterCommentTitle()) + timeline)
    }.flowOn(backgroundDispatcher)

    /**
     * The checklist text of the item the defect was raised on: inspection item, then its checklist
     * item. Null for a defect raised outside a checklist or when either record is missing.
     */
    private suspend fun getInspectionContent(fullDefect: FullDefect): String? {
        val inspectionItemId = fullDefect.defect.inspectionItemId ?: return null
        val inspectionItem = inspectionItemRepository.getInspectionItemById(inspectionItemId) ?: return null
        return checklistItemRepository.getChecklistItemById(inspectionItem.checklistItemId)?.content
    }

    /**
     * A comment whose writer is not stored locally has no name to show and is left out.
     */
    private suspend fun getComments(fullDefect: FullDefect): List<MainAdapterBaseItem> =
        fullDefect.comments.mapNotNull { comment ->
            val user = userRepository.getFullUserById(comment.commenterId) ?: return@mapNotNull null
            // Attachments are read with one query per comment; the flag passed is whether the
            // current user wrote the comment.
            FullComment(
                comment = comment,
                user = user,
                attachmentOwnerships = commentRepository.getAttachmentsForByOwnerIdAndType(comment.id, OwnerType.COMMENT)
            ).toAdapterItem(comment.commenterId == currentUserRepository.id)
        }

    private suspend fun getAudits(defectId: Long): List<MainAdapterBaseItem> {
        // The label is read once per call rather than once per record, in the language of the
        // context the provider holds at that moment.
        val actionString = resourceProvider.getString(R.string.audit_action)
        return auditRepository.getAuditForDefectId(defectId).map { it.toCommentActionItem(actionString) }
    }

    /**
     * Reassignments whose groups are not stored locally are left out.
     */
    private suspend fun getReassignments(defectId: Long): List<MainAdapterBaseItem> {
        val reassignString = resourceProvider.getString(R.string.audit_action_reassign)
        // A null list from the repository counts as no reassignments.
        return defectAssignmentRepository.getDefectAssignmentByDefectId(defectId).orEmpty().mapNotNull { assignment ->
            val assignorGroup = assignment.groupAssignor ?: return@mapNotNull null
            val assigneeGroup = assignment.groupAssignee ?: return@mapNotNull null
            assignment.toCommentActionItem(reassignString, assignorGroup, assigneeGroup)
        }
    }
}
