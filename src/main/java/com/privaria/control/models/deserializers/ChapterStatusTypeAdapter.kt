package com.privaria.control.models.deserializers

import com.privaria.control.models.enteties.ChapterStatus
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Gson adapter for ChapterStatus that writes toString text and reads a string back by
 * case-insensitive comparison with each constant's status, turning a JSON null into null.
 */
class ChapterStatusTypeAdapter : TypeAdapter<ChapterStatus>(){
    override fun write(out: JsonWriter, value: ChapterStatus) {
        out.value(value.toString())
    }

    override fun read(`in`: JsonReader?): ChapterStatus? {
        if (`in`?.peek() === JsonToken.NULL) {
            `in`?.nextNull()
            return null
        }
        val statusString = `in`?.nextString() ?: ""
        // Only the first constant whose lowercased status equals the lowercased text is returned.
        // No match yields null.
        val st = ChapterStatus.values().firstOrNull{
            it.status.lowercase() == statusString.lowercase()
        }
        return st
    }
}
