/*
 * Converts PreSignedUrlRequestType to and from a JSON string: it writes toString() and reads
 * through PreSignedUrlRequestType.fromString. A JSON null token reads as null.
 */
package com.privaria.control.models.deserializers

import com.privaria.control.models.enteties.PreSignedUrlRequestType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class PreSignedUrlRequestTypeTypeAdapter : TypeAdapter<PreSignedUrlRequestType>() {
    override fun write(out: JsonWriter, value: PreSignedUrlRequestType) {
        out.value(value.toString())
    }

    override fun read(input: JsonReader?): PreSignedUrlRequestType? {
        return if (input?.peek() == JsonToken.NULL) {
            // Consuming the null token with nextNull leaves the reader positioned at the next
            // value instead of stuck on the null.
            input.nextNull()
            null
        } else {
            val taggableTypeString = input?.nextString() ?: ""
            PreSignedUrlRequestType.fromString(taggableTypeString)
        }
    }
}
