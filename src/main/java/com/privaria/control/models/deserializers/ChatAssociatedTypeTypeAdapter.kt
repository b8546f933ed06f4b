/*
 * Maps ChatAssociatedType to a JSON string for Gson and back; values round-trip only when
 * EnumStatus.fromString accepts the text that toString produces.
 */
package com.privaria.control.models.deserializers

import com.privaria.control.models.enteties.ChatAssociatedType
import com.privaria.control.models.enteties.EnumStatus
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ChatAssociatedTypeTypeAdapter: TypeAdapter<ChatAssociatedType>() {
    override fun write(out: JsonWriter, value: ChatAssociatedType) {
        out.value(value.toString())
    }

    override fun read(input: JsonReader?): ChatAssociatedType? {
        if(input?.peek() == JsonToken.NULL) {
            input.nextNull()
            return null
        } else {
            // A null reader skips the null check and resolves an empty string instead, and a
            // non-string token such as an object makes nextString throw.
            val str = input?.nextString() ?: ""
            return EnumStatus.fromString<ChatAssociatedType>(str)
        }
    }
}
