/*
 * Writes an InspectionStatus as its toString text and reads it back through EnumStatus.fromString,
 * with InspectionStatus as the type argument.
 */
package com.privaria.control.models.deserializers

import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.InspectionStatus
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class InspectionStatusTypeAdapter: TypeAdapter<InspectionStatus>() {
    override fun write(out: JsonWriter, value: InspectionStatus) {
        out.value(value.toString())
    }

    override fun read(input: JsonReader?): InspectionStatus? {
        if(input?.peek() == JsonToken.NULL) {
            input.nextNull()
            return null
        } else {
            // A null reader passes an empty string to fromString instead of returning null.
            val str = input?.nextString() ?: ""
            return EnumStatus.fromString<InspectionStatus>(str)
        }
    }
}
