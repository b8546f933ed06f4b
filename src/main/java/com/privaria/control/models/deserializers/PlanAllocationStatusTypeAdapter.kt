/*
 * Converts PlanAllocationStatus to and from a JSON string. Writing uses toString(), while reading
 * matches the string against each constant's status ignoring case, and a JSON null reads as null.
 */
package com.privaria.control.models.deserializers

import com.privaria.control.models.enteties.PlanAllocationStatus
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class PlanAllocationStatusTypeAdapter : TypeAdapter<PlanAllocationStatus>() {
    override fun write(out: JsonWriter, value: PlanAllocationStatus) {
        out.value(value.toString())
    }

    override fun read(input: JsonReader?): PlanAllocationStatus? {
        return if (input?.peek() == JsonToken.NULL) {
            input.nextNull()
            null
        } else {
            val statusString = input?.nextString() ?: ""
            // Both sides are lowercased, so "Done" matches a status of "DONE"; when no constant
            // matches, the result is null.
            PlanAllocationStatus.values().find {
                it.status.lowercase() == statusString.lowercase()
            }
        }
    }
}
