/*
 * Maps a flat JSON object of string values to and from a Map<String, String>, reading name and
 * value pairs until the object closes.
 */
package com.privaria.control.models.deserializers

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class MapTypeAdapter : TypeAdapter<Map<String, String>>() {
    override fun write(out: JsonWriter, value: Map<String, String>?) {
        out.beginObject()
        value?.entries?.forEach { (key, value) ->
            out.name(key)
            out.value(value)
        }
        out.endObject()
    }

    override fun read(input: JsonReader): Map<String, String> {
        val map = mutableMapOf<String, String>()
        input.beginObject()
        while (input.hasNext()) {
            val key = input.nextName()
            // nextString also accepts a number as text, so 5 becomes "5"; a nested object, an
            // array, a boolean or a null makes it throw.
            val value = input.nextString()
            map[key] = value
        }
        input.endObject()
        return map
    }
}
