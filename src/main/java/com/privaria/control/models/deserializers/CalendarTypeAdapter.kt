package com.privaria.control.models.deserializers

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * Calendar fields (such as a project's starts_at) in the server's date format,
 * "2024-03-05T10:20:30.000Z". Read gives a Calendar in the device's time zone; write gives UTC.
 */
class CalendarTypeAdapter : TypeAdapter<Calendar>() {

    /**
     * A new formatter for every call, since SimpleDateFormat is not thread-safe. Locale.US keeps
     * the digits ASCII.
     */
    private fun format() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).apply {
        // XXX reads the offset from the text, "Z" or "+02:00", when parsing. On write, the UTC
        // zone prints "Z", so 12:20:30+02:00 is written as 10:20:30.000Z.
        timeZone = TimeZone.getTimeZone("UTC")
    }

    override fun write(out: JsonWriter, value: Calendar?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(format().format(value.time))
        }
    }

    /**
     * A JSON null is consumed and gives null, as does text in another format.
     */
    override fun read(`in`: JsonReader): Calendar? {
        if (`in`.peek() === JsonToken.NULL) {
            `in`.nextNull()
            return null
        }
        val date = try {
            // Text without the .SSS part, or without an offset, throws ParseException and reads as
            // null.
            format().parse(`in`.nextString())
        } catch (e: ParseException) {
            null
        } ?: return null
        // Same instant, but the Calendar takes the device's default time zone.
        return Calendar.getInstance().apply { time = date }
    }
}
