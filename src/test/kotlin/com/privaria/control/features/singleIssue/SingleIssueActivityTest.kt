package com.privaria.control.features.singleIssue

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterCommentByMeItem
import com.privaria.control.adapter.mainAdapter.SimpleItemsAdapter
import com.privaria.control.features.bottomsheet.editDetails.EditIssueDetailsBottomSheet
import com.privaria.control.features.createFeatureItem.CreateFeatureItemActivity
import com.privaria.control.features.share.ShareActivity
import com.privaria.control.models.enteties.ActionType
import com.privaria.control.models.enteties.CommentableType
import com.privaria.control.models.enteties.DefectStatus
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.testing.BackendTestSupport
import com.privaria.control.workers.sync.SharedLiveData
import com.privaria.control.workers.sync.UpdatedEntityLiveData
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
import org.robolectric.android.controller.ActivityController

/**
 * SingleIssueActivity as the issues list's launcher opens it ("itemId", "type") on the seeded
 * defect 301, which the signed-in user opened: comment, edit details, reassign, a photo from the
 * camera flow, close (status change) and export through the menu.
 */
@RunWith(RobolectricTestRunner::class)
class SingleIssueActivityTest {
    private val t = BackendTestSupport()
    private lateinit var screen: ActivityController<SingleIssueActivity>

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    private fun open(): SingleIssueActivity {
        t.signInAndSelectProject()
        val intent = Intent(t.app, SingleIssueActivity::class.java)
            .putExtra("itemId", 301L)
            .putExtra("type", Entities.Defect)
        screen = Robolectric.buildActivity(SingleIssueActivity::class.java, intent).setup()
        val activity = screen.get()
        t.waitUntil("the issue header") {
            activity.findViewById<TextView?>(R.id.simpleHeaderTitle)?.text?.contains("Issue #1") == true
        }
        return activity
    }

    private fun fragment(activity: SingleIssueActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.singleIssueActivityContainer)!!
            .childFragmentManager.primaryNavigationFragment as SingleIssueFragment

    @Test fun commentsEditsReassignsAddsAPhotoClosesAndExportsTheIssue() {
        t.server.edit("Defect", 301, "is_critical", "true")
        val activity = open()
        val fragment = fragment(activity)
        val defects = t.db().defectDao()

        // A comment typed in the comment bar is stored for the defect and shown in its timeline.
        val commentView = fragment.binding!!.singleIssueCommentView
        commentView.requireViewById<EditText>(R.id.commentEditText).setText("Fixed the cover screws")
        commentView.requireViewById<View>(R.id.commentViewSendBtn).performClick()
        t.waitUntil("the comment in the database") {
            runBlocking { t.db().commentDao().getCommentsByOwnerIdAndType(301L, CommentableType.DEFECT) }
                .any { it.body == "Fixed the cover screws" }
        }

        // Edit from the header's menu opens the details sheet with the description; saving stores it
        // and keeps the area and the stop-work switch that were not touched.
        pickFromMenu(activity, R.string.edit)
        t.waitUntil("the edit sheet") { fragment.childFragmentManager.fragments.any { it is EditIssueDetailsBottomSheet } }
        val sheet = fragment.childFragmentManager.fragments.first { it is EditIssueDetailsBottomSheet } as EditIssueDetailsBottomSheet
        t.waitUntil("the description in the sheet") {
            sheet.binding.editDetailsDescription.text.toString() == "Socket cover next to the sink is loose"
        }
        sheet.binding.editDetailsDescription.setText("Socket cover by the sink is loose")
        t.tap(sheet.binding.editDetailsSeverityLevel14)
        t.touch(sheet.binding.editDetailsNextButton)
        t.waitUntil("the edited description") { defects.getDefectById(301L)?.description == "Socket cover by the sink is loose" }
        assertEquals(4, defects.getDefectById(301L)!!.severity)
        assertEquals("Kitchen" to true, defects.getDefectById(301L)!!.let { it.area to it.isCritical })

        // Reassign on the card picks a group from the assignee selector, once the edit sheet has closed.
        t.waitUntil("the edit sheet to close") { fragment.childFragmentManager.fragments.none { it is EditIssueDetailsBottomSheet } }
        t.waitUntil("the reassign button") {
            fragment.binding!!.singleIssueRV.scrollToPosition(0)
            activity.findViewById<View?>(R.id.singleIssueReassignBtn)?.visibility == View.VISIBLE
        }
        activity.requireViewById<View>(R.id.singleIssueReassignBtn).performClick()
        t.pickInSelector(fragment, 761L)
        t.waitUntil("the new assignee") { defects.getDefectById(301L)?.assigneeId == 761L }

        // The comment bar's plus opens the camera flow; the photos it returns become a comment with
        // the photo attached.
        commentView.requireViewById<EditText>(R.id.commentEditText).setText("Photo of the cover")
        commentView.requireViewById<View>(R.id.commentViewPlusBtn).performClick()
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CreateFeatureItemActivity::class.java.name, camera.intent.component?.className)
        assertEquals("createIssueResultTypePhotos", camera.intent.getStringExtra("createIssueResultType"))
        shadowOf(activity).receiveResult(
            camera.intent, Activity.RESULT_OK,
            t.cameraResult("cover.jpg").putExtra("createIssueResultText", "Photo of the cover")
        )
        t.waitUntil("the photo comment") {
            runBlocking {
                val comment = t.db().commentDao().getCommentsByOwnerIdAndType(301L, CommentableType.DEFECT)
                    .firstOrNull { it.body == "Photo of the cover" } ?: return@runBlocking false
                t.db().attachmentOwnershipDao().getAttachmentsByOwnerTypeAndIds(OwnerType.COMMENT, listOf(comment.id)).isNotEmpty()
            }
        }

        // The opener closes the open issue from its card (the list scrolled down to the new comment).
        t.waitUntil("the close button") {
            fragment.binding!!.singleIssueRV.scrollToPosition(0)
            activity.findViewById<View?>(R.id.singleIssueCloseIssueBtn)?.visibility == View.VISIBLE
        }
        t.tap(activity.requireViewById<View>(R.id.singleIssueCloseIssueBtn))
        t.waitUntil("the fixed status") { defects.getDefectById(301L)?.status == DefectStatus.FIXED }

        // Share from the menu starts the export of this defect.
        pickFromMenu(activity, R.string.share_button)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ShareActivity::class.java.name, started.component?.className)
        assertEquals(301L, started.getLongExtra("itemId", -1))
        assertTrue(started.getSerializableExtra("type") == Entities.Defect)
    }

    // A commenter with a first name only and no picture: the row shows the one initial.
    @Test fun aCommentByAUserWithNoLastNameShowsItsInitial() {
        t.server.edit("User", 7, "last_name", "")
        val activity = open()
        val fragment = fragment(activity)
        val commentView = fragment.binding!!.singleIssueCommentView
        commentView.requireViewById<EditText>(R.id.commentEditText).setText("Cover fixed")
        commentView.requireViewById<View>(R.id.commentViewSendBtn).performClick()
        val list = fragment.binding!!.singleIssueRV
        t.waitUntil("the comment's row with the initial") {
            val position = (list.adapter as SimpleItemsAdapter).currentList
                .indexOfFirst { it is MainAdapterCommentByMeItem && it.body == "Cover fixed" }
            if (position >= 0) list.scrollToPosition(position)
            position >= 0 && list.findViewHolderForAdapterPosition(position)?.itemView
                ?.findViewById<TextView>(R.id.commentsThumbnailName)?.text?.toString() == "D"
        }
    }

    // An issue in a space without a parent: the header names the space alone.
    @Test fun anIssueInATopSpaceShowsThatSpaceInTheHeader() {
        t.server.edit("Defect", 301, "space_id", "101")
        val activity = open()
        assertEquals("Floor 1 (Kitchen)", activity.requireViewById<TextView>(R.id.simpleHeaderSubtitle).text.toString())
    }

    // A closed issue screen lets go of its view model: a later sync that swaps the issue's id no
    // longer makes it refetch.
    @Test fun aClosedIssueScreenNoLongerFollowsSyncs() {
        val viewModel = fragment(open()).singleIssueViewModel
        screen.pause().stop().destroy()
        SharedLiveData.updatedEntityLiveData.value = UpdatedEntityLiveData(ActionType.UPDATE, Entities.Defect, 302L, 301L)
        assertEquals(301L, viewModel.currentDefectId)
    }

    /** Opens the header's menu and taps its entry [entry]. */
    private fun pickFromMenu(activity: SingleIssueActivity, entry: Int) {
        t.tap(activity.requireViewById(R.id.simpleHeaderMenuBtn))
        t.waitUntil("the menu") { activity.supportFragmentManager.findFragmentByTag("CustomMenuBottomSheet")?.view != null }
        t.clickText(activity.supportFragmentManager.findFragmentByTag("CustomMenuBottomSheet")!!.requireView(), activity.getString(entry))
    }
}
