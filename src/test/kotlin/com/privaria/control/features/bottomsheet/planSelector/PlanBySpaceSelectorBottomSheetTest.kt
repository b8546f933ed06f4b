package com.privaria.control.features.bottomsheet.planSelector

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.privaria.control.adapter.mainAdapter.MainAdapterGridItem
import com.privaria.control.features.createFeatureItem.CreateFeatureItemActivity
import com.privaria.control.models.enteties.CreateIssueFlowBlockTypes
import com.privaria.control.testing.BackendTestSupport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The plans of one space, opened from MainPlanSelectorBottomSheet's grid in the issue-with-plan
 * flow of CreateFeatureItemActivity; closing it returns the picker to the space grid.
 */
@RunWith(RobolectricTestRunner::class)
class PlanBySpaceSelectorBottomSheetTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    @Test fun showsTheSpaceAndGivesTheGridBackOnClose() {
        t.signInAndSelectProject()
        val blocks = arrayOf(CreateIssueFlowBlockTypes.CHOOSE_PLAN, CreateIssueFlowBlockTypes.PLAN_CONFIRM,
            CreateIssueFlowBlockTypes.ISSUE_DETAILS, CreateIssueFlowBlockTypes.ON_ACTIVITY_RESULT)
        val intent = Intent(t.app, CreateFeatureItemActivity::class.java)
            .putExtra("createIssueFlowBlocks", Array(blocks.size) { blocks[it].name })
            .putExtra("createIssueResultType", "createIssueResultTypeDefect")
        val activity = Robolectric.buildActivity(CreateFeatureItemActivity::class.java, intent).setup().get()
        t.waitUntil("the plan picker") { activity.supportFragmentManager.findFragmentByTag("MainPlanSelectorBottomSheet") != null }
        val picker = activity.supportFragmentManager.findFragmentByTag("MainPlanSelectorBottomSheet") as MainPlanSelectorBottomSheet

        picker.onItemSelected(MainAdapterGridItem(id = 101L, name = "Floor 1"))
        t.waitUntil("the space sheet") { picker.childFragmentManager.findFragmentByTag("PlanBySpaceSelectorBottomSheet") != null }
        val sheet = picker.childFragmentManager.findFragmentByTag("PlanBySpaceSelectorBottomSheet") as PlanBySpaceSelectorBottomSheet
        t.waitUntil("the space title") { sheet.binding.planBySpaceTitle.text.toString() == "Floor 1" }

        val vm = ViewModelProvider(activity)[MainPlanSelectorViewModel::class.java]
        assertEquals(101L, vm.filterCriteria.value?.currentSpaceId)
        sheet.dismiss()
        t.waitUntil("the space to be cleared") { vm.filterCriteria.value?.currentSpaceId == null }
        assertNull(vm.filterCriteria.value?.currentSpaceName)
    }
}
