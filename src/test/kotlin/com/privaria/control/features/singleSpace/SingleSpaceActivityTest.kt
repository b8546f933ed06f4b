package com.privaria.control.features.singleSpace

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.brivaza.android.fabmenu.linear.AdvancedFabMenu
import com.google.android.material.tabs.TabLayout
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterChecklistWorkflowItem
import com.privaria.control.features.createChecklist.CreateChecklistActivity
import com.privaria.control.features.quality.checklist.ChecklistFragment
import com.privaria.control.features.quality.checklist.ChecklistViewModel
import com.privaria.control.features.quality.singleWorkflow.SingleWorkflowActivity
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.StartWithType
import com.privaria.control.testing.BackendTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The space hub as the checklist grid opens it ("itemId", "type", "startScreen" = checklist tab) on
 * the seeded apartment 102: header, the seven tabs, the space's workflow on the checklist tab, and
 * the FAB's checklist button starting CreateChecklistActivity for this space.
 */
@RunWith(RobolectricTestRunner::class)
class SingleSpaceActivityTest {
    /**
     * One harness per test instance. Each test starts from the state setUp builds, and tearDown
     * undoes it.
     */
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real text measuring, for the tab labels' line count
    @Test fun showsTheSpaceTabsAndStartsItsActions() {
        t.signInAndSelectProject()
        val intent = Intent(t.app, SingleSpaceActivity::class.java)
            .putExtra("itemId", 102L)
            .putExtra("type", Entities.Space)
            .putExtra("startScreen", StartWithType.SINGLE_SPACE_CHECKLIST.value)
        // setup() takes the activity through create, start and resume, so the pager and its
        // fragments exist. Their data arrives later, which is why every check below waits.
        val activity = Robolectric.buildActivity(SingleSpaceActivity::class.java, intent).setup().get()
        val header = activity.requireViewById<View>(R.id.singleSpaceActivityHeader)

        t.waitUntil("the space header") { header.requireViewById<TextView>(R.id.simpleHeaderTitle).text.toString() == "Apartment 1A" }
        assertEquals("Floor 1", header.requireViewById<TextView>(R.id.simpleHeaderSubtitle).text.toString())
        val tabs = activity.requireViewById<TabLayout>(R.id.singleSpaceActivityTabLayout)
        // The expected count is one tab per SingleSpaceViewPagerScreens value, so adding a screen
        // needs no change here.
        assertEquals(SingleSpaceViewPagerScreens.values().size, tabs.tabCount)
        // each tab's label reads whole on one line (the tab strip scrolls)
        for (i in 0 until tabs.tabCount) assertEquals(1, tabs.getTabAt(i)!!.view.requireViewById<TextView>(R.id.tab_text).lineCount)
        // A "startScreen" of the checklist value must land on the CHECKLIST page. It is compared
        // by ordinal, so it follows the enum's order.
        assertEquals(SingleSpaceViewPagerScreens.CHECKLIST.ordinal, activity.requireViewById<ViewPager2>(R.id.singleSpaceActivityViewPager).currentItem)

        // the checklist tab lists the space's workflow, which opens in SingleWorkflowActivity
        val checklistVm = ViewModelProvider(activity)[ChecklistViewModel::class.java]
        // Waiting on the activity-scoped view model's list, not on rows, keeps the check free of
        // RecyclerView layout.
        t.waitUntil("workflow 901 on the checklist tab") {
            checklistVm.workflowsWithInspections.value?.any { it is MainAdapterChecklistWorkflowItem && it.workflowId == 901L } == true
        }
        val fragment = activity.supportFragmentManager.fragments.first { it is ChecklistFragment } as ChecklistFragment
        val workflow = checklistVm.workflowsWithInspections.value!!.first { it is MainAdapterChecklistWorkflowItem }
        fragment.onItemTypeSelected(workflow, null)
        // generateSequence stops at the first null, and nextStartedActivity pops one intent per
        // call. So first() skips other started screens and throws if none is
        // SingleWorkflowActivity.
        val workflowIntent = generateSequence { shadowOf(activity).nextStartedActivity }
            .first { it.component?.className == SingleWorkflowActivity::class.java.name }
        assertEquals(901L, workflowIntent.getLongExtra("itemId", -1))

        // FAB -> new checklist on this space
        t.tap(activity.requireViewById<AdvancedFabMenu>(R.id.singleSpaceMenu).menuButton)
        t.tap(activity.requireViewById(R.id.singleSpaceMenuChecklist))
        val create = generateSequence { shadowOf(activity).nextStartedActivity }
            .first { it.component?.className == CreateChecklistActivity::class.java.name }
        // The new checklist is bound to this space through "spaceId", the same 102 the activity
        // was opened with.
        assertEquals(102L, create.getLongExtra("spaceId", -1))

        // in a space the tab's own header offers search; a query that matches nothing empties the tab
        assertEquals(View.VISIBLE, fragment.requireView().requireViewById<View>(R.id.featureHeaderSearchLayout).visibility)
        // Only workflow rows must disappear; other row kinds may remain in the filtered list.
        fragment.requireView().requireViewById<EditText>(R.id.featureHeaderSearchInput).setText("no such checklist")
        t.waitUntil("the filtered tab") { checklistVm.workflowsWithInspections.value?.none { it is MainAdapterChecklistWorkflowItem } == true }
    }
}
