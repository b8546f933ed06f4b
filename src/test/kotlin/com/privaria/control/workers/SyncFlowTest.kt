package com.privaria.control.workers

import androidx.work.WorkInfo
import com.privaria.control.models.enteties.AttachmentUpload
import com.privaria.control.models.enteties.Defect
import com.privaria.control.models.enteties.DefectStatus
import com.privaria.control.models.enteties.Entities
import com.privaria.control.testing.BackendTestSupport
import com.privaria.control.workers.sync.WorkManagerUtils
import java.awt.image.BufferedImage
import java.io.File
import java.util.UUID
import javax.imageio.ImageIO
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The sync workers as WorkManagerUtils chains them, in the app's WorkManager with its
 * HiltWorkerFactory, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SyncFlowTest {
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
        assertEquals(401L, db.inspectDao().getInspectionById(501L)?.checklistId)
        assertEquals("Which finish is specified for the lobby floor?", db.rfiDao().getRFIById(601)?.description)
        // the other project's rows stay out
        assertEquals(null, db.spaceDao().getSpaceById(201))
    }

    @Test fun aLocalChangeGoesOutThroughTheFullChain(): Unit = runBlocking {
        t.signInAndSelectProject()
        val db = t.db()
        val description = "Chipped door frame " + UUID.randomUUID()
        val defect = Defect(
            projectId = BackendTestSupport.SEED_SUB_PROJECT_ID, ownerId = 7, assigneeId = 1, spaceId = 102,
            professionId = null, inspectionId = null, inspectionItemId = null, isImageRequired = false,
            isSignatureRequired = false, isCritical = false, statusUpdatedAt = null, numberInProject = null,
            title = "Door frame", area = "Entrance", description = description, status = DefectStatus.OPEN,
            meta = emptyMap(), createdAt = "2024-02-01T10:00:00.000Z",
        )
        // as DefectsRepository.save stores a new issue: a local (negative) id plus a dirty row
        db.defectDao().safeInsert(Entities.Defect, defect, BackendTestSupport.SEED_PROJECT_ID, db.defectDao())

        WorkManagerUtils.getInstance().clearWorker()
        WorkManagerUtils.getInstance().enqueueSyncWork(t.app)
        for (worker in listOf(FetchDataWorker::class.java, SyncPushWorker::class.java, SyncPullWorker::class.java,
                ClearDirtiesWorker::class.java, MediaUploadWorker::class.java)) {
            assertTrue(worker.simpleName, t.waitForWork(worker).all { it.state == WorkInfo.State.SUCCEEDED })
        }

        val onServer = t.server.records("Defect").single { it["description"]?.asString == description }
        assertTrue(onServer["id"].asLong > 0)
        // the pull swapped the local row for the server's and the dirty is gone
        val local = db.defectDao().getDefects().first().single { it.description == description }
        assertEquals(onServer["id"].asLong, local.id)
        assertTrue(db.dirtyDao().getDirties().isEmpty())
    }

    @Test fun aPhotoReachesTheServerThroughThePresignedUrl(): Unit = runBlocking {
        t.signInAndSelectProject()
        // MediaUploadManager reads queued files from the device's Pictures/CTRL folder.
        val dir = File("/storage/emulated/0/Pictures/CTRL")
        val madeDirs = generateSequence(dir) { it.parentFile }.takeWhile { !it.exists() }.toList()
        val name = "test-${UUID.randomUUID()}.png"
        val photo = File(dir, name)
        try {
            dir.mkdirs()
            ImageIO.write(BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", photo)
            t.db().attachmentUploadsDao().insertOrReplace(
                AttachmentUpload(id = 1, path = name, attachmentId = 100, fileName = name, createdAt = "2024-02-01T10:00:00.000Z")
            )

            WorkManagerUtils.getInstance().clearWorker()
            WorkManagerUtils.getInstance().enqueueSyncWork(t.app)
            t.waitForWork(MediaUploadWorker::class.java)

            val uploaded = t.server.file(name)
            assertNotNull("the server holds $name", uploaded)
            assertTrue(uploaded!!.isNotEmpty())
            assertTrue(t.db().attachmentUploadsDao().getAll().isEmpty())
        } finally {
            photo.delete()
            madeDirs.forEach { it.delete() }
        }
    }

    @Test fun anExpiredTokenIsRefreshedOn401() {
        t.signInAndSelectProject()
        val refreshes = t.server.refreshCount
        t.server.expireTokens()

        val earlier = t.workOf(SyncPullWorker::class.java).map { it.id }.toSet()
        WorkManagerUtils.getInstance().clearWorker()
        WorkManagerUtils.getInstance().forceSyncPull(t.app)
        t.waitUntil("the pull after the refresh") {
            t.workOf(SyncPullWorker::class.java).any { it.id !in earlier && it.state.isFinished }
        }

        assertEquals(refreshes + 1, t.server.refreshCount)
        assertEquals(WorkInfo.State.SUCCEEDED, t.workOf(SyncPullWorker::class.java).single { it.id !in earlier }.state)
    }
}
