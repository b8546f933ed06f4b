@file:JvmName("LogTemplateKt")

package com.privaria.control.models.enteties

// Request map of the template; entries with null values are left out
@Suppress("UNCHECKED_CAST")
fun LogTemplate.toMap(): Map<String, Any> =
    mapOf(
        "id" to this.id,
        "name" to this.name,
        "project_id" to this.projectId,
        "owner_id" to this.ownerId,
        "reporter_id" to this.reporterId,
        "shift_type" to this.shiftType?.name,
        "schedule" to this.schedule?.joinToString(",") { it.name },
        "status" to this.status?.status,
        "status_updated_at" to this.statusUpdatedAt,
        "last_filled_at" to this.lastFilledAt,
        "created_at" to this.createdAt,
        "deleted_at" to this.deletedAt,
        "updated_at" to this.updatedAt,
        "meta" to meta,
    ).filterValues { it != null } as Map<String, Any>
