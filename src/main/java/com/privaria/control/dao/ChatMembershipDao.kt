/*
 * Room data access for chat membership rows on top of the shared CTRLBaseDao, which supplies
 * delete. Lookups come by chat, by one id or a list of ids, or as a Flow of all rows. Both
 * override hooks only remove the old row, and only when one is given.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.ChatMembership
import com.privaria.control.models.fullModel.FullChatMembership
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ChatMembershipDao : CTRLBaseDao<ChatMembership>() {

    @Query(SQLConstants.SELECT_CHAT_MEMBERSHIP_BY_CHAT_ID)
    abstract suspend fun getFullChatMembershipsByChatId(chatId: Long): List<FullChatMembership>

    @Query(SQLConstants.SELECT_ALL_CHAT_MEMBERSHIPS)
    abstract fun getAllChatMemberships(): Flow<List<ChatMembership>>

    /**
     * Neither suspend nor a Flow, so Room runs this query synchronously on the calling thread.
     */
    @Query(SQLConstants.SELECT_CHAT_MEMBERSHIP_BY_ID)
    abstract fun getChatMembershipById(id: Long): ChatMembership?

    @Query(SQLConstants.SELECT_CHAT_MEMBERSHIP_BY_IDS)
    abstract suspend fun getChatMembershipByIds(ids: List<Long>): List<ChatMembership>

    /**
     * Deletes oldObj when it is non-null and returns newObj.id as given; newObj itself is not
     * written by this method.
     */
    override suspend fun updateDelete(oldObj: ChatMembership?, newObj: ChatMembership): Long {
        oldObj?.let {
            delete(it)
        }
        return newObj.id
    }

    override suspend fun deleteById(oldObj: ChatMembership?) {
        oldObj?.let {
            delete(it)
        }
    }

}
