/*
 * Gson adapter for AttachmentStatus that writes toString text. On read it returns null for a JSON
 * null, or else the constant whose status equals the incoming string.
 */
package com.privaria.control.models.deserializers

import com.privaria.control.models.enteties.AttachmentStatus
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class AttachmentStatusTypeAdapter : TypeAdapter<AttachmentStatus>(){
    override fun write(out: JsonWriter, value: AttachmentStatus) {
        out.value(value.toString())
    }

    override fun read(`in`: JsonReader?): AttachmentStatus? {
        if (`in`?.peek() === JsonToken.NULL) {
            `in`?.nextNull()
            return null
        }
        val typeString = `in`?.nextString() ?: ""
        // Text that differs from a status only in capitalisation still matches. Text matching no
        // status produces null instead of throwing.
        val type = AttachmentStatus.values().firstOrNull{
            it.status.lowercase() == typeString.lowercase()
        }
        return type
    }
}
