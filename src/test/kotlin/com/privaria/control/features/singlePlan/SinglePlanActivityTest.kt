/*
 * Drives SinglePlanActivity under Robolectric on each of its start screens and checks what its
 * actions leave in the local database or, after a sync, on the backend fake. Every test signs in
 * first. It then calls open to build the launch intent and run the activity through setup, and
 * waits until the nav host's current fragment is the screen it expects before touching it. Steps
 * go through the views or straight to fragment and view model callbacks, and each result is polled
 * with waitUntil rather than read at once. Stored rows are read back with raw SQL through query,
 * so every compared value is a string.
 */
package com.privaria.control.features.singlePlan

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterAllocatedPlanItem
import com.privaria.control.adapter.mainAdapter.MainAdapterGridItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleIconMultiItem
import com.privaria.control.features.simpleSelector.SimpleSelectorBottomSheet
import com.privaria.control.features.simpleSelector.SimpleSelectorViewModel
import com.privaria.control.features.singlePlan.planInbox.PlanInboxFragment
import com.privaria.control.features.webview.FileViewActivity
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.StartWithType
import com.privaria.control.testing.BackendTestSupport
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

/**
 * SinglePlanActivity as PlansFragment opens it ("itemId", "type" Plan, "startScreen"), on each of
 * its screens, with the seeded plan 701 and its pending allocation 764 to the user's group 761.
 */
@RunWith(RobolectricTestRunner::class)
class SinglePlanActivityTest {
    /**
     * Shared helper for sign-in, the seeded backend fake, the database, sync and polling; the
     * hooks below run its setUp and tearDown around every test.
     */
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    /**
     * Does not sign in, so callers run signInAndSelectProject first. The start screen goes in as
     * its value, and setup() takes the activity through create, start and resume before it is
     * returned.
     */
    private fun open(planId: Long, startWith: StartWithType): SinglePlanActivity {
        val intent = Intent(t.app, SinglePlanActivity::class.java)
            .putExtra("itemId", planId)
            .putExtra("type", Entities.Plan)
            .putExtra("startScreen", startWith.value)
        return Robolectric.buildActivity(SinglePlanActivity::class.java, intent).setup().get()
    }

    /**
     * Callers poll this with an is check before casting it, because the returned fragment is only
     * the nav host's primary navigation fragment at the moment of the call.
     */
    private fun SinglePlanActivity.current() =
        (supportFragmentManager.findFragmentById(R.id.singlePlanActivityContainer) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * Reads every column with getString, so numbers come back as text: a COUNT of one is
     * listOf(listOf("1")). The use block closes the cursor once the rows are copied.
     */
    private fun query(sql: String): List<List<String?>> =
        t.db().openHelper.readableDatabase.query(sql).use { c ->
            val rows = mutableListOf<List<String?>>()
            // Columns keep their SELECT order, which the destructuring in
            // inboxApprovesThePendingAllocation relies on.
            while (c.moveToNext()) rows += (0 until c.columnCount).map { c.getString(it) }
            rows
        }

    @Test fun detailsShowThePlanAndOpenItsPdf() {
        t.signInAndSelectProject()
        val activity = open(701L, StartWithType.SINGLE_PLAN_DETAILS)
        t.waitUntil("PlanDetailsFragment") { activity.current() is PlanDetailsFragment }
        t.waitUntil("the sheet number") { activity.findViewById<TextView?>(R.id.planDetailsSheetNumber)?.text?.toString() == "A-101" }
        assertEquals("B", activity.requireViewById<TextView>(R.id.planDetailsVersion).text.toString())
        assertEquals("plans/level-1-floor-plan-B.pdf", activity.requireViewById<TextView>(R.id.planDetailsPdf).text.toString())

        t.tap(activity.requireViewById(R.id.planDetailsPdfBtn))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FileViewActivity::class.java.name, started.component?.className)
        // The link extra carries the PDF path URL-encoded, so each slash appears as %2F in this
        // check.
        assertTrue(started.getStringExtra("link")!!.contains("plans%2Flevel-1-floor-plan-B.pdf"))
    }

    /** Ticks allocation 764 in the inbox, presses [button] and waits for the stored [status]. */
    private fun answerTheInbox(button: Int, status: String) {
        t.signInAndSelectProject()
        // Opened with plan id -1 rather than 701; the inbox row is then found by its allocation id
        // 764.
        val activity = open(-1L, StartWithType.SINGLE_PLAN_INBOX)
        t.waitUntil("PlanInboxFragment") { activity.current() is PlanInboxFragment }
        val inbox = activity.current() as PlanInboxFragment
        // Returns the view model held in the activity's ViewModelStore, creating one if none is
        // there yet; its inboxData is what the waits below poll.
        val vm = ViewModelProvider(activity)[SinglePlanViewModel::class.java]
        t.waitUntil("allocation 764 in the inbox") { vm.inboxData.value?.items?.any { it.id == 764L } == true }

        // Calls the fragment's item callback directly with the row and the code 13 instead of
        // tapping the row; the wait after it checks that the row's isChecked flag became true.
        inbox.onItemTypeSelected(vm.inboxData.value!!.items.first { it.id == 764L }, 13)
        t.waitUntil("the item checked") {
            (vm.inboxData.value?.items?.first { it.id == 764L } as MainAdapterAllocatedPlanItem?)?.isChecked == true
        }
        t.tap(activity.requireViewById(button))
        // Comparing with listOf(listOf(status)) also requires that exactly one row has id 764.
        t.waitUntil("the allocation $status") { query("SELECT status FROM PlanAllocation WHERE id = 764") == listOf(listOf(status)) }
        // The wait needs the whole list empty after answering, not only 764 gone from it.
        t.waitUntil("the inbox emptied") { vm.inboxData.value?.items?.isEmpty() == true }
    }

    @Test fun inboxApprovesThePendingAllocation() {
        answerTheInbox(R.id.planInboxAccept, "ACCEPTED")
        // the sync takes the acceptance, its time and who accepted, to the server
        val (acceptedAt, acceptedBy) = query("SELECT acceptedAt, acceptedById FROM PlanAllocation WHERE id = 764").single()
        // The local accepted time and accepter id are read before the sync, so the server row can
        // be compared with them as strings afterwards.
        t.sync()
        // single fails the test if the fake holds no row or more than one row with id 764.
        val row = t.server.records("PlanAllocation").single { it["id"].asLong == 764L }
        assertEquals(listOf(acceptedAt, acceptedBy), listOf(row["accepted_at"].asString, row["accepted_by_id"].asString))
        // Besides matching the server, the stored accepter id must be 7.
        assertEquals("7", acceptedBy)
    }

    /**
     * Same flow as the approval, but pressing the delete button and expecting REJECTED.
     */
    @Test fun inboxRejectsThePendingAllocation() = answerTheInbox(R.id.planInboxDelete, "REJECTED")

    @Test fun allocationRemovesAnUntickedSpace() {
        t.signInAndSelectProject()
        val activity = open(701L, StartWithType.SINGLE_PLAN_SPACE_ALLOCATION)
        t.waitUntil("PlanAllocationFragment") { activity.current() is PlanAllocationFragment }
        val fragment = activity.current() as PlanAllocationFragment
        val vm = ViewModelProvider(activity)[SinglePlanViewModel::class.java]
        // Apartment 1A holds the plan already (PlanSpace 765), so it comes ticked.
        t.waitUntil("space 102 in the list") { vm.adapterItems.value?.any { it is MainAdapterGridItem && it.id == 102L } == true }
        val space = vm.adapterItems.value!!.first { it is MainAdapterGridItem && it.id == 102L } as MainAdapterGridItem
        assertTrue(space.isSelected)

        // Calls the fragment's click handler directly on the ticked item to untick it; save is
        // then polled until enabled before it is tapped.
        fragment.onItemClicked(space)
        t.waitUntil("save enabled") { activity.requireViewById<View>(R.id.planAllocationSave).isEnabled }
        t.tap(activity.requireViewById<View>(R.id.planAllocationSave))
        // The count is read only after the activity finishes, and it counts rows whose deletedAt
        // is null, so removing the link and marking it deleted both give 0.
        t.waitUntil("the activity to close") { activity.isFinishing }
        assertEquals(listOf(listOf("0")), query("SELECT COUNT(*) FROM PlanSpace WHERE spaceId = 102 AND deletedAt IS NULL"))
    }

    // The sub project selector counts the plan's spaces as soon as they are read: all of them are
    // there when the read returns (Apartment 1A's, for plan 701).
    @Test fun allocationReadsThePlansSpacesBeforeTheyAreCounted() {
        t.signInAndSelectProject()
        // Reads the selector view model straight from the activity's store without opening the
        // selector sheet.
        val selector = ViewModelProvider(open(701L, StartWithType.SINGLE_PLAN_SPACE_ALLOCATION))[SimpleSelectorViewModel::class.java]
        // runBlocking is needed because the read suspends; the result must list exactly space 102.
        assertEquals(listOf(102L), runBlocking { selector.getPlanSpacesByPlanId(701L) }.map { it.planSpace.spaceId })
    }

    @Test fun allocationWithSelectAllAllocatesTheUntickedSpace() {
        t.signInAndSelectProject()
        // Each openAllocation call adds the new activity's view model here, and apartment() reads
        // the last one, so it always refers to the screen currently open.
        val vms = mutableListOf<SinglePlanViewModel>()
        fun openAllocation(): Pair<SinglePlanActivity, PlanAllocationFragment> {
            val activity = open(701L, StartWithType.SINGLE_PLAN_SPACE_ALLOCATION)
            t.waitUntil("PlanAllocationFragment") { activity.current() is PlanAllocationFragment }
            vms += ViewModelProvider(activity)[SinglePlanViewModel::class.java]
            t.waitUntil("space 102 in the list") { vms.last().adapterItems.value?.any { it is MainAdapterGridItem && it.id == 102L } == true }
            return activity to activity.current() as PlanAllocationFragment
        }
        fun apartment() = vms.last().adapterItems.value!!.first { it is MainAdapterGridItem && it.id == 102L } as MainAdapterGridItem
        // Saving finishes the activity, which is why the state after the first save is checked on
        // a second, freshly opened screen.
        fun save(activity: SinglePlanActivity) {
            t.waitUntil("save enabled") { activity.requireViewById<View>(R.id.planAllocationSave).isEnabled }
            t.tap(activity.requireViewById<View>(R.id.planAllocationSave))
            t.waitUntil("the activity to close") { activity.isFinishing }
        }
        // Apartment 1A, the project's only space, holds the plan: untick it first.
        val (first, firstFragment) = openAllocation()
        firstFragment.onItemClicked(apartment())
        save(first)

        // Select-all ticks it again, and saving allocates it.
        val (activity, fragment) = openAllocation()
        // The second screen must show the space unticked, so the first save's removal has to be
        // visible when this screen loads.
        assertEquals(false, apartment().isSelected)
        // true turns select-all on, which must tick space 102 again.
        fragment.onSelectAllClick(true)
        t.waitUntil("space 102 ticked") { apartment().isSelected }
        save(activity)
        // Exactly one live link between plan 701 and space 102 must exist after the second save.
        assertEquals(listOf(listOf("1")), query("SELECT COUNT(*) FROM PlanSpace WHERE planId = 701 AND spaceId = 102 AND deletedAt IS NULL"))
    }

    @Test fun shareAllocatesThePlanToTheChosenGroup() {
        t.signInAndSelectProject()
        val activity = open(701L, StartWithType.SINGLE_PLAN_SHARE)
        t.waitUntil("PlanShareFragment") { activity.current() is PlanShareFragment }
        val fragment = activity.current() as PlanShareFragment

        // The group is picked through the sheet's onItemSelected callback and confirmed with its
        // button, not by tapping a row.
        t.tap(activity.requireViewById<View>(R.id.planShareSelectGroup))
        t.waitUntil("the group selector") { fragment.childFragmentManager.fragments.any { it is SimpleSelectorBottomSheet } }
        val sheet = fragment.childFragmentManager.fragments.first { it is SimpleSelectorBottomSheet } as SimpleSelectorBottomSheet
        val selector = ViewModelProvider(activity)[SimpleSelectorViewModel::class.java]
        // The MainAdapterSimpleIconMultiItem for group 761 comes from currentItems of the
        // activity-scoped selector view model.
        val group = selector.currentItems.first { it is MainAdapterSimpleIconMultiItem && it.id == 761L }
        sheet.onItemSelected(group)
        sheet.requireView().requireViewById<View>(R.id.simpleSelectorBtn).performClick()
        val vm = ViewModelProvider(activity)[SinglePlanViewModel::class.java]
        // The confirmed choice has to reach SinglePlanViewModel as selectedAssignee, a list
        // holding only 761.
        t.waitUntil("the group chosen") { vm.selectedAssignee.value?.map { it.id } == listOf(761L) }

        activity.requireViewById<EditText>(R.id.planShareNote).setText("For the site team")
        t.tap(activity.requireViewById<View>(R.id.planShareBtn))
        t.waitUntil("the activity to close") { activity.isFinishing }
        // The query leaves out seeded allocation 764, so the only row left must be the new pending
        // one carrying the typed note.
        assertEquals(
            listOf(listOf("701", "761", "PENDING", "For the site team")),
            query("SELECT planId, receiverGroupId, status, note FROM PlanAllocation WHERE id <> 764")
        )
    }
}
