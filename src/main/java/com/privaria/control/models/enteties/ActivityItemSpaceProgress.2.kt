package com.privaria.control.models.enteties

/**
 *   Converts the progress into a map, leaving out null values, empty strings and empty collections
 */
fun ActivityItemSpaceProgress.toMap() = mutableMapOf<String, Any?>(
        "id" to id,
        "activity_id" to activityId,
        "project_id" to projectId,
        "space_id" to spaceId,
        "activity_item_id" to activityItemId,
        "is_approval_required" to isApprovalRequired,
        "is_picture_required" to isPictureRequired,
        "progress_range" to progressRange,
        "status" to status.status,
        "name" to name,
        "start_date" to startDate,
        "completed_at" to completedAt,
        "created_at" to createdAt,
        "deleted_at" to deletedAt,
        "updated_at" to updatedAt,
        "meta" to meta).filterValues {
    // Keeps an entry only when it carries data, so false, zero and empty maps stay. For example, a
    // blank name or a null deletedAt drops its key, while is_approval_required = false is kept.
    when (it) {
        null -> false
        is String -> it.isNotEmpty()
        is Collection<*> -> it.isNotEmpty()
        else -> true
    }
}
