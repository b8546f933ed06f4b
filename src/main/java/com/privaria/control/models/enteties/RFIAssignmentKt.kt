/*
 * Flattens an RFIAssignment into a snake_case map for upload, dropping empty values.
 */
package com.privaria.control.models.enteties

fun RFIAssignment.toMap(): Map<String, Any> {
    val mapToUpload = mutableMapOf(
        "id" to id,
        "rfi_id" to rfiId,
        "assignor_id" to assignorId,
        "assignee_id" to assigneeId,
        "created_at" to createdAt,
        "deleted_at" to deletedAt,
        "updated_at" to updatedAt,
        "meta" to meta
    )

    // Drop null values, empty strings and empty collections
    return mapToUpload.filter {
        val value = it.value
        // meta is a Map, not a Collection, so an empty meta is kept.
        value != null && (if (value is String) value.length > 0 else !(value is Collection<*> && value.isEmpty()))
    } as Map<String, Any>
}
