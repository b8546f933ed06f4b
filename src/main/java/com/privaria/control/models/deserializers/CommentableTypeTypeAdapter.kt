/*
 * Reads and writes CommentableType as a plain JSON string, pairing toString on output with
 * CommentableType.fromString on input.
 */
package com.privaria.control.models.deserializers

import com.privaria.control.models.enteties.CommentableType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CommentableTypeTypeAdapter: TypeAdapter<CommentableType>() {
    override fun write(out: JsonWriter, value: CommentableType) {
        out.value(value.toString())
    }

    override fun read(input: JsonReader?): CommentableType? {
        // Only a JSON null token maps to null here; any other token must be readable by
        // nextString, or the reader throws.
        if(input?.peek() == JsonToken.NULL) {
            input.nextNull()
            return null
        } else {
            val str = input?.nextString() ?: ""
            return CommentableType.fromString(str)
        }
    }
}
