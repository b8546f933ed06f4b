package com.privaria.control.features.createFeatureItem.filldetails

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterSingleRFI
import com.privaria.control.adapter.mainAdapter.SimpleItemsAdapter
import com.privaria.control.features.createFeatureItem.CreateFeatureItemActivity
import com.privaria.control.features.createFeatureItem.takePicture.NoPhotoFragment
import com.privaria.control.features.main.MainActivity
import com.privaria.control.features.singleRFI.SingleRFIActivity
import com.privaria.control.features.singleRFI.SingleRFIFragment
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.RFIStatus
import com.privaria.control.testing.BackendTestSupport
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Creating an RFI as MainActivity's FAB "add RFI" opens CreateFeatureItemActivity: no picture ->
 * description -> space -> the RFI details sheet -> a new open RFI stored locally and marked dirty
 * for the push. Without an assignee the sheet saves nothing. A draft saved the same way is edited
 * and submitted on the RFI screen.
 */
@RunWith(RobolectricTestRunner::class)
class FillRFIDetailsBottomSheetTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    private val text = "Which paint is specified for the stairwell?"

    /**
     * Filtering on the description keeps seeded RFIs out, so the empty check and single() below
     * see only what this test saved.
     */
    private fun storedRfis() = runBlocking { t.db().rfiDao().getAllRFIs() }.filter { it.description == text }

    /** Runs the wizard from the FAB up to the RFI details sheet, with [text] and space 102. */
    private fun wizardUpToTheDetails(): FillRFIDetailsBottomSheet {
        t.signInAndSelectProject()
        // The menu id picks the RFI flow, and opening it without a picture makes the no-photo
        // comment view the first step.
        val (activity, noPhoto) = t.openCreateFlowWithoutPicture(R.id.mainActMenuAddRFI)
        noPhoto.binding!!.noPhotoCommentView.requireViewById<EditText>(R.id.commentEditText).setText(text)
        noPhoto.binding!!.noPhotoCommentView.requireViewById<View>(R.id.commentViewSendBtn).performClick()

        // Space 102 must exist in the seeded project; the test below asserts it as the stored
        // spaceId.
        t.pickSpace(activity, 102L)

        t.waitUntil("the RFI details") { activity.supportFragmentManager.fragments.any { it is FillRFIDetailsBottomSheet } }
        val details = activity.supportFragmentManager.fragments.first { it is FillRFIDetailsBottomSheet } as FillRFIDetailsBottomSheet
        // The sheet's description must equal the text sent from the comment step before anything
        // in the sheet is tapped.
        t.waitUntil("the description") { details.binding.editRFIDetailsDescription.text.toString() == text }
        return details
    }

    /** Picks the user's group (seeded "Site team", 761) in the sheet's assignee selector. */
    private fun pickAssignee(details: FillRFIDetailsBottomSheet) {
        details.binding.editRFIDetailsAssignee.performClick()
        // 761 must match the assigneeId asserted on the stored RFI.
        t.pickInSelector(details, 761L)
        t.waitUntil("the assignee") { details.binding.editRFIDetailsAssignee.text.isNotBlank() }
    }

    @Test fun theWizardStoresANewOpenRfi() {
        val details = wizardUpToTheDetails()

        // Without an assignee nothing is saved.
        t.tap(details.binding.editRFIDetailsNextButton)
        // This condition is always true, so the wait never fails; it only separates the tap from
        // the empty check.
        t.waitUntil("a moment") { true }
        assertTrue(storedRfis().isEmpty())

        pickAssignee(details)
        t.tap(details.binding.editRFIDetailsNextButton)

        t.waitUntil("the new RFI") { storedRfis().isNotEmpty() }
        val rfi = storedRfis().single()
        assertEquals(102L, rfi.spaceId)
        assertEquals(761L, rfi.assigneeId)
        assertEquals(RFIStatus.OPEN, rfi.status)
        // The dirty entry is keyed by the RFI's local id and must carry the RFI entity type.
        val dirty = runBlocking { t.db().dirtyDao().getDirtyByObjectId(rfi.id) }
        assertNotNull(dirty)
        assertEquals(Entities.RFI, dirty!!.type)
    }

    /**
     * A draft saved from the wizard, opened on SingleRFIActivity as the list opens it: the owner's
     * edit (the details sheet in edit mode, saved as a draft again) stores the new description, and
     * the owner's submit opens the RFI.
     */
    @Test fun aDraftIsEditedAndSubmittedOnTheRfiScreen() {
        val details = wizardUpToTheDetails()
        pickAssignee(details)
        t.tap(details.binding.editRFIDetailsDraftButton)
        t.waitUntil("the draft") { storedRfis().isNotEmpty() }
        val draft = storedRfis().single()
        assertEquals(RFIStatus.DRAFT, draft.status)

        // These are the extras the list opens the screen with; "itemId" carries the draft's local
        // id.
        val intent = Intent(t.app, SingleRFIActivity::class.java).putExtra("itemId", draft.id).putExtra("type", Entities.RFI)
        val activity = Robolectric.buildActivity(SingleRFIActivity::class.java, intent).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.singleRFIContainer) as NavHostFragment
        t.waitUntil("SingleRFIFragment") { navHost.childFragmentManager.primaryNavigationFragment is SingleRFIFragment }
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as SingleRFIFragment
        fun row() = (fragment.binding!!.singleRFIFragList.adapter as SimpleItemsAdapter).currentList
            .filterIsInstance<MainAdapterSingleRFI>().firstOrNull()
        // Edit and submit are the owner's actions, so the row must show both DRAFT and iAmOwner
        // before it is selected.
        t.waitUntil("the draft's row") { row()?.status == RFIStatus.DRAFT && row()!!.iAmOwner }

        // The wait below expects this selection to show the details sheet as a child of the
        // fragment, tagged "FillRFIDetailsBottomSheet".
        fragment.onItemTypeSelected(row()!!, 29)
        t.waitUntil("the edit sheet") { fragment.childFragmentManager.findFragmentByTag("FillRFIDetailsBottomSheet") != null }
        val edit = fragment.childFragmentManager.findFragmentByTag("FillRFIDetailsBottomSheet") as FillRFIDetailsBottomSheet
        // Both fields must hold the draft's values before the description is changed, so the edit
        // is not replaced by the loaded draft.
        t.waitUntil("the draft in the sheet") {
            edit.binding.editRFIDetailsDescription.text.toString() == text && edit.binding.editRFIDetailsAssignee.text.isNotBlank()
        }
        edit.binding.editRFIDetailsDescription.setText("$text (north stair)")
        t.tap(edit.binding.editRFIDetailsDraftButton)
        t.waitUntil("the edited draft") { runBlocking { t.db().rfiDao().getRFIById(draft.id) }?.description == "$text (north stair)" }
        // Saving from the edit sheet as a draft again keeps the status DRAFT.
        assertEquals(RFIStatus.DRAFT, runBlocking { t.db().rfiDao().getRFIById(draft.id) }!!.status)

        // The list must show the edited row first, so the submit below is given the current item
        // rather than the earlier one.
        t.waitUntil("the edited row") { row()?.description == "$text (north stair)" }
        // The wait below expects this selection to change the stored status from DRAFT to OPEN.
        fragment.onItemTypeSelected(row()!!, 28)
        t.waitUntil("the submitted RFI") { runBlocking { t.db().rfiDao().getRFIById(draft.id) }?.status == RFIStatus.OPEN }
    }
}
