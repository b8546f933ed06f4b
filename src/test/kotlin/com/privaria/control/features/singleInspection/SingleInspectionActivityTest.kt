/*
 * Fills in the seeded inspection 501 in SingleInspectionActivity through the view model, the
 * fragment's RecyclerView rows and the bottom sheets those rows open. Results are checked in the
 * local database through the DAOs and, after a sync, in the server's records. setUp signs in,
 * selects a project and calls open, which builds the activity, waits for the four seeded checks
 * and finds SingleInspectionFragment; every test relies on the activity, vm and fragment that open
 * sets. The helpers row, click and stored find a check's row view, answer the check through its
 * status buttons, and read its stored status back.
 */
package com.privaria.control.features.singleInspection

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterChecklistItemItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSimpleItem
import com.privaria.control.adapter.mainAdapter.SimpleItemsAdapter
import com.privaria.control.features.bottomsheet.SignatureBottomSheet
import com.privaria.control.features.bottomsheet.SimpleInputBottomSheet
import com.privaria.control.features.bottomsheet.createChecklistItem.CreateChecklistItemBottomSheet
import com.privaria.control.features.bottomsheet.inspectionItemIssue.InspectionItemIssuesBottomSheet
import com.privaria.control.features.createFeatureItem.CreateFeatureItemActivity
import com.privaria.control.features.simpleSelector.SimpleSelectorBottomSheet
import com.privaria.control.models.enteties.ChecklistItemActionType
import com.privaria.control.models.enteties.ChecklistItemState
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.InspectionItemStatus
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
import org.robolectric.annotation.Config

/**
 * Filling the seeded inspection 501 (check 511 valid; 512, 513 and the signature check 514 pending) in
 * SingleInspectionActivity, opened as the checklist list opens it ("itemId", "type").
 */
@RunWith(RobolectricTestRunner::class)
class SingleInspectionActivityTest {
    private val t = BackendTestSupport()
    /**
     * These are set by open(). A second open() within a test replaces all three with the new
     * screen's.
     */
    private lateinit var activity: SingleInspectionActivity
    private lateinit var vm: SingleInspectionViewModel
    private lateinit var fragment: SingleInspectionFragment

    /**
     * open needs a signed-in user with a selected project, so it runs last.
     */
    @Before fun setUp() {
        t.setUp()
        t.signInAndSelectProject()
        open()
    }

    /** Opens inspection 501 as the checklist list does. */
    private fun open() {
        val intent = Intent(t.app, SingleInspectionActivity::class.java)
            .putExtra("itemId", 501L)
            .putExtra("type", Entities.Inspection)
        activity = Robolectric.buildActivity(SingleInspectionActivity::class.java, intent).setup().get()
        vm = ViewModelProvider(activity)[SingleInspectionViewModel::class.java]
        // The wait comes before the fragment lookup, so by then the nav host holds its fragment.
        // The count of 4 includes only checklist rows, as filtered by checks().
        t.waitUntil("the checks") { checks().size == 4 }
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.singleInspectionActivityContainer) as NavHostFragment
        // The fragment is found by type among the nav host's children, not through
        // primaryNavigationFragment.
        fragment = navHost.childFragmentManager.fragments.first { it is SingleInspectionFragment } as SingleInspectionFragment
    }

    @After fun tearDown() = t.tearDown()

    // Robolectric's stand-in fonts are taller than a device's: on its default 470dp-high screen the
    // last row here gets no height.
    @Config(qualifiers = "w360dp-h640dp")
    @Test fun validNotApplicableAndSignatureThenComplete() {
        val submit = activity.requireViewById<View>(R.id.singleInspectionSubmitBtn)
        assertFalse(submit.isEnabled) // not before every check is answered
        click(ChecklistItemState.Valid, 512L)
        // The status is read from the database, so the wait covers the stored write and not only
        // how the row looks.
        t.waitUntil("512 valid") { stored(512L) == InspectionItemStatus.VALID }
        click(ChecklistItemState.Na, 513L)
        // Not applicable is stored as IRRELEVANT.
        t.waitUntil("513 not applicable") { stored(513L) == InspectionItemStatus.IRRELEVANT }
        // Some checks are answered but not all, so the inspection is IN_PROGRESS, not COMPLETED.
        assertEquals(InspectionStatus.IN_PROGRESS, t.db().inspectDao().getInspectionById(501L)?.status)

        // the signature check has no status buttons: its add-signature step opens the sheet; pick the signer, sign, confirm
        assertFalse(row(514L).requireViewById<View>(R.id.checklistItemValid).isShown)
        t.tap(row(514L).requireViewById(R.id.checklistItemAddSig))
        t.waitUntil("the signature sheet") { fragment.childFragmentManager.findFragmentByTag("SignatureBottomSheet") != null }
        val signature = fragment.childFragmentManager.findFragmentByTag("SignatureBottomSheet") as SignatureBottomSheet
        signature.requireView().requireViewById<View>(R.id.signatureInputSigner).performClick()
        // The signer picker is a child of the signature sheet, so it is looked up by type in the
        // sheet's childFragmentManager.
        t.waitUntil("the signer picker") { signature.childFragmentManager.fragments.any { it is SimpleSelectorBottomSheet } }
        val signers = signature.childFragmentManager.fragments.first { it is SimpleSelectorBottomSheet } as SimpleSelectorBottomSheet
        // The signer is the selector item with id 1, whose name is asserted as signeeName below.
        signers.onItemSelected(vmSigners(signature).first { it.id == 1L })
        sign(signature.requireView().requireViewById(R.id.signaturePad))
        val confirm = signature.requireView().requireViewById<View>(R.id.signatureConfirm)
        // The wait comes after both the signer and the stroke, and ends only when the confirm
        // button is enabled.
        t.waitUntil("confirm enabled") { confirm.isEnabled }
        t.tap(confirm)
        // A signed check is stored as DONE, not VALID.
        t.waitUntil("514 signed") { stored(514L) == InspectionItemStatus.DONE }
        assertEquals("Privaria Builders", runBlocking { t.db().inspectItemDao().getInspectionItemById(514L)?.signeeName })

        t.waitUntil("submit enabled") { submit.isEnabled }
        t.tap(submit)
        // isFinishing turns true once finish has been called, so the status check runs only after
        // the submit has closed the screen.
        t.waitUntil("the screen to close") { activity.isFinishing }
        assertEquals(InspectionStatus.COMPLETED, t.db().inspectDao().getInspectionById(501L)?.status)

        // opened again, completed: no row shows the delete placeholder
        open()
        // row() scrolls to each check before it is read, so isShown reads the delete view of a
        // bound row.
        listOf(511L, 512L, 513L, 514L).forEach { assertFalse(row(it).requireViewById<View>(R.id.checklistItemDelete).isShown) }
    }

    @Test fun invalidRaisesAnIssueOnTheCheckAndItsIssuesSheetAddsMore() {
        click(ChecklistItemState.Invalid, 512L)
        // nextStartedActivityForResult removes one intent per call and gives null when none are
        // left. generateSequence stops at that null, so first skips other activities and throws if
        // no CreateFeatureItemActivity was started.
        val issue = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.component?.className == CreateFeatureItemActivity::class.java.name }
        assertEquals(512L, issue.intent.getLongExtra("createIssueParentItemId", 0))
        assertEquals("INSPECTION_ITEM", issue.intent.getStringExtra("createIssueOwnerType"))

        // the issue screen reports a new issue: the check turns invalid
        shadowOf(activity).receiveResult(
            issue.intent, Activity.RESULT_OK,
            Intent().putExtra("createIssueResultType", "createIssueResultTypeDefect")
        )
        t.waitUntil("512 invalid") { stored(512L) == InspectionItemStatus.INVALID }

        // the check's issues sheet lists its issues and raises another one on the same check
        val items = vm.inspectionItemsTabFlow.value!!.items
        // The issues sheet is opened directly through onChecklistItemClick with the
        // INSPECTION_ITEM_ISSUES action, without tapping the row.
        fragment.onChecklistItemClick(items.first { it is MainAdapterChecklistItemItem && it.id == 512L } as MainAdapterChecklistItemItem, ChecklistItemActionType.INSPECTION_ITEM_ISSUES)
        t.waitUntil("the issues sheet") { fragment.childFragmentManager.findFragmentByTag("InspectionItemIssuesBottomSheet") != null }
        val issues = fragment.childFragmentManager.findFragmentByTag("InspectionItemIssuesBottomSheet") as InspectionItemIssuesBottomSheet
        // The add button is tapped only after the sheet's view model has data.
        t.waitUntil("the check's issues") { issues.inspectionItemIssueViewModel.dataFlow.value != null }
        t.tap(issues.requireView().requireViewById<View>(R.id.inspectionIssuesAddNew))
        val another = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.component?.className == CreateFeatureItemActivity::class.java.name }
        assertEquals(512L, another.intent.getLongExtra("createIssueParentItemId", 0))
        issues.dismiss()

        // an issue of the inspection itself, on no check
        t.tap(activity.requireViewById(R.id.singleInspectionAddIssue))
        val own = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.component?.className == CreateFeatureItemActivity::class.java.name }
        // An issue on the inspection itself carries createIssueInspectionId rather than a parent
        // check id. The default of 0 makes a missing extra fail.
        assertEquals(501L, own.intent.getLongExtra("createIssueInspectionId", 0))
    }

    @Test fun aPhotoMakesACheckValid() {
        // 513 needs a photo to be valid: the mark-as-valid sheet takes one from the camera flow
        click(ChecklistItemState.Valid, 513L)
        t.waitUntil("the mark-as-valid sheet") { fragment.childFragmentManager.findFragmentByTag("MarkAsValidBottomSheet") != null }
        val sheet = fragment.childFragmentManager.findFragmentByTag("MarkAsValidBottomSheet")!!
        t.tap(sheet.requireView().requireViewById<View>(R.id.markAsValidPhoto))
        val camera = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.component?.className == CreateFeatureItemActivity::class.java.name }
        // The camera flow is CreateFeatureItemActivity, started with the photos result type.
        assertEquals("createIssueResultTypePhotos", camera.intent.getStringExtra("createIssueResultType"))

        // cameraResult builds a photo result named check-513.jpg. The sheet's Done button becomes
        // enabled only after the sheet has received the photo.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, t.cameraResult("check-513.jpg"))
        val done = sheet.requireView().requireViewById<View>(R.id.markAsValidDone)
        t.waitUntil("done enabled") { done.isEnabled }
        t.tap(done)
        t.waitUntil("513 valid") { stored(513L) == InspectionItemStatus.VALID }
    }

    @Test fun addACheckAndRenameTheArea() {
        t.tap(activity.requireViewById(R.id.singleInspectionAddCheck))
        t.waitUntil("the new check sheet") { fragment.childFragmentManager.fragments.any { it is CreateChecklistItemBottomSheet } }
        val sheet = fragment.childFragmentManager.fragments.first { it is CreateChecklistItemBottomSheet } as CreateChecklistItemBottomSheet
        sheet.requireView().requireViewById<EditText>(R.id.createChecklistItemDescription).setText("Sockets tested")
        val save = sheet.requireView().requireViewById<View>(R.id.createChecklistItemSave)
        // A description alone leaves Save disabled.
        assertFalse(save.isEnabled) // not without an area
        val area = sheet.requireView().requireViewById<TextView>(R.id.createChecklistItemArea)
        // The area field shows its hint, so no area is preset.
        assertEquals(activity.getString(R.string.selector_area_title), area.hint)
        t.tap(area)
        t.waitUntil("the area picker") { sheet.childFragmentManager.fragments.any { it is SimpleSelectorBottomSheet } }
        val picker = sheet.childFragmentManager.fragments.first { it is SimpleSelectorBottomSheet } as SimpleSelectorBottomSheet
        // The area is the selector item whose simpleItem is Kitchen, the same name the tab shows
        // after the sync.
        picker.onItemSelected(sheet.simpleSelectorViewModel.currentItems.first { it is MainAdapterSimpleItem && it.simpleItem == "Kitchen" })
        t.waitUntil("save enabled") { save.isEnabled }
        t.clickText(sheet.requireView(), activity.getString(R.string.label_save))
        t.waitUntil("the new check in the list") { checks().any { it.checklistText == "Sockets tested" } }
        val added = checks().first { it.checklistText == "Sockets tested" }
        // A check added on the device gets a negative local id, and it starts out PENDING.
        assertTrue(added.id!! < 0)
        assertEquals(InspectionItemStatus.PENDING, stored(added.id!!))

        // synced unanswered: it goes up with its check and keeps its title under its area
        t.sync()
        // After the sync the same check appears again with a positive id, found by its text.
        t.waitUntil("the new check under its server id") { checks().any { it.checklistText == "Sockets tested" && it.id!! > 0 } }
        val tabs = fragment.binding!!.singleInspectionTabLayout
        // The check is in Kitchen, the only tab, whose count reads 1/5.
        assertEquals(listOf("Kitchen (1/5)"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // serverCopy is given the check's local id. The record's checklist_item_id links it to the
        // ChecklistItem record that holds the text.
        val pushed = t.serverCopy("InspectionItem", added.id!!)
        // single throws unless exactly one ChecklistItem record has that id.
        assertEquals("Sockets tested", t.server.records("ChecklistItem").single { it["id"] == pushed["checklist_item_id"] }["content"].asString)

        activity.requireViewById<View>(R.id.singleInspectionAreaEdit).performClick()
        t.waitUntil("the area sheet") { fragment.childFragmentManager.findFragmentByTag("SimpleInputBottomSheet") != null }
        val input = fragment.childFragmentManager.findFragmentByTag("SimpleInputBottomSheet") as SimpleInputBottomSheet
        input.requireView().requireViewById<EditText>(R.id.simpleInput).setText("Bathroom")
        t.tap(input.requireView().requireViewById<View>(R.id.simpleInputDone))
        // The new area text must reach the stored inspection row, not only the screen.
        t.waitUntil("the area stored") { t.db().inspectDao().getInspectionById(501L)?.areaText == "Bathroom" }
    }

    // Tapping one check's card and then another's opens the second and closes the first.
    @Config(qualifiers = "w360dp-h640dp")
    @Test fun tappingAnotherCheckOpensItAndClosesTheFirst() {
        t.tap(row(512L))
        // Whether the card is open is read from whether its status buttons are shown.
        t.waitUntil("512 open") { row(512L).requireViewById<View>(R.id.checklistItemValid).isShown }
        t.tap(row(513L))
        t.waitUntil("513 open") { row(513L).requireViewById<View>(R.id.checklistItemValid).isShown }
        // After the second tap the first card's buttons are hidden, so only one card is open at a
        // time.
        assertFalse(row(512L).requireViewById<View>(R.id.checklistItemValid).isShown)
    }

    /**
     * Only the MainAdapterSimpleItem entries of the sheet's selector items are kept; the signer is
     * picked from them.
     */
    private fun vmSigners(sheet: SignatureBottomSheet) =
        sheet.simpleSelectorViewModel.currentItems.filter { it is MainAdapterSimpleItem }

    /** A stroke across the pad. */
    private fun sign(pad: View) {
        // All three events share the down time t0 and have rising event times, so together they
        // form one down, move and up gesture.
        val t0 = SystemClock.uptimeMillis()
        pad.dispatchTouchEvent(MotionEvent.obtain(t0, t0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + 10, MotionEvent.ACTION_MOVE, 60f, 40f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + 20, MotionEvent.ACTION_UP, 120f, 80f, 0))
    }

    /**
     * The list is empty until the view model emits, so size checks in waits read 0 instead of
     * failing on null.
     */
    private fun checks(): List<MainAdapterChecklistItemItem> =
        vm.inspectionItemsTabFlow.value?.items?.filterIsInstance<MainAdapterChecklistItemItem>() ?: emptyList()

    /** The row of check [id], once the list shows it. */
    private fun row(id: Long): View {
        val list = fragment.binding!!.singleInspectionRV
        var row: View? = null
        t.waitUntil("the row of check $id") {
            // The position is looked up again on every pass. Scrolling binds that row so
            // findViewHolderForAdapterPosition can return it, and the wait repeats while it still
            // returns null.
            val position = (list.adapter as SimpleItemsAdapter).currentList.indexOfFirst { it is MainAdapterChecklistItemItem && it.id == id }
            list.scrollToPosition(position)
            row = list.findViewHolderForAdapterPosition(position)?.itemView
            row != null
        }
        return row!!
    }

    /**
     * Taps a check's status button in its row, first tapping the row open: a collapsed row hides its buttons.
     * Whether it is open is read from the adapter's row, which a tap toggles: an answer opens the next check
     * on its own, and its view may not show that yet.
     */
    private fun click(state: ChecklistItemState, id: Long) {
        // Any other state, including Na, maps to the not-applicable button.
        val button = when (state) {
            ChecklistItemState.Valid -> R.id.checklistItemValid
            ChecklistItemState.Invalid -> R.id.checklistItemInvalid
            else -> R.id.checklistItemNA
        }
        val rows = (fragment.binding!!.singleInspectionRV.adapter as SimpleItemsAdapter).currentList
        // The row is tapped only when no adapter item for this id is expanded, so a row that is
        // already open is not tapped shut.
        if (rows.none { it is MainAdapterChecklistItemItem && it.id == id && it.isExpanded }) t.tap(row(id).requireViewById(R.id.checklistItemLayout))
        // The wait lets the expanded row show its buttons before the tap.
        t.waitUntil("the buttons of check $id") { row(id).requireViewById<View>(button).isShown }
        t.tap(row(id).requireViewById(button))
    }

    /**
     * The status is read under runBlocking and is null when no stored check has this id.
     */
    private fun stored(id: Long): InspectionItemStatus? =
        runBlocking { t.db().inspectItemDao().getInspectionItemById(id)?.status }
}
