package com.privaria.control.features.bottomsheet

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterSingleIssue
import com.privaria.control.features.singleIssue.SingleIssueActivity
import com.privaria.control.features.singleIssue.SingleIssueFragment
import com.privaria.control.models.enteties.AttachmentType
import com.privaria.control.models.enteties.DefectStatus
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.OwnerType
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
import org.robolectric.annotation.Config

/**
 * Signature capture as the single issue asks for it when an issue that needs a signature is marked
 * fixed (the card's "mark as fixed" reports tag 19 with the pending status): the confirm button
 * waits for a signature and a signer, and confirming stores the signature on the issue; the sync
 * takes the signer's name to the server.
 */
@RunWith(RobolectricTestRunner::class)
class SignatureBottomSheetTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    // Robolectric's stand-in fonts are taller than a device's: on its default 470dp-high screen the
    // last row here gets no height.
    @Config(qualifiers = "w360dp-h640dp")
    @Test fun signingAndNamingTheSignerStoresTheSignature() {
        t.signInAndSelectProject()
        val intent = Intent(t.app, SingleIssueActivity::class.java)
            .putExtra("itemId", 301L)
            .putExtra("type", Entities.Defect)
        val activity = Robolectric.buildActivity(SingleIssueActivity::class.java, intent).setup().get()
        // The issue screen hosts its navigation inside singleIssueActivityContainer; the fragment
        // under test is that host's primary navigation fragment.
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.singleIssueActivityContainer)!!
            .childFragmentManager.primaryNavigationFragment as SingleIssueFragment
        // defectFlow fills in the background; reading it before the card arrives would make
        // first() throw.
        t.waitUntil("the issue card") { fragment.singleIssueViewModel.defectFlow.value.any { it is MainAdapterSingleIssue } }
        val issue = fragment.singleIssueViewModel.defectFlow.value.first { it is MainAdapterSingleIssue } as MainAdapterSingleIssue

        // A copy carrying PENDING_APPROVAL, together with tag 19, stands for the card's "mark as
        // fixed"; the copy alone does not change the stored issue.
        fragment.onItemTypeSelected(issue.copy(status = DefectStatus.PENDING_APPROVAL), 19)
        t.waitUntil("the signature sheet") { fragment.childFragmentManager.findFragmentByTag("SignatureBottomSheet") != null }
        val sheet = fragment.childFragmentManager.findFragmentByTag("SignatureBottomSheet") as SignatureBottomSheet
        t.waitUntil("the sheet's view") { sheet.binding != null }
        val binding = sheet.binding!!

        // Signing alone is not enough: the signer is required.
        val pad = binding.signaturePad
        // One stroke, down at 5,5, a move and up at 60,20, with rising event times, so the pad
        // counts as signed.
        val now = SystemClock.uptimeMillis()
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 40f, 30f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 60f, 20f, 0))
        // A signature without a signer keeps confirm disabled.
        assertFalse(binding.signatureConfirm.isEnabled)

        binding.signatureInputSigner.performClick()
        // Picks entry 1 in the signer selector; its label is the name checked below.
        t.pickInSelector(sheet, 1L)
        t.waitUntil("the confirm button") { binding.signatureConfirm.isEnabled }
        t.tap(binding.signatureConfirm)

        val db = t.db()
        t.waitUntil("the signature on the issue") {
            runBlocking {
                // The signature is found in two steps: the ownership rows of defect 301, then
                // their attachments of type SIGNATURE.
                val owned = db.attachmentOwnershipDao().getAttachmentsByOwnerTypeAndIds(OwnerType.DEFECT, listOf(301L))
                db.attachmentDao().getAttachmentsByIds(owned.map { it.attachmentId }).any { it.type == AttachmentType.SIGNATURE }
            }
        }
        // The stored issue ends up with the status the card reported.
        t.waitUntil("the pending status") { db.defectDao().getDefectById(301L)?.status == DefectStatus.PENDING_APPROVAL }
        assertTrue(sheet.isSigned)

        // the signer's name goes to the server as the signature's description
        val signer = binding.signatureInputSigner.text.toString()
        assertEquals("Privaria Builders", signer)
        // The sync pushes the signature attachment; the server's list must hold exactly one
        // signature, described by the signer's name.
        t.sync()
        val signatures = t.server.records("Attachment").filter { it["type"].asString == AttachmentType.SIGNATURE.attachment }
        assertEquals(listOf(signer), signatures.map { it["description"].asString })
    }
}
