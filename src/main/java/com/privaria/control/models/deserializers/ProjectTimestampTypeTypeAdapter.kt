/*
 * Converts ProjectTimestampType to and from a JSON string through toString() and
 * ProjectTimestampType.fromString. Null is handled on both sides, so a missing value survives a
 * write followed by a read.
 */
package com.privaria.control.models.deserializers

import com.privaria.control.models.enteties.ProjectTimestampType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ProjectTimestampTypeTypeAdapter : TypeAdapter<ProjectTimestampType>() {
    override fun write(out: JsonWriter, value: ProjectTimestampType?) {
        if (value == null) {
            // A null value is written as JSON null, which read turns back into null.
            out.nullValue()
        } else {
            out.value(value.toString())
        }
    }

    override fun read(input: JsonReader?): ProjectTimestampType? {
        return if (input?.peek() == JsonToken.NULL) {
            input.nextNull()
            null
        } else {
            val taggableTypeString = input?.nextString() ?: ""
            ProjectTimestampType.fromString(taggableTypeString)
        }
    }
}
