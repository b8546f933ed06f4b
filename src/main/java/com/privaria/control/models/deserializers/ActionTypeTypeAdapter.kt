/*
 * Gson adapter that writes an ActionType as its toString text and reads text back through
 * ActionType.fromString, turning a JSON null into a Kotlin null.
 */
package com.privaria.control.models.deserializers

import com.privaria.control.models.enteties.ActionType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ActionTypeTypeAdapter : TypeAdapter<ActionType>(){
    override fun write(out: JsonWriter, value: ActionType) {
        out.value(value.toString())
    }

    override fun read(`in`: JsonReader?): ActionType? {
        // A null token has to be consumed with nextNull so that the reader moves past it before
        // returning.
        if (`in`?.peek() === JsonToken.NULL) {
            `in`?.nextNull()
            return null
        }
        val typeString = `in`?.nextString() ?: ""
        return ActionType.fromString(typeString)
    }
}
