/*
 * Opens the checklist list through MainActivity.navToChecklist and waits for the nav host to show
 * ChecklistFragment. It then checks inspection 501 and the status header in the view model.
 * Finally it calls onItemSelected directly instead of tapping the row, and scans MainActivity's
 * started activities for SingleInspectionActivity.
 */
package com.privaria.control.features.quality.checklist

import androidx.navigation.fragment.NavHostFragment
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterInspectionItemListItem
import com.privaria.control.features.main.MainActivity
import com.privaria.control.features.singleInspection.SingleInspectionActivity
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.InspectionStatus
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
 * The checklist list as MainActivity's Quality menu opens it (navToChecklist, list view): the
 * seeded inspection 501 is listed with its checklist title and opens in SingleInspectionActivity.
 */
@RunWith(RobolectricTestRunner::class)
class ChecklistFragmentTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    @Test fun listsTheProjectInspectionsAndOpensOne() {
        t.signInAndSelectProject()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.navToChecklist(showList = true)
        val navHost = main.supportFragmentManager.findFragmentById(R.id.mainActNavigation) as NavHostFragment
        t.waitUntil("ChecklistFragment") { navHost.childFragmentManager.primaryNavigationFragment is ChecklistFragment }
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as ChecklistFragment

        t.waitUntil("inspection 501 in the list") {
            // Comparing with true turns a null, not-yet-loaded list into false, so the wait keeps
            // polling.
            fragment.checklistViewModel.adapterItems.value?.any { it is MainAdapterInspectionItemListItem && it.id == 501L } == true
        }
        val item = fragment.checklistViewModel.adapterItems.value!!
            .first { it is MainAdapterInspectionItemListItem && it.id == 501L } as MainAdapterInspectionItemListItem
        assertEquals("Electrical rough-in", item.title)
        // The header maps each inspection status to a count; here exactly one inspection is in
        // progress.
        assertEquals(1, fragment.checklistViewModel.headerDataFlow.value?.get(InspectionStatus.IN_PROGRESS))

        fragment.onItemSelected(item)
        // generateSequence ends at the first null, so any other starts queued ahead of the
        // inspection screen are skipped. first() throws if none of the queued starts is
        // SingleInspectionActivity.
        val started = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == SingleInspectionActivity::class.java.name }
        assertEquals(501L, started.getLongExtra("itemId", -1))
        assertEquals(Entities.Inspection, started.getSerializableExtra("type"))
    }
}
