/*
 * Checks the bookkeeping that safeInsert, safeInsert2, safeUpdate and safeDelete leave in an
 * in-memory Room database for sync to read. Every insert, update or delete goes through the DAO's
 * wrapper, which writes the row change together with a dirty row or a pending deletion. Each
 * assertion reads back both the stored rows and those side rows. Each test starts from an empty
 * schema, so local ids begin at -1 in every table.
 */
package com.privaria.control.local

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.privaria.control.models.enteties.CommentableType
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.Status
import com.quabevel.monkeytechcore.models.ResponseSuccess
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rows sync push reads: a local insert gets the next negative id of its table and an
 * INSERTED dirty, an update an UPDATED dirty, and a delete of a server row a pending deletion.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncBookkeepingTest {

    private lateinit var db: CTRLDataBase

    @Before fun open() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), CTRLDataBase::class.java)
            .allowMainThreadQueries().build()
    }

    @After fun close() = db.close()

    @Test fun localInsertsAndUpdatesLeaveDirtiesPerProject() = runBlocking {
        val comments = db.commentDao()
        val defects = db.defectDao()

        // each table counts down on its own, so the first comment and the first defect are both -1
        val first = comments.safeInsert(Entities.Comment, comment(0, on = 5), 7L, comments)
        val second = comments.safeInsert(Entities.Comment, comment(0, on = 5), 7L, comments)
        // Project 8 keeps the defect's dirty apart from the comments' dirties, which are filed
        // under project 7.
        defects.safeInsert(Entities.Defect, defect(0), 8L, defects)
        assertEquals(-1L, (first as ResponseSuccess<Long>).data)
        assertEquals(-2L, (second as ResponseSuccess<Long>).data)
        // Both rows are stored under their new ids; sorting drops any reliance on the query's
        // order.
        assertEquals(listOf(-2L, -1L), comments.getCommentsByOwnerIdAndType(5, CommentableType.DEFECT).map { it.id }.sorted())
        assertEquals(-1L, defects.getDefectById(-1)!!.id)

        val dirties7 = db.dirtyDao().getDirtiesByProjectId(7)
        assertEquals(listOf(-2L, -1L), dirties7.map { it.objectId }.sorted())
        assertTrue(dirties7.all { it.type == Entities.Comment && it.status == Status.INSERTED })
        // the defect's dirty shares object id -1 with the first comment's and is kept beside it
        assertEquals(Entities.Defect, db.dirtyDao().getDirtiesByProjectId(8).single().type)

        // Updating the local row -1 adds a separate UPDATED dirty instead of rewriting its
        // INSERTED one, which gives two INSERTED dirties and one UPDATED.
        comments.safeUpdate(Entities.Comment, *arrayOf(comment(-1, on = 5, body = "edited")), projectId = 7L)
        assertEquals("edited", comments.getCommentById(-1)!!.body)
        assertEquals(mapOf(Status.INSERTED to 2, Status.UPDATED to 1), db.dirtyDao().getDirtiesByProjectId(7).groupingBy { it.status }.eachCount())

        // Deleting a dirty by its own id returns the number of rows removed, 1, and the other two
        // dirties stay.
        val sent = db.dirtyDao().getDirtiesByProjectId(7).first()
        assertEquals(1, db.dirtyDao().deleteDirtyById(sent.id))
        assertEquals(2, db.dirtyDao().getDirtiesByProjectId(7).size)
    }

    @Test fun bulkLocalInsertGivesEachRowItsOwnId() = runBlocking {
        val comments = db.commentDao()

        // A single call stores both rows, each with its own negative id (-1 and -2) and its own
        // dirty under project 7.
        comments.safeInsert2(Entities.Comment, arrayOf(comment(0, on = 5), comment(0, on = 5, body = "second")), 7L)

        assertEquals(listOf(-2L, -1L), comments.getCommentsByOwnerIdAndType(5, CommentableType.DEFECT).map { it.id }.sorted())
        assertEquals(listOf(-2L, -1L), db.dirtyDao().getDirtiesByProjectId(7).map { it.objectId }.sorted())
        // the table's counter moved past both ids
        assertEquals(-3L, (comments.safeInsert(Entities.Comment, comment(0, on = 5), 7L, comments) as ResponseSuccess<Long>).data)
    }

    @Test fun deletingServerRowsQueuesThemButLocalRowsJustGo() = runBlocking {
        val comments = db.commentDao()
        // A plain insert writes both rows without any dirties; positive 55 plays a server row and
        // negative -3 a local one.
        comments.insert(*arrayOf(comment(55, on = 5), comment(-3, on = 5)))

        // Both rows are removed from the table, but only the row with the positive id gets a
        // pending deletion.
        comments.safeDelete(db.pendingDeletionDao(), Entities.Comment, *arrayOf(comment(55, 5), comment(-3, 5)), projectId = 7L)

        assertNull(comments.getCommentById(55))
        assertNull(comments.getCommentById(-3))
        // Only 55 is queued: -3 is a local id that never went out, so there is nothing to delete
        // remotely.
        val pending = db.pendingDeletionDao().getPendingDeletion().single()
        assertEquals(55L, pending.objectId)
        assertEquals("Comment", pending.type)
        // The lookup by several ids returns the pending row for 55 and nothing for 56, which has
        // none.
        assertEquals(pending, db.pendingDeletionDao().getPendingDeletionByObjectIds(listOf(55, 56)).single())

        // Deleting the pending row by its id reports one row removed and leaves the queue empty.
        assertEquals(1, db.pendingDeletionDao().deletePendingDeletionById(pending.id))
        assertTrue(db.pendingDeletionDao().getPendingDeletion().isEmpty())
    }
}
