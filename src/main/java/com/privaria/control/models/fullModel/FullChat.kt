/*
 * Room result that pairs a Chat row with the User whose id matches the chat's ownerId, or null.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.Chat
import com.privaria.control.models.enteties.User

data class FullChat(
    @Embedded val chat: Chat,
    @Relation(parentColumn = "ownerId", entityColumn = "id") val user: User?
)
