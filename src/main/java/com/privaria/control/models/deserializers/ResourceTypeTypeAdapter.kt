/*
 * Converts ResourceType to and from a JSON string through toString() and ResourceType.fromString.
 * The adapter is declared over ResourceType?, so a null value writes JSON null and a JSON null
 * reads back as null.
 */
package com.privaria.control.models.deserializers

import com.privaria.control.models.enteties.ResourceType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ResourceTypeTypeAdapter : TypeAdapter<ResourceType?>() {
    override fun write(out: JsonWriter, value: ResourceType?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value.toString())
        }
    }

    override fun read(input: JsonReader?): ResourceType? {
        return if (input?.peek() == JsonToken.NULL) {
            input.nextNull()
            null
        } else {
            // A null reader bypasses the null check and hands fromString an empty string.
            val tagTypeString = input?.nextString() ?: ""
            ResourceType.fromString(tagTypeString)
        }
    }
}
