/*
 * Checks CTRLDataBase's DAO queries on a fresh in-memory Room database for each test, with
 * main-thread queries allowed so runBlocking can call them directly on the test thread. open seeds
 * tenants 1 and 2, user 1 in tenant 1, group 10 in tenant 1 and group 11 in tenant 2, projects 100
 * and 200, and spaces 1000 and 1001 in project 100. Each test adds rows through small builders and
 * asserts one join, filter or ordering, with decoy rows that only the intended condition excludes.
 * The last test skips the DAOs, builds defect_assignments in its version-39 shape on the raw
 * SQLite handle and runs MIGRATION_39_40 on it.
 */
package com.privaria.control.local

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.privaria.control.local.migrations.MIGRATION_39_40
import com.privaria.control.models.enteties.AuditableType
import com.privaria.control.models.enteties.ChecklistStatus
import com.privaria.control.models.enteties.Inspection
import com.privaria.control.models.enteties.InspectionItem
import com.privaria.control.models.enteties.InspectionItemStatus
import com.privaria.control.models.enteties.InspectionStatus
import com.privaria.control.models.enteties.LogReview
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.models.enteties.PlanAllocationStatus
import kotlinx.coroutines.flow.first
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
 * One join or filter per area, against the schema Room builds from the entities.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DaoQueriesTest {

    /**
     * Assigned in open before every test and released in close after it.
     */
    private lateinit var db: CTRLDataBase

    @Before fun open() {
        // In-memory, so nothing carries between tests: each one starts from the seed rows alone.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), CTRLDataBase::class.java)
            .allowMainThreadQueries().build()
        runBlocking {
            db.tenantsDao().insert(*arrayOf(tenant(1), tenant(2)))
            db.userDao().insert(*arrayOf(user(1, tenantId = 1)))
            // Group 11 sits in tenant 2, which lets a joined assignee resolve to a different
            // tenant than the owner.
            db.groupDao().insert(*arrayOf(group(10, tenantId = 1, name = "Site team"), group(11, tenantId = 2)))
            db.projectDao().insert(*arrayOf(project(100), project(200)))
            db.spaceDao().insert(*arrayOf(space(1000, projectId = 100), space(1001, projectId = 100)))
        }
    }

    @After fun close() = db.close()

    @Test fun issueComesWithItsRelations() = runBlocking {
        db.defectDao().insert(*arrayOf(defect(1, projectId = 100, spaceId = 1000, ownerId = 1, assigneeId = 11)))
        db.commentDao().insert(*arrayOf(comment(1, on = 1)))
        db.attachmentDao().insert(*arrayOf(attachment(1)))
        db.attachmentOwnershipDao().insert(*arrayOf(ownership(1, attachmentId = 1, ownerId = 1, ownerType = OwnerType.DEFECT)))

        val full = db.defectDao().getFullDefectById(1)
        assertEquals("Space 1000", full.space!!.space.name)
        // Owner 1 resolves through user 1 to tenant 1, while assignee 11 resolves through group 11
        // to tenant 2, so the two joins must use different tables.
        assertEquals("Tenant 1", full.user!!.tenant!!.name)
        assertEquals("Tenant 2", full.assignee!!.tenant!!.name)
        assertEquals(listOf(1L), full.comments.map { it.id })
        // The attachment is reached only through the ownership row with owner 1 and type DEFECT.
        assertEquals("a1.jpg", full.attachmentOwnerships.single().attachment!!.attachment.file)
    }

    @Test fun checklistItemsComeThroughAssignedChecksAndOnlyActiveChecklistsCount() = runBlocking {
        db.checklistDao().insert(*arrayOf(checklist(1, 1, 100, ChecklistStatus.ACTIVE), checklist(2, 1, 100, ChecklistStatus.DRAFT)))
        db.checklistItemDao().insert(*arrayOf(checklistItem(1, sortIndex = 2), checklistItem(2, sortIndex = 1), checklistItem(3, sortIndex = 0)))
        db.assignedCheckDao().insert(*arrayOf(assignedCheck(1, 1, 1), assignedCheck(2, 1, 2), assignedCheck(3, 2, 3)))

        // Items 1 and 2 are tied to checklist 1 and item 3 to checklist 2; the result follows
        // sortIndex ascending, so item 2 (sortIndex 1) comes before item 1 (sortIndex 2).
        assertEquals(listOf(2L, 1L), db.checklistItemDao().getChecklistItemsByChecklistId(1).map { it.id })
        // Checklist 2 has the same tenant and project but is DRAFT, so only ACTIVE checklist 1 is
        // returned.
        assertEquals(listOf(1L), db.checklistDao().getChecklistsByTenantId(tenantId = 1, projectId = 100).map { it.id })
    }

    @Test fun theCheckOfADefectIsThatOfItsInspectionItem() = runBlocking {
        db.inspectDao().insert(*arrayOf(Inspection(3, InspectionStatus.PENDING, null, null, null, 1, 100, 1, 1, null, null, T0)))
        db.inspectItemDao().insert(*arrayOf(InspectionItem(7, InspectionItemStatus.PENDING, null, null, inspectionId = 3, checklistItemId = 2, createdAt = T0)))
        db.defectDao().insert(*arrayOf(defect(5).copy(inspectionId = 3, inspectionItemId = 7)))
        db.assignedCheckDao().insert(*arrayOf(assignedCheck(5, 1, 3), assignedCheck(1, 2, 2), assignedCheck(2, 1, 2)))

        // Defect 5 reaches checklist item 2 through inspection item 7; of the checks on item 2,
        // only id 2 is expected, so the query must also filter on something beyond the item.
        assertEquals(2L, db.assignedCheckDao().getAssignedCheckByDefectId(5).first()!!.assignedCheck.id)
    }

    @Test fun rfisOfOneSpaceWithTheirAssignee() = runBlocking {
        db.rfiDao().insert(*arrayOf(rfi(1, 100, 1000, assigneeId = 10), rfi(2, 100, 1001, assigneeId = 10), rfi(3, 200, 1000, assigneeId = 11)))

        // RFI 3 is in space 1000 but project 200, so both filters must apply.
        val inSpace = db.rfiDao().getRFIListItemBySpaceId(projectId = 100, spaceId = 1000)
        assertEquals(listOf(1L), inSpace.map { it.rfi.id })
        assertEquals("Site team", inSpace.single().assignee!!.group.name)
        assertEquals("Dana Levi", inSpace.single().user!!.user.fullName)
    }

    @Test fun dailyLogsByTemplateAndDay() = runBlocking {
        val day = "2024-03-05T00:00:00.000Z"
        db.dailyLogDao().insert(*arrayOf(dailyLog(1, 7, 100, day), dailyLog(2, 7, 100, "2024-03-06T00:00:00.000Z"), dailyLog(3, 8, 100, day)))

        assertEquals(1L, db.dailyLogDao().getDailyLogByTemplateIdAndDate(7, day, 100)!!.dailyLog.id)
        // The same template and day under project 200 has no row, and the lookup returns null
        // instead of throwing.
        assertNull(db.dailyLogDao().getDailyLogByTemplateIdAndDate(7, day, 200))
        // The range includes a log stamped exactly on its end bound but excludes log 2 a day
        // later; results are sorted because the query's order isn't asserted.
        assertEquals(listOf(1L, 3L), db.dailyLogDao().getLogsBetweenDates(100, "2024-03-01T00:00:00.000Z", day).map { it.id }.sorted())
    }

    @Test fun acceptedAllocationsOnlyWithTheirPlan() = runBlocking {
        db.planDao().insert(*arrayOf(plan(1), plan(2)))
        db.planAllocationDao().insert(*arrayOf(allocation(1, 1, PlanAllocationStatus.ACCEPTED), allocation(2, 2, PlanAllocationStatus.PENDING)))

        // Plan 2 is requested, but its only allocation is PENDING, so the single result is plan
        // 1's.
        val accepted = db.planAllocationDao().getAllFullAcceptedPlanAllocationByPlanIds(listOf(1, 2))
        assertEquals("Plan 1", accepted.single().plan!!.plan.name)
    }

    @Test fun planHistoryFollowsItsVersionGroupNewestFirst() = runBlocking {
        db.planDao().insert(*arrayOf(plan(1).copy(rootParentId = 1), plan(2).copy(rootParentId = 1, createdAt = "2024-03-06T10:00:00.000Z"), plan(3)))

        // Plans 1 and 2 share root 1, but plan 3 does not; plan 2 comes first, newest first by
        // createdAt.
        assertEquals(listOf(2L, 1L), db.planDao().getPlanHistory(1)!!.map { it!!.plan.id })
    }

    @Test fun archivedLogReviewsStayHidden() = runBlocking {
        db.logReviewDao().insert(*arrayOf(LogReview(1, 9, null, "old", T0, archived = true), LogReview(2, 9, null, "ok", T0)))

        // Both reviews belong to log 9; the archived one is skipped, leaving id 2.
        assertEquals(2L, db.logReviewDao().getLogReviewsByLogId(9)!!.id)
    }

    @Test fun hierarchyOfAChapterWithNoRowIsNull() = runBlocking {
        // With no chapter rows, the hierarchy comes back as null.
        assertNull(db.chapterDao().getFullChapterHierarchy(42))
    }

    @Test fun groupOfAUserInAProjectAndAuditorOfAnAudit() = runBlocking {
        db.groupUserDao().insert(*arrayOf(groupUser(1, groupId = 11, userId = 1), groupUser(2, groupId = 10, userId = 1)))
        db.projectGroupDao().insert(*arrayOf(projectGroup(1, groupId = 10, projectId = 100), projectGroup(2, groupId = 11, projectId = 200)))
        // User 1 is in groups 11 and 10, but only group 10 is linked to project 100.
        assertEquals(10L, db.groupUserDao().getGroupUserByUserIdAndProjectId(userId = 1, projectId = 100)!!.groupId)

        db.AuditDao().insert(*arrayOf(audit(1, rfiId = 5, auditorId = 1)))
        // Audits are found by the audited RFI's id 5 and type RFI; single() also asserts there is
        // exactly one.
        val full = db.AuditDao().getFullAuditForIdAndType(5, AuditableType.RFI)!!.single()
        assertEquals(1L, full.audit.id)
        assertEquals(1L, full.audit.auditorId)
    }

    @Test fun rebuildingDefectAssignmentsFrom39KeepsTheGroupColumns() {
        val sql = db.openHelper.writableDatabase
        // as during an upgrade, which runs before Room turns foreign keys on
        sql.execSQL("PRAGMA foreign_keys = OFF")
        // defect_assignments as version 39 holds it: MIGRATION_6_7's table plus MIGRATION_38_39's two columns
        sql.execSQL("CREATE TABLE defect_assignments (id INTEGER PRIMARY KEY NOT NULL, defect_id INTEGER, assignor_id INTEGER, assignee_id INTEGER, meta TEXT, created_at TEXT NOT NULL, updated_at TEXT NOT NULL, deleted_at TEXT, group_assignor_id INTEGER, group_assignee_id INTEGER)")
        // Only the NOT NULL timestamps and the two group columns are set, so those are the values
        // the migration must carry.
        sql.execSQL("INSERT INTO defect_assignments (id, created_at, updated_at, group_assignor_id, group_assignee_id) VALUES (1, '$T0', '$T0', 10, 11)")

        // It runs on the raw SQLite handle, outside Room's own migration path.
        MIGRATION_39_40.migrate(sql)

        // Reading 10 and 11 back shows the rebuilt table kept both group columns and their values.
        sql.query("SELECT group_assignor_id, group_assignee_id FROM defect_assignments WHERE id = 1").use {
            assertTrue(it.moveToFirst())
            assertEquals(10L, it.getLong(0))
            assertEquals(11L, it.getLong(1))
        }
    }
}
