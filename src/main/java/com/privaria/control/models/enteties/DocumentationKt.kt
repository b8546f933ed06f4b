/*
 * Builds the snake_case map for a Documentation, putting body under description and dropping null,
 * empty-string and empty-collection values.
 */
package com.privaria.control.models.enteties

/**
 * A map Representation of this data model
 */
fun Documentation.toMap(): Map<String, Any?> {
    val values = mutableMapOf<String, Any?>(
        "id" to id,
        "description" to body,
        "meta" to meta,
        "project_id" to projectId,
        "owner_id" to ownerId,
        "space_id" to spaceId,
        "profession_id" to professionId,
        "created_at" to createdAt,
        "updated_at" to updatedAt,
        "deleted_at" to deletedAt
    )

    val filteredMap = mutableMapOf<String, Any?>()
    for (kv in values) {
        val value = kv.value
        // meta is a Map, which is not a Collection, so an empty meta map passes this test and is
        // kept; only a null meta is dropped.
        if (value != null
            && (value !is String || value.isNotEmpty())
            && (value !is Collection<*> || value.isNotEmpty())
        ) {
            filteredMap[kv.key] = kv.value
        }
    }

    return filteredMap
}
