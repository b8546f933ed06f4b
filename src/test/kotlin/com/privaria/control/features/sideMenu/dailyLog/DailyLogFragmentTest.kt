/*
 * Tests DailyLogFragment as MainActivity's navToDailyLogs shows it, in calendar mode and in list
 * mode, against the logs and template seeded by BackendTestSupport. The calendar test clicks days
 * through onCalendarDateClick and starts logs through a template row and the options of the
 * COPY_LOG_TEMPLATE_BOTTOM_SHEET sheet. It then runs DailyLogActivity and feeds its result back to
 * MainActivity. The list tests read the view model's adapter items, where the order of ids is the
 * shown order, and click rows by their date text. Every test signs in and selects a project before
 * openDailyLogs builds MainActivity.
 */
package com.privaria.control.features.sideMenu.dailyLog

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.NavHostFragment
import com.kizitonwose.calendar.core.daysOfWeek
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterDailyLogTemplateItem
import com.privaria.control.common.Consts
import com.privaria.control.features.dailyLogs.DailyLogActivity
import com.privaria.control.features.filters.providers.abs.Filter
import com.privaria.control.features.filters.providers.abs.FilterType
import com.privaria.control.features.main.MainActivity
import com.privaria.control.models.enteties.DailyLogStatus
import com.privaria.control.testing.BackendTestSupport
import com.privaria.control.utils.DateUtils
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.time.temporal.TemporalAdjusters
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The daily log calendar as MainActivity's Docs menu opens it (navToDailyLogs): a Monday shows the
 * seeded template (scheduled Sunday to Thursday), which starts a blank log in DailyLogActivity (left
 * with Back, the row then opens that draft); the list shows the seeded logs and opens one. The
 * template's lookup of the user's group reads the seeded Group / GroupUser / ProjectGroup rows
 * (without them getMyGroupId reports no group, -1).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DailyLogFragmentTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    @Test fun aScheduledDayOffersTheTemplateAndStartsABlankLog() {
        t.signInAndSelectProject()
        val (main, fragment) = openDailyLogs(showList = false)

        // previousOrSame gives this week's Monday, or today when today is Monday, so the day is
        // never in the future. On a Wednesday, for example, it is two days back.
        val monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        fragment.onCalendarDateClick(monday)
        t.waitUntil("the template of that day") {
            fragment.dailyLogFragmentViewModel.adapterItems.value?.any { it is MainAdapterDailyLogTemplateItem && it.logTemplateId == 801L } == true
        }
        // the calendar's legend names the days in the order its weeks run
        val legend = fragment.requireView().requireViewById<ViewGroup>(R.id.legendLayout).children.map { (it as TextView).text.toString() }
        // daysOfWeek() takes its first day from the locale, as the calendar's weeks do. The names
        // are compared in US short form, such as "Mon".
        assertEquals(daysOfWeek().map { it.getDisplayName(TextStyle.SHORT, Locale.US) }, legend.toList())
        val template = fragment.dailyLogFragmentViewModel.adapterItems.value!!.first { it is MainAdapterDailyLogTemplateItem }
        fragment.onItemTypeSelected(template, 5)
        // Each start option lives in the same sheet. The helper waits for the sheet's view, taps
        // the option, and waits for the sheet to close, so the next step sees the option's result
        // and not an open sheet.
        fun startOption(id: Int) {
            t.waitUntil("the start options") { fragment.childFragmentManager.findFragmentByTag(Consts.COPY_LOG_TEMPLATE_BOTTOM_SHEET)?.view != null }
            t.tap(fragment.childFragmentManager.findFragmentByTag(Consts.COPY_LOG_TEMPLATE_BOTTOM_SHEET)!!.requireView().requireViewById<View>(id))
            t.waitUntil("the start options to close") { fragment.childFragmentManager.findFragmentByTag(Consts.COPY_LOG_TEMPLATE_BOTTOM_SHEET) == null }
        }

        startOption(R.id.copyLogTemplateBlank)
        // The blank option starts DailyLogActivity from MainActivity, so the intent is read from
        // main's shadow.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(DailyLogActivity::class.java.name, started.component?.className)
        assertEquals("BLANK_LOG_TEMPLATE", started.getStringExtra("startFragment"))
        // The template id is read as a serializable, so it is compared with a boxed Long.
        assertEquals(801L, started.getSerializableExtra("logTemplateId"))
        assertNotNull(started.getStringExtra("currentDate"))

        // the log, left with Back, stays a draft: the day reloads, and its row ("Started") opens the draft
        val log = Robolectric.buildActivity(DailyLogActivity::class.java, started).setup().get()
        t.waitUntil("the draft") { log.dailyLogViewModel.getCurrentDailyLog()?.dailyLog?.status == DailyLogStatus.DRAFT }
        val draftId = log.dailyLogViewModel.getCurrentDailyLog()!!.dailyLog.id
        log.onBackPressedDispatcher.onBackPressed()
        // receiveResult hands MainActivity the log's result code with no data, so MainActivity's
        // result handling runs as it would after a real return.
        shadowOf(main).receiveResult(started, shadowOf(log).resultCode, null)
        // The row is found by the Started label that the draft's row shows.
        t.clickText(fragment.binding!!.dailyLogFragList, main.getString(R.string.started))
        val opened = shadowOf(main).nextStartedActivity
        assertEquals("EXISTING_LOG_TEMPLATE", opened.getStringExtra("startFragment"))
        assertEquals(draftId, opened.getSerializableExtra("dailyLogId"))

        // the other way out, the day before: the day is marked as a day without work, and the day shows that log
        fragment.onCalendarDateClick(monday.minusDays(1))
        fun notStarted() = fragment.dailyLogFragmentViewModel.adapterItems.value?.firstOrNull { it is MainAdapterDailyLogTemplateItem && it.status == DailyLogStatus.NOT_STARTED }
        t.waitUntil("the day before's template") { notStarted() != null }
        fragment.onItemTypeSelected(notStarted()!!, 5)
        startOption(R.id.copyLogTemplateDayWithoutWork)
        t.waitUntil("the day without work") {
            fragment.dailyLogFragmentViewModel.adapterItems.value?.any { it is MainAdapterDailyLogTemplateItem && it.status == DailyLogStatus.DAY_WITHOUT_WORK } == true
        }
    }

    @Test fun theListShowsTheProjectsLogsAndOpensOneForReview() {
        t.signInAndSelectProject()
        val (main, fragment) = openDailyLogs(showList = true)

        // the seeded logs, newest first: 823 and 821 in review (16 and 15 Jan 2024), 822 completed (14 Jan 2024)
        t.waitUntil("the seeded logs") {
            // The ids are compared as an ordered list, so the assertion covers the newest-first
            // order as well as which logs appear.
            fragment.dailyLogFragmentViewModel.adapterItems.value?.filterIsInstance<MainAdapterDailyLogTemplateItem>()?.map { it.id } == listOf(823L, 821L, 822L)
        }
        val inReview = fragment.dailyLogFragmentViewModel.adapterItems.value!!.first { it.id == 821L } as MainAdapterDailyLogTemplateItem
        // The row is clicked by its date, turned into US form from the log's stored date string.
        t.clickText(fragment.binding!!.dailyLogFragList, DateUtils.parseStringDateToUsDate(inReview.dailyLogDate))
        val started = shadowOf(main).nextStartedActivity
        assertEquals(DailyLogActivity::class.java.name, started.component?.className)
        // A log in review opens the review screen, with the log's own date passed as currentDate
        // in the same ISO form the date filters use.
        assertEquals("DAILY_LOG_REVIEW", started.getStringExtra("startFragment"))
        assertEquals(821L, started.getSerializableExtra("dailyLogId"))
        assertEquals("2024-01-15T00:00:00.000Z", started.getStringExtra("currentDate"))
    }

    @Test fun aUserWithNoGroupInTheProjectStillSeesTheLogs() {
        t.signInAndSelectProject()
        // The GroupUser rows are cleared before the screen opens, so the user belongs to no group;
        // the list must still show all three seeded logs.
        runBlocking { t.db().groupUserDao().clearTable() }
        val (_, fragment) = openDailyLogs(showList = true)
        t.waitUntil("the seeded logs") {
            fragment.dailyLogFragmentViewModel.adapterItems.value?.filterIsInstance<MainAdapterDailyLogTemplateItem>()?.map { it.id } == listOf(823L, 821L, 822L)
        }
    }

    @Test fun aDateRangeKeepsTheLogsOnItsFirstAndLastDay() {
        t.signInAndSelectProject()
        val (main, fragment) = openDailyLogs(showList = true)
        fun shown() = fragment.dailyLogFragmentViewModel.adapterItems.value?.filterIsInstance<MainAdapterDailyLogTemplateItem>()?.map { it.id }
        t.waitUntil("the seeded logs") { shown() == listOf(823L, 821L, 822L) }

        // 14 to 15 Jan 2024: log 822 is dated the first day, 821 the last
        fragment.onFiltersDone(listOf(
            Filter(0L, FilterType.BY_DATE_START, "2024-01-14T00:00:00.000Z", true),
            Filter(0L, FilterType.BY_DATE_END, "2024-01-15T00:00:00.000Z", true),
        ))
        t.waitUntil("the logs of the range") { shown() == listOf(821L, 822L) }
    }

    /**
     * MainActivity is built first and then told to navigate. The fragment is cast only after
     * waitUntil has seen it as the nav host's primary fragment.
     */
    private fun openDailyLogs(showList: Boolean): Pair<MainActivity, DailyLogFragment> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navToDailyLogs(showList = showList)
        val navHost = main.supportFragmentManager.findFragmentById(R.id.mainActNavigation) as NavHostFragment
        t.waitUntil("DailyLogFragment") { navHost.childFragmentManager.primaryNavigationFragment is DailyLogFragment }
        return main to navHost.childFragmentManager.primaryNavigationFragment as DailyLogFragment
    }
}
