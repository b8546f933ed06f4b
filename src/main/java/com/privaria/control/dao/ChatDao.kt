/*
 * Room data-access object for chats, built on CTRLBaseDao. It offers lookups by one id, by several
 * ids, or by owner type with room ids, plus a live Flow of all chats. It overrides the base update
 * and delete hooks so that both only remove the old chat.
 */
package com.privaria.control.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.models.enteties.Chat
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.models.fullModel.FullChat
import kotlinx.coroutines.flow.Flow

@Dao
abstract class ChatDao : CTRLBaseDao<Chat>() {

    @Query("SELECT * FROM Chat WHERE  id = :id LIMIT 1")
    abstract suspend fun getChatById(id: Long): Chat?

    @Query("SELECT * FROM CHat WHERE messageType = :associatedType AND roomId In (:associatedIds)")
    abstract suspend fun getFullChatByOwnerTypeAndIds(
        associatedType: OwnerType,
        associatedIds: List<Long>
    ): List<FullChat>?

    @Transaction
    @Query("SELECT * FROM Chat")
    abstract fun getAllChats(): Flow<List<Chat>?>


    /**
     * An empty list matches nothing. Ids with no row are simply missing, and no result order is
     * set.
     */
    @Query("SELECT * FROM chat WHERE id IN (:ids)")
    abstract suspend fun getChatByIds(ids: List<Long>): List<Chat>

    /**
     * Removes oldObj when one is given and returns newObj's id; this method does not write newObj
     * itself.
     */
    override suspend fun updateDelete(oldObj: Chat?, newObj: Chat): Long {
        oldObj?.let { delete(it) }
        return newObj!!.id
    }

    override suspend fun deleteById(oldObj: Chat?) {
        oldObj?.let { delete(it) }
    }

}
