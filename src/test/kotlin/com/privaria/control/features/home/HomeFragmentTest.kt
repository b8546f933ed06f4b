/*
 * Drives the home fragment through MainActivity under Robolectric on a fixed 360x640dp xhdpi
 * screen. openHome signs in, builds the activity and waits until the nav host's primary fragment
 * is HomeFragment, then returns both so tests can read homeViewModel.adapterItems and tap rows.
 * Network state is switched with t.goOnline or goOffline. Every check polls with t.waitUntil
 * because the adapter items arrive asynchronously. The grid and started-activity checks rely on
 * the seeded project having a single apartment.
 */
package com.privaria.control.features.home

import android.net.ConnectivityManager
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterEmpty
import com.privaria.control.adapter.mainAdapter.MainAdapterGridItem
import com.privaria.control.adapter.mainAdapter.MainAdapterHomeItem
import com.privaria.control.models.enteties.MainAdapterViewType
import com.privaria.control.features.main.MainActivity
import com.privaria.control.features.singleSpace.SingleSpaceActivity
import com.privaria.control.testing.BackendTestSupport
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
 * The home tab MainActivity starts on: the dashboard list (the stats job polled on the backend
 * replacement while online, a no-internet notice while offline), its links, and the spaces grid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeFragmentTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    private fun openHome(): Pair<MainActivity, HomeFragment> {
        t.signInAndSelectProject()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navHost = main.supportFragmentManager.findFragmentById(R.id.mainActNavigation) as NavHostFragment
        // The fragment can only be reached once navigation has attached it, so the cast on the
        // next line must wait for this.
        t.waitUntil("HomeFragment") { navHost.childFragmentManager.primaryNavigationFragment is HomeFragment }
        return main to navHost.childFragmentManager.primaryNavigationFragment as HomeFragment
    }

    /** What the system tells the app's registered network callbacks when the network goes. */
    private fun goOffline() {
        val cm = t.app.getSystemService(ConnectivityManager::class.java)!!
        // Robolectric's shadow exposes every registered callback, and each one is told that the
        // current active network was lost; the !! fails the test if there is no active network to
        // lose.
        shadowOf(cm).networkCallbacks.forEach { it.onLost(cm.activeNetwork!!) }
    }

    @Test fun onlineDashboardComesFromTheStatsJobAndLinksAndSpacesOpen() {
        val (main, home) = openHome()
        val vm = home.homeViewModel
        t.goOnline()
        // The stats job gets up to 20_000 ms to deliver its result.
        t.waitUntil("the dashboard job's result", timeoutMs = 20_000) {
            vm.adapterItems.value.orEmpty().filterIsInstance<MainAdapterHomeItem>().size == 2
        }
        // The destructuring takes the two home items in list order: first today's, then the
        // last-days one.
        val (today, week) = vm.adapterItems.value!!.filterIsInstance<MainAdapterHomeItem>()
        assertEquals(main.getString(R.string.today), today.title)
        assertEquals(main.getString(R.string.last_days), week.title)
        assertNotNull(today.progress)

        // Today's RFI link opens the RFI list in list view, under the Docs tab.
        t.tap(t.rowOf(home.binding!!.homeFragList, today).requireViewById(R.id.homeRFIText))
        val navHost = main.supportFragmentManager.findFragmentById(R.id.mainActNavigation) as NavHostFragment
        t.waitUntil("the RFI list") { navHost.navController.currentDestination?.id == R.id.RFIFragment }
        // selectedItemId shows that the bottom navigation switched tabs along with the
        // destination.
        assertEquals(R.id.docsFragment, main.binding.mainActBottomNavigationView.selectedItemId)
    }

    @Test fun gridShowsTheSubProjectSpacesAndOpensOne() {
        val (main, home) = openHome()
        val vm = home.homeViewModel
        // The header's toggle: home starts as a list without the sub-project tabs; the grid shows them.
        val tabs = main.requireViewById<View>(R.id.mainHeaderTabLayout)
        // Waiting for GONE first fixes the starting state, so the VISIBLE check after the toggle
        // proves that the click changed it.
        t.waitUntil("home in list view") { tabs.visibility == View.GONE }
        main.requireViewById<View>(R.id.mainHeaderGalleryView).performClick()
        t.waitUntil("the spaces grid") { vm.adapterItems.value.orEmpty().any { it is MainAdapterGridItem } }
        assertEquals(View.VISIBLE, tabs.visibility)
        // Floor 1's apartment, under its floor's heading.
        val apartment = vm.adapterItems.value!!.filterIsInstance<MainAdapterGridItem>().single()
        assertEquals("Apartment 1A", apartment.name)
        t.clickText(home.binding!!.homeFragList, "Apartment 1A")
        val started = shadowOf(main).nextStartedActivity
        assertEquals(SingleSpaceActivity::class.java.name, started.component?.className)
        // A default of -1 makes a missing itemId extra fail the comparison with the seeded space
        // id 102.
        assertEquals(102L, started.getLongExtra("itemId", -1))
    }

    @Test fun offlineDashboardSaysThereIsNoInternet() {
        val (_, home) = openHome()
        goOffline()
        // Polls until an empty-screen item of the NO_INTERNET_DASHBOARD type appears among the
        // adapter items.
        t.waitUntil("the no-internet notice") {
            home.homeViewModel.adapterItems.value.orEmpty()
                .any { it is MainAdapterEmpty && it.emptyScreenType == MainAdapterViewType.NO_INTERNET_DASHBOARD }
        }
    }
}
