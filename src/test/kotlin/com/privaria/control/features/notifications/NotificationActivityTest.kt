/*
 * Drives the notification centre end to end under Robolectric. Each test signs in, builds
 * MainActivity, taps the header bell and builds NotificationActivity from the intent MainActivity
 * started for a result, then waits for NotificationsFragment. Assertions read notification ids
 * from the fragment's view model rather than from drawn rows. The tests cover the project and read
 * filters, mark-all in both the list and the database, the result relayed back to MainActivity,
 * and the header badge.
 */
package com.privaria.control.features.notifications

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterNotificationItem
import com.privaria.control.features.main.MainActivity
import com.privaria.control.features.selectProject.SelectProjectActivity
import com.privaria.control.features.singleIssue.SingleIssueActivity
import com.privaria.control.models.enteties.DeliveryStatus
import com.privaria.control.testing.BackendTestSupport
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The notification centre as MainActivity's header bell opens it, with the seeded notifications
 * (1001 issue and 1002 RFI in this project, 1003 daily log of Park Residences) that the first sync
 * pull stored.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class NotificationActivityTest {
    /**
     * JUnit creates a fresh class instance for each test method, so the helper's state never
     * carries from one test to the next.
     */
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    /**
     * Returns the intent as well as the activity because the second test hands that exact intent
     * back to main's receiveResult. nextStartedActivityForResult removes the entry it returns, so
     * a second bell tap on the same MainActivity reads its own start.
     */
    private fun openFromTheBell(main: MainActivity): Pair<Intent, NotificationActivity> {
        t.tap(main.requireViewById(R.id.mainHeaderSyncNotificationLayout))
        val started = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(NotificationActivity::class.java.name, started.component?.className)
        return started to Robolectric.buildActivity(NotificationActivity::class.java, started).setup().get()
    }

    private fun fragmentOf(activity: NotificationActivity): NotificationsFragment {
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.notificationActNavigation) as NavHostFragment
        // The nav host attaches its start destination only after setup, so the cast waits for
        // primaryNavigationFragment to become a NotificationsFragment.
        t.waitUntil("NotificationsFragment") { navHost.childFragmentManager.primaryNavigationFragment is NotificationsFragment }
        return navHost.childFragmentManager.primaryNavigationFragment as NotificationsFragment
    }

    /** The switch's "all projects" button (a radio button: it checks itself when clicked). */
    private fun allProjects(activity: NotificationActivity) {
        // Collects the views under the switch whose text matches the localized label; first()
        // throws if none matches, so the test fails here.
        val views = ArrayList<View>()
        activity.requireViewById<View>(R.id.notificationSwitch)
            .findViewsWithText(views, activity.getString(R.string.notifications_all_projects), View.FIND_VIEWS_WITH_TEXT)
        t.tap(views.first())
    }

    /**
     * A null list reads as empty, so waits can poll before the first load; the ids keep the list's
     * order.
     */
    private fun NotificationsFragment.shown() =
        notificationsViewModel.notifications.value.orEmpty().filterIsInstance<MainAdapterNotificationItem>().map { it.id }

    @Test fun listsByProjectTogglesUnreadAndMarksAllRead() {
        t.signInAndSelectProject()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val (_, activity) = openFromTheBell(main)
        val fragment = fragmentOf(activity)

        t.waitUntil("this project's notifications") { fragment.shown() == listOf(1001L, 1002L) }
        // Hiding the read ones turns [1001, 1002] into [1001], which shows that 1002 is the read
        // one.
        t.tap(activity.requireViewById<View>(R.id.notificationActShowRead))
        t.waitUntil("the unread ones only") { fragment.shown() == listOf(1001L) }
        // The unread filter stays on, so the other project's 1003 joins and the list becomes
        // [1001, 1003].
        allProjects(activity)
        t.waitUntil("all projects' unread ones") { fragment.shown() == listOf(1001L, 1003L) }

        t.tap(activity.requireViewById<View>(R.id.notificationActMarkAll))
        t.waitUntil("nothing unread left") { fragment.shown().isEmpty() }
        // Checks that every stored notification is READ, including 1002 and the other project's
        // 1003, not only the rows that were shown.
        assertTrue(runBlocking { t.db().notificationDao().getAllNotifications().first() }.all { it.deliveryStatus == DeliveryStatus.READ })
    }

    @Test fun tapOpensTheItemOrFirstSwitchesToItsProject() {
        t.signInAndSelectProject()
        t.goOnline()
        // The app's start (Splash loads the meta with the notification types) for the signed-in user.
        val mainIntent = t.startAppAndGetNextScreen()
        assertEquals(MainActivity::class.java.name, mainIntent.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()

        // Reopens the centre for every tap because choosing an item finishes it. Without the
        // all-projects switch, 1003 of Park Residences would not be listed.
        fun tap(id: Long, title: String): Intent {
            val (request, activity) = openFromTheBell(main)
            val fragment = fragmentOf(activity)
            allProjects(activity)
            t.waitUntil("notification $id") { id in fragment.shown() }
            t.clickText(activity.requireViewById(R.id.notificationRV), title)
            t.waitUntil("the centre to close") { activity.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            // Robolectric does not deliver the centre's result to main by itself, so the result is
            // relayed here with the original request intent.
            shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(activity).resultIntent)
            var next: Intent? = null
            // nextStartedActivity removes what it returns, so the intent is kept inside the wait;
            // reading it again afterwards would miss it.
            t.waitUntil("the next screen") { shadowOf(main).nextStartedActivity?.also { next = it } != null }
            return next!!
        }

        // Issue 1001 is in the current project: its issue opens.
        val issue = tap(1001L, "Issue assigned to you")
        assertEquals(SingleIssueActivity::class.java.name, issue.component?.className)
        assertEquals(301L, issue.getLongExtra("itemId", -1))
        // Daily log 1003 is Park Residences': the project selection opens for it first.
        val select = tap(1003L, "Daily log to review")
        assertEquals(SelectProjectActivity::class.java.name, select.component?.className)
        assertEquals(2L, select.getLongExtra("itemId", -1))
    }

    @Test fun theBadgeHidesOnceAllAreRead() {
        t.signInAndSelectProject()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val badge = main.requireViewById<TextView>(R.id.mainHeaderSyncNotificationCounter)
        t.waitUntil("the unread badge") { badge.visibility == View.VISIBLE }
        val (_, activity) = openFromTheBell(main)
        val fragment = fragmentOf(activity)
        allProjects(activity)
        t.waitUntil("all projects' notifications") { 1003L in fragment.shown() }

        t.tap(activity.requireViewById(R.id.notificationActMarkAll))
        // No result is relayed in this test, so the badge of the still-live MainActivity has to
        // react to the stored read state by itself.
        t.waitUntil("the badge to hide") { badge.visibility == View.GONE }
    }
}
