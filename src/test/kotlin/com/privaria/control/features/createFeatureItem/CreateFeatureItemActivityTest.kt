package com.privaria.control.features.createFeatureItem

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.privaria.control.R
import com.privaria.control.adapter.galleryAdapter.GalleryAdapter
import com.privaria.control.adapter.galleryAdapter.GalleryAdapterGalleryItem
import com.privaria.control.features.createFeatureItem.filldetails.FillIssueDetailsBottomSheet
import com.privaria.control.features.createFeatureItem.filldetails.FillRFIDetailsBottomSheet
import com.privaria.control.features.createFeatureItem.spaceselection.SelectSpaceBottomSheet
import com.privaria.control.features.createFeatureItem.takePicture.NoPhotoFragment
import com.privaria.control.features.main.MainActivity
import com.privaria.control.features.singleIssue.SingleIssueActivity
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.models.enteties.ProjectTimestampType
import com.privaria.control.testing.BackendTestSupport
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The create-issue wizard as MainActivity's FAB "add issue" opens it: no picture -> description
 * -> space -> issue details -> a new Defect stored locally and marked dirty for the push. A blank
 * description and a missing assignee stop the flow where they are. The gallery's "create issue"
 * and "create RFI" from two chosen photos give an item that the server holds with both photos.
 */
@RunWith(RobolectricTestRunner::class)
class CreateFeatureItemActivityTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    /**
     * The description marks this test's defects; storedDefects filters on it so the seeded issue
     * is left out.
     */
    private val text = "Cracked tile at the entrance"

    /** Lets the app's background work and the main looper run for a while. */
    private fun settle() = repeat(10) { t.waitUntil("the looper") { true } }

    /**
     * first() takes the defects flow's current list and stops collecting.
     */
    private fun storedDefects() = runBlocking { t.db().defectDao().getDefects().first() }.filter { it.description == text }

    @Test fun withoutPictureTheWizardStoresANewDirtyIssue() {
        t.signInAndSelectProject()
        val (activity, noPhoto) = t.openCreateFlowWithoutPicture(R.id.mainActMenuAddIssue)

        // A blank description does not move on.
        noPhoto.onCommentSendClick("  ")
        settle()
        // With no space sheet shown, the flow is still at the description step.
        assertTrue(activity.supportFragmentManager.findFragmentByTag("SelectSpaceBottomSheet") == null)

        // This time the text goes through the comment view's field and send button, as a user
        // enters it.
        noPhoto.binding!!.noPhotoCommentView.requireViewById<EditText>(R.id.commentEditText).setText(text)
        noPhoto.binding!!.noPhotoCommentView.requireViewById<View>(R.id.commentViewSendBtn).performClick()
        t.pickSpace(activity, 102L)

        t.waitUntil("the issue details") { activity.supportFragmentManager.fragments.any { it is FillIssueDetailsBottomSheet } }
        val details = activity.supportFragmentManager.fragments.first { it is FillIssueDetailsBottomSheet } as FillIssueDetailsBottomSheet

        // Without an assignee nothing is saved.
        details.binding.fillDetailsNextButton.performClick()
        settle()
        // With no assignee, no defect with this description is stored.
        assertTrue(storedDefects().isEmpty())

        details.binding.fillDetailsAssignee.performClick()
        t.pickInSelector(details, 761L)
        t.waitUntil("the assignee") { details.binding.fillDetailsAssignee.text.isNotBlank() }
        // The third severity button gives severity 3, checked below.
        t.tap(details.binding.fillDetailsSeverityLevel3)
        details.binding.fillDetailsNextButton.performClick()

        t.waitUntil("the result") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("createIssueResultTypeDefect", shadowOf(activity).resultIntent.getStringExtra("createIssueResultType"))
        val defect = storedDefects().single()
        assertEquals(102L, defect.spaceId)
        assertEquals(761L, defect.assigneeId)
        assertEquals(3, defect.severity)
        val dirty = runBlocking { t.db().dirtyDao().getDirtyByObjectId(defect.id) }
        assertNotNull(dirty)
        assertEquals(Entities.Defect, dirty!!.type)
        // The new defect gets its own row; it must not reuse the seeded issue 301.
        assertFalse(defect.id == 301L)
    }

    @Test fun aNewIssueShowsTheNumberTheServerGivesIt() {
        // The other test serves as the setup here, and its assertions run as well.
        withoutPictureTheWizardStoresANewDirtyIssue()
        val local = storedDefects().single()
        t.sync()
        // the project's second issue, after the seeded 301; opened as the issues list opens it
        val serverId = t.serverCopy("Defect", local.id)["id"].asLong
        val intent = Intent(t.app, SingleIssueActivity::class.java).putExtra("itemId", serverId).putExtra("type", Entities.Defect)
        val activity = Robolectric.buildActivity(SingleIssueActivity::class.java, intent).setup().get()
        t.waitUntil("the issue's number") { activity.findViewById<TextView?>(R.id.simpleHeaderTitle)?.text?.toString() == "Issue #2" }
    }

    /**
     * Two synced gallery photos: the seeded one (ownership 754) and one that Main's add-photo flow
     * brings back from the camera step for space 102. Returns their ownership ids.
     */
    private fun twoGalleryPhotos(): LongArray {
        t.signInAndSelectProject()
        // Grants camera and media permissions up front, so MainActivity opens the gallery flow
        // directly.
        shadowOf(t.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.requireViewById<View>(R.id.mainActMenuGallery).performClick()
        // Answers the activity MainActivity started for a result with a camera result for wall.jpg
        // and space 102.
        shadowOf(main).receiveResult(
            shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, t.cameraResult("wall.jpg").putExtra("createIssueSpaceId", 102L)
        )
        // singleOrNull is null for zero or several matches, so the wait ends only when exactly one
        // DOCUMENTATION ownership exists in the sub-project.
        fun taken() = runBlocking { t.db().attachmentOwnershipDao().getAttachmentOwnerships(BackendTestSupport.SEED_SUB_PROJECT_ID).first() }
            .singleOrNull { it.ownerType == OwnerType.DOCUMENTATION }
        t.waitUntil("the new photo") { taken() != null }
        val localId = taken()!!.id
        t.sync()
        // after the pull the photo is still the sub-project's, under its server id
        val synced = t.serverCopy("AttachmentOwnership", localId)["id"].asLong
        // After the sync the local ownership carries the server's id.
        assertEquals(synced, taken()?.id)
        return longArrayOf(754L, synced)
    }

    /** The create flow as the gallery's selection bar starts it for the chosen photos [ids]. */
    private fun openFromGallery(ids: LongArray, details: String, ownerType: String, resultType: String): CreateFeatureItemActivity {
        val intent = Intent(t.app, CreateFeatureItemActivity::class.java)
            .putExtra("createIssueFlowBlocks", arrayOf("SELECT_SPACE", details))
            .putExtra("createIssueOwnerType", ownerType)
            .putExtra("createIssueAttachmentType", "${ownerType}_IMAGE")
            .putExtra("createIssueResultType", resultType)
            .putExtra("createIssueMediaIdList", ids)
        val activity = Robolectric.buildActivity(CreateFeatureItemActivity::class.java, intent).setup().get()
        t.pickSpace(activity, 102L)
        return activity
    }

    /** How many photos the server holds for the [ownerType] row [ownerId]: its attachment ownerships. */
    private fun serverPhotos(ownerType: String, ownerId: Long) =
        t.server.records("AttachmentOwnership").count { it["owner_type"].asString == ownerType && it["owner_id"].asLong == ownerId }

    @Test fun anIssueFromTwoGalleryPhotosHoldsBoth() {
        val photos = twoGalleryPhotos()
        val activity = openFromGallery(photos, "ISSUE_DETAILS", "DEFECT", "createIssueResultTypeDefect")
        t.waitUntil("the issue details") { activity.supportFragmentManager.fragments.any { it is FillIssueDetailsBottomSheet } }
        val details = activity.supportFragmentManager.fragments.first { it is FillIssueDetailsBottomSheet } as FillIssueDetailsBottomSheet
        t.tap(details.binding.fillDetailsAssignee)
        t.pickInSelector(details, 761L)
        t.waitUntil("the assignee") { details.binding.fillDetailsAssignee.text.isNotBlank() }
        t.tap(details.binding.fillDetailsNextButton)
        t.waitUntil("the end of the flow") { activity.isFinishing }

        // Apart from the seeded 301, the only defect is the new one; single() fails if the flow
        // stored more than one.
        val defect = runBlocking { t.db().defectDao().getDefects().first() }.single { it.id != 301L }
        t.sync()
        val serverId = t.serverCopy("Defect", defect.id)["id"].asLong
        assertEquals(2, serverPhotos("Defect", serverId))
        // the pull stored the server's issue (the flow has no description step) with its number and both photos
        assertEquals(2, runBlocking { t.db().defectDao().getDefectById(serverId) }?.numberInProject)
        assertEquals(2, runBlocking { t.db().attachmentOwnershipDao().getAttachmentsByOwnerTypeAndIds(OwnerType.DEFECT, listOf(serverId)) }.size)
        // the next sync runs clean: nothing is left to push and its pull goes through
        fun pulledAt() = t.db().projectTimestampDao().getAll().filter { it.type == ProjectTimestampType.SYNC_PULL }.maxOf { it.timestamp }
        val before = pulledAt()
        t.sync()
        // Both conditions must hold: no dirty rows remain, and the second pull moved the timestamp
        // forward.
        assertTrue(runBlocking { t.db().dirtyDao().getDirties() }.isEmpty() && pulledAt() > before)
    }

    @Test fun anRfiFromTwoGalleryPhotosShowsAndHoldsBoth() {
        val photos = twoGalleryPhotos()
        val activity = openFromGallery(photos, "RFI_DETAILS", "RFI", "createIssueResultTypeRFI")
        t.waitUntil("the RFI details") { activity.supportFragmentManager.fragments.any { it is FillRFIDetailsBottomSheet } }
        val details = activity.supportFragmentManager.fragments.first { it is FillRFIDetailsBottomSheet } as FillRFIDetailsBottomSheet
        t.waitUntil("both photos in the sheet") {
            (details.binding.editRFIDetailsRV.adapter as GalleryAdapter).currentList.filterIsInstance<GalleryAdapterGalleryItem>().size == 2
        }
        details.binding.editRFIDetailsDescription.setText("Which plaster is this?")
        t.tap(details.binding.editRFIDetailsAssignee)
        t.pickInSelector(details, 761L)
        t.waitUntil("the assignee") { details.binding.editRFIDetailsAssignee.text.isNotBlank() }
        t.tap(details.binding.editRFIDetailsNextButton)
        t.waitUntil("the end of the flow") { activity.isFinishing }

        // The RFI is found by the description this flow gave it.
        val rfi = runBlocking { t.db().rfiDao().getAllRFIs() }.single { it.description == "Which plaster is this?" }
        t.sync()
        assertEquals(2, serverPhotos("RFI", t.serverCopy("RFI", rfi.id)["id"].asLong))
    }
}
