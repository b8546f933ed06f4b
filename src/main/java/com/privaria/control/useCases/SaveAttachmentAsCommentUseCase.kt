/*
 * Saves a user comment and then attaches cached image URIs to it, in three entry points that
 * differ in what they comment on, how they return the result and which attachment type they
 * record. Each builds a Comment with id -1, the current user's id and the current time string,
 * saves it through CommentRepository, and only on a ResponseSuccess passes the returned id to
 * AttachmentsManager with OwnerType.COMMENT. Any other save response yields a bare ResponseError,
 * and no attachment is written. The defect variant wraps this in a flow run on the injected
 * background dispatcher; the other two are plain suspend functions.
 */
package com.privaria.control.useCases

import android.net.Uri

import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.models.enteties.AttachmentType
import com.privaria.control.models.enteties.Comment
import com.privaria.control.models.enteties.CommentableType
import com.privaria.control.models.enteties.CommenterType
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.repositories.CommentRepository
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.MTResponse
import com.quabevel.monkeytechcore.models.ResponseError
import com.quabevel.monkeytechcore.models.ResponseSuccess

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The dispatcher is selected by its injection name, so the work in saveDefectAttachment runs on
 * whatever dispatcher is bound to "BackgroundDispatcher".
 */
class SaveAttachmentAsCommentUseCase @Inject constructor(
        private val attachmentsManager: AttachmentsManager,
        private val commentRepository: CommentRepository,
        private val currentUserRepository: CurrentUserRepository,
        @Named("BackgroundDispatcher") private val backgroundDispatcher: CoroutineDispatcher

) {

    /**
     * The returned flow is cold: nothing is saved until it is collected, and each collection saves
     * a new comment and emits one response.
     */
    suspend fun saveDefectAttachment(defectId: Long, input: String, cachedImages: ArrayList<Uri>): Flow<MTResponse<List<String>>> = flow {
        MTLogger.s("SaveAttachmentAsCommentUseCase: defectId: $defectId, input: $input, cachedImages: $cachedImages")
        val date = DateUtils.getCurrentTimeString()
        // The id -1 is a value given before the repository assigns the real one, and defectId is
        // stored as the commented object together with CommentableType.DEFECT.
        val comment = Comment(-1, input, null, currentUserRepository.id, CommenterType.USER, defectId, CommentableType.DEFECT, createdAt = date)

        val newCommentIdResponse = commentRepository.save(comment)
        MTLogger.s("SaveAttachmentAsCommentUseCase newCommentId: $newCommentIdResponse")
        if (newCommentIdResponse is ResponseSuccess) {

            // A success whose data is null falls back to -1, and that value is then passed to
            // saveAttachment as the owner id.
            val commentId = newCommentIdResponse.data ?: -1

            MTLogger.s("SaveAttachmentAsCommentUseCase: commentId: $commentId")
            val response = attachmentsManager.saveAttachment(commentId, OwnerType.COMMENT, AttachmentType.OTHER, cachedImages)
            MTLogger.s("Attachment for Comment inserted successfully")
            // The emitted value is whatever saveAttachment returned, so its success or error state
            // and its list of strings come from AttachmentsManager.
            emit(response)
        } else {
            MTLogger.s("Attachment for Comment insert failed")
            // The error carries no detail from the failed comment save.
            emit(ResponseError())
        }

    }.flowOn(backgroundDispatcher)


    /**
     * Follows the same steps as saveDefectAttachment but returns the response directly. Without
     * flowOn, it runs on the caller's coroutine context.
     */
    suspend fun saveCustomAttachmentAsComment(commenterId: Long, commentableType: CommentableType, input: String, cachedImages: ArrayList<Uri>): MTResponse<List<String>> {
        MTLogger.s("SaveAttachmentAsCommentUseCase: commenterId: $commenterId, commentableType: $commentableType, input: $input, cachedImages: $cachedImages")
        val date = DateUtils.getCurrentTimeString()
        // commenterId takes the slot that defectId fills above, so together with commentableType
        // it identifies the object being commented on.
        val comment = Comment(-1, input, null, currentUserRepository.id, CommenterType.USER, commenterId, commentableType, createdAt = date)

        val newCommentIdResponse = commentRepository.save(comment)
        MTLogger.s("SaveAttachmentAsCommentUseCase newCommentId: $newCommentIdResponse")
        if (newCommentIdResponse is ResponseSuccess) {

            val commentId = newCommentIdResponse.data ?: -1

            MTLogger.s("SaveAttachmentAsCommentUseCase: commentId: $commentId")
            val response = attachmentsManager.saveAttachment(commentId, OwnerType.COMMENT, AttachmentType.OTHER, cachedImages)
            MTLogger.s("Attachment for Comment inserted successfully")
            return response
        } else {
            MTLogger.s("Attachment for Comment insert failed")
            return ResponseError()
        }

    }

    /**
     * Identical to saveCustomAttachmentAsComment except that the attachments are recorded as
     * AttachmentType.ANSWER_IMAGE instead of OTHER.
     */
    suspend fun saveAttachmentAsRFIAnswerComment(commenterId: Long, commentableType: CommentableType, input: String, cachedImages: ArrayList<Uri>): MTResponse<List<String>> {
        MTLogger.s("saveAttachmentAsRFIAnswerComment: commenterId: $commenterId, commentableType: $commentableType, input: $input, cachedImages: $cachedImages")
        val date = DateUtils.getCurrentTimeString()
        val comment = Comment(-1, input, null, currentUserRepository.id, CommenterType.USER, commenterId, commentableType, createdAt = date)

        val newCommentIdResponse = commentRepository.save(comment)
        MTLogger.s("SaveAttachmentAsCommentUseCase newCommentId: $newCommentIdResponse")
        if (newCommentIdResponse is ResponseSuccess) {

            val commentId = newCommentIdResponse.data ?: -1

            MTLogger.s("SaveAttachmentAsCommentUseCase: commentId: $commentId")
            val response = attachmentsManager.saveAttachment(commentId, OwnerType.COMMENT, AttachmentType.ANSWER_IMAGE, cachedImages)
            MTLogger.s("Attachment for Comment inserted successfully")
            return response
        } else {
            MTLogger.s("Attachment for Comment insert failed")
            return ResponseError()
        }

    }


}
