/*
 * Declares the single Room database that holds the app's local data: every class in the @Database
 * entities list becomes a table, and the schema version comes from Consts.DATABASE_VERSION. The
 * @TypeConverters list tells Room how to turn fields that are not primitives into column text and
 * back. These include enums, Calendar values, maps and day lists, and the converters apply to
 * every entity and DAO here. Room generates a subclass that implements each abstract accessor, and
 * callers reach a table only through the DAO that accessor returns. All DAOs taken from one
 * instance share its connection, so work spanning several of them can run in one transaction.
 */
package com.privaria.control.local

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.privaria.control.common.Consts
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
import com.privaria.control.dao.TimeZoneDao
import com.privaria.control.dao.UserDao
import com.privaria.control.dao.WeatherDao
import com.privaria.control.dao.WorkflowDao
import com.privaria.control.dao.WorkflowSettingDao
import com.privaria.control.local.typeconverters.ActionTypeConverter
import com.privaria.control.local.typeconverters.ActivityDurationUnitConverters
import com.privaria.control.local.typeconverters.ActivityItemSpaceProgressStatusConverters
import com.privaria.control.local.typeconverters.AssociatedTypeConverters
import com.privaria.control.local.typeconverters.AttachmentStatusConverters
import com.privaria.control.local.typeconverters.AttachmentTypeConverter
import com.privaria.control.local.typeconverters.AuditableTypeConverter
import com.privaria.control.local.typeconverters.CalenderConverter
import com.privaria.control.local.typeconverters.ChatAssociatedTypeConverters
import com.privaria.control.local.typeconverters.DailyLogStatusConverters
import com.privaria.control.local.typeconverters.DayTypeConverter
import com.privaria.control.local.typeconverters.DayTypeListConverter
import com.privaria.control.local.typeconverters.DefectStatusConverters
import com.privaria.control.local.typeconverters.DeliveryStatusConverter
import com.privaria.control.local.typeconverters.EntitiesConverters
import com.privaria.control.local.typeconverters.GranteeTypeConverter
import com.privaria.control.local.typeconverters.LinkableTypeConverter
import com.privaria.control.local.typeconverters.LogTemplateStatusConverters
import com.privaria.control.local.typeconverters.MapListStringTypeConverter
import com.privaria.control.local.typeconverters.MapMapStringTypeConverter
import com.privaria.control.local.typeconverters.MapTypeConverter
import com.privaria.control.local.typeconverters.PlanStatusConverters
import com.privaria.control.local.typeconverters.ProjectStatusConverter
import com.privaria.control.local.typeconverters.ShiftTypeConverters
import com.privaria.control.local.typeconverters.TranslatedNameConverter
import com.privaria.control.models.enteties.*

@Database(
    entities = [
        User::class,
        ACL::class,
        WorkflowSetting::class,
        Workflow::class,
        Project::class,
        Weather::class,
        Space::class,
        ACLPermission::class,
        Tag::class,
        Tagging::class,
        Folder::class,
        Attachment::class,
        SpaceCustomer::class,
        Inspection::class,
        InspectionItem::class,
        RFI::class,
        RFIGroup::class,
        RFIAssignment::class,
        AssignedInspection::class,
        Group::class,
        GroupUser::class,
        GroupProfession::class,
        ProjectGroup::class,
        Link::class,
        Profession::class,
        ProjectProfession::class,
        SpaceType::class,
        ProjectSpaceType::class,
        Checklist::class,
        ChecklistItem::class,
        AssignedCheck::class,
        Plan::class,
        PlanType::class,
        PlanStatus::class,
        PlanAllocation::class,
        PlanSpace::class,
        ExecutionStage::class,
        ActivityItem::class,
        ActivityItemSpaceProgress::class,
        ActivityItemPredecessor::class,
        ActivityCtrl::class,
        ActivityItemGroup::class,
        ProjectType::class,
        Audit::class,
        DailyLog::class,
        BusinessAssociation::class,
        Tenant::class,
        ProjectGroupProfession::class,
        TimeZone::class,
        Permission::class,
        Role::class,
        LogRecord::class,
        LogTemplate::class,
        LogTenant::class,
        LinkOwnership::class,
        LogReviewer::class,
        LogReview::class,
        SpaceInfo::class,
        SpaceInfoLink::class,
        SpaceInfoSection::class,
        AttachmentOwnership::class,
        AttachmentUpload::class,
        Dirty::class,
        Defect::class,
        DefectAssignment::class,
        Comment::class,
        Area::class,
        Chapter::class,
        Documentation::class,
        RolePermission::class,
        RoleAssignment::class,
        PendingDeletion::class,
        Chat::class,
        ChatMembership::class,
        Notification::class,
        EntityId::class,
        ProjectTimestamp::class
    ],
    version = Consts.DATABASE_VERSION
)


/**
 * Putting the converters on the database class puts them in scope for every entity field and every
 * DAO method of this database. Room picks a converter by matching a Kotlin type to a converter's
 * parameter or return type. If two listed classes convert the same type pair, Room reports a
 * conflict at build time. Of the enum converters shown, most store the constant name, while
 * AuditableType and GranteeType store a property of the constant. The map types are stored as Gson
 * JSON, DayType lists as comma-joined text, and Calendar values as text in the pattern
 * yyyy-MM-dd'T'HH:mm:ss.SSSXXX.
 */
@TypeConverters(
    CalenderConverter::class, EntitiesConverters::class, LinkableTypeConverter::class,
    DeliveryStatusConverter::class, ActionTypeConverter::class, DayTypeConverter::class,
    DayTypeListConverter::class, ActivityDurationUnitConverters::class,
    AssociatedTypeConverters::class, GranteeTypeConverter::class,
    ChatAssociatedTypeConverters::class, ActivityItemSpaceProgressStatusConverters::class,
    PlanStatusConverters::class, DailyLogStatusConverters::class,
    LogTemplateStatusConverters::class, AttachmentTypeConverter::class,
    MapMapStringTypeConverter::class, MapListStringTypeConverter::class,
    DefectStatusConverters::class, AuditableTypeConverter::class, AttachmentStatusConverters::class,
    MapTypeConverter::class, TranslatedNameConverter::class, ProjectStatusConverter::class,
    ShiftTypeConverters::class
)


/**
 * Room's annotation processor generates the concrete subclass of this abstract class and
 * implements each accessor below. Changing the entities list or any entity's columns changes the
 * schema. When that happens, Consts.DATABASE_VERSION has to be raised and a migration or a
 * destructive fallback supplied. Otherwise Room throws when it opens a database created under the
 * older schema.
 */
abstract class CTRLDataBase : RoomDatabase() {

    // Each accessor returns a Room-generated implementation of its DAO type, which has to be an
    // interface or abstract class annotated with @Dao. Its SQL is checked at build time against
    // the tables of the entities listed above, so a query can name only those tables.
    abstract fun userDao(): UserDao
    abstract fun permissionDao(): PermissionDao
    // This name starts with capitals like the DAO type itself, as do AuditDao() and
    // ACLPermissionDao(), and callers have to use these names exactly as written.
    abstract fun ACLDao(): ACLDao
    abstract fun projectDao(): ProjectDao
    abstract fun workflowDao(): WorkflowDao
    abstract fun weatherDao(): WeatherDao
    abstract fun spaceDao(): SpaceDao
    abstract fun tagDao(): TagDao
    abstract fun taggingDao(): TaggingDao
    abstract fun folderDao(): FolderDao
    abstract fun attachmentDao(): AttachmentDao
    abstract fun spaceCustomerDao(): SpaceCustomerDao
    abstract fun inspectDao(): InspectionDao
    abstract fun inspectItemDao(): InspectionItemDao
    abstract fun rfiDao(): RFIDao
    abstract fun rfiGroupDao(): RFIGroupDao
    abstract fun rfiAssignmentDao(): RFIAssignmentDao
    // Group, GroupUser, GroupProfession and ProjectGroup rows are reached through separate DAOs.
    // Writes that must land together across them can be wrapped in runInTransaction on this
    // database, so that a failure in one rolls back the others.
    abstract fun groupDao(): GroupDao
    abstract fun groupUserDao(): GroupUserDao
    abstract fun groupProfessionDao(): GroupProfessionDao
    abstract fun projectGroupDao(): ProjectGroupDao
    abstract fun linkDao(): LinkDao
    abstract fun professionDao(): ProfessionDao
    abstract fun projectProfessionDao(): ProjectProfessionDao
    abstract fun spaceTypeDao(): SpaceTypeDao
    abstract fun linkOwnershipDao(): LinkOwnershipDao
    abstract fun projectSpaceTypeDao(): ProjectSpaceTypeDao
    abstract fun checklistDao(): ChecklistDao
    abstract fun checklistItemDao(): ChecklistItemDao
    abstract fun assignedCheckDao(): AssignedCheckDao
    abstract fun assignedInspectionDao(): AssignedInspectionDao
    abstract fun planDao(): PlanDao
    abstract fun planTypeDao(): PlanTypeDao
    // Unlike its neighbours this accessor has no Dao suffix, but it still returns PlanStatusDao,
    // and renaming it means updating every caller.
    abstract fun planStatus(): PlanStatusDao
    abstract fun planSpaceDao(): PlanSpaceDao
    abstract fun executionStageDao(): ExecutionStageDao
    abstract fun activityItemDao(): ActivityItemDao
    abstract fun activityItemSpaceProgressDao(): ActivityItemSpaceProgressDao
    abstract fun activityItemPredecessorDao(): ActivityItemPredecessorDao
    abstract fun activityCtrlDao(): ActivityCtrlDao
    abstract fun activityItemGroupDao(): ActivityItemGroupDao
    abstract fun projectTimestampDao(): ProjectTimestampDao
    abstract fun projectTypeDao(): ProjectTypeDao
    // Any column holding an AuditableType stores the constant's resource string. Raw SQL that
    // filters on such a column, in this or any DAO, has to compare against that string rather than
    // the enum name.
    abstract fun AuditDao(): AuditDao
    // Enum columns such as those handled by DailyLogStatusConverters hold the constant name as
    // text, so a literal in a DAO query has to match that name exactly, including case.
    abstract fun dailyLogDao(): DailyLogDao
    // The accessor and its type are named in the plural, TenantsDao, while the entity it sits
    // beside in the list is Tenant.
    abstract fun tenantsDao(): TenantsDao
    abstract fun timeZoneDao(): TimeZoneDao
    abstract fun roleDao(): RoleDao
    abstract fun logRecordDao(): LogRecordDao
    abstract fun planAllocationDao(): PlanAllocationDao
    abstract fun logReviewerDao(): LogReviewerDao
    abstract fun logReviewDao(): LogReviewDao
    abstract fun logTemplateDao(): LogTemplateDao
    abstract fun spaceInfoDao(): SpaceInfoDao
    abstract fun spaceInfoLinkDao(): SpaceInfoLinkDao
    abstract fun spaceInfoSectionDao(): SpaceInfoSectionDao
    abstract fun attachmentOwnershipDao(): AttachmentOwnershipDao
    abstract fun attachmentUploadsDao(): AttachmentUploadsDao
    abstract fun logTenantDao(): LogTenantDao
    abstract fun dirtyDao(): DirtyDao
    abstract fun defectDao(): DefectDao
    abstract fun defectAssignmentDao(): DefectAssignmentDao
    abstract fun chatDao(): ChatDao
    abstract fun chatMembershipDao(): ChatMembershipDao
    abstract fun commentDao(): CommentDao
    abstract fun businessAssociationDao(): BusinessAssociationDao
    abstract fun areaDao(): AreaDao
    abstract fun chapterDao(): ChapterDao
    abstract fun documentationDao(): DocumentationDao
    abstract fun rolePermissionDao(): RolePermissionDao
    abstract fun workflowSettingDao(): WorkflowSettingDao
    abstract fun roleAssignmentDao(): RoleAssignmentDao
    abstract fun pendingDeletionDao(): PendingDeletionDao
    abstract fun ACLPermissionDao(): ACLPermissionDao
    abstract fun notificationDao(): NotificationDao
    // Every accessor here takes no arguments, which Room requires of the abstract DAO getters on a
    // RoomDatabase. Any value a DAO needs has to be passed to its individual query methods
    // instead.
    abstract fun entityIdDao(): EntityIdDao



}
