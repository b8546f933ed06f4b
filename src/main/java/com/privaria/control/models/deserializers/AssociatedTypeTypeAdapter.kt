/*
 * Gson adapter that writes an AssociatedType as its toString text and reads a string back by
 * looking for the constant whose status matches it, with JSON null mapping to null.
 */
package com.privaria.control.models.deserializers

import com.privaria.control.models.enteties.AssociatedType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class AssociatedTypeTypeAdapter : TypeAdapter<AssociatedType>(){
    override fun write(out: JsonWriter, value: AssociatedType) {
        out.value(value.toString())
    }

    override fun read(`in`: JsonReader?): AssociatedType? {
        if (`in`?.peek() === JsonToken.NULL) {
            `in`?.nextNull()
            return null
        }
        val typeString = `in`?.nextString() ?: ""
        // Lowercasing both strings makes the match case-insensitive. The search stops at the first
        // constant that fits and yields null when none does.
        return AssociatedType.values().firstOrNull {
            it.status.lowercase() == typeString.lowercase()
        }
    }
}
