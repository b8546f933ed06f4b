/*
 * Writes a ChecklistItemType as its toString text and reads it back through
 * ChecklistItemType.fromString, with a JSON null read as null.
 */
package com.privaria.control.models.deserializers

import com.privaria.control.models.enteties.ChecklistItemType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ChecklistItemTypeTypeAdapter: TypeAdapter<ChecklistItemType>() {
    override fun write(out: JsonWriter, value: ChecklistItemType) {
        out.value(value.toString())
    }

    override fun read(input: JsonReader?): ChecklistItemType? {
        // The token is peeked first so that a JSON null is consumed with nextNull, leaving the
        // reader positioned at the following token.
        if(input?.peek() == JsonToken.NULL) {
            input.nextNull()
            return null
        } else {
            val str = input?.nextString() ?: ""
            return ChecklistItemType.fromString(str)
        }
    }
}
