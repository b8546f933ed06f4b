/*
 * Gson deserializer that turns a JSON timestamp string into a Calendar, parsing it with one shared
 * formatter in the device's default time zone.
 */
package com.privaria.control.models.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException

import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TimestampToCalendarDeserializer : JsonDeserializer<Calendar> {

    companion object {
        const val TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    }

    /**
     * SimpleDateFormat keeps mutable state while parsing, so this single instance is locked on
     * every use.
     */
    private val df = SimpleDateFormat(TIMESTAMP_FORMAT, Locale.US)

    @Throws(JsonParseException::class)
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Calendar {
        val cal = Calendar.getInstance()
        // A string not matching TIMESTAMP_FORMAT makes parse throw java.text.ParseException.
        val date = synchronized(df) { df.parse(json.asString) }
        cal.time = date
        return cal
    }
}
