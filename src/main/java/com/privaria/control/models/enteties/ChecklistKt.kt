/*
 * Flattens a Checklist into a map keyed by snake_case names. It uses the same filter as the
 * checklist item converter.
 */
package com.privaria.control.models.enteties

/**
 * The cast to non-null values is valid only because the filter drops every null.
 */
@Suppress("UNCHECKED_CAST")
fun Checklist.toMap(): Map<String, Any> {
    // status is written as its inner status value. The three boolean flags stay in the map even
    // when false, while a null or empty status_updated_at or deleted_at is left out.
    return mutableMapOf<String, Any?>(
        "id" to id,
        "title" to title,
        "status" to status.status,
        "parent_id" to parentId,
        "owner_id" to ownerId,
        "project_id" to projectId,
        "tenant_id" to tenantId,
        "chapter_id" to chapterId,
        "execution_stage_id" to executionStageId,
        "sort_index" to sortIndex,
        "profession_id" to professionId,
        "return_customer_information" to returnCustomerInformation,
        "return_extended_space_details" to returnExtendedSpaceDetails,
        "notify_on_complete_inspection" to notifyOnCompleteInspection,
        "status_updated_at" to statusUpdatedAt,
        "created_at" to createdAt,
        "updated_at" to updatedAt,
        "deleted_at" to deletedAt,
    ).filterValues {
        // Drop nulls, empty strings and empty collections
        it != null && (it !is String || it.isNotEmpty()) && (it !is Collection<*> || it.isNotEmpty())
    } as Map<String, Any>
}
