/*
 * One Robolectric test walks the plan picker against the seeded backend. It starts
 * CreateFeatureItemActivity at plan choice, taps a space in the picker's grid, then taps a plan in
 * the nested space sheet. The test reads the shared view model's filter criteria next to the
 * views, because those criteria carry the chosen space from the grid into the space sheet.
 */
package com.privaria.control.features.bottomsheet.planSelector

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterGridItem
import com.privaria.control.adapter.mainAdapter.MainAdapterPlanItem
import com.privaria.control.features.createFeatureItem.CreateFeatureItemActivity
import com.privaria.control.features.webview.FileViewActivity
import com.privaria.control.models.enteties.CreateIssueFlowBlockTypes
import com.privaria.control.testing.BackendTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The plan picker of CreateFeatureItemActivity's issue-with-plan flow: MainPlanSelectorBottomSheet's
 * space grid opens the plans of one space; the chosen plan opens in FileViewActivity for a capture,
 * and closing the space sheet returns the picker to the space grid.
 */
@RunWith(RobolectricTestRunner::class)
class PlanBySpaceSelectorBottomSheetTest {
    /**
     * Holds sign-in, the seeded local database and the fake server that this test drives; setUp
     * runs before the test and tearDown after it.
     */
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    @Test fun picksAPlanOfTheSpaceAndOpensItForCapture() {
        t.signInAndSelectProject()
        // CHOOSE_PLAN heads the block list, so the plan picker is the step the activity shows
        // first.
        val blocks = arrayOf(CreateIssueFlowBlockTypes.CHOOSE_PLAN, CreateIssueFlowBlockTypes.PLAN_CONFIRM,
            CreateIssueFlowBlockTypes.ISSUE_DETAILS, CreateIssueFlowBlockTypes.ON_ACTIVITY_RESULT)
        val intent = Intent(t.app, CreateFeatureItemActivity::class.java)
            .putExtra("createIssueFlowBlocks", Array(blocks.size) { blocks[it].name })
            .putExtra("createIssueResultType", "createIssueResultTypeDefect")
        val activity = Robolectric.buildActivity(CreateFeatureItemActivity::class.java, intent).setup().get()
        t.waitUntil("the plan picker") { activity.supportFragmentManager.findFragmentByTag("MainPlanSelectorBottomSheet") != null }
        val picker = activity.supportFragmentManager.findFragmentByTag("MainPlanSelectorBottomSheet") as MainPlanSelectorBottomSheet

        // Obtained through the activity's ViewModelProvider, so it is the same instance whose grid
        // and space items the picker shows.
        val vm = ViewModelProvider(activity)[MainPlanSelectorViewModel::class.java]
        // The row for space 102 must be in the adapter items before its label can be found and
        // clicked.
        t.waitUntil("Apartment 1A in the space grid") { vm.adapterItems.value?.any { it is MainAdapterGridItem && it.id == 102L } == true }
        t.clickText(picker.requireView().requireViewById(R.id.mainPlanRV), "Apartment 1A")
        t.waitUntil("the space sheet") { picker.childFragmentManager.findFragmentByTag("PlanBySpaceSelectorBottomSheet") != null }
        val sheet = picker.childFragmentManager.findFragmentByTag("PlanBySpaceSelectorBottomSheet") as PlanBySpaceSelectorBottomSheet
        t.waitUntil("the space title") { sheet.binding.planBySpaceTitle.text.toString() == "Apartment 1A" }
        // Opening the space sheet stores space 102 as the current space in the view model's filter
        // criteria.
        assertEquals(102L, vm.filterCriteria.value?.currentSpaceId)

        // Plan 701 is allocated to Apartment 1A (PlanSpace 765); picking it opens its PDF for a capture.
        t.waitUntil("plan 701 in the space") { vm.bySpaceAdapterItems.value?.any { it is MainAdapterPlanItem && it.id == 701L } == true }
        t.clickText(sheet.binding.planBySpaceRV, "Level 1 floor plan")
        // Reads the intent that Robolectric recorded when the activity started FileViewActivity.
        val started = t.startedFrom(activity, FileViewActivity::class.java)
        assertEquals(FileViewActivity::class.java.name, started.component?.className)
        assertTrue(started.getBooleanExtra("shouldCapture", false))
        // Matched as a substring because the link carries the file path URL-encoded, with %2F for
        // each slash.
        assertTrue(started.getStringExtra("link")!!.contains("plans%2Flevel-1-floor-plan-B.pdf"))
        // Leaving the space sheet gives the picker its space grid back.
        t.waitUntil("the space to be cleared") { vm.filterCriteria.value?.currentSpaceId == null }
        // Only the id is waited for; by then the space name must be cleared as well.
        assertNull(vm.filterCriteria.value?.currentSpaceName)
    }
}
