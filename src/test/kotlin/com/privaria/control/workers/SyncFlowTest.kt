/*
 * Each test signs in and picks a project through BackendTestSupport, whose setUp and tearDown run
 * around every test, then checks what the sync workers left in the Room database or on the test
 * server. The pull test reads rows by their seed ids. Both upload tests write a 16x16 PNG into the
 * device's Pictures/CTRL folder and wait until the server holds the file and the upload queue is
 * empty. They then delete the file and any folders they created. The last test edits a row on the
 * server and expects MainActivity, opened with the force-sync extra, to pull the new value.
 */
package com.privaria.control.workers

import android.app.AlarmManager
import android.content.Intent
import com.privaria.control.common.Consts
import com.privaria.control.features.main.MainActivity
import com.privaria.control.models.enteties.AttachmentUpload
import com.privaria.control.testing.BackendTestSupport
import com.privaria.control.workers.sync.WorkManagerUtils
import java.awt.image.BufferedImage
import java.io.File
import java.util.UUID
import javax.imageio.ImageIO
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

/**
 * The sync workers as the app starts them (project selection, WorkManagerUtils' chain, MainActivity's
 * alarm and forced pull), in the app's WorkManager with its HiltWorkerFactory, against the backend
 * stand-in. The chain through the sync status screen: SyncStatusActivityTest.
 */
@RunWith(RobolectricTestRunner::class)
class SyncFlowTest {
    /**
     * One fixture per test method, since JUnit builds a new instance of the test class for each
     * test.
     */
    private val t = BackendTestSupport()

    @Before fun setUp() = t.setUp()
    @After fun tearDown() = t.tearDown()

    @Test fun pickingAProjectPullsItsSpacesIssuesChecklistsAndRfis(): Unit = runBlocking {
        t.signInAndSelectProject()
        val db = t.db()
        assertEquals("Floor 1", db.spaceDao().getSpaceById(101)?.name)
        assertEquals("Apartment 1A", db.spaceDao().getSpaceById(102)?.name)
        assertEquals("Socket cover next to the sink is loose", db.defectDao().getDefectById(301)?.description)
        assertEquals("Electrical rough-in", db.checklistDao().getChecklistById(401)?.title)
        // The inspection is checked through the checklist id it holds, so the link between two
        // pulled rows is tested as well as the rows themselves.
        assertEquals(401L, db.inspectDao().getInspectionById(501L)?.checklistId)
        assertEquals("Which finish is specified for the lobby floor?", db.rfiDao().getRFIById(601)?.description)
        // the other project's rows stay out
        assertEquals(null, db.spaceDao().getSpaceById(201))
    }

    @Test fun aPhotoReachesTheServerThroughThePresignedUrl(): Unit = runBlocking {
        t.signInAndSelectProject()
        // MediaUploadManager reads queued files from the device's Pictures/CTRL folder.
        val dir = File("/storage/emulated/0/Pictures/CTRL")
        // Lists the folder and each missing ancestor before mkdirs runs, so that finally removes
        // only the folders this test made. The list runs deepest first, so each folder is already
        // empty when its delete comes; if only Pictures exists, the list is just [CTRL].
        val madeDirs = generateSequence(dir) { it.parentFile }.takeWhile { !it.exists() }.toList()
        val name = "test-${UUID.randomUUID()}.png"
        val photo = File(dir, name)
        try {
            dir.mkdirs()
            ImageIO.write(BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", photo)
            // The queue row's path and fileName are the bare name, the same key that
            // server.file(name) matches on.
            t.db().attachmentUploadsDao().insertOrReplace(
                AttachmentUpload(id = 1, path = name, attachmentId = 100, fileName = name, createdAt = "2024-02-01T10:00:00.000Z")
            )

            WorkManagerUtils.getInstance().clearWorker()
            WorkManagerUtils.getInstance().enqueueSyncWork(t.app)
            // WorkManagerUtils prunes the finished chain, so its outcome is what the test waits for
            t.waitUntil("$name on the server and off the upload queue", timeoutMs = 60_000) {
                // Both conditions must hold: the bytes have arrived, and the queue row has been
                // removed after the upload.
                t.server.file(name) != null && runBlocking { t.db().attachmentUploadsDao().getAll() }.isEmpty()
            }
            // A non-empty body rules out an upload that stored zero bytes.
            assertTrue(t.server.file(name)!!.isNotEmpty())
        } finally {
            photo.delete()
            madeDirs.forEach { it.delete() }
        }
    }

    @Test fun mainQueuesAPhotoTheServerLacksAndItsAlarmStartsTheChainThatUploadsIt() {
        t.signInAndSelectProject()
        // attachment 752 (defects/socket-cover.jpg) is on the server without its file; the photo is still on the device
        val photo = File("/storage/emulated/0/Pictures/CTRL/socket-cover.jpg")
        val madeDirs = generateSequence(photo.parentFile) { it.parentFile }.takeWhile { !it.exists() }.toList()
        try {
            photo.parentFile!!.mkdirs()
            ImageIO.write(BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", photo)
            // setup() takes MainActivity through create, start and resume before the wait below
            // begins.
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            t.waitUntil("initBackup to queue the photo") {
                runBlocking { t.db().attachmentUploadsDao().getAll() }.any { it.fileName == "defects/socket-cover.jpg" && it.isPendingUpload }
            }

            val alarms = shadowOf(main.getSystemService(AlarmManager::class.java))
            // The !! fails the test if MainActivity scheduled no alarm; the repeat interval must
            // be 10 000 ms.
            val alarm = alarms.peekNextScheduledAlarm()!!
            assertEquals(10_000L, alarm.interval)
            // fireAlarm delivers the alarm's PendingIntent at once, without waiting out the
            // interval.
            alarms.fireAlarm(alarm)
            // The upload gets up to 60 s, because the chain makes real HTTP calls to the server.
            t.waitUntil("the photo on the server and off the upload queue", timeoutMs = 60_000) {
                t.server.file("defects/socket-cover.jpg") != null && runBlocking { t.db().attachmentUploadsDao().getAll() }.isEmpty()
            }
            assertTrue(t.server.file("defects/socket-cover.jpg")!!.isNotEmpty())
        } finally {
            photo.delete()
            madeDirs.forEach { it.delete() }
        }
    }

    @Test fun mainOpenedForAnAlreadySyncedProjectPullsItAgain() {
        t.signInAndSelectProject()
        // another user's edit on the server
        t.server.edit("Defect", 301, "description", "Socket cover replaced")

        // as SelectProjectActivity.startMainActivity opens it for a project synced before
        val intent = Intent(t.app, MainActivity::class.java).putExtra(Consts.SHOULD_FORCE_SYNC, true)
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // Passes only when the server's edited description replaces the old text that the sign-in
        // pull had stored for defect 301.
        t.waitUntil("the forced pull") { runBlocking { t.db().defectDao().getDefectById(301) }?.description == "Socket cover replaced" }
    }
}
