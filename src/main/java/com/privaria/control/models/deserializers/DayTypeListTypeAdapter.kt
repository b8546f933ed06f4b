/*
 * Converts a DayType list to a JSON array of strings and back, writing each element's type
 * property rather than its toString text.
 */
package com.privaria.control.models.deserializers

import com.privaria.control.models.enteties.DayType
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class DayTypeListTypeAdapter: TypeAdapter<List<DayType>>() {
    override fun write(out: JsonWriter?, value: List<DayType>?) {
        out?.beginArray()
        // A null list still writes an empty array, since beginArray and endArray sit outside this
        // block.
        value?.let {
            value.forEach {
                out?.value(it.type)
            }
        }
        out?.endArray()
    }

    override fun read(reader: JsonReader?): List<DayType> {

        val list = mutableListOf<DayType>()

        reader?.beginArray()
        while (reader?.hasNext() == true) {

            // Entries for which fromString yields null are skipped, so the returned list can be
            // shorter than the JSON array.
            DayType.fromString(reader.nextString())?.let {
                list.add(it)
            }

        }
        reader?.endArray()


        return list
    }
}
