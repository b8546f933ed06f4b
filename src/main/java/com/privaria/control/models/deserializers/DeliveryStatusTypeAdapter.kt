/*
 * Handles a nullable DeliveryStatus: write emits JSON null for a null value and toString text
 * otherwise, and read mirrors this with nextNull or DeliveryStatus.fromString.
 */
package com.privaria.control.models.deserializers

import com.privaria.control.models.enteties.DeliveryStatus
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * The type argument is declared nullable, so write can receive null directly and has to branch on
 * it.
 */
class DeliveryStatusTypeAdapter: TypeAdapter<DeliveryStatus?>() {
    override fun write(out: JsonWriter, value: DeliveryStatus?) {
        if(value == null) {
            out.nullValue()
        } else {
            out.value(value.toString())
        }
    }

    override fun read(input: JsonReader?): DeliveryStatus? {
        if(input?.peek() == JsonToken.NULL) {
            input.nextNull()
            return null
        } else {
            val str = input?.nextString() ?: ""
            return DeliveryStatus.fromString(str)
        }
    }
}
