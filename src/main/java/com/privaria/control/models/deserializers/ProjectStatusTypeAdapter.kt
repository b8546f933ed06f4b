/*
 * Converts ProjectStatus to and from a JSON string. Reading compares the string with each
 * constant's status ignoring case, and a JSON null reads as null.
 */
package com.privaria.control.models.deserializers

import com.privaria.control.models.enteties.ProjectStatus
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ProjectStatusTypeAdapter : TypeAdapter<ProjectStatus>() {
    override fun write(out: JsonWriter, value: ProjectStatus) {
        // Read matches against status, so a written value reads back only where toString() equals
        // some status, ignoring case.
        out.value(value.toString())
    }

    override fun read(input: JsonReader?): ProjectStatus? {
        return if (input?.peek() == JsonToken.NULL) {
            input.nextNull()
            null
        } else {
            val statusString = input?.nextString() ?: ""
            ProjectStatus.values().find {
                it.status.lowercase() == statusString.lowercase()
            }
        }
    }
}
