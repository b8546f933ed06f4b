/*
 * Gson adapter for ActivityDurationUnit that writes the constant's toString text. On read, a JSON
 * null is consumed and gives null, and any other string is matched against each constant's status
 * field.
 */
package com.privaria.control.models.deserializers

import com.privaria.control.models.enteties.ActivityDurationUnit
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ActivityDurationUnitTypeAdapter : TypeAdapter<ActivityDurationUnit>(){
    override fun write(out: JsonWriter, value: ActivityDurationUnit) {
        out.value(value.toString())
    }

    override fun read(`in`: JsonReader?): ActivityDurationUnit? {
        if (`in`?.peek() === JsonToken.NULL) {
            `in`?.nextNull()
            return null
        }
        val statusString = `in`?.nextString() ?: ""
        // Both sides are lowercased, so text differing from a status only in letter case still
        // selects that constant. A string matching no status gives null rather than an exception.
        val st = ActivityDurationUnit.values().firstOrNull{
            it.status.lowercase() == statusString.lowercase()
        }
        return st
    }
}
