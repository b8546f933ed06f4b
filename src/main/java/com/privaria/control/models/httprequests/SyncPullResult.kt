/*
 * Holds one pull-sync response deserialized by Gson, where each JSON key names an entity type and
 * maps to a SyncAction for that type. Callers ask for the created, updated or deleted entities
 * across all types at once. Each of the three public getters passes a selector to one private
 * walker, which visits the actions in a fixed order and joins the selected lists into one flat
 * List<Syncable>. The class holds no mutable state, and each getter call builds a new list. The
 * order of the result comes from the hand-written order list, not from the declaration order or
 * the order of keys in the JSON.
 */
package com.privaria.control.models.httprequests

import com.privaria.control.models.enteties.ACL
import com.privaria.control.models.enteties.ACLPermission
import com.privaria.control.models.enteties.ActivityCtrl
import com.privaria.control.models.enteties.ActivityItem
import com.privaria.control.models.enteties.ActivityItemGroup
import com.privaria.control.models.enteties.ActivityItemPredecessor
import com.privaria.control.models.enteties.ActivityItemSpaceProgress
import com.privaria.control.models.enteties.Area
import com.privaria.control.models.enteties.AssignedCheck
import com.privaria.control.models.enteties.AssignedInspection
import com.privaria.control.models.enteties.Attachment
import com.privaria.control.models.enteties.AttachmentOwnership
import com.privaria.control.models.enteties.Audit
import com.privaria.control.models.enteties.BusinessAssociation
import com.privaria.control.models.enteties.Chapter
import com.privaria.control.models.enteties.Chat
import com.privaria.control.models.enteties.ChatMembership
import com.privaria.control.models.enteties.Checklist
import com.privaria.control.models.enteties.ChecklistItem
import com.privaria.control.models.enteties.Comment
import com.privaria.control.models.enteties.DailyLog
import com.privaria.control.models.enteties.Defect
import com.privaria.control.models.enteties.DefectAssignment
import com.privaria.control.models.enteties.Documentation
import com.privaria.control.models.enteties.ExecutionStage
import com.privaria.control.models.enteties.Folder
import com.privaria.control.models.enteties.Group
import com.privaria.control.models.enteties.GroupUser
import com.privaria.control.models.enteties.Inspection
import com.privaria.control.models.enteties.InspectionItem
import com.privaria.control.models.enteties.Link
import com.privaria.control.models.enteties.LinkOwnership
import com.privaria.control.models.enteties.LogRecord
import com.privaria.control.models.enteties.LogReview
import com.privaria.control.models.enteties.LogReviewer
import com.privaria.control.models.enteties.LogTemplate
import com.privaria.control.models.enteties.LogTenant
import com.privaria.control.models.enteties.Notification
import com.privaria.control.models.enteties.Permission
import com.privaria.control.models.enteties.Plan
import com.privaria.control.models.enteties.PlanAllocation
import com.privaria.control.models.enteties.PlanSpace
import com.privaria.control.models.enteties.PlanStatus
import com.privaria.control.models.enteties.PlanType
import com.privaria.control.models.enteties.Profession
import com.privaria.control.models.enteties.Project
import com.privaria.control.models.enteties.ProjectGroup
import com.privaria.control.models.enteties.ProjectGroupProfession
import com.privaria.control.models.enteties.ProjectProfession
import com.privaria.control.models.enteties.ProjectSpaceType
import com.privaria.control.models.enteties.ProjectType
import com.privaria.control.models.enteties.RFI
import com.privaria.control.models.enteties.RFIAssignment
import com.privaria.control.models.enteties.RFIGroup
import com.privaria.control.models.enteties.Role
import com.privaria.control.models.enteties.RoleAssignment
import com.privaria.control.models.enteties.RolePermission
import com.privaria.control.models.enteties.Space
import com.privaria.control.models.enteties.SpaceCustomer
import com.privaria.control.models.enteties.SpaceInfo
import com.privaria.control.models.enteties.SpaceInfoLink
import com.privaria.control.models.enteties.SpaceInfoSection
import com.privaria.control.models.enteties.SpaceType
import com.privaria.control.models.enteties.Tag
import com.privaria.control.models.enteties.Tenant
import com.privaria.control.models.enteties.User
import com.privaria.control.models.enteties.Weather
import com.privaria.control.models.enteties.Workflow
import com.privaria.control.models.enteties.WorkflowSetting
import com.google.gson.annotations.SerializedName

data class SyncPullResult (
    @SerializedName("ProjectGroupProfession")
    val projectGroupProfession: SyncAction<ProjectGroupProfession>,
    @SerializedName("ProjectGroup")
    val projectGroup: SyncAction<ProjectGroup>,
    @SerializedName("ProjectProfession")
    val groupProfession: SyncAction<ProjectProfession>,
    @SerializedName("Profession")
    val profession: SyncAction<Profession>,
    @SerializedName("ProjectType")
    val projectType: SyncAction<ProjectType>,
    @SerializedName("ProjectSpaceType")
    val projectSpaceType: SyncAction<ProjectSpaceType>,
    @SerializedName("SpaceType")
    val spaceType: SyncAction<SpaceType>,
    @SerializedName("DefectAssignment")
    val defectAssignment: SyncAction<DefectAssignment>,
    @SerializedName("Audit")
    val audit: SyncAction<Audit>,
    @SerializedName("Comment")
    val comment: SyncAction<Comment>,
    @SerializedName("AssignedCheck")
    val assignedCheck: SyncAction<AssignedCheck>,
    @SerializedName("InspectionItem")
    val inspectionItem: SyncAction<InspectionItem>,
    @SerializedName("BusinessAssociation")
    val businessAssociation: SyncAction<BusinessAssociation>,
    @SerializedName("Role")
    val role: SyncAction<Role>,
    @SerializedName("RolePermission")
    val rolePermission: SyncAction<RolePermission>,
    @SerializedName("RoleAssignment")
    val roleAssignment: SyncAction<RoleAssignment>,
    @SerializedName("ACLPermission")
    val ACLPermission: SyncAction<ACLPermission>,
    @SerializedName("Permission")
    val permission: SyncAction<Permission>,
    @SerializedName("Inspection")
    val inspection: SyncAction<Inspection>,
    @SerializedName("Documentation")
    val documentation: SyncAction<Documentation>,
    @SerializedName("AttachmentOwnership")
    val attachmentOwnership: SyncAction<AttachmentOwnership>,
    @SerializedName("Attachment")
    val attachment: SyncAction<Attachment>,
    @SerializedName("Defect")
    val defect: SyncAction<Defect>,
    @SerializedName("ACL")
    val ACL: SyncAction<ACL>,
    @SerializedName("Space")
    val space: SyncAction<Space>,
    @SerializedName("Project")
    val project: SyncAction<Project>,
    @SerializedName("Tag")
    val tag: SyncAction<Tag>,
    @SerializedName("Chapter")
    val chapter: SyncAction<Chapter>,
    @SerializedName("ExecutionStage")
    val executionStage: SyncAction<ExecutionStage>,
    @SerializedName("Checklist")
    val checklist: SyncAction<Checklist>,
    @SerializedName("Link")
    val link: SyncAction<Link>,
    @SerializedName("LinkOwnership")
    val linkOwnership: SyncAction<LinkOwnership>,
    @SerializedName("ChecklistItem")
    val checklistItem: SyncAction<ChecklistItem>,
    @SerializedName("Area")
    val area: SyncAction<Area>,
    @SerializedName("Tenant")
    val tenant: SyncAction<Tenant>,
    @SerializedName("GroupUser")
    val groupUser: SyncAction<GroupUser>? = null,
    @SerializedName("User")
    val user: SyncAction<User>,
    @SerializedName("Group")
    val group: SyncAction<Group>,
    @SerializedName("Workflow")
    val workflow: SyncAction<Workflow>,
    @SerializedName("AssignedInspection")
    val assignedInspection: SyncAction<AssignedInspection>,
    @SerializedName("DailyLog")
    val dailyLog: SyncAction<DailyLog>,
    @SerializedName("LogRecord")
    val logRecord: SyncAction<LogRecord>,
    @SerializedName("LogReview")
    val logReview: SyncAction<LogReview>,
    @SerializedName("LogReviewer")
    val logReviewer: SyncAction<LogReviewer>,
    @SerializedName("LogTemplate")
    val logTemplate: SyncAction<LogTemplate>,
    @SerializedName("Weather")
    val weather: SyncAction<Weather>,
    @SerializedName("Folder")
    val folder: SyncAction<Folder>,
    @SerializedName("Plan")
    val plan: SyncAction<Plan>,
    @SerializedName("PlanAllocation")
    val planAllocation: SyncAction<PlanAllocation>,
    @SerializedName("PlanStatus")
    val planStatus: SyncAction<PlanStatus>,
    @SerializedName("PlanType")
    val planType: SyncAction<PlanType>,
    @SerializedName("PlanSpace")
    val planSpace: SyncAction<PlanSpace>,
    @SerializedName("SpaceInfo")
    val spaceInfo: SyncAction<SpaceInfo>,
    @SerializedName("SpaceInfoLink")
    val spaceInfoLink: SyncAction<SpaceInfoLink>,
    @SerializedName("SpaceInfoSection")
    val spaceInfoSection: SyncAction<SpaceInfoSection>,
    @SerializedName("SpaceCustomer")
    val spaceCustomer: SyncAction<SpaceCustomer>,
    @SerializedName("Activity")
    val activityCtrl: SyncAction<ActivityCtrl>,
    @SerializedName("ActivityItem")
    val activityItem: SyncAction<ActivityItem>,
    @SerializedName("ActivityItemGroup")
    val activityItemGroup: SyncAction<ActivityItemGroup>,
    @SerializedName("ActivityItemPredecessor")
    val activityItemPredecessor: SyncAction<ActivityItemPredecessor>,
    @SerializedName("ActivityItemSpaceProgress")
    val activityItemSpaceProgress: SyncAction<ActivityItemSpaceProgress>,
    @SerializedName("Notification")
    val notification: SyncAction<Notification>,
    @SerializedName("RFI")
    val RFI: SyncAction<RFI>,
    @SerializedName("RFIGroup")
    val RFIGroup: SyncAction<RFIGroup>,
    @SerializedName("RFIAssignment")
    val RFIAssignment: SyncAction<RFIAssignment>,
    @SerializedName("Chat")
    val chat: SyncAction<Chat>,
    @SerializedName("ChatMembership")
    val chatMembership: SyncAction<ChatMembership>,
    @SerializedName("LogTenant")
    val logTenant: SyncAction<LogTenant>,
    @SerializedName("WorkflowSetting")
    val workflowSetting: SyncAction<WorkflowSetting>,
) {

    //region Actions
    fun getAllCreated(): List<Syncable> = gatherItems { action: SyncAction<*> -> action.created }
    // Works like getAllCreated but selects each action's updated list. Each call returns a new
    // list, so calling the created, updated and deleted getters in turn walks all the actions
    // three times, and the three results share no list.
    fun getAllUpdated(): List<Syncable> = gatherItems { action: SyncAction<*> -> action.updated }
    // Selects each action's deleted list. A type whose deleted list is null or empty adds nothing,
    // so when no type reports deletions the result is an empty list, not null.
    fun getAllDeleted(): List<Syncable> = gatherItems { action: SyncAction<*> -> action.deleted }
    //endregion

    //region Private mappers
    private fun gatherItems(getList: (SyncAction<*>) -> List<*>?): List<Syncable> {
        // This accumulator belongs to this call only. Items from each action are appended in turn,
        // so the final order is the order of actionOrder first and then the order inside each
        // action's list.
        val list = ArrayList<Syncable>()

        // Sets the order in which entity types appear in the result, which is not the constructor
        // order: projectType, spaceType and tenant come first and workflowSetting comes last.
        // Every constructor property is listed here exactly once, so a newly added property must
        // also be added here or its items are never returned. Example: if tenant.created holds 2
        // items and project.created holds 3, getAllCreated returns the 2 tenants before the 3
        // projects. The element type is nullable so that a missing action can sit in the list.
        val actionOrder: List<SyncAction<*>?> = listOf(
                projectType, spaceType, tenant, profession, project, user,
                group, space, projectSpaceType, area, executionStage, audit, comment, chapter, tag, checklist,
                inspection, link, linkOwnership, checklistItem, inspectionItem, documentation, defect,
                groupProfession, permission, ACL, ACLPermission, projectGroup, projectGroupProfession,
                businessAssociation, role, rolePermission, roleAssignment,
                workflow, assignedCheck, groupUser, attachment, assignedInspection,
                attachmentOwnership, logTemplate, logReview, logReviewer, weather, dailyLog, logRecord,
                folder, planType, planStatus, plan, planSpace, planAllocation, spaceCustomer,
                spaceInfoSection, spaceInfo, spaceInfoLink, activityCtrl, activityItem, activityItemGroup,
                activityItemPredecessor, activityItemSpaceProgress, defectAssignment, notification,
                RFI, RFIGroup, RFIAssignment, chat, chatMembership, logTenant, workflowSetting,
        )

        // A null action or a null selected list is skipped through the safe calls, so neither one
        // throws. An empty list adds nothing.
        actionOrder.forEach { syncAction ->
            val items = syncAction?.let(getList)
            // The selector returns List<*>, so a cast to Collection<Syncable> is needed for
            // addAll. Because of type erasure, the cast only checks that the value is a Collection
            // and does not inspect its elements at this point.
            items?.let { list.addAll(items as Collection<Syncable>) }
        }

        // The result is typed as a read-only List. No deduplication or filtering is done, so an
        // item that appears twice in the response appears twice here too.
        return list
    }
    //endregion
}
