/*
 * Converts LogTemplateStatus to and from a JSON string, writing toString output and resolving
 * input with the generic EnumStatus.fromString typed to LogTemplateStatus.
 */
package com.privaria.control.models.deserializers

import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.LogTemplateStatus
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class LogTemplateStatusTypeAdapter: TypeAdapter<LogTemplateStatus>() {
    override fun write(out: JsonWriter, value: LogTemplateStatus) {
        out.value(value.toString())
    }

    override fun read(input: JsonReader?): LogTemplateStatus? {
        // Peeking first lets a JSON null be consumed with nextNull and returned as null instead of
        // reaching nextString, which would throw on it.
        if(input?.peek() == JsonToken.NULL) {
            input.nextNull()
            return null
        } else {
            val str = input?.nextString() ?: ""
            return EnumStatus.fromString<LogTemplateStatus>(str)
        }
    }
}
