package com.privaria.control.models.enteties

fun LogReview.toMap(): Map<String, Any?> {
    return mutableMapOf(
        "id" to this.id,
        "log_id" to this.logId,
        "reviewer_id" to this.reviewerId,
        "comment" to this.comment,
        "created_at" to this.createdAt,
        "updated_at" to this.updatedAt,
        "deleted_at" to this.deletedAt,
    ).filterValues { value ->
        // Drops nulls, empty strings and empty collections
        when (value) {
            // An empty comment string is dropped but a whitespace-only one is kept; zero IDs also
            // stay.
            null -> false
            is String -> value.isNotEmpty()
            is Collection<*> -> value.isNotEmpty()
            else -> true // Keep other types (like IDs which are Longs/Ints)
        }
    }
}
