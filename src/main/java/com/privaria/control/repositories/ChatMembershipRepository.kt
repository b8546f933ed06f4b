/*
 * Wraps the chat-membership DAO as a singleton repository that the sync layer drives through its
 * SyncableRepository overrides. Creation and deletion go through the DAO's safeInsert and
 * safeDelete, each handed the project id read from shared preferences on that call.
 * getLocalChanges turns dirty markers into push payloads, while updateDelete and deleteById act
 * only when the old row can still be found by id.
 */
package com.privaria.control.repositories

import android.content.SharedPreferences
import com.privaria.control.dao.ChatMembershipDao
import com.privaria.control.dao.PendingDeletionDao
import com.privaria.control.models.enteties.ChatMembership
import com.privaria.control.models.enteties.Dirty
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.SyncPushEntityType
import com.privaria.control.models.enteties.toMap
import com.privaria.control.models.httprequests.LocalChanges
import com.privaria.control.repositories.base.SyncableRepository
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.MTResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChatMembershipRepository @Inject constructor(private val chatMembershipDao: ChatMembershipDao, private val sharedPreferences: SharedPreferences, private val pendingDeletionDao: PendingDeletionDao) : SyncableRepository<ChatMembership> {
    fun getAllChatMemberships() = chatMembershipDao.getAllChatMemberships()

    suspend fun insertChatMembership(chatMembership: ChatMembership) = chatMembershipDao.insert(chatMembership)

    override suspend fun insertReplace(item: ChatMembership) = chatMembershipDao.insertOrReplace(item)
    /**
     * Spreads the array into the DAO's vararg insert, so an empty array passes no rows at all.
     */
    override suspend fun insertBulk(item: Array<ChatMembership>) = chatMembershipDao.insert(*item)

    /**
     * The project id comes from the "currentProjectId" preference, read anew on every call; if it
     * was never stored, -1 is passed instead.
     */
    suspend fun saveNewChatMembership(newChatMembership: ChatMembership): MTResponse<Long> {
        return chatMembershipDao.safeInsert(
            type = Entities.ChatMembership,
            obj = newChatMembership,
            projectId = sharedPreferences.getLong("currentProjectId", -1),
            dao = chatMembershipDao
        )
    }

    suspend fun getFullChatMembershipsByChatId(chatId: Long) = chatMembershipDao.getFullChatMembershipsByChatId(chatId)

    /**
     * Only each dirty marker's objectId is used; the result has one entry per row the DAO returns
     * for those ids, so ids with no stored row add no payload.
     */
    suspend fun getLocalChanges(dirties: List<Dirty>): List<LocalChanges> {
        val ids = dirties.map { it.objectId }.toList()
        val chatMemberships = chatMembershipDao.getChatMembershipByIds(ids)

        return chatMemberships.map { chatMembership ->
            LocalChanges(
                SyncPushEntityType.CHAT_MEMBERSHIP.type,
                chatMembership.toMap()
            )
        }
    }

    /**
     * When oldItemId is null or matches no stored row, nothing is logged or changed, yet the new
     * item's id is still returned, so callers cannot tell from the result whether the DAO call
     * ran.
     */
    override suspend fun updateDelete(oldItemId: Long?, chatMembership: ChatMembership): Long? {
        val oldChatMembership = oldItemId?.let { chatMembershipDao.getChatMembershipById(it) }
        if (oldChatMembership != null) {
            MTLogger.s("updateDelete old defect: $oldChatMembership, new chatMembership: $chatMembership")
            chatMembershipDao.updateDelete(
                oldChatMembership,
                chatMembership
            )
        }

        return chatMembership.id
    }

    /**
     * The single item is wrapped in an array because the DAO takes a vararg; the project id is
     * read as in saveNewChatMembership, defaulting to -1.
     */
    suspend fun safeDelete(chatMembership: ChatMembership) {
        chatMembershipDao.safeDelete(
            pendingDeletionDao = pendingDeletionDao,
            type = Entities.ChatMembership,
            obj = *arrayOf(chatMembership),
            projectId = sharedPreferences.getLong("currentProjectId", -1)
        )
    }

    /**
     * Resolves the id to a stored entity first and hands that entity to the DAO; a null id or a
     * missing row makes this a no-op.
     */
    override suspend fun deleteById(oldItemId: Long?) {
        val oldChatMembership = oldItemId?.let { chatMembershipDao.getChatMembershipById(it) }
        oldChatMembership?.let { chatMembershipDao.deleteById(it) }
    }
}
