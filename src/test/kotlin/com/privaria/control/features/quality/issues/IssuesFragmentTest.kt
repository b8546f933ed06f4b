/*
 * Takes the issues list opened by MainActivity.navToIssues through search, the status filter,
 * opening a row and the spaces grid, all on the seeded defect 301. Search and filter are applied
 * by calling the fragment's handlers directly. Each step waits on the view model's adapter items
 * because the list updates asynchronously. Rows are clicked by their text in the fragment's
 * RecyclerView, and each opened screen is read from MainActivity's started activities.
 */
package com.privaria.control.features.quality.issues

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterGridItem
import com.privaria.control.adapter.mainAdapter.MainAdapterIssueListItem
import com.privaria.control.features.main.MainActivity
import com.privaria.control.features.singleIssue.SingleIssueActivity
import com.privaria.control.features.singleSpace.SingleSpaceActivity
import com.privaria.control.models.enteties.DefectStatus
import com.privaria.control.testing.BackendTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The issues list as MainActivity's Quality menu opens it (navToIssues), with the seeded defect
 * 301: the search and the status filter narrow the list, a row opens the single issue, and the
 * grid shows the spaces, each opening its hub.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class IssuesFragmentTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    @Test fun listsSearchesFiltersOpensAnIssueAndShowsTheSpacesGrid() {
        t.signInAndSelectProject()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navToIssues(showList = true)
        val navHost = main.supportFragmentManager.findFragmentById(R.id.mainActNavigation) as NavHostFragment
        t.waitUntil("IssuesFragment") { navHost.childFragmentManager.primaryNavigationFragment is IssuesFragment }
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as IssuesFragment
        val vm = fragment.issuesViewModel
        // Keeps only issue rows, as ids; a null list reads as empty.
        fun shown() = vm.adapterItems.value.orEmpty().filterIsInstance<MainAdapterIssueListItem>().map { it.id }

        t.waitUntil("defect 301 in the list") { shown() == listOf(301L) }

        // A search with no matches empties the list; "sink" then finds 301 through that word in
        // its description.
        fragment.onFeatureHeaderSearch("no such issue")
        t.waitUntil("the search to empty the list") { shown().isEmpty() }
        fragment.onFeatureHeaderSearch("sink")
        t.waitUntil("the search to find it") { shown() == listOf(301L) }

        // Each call replaces the status filter: FIXED hides 301, which is open, and OPEN lists it
        // again.
        fragment.onFilterAction(mutableListOf(DefectStatus.FIXED))
        t.waitUntil("the fixed filter to hide the open issue") { shown().isEmpty() }
        fragment.onFilterAction(mutableListOf(DefectStatus.OPEN))
        t.waitUntil("the open filter to show it") { shown() == listOf(301L) }

        val list = fragment.binding!!.issuesFragList
        // The row is matched on its full text: the localized description label, a colon, then the
        // description. Any change to that format breaks the lookup.
        t.clickText(list, "${main.getString(R.string.description)}: Socket cover next to the sink is loose")
        val started = shadowOf(main).nextStartedActivity
        assertEquals(SingleIssueActivity::class.java.name, started.component?.className)
        assertEquals(301L, started.getLongExtra("itemId", -1))

        // Cleared search and filters, the header's grid toggle shows the spaces with their issues;
        // a space opens its hub.
        fragment.onFeatureHeaderSearch("")
        fragment.onFilterAction(mutableListOf())
        // The gallery toggle sits in MainActivity's header, not in the fragment, and switches the
        // same RecyclerView to the grid.
        main.requireViewById<View>(R.id.mainHeaderGalleryView).performClick()
        t.waitUntil("space 102 in the grid") {
            vm.adapterItems.value.orEmpty().any { it is MainAdapterGridItem && it.id == 102L }
        }
        t.clickText(list, "Apartment 1A")
        val space = shadowOf(main).nextStartedActivity
        assertEquals(SingleSpaceActivity::class.java.name, space.component?.className)
        // The grid item's id 102 is passed on as the space screen's itemId.
        assertEquals(102L, space.getLongExtra("itemId", -1))
    }
}
