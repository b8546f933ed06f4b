/*
 * Walks a progress update of a space in activity item 961 from the grid to the stored records.
 * SingleActivityActivity is built from an intent with the item's extras. The test waits for the
 * header, clicks Apartment 1A, and finds the progress sheet by tag. It then waits until the sheet
 * has loaded the space's progress, enabled Apply and been laid out. A photo arrives through the
 * camera flow's result, and the progress is set to 40 through the sheet's view model before Apply
 * is tapped. The database must then hold progress 40, status STARTED, and an attachment owned by
 * progress 971.
 */
package com.privaria.control.features.singleActivity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterGridItem
import com.privaria.control.adapter.mainAdapter.SimpleItemsAdapter
import com.privaria.control.features.bottomsheet.singleActivityItemProgressBottomSheet.SingleActivityItemProgressBottomSheet
import com.privaria.control.features.createFeatureItem.CreateFeatureItemActivity
import com.privaria.control.models.enteties.ActivityItemSpaceProgressStatus
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.testing.BackendTestSupport
import kotlinx.coroutines.runBlocking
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
 * SingleActivityActivity as ScheduleFragment opens it ("itemId", "type") on the seeded activity
 * item 961 ("Board the walls" of "Drywall"): its spaces grid, and a progress update of Apartment 1A
 * with a photo from the camera flow, through the progress sheet that a tap on the space opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SingleActivityFragmentTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    @Test fun showsTheItemsSpacesAndUpdatesAProgressWithAPhoto() {
        t.signInAndSelectProject()
        val intent = Intent(t.app, SingleActivityActivity::class.java)
            .putExtra("itemId", 961L)
            .putExtra("type", Entities.ActivityCtrl)
        val activity = Robolectric.buildActivity(SingleActivityActivity::class.java, intent).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.singleActivityContainer) as NavHostFragment
        t.waitUntil("SingleActivityFragment") { navHost.childFragmentManager.primaryNavigationFragment is SingleActivityFragment }
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as SingleActivityFragment
        val vm = fragment.singleActivityViewModel

        t.waitUntil("the header") { vm.mainHeaderData.value == SingleActivityViewModel.HeaderData("Drywall", "Board the walls") }
        // The fragment hands each list to its RecyclerView's adapter and clears the view model's copy.
        val shown = { (fragment.binding!!.singleActivityFragList.adapter as SimpleItemsAdapter).currentList }
        // Space 102 is Apartment 1A, which is clicked by its text next.
        t.waitUntil("Apartment 1A in the grid") { shown().any { it is MainAdapterGridItem && it.id == 102L } }
        t.clickText(fragment.binding!!.singleActivityFragList, "Apartment 1A")
        // Runs pending main-thread work so the sheet's fragment transaction is committed before
        // the lookup by tag.
        shadowOf(Looper.getMainLooper()).idle()
        // The tag must equal the one the sheet is shown with; a missing sheet makes this cast
        // fail.
        val sheet = fragment.childFragmentManager.findFragmentByTag("SingleActivityItemProcessBottomSheet") as SingleActivityItemProgressBottomSheet
        // Progress record 971 is the one for Apartment 1A in this item.
        t.waitUntil("the space's progress") { sheet.singleActivityViewModel.currentFullItem?.activityItemSpaceProgress?.id == 971L }
        t.waitUntil("the apply button") { sheet.binding?.singleActivityItemProgressApply?.isEnabled == true }
        // The tap comes only after the camera button has a width, that is, once the sheet is laid
        // out.
        t.waitUntil("the sheet laid out") { sheet.binding!!.singleActivityItemProgressCamera.width > 0 }

        // The camera button opens the camera flow; the photo it returns goes with the update.
        t.tap(sheet.binding!!.singleActivityItemProgressCamera)
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CreateFeatureItemActivity::class.java.name, camera.intent.component?.className)
        // Robolectric does not run CreateFeatureItemActivity, so its answer is fed back with the
        // original intent and the helper's result for a photo named wall.jpg.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, t.cameraResult("wall.jpg"))
        // The gallery holds two entries once the returned photo has been added.
        t.waitUntil("the photo in the sheet") { sheet.singleActivityViewModel.galleryData.value?.images?.size == 2 }

        // Sets 40 through the view model instead of moving a control on the sheet.
        sheet.singleActivityViewModel.updateProgress(40)
        t.tap(sheet.binding!!.singleActivityItemProgressApply)

        t.waitUntil("the stored progress") { t.db().activityItemSpaceProgressDao().getRecordById(971L)?.progressRange == 40 }
        // With 40 stored, the record's status is STARTED.
        assertEquals(ActivityItemSpaceProgressStatus.STARTED, t.db().activityItemSpaceProgressDao().getRecordById(971L)!!.status)
        // The photo is saved as an attachment owned by progress 971; the query runs in runBlocking
        // inside the poll.
        t.waitUntil("the progress photo") {
            runBlocking {
                t.db().attachmentOwnershipDao().getAttachmentsByOwnerTypeAndIds(OwnerType.ACTIVITY_ITEM_SPACE_PROGRESS, listOf(971L))
            }.isNotEmpty()
        }
    }
}
