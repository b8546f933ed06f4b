/*
 * Converts a Comment into a map keyed by snake_case names, with the enum fields reduced to their
 * string values and blank entries dropped.
 */
@file:JvmName("CommentKt")

package com.privaria.control.models.enteties

/**
 * A null deletedAt or commentableType removes its key, but an empty meta map is kept, since a Map
 * is not a Collection and falls to the else branch.
 */
fun Comment.toMap() = mutableMapOf(
    "id" to this.id,
    "body" to this.body,
    "meta" to this.meta,
    "commenter_id" to this.commenterId,
    "commenter_type" to this.commenterType.commenterType,
    "commentable_id" to this.commentableId,
    "commentable_type" to this.commentableType?.commentableType,
    "created_at" to this.createdAt,
    "deleted_at" to this.deletedAt,
    "updated_at" to this.updatedAt
).filterValues { value ->
    // Drops null values as well as empty strings and empty collections
    when (value) {
        null -> false
        is String -> value.isNotEmpty()
        is Collection<*> -> value.isNotEmpty()
        else -> true
    }
}
