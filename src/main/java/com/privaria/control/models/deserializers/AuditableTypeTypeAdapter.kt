/*
 * Gson adapter for AuditableType that, unlike its sibling adapters, also accepts a null value on
 * write and emits a JSON null for it. On read it maps a JSON null to null and passes any string to
 * AuditableType.fromString.
 */
package com.privaria.control.models.deserializers

import com.privaria.control.models.enteties.AuditableType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class AuditableTypeTypeAdapter : TypeAdapter<AuditableType>(){
    override fun write(out: JsonWriter, type: AuditableType?) {
        if(type == null) out.nullValue()
        else out.value(type.toString())
    }

    override fun read(reader: JsonReader?): AuditableType? {
        // Null input is checked before reading a string, because a null token must be taken with
        // nextNull.
        if (reader?.peek() === JsonToken.NULL) {
            reader?.nextNull()
            return null
        }
        val typeString = reader?.nextString() ?: ""
        return AuditableType.fromString(typeString)
    }
}
