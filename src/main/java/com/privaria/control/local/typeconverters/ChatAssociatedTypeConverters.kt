/*
 * Converts ChatAssociatedType to and from its constant name using Kotlin's valueOf, which throws
 * for unknown names; null passes through unchanged both ways.
 */
package com.privaria.control.local.typeconverters

import androidx.room.TypeConverter
import com.privaria.control.models.enteties.ChatAssociatedType

class ChatAssociatedTypeConverters {
    @TypeConverter
    fun toChatAssociatedType(value: String?): ChatAssociatedType? {
        return value?.let { ChatAssociatedType.valueOf(it) }
    }

    @TypeConverter
    fun fromChatAssociatedType(value: ChatAssociatedType?): String? {
        return value?.name
    }
}
