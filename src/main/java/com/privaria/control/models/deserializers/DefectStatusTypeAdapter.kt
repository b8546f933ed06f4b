/*
 * Writes a DefectStatus as its toString text and reads it through the generic
 * EnumStatus.fromString typed to DefectStatus; a JSON null token reads as null.
 */
package com.privaria.control.models.deserializers

import com.privaria.control.models.enteties.DefectStatus
import com.privaria.control.models.enteties.EnumStatus
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class DefectStatusTypeAdapter: TypeAdapter<DefectStatus>() {
    override fun write(out: JsonWriter, value: DefectStatus) {
        out.value(value.toString())
    }

    override fun read(input: JsonReader?): DefectStatus? {
        if(input?.peek() == JsonToken.NULL) {
            input.nextNull()
            return null
        } else {
            // A non-null reader supplies the string token unchanged; only a null reader falls back
            // to the empty string.
            val str = input?.nextString() ?: ""
            return EnumStatus.fromString<DefectStatus>(str)
        }
    }
}
