package com.privaria.control.utils

import com.quabevel.monkeytechcore.extensions.getTimeAgoDate
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Dates as the server and the database carry them: UTC text such as "2024-03-05T10:20:30.000Z".
 * A date without a time of day (a daily log's date, a due date, a date picked in a filter) is
 * midnight UTC of that day, "2024-03-05T00:00:00.000Z", so dates shown as a day (US dates) are
 * read in UTC and show the day the text names. Dates shown with a time of day use the device's
 * time zone.
 */
object DateUtils {

    /**
     * XXX writes a zero offset as "Z" and also parses offsets such as "+02:00"; text without the
     * ".SSS" milliseconds does not parse.
     */
    private const val SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"
    private const val US_DATE_FORMAT = "MM/dd/yyyy"
    private const val US_DATE_AND_TIME_FORMAT = "MM/dd/yyyy HH:mm"
    private const val FULL_DATE_FORMAT = "MMMM dd, yyyy HH:mm"
    private const val SIMPLE_DATE_FORMAT = "dd.MM.yyyy"
    private const val DAY_KEY_FORMAT = "yyyy-MM-dd"
    private val UTC: TimeZone = TimeZone.getTimeZone("UTC")
    /**
     * The time and the "Z" are literals, so the text is always midnight UTC, whatever the device's
     * zone.
     */
    private val MIDNIGHT_FORMATTER: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'00:00:00.000'Z'")

    /**
     * SimpleDateFormat is not thread-safe, so each call makes its own.
     */
    private fun format(pattern: String, timeZone: TimeZone? = null) =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone?.let { this.timeZone = it } }

    /**
     * Now, in the server's format.
     */
    fun getCurrentTimeString(): String = format(SERVER_FORMAT, UTC).format(Date())

    /**
     * Same as [getCurrentTimeString].
     */
    val currentTimeString: String
        /**
         * On the JVM the property's default getter name would clash with getCurrentTimeString(),
         * so it is renamed.
         */
        @JvmName("currentTimeString") get() = getCurrentTimeString()

    /**
     * A millisecond timestamp in the server's format.
     */
    fun timestampToString(timestamp: Long): String = format(SERVER_FORMAT, UTC).format(Date(timestamp))

    /**
     * A millisecond timestamp (as a date picker gives it) in the server's format, or null for null.
     */
    fun parseLongToStringDate(timestamp: Long?): String? = timestamp?.let { timestampToString(it) }

    /**
     * Server text to a Date, or null when it is null or not in the server's format.
     */
    fun stringToDateOrNull(date: String?): Date? {
        // Empty text is treated like null instead of being parsed.
        if (date.isNullOrEmpty()) return null
        return try {
            // parse reads from the start of the text and ignores any trailing text; it throws only
            // when the start does not match.
            format(SERVER_FORMAT, UTC).parse(date)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * Server text to a Date; text that does not parse gives the epoch (1970-01-01), so it sorts
     * before every real date.
     */
    fun stringToDate(date: String?): Date = stringToDateOrNull(date) ?: Date(0)

    /**
     * Server text to a Calendar in the device's time zone, like [stringToDate].
     */
    fun parseStringDateToCalendar(date: String?): Calendar =
        Calendar.getInstance().apply { time = stringToDate(date) }

    /**
     * Midnight UTC of the day the server text names.
     */
    fun stringToDateAtMidnight(date: String?): Date =
        Calendar.getInstance(UTC).apply {
            // Working in a UTC calendar keeps the UTC day, so "2024-03-05T23:30:00.000Z" gives
            // 2024-03-05 at midnight UTC in any zone. Text that does not parse stays at the epoch.
            time = stringToDate(date)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time

    /**
     * Midnight UTC of the day, as text: 2024-03-05 gives "2024-03-05T00:00:00.000Z", the form
     * daily logs are stored and looked up with.
     */
    fun getMidnightTimeStringOfDate(date: LocalDate): String = date.format(MIDNIGHT_FORMATTER)

    /**
     * The day a DatePickerDialog gives (month 0-11) as midnight UTC text, like
     * [getMidnightTimeStringOfDate].
     */
    fun parseCalendarParamToString(year: Int, month: Int, day: Int): String =
        getMidnightTimeStringOfDate(LocalDate.of(year, month + 1, day))

    /**
     * Server text as a US date, "03/05/2024"; empty when it does not parse.
     */
    fun parseStringDateToUsDate(date: String?): String =
        stringToDateOrNull(date)?.let { format(US_DATE_FORMAT, UTC).format(it) } ?: ""

    /**
     * Server text as a US date and local time, "03/05/2024 14:20"; empty when it does not parse.
     */
    fun parseStringDateToUsDateAndTime(date: String?): String =
        stringToDateOrNull(date)?.let { format(US_DATE_AND_TIME_FORMAT).format(it) } ?: ""

    /**
     * A LocalDate has no zone, so no UTC conversion is needed here.
     */
    fun parseLocalDateToUsDate(date: LocalDate): String = date.format(DateTimeFormatter.ofPattern(US_DATE_FORMAT, Locale.US))

    /**
     * "03/05/2024 14:20" in local time; empty for null.
     */
    fun parseDateToDateAndTime(date: Date?): String = date?.let { format(US_DATE_AND_TIME_FORMAT).format(it) } ?: ""

    /**
     * "March 05, 2024 14:20" in local time; empty for null.
     */
    fun parseDateToFullDate(date: Date?): String = date?.let { format(FULL_DATE_FORMAT).format(it) } ?: ""

    /**
     * How long ago the server text was: "Just now", a clock time today, "Yesterday" or "3 days
     * ago" (see getTimeAgoDate); a time in the future, or text that does not parse, gives the US
     * date (empty if it does not parse).
     */
    fun parseStringToXAgoFormat(date: String?): String =
        stringToDateOrNull(date)?.getTimeAgoDate() ?: parseStringDateToUsDate(date)

    /**
     * "05.03.2024" (or "5.3.2024", as the gallery's date picker writes it) to a local Date; null
     * for other text, such as the gallery's "Today" and "Yesterday" titles.
     */
    fun parseSimpleStringToDate(date: String?): Date? {
        if (date.isNullOrEmpty()) return null
        return try {
            // Lenient parsing also accepts one-digit days and months, so "5.3.2024" gives local
            // midnight of 5 March 2024.
            format(SIMPLE_DATE_FORMAT).parse(date)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * A local "2024-03-05" day key as "05.03.2024"; text that does not parse is returned as it is.
     */
    fun parse_yyyyMMdd_To_ddMMyyyy(date: String): String = try {
        // The day key is read and written in the same zone, so the day does not shift. The !!
        // holds because parse throws on failure instead of returning null.
        format(SIMPLE_DATE_FORMAT).format(format(DAY_KEY_FORMAT).parse(date)!!)
    } catch (e: ParseException) {
        date
    }

    /**
     * Whether a local "2024-03-05" day key is today.
     */
    fun isStringToday(date: String): Boolean = date == format(DAY_KEY_FORMAT).format(Date())

    /**
     * Whether a local "2024-03-05" day key is yesterday.
     */
    fun isStringYesterday(date: String): Boolean {
        // Subtracting a calendar day rather than 24 hours stays correct across daylight-saving
        // changes.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.time
        return date == format(DAY_KEY_FORMAT).format(yesterday)
    }

    /**
     * Whether the day is today or before it.
     */
    fun isTodayOrPast(date: LocalDate): Boolean = !date.isAfter(LocalDate.now())

    /**
     * Whether the server text is more than 7 days before now; false for null or text that does not
     * parse.
     */
    fun isDateMoreThanAWeekOld(date: String?): Boolean {
        val parsed = stringToDateOrNull(date) ?: return false
        // A date exactly 7 days old is not more than a week old; a future date gives a negative
        // difference and so false.
        return System.currentTimeMillis() - parsed.time > TimeUnit.DAYS.toMillis(7)
    }

    /**
     * Whole hours from [from] to [to] (server texts): positive when [to] is later, e.g. a due date
     * 47.5 hours ahead of now gives 47.
     */
    fun getHoursDiff(from: String?, to: String?): Long =
        TimeUnit.MILLISECONDS.toHours(stringToDate(to).time - stringToDate(from).time)

    /**
     * Whole days by which [to] is before [from] (server texts): positive when [to] is earlier.
     */
    fun getDaysDiff(from: String?, to: String?): Long =
        TimeUnit.MILLISECONDS.toDays(stringToDate(from).time - stringToDate(to).time)
}
