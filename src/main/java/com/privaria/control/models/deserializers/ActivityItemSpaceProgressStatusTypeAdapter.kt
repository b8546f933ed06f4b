/*
 * Gson adapter for ActivityItemSpaceProgressStatus that emits toString text on write. On read, it
 * consumes a JSON null as null and otherwise scans the constants for one whose status equals the
 * text.
 */
package com.privaria.control.models.deserializers

import com.privaria.control.models.enteties.ActivityItemSpaceProgressStatus
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class ActivityItemSpaceProgressStatusTypeAdapter : TypeAdapter<ActivityItemSpaceProgressStatus>(){
    override fun write(out: JsonWriter, value: ActivityItemSpaceProgressStatus) {
        out.value(value.toString())
    }

    override fun read(`in`: JsonReader?): ActivityItemSpaceProgressStatus? {
        // Peeking first lets a null token be skipped with nextNull; calling nextString on it
        // instead would fail.
        if (`in`?.peek() === JsonToken.NULL) {
            `in`?.nextNull()
            return null
        }
        val statusString = `in`?.nextString() ?: ""
        // The comparison ignores letter case, and firstOrNull returns null when no constant's
        // status fits, so unknown values deserialize to null.
        val st = ActivityItemSpaceProgressStatus.values().firstOrNull{
            it.status.lowercase() == statusString.lowercase()
        }
        return st
    }
}
