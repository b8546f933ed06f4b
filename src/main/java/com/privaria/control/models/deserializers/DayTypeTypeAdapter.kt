/*
 * Writes a single DayType as its toString text and reads it back with DayType.fromString, mapping
 * a JSON null to null.
 */
package com.privaria.control.models.deserializers

import com.privaria.control.models.enteties.DayType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class DayTypeTypeAdapter: TypeAdapter<DayType>() {
    override fun write(out: JsonWriter, value: DayType) {
        out.value(value.toString())
    }

    override fun read(input: JsonReader?): DayType? {
        if(input?.peek() == JsonToken.NULL) {
            input.nextNull()
            return null
        } else {
            val str = input?.nextString() ?: ""
            // The list adapter writes the type property instead of toString, so the two adapters
            // may emit different text for the same value.
            return DayType.fromString(str)
        }
    }
}
