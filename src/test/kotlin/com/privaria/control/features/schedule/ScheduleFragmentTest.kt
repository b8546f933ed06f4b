/*
 * Opens MainActivity's schedule tab, picks the Drywall activity through the group-by selector, and
 * then works on the item list that the fragment's view model publishes in adapterItems.
 * openDrywallItems does the shared navigation and returns two things. The first is the activity,
 * whose started-activity queue receives item launches. The second is the fragment, whose view
 * model is read and driven directly. Each step waits for the fragment manager or the view model to
 * catch up before the next one runs.
 */
package com.privaria.control.features.schedule

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterActivityListItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleItem
import com.privaria.control.features.main.MainActivity
import com.privaria.control.features.simpleSelector.SimpleSelectorBottomSheet
import com.privaria.control.features.singleActivity.SingleActivityActivity
import com.privaria.control.testing.BackendTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The schedule tab of MainActivity (navToSchedule, list view): the activity selector lists the
 * seeded "Drywall", picking it lists its item "Board the walls", and the item opens
 * SingleActivityActivity.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleFragmentTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    @Test fun listsTheItemsOfTheChosenActivityAndOpensOne() {
        val (main, fragment) = openDrywallItems()
        // first throws if 961 is not listed; openDrywallItems has already waited for it, so the
        // lookup and the !! hold here.
        fragment.onItemSelected(fragment.scheduleViewModel.adapterItems.value!!.first { it.id == 961L })
        // The fragment launches through its host activity, so the launch lands in MainActivity's
        // queue.
        val started = shadowOf(main).nextStartedActivity
        assertEquals(SingleActivityActivity::class.java.name, started.component?.className)
        assertEquals(961L, started.getLongExtra("itemId", -1))
    }

    @Test fun searchingTheItemListMatchesTheItemsOwnName() {
        val (_, fragment) = openDrywallItems()

        fragment.onFeatureHeaderSearch("Plaster")
        t.waitUntil("no item for a name none has") { fragment.scheduleViewModel.adapterItems.value?.isEmpty() == true }
        // "Board" is in the item's name "Board the walls", not in its activity's name "Drywall"
        fragment.onFeatureHeaderSearch("Board")
        // The list must be exactly [961]: the item is matched on its own name, and no other row
        // passes the search.
        t.waitUntil("the matching item listed") { fragment.scheduleViewModel.adapterItems.value?.map { it.id } == listOf(961L) }
    }

    /** Opens the schedule and picks the Drywall activity (951) until its item 961 is listed. */
    private fun openDrywallItems(): Pair<MainActivity, ScheduleFragment> {
        t.signInAndSelectProject()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navToSchedule()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.mainActNavigation) as NavHostFragment
        t.waitUntil("ScheduleFragment") { navHost.childFragmentManager.primaryNavigationFragment is ScheduleFragment }
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as ScheduleFragment

        // The group-by button opens the activity selector as a child sheet of the fragment, which
        // the next line waits for.
        fragment.onGroupByClick()
        t.waitUntil("the activity selector") { fragment.childFragmentManager.fragments.any { it is SimpleSelectorBottomSheet } }
        val selector = fragment.childFragmentManager.fragments.first { it is SimpleSelectorBottomSheet } as SimpleSelectorBottomSheet
        // Runs the queued main-thread work, so the sheet has finished settling before anything is
        // picked from it.
        shadowOf(Looper.getMainLooper()).idle()
        // The Drywall choice is taken from the items the selector was given under
        // SimpleSelectorData, so the pick is one the sheet really offered.
        val drywall = selector.requireArguments()
            .getParcelableArrayList("SimpleSelectorData", MainAdapterSimpleItem::class.java)!!.first { it.id == 951L }
        selector.onItemSelected(drywall)

        t.waitUntil("the activity's items") {
            // Only a MainAdapterActivityListItem with id 961 counts, so the wait ends once the
            // picked activity's item rows are listed.
            fragment.scheduleViewModel.adapterItems.value?.any { it is MainAdapterActivityListItem && it.id == 961L } == true
        }
        return main to fragment
    }
}
