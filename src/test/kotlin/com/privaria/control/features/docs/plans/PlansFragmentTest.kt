/*
 * Drives MainActivity under Robolectric to the plans screen and checks it against the data seeded
 * through BackendTestSupport. Each test starts with openPlans, which signs in, selects a project,
 * opens the plans feature and waits until PlansFragment is the nav host's primary fragment. The
 * tests then wait on the fragment's PlansViewModel adapter items, click rows by their visible
 * text, and check the intents that MainActivity starts. The folder test goes further: it builds
 * PlansFolderActivity from the captured intent and reads its SinglePlanViewModel.
 */
package com.privaria.control.features.docs.plans

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterCustomMenuItem
import com.privaria.control.adapter.mainAdapter.MainAdapterPlanHeader
import com.privaria.control.adapter.mainAdapter.MainAdapterPlanItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleItem
import com.privaria.control.customviews.mainHeader.MainHeader
import com.privaria.control.features.bottomsheet.FilterSelectorBottomSheet
import com.privaria.control.features.main.MainActivity
import com.privaria.control.features.plansFolder.PlansFolderActivity
import com.privaria.control.features.plansFolder.PlansFolderFragmentDirections
import com.privaria.control.features.singlePlan.SinglePlanViewModel
import com.privaria.control.features.webview.FileViewActivity
import com.privaria.control.models.enteties.FeatureItemType
import com.privaria.control.models.enteties.FilterSelectorType
import com.privaria.control.models.enteties.MainHeaderToggleType
import com.privaria.control.models.enteties.SortByType
import com.privaria.control.testing.BackendTestSupport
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
 * The plans as MainActivity's Docs menu opens them: the list with the seeded plan, whose PDF opens in
 * FileViewActivity, and the folder view, whose folder opens PlansFolderActivity with the plan, also
 * after a child folder and back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PlansFragmentTest {
    /**
     * JUnit 4 makes a new test instance for each test method, so each test gets its own helper,
     * set up and torn down around it.
     */
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    /**
     * Sign-in and project selection come before MainActivity is built, because setup() runs its
     * whole lifecycle at once. The fragment is cast from primaryNavigationFragment only after
     * waitUntil has seen it there, so the cast never meets another fragment.
     */
    private fun openPlans(): Pair<MainActivity, PlansFragment> {
        t.signInAndSelectProject()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The test does not assume navigation is done when this call returns, which is why the
        // wait follows.
        main.onFooterFeatureClick(FeatureItemType.PLANS)
        val navHost = main.supportFragmentManager.findFragmentById(R.id.mainActNavigation) as NavHostFragment
        t.waitUntil("PlansFragment") { navHost.childFragmentManager.primaryNavigationFragment is PlansFragment }
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as PlansFragment
        return main to fragment
    }

    @Test fun listsThePlanAndOpensItsPdf() {
        val (main, fragment) = openPlans()

        // List view, grouped by classification: the plan sits under its collapsed group header.
        t.waitUntil("the plan group") { fragment.plansViewModel.adapterItems.value?.any { it is MainAdapterPlanHeader } == true }
        val list = fragment.binding!!.plansFragList
        // The first group header is clicked by its title text. The plan rows only enter
        // adapterItems after this click, and the next wait checks for exactly that.
        t.clickText(list, (fragment.plansViewModel.adapterItems.value!!.first { it is MainAdapterPlanHeader } as MainAdapterPlanHeader).title!!)
        t.waitUntil("plan 701 in the list") {
            fragment.plansViewModel.adapterItems.value?.any { it is MainAdapterPlanItem && it.id == 701L } == true
        }
        val plan = fragment.plansViewModel.adapterItems.value!!.first { it is MainAdapterPlanItem && it.id == 701L } as MainAdapterPlanItem
        assertEquals("Level 1 floor plan", plan.title)

        // Tapping the plan opens its PDF through a presigned URL.
        t.clickText(list, plan.title!!)
        // startedFrom is given the activity that should have started the screen and the expected
        // class, and its returned intent is used for the extras checks.
        val started = t.startedFrom(main, FileViewActivity::class.java)
        assertEquals("application/pdf", started.getStringExtra("mimeType"))
        // Only a substring of the link is checked, with the slash percent-encoded as %2F. Anything
        // else the link carries, such as its query, does not affect the assertion.
        assertTrue(started.getStringExtra("link")!!.contains("plans%2Flevel-1-floor-plan-B.pdf"))
    }

    // The plans list takes no sort, so the sort-by selector marks NONE, not the group-by's value.
    @Test fun sortBySelectorMarksNone() {
        val (_, fragment) = openPlans()
        // The screen's filter criteria must be non-null before the sort-by action runs.
        t.waitUntil("the screen criteria") { fragment.plansViewModel.filterCriteria.value != null }
        fragment.plansViewModel.onFilterSelectorAction(fragment.requireContext(), FilterSelectorType.SORT_BY)
        t.waitUntil("the sort-by sheet") { fragment.childFragmentManager.findFragmentByTag("FilterSelectorBottomSheet") != null }
        val sheet = fragment.childFragmentManager.findFragmentByTag("FilterSelectorBottomSheet") as FilterSelectorBottomSheet
        // The ids of the selected rows are compared with SortByType.NONE's value widened to Long.
        // The test passes only if NONE alone is selected; a second selected row makes the list
        // longer and fails it.
        assertEquals(listOf(SortByType.NONE.value.toLong()), sheet.items.filter { (it as MainAdapterSimpleItem).isSelected }.map { it.id })
    }

    @Test fun folderViewOpensTheFolderWithItsPlan() {
        val (main, fragment) = openPlans()

        // The header's folder toggle.
        main.onMainHeaderToggle(MainHeader.MainHeaderType.PLANS, MainHeaderToggleType.FOLDER_VIEW)
        t.waitUntil("folder 721") {
            fragment.plansViewModel.adapterItems.value?.any { it is MainAdapterCustomMenuItem && it.id == 721L } == true
        }
        val folder = fragment.plansViewModel.adapterItems.value!!.first { it is MainAdapterCustomMenuItem && it.id == 721L }
        assertEquals("Architecture", (folder as MainAdapterCustomMenuItem).freeText)
        // The row is found by the same freeText asserted just above.
        t.clickText(fragment.binding!!.plansFragList, "Architecture")
        val intent = t.startedFrom(main, PlansFolderActivity::class.java)
        // The default of -1 makes a missing itemId fail here, where a default of 0 could hide it.
        assertEquals(721L, intent.getLongExtra("itemId", -1))

        // The intent captured from MainActivity builds PlansFolderActivity, so the folder screen
        // gets exactly the extras the list sent.
        val activity = Robolectric.buildActivity(PlansFolderActivity::class.java, intent).setup().get()
        // ViewModelProvider on the activity gives the activity-scoped instance, created if none
        // exists yet.
        val vm = ViewModelProvider(activity)[SinglePlanViewModel::class.java]
        t.waitUntil("plan 701 in the folder") { vm.adapterItems.value?.any { it.id == 701L } == true }

        // Into a child folder (722, empty) and back: the start screen shows its own folder again.
        activity.navController.navigate(PlansFolderFragmentDirections.actionToSelf(parentId = 722L))
        t.waitUntil("the empty child folder") { vm.adapterItems.value?.isEmpty() == true }
        // Back pops the self-navigation. Waiting for 701 again checks that the adapter items
        // follow the back stack and do not stay on the empty child folder.
        activity.onBackPressedDispatcher.onBackPressed()
        t.waitUntil("plan 701 back in the folder") { vm.adapterItems.value?.any { it.id == 701L } == true }
    }
}
