/*
 * Creates user comments and saves them through the comment repository, stamping the current user
 * as author and the current time. Defect comments go through a cold Flow that runs on the
 * background dispatcher. Nothing is saved until it is collected, and it emits once: the new id or
 * null. Custom comments take any commentable type and hand the raw MTResponse back to the caller.
 */
package com.privaria.control.useCases

import com.privaria.control.models.enteties.Comment
import com.privaria.control.models.enteties.CommentableType
import com.privaria.control.models.enteties.CommenterType
import com.privaria.control.repositories.CommentRepository
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.MTResponse
import com.quabevel.monkeytechcore.models.ResponseSuccess

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CreateCommentUseCase @Inject constructor(val commentRepository: CommentRepository, val currentUserRepository: CurrentUserRepository, @Named("BackgroundDispatcher") private val backgroundDispatcher: CoroutineDispatcher) {

    suspend fun createDefectComment(defectId: Long, input: String): Flow<Long?> = flow{
        MTLogger.s("CreateCommentUseCase execute for: $defectId")
        val currentTime = DateUtils.currentTimeString
        // The id -1 is only what is passed in. The id emitted below comes from the repository's
        // save result. created_at and updated_at share one timestamp.
        val comment = Comment(-1, input,null, currentUserRepository.id, CommenterType.USER, defectId, CommentableType.DEFECT, currentTime, null, currentTime)
        val newCommentId = commentRepository.save(comment)
        MTLogger.s("CreateCommentUseCase newCommentId: $newCommentId")
        // Any response other than ResponseSuccess is reduced to null, so a collector cannot see
        // why the save failed.
        when (newCommentId) {
            is ResponseSuccess -> {
                MTLogger.s("CreateCommentUseCase success!")
                emit(newCommentId.data)
            }
            else -> emit(null)
        }

    }.flowOn(backgroundDispatcher)

    /**
     * This runs on the caller's dispatcher, since no flowOn applies here. The caller must inspect
     * the MTResponse itself.
     */
    suspend fun createCustomComment(commentableId: Long, commentableType: CommentableType, input: String): MTResponse<Long> {
        MTLogger.s("createCustomComment execute for: $commentableId - $commentableType - $input")
        val currentTime = DateUtils.currentTimeString
        val comment = Comment(-1, input,null, currentUserRepository.id, CommenterType.USER, commentableId, commentableType, currentTime, null, currentTime)
        val newCommentId = commentRepository.save(comment)
        MTLogger.s("CreateCommentUseCase newCommentId: $newCommentId")
        return newCommentId
    }
}
