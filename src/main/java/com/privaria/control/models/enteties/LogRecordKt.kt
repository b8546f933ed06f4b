package com.privaria.control.models.enteties

fun LogRecord.toMap(): Map<String, Any?> {
    return mutableMapOf(
        "id" to this.id,
        "log_id" to this.logId,
        "type_id" to this.typeId,
        "payload" to this.payload,
        "updated_by_id" to this.updatedById,
        "sort_index" to this.sortIndex,
        "created_at" to this.createdAt,
        "updated_at" to this.updatedAt,
        "deleted_at" to this.deletedAt,
    ).filterValues { value ->
        // Drops nulls, empty strings and empty collections
        when (value) {
            // payload is a Map, not a Collection, so an empty payload map still passes this
            // filter; zero IDs are kept too.
            null -> false
            is String -> value.isNotEmpty()
            is Collection<*> -> value.isNotEmpty() 
            else -> true // Keep other types (like IDs which are Longs/Ints)
        }
    }
}
