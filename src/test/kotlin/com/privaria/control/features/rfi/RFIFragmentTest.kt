package com.privaria.control.features.rfi

import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterRFIListItem
import com.privaria.control.features.main.MainActivity
import com.privaria.control.features.singleRFI.SingleRFIActivity
import com.privaria.control.models.enteties.RFIStatus
import com.privaria.control.testing.BackendTestSupport
import org.junit.After
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The RFI list as MainActivity's Docs menu opens it (navToRfi), listing the seeded RFI and opening it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RFIFragmentTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    @Test fun listsTheProjectRfisAndOpensOne() {
        t.signInAndSelectProject()
        val (main, fragment) = openRfis(showList = true)

        t.waitUntil("RFI 601 in the list") {
            fragment.RFIViewModel.adapterItems.value?.any { it is MainAdapterRFIListItem && it.id == 601L } == true
        }
        // The row text is the localized label, a space, then the question; clickText matches that
        // whole string.
        t.clickText(fragment.binding!!.RFIFragList, "${main.getString(R.string.rfi_view_description_label)} Which finish is specified for the lobby floor?")
        val started = shadowOf(main).nextStartedActivity
        assertEquals(SingleRFIActivity::class.java.name, started.component?.className)
        assertEquals(601L, started.getLongExtra("itemId", -1))
    }

    /** Drafts are listed but the header counts only open and closed RFIs, as the first commit's toggles do. */
    @Test fun theHeaderCountsTheListedOpenAndClosedRfis() {
        t.signInAndSelectProject()
        // A draft saved on this phone, beside the seeded open RFI 601.
        val seeded = runBlocking { t.db().rfiDao().getRFIById(601L) }!!
        // The copy keeps everything else of 601, so the draft differs only in status;
        // numberInProject 2 keeps the two numbers distinct.
        runBlocking { t.db().rfiDao().insert(seeded.copy(id = 602L, status = RFIStatus.DRAFT, numberInProject = 2)) }
        val (_, fragment) = openRfis(showList = true)
        t.waitUntil("both RFIs listed") { fragment.RFIViewModel.adapterItems.value?.count { it is MainAdapterRFIListItem } == 2 }

        val header = fragment.requireView().requireViewById<View>(R.id.RFIFragHeader)
        fun text(id: Int) = header.requireViewById<TextView>(id).text.toString()
        // Open counts 1 (RFI 601) and Closed 0: the listed draft 602 falls in neither, and the
        // third toggle stays hidden.
        t.waitUntil("the counters") { text(R.id.toggleBtnsToggle1Counter) == "1" }
        assertEquals(listOf("Open", "Closed", "0"), listOf(text(R.id.toggleBtnsToggle1), text(R.id.toggleBtnsToggle2), text(R.id.toggleBtnsToggle2Counter)))
        assertFalse(header.requireViewById<View>(R.id.toggleBtnsToggle3Layout).isShown)
    }

    /** 'Overdue' lists RFI 601, due 2024-02-01, and leaves out an RFI due in the future. */
    @Test fun overdueListsThePastDueRfiAndNotAFutureOne() {
        t.signInAndSelectProject()
        val seeded = runBlocking { t.db().rfiDao().getRFIById(601L) }!!
        // The copy differs from 601 only in its far-future due date, so only the due date can keep
        // it off the overdue list.
        runBlocking { t.db().rfiDao().insert(seeded.copy(id = 602L, numberInProject = 2, dueDate = "2099-04-01T00:00:00.000Z")) }
        // The grid, where the app opens the RFIs, sets up the header's switch; the list keeps it.
        val (main, fragment) = openRfis(showList = false)
        // The switch buttons exist only after the header data carries them, so tapping earlier
        // would find nothing.
        t.waitUntil("the switch") { fragment.RFIViewModel.headerDataFlow.value?.switchBtns != null }
        t.tap(main.requireViewById<View>(R.id.mainHeaderListView))
        // switchBtn3 is the 'Overdue' button.
        t.tap(fragment.requireView().requireViewById<View>(R.id.featureHeaderSwitch).requireViewById(R.id.switchBtn3))
        t.waitUntil("only RFI 601 listed") {
            fragment.RFIViewModel.adapterItems.value?.filterIsInstance<MainAdapterRFIListItem>()?.map { it.id } == listOf(601L)
        }
    }

    /** Opens the RFI screen in MainActivity as navToRfi does; returns the activity and its RFIFragment. */
    private fun openRfis(showList: Boolean): Pair<MainActivity, RFIFragment> {
        // Same steps as navToRfi from the Docs menu; the nav host attaches RFIFragment
        // asynchronously, hence the wait before the cast.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navToRfi(showList)
        val navHost = main.supportFragmentManager.findFragmentById(R.id.mainActNavigation) as NavHostFragment
        t.waitUntil("RFIFragment") { navHost.childFragmentManager.primaryNavigationFragment is RFIFragment }
        return main to navHost.childFragmentManager.primaryNavigationFragment as RFIFragment
    }
}
