package com.privaria.control.models.enteties

/**
 * The map is filtered by filterNotEmptyMap before it is returned; meta, sources,
 * isInspectionRequired and statusUpdatedAt are left out.
 */
fun DailyLog.toMap(): Map<String, Any> = mutableMapOf(
    "id" to id,
    "template_id" to templateId,
    "next_to_respond_id" to nextToRespondId,
    "project_id" to projectId,
    "weather_id" to weatherId,
    "date" to date,
    "status" to status.status,
    "created_at" to createdAt,
    "updated_at" to updatedAt,
    "deleted_at" to deletedAt
).filterNotEmptyMap()

/**
 * Drops null values, empty strings and empty collections, so absent fields are left out of the
 * payload rather than sent as blanks.
 */
fun Map<String, Any?>.filterNotEmptyMap(): Map<String, Any> {
    val kept = mutableMapOf<String, Any>()
    forEach { (key, value) ->
        when (value) {
            null -> Unit
            is String -> if (value.isNotEmpty()) kept[key] = value
            is Collection<*> -> if (value.isNotEmpty()) kept[key] = value
            else -> kept[key] = value
        }
    }
    return kept
}
