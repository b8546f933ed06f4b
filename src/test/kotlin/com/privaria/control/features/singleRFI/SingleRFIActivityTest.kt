/*
 * Drives SingleRFIActivity under Robolectric on RFI 601 and checks the status, assignee and
 * comment rows that each action stores in the local database. openRfi builds the launch intent,
 * runs setup, and waits for the nav host's SingleRFIFragment, the RFI header and the RFI rows. The
 * tests then call the fragment's item and menu callbacks directly, passing a row from shown and a
 * numeric code, and fill in the bottom sheets that appear, which they look up by tag. Every stored
 * result is polled with waitUntil, since the writes are checked only after the click returns.
 */
package com.privaria.control.features.singleRFI

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterCustomMenuItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleIconMultiItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSingleRFI
import com.privaria.control.adapter.mainAdapter.SimpleItemsAdapter
import com.privaria.control.features.bottomsheet.RFIAnswerBottomSheet
import com.privaria.control.features.bottomsheet.RFIAssignmentBottomSheet
import com.privaria.control.features.bottomsheet.RFIReopnBottomSheet
import com.privaria.control.features.bottomsheet.customMenu.CustomMenuBottomSheet
import com.privaria.control.features.createFeatureItem.CreateFeatureItemActivity
import com.privaria.control.features.createFeatureItem.filldetails.FillRFIDetailsBottomSheet
import com.privaria.control.models.enteties.CommentableType
import com.privaria.control.models.enteties.CustomMenuType
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.models.enteties.RFIStatus
import com.privaria.control.models.enteties.SingleRFIMenuItems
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
import org.robolectric.shadows.ShadowDialog

/**
 * SingleRFIActivity as the RFI list's launcher opens it ("itemId", "type"), on the seeded RFI 601:
 * the header and the RFI rows show, the owner's cancel (confirmed in its dialog) stores the RFI as
 * cancelled, the owner's reopen with a comment opens it again; the owner's reassign stores the
 * group picked in the assignee selector, and, opening the RFI again as that group's member, the user
 * answers and closes it; a comment with a photo from the camera flow is stored with its attachment.
 */
@RunWith(RobolectricTestRunner::class)
class SingleRFIActivityTest {
    /**
     * Shared helper for sign-in, the backend fake, the database, selectors and polling; the hooks
     * below run its setUp and tearDown around every test.
     */
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    /** Opens RFI 601 the way the list does and waits for its header and rows. */
    private fun openRfi(signIn: Boolean = true): Pair<SingleRFIActivity, SingleRFIFragment> {
        // Passing false skips a second sign-in when a test opens the RFI again within the same
        // session.
        if (signIn) t.signInAndSelectProject()
        val intent = Intent(t.app, SingleRFIActivity::class.java)
            .putExtra("itemId", 601L)
            .putExtra("type", Entities.RFI)
        // setup() takes the activity through create, start and resume, and the fragment is awaited
        // separately below.
        val activity = Robolectric.buildActivity(SingleRFIActivity::class.java, intent).setup().get()
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.singleRFIContainer) as NavHostFragment
        t.waitUntil("SingleRFIFragment") { navHost.childFragmentManager.primaryNavigationFragment is SingleRFIFragment }
        val fragment = navHost.childFragmentManager.primaryNavigationFragment as SingleRFIFragment

        // Both waits pass before the pair is returned, so callers can take the first
        // MainAdapterSingleRFI from shown at once.
        t.waitUntil("the RFI header") { activity.binding.rfiHeaderTitle.text.toString() == "RFI #1" }
        t.waitUntil("the RFI rows") { shown(fragment).any { it is MainAdapterSingleRFI } }
        return activity to fragment
    }

    /** The fragment hands each list to its RecyclerView's adapter and clears the view model's copy. */
    private fun shown(fragment: SingleRFIFragment) =
        (fragment.binding!!.singleRFIFragList.adapter as SimpleItemsAdapter).currentList

    @Test fun showsTheRfiCancelsAndReopensIt() {
        val (_, fragment) = openRfi()
        val shown = { shown(fragment) }

        // After code 27 is sent for the RFI row, getLatestDialog takes the most recently shown
        // dialog, and its positive button confirms it.
        fragment.onItemTypeSelected(shown().first { it is MainAdapterSingleRFI }, 27)
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.commonDialogPositiveButton).performClick()

        t.waitUntil("the cancelled RFI") { runBlocking { t.db().rfiDao().getRFIById(601L) }?.status == RFIStatus.CANCELLED }
        // Besides the stored status, the view model must raise shouldUpdateParent.
        t.waitUntil("the parent marked for update") { fragment.singleRFIViewModel.shouldUpdateParent }

        // The owner's reopen on a cancelled RFI takes a comment and opens it again.
        t.waitUntil("the cancelled RFI's row") { shown().any { it is MainAdapterSingleRFI && it.status == RFIStatus.CANCELLED } }
        // The row is read again after the wait, so the callback gets the item that carries the
        // CANCELLED status.
        fragment.onItemTypeSelected(shown().first { it is MainAdapterSingleRFI }, 23)
        t.waitUntil("the reopen sheet") { fragment.childFragmentManager.findFragmentByTag("RFIReopenBottomSheet") != null }
        val reopen = fragment.childFragmentManager.findFragmentByTag("RFIReopenBottomSheet") as RFIReopnBottomSheet
        reopen.binding!!.rfiReopenInput.setText("Still open: the finish sample is missing")
        // Done must store both the OPEN status and the typed text as an RFI comment; the two
        // results are awaited separately.
        t.tap(reopen.binding!!.rfiReopenDone)

        t.waitUntil("the reopened RFI") { runBlocking { t.db().rfiDao().getRFIById(601L) }?.status == RFIStatus.OPEN }
        t.waitUntil("the reopen comment") {
            runBlocking { t.db().commentDao().getCommentsByOwnerIdAndType(601L, CommentableType.RFI) }
                .any { it.body == "Still open: the finish sample is missing" }
        }
    }

    @Test fun reassignsTheRfiToTheUsersGroupWhoAnswersIt() {
        val (_, fragment) = openRfi()
        // Code 25 brings up the reassign sheet, which is found by its tag.
        fragment.onItemTypeSelected(shown(fragment).first { it is MainAdapterSingleRFI }, 25)
        t.waitUntil("the reassign sheet") { fragment.childFragmentManager.findFragmentByTag("RFIReassignBottomSheet") != null }
        val sheet = fragment.childFragmentManager.findFragmentByTag("RFIReassignBottomSheet") as RFIAssignmentBottomSheet

        // The company name field opens the assignee selector, where pickInSelector chooses group
        // 761.
        sheet.binding!!.rfiAssignmentCompanyName.performClick()
        // The user's own group (seeded "Site team", group 761).
        t.pickInSelector(sheet, 761L)
        t.tap(sheet.binding!!.rfiAssignmentDone)
        t.waitUntil("the new assignee") { runBlocking { t.db().rfiDao().getRFIById(601L) }?.assigneeId == 761L }

        // Opened again, the RFI is the user's to answer: the answer closes it with an answer comment.
        val (_, again) = openRfi(signIn = false)
        // A second activity is built without signing in again, and code 26 is sent only once its
        // row reports iAmAssignee.
        t.waitUntil("the assignee's row") { shown(again).any { it is MainAdapterSingleRFI && it.iAmAssignee } }
        again.onItemTypeSelected(shown(again).first { it is MainAdapterSingleRFI }, 26)
        t.waitUntil("the answer sheet") { again.childFragmentManager.findFragmentByTag("RFIAnswerBottomSheet") != null }
        val answer = again.childFragmentManager.findFragmentByTag("RFIAnswerBottomSheet") as RFIAnswerBottomSheet
        answer.binding!!.rfiAnswerInput.setText("Polished concrete")
        t.tap(answer.binding!!.rfiAnswerDone)

        t.waitUntil("the closed RFI") { runBlocking { t.db().rfiDao().getRFIById(601L) }?.status == RFIStatus.CLOSED }
        // Only the end of the answer comment is checked: the body must end with a colon, a space
        // and the answer text, whatever comes before them.
        assertTrue(
            runBlocking { t.db().commentDao().getCommentsByOwnerIdAndType(601L, CommentableType.RFI) }
                .any { it.body.endsWith(": Polished concrete") }
        )
    }

    @Test fun addsAGroupAsCollaboratorFromTheMenu() {
        val (_, fragment) = openRfi()
        val participants = SingleRFIMenuItems.ADD_PARTICIPANTS
        // Builds the menu pick by hand: the item's id is the ADD_PARTICIPANTS value as a Long, and
        // its icon comes from the same entry.
        fragment.onMenuSelected(
            CustomMenuBottomSheet.CustomMenuData(
                CustomMenuType.SINGLE_RFI, MainAdapterCustomMenuItem(id = participants.value.toLong(), iconRes = participants.iconRes)
            )
        )
        // pickInSelector returns the selector sheet, so its offered items can be checked and its
        // button pressed here.
        val selector = t.pickInSelector(fragment, 761L)
        // Waits for the tick before confirming, so the button submits 761 as selected.
        t.waitUntil("group 761 ticked") { t.offered(selector).any { it.id == 761L && (it as MainAdapterSimpleIconMultiItem).isSelected } }
        selector.requireView().requireViewById<View>(R.id.simpleSelectorBtn).performClick()
        // getCollaboratedGroups can return null, hence the comparison with true.
        t.waitUntil("group 761 collaborating") { fragment.singleRFIViewModel.getCollaboratedGroups()?.contains(761L) == true }
    }

    @Test fun addsACommentWithAPhoto() {
        val (activity, fragment) = openRfi()
        // The comment bar's plus opens the camera flow; the photos it returns become a comment on
        // the RFI with the photo attached.
        val commentView = fragment.binding!!.singleRFIFragCommentView
        commentView.requireViewById<EditText>(R.id.commentEditText).setText("Sample of the lobby tile")
        commentView.requireViewById<View>(R.id.commentViewPlusBtn).performClick()
        // The plus button starts CreateFeatureItemActivity for a result; the started intent is
        // checked and then answered with RESULT_OK.
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CreateFeatureItemActivity::class.java.name, camera.intent.component?.className)
        assertEquals("singleRFI", camera.intent.getStringExtra("createIssueParent"))
        // The result carries createIssueParent as singleRFI, matching the request, together with
        // the comment text and a camera photo.
        shadowOf(activity).receiveResult(
            camera.intent, Activity.RESULT_OK,
            t.cameraResult("tile.jpg").putExtra("createIssueResultText", "Sample of the lobby tile")
                .putExtra("createIssueParent", "singleRFI")
        )
        // Polls until the comment exists and at least one attachment is owned by it with owner
        // type COMMENT.
        t.waitUntil("the photo comment") {
            runBlocking {
                val comment = t.db().commentDao().getCommentsByOwnerIdAndType(601L, CommentableType.RFI)
                    .firstOrNull { it.body == "Sample of the lobby tile" } ?: return@runBlocking false
                t.db().attachmentOwnershipDao().getAttachmentsByOwnerTypeAndIds(OwnerType.COMMENT, listOf(comment.id)).isNotEmpty()
            }
        }
    }

    @Test fun editingADraftKeepsItsNumber() {
        // The status is set on the server before openRfi, so the RFI loads as a draft.
        t.server.edit("RFI", 601, "status", "draft")
        val (_, fragment) = openRfi()
        // Code 29 is sent only once the row shows DRAFT with iAmOwner set.
        t.waitUntil("the draft's row") { shown(fragment).any { it is MainAdapterSingleRFI && it.status == RFIStatus.DRAFT && it.iAmOwner } }

        fragment.onItemTypeSelected(shown(fragment).first { it is MainAdapterSingleRFI }, 29)
        t.waitUntil("the edit sheet") { fragment.childFragmentManager.findFragmentByTag("FillRFIDetailsBottomSheet") != null }
        val edit = fragment.childFragmentManager.findFragmentByTag("FillRFIDetailsBottomSheet") as FillRFIDetailsBottomSheet
        // Waits for the draft to load into the sheet before anything in it is changed.
        t.waitUntil("the draft in the sheet") { edit.binding.editRFIDetailsDescription.text.isNotBlank() }
        edit.binding.editRFIDetailsAssignee.performClick()
        // The assignee field opens a selector; 761 is picked there, and the field is then polled
        // until it shows text.
        t.pickInSelector(edit, 761L)
        t.waitUntil("the assignee") { edit.binding.editRFIDetailsAssignee.text.isNotBlank() }
        edit.binding.editRFIDetailsDescription.setText("Which finish is specified for the lobby and hall floors?")
        t.tap(edit.binding.editRFIDetailsDraftButton)

        t.waitUntil("the edited draft") {
            runBlocking { t.db().rfiDao().getRFIById(601L) }?.description == "Which finish is specified for the lobby and hall floors?"
        }
        // The draft's numberInProject must still be 1 after the draft is saved again.
        assertEquals(1, runBlocking { t.db().rfiDao().getRFIById(601L) }!!.numberInProject)
    }
}
