package com.quabevel.monkeytechcore.extensions

import java.util.Calendar

/**
 * Moves the calendar to 00:00:00.000 of its day.
 */
fun Calendar.setStartOfTheDay() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/**
 * Moves the calendar to 23:59:59.999 of its day.
 */
fun Calendar.setEndOfTheDay() {
    set(Calendar.HOUR_OF_DAY, 23)
    set(Calendar.MINUTE, 59)
    set(Calendar.SECOND, 59)
    set(Calendar.MILLISECOND, 999)
}
