package com.privaria.control.utils

import java.time.Instant
import java.time.LocalDate
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class DateUtilsTest {

    /**
     * Read when the test object is built, before setUp changes it, so tearDown can put the
     * JVM-wide default zone back for later tests.
     */
    private val savedZone = TimeZone.getDefault()

    // West of UTC, so a day read in local time would show the day before.
    @Before fun setUp() = TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))

    @After fun tearDown() = TimeZone.setDefault(savedZone)

    @Test fun parsesAndFormatsServerDatesAndDays() {
        // server text <-> instant, both ways
        val text = "2024-03-05T10:20:30.123Z"
        assertEquals(Instant.parse(text).toEpochMilli(), DateUtils.stringToDate(text).time)
        assertEquals(text, DateUtils.timestampToString(Instant.parse(text).toEpochMilli()))
        assertTrue(DateUtils.getCurrentTimeString().matches(Regex("""\d{4}-\d\d-\d\dT\d\d:\d\d:\d\d\.\d{3}Z""")))
        // Only the ISO server form parses; a US-style date gives null rather than throwing.
        assertNull(DateUtils.stringToDateOrNull("05/03/2024"))
        // An empty string gives the epoch, not null or an exception.
        assertEquals(Date(0), DateUtils.stringToDate(""))

        // a day is midnight UTC, whether it comes from a LocalDate or a date picker (month 0-11)
        val day = "2024-03-05T00:00:00.000Z"
        assertEquals(day, DateUtils.getMidnightTimeStringOfDate(LocalDate.of(2024, 3, 5)))
        assertEquals(day, DateUtils.parseCalendarParamToString(2024, 2, 5))
        assertEquals(day, DateUtils.parseLongToStringDate(Instant.parse(day).toEpochMilli()))
        assertEquals("03/05/2024", DateUtils.parseStringDateToUsDate(day))
        assertEquals("", DateUtils.parseStringDateToUsDate(null))
        // The time of day is dropped: 10:20:30.123Z on 5 March becomes 00:00 UTC that day.
        assertEquals(Instant.parse(day).toEpochMilli(), DateUtils.stringToDateAtMidnight(text).time)

        // hours run from the first date to the second; days count how far the second is before the first
        assertEquals(47L, DateUtils.getHoursDiff(day, "2024-03-06T23:30:00.000Z"))
        // Above, 5 March 00:00 to 6 March 23:30 is 47.5 hours, cut to 47; here 8 March less 5
        // March gives 3.
        assertEquals(3L, DateUtils.getDaysDiff("2024-03-08T00:00:00.000Z", day))
        val now = System.currentTimeMillis()
        // Eight and six days sit a day either side of the week, so the check does not hinge on the
        // exact cutoff.
        assertTrue(DateUtils.isDateMoreThanAWeekOld(DateUtils.timestampToString(now - TimeUnit.DAYS.toMillis(8))))
        assertFalse(DateUtils.isDateMoreThanAWeekOld(DateUtils.timestampToString(now - TimeUnit.DAYS.toMillis(6))))

        // the gallery's local day keys and titles
        assertEquals("05.03.2024", DateUtils.parse_yyyyMMdd_To_ddMMyyyy("2024-03-05"))
        // Day and month may lack a leading zero: 5.3.2024 gives the same date as 05.03.2024.
        assertEquals(DateUtils.parseSimpleStringToDate("05.03.2024"), DateUtils.parseSimpleStringToDate("5.3.2024"))
        assertNull(DateUtils.parseSimpleStringToDate("Today"))
        // Day keys are plain yyyy-MM-dd, as LocalDate.toString gives them, in the zone set in
        // setUp.
        assertTrue(DateUtils.isStringToday(LocalDate.now().toString()))
        assertTrue(DateUtils.isStringYesterday(LocalDate.now().minusDays(1).toString()))
    }
}
