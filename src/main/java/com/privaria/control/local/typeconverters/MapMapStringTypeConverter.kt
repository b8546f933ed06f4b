/*
 * Stores a map of string-keyed maps as JSON, reusing one Gson instance for both directions.
 */
package com.privaria.control.local.typeconverters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class MapMapStringTypeConverter {
    private val gson = Gson()
    @TypeConverter
    fun fromString(value: String): Map<String, Map<String, Any?>> {
        // Inner values typed Any? come back as Gson's default types, so a number saved as 3 reads
        // back as the Double 3.0.
        val mapType = object : TypeToken<Map<String, Map<String, Any?>>>() {}.type
        return gson.fromJson(value, mapType)
    }

    @TypeConverter
    fun fromMap(map: Map<String, Map<String, Any?>>): String {
        val mapType = object : TypeToken<Map<String, Map<String, Any?>>>() {}.type
        return gson.toJson(map, mapType)
    }
}
