package com.privaria.control.workers

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.privaria.control.R
import com.privaria.control.common.Consts
import com.privaria.control.features.sideMenu.profile.ProfileActivity
import com.privaria.control.models.enteties.AttachmentUpload
import com.privaria.control.models.enteties.ChecklistItem
import com.privaria.control.models.enteties.ChecklistItemType
import com.privaria.control.models.enteties.Defect
import com.privaria.control.models.enteties.DefectStatus
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.Status
import com.privaria.control.models.enteties.SyncStatus
import com.privaria.control.testing.BackendTestSupport
import com.privaria.control.utils.DateUtils
import com.privaria.control.workers.sync.SharedLiveData
import com.privaria.control.workers.sync.SyncType
import com.privaria.control.workers.sync.WorkInfoData
import java.io.File
import java.io.FileNotFoundException
import java.util.zip.ZipFile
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The backup of unsynced data from the profile's hidden menu (five taps on the thumbnail):
 * "Backup DB" runs SaveDatabaseWorker and hands the zipped database to an e-mail chooser; "restore
 * unsynced data" (airplane mode only) runs BackupDataUseCase, which re-stamps the rows that never
 * went out so the next push sends them again. The profile's zip button runs SendZipWorker, which
 * writes the pending changes (and their photos) as a zip into Documents/CTRL.
 */
@RunWith(RobolectricTestRunner::class)
class BackupTest {
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    private fun Fragment.all(): List<Fragment> = listOf(this) + childFragmentManager.fragments.flatMap { it.all() }

    /** Opens the profile, taps its thumbnail five times and picks [entry] in the backup menu. */
    private fun pickInTheHiddenMenu(entry: Int): ProfileActivity {
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        t.waitUntil("the profile") { profile.requireViewById<TextView>(R.id.profileCompany).text.isNotBlank() }
        repeat(5) { profile.requireViewById<View>(R.id.profileThumbnailLayout).performClick() }
        var menu: DialogFragment? = null
        t.waitUntil("the backup menu") {
            menu = profile.supportFragmentManager.fragments.flatMap { it.all() }
                .filterIsInstance<DialogFragment>().firstOrNull { it.tag == "CustomMenuBottomSheet" && it.view != null }
            menu?.view?.findViewsWithTextAsList(profile.getString(entry))?.isNotEmpty() == true
        }
        t.clickText(menu!!.requireView(), profile.getString(entry))
        return profile
    }

    @Test fun theHiddenMenuMailsTheZippedDatabase() {
        t.signInAndSelectProject()
        val profile = pickInTheHiddenMenu(R.string.android_backup_db)

        var chooser: Intent? = null
        t.waitUntil("the e-mail chooser") { shadowOf(profile).nextStartedActivity?.also { chooser = it }?.action == Intent.ACTION_CHOOSER }
        val mail = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        val uri = mail.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.privaria.control.fileprovider", uri.authority)
        // the zip holds the app's database file
        val zip = File(t.app.cacheDir, uri.lastPathSegment!!)
        ZipFile(zip).use { z -> assertTrue(z.entries().toList().any { it.name == Consts.DB_NAME }) }
    }

    @Test fun restoringInAirplaneModeRestampsUnsyncedRowsForTheNextPush() {
        t.signInAndSelectProject()
        val db = t.db()
        val old = "2024-01-01T10:00:00.000Z"
        val item = ChecklistItem(0, "Check the fire door", areaId = null, type = ChecklistItemType.STANDARD, inspectionId = null,
            projectId = null, sortIndex = 0, createdAt = old)
        // a checklist item made offline that never went out: a local id and its INSERTED dirty
        runBlocking { db.checklistItemDao().safeInsert(Entities.ChecklistItem, item, BackendTestSupport.SEED_PROJECT_ID, db.checklistItemDao()) }
        val before = runBlocking { db.checklistItemDao().getChecklistItemById(-1) }!!.updatedAt
        Settings.Global.putInt(t.app.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 1)

        pickInTheHiddenMenu(R.string.android_backup_restore_data)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.commonDialogPositiveButton)!!.performClick()

        t.waitUntil("the item re-stamped") { runBlocking { db.checklistItemDao().getChecklistItemById(-1) }?.updatedAt != before }
        assertTrue(DateUtils.stringToDate(runBlocking { db.checklistItemDao().getChecklistItemById(-1) }!!.updatedAt).time > System.currentTimeMillis() - 60_000)
        assertTrue(runBlocking { db.dirtyDao().getDirtiesByProjectId(BackendTestSupport.SEED_PROJECT_ID) }.any { it.objectId == -1L && it.status == Status.UPDATED })
    }

    // Robolectric's stand-in fonts are taller than a device's: on its default 470dp-high screen the
    // last row here gets no height.
    @Config(qualifiers = "w360dp-h640dp")
    @Test fun theZipButtonSavesThePendingChangesToDocuments() {
        t.signInAndSelectProject()
        val store = File(t.app.filesDir, "media").apply { deleteRecursively() }
        Robolectric.setupContentProvider(DeviceMediaStore::class.java, MediaStore.AUTHORITY)
        val description = "Cracked tile by the lift"
        val db = t.db()
        // a new issue that has not gone out yet, as DefectsRepository.save stores it
        runBlocking { db.defectDao().safeInsert(Entities.Defect, defect(0, description), BackendTestSupport.SEED_PROJECT_ID, db.defectDao()) }

        // the work ends within this test, so its end reaches no later one
        assertEquals(SyncStatus.COMPLETED, zipFromTheProfile())
        val zip = store.walk().single { it.name.endsWith(".zip") }
        ZipFile(zip).use { z ->
            val json = z.entries().toList().single { it.name.startsWith("data_from_") && it.name.endsWith(".json") }
            assertTrue(z.getInputStream(json).reader().readText().contains(description))
        }
    }

    @Config(qualifiers = "w360dp-h640dp")
    @Test fun aFailedWriteOfThePendingChangesFailsTheZip() {
        t.signInAndSelectProject()
        File(t.app.filesDir, "media").deleteRecursively()
        Robolectric.setupContentProvider(JsonUnwritableMediaStore::class.java, MediaStore.AUTHORITY)
        val db = t.db()
        runBlocking { db.defectDao().safeInsert(Entities.Defect, defect(0, "Cracked tile by the lift"), BackendTestSupport.SEED_PROJECT_ID, db.defectDao()) }
        // a zip without the pending changes is no backup of them
        assertEquals(SyncStatus.ERROR, zipFromTheProfile())
    }

    @Config(qualifiers = "w360dp-h640dp")
    @Test fun aPhotoThatCantBeReadFailsTheZip() {
        t.signInAndSelectProject()
        File(t.app.filesDir, "media").deleteRecursively()
        Robolectric.setupContentProvider(DeviceMediaStore::class.java, MediaStore.AUTHORITY)
        // a photo waiting for upload whose file is no longer in Pictures/CTRL
        runBlocking { t.db().attachmentUploadsDao().insert(AttachmentUpload(0, "1706781600000.jpg", 0, "7-gone.jpg", true, "2024-02-01T10:00:00.000Z")) }
        // a zip without the photo is no backup of it
        assertEquals(SyncStatus.ERROR, zipFromTheProfile())
    }

    /** Taps the profile's zip button and waits for the zip work to end: its last state. */
    private fun zipFromTheProfile(): SyncStatus? {
        val zipStates = mutableListOf<SyncStatus?>()
        val observer = Observer<WorkInfoData> { if (it.syncType == SyncType.SEND_ZIP) zipStates += it.syncStatus }
        SharedLiveData.workInfoLiveData.observeForever(observer)
        zipStates.clear()
        try {
            val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
            t.waitUntil("the profile") { profile.requireViewById<TextView>(R.id.profileCompany).text.isNotBlank() }
            t.tap(profile.requireViewById<View>(R.id.syncManagerZipBtn))

            t.waitUntil("the zip work to end") { zipStates.any { it == SyncStatus.ERROR || it == SyncStatus.COMPLETED } }
            return zipStates.last()
        } finally {
            SharedLiveData.workInfoLiveData.removeObserver(observer)
        }
    }

    private fun defect(id: Long, description: String) = Defect(
        id = id, projectId = BackendTestSupport.SEED_SUB_PROJECT_ID, ownerId = 7, assigneeId = 1, spaceId = 102,
        professionId = null, inspectionId = null, inspectionItemId = null, isImageRequired = false,
        isSignatureRequired = false, isCritical = false, statusUpdatedAt = null, numberInProject = null,
        title = "Tile", area = "Lobby", description = description, status = DefectStatus.OPEN,
        meta = emptyMap(), createdAt = "2024-02-01T10:00:00.000Z",
    )

    /**
     * The device's media store as far as SendZipWorker uses it: insert makes a file under
     * RELATIVE_PATH, openFile opens it and the DATA column gives its path.
     */
    open class DeviceMediaStore : ContentProvider() {
        protected val paths = HashMap<Long, File>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            val dir = File(context!!.filesDir, "media/" + values!!.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)).apply { mkdirs() }
            val id = paths.size + 1L
            paths[id] = File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).apply { createNewFile() }
            return ContentUris.withAppendedId(uri, id)
        }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(paths.getValue(ContentUris.parseId(uri)), ParcelFileDescriptor.parseMode(mode))
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.MediaColumns.DATA)).apply { addRow(arrayOf(paths.getValue(ContentUris.parseId(uri)).path)) }
        override fun getType(uri: Uri): String? = null
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    }

    /** The same store on a device where writing the JSON file fails, as on a full disk. */
    class JsonUnwritableMediaStore : DeviceMediaStore() {
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            if ('w' in mode && paths.getValue(ContentUris.parseId(uri)).name.endsWith(".json")) throw FileNotFoundException("No space left on device")
            else super.openFile(uri, mode)
    }

    private fun View.findViewsWithTextAsList(text: String): List<View> =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
}
