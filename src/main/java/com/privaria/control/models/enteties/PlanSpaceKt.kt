package com.privaria.control.models.enteties

// Null values, empty strings and empty collections are left out of the map
fun PlanSpace.toMap(): Map<String, Any?> = mutableMapOf(
    "id" to this.id,
    "plan_id" to this.planId,
    "space_id" to this.spaceId,
    "tenant_id" to this.tenantId,
    "owner_id" to this.ownerId,
    "created_at" to this.createdAt,
    "updated_at" to this.updatedAt,
    "deleted_at" to this.deletedAt,
    "meta" to this.meta
).filter { entry ->
    when (val value = entry.value) {
        // The meta map is not a Collection, so an empty map is still sent; only null drops it.
        null -> false
        is String -> value.isNotEmpty()
        is Collection<*> -> value.isNotEmpty()
        else -> true
    }
}
