/*
 * Flattens a ChecklistItem into a map keyed by its snake_case JSON names, dropping empty values.
 * meta and sources are not included.
 */
package com.privaria.control.models.enteties

/**
 * The cast to a non-null value type holds because the filter below removes every null.
 */
@Suppress("UNCHECKED_CAST")
fun ChecklistItem.toMap(): Map<String, Any> {
    // The type is written as its string, so STANDARD becomes "standard". Only nulls, empty strings
    // and empty collections are removed, so false flags and an id of 0 stay. For example, an
    // additionalInformation of "" is dropped, while an isInitialCheck of false is kept.
    return mutableMapOf<String, Any?>(
        "id" to id,
        "content" to content,
        "additional_information" to additionalInformation,
        "area_id" to areaId,
        "type" to type.checklistItemType,
        "parent_id" to parentId,
        "profession_id" to professionId,
        "project_id" to projectId,
        "inspection_id" to inspectionId,
        "is_initial_check" to isInitialCheck,
        "is_image_required_for_fix" to isImageRequiredForFix,
        "is_signature_required_for_fix" to isSignatureRequiredForFix,
        "is_image_required_for_valid" to isImageRequiredForValid,
        "is_description_required_for_valid" to isDescriptionRequiredForValid,
        "sort_index" to sortIndex,
        "weight" to weight,
        "defect_severity_level" to defectSeverityLevel,
        "created_at" to createdAt,
        "updated_at" to updatedAt,
        "deleted_at" to deletedAt,
    ).filterValues {
        // Drop nulls, empty strings and empty collections
        it != null && (it !is String || it.isNotEmpty()) && (it !is Collection<*> || it.isNotEmpty())
    } as Map<String, Any>
}
