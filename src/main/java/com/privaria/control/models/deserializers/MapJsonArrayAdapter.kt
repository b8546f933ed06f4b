/*
 * Converts a JSON object whose values are all arrays into a map from key to Gson JsonArray tree,
 * and writes such a map back as an object. The adapter walks the object's keys itself and hands
 * each array to its embedded Gson instance in both directions.
 */
package com.privaria.control.models.deserializers

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type

class MapJsonArrayAdapter : TypeAdapter<Map<String, JsonArray>>() {
    private val gson = Gson()
    private val jsonArrayType: Type = JsonArray::class.java

    override fun write(out: JsonWriter, map: Map<String, JsonArray>?) {
        out.beginObject()
        // A null map still produces an empty object {}, not JSON null.
        map?.entries?.forEach { (key, value) ->
            out.name(key)
            gson.toJson(value, jsonArrayType, out)
        }
        out.endObject()
    }

    override fun read(input: JsonReader): Map<String, JsonArray> {
        val map = mutableMapOf<String, JsonArray>()
        input.beginObject()
        while (input.hasNext()) {
            val key = input.nextName()
            val jsonArray = gson.fromJson<JsonArray>(input, jsonArrayType)
            // A repeated key replaces the earlier array, so the last occurrence wins.
            map[key] = jsonArray
        }
        input.endObject()
        return map
    }
}
