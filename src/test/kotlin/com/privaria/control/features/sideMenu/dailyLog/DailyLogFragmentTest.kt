package com.privaria.control.features.sideMenu.dailyLog

import androidx.navigation.fragment.NavHostFragment
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterDailyLogTemplateItem
import com.privaria.control.common.Consts
import com.privaria.control.features.dailyLogs.DailyLogActivity
import com.privaria.control.features.main.MainActivity
import com.privaria.control.testing.BackendTestSupport
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The daily log calendar as MainActivity's Docs menu opens it (navToDailyLogs): a Monday shows the
 * seeded template (scheduled Sunday to Thursday), which starts a blank log in DailyLogActivity.
 */
@RunWith(RobolectricTestRunner::class)
class DailyLogFragmentTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    @Test fun aScheduledDayOffersTheTemplateAndStartsABlankLog() {
        t.signInAndSelectProject()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navToDailyLogs(showList = false)
        val navHost = main.supportFragmentManager.findFragmentById(R.id.mainActNavigation) as NavHostFragment
        t.waitUntil("DailyLogFragment") { navHost.childFragmentManager.primaryNavigationFragment is DailyLogFragment }
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as DailyLogFragment

        val monday = LocalDate.now().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
        fragment.onCalendarDateClick(monday)
        t.waitUntil("the template of that day") {
            fragment.dailyLogFragmentViewModel.adapterItems.value?.any { it is MainAdapterDailyLogTemplateItem && it.logTemplateId == 801L } == true
        }
        val template = fragment.dailyLogFragmentViewModel.adapterItems.value!!.first { it is MainAdapterDailyLogTemplateItem }
        fragment.onItemTypeSelected(template, 5)
        t.waitUntil("the start options") { fragment.childFragmentManager.findFragmentByTag(Consts.COPY_LOG_TEMPLATE_BOTTOM_SHEET) != null }

        fragment.onCopyLogTemplateBlankClick()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(DailyLogActivity::class.java.name, started.component?.className)
        assertEquals("BLANK_LOG_TEMPLATE", started.getStringExtra("startFragment"))
        assertEquals(801L, started.getSerializableExtra("logTemplateId"))
        assertNotNull(started.getStringExtra("currentDate"))
    }
}
