/*
 * Flattens a Defect into a map keyed by snake_case names, with status written as its status
 * string. Any entry whose value is null, an empty string or an empty collection is dropped, so the
 * map carries only the fields that hold data.
 */
package com.privaria.control.models.enteties

fun Defect.toMap(): Map<String, Any?> {
    val values = mutableMapOf<String, Any?>(
        "id" to id,
        "project_id" to projectId,
        "owner_id" to ownerId,
        "assignee_id" to assigneeId,
        "space_id" to spaceId,
        "profession_id" to professionId,
        "inspection_id" to inspectionId,
        "inspection_item_id" to inspectionItemId,
        "is_image_required" to isImageRequired,
        "is_signature_required" to isSignatureRequired,
        "is_critical" to isCritical,
        "status_updated_at" to statusUpdatedAt,
        "title" to title,
        "area" to area,
        "description" to description,
        "status" to status.status,
        "severity" to severity,
        "created_at" to createdAt,
        "updated_at" to updatedAt,
        "deleted_at" to deletedAt
    )

    val filteredMap = mutableMapOf<String, Any?>()
    for (kv in values) {
        val value = kv.value
        // Booleans and numbers always pass this test, so false and 0 are kept. For example, a null
        // assigneeId and an empty area are omitted, while isCritical false stays.
        if (value != null
            && (value !is String || value.isNotEmpty())
            && (value !is Collection<*> || value.isNotEmpty())
        ) {
            filteredMap[kv.key] = kv.value
        }
    }

    return filteredMap
}
