/*
 * Turns an attachment ownership into a string-keyed map, writing ownerType as its string code and
 * omitting null or empty values.
 */
package com.privaria.control.models.enteties

/**
 * projectId is not among the keys. A null ownerType or deletedAt removes that key entirely rather
 * than mapping it to null.
 */
fun AttachmentOwnership.toMap(): Map<String,Any>  =
    mutableMapOf<String, Any?>(
        "id" to id,
        "attachment_id" to attachmentId,
        "owner_id" to ownerId,
        "owner_type" to ownerType?.owner,
        "created_at" to createdAt,
        "updated_at" to updatedAt,
        "deleted_at" to deletedAt
    ).filterValues {
        // Drop null values, empty strings and empty collections
        it != null && when (it) {
            is String -> it.isNotEmpty()
            is Collection<*> -> it.isNotEmpty()
            else -> true
        }
    } as MutableMap<String, Any>
