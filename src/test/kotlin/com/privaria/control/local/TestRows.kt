/*
 * Factory functions build entity rows for tests. Each one takes only the ids, links or fields a
 * test varies and gives fixed values to the rest, so related rows (tenant, user, project, space,
 * defect, comment, attachment and its ownership, and so on) can be inserted with a few arguments.
 * Every timestamp field gets the single constant T0. Most helpers call constructors positionally,
 * which ties them to each entity's parameter order: if that order changes between parameters of
 * the same type, the code still compiles but puts values in the wrong fields.
 */
package com.privaria.control.local

import com.privaria.control.models.enteties.ActionType
import com.privaria.control.models.enteties.Attachment
import com.privaria.control.models.enteties.AttachmentOwnership
import com.privaria.control.models.enteties.AttachmentType
import com.privaria.control.models.enteties.AssignedCheck
import com.privaria.control.models.enteties.Audit
import com.privaria.control.models.enteties.AuditableType
import com.privaria.control.models.enteties.Checklist
import com.privaria.control.models.enteties.ChecklistItem
import com.privaria.control.models.enteties.ChecklistItemType
import com.privaria.control.models.enteties.ChecklistStatus
import com.privaria.control.models.enteties.Comment
import com.privaria.control.models.enteties.CommentableType
import com.privaria.control.models.enteties.CommenterType
import com.privaria.control.models.enteties.DailyLog
import com.privaria.control.models.enteties.DailyLogStatus
import com.privaria.control.models.enteties.Defect
import com.privaria.control.models.enteties.DefectStatus
import com.privaria.control.models.enteties.Group
import com.privaria.control.models.enteties.GroupUser
import com.privaria.control.models.enteties.OwnerType
import com.privaria.control.models.enteties.Plan
import com.privaria.control.models.enteties.PlanAllocation
import com.privaria.control.models.enteties.PlanAllocationStatus
import com.privaria.control.models.enteties.Project
import com.privaria.control.models.enteties.ProjectGroup
import com.privaria.control.models.enteties.ProjectStatus
import com.privaria.control.models.enteties.RFI
import com.privaria.control.models.enteties.RFIStatus
import com.privaria.control.models.enteties.ResourceType
import com.privaria.control.models.enteties.Space
import com.privaria.control.models.enteties.Tenant
import com.privaria.control.models.enteties.User

/** Rows with only the fields a test cares about; the rest get fixed values. */
const val T0 = "2024-03-05T10:00:00.000Z"

/**
 * Defaults derive from the id (id 5 gives "Tenant 5" and "t5.png"), so rows with different ids
 * stay distinguishable.
 */
fun tenant(id: Long, name: String = "Tenant $id") = Tenant(id, name, "t$id.png", T0, T0, null)
/**
 * tenantId may be null for a user with no tenant. Every user gets the same default first and last
 * name, so a test that checks displayed names or initials must pass its own.
 */
fun user(id: Long, tenantId: Long?, first: String = "Dana", last: String = "Levi") =
    User(id, "u$id.png", first, last, tenantId, T0, null, T0)
fun group(id: Long, tenantId: Long?, name: String = "Group $id") = Group(id, name, null, tenantId, T0)
/**
 * Only the id and the derived name vary. The status is always ACTIVE, and the other numbers and
 * nulls are the same for every project.
 */
fun project(id: Long) = Project(id, "Project $id", 1, null, null, null, null, null, null, ProjectStatus.ACTIVE, 0, null, T0, null, T0)
fun space(id: Long, projectId: Long) = Space(id, "Space $id", null, null, projectId, 0, null, T0, T0, null)
/**
 * Each link (project, space, owner, assignee) is optional and null by default. Every defect is
 * built OPEN with the same text, so tests tell defects apart by id.
 */
fun defect(id: Long, projectId: Long? = null, spaceId: Long? = null, ownerId: Long? = null, assigneeId: Long? = null) =
    Defect(id, projectId, ownerId, assigneeId, spaceId, null, null, null, false, false, false, null, 1, null, null,
        "Crack in wall", DefectStatus.OPEN, null, emptyMap(), T0)
/**
 * on is the owner's id and type its kind, with DEFECT as the default, which matches lookups by
 * owner id and type. The commenter is always user 1, typed as USER.
 */
fun comment(id: Long, on: Long, type: CommentableType = CommentableType.DEFECT, body: String = "note") =
    Comment(id, body, emptyMap(), 1, CommenterType.USER, on, type, T0)
/**
 * Named arguments leave the other Attachment fields at their constructor defaults, and the file
 * name follows the id (id 3 gives "a3.jpg").
 */
fun attachment(id: Long) = Attachment(id, type = AttachmentType.DEFECT_IMAGE, file = "a$id.jpg", createdAt = T0)
/**
 * Links an attachment to an owner: ownership(1, 5, 301, OwnerType.COMMENT) ties attachment 5 to
 * comment 301. It pairs with attachment() using the same attachmentId.
 */
fun ownership(id: Long, attachmentId: Long, ownerId: Long, ownerType: OwnerType) =
    AttachmentOwnership(id, emptyMap(), attachmentId, 1, ownerId, ownerType, T0)
/**
 * The caller sets the status, and the three boolean flags are always false.
 */
fun checklist(id: Long, tenantId: Long, projectId: Long, status: ChecklistStatus) =
    Checklist(id, "Checklist $id", status, null, tenantId, null, projectId, null, null, 0, null, false, false, false, createdAt = T0)
/**
 * sortIndex is passed explicitly so that a test controls the item order independently of the ids.
 */
fun checklistItem(id: Long, sortIndex: Long) =
    ChecklistItem(id, "Item $id", areaId = null, type = ChecklistItemType.STANDARD, inspectionId = null, projectId = null,
        sortIndex = sortIndex, createdAt = T0)
/**
 * Joins one checklist to one item, so that item appears in that checklist.
 */
fun assignedCheck(id: Long, checklistId: Long, itemId: Long) = AssignedCheck(id, checklistId, itemId, T0)
/**
 * The id also fills an Int field through toInt(), so id 7 gives 7, while an id beyond the Int
 * range would wrap. Every RFI is OPEN with the same question text.
 */
fun rfi(id: Long, projectId: Long, spaceId: Long, assigneeId: Long) =
    RFI(id, "Which paint?", null, null, projectId, 1, null, spaceId, null, assigneeId, id.toInt(), null,
        RFIStatus.OPEN, T0, T0)
/**
 * The caller supplies the date string in whatever format the test needs, and every log starts as
 * DRAFT.
 */
fun dailyLog(id: Long, templateId: Long, projectId: Long, date: String) =
    DailyLog(id, templateId, null, projectId, null, date, null, DailyLogStatus.DRAFT, null, T0)
fun plan(id: Long) = Plan(id, "Plan $id", "1", null, null, 1, null, null, null, null, null, null, null, null, null, T0, null)
/**
 * The caller chooses the status, and the other references are null.
 */
fun allocation(id: Long, planId: Long, status: PlanAllocationStatus) =
    PlanAllocation(id, planId, null, null, null, null, null, status, null, T0)
/**
 * Membership row tying a user to a group.
 */
fun groupUser(id: Long, groupId: Long, userId: Long) = GroupUser(id, groupId, userId, T0, null, T0)
/**
 * Ties a group to a project.
 */
fun projectGroup(id: Long, groupId: Long, projectId: Long) = ProjectGroup(id, groupId, projectId, emptyMap(), T0, null, T0)
/**
 * rfiId fills two positions, each one paired with an RFI type, so the audit both concerns and
 * belongs to that RFI. The action is always CREATE.
 */
fun audit(id: Long, rfiId: Long, auditorId: Long) = Audit(id, ActionType.CREATE, rfiId, ResourceType.RFI, rfiId,
    AuditableType.RFI, null, auditorId, null, T0)
