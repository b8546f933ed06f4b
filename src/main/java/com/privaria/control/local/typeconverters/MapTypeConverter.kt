package com.privaria.control.local.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken

/**
 * Stores the string maps (meta, payload) as JSON text, for example {"a":"x"}; a null map is stored
 * as NULL and reads back as null.
 */
class MapTypeConverter {
    private val gson = Gson()

    @TypeConverter
    fun fromString(value: String?): Map<String, String>? {
        // TypeToken keeps the Map<String, String> type arguments, which erasure would drop, so
        // Gson builds the map from them.
        val mapType = object : TypeToken<Map<String, String>>() {}.type
        // Text that is not a JSON object of strings makes Gson throw rather than return null.
        return value?.let { gson.fromJson(it, mapType) }
    }

    @TypeConverter
    fun fromStringMap(map: Map<String, String>?): String? {
        return map?.let { gson.toJson(it) }
    }

    /**
     * Audit changes keep their [old, new] pairs as JSON arrays, for example {"status":["open","fixed"]}.
     */
    @TypeConverter
    fun toJsonArrayMap(value: String?): Map<String, JsonArray>? {
        // Values stay JsonArray elements, so ["open","fixed"] reads back as a two-element array.
        val mapType = object : TypeToken<Map<String, JsonArray>>() {}.type
        return value?.let { gson.fromJson(it, mapType) }
    }

    @TypeConverter
    fun fromJsonArrayMap(map: Map<String, JsonArray>?): String? {
        return map?.let { gson.toJson(it) }
    }
}
