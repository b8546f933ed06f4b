package com.privaria.control.models.enteties

/**
 * Drops null values, empty strings and empty collections, so absent fields are omitted from the
 * map rather than sent as blanks.
 */
fun Inspection.toMap() = mutableMapOf<String, Any?>(
    "id" to id,
    "status" to status.status,
    "status_updated_at" to statusUpdatedAt,
    "checklist_id" to checklistId,
    "project_id" to projectId,
    "operator_id" to operatorId,
    "associated_id" to associatedId,
    "associated_type" to associatedType?.status,
    "owner_id" to ownerId,
    "space_id" to spaceId,
    "created_at" to createdAt,
    "updated_at" to updatedAt,
    "deleted_at" to deletedAt,
    "area" to areaText
).filter { (_, v) ->
    v != null && !((v is String && v.isEmpty()) || (v is Collection<*> && v.isEmpty()))
}
