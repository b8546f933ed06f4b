/*
 * Converts a ChatMembership to a snake_case field map, dropping nulls, empty strings and empty
 * collections.
 */
package com.privaria.control.models.enteties

fun ChatMembership.toMap(): Map<String, Any?> = mutableMapOf(
    ChatMembership::id.name to id,
    "chat_id" to chatId,
    "user_id" to userId,
    "created_at" to createdAt,
    "updated_at" to updatedAt,
    "deleted_at" to deletedAt,
    ChatMembership::meta.name to meta,
).filterValues { value ->
    when (value) {
        is String -> value.isNotEmpty()
        is Collection<*> -> value.isNotEmpty()
        // A membership with no deletedAt therefore has no deleted_at key.
        null -> false
        else -> true
    }
}
