/*
 * Reads an OwnerType from a JSON string through OwnerType.fromString and writes one as its
 * toString() text. A JSON null token reads as a null OwnerType.
 */
package com.privaria.control.models.deserializers

import com.privaria.control.models.enteties.OwnerType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class OwnerTypeTypeAdapter : TypeAdapter<OwnerType>() {
    override fun write(out: JsonWriter, value: OwnerType) {
        out.value(value.toString())
    }

    override fun read(input: JsonReader?): OwnerType? {
        return if (input?.peek() == JsonToken.NULL) {
            input.nextNull()
            null
        } else {
            // A null reader skips the null check above and passes an empty string to fromString.
            val statusString = input?.nextString() ?: ""
            OwnerType.fromString(statusString)
        }
    }
}
