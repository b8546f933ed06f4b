package com.privaria.control.models.fullModel

import com.privaria.control.models.enteties.Chat
import com.privaria.control.models.enteties.User

/**
 * Chat with an optional user; user may be null.
 */
data class FullChat(
    val chat: Chat,
    val user: User?
)
