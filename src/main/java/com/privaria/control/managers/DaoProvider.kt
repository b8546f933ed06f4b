/*
 * Holds the app's data access objects behind two read-only lookup tables: one keyed by the
 * Entities enum and one keyed by each entity's Kotlin class. Both tables are built once, at
 * construction, from the same injected DAO instances, so each entry in one table points at the
 * same object as the matching entry in the other. The enum-keyed table drives clearAllTables. That
 * method walks the entries in declaration order and turns each key into a table name through
 * EntityTableMapper. It then runs an unconditional DELETE through the matching DAO, with SQLite
 * foreign-key enforcement switched off before the loop and back on afterwards. The class-keyed
 * table serves getDaoByClass, so callers that hold only a KClass can reach the DAO for that entity
 * type.
 */
package com.privaria.control.managers

import androidx.sqlite.db.SimpleSQLiteQuery

import com.privaria.control.bases.CTRLBaseDao
import com.privaria.control.bases.CTRLBaseEntity
import com.privaria.control.dao.ACLDao
import com.privaria.control.dao.ACLPermissionDao
import com.privaria.control.dao.ActivityCtrlDao
import com.privaria.control.dao.ActivityItemDao
import com.privaria.control.dao.ActivityItemGroupDao
import com.privaria.control.dao.ActivityItemPredecessorDao
import com.privaria.control.dao.ActivityItemSpaceProgressDao
import com.privaria.control.dao.AreaDao
import com.privaria.control.dao.AssignedCheckDao
import com.privaria.control.dao.AssignedInspectionDao
import com.privaria.control.dao.AttachmentDao
import com.privaria.control.dao.AttachmentOwnershipDao
import com.privaria.control.dao.AttachmentUploadsDao
import com.privaria.control.dao.AuditDao
import com.privaria.control.dao.BusinessAssociationDao
import com.privaria.control.dao.ChapterDao
import com.privaria.control.dao.ChatDao
import com.privaria.control.dao.ChatMembershipDao
import com.privaria.control.dao.ChecklistDao
import com.privaria.control.dao.ChecklistItemDao
import com.privaria.control.dao.CommentDao
import com.privaria.control.dao.DailyLogDao
import com.privaria.control.dao.DefectAssignmentDao
import com.privaria.control.dao.DefectDao
import com.privaria.control.dao.DirtyDao
import com.privaria.control.dao.DocumentationDao
import com.privaria.control.dao.EntityIdDao
import com.privaria.control.dao.ExecutionStageDao
import com.privaria.control.dao.FolderDao
import com.privaria.control.dao.GroupDao
import com.privaria.control.dao.GroupProfessionDao
import com.privaria.control.dao.GroupUserDao
import com.privaria.control.dao.InspectionDao
import com.privaria.control.dao.InspectionItemDao
import com.privaria.control.dao.LinkDao
import com.privaria.control.dao.LinkOwnershipDao
import com.privaria.control.dao.LogRecordDao
import com.privaria.control.dao.LogReviewDao
import com.privaria.control.dao.LogReviewerDao
import com.privaria.control.dao.LogTemplateDao
import com.privaria.control.dao.LogTenantDao
import com.privaria.control.dao.NotificationDao
import com.privaria.control.dao.PendingDeletionDao
import com.privaria.control.dao.PermissionDao
import com.privaria.control.dao.PlanAllocationDao
import com.privaria.control.dao.PlanDao
import com.privaria.control.dao.PlanSpaceDao
import com.privaria.control.dao.PlanStatusDao
import com.privaria.control.dao.PlanTypeDao
import com.privaria.control.dao.ProfessionDao
import com.privaria.control.dao.ProjectDao
import com.privaria.control.dao.ProjectGroupDao
import com.privaria.control.dao.ProjectProfessionDao
import com.privaria.control.dao.ProjectSpaceTypeDao
import com.privaria.control.dao.ProjectTimestampDao
import com.privaria.control.dao.ProjectTypeDao
import com.privaria.control.dao.RFIAssignmentDao
import com.privaria.control.dao.RFIDao
import com.privaria.control.dao.RFIGroupDao
import com.privaria.control.dao.RoleAssignmentDao
import com.privaria.control.dao.RoleDao
import com.privaria.control.dao.RolePermissionDao
import com.privaria.control.dao.SpaceCustomerDao
import com.privaria.control.dao.SpaceDao
import com.privaria.control.dao.SpaceInfoDao
import com.privaria.control.dao.SpaceInfoLinkDao
import com.privaria.control.dao.SpaceInfoSectionDao
import com.privaria.control.dao.SpaceTypeDao
import com.privaria.control.dao.TagDao
import com.privaria.control.dao.TaggingDao
import com.privaria.control.dao.TenantsDao
import com.privaria.control.dao.UserDao
import com.privaria.control.dao.WeatherDao
import com.privaria.control.dao.WorkflowDao
import com.privaria.control.dao.WorkflowSettingDao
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
import com.privaria.control.models.enteties.AttachmentUpload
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
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.EntityTableMapper
import com.privaria.control.models.enteties.ExecutionStage
import com.privaria.control.models.enteties.Folder
import com.privaria.control.models.enteties.Group
import com.privaria.control.models.enteties.GroupProfession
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
import com.privaria.control.models.enteties.PendingDeletion
import com.privaria.control.models.enteties.Permission
import com.privaria.control.models.enteties.Plan
import com.privaria.control.models.enteties.PlanAllocation
import com.privaria.control.models.enteties.PlanSpace
import com.privaria.control.models.enteties.PlanStatus
import com.privaria.control.models.enteties.PlanType
import com.privaria.control.models.enteties.Profession
import com.privaria.control.models.enteties.Project
import com.privaria.control.models.enteties.ProjectGroup
import com.privaria.control.models.enteties.ProjectProfession
import com.privaria.control.models.enteties.ProjectSpaceType
import com.privaria.control.models.enteties.ProjectTimestamp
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
import com.privaria.control.models.enteties.Tagging
import com.privaria.control.models.enteties.Tenant
import com.privaria.control.models.enteties.User
import com.privaria.control.models.enteties.Weather
import com.privaria.control.models.enteties.Workflow
import com.privaria.control.models.enteties.WorkflowSetting
import com.privaria.control.utils.MTLogger

import javax.inject.Singleton

import kotlin.reflect.KClass

/**
 * The constructor parameters are plain parameters, not properties, so the two map initializers
 * below are their only use. After construction, the DAOs can be reached only through
 * clearAllTables and getDaoByClass. The javax.inject Singleton scope means a container that
 * honours it hands out one shared instance, so both maps are built once per container rather than
 * once per caller.
 */
@Singleton
class DaoProvider constructor(
    projectTypeDao: ProjectTypeDao,
    professionDao: ProfessionDao,
    projectGroupDao: ProjectGroupDao,
    projectProfessionDao: ProjectProfessionDao,
    projectDao: ProjectDao, tenantDao: TenantsDao,
    groupUserDao: GroupUserDao,
    inspectionDao: InspectionDao,
    inspectionItemDao: InspectionItemDao,
    userDao: UserDao,
    groupDao: GroupDao ,
    groupProfessionDao: GroupProfessionDao,
    spacesDao: SpaceDao,
    spaceTypeDao: SpaceTypeDao,
    defectDao: DefectDao,
    attachmentDao: AttachmentDao,
    attachmentOwnershipDao: AttachmentOwnershipDao,
    permissionDao: PermissionDao,
    aclDao: ACLDao,
    aclPermissionDao: ACLPermissionDao,
    auditDao: AuditDao,
    checklistDao: ChecklistDao,
    checklistItemDao: ChecklistItemDao,
    areaDao: AreaDao,
    chapterDao: ChapterDao,
    commentDao: CommentDao,
    documentationDao: DocumentationDao,
    executionStageDao: ExecutionStageDao,
    projectSpaceTypeDao: ProjectSpaceTypeDao,
    taggingDao: TaggingDao,
    tagDao: TagDao,
    dirtyDao: DirtyDao,
    defectAssignmentDao: DefectAssignmentDao,
    assignedCheckDao: AssignedCheckDao,
    businessAssociationDao: BusinessAssociationDao,
    roleDao: RoleDao,
    rolePermissionDao: RolePermissionDao,
    roleAssignmentDao: RoleAssignmentDao,
    linkDao: LinkDao,
    linkOwnershipDao: LinkOwnershipDao,
    workflowDao: WorkflowDao,
    assignedInspectionDao: AssignedInspectionDao,
    dailyLogDao: DailyLogDao,
    logRecordDao: LogRecordDao,
    logReviewDao: LogReviewDao,
    logReviewerDao: LogReviewerDao,
    logTemplateDao: LogTemplateDao,
    weatherDao: WeatherDao,
    folderDao: FolderDao,
    planDao: PlanDao,
    planAllocationDao: PlanAllocationDao,
    planStatusDao: PlanStatusDao,
    planTypeDao: PlanTypeDao,
    planSpaceDao: PlanSpaceDao,
    activityCtrlDao: ActivityCtrlDao,
    activityItemDao: ActivityItemDao,
    activityItemGroupDao: ActivityItemGroupDao,
    activityItemPredecessorDao: ActivityItemPredecessorDao,
    activityItemSpaceProgressDao: ActivityItemSpaceProgressDao,
    entityIdDao: EntityIdDao,
    spaceInfoDao: SpaceInfoDao,
    spaceInfoLinkDao: SpaceInfoLinkDao,
    spaceInfoSectionDao: SpaceInfoSectionDao,
    spaceCustomerDao: SpaceCustomerDao,
    notificationDao: NotificationDao,
    projectTimestampDao: ProjectTimestampDao,
    rfiDao: RFIDao,
    rfiGroupDao: RFIGroupDao,
    rfiAssignmentDao: RFIAssignmentDao,
    chatDao: ChatDao,
    chatMembershipDao: ChatMembershipDao,
    attachmentUploadDao: AttachmentUploadsDao,
    pendingDeletionDao: PendingDeletionDao,
    logTenantDao: LogTenantDao,
    workflowSettingDao: WorkflowSettingDao

    ) {

    // Values are typed Any, which is why clearAllTables checks each one with an is CTRLBaseDao<*>
    // test before casting. mapOf keeps insertion order, so first() is always the Entities.Tag
    // entry (tagDao), and the DELETE statements run in exactly the order written here. The two
    // maps are maintained by hand and don't hold the same keys. For example, Entities.Dirty and
    // Entities.EntityId appear here, but DirtyDao and EntityIdDao have no class key in
    // DaoClassMap. Those tables are therefore emptied by clearAllTables but can't be reached
    // through getDaoByClass. A new entity must be added to each map where it should be visible.
    private val daoEntityMap = mapOf<Entities, Any>(
        Entities.Tag to tagDao,
        Entities.ACL to aclDao,
        Entities.Role to roleDao,
        Entities.Link to linkDao,
        Entities.User to userDao,
        Entities.Area to areaDao,
        Entities.Group to groupDao ,
        Entities.Audit to auditDao,
        Entities.Dirty to dirtyDao,
        Entities.Space to spacesDao,
        Entities.Defect to defectDao,
        Entities.Tenant to tenantDao,
        Entities.Comment to commentDao,
        Entities.Project to projectDao,
        Entities.Tagging to taggingDao,
        Entities.Weather to weatherDao,
        Entities.Chapter to chapterDao,
        Entities.Workflow to workflowDao,
        Entities.DailyLog to dailyLogDao,
        Entities.LogRecord to logRecordDao,
        Entities.LogReview to logReviewDao,
        Entities.SpaceType to spaceTypeDao,
        Entities.GroupUser to groupUserDao,
        Entities.Checklist to checklistDao,
        Entities.Profession to professionDao,
        Entities.Permission to permissionDao,
        Entities.Inspection to inspectionDao,
        Entities.Attachment to attachmentDao,
        Entities.LogReviewer to logReviewerDao,
        Entities.LogTemplate to logTemplateDao,
        Entities.ProjectType to projectTypeDao,
        Entities.ProjectGroup to projectGroupDao,
        Entities.LinkOwnership to linkOwnershipDao,
        Entities.AssignedCheck to assignedCheckDao,
        Entities.Documentation to documentationDao,
        Entities.ChecklistItem to checklistItemDao,
        Entities.ACLPermission to aclPermissionDao,
        Entities.InspectionItem to inspectionItemDao,
        Entities.RolePermission to rolePermissionDao,
        Entities.ExecutionStage to executionStageDao,
        Entities.RoleAssignment to roleAssignmentDao,
        Entities.GroupProfession to groupProfessionDao,
        Entities.DefectAssignment to defectAssignmentDao,
        Entities.ProjectSpaceType to projectSpaceTypeDao,
        Entities.ProjectProfession to projectProfessionDao,
        Entities.AssignedInspection to assignedInspectionDao,
        Entities.BusinessAssociation to businessAssociationDao,
        Entities.AttachmentOwnership to attachmentOwnershipDao,
        Entities.Folder to folderDao,
        Entities.Plan to planDao,
        Entities.PlanAllocation to planAllocationDao,
        Entities.PlanStatus to planStatusDao,
        Entities.PlanType to planTypeDao,
        Entities.PlanSpace to planSpaceDao,
        Entities.SpaceInfo to spaceInfoDao,
        Entities.SpaceInfoLink to spaceInfoLinkDao,
        Entities.SpaceInfoSection to spaceInfoSectionDao,
        Entities.SpaceCustomer to spaceCustomerDao,
        Entities.ActivityCtrl to activityCtrlDao,
        Entities.ActivityItem to activityItemDao,
        Entities.ActivityItemGroup to activityItemGroupDao,
        Entities.ActivityItemPredecessor to activityItemPredecessorDao,
        Entities.ActivityItemSpaceProgress to activityItemSpaceProgressDao,
        Entities.EntityId to entityIdDao,
        Entities.Notification to notificationDao,
        Entities.ProjectTimestamp to projectTimestampDao,
        Entities.RFI to rfiDao,
        Entities.RFIGroup to rfiGroupDao,
        Entities.RFIAssignment to rfiAssignmentDao,
        Entities.Chat to chatDao,
        Entities.ChatMembership to chatMembershipDao,
        Entities.AttachmentUpload to attachmentUploadDao,
        Entities.PendingDeletion to pendingDeletionDao,
        Entities.LogTenant to logTenantDao,
        Entities.WorkflowSetting to workflowSettingDao
    )

    // Keyed by the entity's KClass, with values typed as CTRLBaseDao<out CTRLBaseEntity>. The out
    // projection lets DAOs for different entity types share one map, because CTRLBaseDao<Plan> and
    // CTRLBaseDao<Tag> are both subtypes of the projected type. The cost is that a caller can read
    // entities from a looked-up DAO but can't pass one into a method that takes the type parameter
    // without an unchecked cast.
    private val DaoClassMap = mapOf<KClass<out CTRLBaseEntity>, CTRLBaseDao<out CTRLBaseEntity>>(
        Tag::class to tagDao,
        ACL::class to aclDao,
        Role::class to roleDao,
        Link::class to linkDao,
        User::class to userDao,
        Area::class to areaDao,
        Audit::class to auditDao,
        Group::class to groupDao ,
        Space::class to spacesDao,
        Tenant::class to tenantDao,
        Defect::class to defectDao,
        Tagging::class to taggingDao,
        Project::class to projectDao,
        Chapter::class to chapterDao,
        Weather::class to weatherDao,
        Comment::class to commentDao,
        DailyLog::class to dailyLogDao,
        Workflow::class to workflowDao,
        Checklist::class to checklistDao,
        LogRecord::class to logRecordDao,
        LogReview::class to logReviewDao,
        GroupUser::class to groupUserDao,
        SpaceType::class to spaceTypeDao,
        Profession::class to professionDao,
        Permission::class to permissionDao,
        Inspection::class to inspectionDao,
        Attachment::class to attachmentDao,
        LogReviewer::class to logReviewerDao,
        LogTemplate::class to logTemplateDao,
        ProjectType::class to projectTypeDao,
        ProjectGroup::class to projectGroupDao,
        AssignedCheck::class to assignedCheckDao,
        Documentation::class to documentationDao,
        ChecklistItem::class to checklistItemDao,
        LinkOwnership::class to linkOwnershipDao,
        ACLPermission::class to aclPermissionDao,
        InspectionItem::class to inspectionItemDao,
        ExecutionStage::class to executionStageDao,
        RoleAssignment::class to roleAssignmentDao,
        RolePermission::class to rolePermissionDao,
        GroupProfession::class to groupProfessionDao,
        ProjectSpaceType::class to projectSpaceTypeDao,
        DefectAssignment::class to defectAssignmentDao,
        ProjectProfession::class to projectProfessionDao,
        AssignedInspection::class to assignedInspectionDao,
        AttachmentOwnership::class to attachmentOwnershipDao,
        BusinessAssociation::class to businessAssociationDao,
        Folder::class to folderDao,
        Plan::class to planDao,
        PlanAllocation::class to planAllocationDao,
        PlanStatus::class to planStatusDao,
        PlanType::class to planTypeDao,
        PlanSpace::class to planSpaceDao,
        SpaceInfo::class to spaceInfoDao,
        SpaceInfoLink::class to spaceInfoLinkDao,
        SpaceInfoSection::class to spaceInfoSectionDao,
        SpaceCustomer::class to spaceCustomerDao,
        ActivityCtrl::class to activityCtrlDao,
        ActivityItem::class to activityItemDao,
        ActivityItemGroup::class to activityItemGroupDao,
        ActivityItemPredecessor::class to activityItemPredecessorDao,
        ActivityItemSpaceProgress::class to activityItemSpaceProgressDao,
        Notification::class to notificationDao,
        ProjectTimestamp::class to projectTimestampDao,
        RFI::class to rfiDao,
        RFIGroup::class to rfiGroupDao,
        RFIAssignment::class to rfiAssignmentDao,
        Chat::class to chatDao,
        ChatMembership::class to chatMembershipDao,
        AttachmentUpload::class to attachmentUploadDao,
        PendingDeletion::class to pendingDeletionDao,
        LogTenant::class to logTenantDao,
        WorkflowSetting::class to workflowSettingDao
    )

    suspend fun clearAllTables() {
        // Foreign key checks are turned off so tables can be emptied in any order
        if(daoEntityMap.values.first() is CTRLBaseDao<*>){
            (daoEntityMap.values.first() as CTRLBaseDao<*>).executeRawQuery(SimpleSQLiteQuery("PRAGMA foreign_keys=OFF;"))
        }
        // Pairs with the finally block below, so foreign-key enforcement is switched back on
        // whether the loop finishes normally or stops on an exception. Without it, a failed clear
        // would leave the database running with constraint checks disabled for whatever runs next.
        try {
        // Iterates in insertion order. it.key is the Entities value used to find the table name,
        // and it.value is the DAO, still typed Any at this point.
        daoEntityMap.forEach{
            // A DELETE with no WHERE clause removes every row but leaves the table and its schema
            // in place. The table name is spliced into the SQL text rather than bound as an
            // argument, because SQLite placeholders can stand only for values, not for identifiers
            // such as table names. The name is whatever EntityTableMapper returns for this enum
            // key.
            val query = SimpleSQLiteQuery("DELETE FROM ${EntityTableMapper.getTableName(it.key)}")
            // The type test is needed because map values are Any. A value that fails the test
            // causes no DELETE, and the loop moves on without throwing.
            if(it.value is CTRLBaseDao<*>){
                (it.value as CTRLBaseDao<*>).executeRawQuery(query)
            }
            // Logged through MTLogger.s once per entry, after the DELETE has returned.
            // getTableName is called a second time here rather than reusing the name built into
            // the query above.
            MTLogger.s("deleted table: ${EntityTableMapper.getTableName(it.key)}")
        }
        // Reached only when every entry in the loop has been processed without an exception.
        MTLogger.s("All tables cleared")
        } finally {
            // Uses the same first DAO that switched enforcement off. The OFF and ON statements are
            // therefore issued through one object, in that order, around the deletes.
            if(daoEntityMap.values.first() is CTRLBaseDao<*>){
                (daoEntityMap.values.first() as CTRLBaseDao<*>).executeRawQuery(SimpleSQLiteQuery("PRAGMA foreign_keys=ON;"))
            }
        }
    }


    // Returns the DAO registered for exactly this class, or null if the class has no entry. For
    // example, passing Plan::class returns planDao, while passing String::class or a class only
    // reachable through daoEntityMap returns null. The parameter is star-projected, so any KClass
    // is accepted without a compile-time link to CTRLBaseEntity; a mismatch shows up only as the
    // null result. Callers must handle null and, because of the out projection, cast the result
    // before passing entities into it.
    fun getDaoByClass(kClass: KClass<*>): CTRLBaseDao<out CTRLBaseEntity>? {
        // The lookup compares KClass values for equality, so only the exact registered class
        // matches. A subclass or superclass of a listed entity has its own KClass, finds no entry,
        // and yields null, so the lookup doesn't walk the type hierarchy.
        return DaoClassMap[kClass]
    }
}
