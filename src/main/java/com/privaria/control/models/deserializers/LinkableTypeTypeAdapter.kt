/*
 * Handles a nullable LinkableType: a null value is written as JSON null and others as toString
 * text, while reading maps JSON null to null and passes strings to LinkableType.fromString.
 */
package com.privaria.control.models.deserializers

import com.privaria.control.models.enteties.LinkableType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class LinkableTypeTypeAdapter : TypeAdapter<LinkableType?>() {
    override fun write(out: JsonWriter, value: LinkableType?) {
        if(value == null) {
            out.nullValue()
        } else {
            out.value(value.toString())
        }

    }
    override fun read(input: JsonReader?): LinkableType? {
        if(input?.peek() == JsonToken.NULL) {
            input.nextNull()
            return null
        } else {
            // A round trip depends on fromString accepting exactly what toString wrote.
            val str = input?.nextString() ?: ""
            return LinkableType.fromString(str)
        }
    }
}
