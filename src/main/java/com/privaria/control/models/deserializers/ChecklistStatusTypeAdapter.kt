/*
 * Serialises ChecklistStatus as a JSON string for Gson, using toString on write and, on read, the
 * shared generic EnumStatus.fromString typed to ChecklistStatus.
 */
package com.privaria.control.models.deserializers

import com.privaria.control.models.enteties.ChecklistStatus
import com.privaria.control.models.enteties.EnumStatus
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ChecklistStatusTypeAdapter: TypeAdapter<ChecklistStatus>() {
    override fun write(out: JsonWriter, value: ChecklistStatus) {
        out.value(value.toString())
    }

    override fun read(input: JsonReader?): ChecklistStatus? {
        if(input?.peek() == JsonToken.NULL) {
            input.nextNull()
            return null
        } else {
            // For a null reader the elvis falls back to an empty string, which is still passed to
            // fromString rather than returning null.
            val str = input?.nextString() ?: ""
            return EnumStatus.fromString<ChecklistStatus>(str)
        }
    }
}
