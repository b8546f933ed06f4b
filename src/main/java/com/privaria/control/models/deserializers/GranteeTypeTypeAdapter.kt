/*
 * Converts GranteeType to and from a JSON string, writing JSON null when the value is null and
 * resolving strings through GranteeType.fromString.
 */
package com.privaria.control.models.deserializers

import com.privaria.control.models.enteties.GranteeType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class GranteeTypeTypeAdapter: TypeAdapter<GranteeType>() {
    /**
     * The value parameter is nullable even though the adapter's type argument is not, so a null
     * value is written as JSON null.
     */
    override fun write(out: JsonWriter, value: GranteeType?) {
        if(value == null) {
            out.nullValue()
        } else {
            out.value(value.toString())
        }
    }

    override fun read(input: JsonReader?): GranteeType? {
        if(input?.peek() == JsonToken.NULL) {
            input.nextNull()
            return null
        } else {
            val str = input?.nextString() ?: ""
            return GranteeType.fromString(str)
        }
    }
}
