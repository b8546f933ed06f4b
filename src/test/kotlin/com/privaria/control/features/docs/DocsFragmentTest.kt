/*
 * Opens MainActivity's Docs destination with a start tab argument and checks the tab strip, the
 * selected page and the RFI page's content. The test navigates through the activity's nav
 * controller, polls the nav host until DocsFragment is primary, then reads the TabLayout and
 * ViewPager2 from its view.
 */
package com.privaria.control.features.docs

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.privaria.control.R
import com.privaria.control.features.main.MainActivity
import com.privaria.control.features.rfi.RFIFragment
import com.privaria.control.testing.BackendTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The Docs tabs (Gallery, RFI, Plans) at their destination in MainActivity's nav graph, asked to start on Plans; the RFI tab lists the project's RFIs. */
@RunWith(RobolectricTestRunner::class)
class DocsFragmentTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    @Test fun showsTheThreeTabsAndStartsOnPlans() {
        t.signInAndSelectProject()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The bundle's "startWith" value of "plans" selects the tab the screen starts on.
        main.findNavController(R.id.mainActNavigation).navigate(R.id.docsFragment, bundleOf("startWith" to "plans"))
        val navHost = main.supportFragmentManager.findFragmentById(R.id.mainActNavigation) as NavHostFragment
        t.waitUntil("DocsFragment") { navHost.childFragmentManager.primaryNavigationFragment is DocsFragment }
        val docs = navHost.childFragmentManager.primaryNavigationFragment as DocsFragment

        val tabs = docs.requireView().requireViewById<TabLayout>(R.id.docsTabLayout)
        val pager = docs.requireView().requireViewById<ViewPager2>(R.id.docsViewPager)
        // Tabs are attached after the view is created, so their count is awaited.
        t.waitUntil("the tabs") { tabs.tabCount == 3 }
        // The tab titles must follow the order of DocsViewPagerScreens, each resolved against the
        // activity's resources.
        assertEquals(
            DocsViewPagerScreens.values().map { it.tabText.asString(main) },
            (0 until tabs.tabCount).map { tabs.getTabAt(it)?.text.toString() }
        )
        // "startWith" = "plans" selects the Plans tab and page.
        assertEquals(DocsViewPagerScreens.PLANS.ordinal, tabs.selectedTabPosition)
        assertEquals(DocsViewPagerScreens.PLANS.ordinal, pager.currentItem)

        // The RFI tab shows the seeded RFI's row, as the RFI list does.
        t.tap(tabs.getTabAt(DocsViewPagerScreens.RFI.ordinal)!!.view)
        t.waitUntil("the seeded RFI in the RFI tab") {
            // The RFI page is hosted as a child fragment of DocsFragment; before it is created the
            // list is null and the poll keeps waiting.
            val list = docs.childFragmentManager.fragments.filterIsInstance<RFIFragment>().firstOrNull()?.binding?.RFIFragList
            // findViewsWithText fills the list with views whose text matches; isShown also
            // requires every ancestor to be visible.
            ArrayList<View>().also { list?.findViewsWithText(it, "Which finish is specified for the lobby floor?", View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown }
        }
    }
}
