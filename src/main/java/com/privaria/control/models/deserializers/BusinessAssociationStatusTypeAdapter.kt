/*
 * Gson adapter that writes a BusinessAssociationStatus as its toString text. On read, a JSON null
 * is consumed and returned as null, and other text is matched against each constant's status.
 */
package com.privaria.control.models.deserializers

import com.privaria.control.models.enteties.BusinessAssociationStatus
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class BusinessAssociationStatusTypeAdapter : TypeAdapter<BusinessAssociationStatus>(){
    override fun write(out: JsonWriter, value: BusinessAssociationStatus) {
        out.value(value.toString())
    }

    override fun read(`in`: JsonReader?): BusinessAssociationStatus? {
        if (`in`?.peek() === JsonToken.NULL) {
            `in`?.nextNull()
            return null
        }
        val statusString = `in`?.nextString() ?: ""
        // Both strings are lowercased before comparing, so the match ignores case. firstOrNull
        // gives null when no constant's status equals the text, so unrecognised values do not
        // raise an error.
        val st = BusinessAssociationStatus.values().firstOrNull{
            it.status.lowercase() == statusString.lowercase()
        }
        return st
    }
}
