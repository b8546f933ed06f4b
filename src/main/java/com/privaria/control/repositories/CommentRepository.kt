/*
 * Keeps comments in local storage through CommentDao and plugs them into the sync pipeline. New
 * comments are saved under the current project id read from shared preferences. Changed comments
 * flagged by Dirty records become push payloads, and comments are re-pointed when the item they
 * belong to gets a new id. The repository holds no state of its own, so each method is one pass to
 * the DAO.
 */
package com.privaria.control.repositories

import android.content.SharedPreferences
import com.privaria.control.dao.CommentDao
import com.privaria.control.models.enteties.Comment
import com.privaria.control.models.enteties.CommentableType
import com.privaria.control.models.enteties.Dirty
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.models.enteties.SyncPushEntityType
import com.privaria.control.models.enteties.toMap
import com.privaria.control.models.fullModel.FullAttachmentOwnership
import com.privaria.control.models.httprequests.LocalChanges
import com.privaria.control.repositories.base.SyncableRepository
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.MTResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommentRepository @Inject constructor(
    private val commentDao: CommentDao,
    private val sharedPreferences: SharedPreferences
) : SyncableRepository<Comment> {

    suspend fun save(newComment: Comment): MTResponse<Long> {
        // The project id is read on every save, so a switch of project applies at once; if
        // "currentProjectId" was never stored, -1 is passed.
        return commentDao.safeInsert(
            Entities.Comment,
            newComment,
            sharedPreferences.getLong("currentProjectId", -1L),
            commentDao,
        )
    }

    override suspend fun insertBulk(comment: Array<Comment>): List<Long> {
        return commentDao.insert(*comment)
    }

    override suspend fun insertReplace(comment: Comment): Long {
        return commentDao.insertOrReplace(comment)
    }

    fun getAll() = commentDao.getComments()
    suspend fun getCommentById(commentId: Long) = commentDao.getCommentById(commentId)
    suspend fun getCommentsByOwnerIdAndType(commentableId: Long, commentableType: CommentableType): List<Comment> {
        return commentDao.getCommentsByOwnerIdAndType(commentableId, commentableType)
    }

    suspend fun getAttachmentsForByOwnerIdAndType(ownerId: Long, ownerType: OwnerType): List<FullAttachmentOwnership> {
        return commentDao.getAttachmentsForByOwnerIdAndType(ownerId, ownerType)
    }

    suspend fun getLocalChanges(dirties: List<Dirty>): List<LocalChanges> {
        val objectIds = dirties.map { it.objectId }
        // One payload is built per comment the DAO returns, so the result follows the query's rows
        // rather than the length or order of dirties.
        val dirtyObjects = commentDao.getCommentsByIds(objectIds)
        val locals = dirtyObjects.map { LocalChanges(type = SyncPushEntityType.COMMENT.type, data = it.toMap()) }
        return locals
    }

    /**
     * A null id or an id with no stored comment returns quietly. The row is loaded first because
     * the DAO's delete takes the entity, not the id.
     */
    override suspend fun deleteById(oldItemId: Long?) {
        if (oldItemId == null) return
        val comment = commentDao.getCommentById(oldItemId) ?: return
        commentDao.deleteById(comment)
    }

    override suspend fun updateRelatedIds(entity: Entities, oldItemId: Long, newItemId: Long) {
        // Only Defect maps to DEFECT; every other entity, such as Entities.Comment, falls to
        // DOCUMENTATION. For example, Defect with 5 → 42 moves only DEFECT comments from
        // commentable id 5 to 42.
        val commentableType = if (entity == Entities.Defect) CommentableType.DEFECT else CommentableType.DOCUMENTATION
        MTLogger.s("updateRelatedIds: commentableType: $commentableType, oldItemId: $oldItemId, newItemId: $newItemId")

        commentDao.updateCommentableId(newId = newItemId, oldId = oldItemId, commentableType = commentableType)
    }

}
