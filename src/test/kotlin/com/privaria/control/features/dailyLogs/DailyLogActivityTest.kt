/*
 * Drives DailyLogActivity end to end under Robolectric against the BackendTestSupport harness and
 * checks its effects. Each test signs in and launches the activity with a start fragment, a date
 * and optional ids. It then polls the nav host until the expected screen has a view, acts on
 * views, view models and bottom sheets, and asserts on the local database, the finished activity's
 * result and, after t.sync, the server's records. The helpers build on each other: open starts the
 * activity, waitFor reaches a screen, blankLogAddingTo creates today's draft and opens a section's
 * add sheet, and blankLogWithADelivery saves one delivery through that sheet. Tests rely on the
 * seeded ids 801, 802, 821, 823 and 761.
 */
package com.privaria.control.features.dailyLogs

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.JsonPrimitive
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterAddLogRecordItem
import com.privaria.control.adapter.mainAdapter.MainAdapterCustomMenuItem
import com.privaria.control.adapter.mainAdapter.MainAdapterLogRecordItem
import com.privaria.control.adapter.mainAdapter.SimpleItemsAdapter
import com.privaria.control.bases.CTRLBaseBottomSheetDialog
import com.privaria.control.databinding.MainAdapterAddLogRecordItemBinding
import com.privaria.control.databinding.MainAdapterGalleryItemBinding
import com.privaria.control.databinding.MainAdapterLogRecordItemBinding
import com.privaria.control.features.bottomsheet.SignatureBottomSheet
import com.privaria.control.features.bottomsheet.customMenu.CustomMenuBottomSheet
import com.privaria.control.features.createFeatureItem.CreateFeatureItemActivity
import com.privaria.control.features.dailyLogs.bottomsheets.AddDeliveryBottomSheet
import com.privaria.control.features.dailyLogs.bottomsheets.AddEquipmentBottomSheet
import com.privaria.control.features.share.ShareActivity
import com.privaria.control.models.enteties.AttachmentType
import com.privaria.control.models.enteties.DailyLog
import com.privaria.control.models.enteties.DailyLogReporterMenuItems
import com.privaria.control.models.enteties.DailyLogStatus
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.LogRecordType
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.testing.BackendTestSupport
import com.privaria.control.utils.DateUtils
import java.time.LocalDate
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
import org.robolectric.annotation.Config

/**
 * A daily log as DailyLogFragment opens it (DailyLogActivity with startFragment, currentDate and the
 * ids): the seeded template 801 is reported and reviewed by the user's group 761; of its seeded
 * logs, 821 (with delivery 831) waits for that review and 822 is completed. Template 802 is reported
 * by another tenant's crew and reviewed by 761: its log 823 waits for that review.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DailyLogActivityTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own harness.
     */
    private val t = BackendTestSupport()

    /**
     * The harness is set up before every test and torn down after it; all other harness calls in a
     * test run between the two.
     */
    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    /**
     * The enum's name goes in as startFragment. Each id extra is only put when non-null, so an
     * omitted id leaves the extra absent instead of holding a placeholder. Robolectric's setup()
     * runs create, start, postCreate, resume and visible before get() returns the activity.
     */
    private fun open(start: DailyLogViewModel.NavigationEvent, date: String, dailyLogId: Long? = null, logTemplateId: Long? = null): DailyLogActivity {
        val intent = Intent(t.app, DailyLogActivity::class.java)
            .putExtra("startFragment", start.name)
            .putExtra("currentDate", date)
        dailyLogId?.let { intent.putExtra("dailyLogId", it) }
        logTemplateId?.let { intent.putExtra("logTemplateId", it) }
        return Robolectric.buildActivity(DailyLogActivity::class.java, intent).setup().get()
    }

    /**
     * Returns the fragment the activity's nav host currently shows, or null while no destination
     * is primary.
     */
    private fun DailyLogActivity.screen(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.dailyLogActNavigation) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /**
     * Polls until the shown screen is of type F and its view exists, because callers read its
     * binding right away. Reified F allows the runtime type check and gives the wait its label,
     * e.g. "LogTemplateFragment".
     */
    private inline fun <reified F : Fragment> DailyLogActivity.waitFor(): F {
        t.waitUntil(F::class.java.simpleName) { screen() is F && screen()!!.view != null }
        return screen() as F
    }

    /**
     * Reads every stored log and returns the first of template 801 whose id is not 821, or null
     * when none matches. runBlocking makes the suspend DAO call usable inside polling conditions.
     */
    private fun todaysLog(): DailyLog? = runBlocking { t.db().dailyLogDao().getAllDailyLogs() }
        .firstOrNull { it.templateId == 801L && it.id != 821L }

    /** Starts a blank log for today, opens the section that [section] picks and taps the record list's add row. */
    private fun blankLogAddingTo(section: (LogTemplateFragment) -> View): Pair<DailyLogActivity, LogRecordFragment> {
        // Passing today's midnight string as currentDate makes the blank log one for today.
        val activity = open(DailyLogViewModel.NavigationEvent.BLANK_LOG_TEMPLATE, DateUtils.getMidnightTimeStringOfDate(LocalDate.now()), logTemplateId = 801L)
        val template = activity.waitFor<LogTemplateFragment>()
        // The test waits until the draft is stored and the view model reports the user as its
        // reporter before tapping a section, so the record screen opens on a stored draft.
        t.waitUntil("the new draft, reported by me") { todaysLog()?.status == DailyLogStatus.DRAFT && activity.dailyLogViewModel.getReporterIsMe() }

        // The caller's lambda picks the section view, e.g. the delivery or equipment row of the
        // template screen.
        t.tap(section(template))
        val records = activity.waitFor<LogRecordFragment>()
        // The add row only appears once the record items are emitted; orEmpty turns a null flow
        // value into an empty list so the poll doesn't throw.
        t.waitUntil("the add row") { records.logRecordViewModel.logRecordItemsFlow.value.orEmpty().any { it is MainAdapterAddLogRecordItem } }
        val addRow = records.logRecordViewModel.logRecordItemsFlow.value!!.first { it is MainAdapterAddLogRecordItem }
        // rowOf finds the list's laid-out view for that item; binding it with the row binding
        // reaches the add control inside it.
        t.tap(MainAdapterAddLogRecordItemBinding.bind(t.rowOf(records.binding!!.logRecordRV, addRow)).logRecordAddItem)
        // The sheet the add tap opens is not awaited here; callers wait for it with the sheet type
        // they expect.
        return activity to records
    }

    /** Starts a blank log for today and adds a delivery through the record list's add row. */
    private fun blankLogWithADelivery(): Pair<DailyLogActivity, LogRecordFragment> {
        // The delivery section is picked, so the add tap opens an AddDeliveryBottomSheet.
        val (activity, records) = blankLogAddingTo { it.binding!!.logTemplateDelivery }
        val sheet = waitForSheet<AddDeliveryBottomSheet>(records)
        // the photo row's add tile opens the camera flow for the record
        val photos = sheet.binding!!.addDeliveryRV
        // With no photo taken, position 0 holds the add tile.
        t.waitUntil("the add-photo tile") { photos.findViewHolderForAdapterPosition(0) != null }
        t.tap(photos.findViewHolderForAdapterPosition(0)!!.itemView)
        // startedFrom yields the intent the activity launched for CreateFeatureItemActivity; its
        // owner type shows the photo is meant for a log record.
        val camera = t.startedFrom(activity, CreateFeatureItemActivity::class.java)
        assertEquals("LOG_RECORD", camera.getStringExtra("createIssueOwnerType"))
        // the photo taken shows as a tile before the add tile; its delete view removes it
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, t.cameraResult("rebar.jpg"))
        // After one photo the list holds two items, the photo at position 0 and the add tile after
        // it, so the holder at 0 is the photo tile.
        t.waitUntil("the photo tile") { photos.adapter!!.itemCount == 2 && photos.findViewHolderForAdapterPosition(0) != null }
        t.tap(MainAdapterGalleryItemBinding.bind(photos.findViewHolderForAdapterPosition(0)!!.itemView).galleryDelete)
        // One item left means only the add tile remains.
        t.waitUntil("the photo removed") { photos.adapter!!.itemCount == 1 }
        // a title alone does not save: the sender is required, picked from the tenants
        sheet.binding!!.addDeliveryTitle.setText("Rebar 12mm")
        // Waiting on the view model's button state first lets the title's check run before the
        // button's enabled flag is read.
        t.waitUntil("the title's check") { sheet.logRecordViewModel.btnState.value == false }
        assertFalse(sheet.binding!!.addDeliveryNextButton.isEnabled)
        sheet.binding!!.addDeliveryFrom.performClick()
        // Picks entry 1 in the selector that the sender field opened from the sheet.
        t.pickInSelector(sheet, 1L)
        t.waitUntil("the sender") { sheet.binding?.addDeliveryFrom?.text?.isNotEmpty() == true }
        sheet.binding!!.addDeliveryQuantity.setText("40")
        // The quantity is the last field filled; the save button is awaited before the click.
        t.waitUntil("the save button") { sheet.binding?.addDeliveryNextButton?.isEnabled == true }
        sheet.binding!!.addDeliveryNextButton.performClick()
        // The sheet counts as closed once no child fragment of the record screen carries
        // DELIVERY_SHEET's tag.
        t.waitUntil("the delivery in the list and the sheet closed") {
            records.childFragmentManager.findFragmentByTag(DELIVERY_SHEET) == null &&
                records.logRecordViewModel.logRecordItemsFlow.value.orEmpty().any { it is MainAdapterLogRecordItem }
        }
        // the list's header counts the section's records
        t.waitUntil("the section header") { activity.dailyLogViewModel.headerUiData.value?.logRecordName == "DELIVERIES_LOG (1)" }
        // The pair lets tests go on from either the activity or the record screen.
        return activity to records
    }

    /**
     * Polls the record screen's child fragments for a sheet of type S whose binding is created,
     * then returns the first one. Matching by type rather than tag lets it serve both the delivery
     * and the equipment sheets.
     */
    private inline fun <reified S : CTRLBaseBottomSheetDialog<*>> waitForSheet(records: LogRecordFragment): S {
        t.waitUntil("the ${S::class.java.simpleName}") { records.childFragmentManager.fragments.any { it is S && it.binding != null } }
        return records.childFragmentManager.fragments.first { it is S } as S
    }

    /** Taps the edit view of the first record row that [records] shows, as a user reopens a record. */
    private fun tapEdit(records: LogRecordFragment) {
        // Rows are read from the adapter's currentList, i.e. what the list has been handed to
        // show, so the tapped row is really laid out.
        val rows = records.binding!!.logRecordRV
        t.waitUntil("a record row") { (rows.adapter as SimpleItemsAdapter).currentList.any { it is MainAdapterLogRecordItem } }
        // Only the first record row is edited; tests that call this hold a single record.
        t.tap(MainAdapterLogRecordItemBinding.bind(t.rowOf(rows, (rows.adapter as SimpleItemsAdapter).currentList.first { it is MainAdapterLogRecordItem })).logRecEdit)
    }

    /** Scrolls [view] into its window as a user does; it must show there whole. Returns where it shows. */
    private fun reach(view: View): Rect {
        // With immediate set to true the parents scroll without animation, so the position can be
        // measured right after.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        val shown = Rect()
        // The visible height equals the view's height only when nothing is clipped; a 96 px button
        // with half of it below the window edge shows 48 px and fails the check.
        assertTrue(view.getGlobalVisibleRect(shown) && shown.height() == view.height)
        return shown
    }

    /** Signs the pad of the submit sheet, writes a comment and confirms. */
    private fun signAndConfirm(template: LogTemplateFragment, comment: String) {
        // The submit button opens the signature sheet in the template screen's child fragments
        // under the tag "SignatureBottomSheet".
        t.tap(template.binding!!.logTemplateSubmit)
        t.waitUntil("the signature sheet") {
            (template.childFragmentManager.findFragmentByTag("SignatureBottomSheet") as SignatureBottomSheet?)?.binding != null
        }
        val binding = (template.childFragmentManager.findFragmentByTag("SignatureBottomSheet") as SignatureBottomSheet).binding!!
        // Down, move and up share one down time and are spaced 10 ms apart, so the pad receives
        // them as one stroke from (5,5) to (60,20).
        val now = SystemClock.uptimeMillis()
        binding.signaturePad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        binding.signaturePad.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 40f, 30f, 0))
        binding.signaturePad.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, 60f, 20f, 0))
        binding.signatureInput.setText(comment)
        // The confirm button is awaited after the stroke and the comment instead of clicked at
        // once.
        t.waitUntil("the confirm button") { binding.signatureConfirm.isEnabled }
        t.tap(binding.signatureConfirm)
    }

    /**
     * Finds the attachments the log owns through the ownership table, then returns true when at
     * least one of them is a signature. No ownership rows give an empty list and false.
     */
    private fun signatureOn(dailyLogId: Long): Boolean = runBlocking {
        val owned = t.db().attachmentOwnershipDao().getAttachmentsByOwnerTypeAndIds(OwnerType.DAILY_LOG, listOf(dailyLogId))
        t.db().attachmentDao().getAttachmentsByIds(owned.map { it.attachmentId }).any { it.type == AttachmentType.SIGNATURE }
    }

    /**
     * Checks the reporter path from a new draft to review, then the ids and attachments after
     * sync.
     */
    @Test fun aBlankLogIsFilledAndSubmittedWithTheReportersSignature() {
        t.signInAndSelectProject()
        val (activity, _) = blankLogWithADelivery()
        // The delivery flow must have created today's log, hence the non-null assertion.
        val log = todaysLog()!!
        // Exactly one stored record, of the deliveries type, whose payload title is the one typed
        // in the sheet.
        val stored = runBlocking { t.db().logRecordDao().getLogRecordsByLogId(log.id) }.map { it.logRecord }
        assertEquals(listOf(LogRecordType.DELIVERIES_LOG.value), stored.map { it.typeId })
        assertEquals("Rebar 12mm", stored.single().payload?.get("title"))

        // back to the log's sections, then submit with a signature: the reviewer group is next
        activity.onBackPressedDispatcher.onBackPressed()
        // Back navigation returns to the section list, where the submit button appears.
        val template = activity.waitFor<LogTemplateFragment>()
        t.waitUntil("the submit button") { template.binding?.logTemplateSubmit?.visibility == View.VISIBLE }
        signAndConfirm(template, "All deliveries checked")
        // Submitting both moves the log to IN_REVIEW and finishes the activity; the test waits for
        // both.
        t.waitUntil("the log in review") { todaysLog()?.status == DailyLogStatus.IN_REVIEW && activity.isFinishing }
        // The reviewer group 761 becomes the one to respond next.
        assertEquals(761L, todaysLog()!!.nextToRespondId)
        assertTrue(signatureOn(log.id))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        // the sync gives the log its server id: both sides keep the delivery under it, the signature its comment
        t.sync()
        // The server copy of the local log carries the id the server gave it; later lookups use
        // that id on both sides.
        val serverId = t.serverCopy("DailyLog", log.id)["id"].asLong
        val records = t.server.records("LogRecord").filter { it["log_id"].asLong == serverId }
        assertEquals(listOf("Rebar 12mm"), records.map { it["payload"].asJsonObject["title"].asString })
        // Reading the local records by serverId shows the local rows were moved under the server's
        // id.
        assertEquals(listOf("Rebar 12mm"), runBlocking { t.db().logRecordDao().getLogRecordsByLogId(serverId) }.map { it.logRecord.payload?.get("title") })
        assertTrue(signatureOn(serverId))
        // The comment typed on the signature sheet is stored on the server as an attachment's
        // description.
        assertTrue(t.server.records("Attachment").any { it["description"] == JsonPrimitive("All deliveries checked") })
    }

    /**
     * Edits a saved delivery, then deletes it, through the row's edit view.
     */
    @Test fun aRecordIsReopenedAndDeleted() {
        t.signInAndSelectProject()
        val (_, records) = blankLogWithADelivery()
        // The item is taken before editing so its id can be looked up in the database afterwards.
        val item = records.logRecordViewModel.logRecordItemsFlow.value!!.first { it is MainAdapterLogRecordItem } as MainAdapterLogRecordItem

        // the row's edit view opens the same sheet with the record and its delete button
        tapEdit(records)
        // A var, since each reopen creates a new sheet that is fetched again.
        var sheet = waitForSheet<AddDeliveryBottomSheet>(records)
        t.waitUntil("the record in the sheet") {
            sheet.binding?.addDeliveryTitle?.text.toString() == "Rebar 12mm" && sheet.binding?.addDeliveryDeleteButton?.visibility == View.VISIBLE
        }
        // the update button, below the delete button, is scrolled to and saves the new title with the sender
        sheet.binding!!.addDeliveryTitle.setText("Rebar 16mm")
        t.waitUntil("the update button") { sheet.binding?.addDeliveryNextButton?.isEnabled == true }
        // reach asserts the button can be scrolled fully into view before it is tapped.
        reach(sheet.binding!!.addDeliveryNextButton)
        t.tap(sheet.binding!!.addDeliveryNextButton)
        t.waitUntil("the record updated and the sheet closed") {
            records.childFragmentManager.findFragmentByTag(DELIVERY_SHEET) == null &&
                runBlocking { t.db().logRecordDao().getLogRecordById(item.id!!) }?.payload?.get("title") == "Rebar 16mm"
        }
        // The sender picked when the record was made, entry 1 of the selector, is still in the
        // payload after the update.
        assertEquals("Privaria Builders", runBlocking { t.db().logRecordDao().getLogRecordById(item.id!!) }!!.payload?.get("from"))
        tapEdit(records)
        sheet = waitForSheet<AddDeliveryBottomSheet>(records)
        t.waitUntil("the delete button") { sheet.binding?.addDeliveryDeleteButton?.visibility == View.VISIBLE }
        // The delete button only shows in a sheet opened for an existing record.
        t.tap(sheet.binding!!.addDeliveryDeleteButton)
        // The lookup returns null once the record is deleted.
        t.waitUntil("the record gone and the sheet closed") {
            records.childFragmentManager.findFragmentByTag(DELIVERY_SHEET) == null &&
                runBlocking { t.db().logRecordDao().getLogRecordById(item.id!!) } == null
        }
    }

    /**
     * Saves an equipment record, then reopens it, to check the hours field is filled from the
     * stored payload.
     */
    @Test fun aReopenedEquipmentRecordShowsItsHours() {
        t.signInAndSelectProject()
        val (_, records) = blankLogAddingTo { it.binding!!.logTemplateEquipment }
        var sheet = waitForSheet<AddEquipmentBottomSheet>(records)
        sheet.binding!!.addEquipmentTitle.setText("Excavator")
        sheet.binding!!.addEquipmentHours.setText("6")
        // The supplier field opens the selector; entry 1 fills it with a tenant's name.
        t.tap(sheet.binding!!.addEquipmentSupply)
        t.pickInSelector(sheet, 1L)
        t.waitUntil("the supplier") { sheet.binding?.addEquipmentSupply?.text.toString() == "Privaria Builders" }
        t.waitUntil("the save button") { sheet.binding?.addEquipmentNextButton?.isEnabled == true }
        t.tap(sheet.binding!!.addEquipmentNextButton)
        t.waitUntil("the record in the list and the sheet closed") {
            records.childFragmentManager.fragments.none { it is AddEquipmentBottomSheet } &&
                records.logRecordViewModel.logRecordItemsFlow.value.orEmpty().any { it is MainAdapterLogRecordItem }
        }
        val item = records.logRecordViewModel.logRecordItemsFlow.value!!.first { it is MainAdapterLogRecordItem } as MainAdapterLogRecordItem

        // the row's edit view opens the sheet with the record's hours; new hours are saved with the supplier kept
        tapEdit(records)
        // S is inferred from sheet's declared type, AddEquipmentBottomSheet.
        sheet = waitForSheet(records)
        t.waitUntil("the record in the sheet") { sheet.binding?.addEquipmentTitle?.text.toString() == "Excavator" }
        assertEquals("6", sheet.binding!!.addEquipmentHours.text.toString())
        sheet.binding!!.addEquipmentHours.setText("9")
        t.tap(sheet.binding!!.addEquipmentNextButton)
        // Hours are stored in the payload as the string "9" under totalHours.
        t.waitUntil("the new hours stored") { runBlocking { t.db().logRecordDao().getLogRecordById(item.id!!) }?.payload?.get("totalHours") == "9" }
        assertEquals("Privaria Builders", runBlocking { t.db().logRecordDao().getLogRecordById(item.id!!) }!!.payload?.get("suppliedBy"))
    }

    /**
     * Checks that copying from an earlier log brings its delivery into the new log.
     */
    @Test fun aNewLogCopiesASectionOfAnEarlierLog() {
        t.signInAndSelectProject()
        // PREVIOUS_LOG_TEMPLATE opens the list of the template's earlier logs.
        val activity = open(DailyLogViewModel.NavigationEvent.PREVIOUS_LOG_TEMPLATE, DateUtils.getMidnightTimeStringOfDate(LocalDate.now()), logTemplateId = 801L)
        val previous = activity.waitFor<PreviousLogTemplateFragment>()
        t.waitUntil("the template's earlier logs") { activity.dailyLogViewModel.dailyLogsFlow.value.orEmpty().any { it.id == 821L } }
        // The screen's selection callback is called directly with log 821 instead of through a row
        // tap.
        previous.onItemTypeSelected(activity.dailyLogViewModel.dailyLogsFlow.value!!.first { it.id == 821L }, 5)

        // the sections of log 821 with their counts; the deliveries are picked and copied
        val sections = activity.waitFor<LogTemplateFragment>()
        t.waitUntil("the earlier log's counters and the new log") {
            // The counters are keyed by record type value; 821 holds one delivery. The new log
            // must also exist before the sections are tapped.
            activity.dailyLogViewModel.logCounters.value?.get(LogRecordType.DELIVERIES_LOG.value) == 1 && todaysLog() != null
        }
        // each section is scrolled into view above the submit button and tapped: only the delivery has records to pick
        val b = sections.binding!!
        // The submit button's top, in window coordinates, is the lowest edge a section may reach.
        val submitTop = reach(b.logTemplateSubmit).top
        for (section in listOf(b.logTemplateChecklist, b.logTemplateDailyActivities, b.logTemplateDelivery, b.logTemplateEquipment,
                b.logTemplateInspection, b.logTemplateManPower, b.logTemplateNotes, b.logTemplateWeather)) {
            // A section whose bottom lies at or above the submit top is not covered by the button,
            // e.g. bottom 500 against top 520.
            assertTrue(reach(section).bottom <= submitTop)
            t.tap(section)
        }
        // Submitting here copies the picked section's records into the new log.
        t.tap(b.logTemplateSubmit)
        t.waitUntil("the delivery copied into the new log") {
            runBlocking { t.db().logRecordDao().getLogRecordsByLogId(todaysLog()!!.id) }
                .any { it.logRecord.typeId == LogRecordType.DELIVERIES_LOG.value && it.logRecord.payload?.get("title") == "Cement 20 bags" }
        }
    }

    /**
     * Checks the reviewer path on another tenant's log: the submit view acts as the review button.
     */
    @Test fun theReviewerSignsOffALogInReview() {
        t.signInAndSelectProject()
        // log 823 of template 802: another tenant's crew reports it, the user's group 761 reviews it
        val activity = open(DailyLogViewModel.NavigationEvent.DAILY_LOG_REVIEW, "2024-01-16T00:00:00.000Z", dailyLogId = 823L, logTemplateId = 802L)
        val template = activity.waitFor<LogTemplateFragment>()
        // The reviewer check and the visible button are both awaited, since the button shows
        // before the role is known.
        t.waitUntil("the review button") {
            activity.dailyLogViewModel.getReviewerIsMe() && template.binding?.logTemplateSubmit?.visibility == View.VISIBLE
        }
        assertFalse(activity.dailyLogViewModel.getReporterIsMe())
        signAndConfirm(template, "Reviewed on site")
        // The database handle is taken once and reused in the polls below.
        val db = t.db()
        t.waitUntil("the completed log") { runBlocking { db.dailyLogDao().getDailyLogById(823L) }?.status == DailyLogStatus.COMPLETED && activity.isFinishing }
        // A completed log has no one left to respond.
        assertEquals(null, runBlocking { db.dailyLogDao().getDailyLogById(823L) }!!.nextToRespondId)

        // the review, its signature and the completed log reach the server
        t.sync()
        // single fails unless exactly one review reaches the server.
        val review = t.server.records("LogReview").single()
        // The review names log 823 and the reviewer group 761.
        assertEquals(listOf(823L, 761L), listOf(review["log_id"].asLong, review["reviewer_id"].asLong))
        assertEquals("Reviewed on site", review["comment"].asString)
        // The signature reaches the server as an ownership row whose owner is the review, not the
        // log.
        assertTrue(t.server.records("AttachmentOwnership").any { it["owner_type"].asString == "LogReview" && it["owner_id"].asLong == review["id"].asLong })
        assertEquals(DailyLogStatus.COMPLETED.status, t.server.records("DailyLog").single { it["id"].asLong == 823L }["status"].asString)
    }

    /**
     * Checks that the header menu's export entry starts ShareActivity for the log.
     */
    @Test fun theMenuExportsTheLogAsPdf() {
        t.signInAndSelectProject()
        // Opens the user's own log 821 so the reporter menu is shown.
        val activity = open(DailyLogViewModel.NavigationEvent.DAILY_LOG_REVIEW, "2024-01-15T00:00:00.000Z", dailyLogId = 821L, logTemplateId = 801L)
        activity.waitFor<LogTemplateFragment>()
        // The header is ready once the current log is loaded and the user is known to be its
        // reporter.
        t.waitUntil("the log's header") { activity.dailyLogViewModel.getCurrentDailyLog() != null && activity.dailyLogViewModel.getReporterIsMe() }

        activity.binding.dailyLogHeaderMenu.performClick()
        // The menu sheet is added to the activity's own fragment manager with the tag
        // "CustomMenuBottomSheet".
        t.waitUntil("the menu") { activity.supportFragmentManager.findFragmentByTag("CustomMenuBottomSheet") != null }
        val menu = activity.supportFragmentManager.findFragmentByTag("CustomMenuBottomSheet") as CustomMenuBottomSheet
        // Menu item ids are the enum's value widened to Long, so the entry is matched by that
        // number.
        val export = DailyLogReporterMenuItems.EXPORT_PDF.value.toLong()
        t.waitUntil("the export entry") { menu.customMenuViewModel.adapterItems.value.orEmpty().any { it.id == export } }
        // The sheet's selection callback is called directly with the export item.
        menu.onItemSelected(menu.customMenuViewModel.adapterItems.value!!.first { it is MainAdapterCustomMenuItem && it.id == export })

        // nextStartedActivity takes the latest started intent off Robolectric's queue.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ShareActivity::class.java.name, started.component?.className)
        assertEquals(821L, started.getLongExtra("itemId", -1))
        // The default of -1 for itemId would fail the check if the extra were absent.
        assertTrue(started.getSerializableExtra("type") == Entities.DailyLog)
    }

    /**
     * The tag the delivery sheet is added under; tests poll for its absence to know the sheet
     * closed.
     */
    companion object {
        const val DELIVERY_SHEET = "LogRecordDeliveryLogBottomSheet"
    }
}
