/*
 * Writes a CommenterType as its toString text and reads it back, returning null for a JSON null
 * and otherwise the result of CommenterType.fromString.
 */
package com.privaria.control.models.deserializers

import com.privaria.control.models.enteties.CommenterType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class CommenterTypeTypeAdapter: TypeAdapter<CommenterType>() {
    override fun write(out: JsonWriter, value: CommenterType) {
        out.value(value.toString())
    }

    /**
     * A round trip holds only when fromString accepts exactly the text that write produced from
     * toString.
     */
    override fun read(input: JsonReader?): CommenterType? {
        if(input?.peek() == JsonToken.NULL) {
            input.nextNull()
            return null
        } else {
            val str = input?.nextString() ?: ""
            return CommenterType.fromString(str)
        }
    }
}
