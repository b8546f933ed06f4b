package com.privaria.control.local.typeconverters

import androidx.room.TypeConverter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CalenderConverter {

    /**
     * Reads the ISO-8601 text written by calenderToString, for example
     * 2024-01-05T10:30:00.000+02:00.
     */
    @TypeConverter
    fun stringToCalender(date: String?): Calendar? {
        date?.let {
            val calendar = Calendar.getInstance()
            val dateTime = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US
            ).parse(it)
            // The parsed instant is kept but the Calendar keeps the device default zone, so the
            // stored offset itself is lost.
            calendar.time = dateTime ?: calendar.time

            return calendar
        }

        return null
    }

    @TypeConverter
    fun calenderToString(date: Calendar?): String? {
        val simpleDateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            Locale.US
        )
        // Output uses the device default zone, so the same instant can be stored
        // as different text on different devices.
        return date?.let { simpleDateFormat.format(it.time) }
    }

}
