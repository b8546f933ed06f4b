/*
 * Converts PreSignedUrlContextType to and from a JSON string, writing toString() and reading
 * through PreSignedUrlContextType.fromString, with a JSON null token read as null.
 */
package com.privaria.control.models.deserializers

import com.privaria.control.models.enteties.PreSignedUrlContextType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class PreSignedUrlContextTypeAdapter : TypeAdapter<PreSignedUrlContextType>() {
    override fun write(out: JsonWriter, value: PreSignedUrlContextType) {
        out.value(value.toString())
    }

    override fun read(input: JsonReader?): PreSignedUrlContextType? {
        return if (input?.peek() == JsonToken.NULL) {
            input.nextNull()
            null
        } else {
            // If the reader itself is null, the peek check fails and fromString receives an empty
            // string.
            val taggableTypeString = input?.nextString() ?: ""
            PreSignedUrlContextType.fromString(taggableTypeString)
        }
    }
}
