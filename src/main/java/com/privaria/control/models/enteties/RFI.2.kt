package com.privaria.control.models.enteties

/** Drops null values, empty strings and empty collections. */
fun RFI.toMap(): Map<String, Any> {
        // Status is sent as its backend string, not the enum; a blank description or answer is
        // dropped like a null one.
        return mapOf(
                "id" to id,
                "description" to description,
                "answer" to answer,
                "associated_comment_id" to associatedCommentId,
                "project_id" to projectId,
                "owner_id" to ownerId,
                "profession_id" to professionId,
                "space_id" to spaceId,
                "area" to area,
                "assignee_id" to assigneeId,
                "number_in_project" to numberInProject,
                "due_date" to dueDate,
                "status" to status.status,
                "status_updated_at" to statusUpdatedAt,
                "created_at" to createdAt,
                "deleted_at" to deletedAt,
                "updated_at" to updatedAt,
                "meta" to meta,
        ).filterValues { value ->
                value != null && !(if (value is String) value.isEmpty() else value is Collection<*> && value.isEmpty())
        } as Map<String, Any>
}
