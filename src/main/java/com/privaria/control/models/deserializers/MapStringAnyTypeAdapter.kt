/*
 * Reads a flat JSON object into a map of names to loosely typed values, and writes such a map back
 * as an object. Reading parses each value into a Gson tree and unwraps primitives. Writing emits
 * strings, numbers and booleans directly and serializes anything else with a fresh Gson instance.
 */
package com.privaria.control.models.deserializers

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class MapStringAnyTypeAdapter : TypeAdapter<Map<String, Any>>() {
    override fun write(out: JsonWriter, map: Map<String, Any>?) {
        out.beginObject()
        map?.entries?.forEach { (key, value) ->
            out.name(key)
            when (value) {
                is String -> out.value(value)
                is Number -> out.value(value)
                is Boolean -> out.value(value)
                else -> out.jsonValue(Gson().toJson(value))
            }
        }
        out.endObject()
    }

    override fun read(input: JsonReader): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        val parser = JsonParser()
        input.beginObject()
        while (input.hasNext()) {
            val key = input.nextName()
            val element = parser.parse(input)
            // Primitives keep their type; arrays, objects and anything else are kept as JSON text
            val value = when {
                element.isJsonPrimitive -> {
                    val primitive = element.asJsonPrimitive
                    when {
                        primitive.isString -> primitive.asString
                        primitive.isNumber -> primitive.asNumber
                        primitive.isBoolean -> primitive.asBoolean
                        else -> element.toString()
                    }
                }
                element.isJsonArray -> element.toString()
                element.isJsonObject -> element.toString()
                else -> element.toString()
            }
            // The map cannot hold null, so a JSON null arrives here as the four-letter string
            // "null".
            map[key] = value
        }
        input.endObject()
        return map
    }
}
