/*
 * Converts a Chat to a snake_case field map, dropping nulls, empty strings and empty collections.
 */
package com.privaria.control.models.enteties

fun Chat.toMap(): Map<String, Any?> = mutableMapOf(
    Chat::id.name to id,
    "associated_id" to associatedId,
    "associated_type" to associatedType,
    "owner_id" to ownerId,
    "created_at" to createdAt,
    "updated_at" to updatedAt,
    "deleted_at" to deletedAt,
    Chat::meta.name to meta,
).filterValues { value ->
    when (value) {
        is String -> value.isNotEmpty()
        is Collection<*> -> value.isNotEmpty()
        // An empty meta map stays, because Map is not a Collection.
        null -> false
        else -> true
    }
}
