package com.privaria.control.models.fullModel

import com.privaria.control.models.enteties.ChatMembership

/**
 * Membership paired with the member's full user record.
 */
data class FullChatMembership(
    val chatMembership: ChatMembership,
    val user: FullUser
)
