/*
 * Gson adapter that reads a WorkflowInspectionAccess by matching a JSON string against each
 * constant's status and writes it back as the value's toString().
 */
package com.privaria.control.models.deserializers

import com.privaria.control.models.enteties.WorkflowInspectionAccess
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class WorkflowInspectionAccessTypeAdapter : TypeAdapter<WorkflowInspectionAccess>() {
    override fun write(out: JsonWriter, value: WorkflowInspectionAccess) {
        out.value(value.toString())
    }

    override fun read(input: JsonReader?): WorkflowInspectionAccess? {
        var result: WorkflowInspectionAccess? = null
        // A JSON null is consumed so the reader moves past it, and null is returned; a string that
        // matches no status also gives null.
        if (input?.peek() != JsonToken.NULL) {
            // nextString also returns numeric tokens as text, so a number is compared like a
            // string.
            val status = input?.nextString() ?: ""
            val workflowInspectionAccessValues = WorkflowInspectionAccess.values()
            // Status strings are matched case-insensitively
            for (value in workflowInspectionAccessValues) {
                if (value.status.lowercase() == status.lowercase()) {
                    return value
                }
            }
        } else {
            input!!.nextNull()
        }
        return result
    }
}
