/*
 * Converts DailyLogStatus to and from a JSON string, writing toString output and delegating
 * parsing to the generic EnumStatus.fromString with DailyLogStatus as its type argument.
 */
package com.privaria.control.models.deserializers

import com.privaria.control.models.enteties.DailyLogStatus
import com.privaria.control.models.enteties.EnumStatus
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class DailyLogStatusTypeAdapter: TypeAdapter<DailyLogStatus>() {
    override fun write(out: JsonWriter, value: DailyLogStatus) {
        out.value(value.toString())
    }

    override fun read(input: JsonReader?): DailyLogStatus? {
        // Peeking before reading matters, because calling nextString on a null token would throw
        // instead of yielding null.
        if(input?.peek() == JsonToken.NULL) {
            input.nextNull()
            return null
        } else {
            val str = input?.nextString() ?: ""
            return EnumStatus.fromString<DailyLogStatus>(str)
        }
    }
}
