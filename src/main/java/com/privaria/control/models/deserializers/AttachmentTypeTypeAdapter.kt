/*
 * Gson adapter that serializes an AttachmentType as its toString text and deserializes by handing
 * the string to AttachmentType.fromString. A JSON null becomes null.
 */
package com.privaria.control.models.deserializers

import com.privaria.control.models.enteties.AttachmentType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class AttachmentTypeTypeAdapter : TypeAdapter<AttachmentType>(){
    override fun write(out: JsonWriter, value: AttachmentType) {
        out.value(value.toString())
    }

    override fun read(`in`: JsonReader?): AttachmentType? {
        // The null token is consumed here so the stream stays positioned correctly for the next
        // value.
        if (`in`?.peek() === JsonToken.NULL) {
            `in`?.nextNull()
            return null
        }
        val typeString = `in`?.nextString() ?: ""
        return AttachmentType.fromString(typeString)
    }
}
