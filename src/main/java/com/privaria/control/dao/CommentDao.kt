/*
 * Room access for comments that are attached to other records through a commentable id and type
 * pair, extending CTRLBaseDao for delete. Full comment reads use @Transaction and come as Flows
 * that re-emit on change. updateCommentableId rewrites the id in that pair in place, and the DAO
 * also reads attachment ownerships by owner id and type.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.Comment
import com.privaria.control.models.enteties.CommentableType
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.models.fullModel.FullAttachmentOwnership
import com.privaria.control.models.fullModel.FullComment
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CommentDao : CTRLBaseDao<Comment>() {

    @Query(SQLConstants.DELETE_ALL_COMMENTS)
    abstract suspend fun clearTable()

    @Query(SQLConstants.SELECT_ALL_COMMENTS)
    abstract fun getComments(): Flow<List<Comment>>


    @Query(SQLConstants.SEELCT_ALL_FULL_COMMENTS)
    abstract fun getFullComments(): Flow<List<FullComment>>


    @Transaction
    @Query(SQLConstants.SELECT_FULL_COMMENT_BY_ID)
    abstract fun getCommentByIdFlow(commentId: Long): Flow<FullComment?>

    @Transaction
    @Query(SQLConstants.SELECT_FULL_COMMENT_BY_USER_ID)
    abstract fun getCommentByUserId(commenterId: Long): Flow<List<FullComment>>


    @Query(SQLConstants.SELECT_COMMENT_BY_ID)
    abstract suspend fun getCommentById(id: Long): Comment?

    @Query(SQLConstants.SELECT_COMMENT_BY_IDS)
    abstract suspend fun getCommentsByIds(ids: List<Long>): List<Comment>

    @Query(SQLConstants.SELECT_COMMENTS_BY_COMMENTABLE_ID_AND_TYPE)
    abstract suspend fun getCommentsByOwnerIdAndType(
        commentableId: Long,
        commentableType: CommentableType
    ): List<Comment>

    /**
     * newId, oldId and commentableType are bound by name into the update SQL, so renaming them
     * requires changing the query too.
     */
    @Query(SQLConstants.UPDATE_COMMENTABLE_ID_BY_COMMENTABLE_TYPE)
    abstract suspend fun updateCommentableId(
        newId: Long,
        oldId: Long,
        commentableType: CommentableType
    )

    /**
     * Returns attachment ownerships rather than comments, keyed by OwnerType instead of
     * CommentableType.
     */
    @Transaction
    @Query(SQLConstants.SELECT_ATTACHMENTS_FOR_BY_OWNER_ID_AND_TYPE)
    abstract suspend fun getAttachmentsForByOwnerIdAndType(
        ownerId: Long,
        ownerType: OwnerType
    ): List<FullAttachmentOwnership>

    /**
     * A null oldObj leaves the table untouched.
     */
    override suspend fun deleteById(oldObj: Comment?) {
        oldObj?.let {
            this.delete(it)
        }
    }
}
