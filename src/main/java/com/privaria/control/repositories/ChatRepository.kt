/*
 * Exposes chat rows to the app and to the sync layer as a singleton repository over the chat DAO.
 * New chats and deletions pass through the DAO's safeInsert and safeDelete together with the
 * project id stored under "currentProjectId". For syncing, getLocalChanges builds chat push
 * payloads from dirty markers, and updateDelete and deleteById first look the old chat up by id.
 */
package com.privaria.control.repositories

import android.content.SharedPreferences
import com.privaria.control.dao.ChatDao
import com.privaria.control.dao.PendingDeletionDao
import com.privaria.control.models.enteties.Chat
import com.privaria.control.models.enteties.Dirty
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.models.enteties.SyncPushEntityType
import com.privaria.control.models.enteties.toMap
import com.privaria.control.models.httprequests.LocalChanges
import com.privaria.control.repositories.base.SyncableRepository
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.models.MTResponse
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChatRepository @Inject constructor(
    private val chatDao: ChatDao,
    private val pendingDeletionDao: PendingDeletionDao,
    private val sharedPreferences: SharedPreferences
) : SyncableRepository<Chat> {
    fun getAllChats() = chatDao.getAllChats()

    suspend fun getChatById(chatId: Long) = chatDao.getChatById(chatId)

    /**
     * If "currentProjectId" is absent from preferences, -1 is sent as the project id.
     */
    suspend fun saveNewChat(newChat: Chat): MTResponse<Long> {
        return chatDao.safeInsert(
            type = Entities.Chat,
            obj = newChat,
            projectId = sharedPreferences.getLong("currentProjectId", -1),
            dao = chatDao
        )
    }

    /**
     * Dirty markers contribute only their objectId; the payload list follows the rows the DAO
     * finds, so its length can be smaller than the number of markers.
     */
    suspend fun getLocalChanges(dirties: List<Dirty>): List<LocalChanges> {
        val ids = dirties.map { it.objectId }.toList()
        val chats = chatDao.getChatByIds(ids)

        return chats.map { chat ->
            LocalChanges(
                SyncPushEntityType.CHAT.type,
                chat.toMap()
            )
        }
    }

    /**
     * A null oldItemId or an unknown id skips both the log line and the DAO call, but chat.id is
     * returned either way.
     */
    override suspend fun updateDelete(oldItemId: Long?, chat: Chat): Long? {
        val oldChat = oldItemId?.let { chatDao.getChatById(it) }
        if (oldChat != null) {
            MTLogger.s("updateDelete old defect: $oldChat, new chat: $chat")
            chatDao.updateDelete(oldChat, chat)
        }

        return chat.id
    }

    /**
     * arrayOf plus the spread operator feeds one chat into the DAO's vararg parameter.
     */
    suspend fun safeDelete(chat: Chat) {
        chatDao.safeDelete(
            pendingDeletionDao = pendingDeletionDao,
            type = Entities.Chat,
            obj = *arrayOf(chat),
            projectId = sharedPreferences.getLong("currentProjectId", -1)
        )
    }

    suspend fun insertChat(chat: Chat) = chatDao.insert(chat)

    override suspend fun insertReplace(item: Chat) = chatDao.insertOrReplace(item)
    /**
     * The array is spread into the vararg insert, so all given chats go to the DAO in one call.
     */
    override suspend fun insertBulk(item: Array<Chat>) = chatDao.insert(*item)
    suspend fun getFullChatByOwnerTypeAndIds(
        associatedType: OwnerType,
        associatedIds: List<Long>
    ) = chatDao.getFullChatByOwnerTypeAndIds(associatedType, associatedIds)

    /**
     * The entity is fetched before deletion, so a null id or an id with no stored chat deletes
     * nothing.
     */
    override suspend fun deleteById(oldItemId: Long?) {
        val oldChat = oldItemId?.let { chatDao.getChatById(it) }
        oldChat?.let { chatDao.deleteById(it) }
    }
}
