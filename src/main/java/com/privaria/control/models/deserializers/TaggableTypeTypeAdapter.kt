/*
 * Converts TaggableType to and from a JSON string, writing toString() and reading through
 * TaggableType.fromString. A JSON null token is consumed and read as null.
 */
package com.privaria.control.models.deserializers

import com.privaria.control.models.enteties.TaggableType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class TaggableTypeTypeAdapter : TypeAdapter<TaggableType>() {
    override fun write(out: JsonWriter, value: TaggableType) {
        out.value(value.toString())
    }

    override fun read(input: JsonReader?): TaggableType? {
        return if (input?.peek() == JsonToken.NULL) {
            input.nextNull()
            null
        } else {
            // A null reader falls through to this branch, so fromString is given an empty string.
            val taggableTypeString = input?.nextString() ?: ""
            TaggableType.fromString(taggableTypeString)
        }
    }
}
