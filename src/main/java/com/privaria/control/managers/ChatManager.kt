/*
 * Loads the chats attached to an RFI together with their memberships, turns them into tab data,
 * and creates, edits and deletes those chats through the chat and membership repositories. A chat
 * is saved before its memberships, because each membership carries the chat id returned by that
 * save. Creating and editing report failure as a ResponseError with a message and success as
 * ResponseSuccess(true), stopping at the first failed save. deleteChatIfEmpty returns a plain
 * boolean instead. Each step is logged through MTLogger.
 */
package com.privaria.control.managers

import android.content.Context
import com.privaria.control.adapter.mainAdapter.ChatParticipantTab
import com.privaria.control.models.enteties.Chat
import com.privaria.control.models.enteties.ChatAssociatedType
import com.privaria.control.models.enteties.ChatMembership
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.models.fullModel.FullChat
import com.privaria.control.models.fullModel.FullChatMembership
import com.privaria.control.repositories.AttachmentOwnershipRepository
import com.privaria.control.repositories.AttachmentRepository
import com.privaria.control.repositories.ChatMembershipRepository
import com.privaria.control.repositories.ChatRepository
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.capitalizeWords
import com.quabevel.monkeytechcore.models.MTResponse
import com.quabevel.monkeytechcore.models.ResponseError
import com.quabevel.monkeytechcore.models.ResponseSuccess
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hilt provides one shared instance. It keeps no mutable state of its own, only the injected
 * repositories.
 */
@Singleton
class ChatManager @Inject constructor(
    /** @context */
    @ApplicationContext private val context: Context,

    /** @repositories */
    private val attachmentRepository: AttachmentRepository,
    private val attachmentOwnershipRepository: AttachmentOwnershipRepository,
    private val chatRepository: ChatRepository,
    private val chatMembershipRepository: ChatMembershipRepository,
    private val currentUserRepository: CurrentUserRepository
) {
    /**
     * Pairs a chat with its memberships. A null members list is allowed, and toChatTab treats it
     * as having no members.
     */
    data class ChatData(
        val chat: FullChat,
        val members: List<FullChatMembership>?
    ) {
        /**
         * Builds the tab from the members in list order. The data text is each first name followed
         * by ", ", so members Ann and Bob give "Ann, Bob, " with a trailing separator. Icons go
         * into a set, so two members with the same thumbnail or initials give one entry while
         * participantsCount still counts both. With null members the count is 0, the text is empty
         * and the icon list is empty.
         */
        fun toChatTab(isSelected: Boolean = false): ChatParticipantTab {
            val chatId = chat.chat.id
            val participantsCount = members?.size ?: 0
            var data = ""
            var iconsDataOrLetters: MutableSet<String> = mutableSetOf()
            members?.forEach { member ->
                data += member.user.user.firstName + ", "
                // The tenant thumbnail wins; otherwise the capitalised first letters of first and
                // last name are used, e.g. "ann" "lee" gives "AL"; an empty name adds no letter.
                val iconOrLetter = member.user.tenant?.thumbnail ?: run {
                    val first = member.user.user.firstName.take(1).capitalizeWords()
                    val second = member.user.user.lastName.take(1).capitalizeWords()
                    "" + first + second
                }
                iconsDataOrLetters.add(iconOrLetter)
            }

            return ChatParticipantTab(
                chatId, data, iconsDataOrLetters.toList(), participantsCount, isSelected
            )
        }
    }


    /** @repositories */
    private suspend fun getFullChatsByOwnerTypeAndIds(associatedType: OwnerType, associatedIds: List<Long>): List<FullChat> {
        MTLogger.s("getChatDataByOwnerTypeAndIds starts: $associatedType $associatedIds")
        // The !! throws NullPointerException when the repository returns null, so callers get an
        // exception rather than an empty list.
        return chatRepository.getFullChatByOwnerTypeAndIds(associatedType, associatedIds)!!
    }

    suspend fun getFullChatMembershipsByChatId(chatId: Long): List<FullChatMembership> {
        MTLogger.s("getFullChatMembershipsByChatId chatId: $chatId")
        return chatMembershipRepository.getFullChatMembershipsByChatId(chatId)
    }

    suspend fun getChatDataByRFIId(rfiId: Long): List<ChatData> {
        MTLogger.s("getChatDataByRFIId RFIId: $rfiId")

        val chatsData = mutableListOf<ChatData>()
        // Memberships are fetched one chat at a time after the chat list is loaded. The result
        // keeps the repository's chat order and holds one ChatData per chat, each with a non-null,
        // possibly empty, members list.
        getFullChatsByOwnerTypeAndIds(OwnerType.RFI, listOf(rfiId)).forEach { chatFull ->
            val members = getFullChatMembershipsByChatId(chatFull.chat.id)
            MTLogger.s("getChatDataByRFIId: chatId: ${chatFull.chat.id}, membersSize: ${members.size}")
            chatsData.add(
                ChatData(chatFull, members)
            )
        }

        return chatsData
    }

    suspend fun createNewChatGroup(rfiId: Long, userIds: List<Long>): MTResponse<Boolean> {
        MTLogger.s("createNewChatGroup: rfiId: $rfiId, member size: ${userIds.size}")

        // create chat
        val ownerId = currentUserRepository.id
        val currentTime = DateUtils.getCurrentTimeString()
        // The chat is built with id 0L and tied to the RFI; the id used afterwards is the one
        // returned by saveNewChat. The current user becomes the owner whether or not their id is
        // in userIds, and only the ids in userIds get memberships.
        val chat = Chat(
            0L, rfiId, ChatAssociatedType.RFI, ownerId, currentTime, null, currentTime
        )
        val chatResult = chatRepository.saveNewChat(chat)
        if (chatResult !is ResponseSuccess) {
            MTLogger.s("Chat creation failed")
            return ResponseError<Boolean>("Chat creation failed")
        }
        // A success with null data also counts as failure, because the memberships need the chat
        // id.
        val chatId = chatResult.data ?: return ResponseError<Boolean>("Chat creation failed")
        MTLogger.s("Chat created successfully: chatId - $chatId")

        // create chat memberships
        val memberships = userIds.map { userId ->
            val membershipTime = DateUtils.getCurrentTimeString()
            ChatMembership(
                0L, chatId, userId, membershipTime, null, membershipTime
            )
        }
        // Saves run in order and the method returns at the first failure. Nothing here removes the
        // chat or the memberships already saved, so a failed call can leave a chat with only some
        // members. An empty userIds list gives a chat with no memberships and still returns
        // success.
        memberships.forEach { membership ->
            val memberResult = chatMembershipRepository.saveNewChatMembership(membership)
            if (memberResult !is ResponseSuccess) {
                MTLogger.s("ChatMembership creation failed")
                return ResponseError<Boolean>("ChatMembership creation failed")
            }
            MTLogger.s("ChatMembership created successfully: chatId - $chatId")
        }

        return ResponseSuccess(true)
    }

    /**
     * delete chat group if members size is 0 or 1
     * @return true if deleted, else false
     */
    suspend fun deleteChatIfEmpty(chatId: Long): Boolean {
        MTLogger.s("deleteChatGroupIdEmpty: chatId: $chatId")

        val memberships = chatMembershipRepository.getFullChatMembershipsByChatId(chatId)
        // Two or more memberships keep the chat. Zero or one deletes it, so a chat left with a
        // single member is removed.
        if (memberships.size > 1) return false
        MTLogger.s("deleteChatGroupIdEmpty: chatId: $chatId - going for delete!")
        // The !! throws NullPointerException when no chat with this id is found.
        val chat = chatRepository.getChatById(chatId)!!
        // The result of safeDelete is not checked, and true is returned once it is called. This
        // method does not delete the chat's memberships.
        chatRepository.safeDelete(chat)
        return true
    }

    /**
     * Removes the memberships of usersToRemove (each must be a current member),
     * then adds memberships for usersToAdd
     */
    suspend fun editChatGroup(chatId: Long, usersToAdd: List<Long>, usersToRemove: List<Long>): MTResponse<Boolean> {
        MTLogger.s("editChatGroup: chatId: $chatId, usersToAdd size: ${usersToAdd.size}, usersToRemove size: ${usersToRemove.size}")
        // Memberships are read once, before any change, so every lookup below uses this snapshot.
        val currentMemberships = chatMembershipRepository.getFullChatMembershipsByChatId(chatId)
        val currentUserIds = currentMemberships.map { it.chatMembership.userId }
        val userIdsToAdd = usersToAdd
        val userIdsToRemove = usersToRemove
        userIdsToRemove.forEach { userId ->
            val chatMembership = currentMemberships.first { it.chatMembership.userId == userId }.chatMembership
            MTLogger.s("deleting chatMembership: $chatMembership")
            chatMembershipRepository.safeDelete(chatMembership)
            MTLogger.s("deleting chatMembership success")
        }
        // Adds run only after all removals. Ids are not checked against current members, so an id
        // already in the chat gets a further membership. A failed save returns an error with the
        // removals and earlier adds already applied.
        userIdsToAdd.forEach { userId ->
            MTLogger.s("adding new chatMembership for userId: $userId")
            val currentTime = DateUtils.getCurrentTimeString()
            val membership = ChatMembership(
                0L, chatId, userId, currentTime, null, currentTime
            )
            val memberResult = chatMembershipRepository.saveNewChatMembership(membership)
            if (memberResult !is ResponseSuccess<Long>) {
                MTLogger.s("ChatMembership creation failed")
                return ResponseError<Boolean>("ChatMembership creation failed")
            }
            memberResult.data?.let { chatId ->
                MTLogger.s("ChatMembership created successfully: chatId - $chatId")
            }
        }

        return ResponseSuccess(true)
    }
}
