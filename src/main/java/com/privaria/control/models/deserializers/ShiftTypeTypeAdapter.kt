/*
 * Converts ShiftType to and from a JSON string: writing emits toString(), and reading picks the
 * constant whose status equals the input ignoring case. A JSON null reads as null.
 */
package com.privaria.control.models.deserializers

import com.privaria.control.models.enteties.ShiftType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ShiftTypeTypeAdapter : TypeAdapter<ShiftType>() {
    override fun write(out: JsonWriter, value: ShiftType) {
        out.value(value.toString())
    }

    override fun read(input: JsonReader?): ShiftType? {
        return if (input?.peek() == JsonToken.NULL) {
            input.nextNull()
            null
        } else {
            val statusString = input?.nextString() ?: ""
            // Lowercasing both sides makes "Night" match a status of "NIGHT"; when no constant
            // matches, the result is null.
            ShiftType.values().find {
                it.status.lowercase() == statusString.lowercase()
            }
        }
    }
}
