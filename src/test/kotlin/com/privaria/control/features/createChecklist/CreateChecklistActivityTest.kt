/*
 * Two Robolectric tests share one helper that drives CreateChecklistActivity through its
 * navigation graph. The helper goes through space selection and then CreateChecklistFragment, and
 * returns the id from the result intent. One test reads the stored inspection and the project's
 * dirty rows from the local database. The other opens that id in SingleInspectionActivity and
 * waits on its view model's item flow. Every step polls through waitUntil, since the views and
 * view models fill asynchronously from the seeded data.
 */
package com.privaria.control.features.createChecklist

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterChecklistItemItem
import com.privaria.control.adapter.mainAdapter.MainAdapterGridItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleItem
import com.privaria.control.features.simpleSelector.SimpleSelectorBottomSheet
import com.privaria.control.features.singleInspection.SingleInspectionActivity
import com.privaria.control.features.singleInspection.SingleInspectionViewModel
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.InspectionStatus
import com.privaria.control.testing.BackendTestSupport
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * CreateChecklistActivity as MainActivity's FAB starts it (no space yet): pick the apartment in the
 * space picker, find the project checklist with the search, save. The new inspection is stored
 * locally (negative id, pending, dirty for the next push) and its id is handed back to the opener,
 * which opens it: a company-library checklist's inspection gets the checklist's checks.
 */
@RunWith(RobolectricTestRunner::class)
class CreateChecklistActivityTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    /** Picks apartment 102 and the checklist [checklistId], saves, and returns the new inspection's id. */
    private fun createInspection(checklistId: Long): Long {
        t.signInAndSelectProject()
        // setup() takes the activity through create, start and resume, so the nav host and the
        // space picker exist when it returns.
        val controller = Robolectric.buildActivity(CreateChecklistActivity::class.java, Intent(t.app, CreateChecklistActivity::class.java)).setup()
        val activity = controller.get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.createChecklistNavigation) as NavHostFragment

        // space picker: tap apartment 102, then next
        t.waitUntil("the spaces") {
            // The view model is polled before the views, because a grid row can only be laid out
            // once its items have arrived.
            activity.selectSpaceViewModel.adapterItems.value?.any { it is MainAdapterGridItem && it.id == 102L } == true
        }
        val list = activity.requireViewById<RecyclerView>(R.id.spaceSelectionFragRV)
        // A RecyclerView creates a row only once it is laid out, so apartmentRow returns null
        // until then.
        t.waitUntil("apartment 102 on screen") { apartmentRow(list) != null }
        apartmentRow(list)!!.requireViewById<View>(R.id.searchCustomGridItem).performClick()
        t.waitUntil("the next button") { activity.requireViewById<View>(R.id.spaceSelectionNextButton).visibility == View.VISIBLE }
        activity.requireViewById<View>(R.id.spaceSelectionNextButton).performClick()

        t.waitUntil("CreateChecklistFragment") { navHost.childFragmentManager.primaryNavigationFragment is CreateChecklistFragment }
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as CreateChecklistFragment
        // The chosen space is already on the view model's draft inspection when the checklist
        // screen opens.
        assertEquals(102L, activity.createChecklistViewModel.inspection.value?.space?.id)
        // nothing to save before a checklist is chosen
        assertFalse(activity.requireViewById<View>(R.id.createChecklistSaveButton).isEnabled)

        // search -> checklist picker -> the checklist
        t.tap(activity.requireViewById<View>(R.id.createChecklistSearch))
        t.waitUntil("the checklist picker") { fragment.childFragmentManager.fragments.any { it is SimpleSelectorBottomSheet } }
        val picker = fragment.childFragmentManager.fragments.first { it is SimpleSelectorBottomSheet } as SimpleSelectorBottomSheet
        // The checklist is taken from the view model's current items, not from a row, so it need
        // not be on screen; the picker's onItemSelected is then called directly.
        val checklist = fragment.simpleSelectorViewModel.currentItems.first { it is MainAdapterSimpleItem && it.id == checklistId }
        picker.onItemSelected(checklist)
        t.waitUntil("save enabled") { activity.requireViewById<View>(R.id.createChecklistSaveButton).isEnabled }
        t.tap(activity.requireViewById<View>(R.id.createChecklistSaveButton))

        // Saving finishes the activity, and ShadowActivity keeps the result code and intent that
        // it set.
        t.waitUntil("the activity to finish") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // Gives 0 if the extra is absent, which the first test's negative-id check rejects.
        return shadowOf(activity).resultIntent.getLongExtra("createChecklistResultId", 0L)
    }

    @Test fun spaceThenChecklistCreatesALocalInspection() {
        val newId = createInspection(402L)
        assertTrue(newId < 0)
        val db = t.db()
        val inspection = db.inspectDao().getInspectionById(newId)!!
        assertEquals(402L, inspection.checklistId)
        assertEquals(102L, inspection.spaceId)
        // The inspection carries the sub-project id, while the dirty rows are looked up under the
        // parent project id.
        assertEquals(BackendTestSupport.SEED_SUB_PROJECT_ID, inspection.projectId)
        assertEquals(InspectionStatus.PENDING, inspection.status)
        val dirty = runBlocking { db.dirtyDao().getDirtiesByProjectId(BackendTestSupport.SEED_PROJECT_ID) }
        // Matching both the type and objectId ties the dirty row to this inspection and not to
        // some other object.
        assertTrue(dirty.any { it.type == Entities.Inspection && it.objectId == newId })
    }

    @Test fun aCompanyLibraryChecklistOpensWithItsChecks() {
        // 403 is a company-library checklist (of no project) with two checks
        val newId = createInspection(403L)
        // as MainActivity opens the created inspection
        val intent = Intent(t.app, SingleInspectionActivity::class.java).putExtra("itemId", newId).putExtra("type", Entities.Inspection)
        val activity = Robolectric.buildActivity(SingleInspectionActivity::class.java, intent).setup().get()
        val vm = ViewModelProvider(activity)[SingleInspectionViewModel::class.java]
        t.waitUntil("the library checklist's checks") {
            // The safe calls turn an empty flow into a false comparison rather than a failure, and
            // the list must match in exactly this order.
            vm.inspectionItemsTabFlow.value?.items?.filterIsInstance<MainAdapterChecklistItemItem>()?.map { it.checklistText } ==
                listOf("Membrane lapped 100mm at the joints", "Flood test held for 24 hours")
        }
    }

    /**
     * Finds the laid-out child whose adapter item is grid item 102; rows that are not attached are
     * never checked.
     */
    private fun apartmentRow(list: RecyclerView): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row ->
            val holder = list.getChildViewHolder(row)
            // NO_POSITION rows are not bound to an item, getOrNull guards a position past the
            // current list, and comparing with true turns a null chain into false.
            holder.bindingAdapterPosition != RecyclerView.NO_POSITION &&
                (holder.bindingAdapter as? androidx.recyclerview.widget.ListAdapter<*, *>)?.currentList
                    ?.getOrNull(holder.bindingAdapterPosition)?.let { it is MainAdapterGridItem && it.id == 102L } == true
        }
}
