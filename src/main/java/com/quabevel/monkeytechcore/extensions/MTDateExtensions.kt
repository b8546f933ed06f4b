/*
 * Extension functions and properties on nullable Date that turn it into US-locale display strings,
 * calendar fields and relative labels. Most formatters build a fresh SimpleDateFormat per call and
 * return an empty string for null, so callers need no null checks; the numeric properties return
 * -1 instead. getTimeAgoDate and isToday compare against the current Calendar instant and accept
 * epoch values in seconds, scaling them to milliseconds first. A few helpers post-process the
 * formatted text, and formatDate is the general form of the fixed-pattern formatters.
 */
package com.quabevel.monkeytechcore.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Date?.toLongFormatDate(): String = this?.let { SimpleDateFormat("MMMM dd , h:mm aa", Locale.US).format(it.time) }.orEmpty()
fun Date?.toShortFormatDate(): String = this?.let { SimpleDateFormat("dd.MM", Locale.US).format(it.time) }.orEmpty()
fun Date?.toDateWeekDay(): String = this?.let { SimpleDateFormat("EEE", Locale.US).format(it.time) }.orEmpty()
fun Date?.toDateDot(): String = this?.let { SimpleDateFormat("dd.MM.yy", Locale.US).format(it.time) }.orEmpty()
fun Date?.toDateSlash(): String = this?.let { SimpleDateFormat("dd/MM/yy", Locale.US).format(it.time) }.orEmpty()
fun Date?.toDateName(): String = this?.let { SimpleDateFormat("MMM dd", Locale.US).format(it.time) }.orEmpty()
fun Date?.toDateNameAndYear(): String = this?.let { SimpleDateFormat("MMM dd, yyyy", Locale.US).format(it.time) }.orEmpty()
fun Date?.toTime(): String = this?.let { SimpleDateFormat("HH:mm", Locale.US).format(it.time) }.orEmpty()
fun Date?.toDateNameAndTime(): String = this?.let { SimpleDateFormat("MMM dd, HH:mm", Locale.US).format(it.time) }.orEmpty()
fun Date?.toDateNameFull(): String = this?.let { SimpleDateFormat("EEE, MMM dd", Locale.US).format(it.time) }.orEmpty()
fun Date?.toDateNameFullAndTime(): String = this?.let { SimpleDateFormat("EEE, MMM dd, HH:mm", Locale.US).format(it.time) }.orEmpty()

/**
 * Both sides are compared by their dd.MM.yy text, so two instants on the same calendar day match
 * whatever their times of day.
 */
fun Date?.isSameDateAs(dateSecond: Date?): Boolean = this?.toDateDot() == (dateSecond?.toDateDot() ?: false)

fun Date.getTimeAgoDate(): String? {
    val cal = Calendar.getInstance()
    val currentTime = cal.time.time
    // currentTime is read before the calendar is moved by setStartOfTheDay, so the exact current
    // instant and the reference for the HH:mm branch both come from one Calendar instance.
    cal.setStartOfTheDay()
    val currentDayTime = cal.time.time
    var timeToDisplay = this.time
    // Values below this threshold are treated as seconds rather than milliseconds
    if (timeToDisplay < 1000000000000L)
        timeToDisplay *= 1000

    if (timeToDisplay > currentTime || timeToDisplay <= 0L)
        return null

    val difference = currentTime - timeToDisplay


    // Branch order matters: under one minute gives "Just now", anything after the reference shows
    // HH:mm, under 48 hours gives "Yesterday", and anything older gives whole days by integer
    // division, so 3.5 days gives "3 days ago".
    return when {
        difference < 60000L -> "Just now"
        currentDayTime < timeToDisplay -> SimpleDateFormat(
            "HH:mm",
            Locale.US
        ).format(timeToDisplay)

        difference < 172800000L -> "Yesterday"
        else -> "${difference / 86400000} days ago"
    }
}

fun Date.isToday(): Boolean {
    val cal = Calendar.getInstance()
    // Values below this threshold are treated as seconds rather than milliseconds
    if (time < 1000000000000L)
        time *= 1000
    cal.setStartOfTheDay()
    val beginOfDay = cal.time.time
    cal.setEndOfTheDay()
    val endOfDay = cal.time.time
    // The range is inclusive at both ends, so an instant exactly at either bound counts as today.
    return time in beginOfDay..endOfDay
}

fun Date?.toDateDay(): String = this?.let { SimpleDateFormat("dd", Locale.US).format(it.time) }.orEmpty()
/**
 * Drops the last letter of the three-letter day name, so "Mon" becomes "Mo".
 */
fun Date?.toDateShortDayOfWeek(): String = this?.let { SimpleDateFormat("EEE", Locale.US).format(it.time).dropLast(1) }.orEmpty()
fun Date?.toDateMonth(): String = this?.let { SimpleDateFormat("MMM", Locale.US).format(it.time) }.orEmpty()
fun Date?.toDateMonthAndDay(): String = this?.let { SimpleDateFormat("MMM dd", Locale.US).format(it.time) }.orEmpty()
fun Date?.toDateMonthAndYear(): String = this?.let { SimpleDateFormat("MMMM yyyy", Locale.US).format(it.time) }.orEmpty()
fun Date?.toDateFullMonth(): String = this?.let { SimpleDateFormat("MMMM", Locale.US).format(it.time) }.orEmpty()
fun Date?.toDateFullYear(): String = this?.let { SimpleDateFormat("yyyy", Locale.US).format(it.time) }.orEmpty()
fun Date?.toDateMonthDayAndYear(): String = this?.let { SimpleDateFormat("MMM dd, yyyy", Locale.US).format(it.time) }.orEmpty()
fun Date?.toDateHourTime(): String = this?.let { SimpleDateFormat("HH:mm", Locale.US).format(it.time) }.orEmpty()
fun Date?.toDateAsHourTime(): String = this?.let { SimpleDateFormat("HH-mm", Locale.US).format(it.time) }.orEmpty()

/**
 * Yields the Calendar DAY_OF_WEEK value, from 1 for Sunday to 7 for Saturday, or -1 when the date
 * is null.
 */
val Date?.dayNumber: Int get() = Calendar.getInstance().let { cal ->
    this?.let {
        cal.time = it
        return@let cal.get(Calendar.DAY_OF_WEEK)
    }
} ?: -1
fun Date?.toDateFullDayOfWeek(): String = this?.let { SimpleDateFormat("EEEE", Locale.US).format(it.time) }.orEmpty()
fun Date?.toDateDayAndMonth(): String = this?.let { SimpleDateFormat("EEE, MMMM dd", Locale.US).format(it.time) }.orEmpty()

fun Date.roundTimeUp(): Date {
    val cal = Calendar.getInstance()
    cal.time = this
    // When the minute is already zero the date is returned as it is, seconds included.
    if (cal.get(Calendar.MINUTE) > 0) {
        // A lenient Calendar rolls hour 23 into the next day. Minutes and seconds are cleared, so
        // 10:15 becomes 11:00.
        cal.set(Calendar.HOUR_OF_DAY, cal.get(Calendar.HOUR_OF_DAY) + 1)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
    }
    return cal.time
}

val Date?.hourNumber: Int get() = Calendar.getInstance().let { cal ->
    this?.let {
        cal.time = it
        return@let cal.get(Calendar.HOUR_OF_DAY)
    }
} ?: -1

val Date?.minuteNumber: Int get() = Calendar.getInstance().let { cal ->
    this?.let {
        cal.time = it
        return@let cal.get(Calendar.MINUTE)
    }
} ?: -1
/**
 * trimStart strips only leading zeros of the hour, so "09:05 AM" becomes "9:05 AM".
 */
fun Date?.toAMPMDateFormat(): String = if(this != null) SimpleDateFormat(
    "hh:mm a",
    Locale.US
).format(this.time).trimStart('0') else ""

/**
 * Sorts ascending and takes the last element; on an empty list the index is -1 and the lookup
 * throws IndexOutOfBoundsException.
 */
fun getLatestDate(datesList: List<Date>):String = datesList.sorted().let { it[it.size - 1] }.toDateMonthDayAndYear()

fun Date?.toDateFullDayAndDate() = formatDate(this, "EEEE, MMMM dd").let {
    if (it.length < 2) return@let it
    // Removes the second-to-last character when it is '0', turning "Monday, March 05" into
    // "Monday, March 5"; the length check above covers the empty result for a null date.
    if (it[it.length-2] == '0')
        return@let it.removeRange(it.length-2..it.length-2)
    else return@let it
}

fun formatDate(date: Date?, format: String):String = date?.let { SimpleDateFormat(format, Locale.US).format(it.time) }.orEmpty()

/**
 * Compares against the current instant; a time equal to now is neither future here nor passed in
 * isDatePassed, and null gives false in both.
 */
fun Date?.isFutureDate(): Boolean = (this != null) && ((this.time - Calendar.getInstance().time.time) > 0)

fun Date?.isDatePassed(): Boolean = (this != null) && ((this.time - Calendar.getInstance().time.time) < 0)

/**
 * True when fewer than timePeriodInMilliseconds have elapsed since this date, so a date 30 seconds
 * old passes with a period of 60000.
 */
fun Date?.isInPastByPeriod(timePeriodInMilliseconds: Long): Boolean =
    (this != null) && ((Calendar.getInstance().time.time - this.time) < timePeriodInMilliseconds)
