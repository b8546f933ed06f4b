/*
 * Turns a PlanAllocation into a map keyed by snake_case field names, with the status enum reduced
 * to its string code.
 */
package com.privaria.control.models.enteties

// Null values, empty strings and empty collections are left out of the map
fun PlanAllocation.toMap(): Map<String, Any?> = mutableMapOf(
    "id" to id,
    "note" to note,
    "meta" to meta,
    "plan_id" to planId,
    "group_id" to groupId,
    "sender_id" to senderId,
    "status" to status.status,
    "receiver_id" to receiverId,
    "sender_tenant_id" to senderTenantId,
    "receiver_tenant_id" to receiverTenantId,
    "to_space_id" to toSpaceId,
    "accepted_at" to acceptedAt,
    "accepted_by_id" to acceptedById,
    "created_at" to createdAt,
    "updated_at" to updatedAt,
    "deleted_at" to deletedAt
).filter { entry ->
    when (val value = entry.value) {
        // E.g. a note of "" and a null deletedAt drop out, but an id of 0 stays: only strings and
        // collections are tested for emptiness.
        null -> false
        is String -> value.isNotEmpty()
        is Collection<*> -> value.isNotEmpty()
        else -> true
    }
}
