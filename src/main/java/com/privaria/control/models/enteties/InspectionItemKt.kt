/*
 * Sets the JVM class name for the extension that turns one InspectionItem into a JSON-keyed map.
 */
@file:JvmName("InspectionItemKt")

package com.privaria.control.models.enteties

/**
 * Drops null values, empty strings and empty collections, so the cast to non-null values holds. An
 * empty meta map stays, because a Map is not a Collection.
 */
public fun InspectionItem.toMap(): Map<String, Any> {
    return mutableMapOf<String, Any?>(
        "id" to id,
        "status" to status.status,
        "description" to description,
        "meta" to meta,
        "status_updated_at" to statusUpdatedAt,
        "signee_name" to signeeName,
        "inspection_id" to inspectionId,
        "checklist_item_id" to checklistItemId,
        "created_at" to createdAt,
        "deleted_at" to deletedAt,
        "updated_at" to updatedAt,
    ).filter { entry ->
        (entry.value != null) &&
        (entry.value !is String || (entry.value as String).isNotEmpty()) &&
        (entry.value !is Collection<*> || (entry.value as Collection<*>).isNotEmpty())
    } as Map<String, Any>
}
