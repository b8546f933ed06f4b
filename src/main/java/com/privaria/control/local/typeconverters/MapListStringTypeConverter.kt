/*
 * Saves a map of string lists as JSON text with Gson and parses it back, creating a new Gson on
 * every call.
 */
package com.privaria.control.local.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MapListStringTypeConverter {
    @TypeConverter
    fun fromString(value: String): Map<String, List<String>> {
        // The anonymous TypeToken subclass keeps the full generic type that erasure would
        // otherwise lose, so Gson rebuilds the values as lists of strings.
        val mapType = object : TypeToken<Map<String, List<String>>>() {}.type
        return Gson().fromJson(value, mapType)
    }

    @TypeConverter
    fun fromStringMap(map: Map<String, List<String>>): String {
        return Gson().toJson(map)
    }
}
