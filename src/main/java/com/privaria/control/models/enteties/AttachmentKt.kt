/*
 * Turns an attachment into a string-keyed map of its fields, writing type as its string code and
 * leaving out absent or empty values.
 */
package com.privaria.control.models.enteties

/**
 * For example, a null description and deletedAt plus an empty file leave only id, type, created_at
 * and updated_at.
 */
fun Attachment.toMap(): Map<String, Any> =
    mutableMapOf<String, Any?>(
        "id" to id,
        "file" to file,
        "description" to description,
        "type" to type.attachment,
        "created_at" to createdAt,
        "updated_at" to updatedAt,
        "deleted_at" to deletedAt
    ).filterValues {
        // Drop null and empty values
        it != null && when (it) {
            is String -> it.isNotEmpty()
            is Collection<*> -> it.isNotEmpty()
            is Map<*, *> -> it.isNotEmpty()
            else -> true
        }
    } as MutableMap<String, Any>
