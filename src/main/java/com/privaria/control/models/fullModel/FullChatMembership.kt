/*
 * Room result for one chat membership, with the member's row loaded through user_id from the User
 * table as a FullUser.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.User
import com.privaria.control.models.enteties.ChatMembership

/**
 * The entity argument tells Room to query the User table while building the FullUser type, which
 * carries its own relations.
 */
data class FullChatMembership(
    @Embedded val chatMembership: ChatMembership,
    @Relation(parentColumn = "user_id", entityColumn = "id", entity = User::class) val user: FullUser
)
