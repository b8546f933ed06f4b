/*
 * Supplies the app-wide dependency graph with data access objects, each obtained by calling the
 * matching accessor on an injected CTRLDataBase. Dagger installs every method here into
 * SingletonComponent, so a request for a DAO type is resolved by its return type: the database is
 * passed in, its accessor is called, and the result is cached for the component's lifetime. Data
 * flows only from the database to its accessor. The module holds no state and needs no call order
 * beyond the database being available in the same graph. Consumers therefore depend on DAO types
 * directly rather than on the database.
 */
package com.privaria.control.di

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
import com.privaria.control.local.CTRLDataBase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Declared as a class with no constructor parameters and no fields, so Dagger can create the
 * instance itself, and the methods only read their argument. Because Dagger keys bindings by
 * return type, each DAO type may have only one provider in the graph. Adding a second method that
 * returns, say, UserDao would fail at compile time as a duplicate binding.
 */
@Module
@InstallIn(SingletonComponent::class)
class DaoModule {

    /**
     * The Singleton scope on each provider here means the accessor runs once per
     * SingletonComponent. If three classes inject WorkflowSettingDao, the accessor is called on
     * the first request and all three receive that same object. Without the annotation Dagger
     * would call the accessor on every injection, and whether consumers then shared an object
     * would depend on CTRLDataBase.
     */
    @Provides
    @Singleton
    fun provideWorkflowSettingDao(
        database: CTRLDataBase
    ): WorkflowSettingDao {
        return database.workflowSettingDao()
    }

    /**
     * This expression-bodied form behaves the same as the block-bodied provider above; neither the
     * body style nor the parameter name, database or db, affects the binding.
     */
    @Provides
    @Singleton
    fun provideLogTenantDao(database: CTRLDataBase): LogTenantDao = database.logTenantDao()

    /**
     * Dagger matches the parameter by type, not by name, so every provider in this class depends
     * on the single CTRLDataBase binding in the SingletonComponent graph; if that binding is
     * absent, the graph fails to build.
     */
    @Provides
    @Singleton
    fun providePendingDeletionDao(
        database: CTRLDataBase
    ): PendingDeletionDao = database.pendingDeletionDao()

    @Provides
    @Singleton
    fun provideAttachmentUploadsDao(
        database: CTRLDataBase
    ): AttachmentUploadsDao = database.attachmentUploadsDao()

    /**
     * This provider and the next use block bodies with an explicit return, and they resolve
     * exactly like the one-line providers.
     */
    @Provides
    @Singleton
    fun provideRFIGroupDao(database: CTRLDataBase): RFIGroupDao {
        return database.rfiGroupDao()
    }

    @Provides
    @Singleton
    fun provideRFIAssignmentDao(database: CTRLDataBase): RFIAssignmentDao {
        return database.rfiAssignmentDao()
    }


    @Provides
    @Singleton
    fun provideChatMembershipDao(
        database: CTRLDataBase
    ): ChatMembershipDao = database.chatMembershipDao()

    @Provides
    @Singleton
    fun provideChatDao(
        database: CTRLDataBase
    ): ChatDao = database.chatDao()

    /**
     * The method name differs from the type it returns. Dagger ignores provider names, so
     * injecting RFIDao reaches this method, and renaming it would change nothing for consumers.
     */
    @Provides
    @Singleton
    fun provideRFISyncableRecordDao(
        database: CTRLDataBase
    ): RFIDao {
        return database.rfiDao()
    }

    /**
     * ProjectTimestampDao is cached like the others, so every holder shares the one instance this
     * accessor returns on the first request.
     */
    @Provides
    @Singleton
    fun provideProjectTimestampDao(
        database: CTRLDataBase
    ): ProjectTimestampDao = database.projectTimestampDao()

    @Provides
    @Singleton
    fun provideNotificationDao(
        database: CTRLDataBase
    ): NotificationDao = database.notificationDao()

    @Provides
    @Singleton
    fun provideEntityIdDao(
        database: CTRLDataBase
    ): EntityIdDao = database.entityIdDao()

    @Provides
    @Singleton
    fun provideActivityCtrlDao(
        database: CTRLDataBase
    ): ActivityCtrlDao = database.activityCtrlDao()

    @Provides
    @Singleton
    fun provideActivityItemDao(
        database: CTRLDataBase
    ): ActivityItemDao = database.activityItemDao()

    @Provides
    @Singleton
    fun provideActivityItemSpaceProgressDao(
        database: CTRLDataBase
    ): ActivityItemSpaceProgressDao = database.activityItemSpaceProgressDao()

    @Provides
    @Singleton
    fun provideActivityItemPredecessorDao(
        database: CTRLDataBase
    ): ActivityItemPredecessorDao = database.activityItemPredecessorDao()

    @Provides
    @Singleton
    fun provideActivityItemGroupDao(
        database: CTRLDataBase
    ): ActivityItemGroupDao = database.activityItemGroupDao()

    @Provides
    @Singleton
    fun provideSpaceCustomerDao(
        database: CTRLDataBase
    ): SpaceCustomerDao = database.spaceCustomerDao()

    @Provides
    @Singleton
    fun provideSpaceInfoLinkDao(
        database: CTRLDataBase
    ): SpaceInfoLinkDao = database.spaceInfoLinkDao()

    @Provides
    @Singleton
    fun provideSpaceInfoSectionDao(
        database: CTRLDataBase
    ): SpaceInfoSectionDao = database.spaceInfoSectionDao()

    @Provides
    @Singleton
    fun provideSpaceInfoDao(
        database: CTRLDataBase
    ): SpaceInfoDao = database.spaceInfoDao()

    @Provides
    @Singleton
    fun providePlanAllocationDao(
        database: CTRLDataBase
    ): PlanAllocationDao = database.planAllocationDao()

    @Provides
    @Singleton
    fun providePlanSpaceDao(
        database: CTRLDataBase
    ): PlanSpaceDao = database.planSpaceDao()

    @Provides
    @Singleton
    fun providePlanDao(
        database: CTRLDataBase
    ): PlanDao = database.planDao()

    /**
     * The accessor called here is planStatus, not a name ending in Dao. The binding is keyed on
     * the return type PlanStatusDao, so that accessor must keep returning that type or this method
     * stops compiling.
     */
    @Provides
    @Singleton
    fun providePlanStatusDao(
        database: CTRLDataBase
    ): PlanStatusDao = database.planStatus()

    @Provides
    @Singleton
    fun provideFolderDao(
        database: CTRLDataBase
    ): FolderDao = database.folderDao()

    @Provides
    @Singleton
    fun providePlanTypeDao(
        database: CTRLDataBase
    ): PlanTypeDao = database.planTypeDao()

    /**
     * From here on the parameter is named db; these bindings are of the same kind as the ones
     * above.
     */
    @Provides
    @Singleton
    fun provideWeatherDao(db: CTRLDataBase): WeatherDao = db.weatherDao()

    @Provides
    @Singleton
    fun provideLogTemplateDao(db: CTRLDataBase): LogTemplateDao = db.logTemplateDao()

    @Provides
    @Singleton
    fun provideLogReviewerDao(db: CTRLDataBase): LogReviewerDao = db.logReviewerDao()

    @Provides
    @Singleton
    fun provideLogReviewDao(db: CTRLDataBase): LogReviewDao = db.logReviewDao()

    @Provides
    @Singleton
    fun provideLogRecordDao(db: CTRLDataBase): LogRecordDao = db.logRecordDao()

    @Provides
    @Singleton
    fun provideDailyLogDao(db: CTRLDataBase): DailyLogDao = db.dailyLogDao()

    /**
     * The expression is wrapped onto a second line only for length and is still the function's
     * single return value.
     */
    @Provides
    @Singleton
    fun provideAssignedInspectionDao(db: CTRLDataBase): AssignedInspectionDao =
        db.assignedInspectionDao()

    @Provides
    @Singleton
    fun provideWorkflowDao(db: CTRLDataBase): WorkflowDao = db.workflowDao()

    @Provides
    @Singleton
    fun provideUserDao(db: CTRLDataBase): UserDao = db.userDao()

    @Provides
    @Singleton
    fun provideGroupDao(db: CTRLDataBase): GroupDao = db.groupDao()

    @Provides
    @Singleton
    fun provideGroupUserDao(db: CTRLDataBase): GroupUserDao = db.groupUserDao()

    @Provides
    @Singleton
    fun provideProfessionDao(db: CTRLDataBase): ProfessionDao = db.professionDao()

    @Provides
    @Singleton
    fun provideProjectGroupDao(db: CTRLDataBase): ProjectGroupDao = db.projectGroupDao()

    @Provides
    @Singleton
    fun provideProjectDao(db: CTRLDataBase): ProjectDao = db.projectDao()

    @Provides
    @Singleton
    fun provideProjectTypeDao(db: CTRLDataBase): ProjectTypeDao = db.projectTypeDao()

    @Provides
    @Singleton
    fun provideTenantsDao(db: CTRLDataBase): TenantsDao = db.tenantsDao()

    @Provides
    @Singleton
    fun provideGroupProfessionDao(db: CTRLDataBase): GroupProfessionDao = db.groupProfessionDao()

    /**
     * InspectionDao and InspectionItemDao come from inspectDao and inspectItemDao, so the accessor
     * names here do not match the DAO type names one to one.
     */
    @Provides
    @Singleton
    fun provideInspectionDao(db: CTRLDataBase): InspectionDao = db.inspectDao()

    @Provides
    @Singleton
    fun provideInspectionItemDao(db: CTRLDataBase): InspectionItemDao = db.inspectItemDao()

    @Provides
    @Singleton
    fun providePermissionDao(db: CTRLDataBase): PermissionDao = db.permissionDao()

    /**
     * ACLDao, ACLPermissionDao and AuditDao come from capitalized accessors named like their
     * types, which Kotlin allows for member functions; Dagger still keys each binding on the
     * returned type.
     */
    @Provides
    @Singleton
    fun provideACLDao(db: CTRLDataBase): ACLDao = db.ACLDao()

    @Provides
    @Singleton
    fun provideACLPermissionDao(db: CTRLDataBase): ACLPermissionDao = db.ACLPermissionDao()

    @Provides
    @Singleton
    fun provideAuditDao(db: CTRLDataBase): AuditDao = db.AuditDao()

    /**
     * The method name is plural while the type is DefectDao; as with the other mismatched names in
     * this class, injection sites see only the type.
     */
    @Provides
    @Singleton
    fun provideDefectsDao(db: CTRLDataBase): DefectDao = db.defectDao()

    @Provides
    @Singleton
    fun provideSpaceDao(db: CTRLDataBase): SpaceDao = db.spaceDao()

    @Provides
    @Singleton
    fun provideAttachmentDao(db: CTRLDataBase): AttachmentDao = db.attachmentDao()

    @Provides
    @Singleton
    fun provideAttachmentOwnershipDao(db: CTRLDataBase): AttachmentOwnershipDao =
        db.attachmentOwnershipDao()

    @Provides
    @Singleton
    fun provideProjectSpaceTypeDao(db: CTRLDataBase): ProjectSpaceTypeDao = db.projectSpaceTypeDao()

    @Provides
    @Singleton
    fun provideCommentDao(db: CTRLDataBase): CommentDao = db.commentDao()

    @Provides
    @Singleton
    fun provideDocumentationDao(db: CTRLDataBase): DocumentationDao = db.documentationDao()

    @Provides
    @Singleton
    fun provideTaggingDao(db: CTRLDataBase): TaggingDao = db.taggingDao()

    @Provides
    @Singleton
    fun provideTagDao(db: CTRLDataBase): TagDao = db.tagDao()

    @Provides
    @Singleton
    fun provideChapterDao(db: CTRLDataBase): ChapterDao = db.chapterDao()

    @Provides
    @Singleton
    fun provideExecutionStageDao(db: CTRLDataBase): ExecutionStageDao = db.executionStageDao()

    @Provides
    @Singleton
    fun provideChecklistDao(db: CTRLDataBase): ChecklistDao = db.checklistDao()

    @Provides
    @Singleton
    fun provideChecklistItemDao(db: CTRLDataBase): ChecklistItemDao = db.checklistItemDao()

    @Provides
    @Singleton
    fun provideAreaDao(db: CTRLDataBase): AreaDao = db.areaDao()

    @Provides
    @Singleton
    fun provideProjectProfessionDao(db: CTRLDataBase): ProjectProfessionDao = db.projectProfessionDao()

    @Provides
    @Singleton
    fun provideDefectAssignmentDao(db: CTRLDataBase): DefectAssignmentDao = db.defectAssignmentDao()

    /**
     * The function name and the accessor name differ (provideAssignChecksDao and
     * assignedCheckDao), but the binding is for AssignedCheckDao, and that type is what consumers
     * request.
     */
    @Provides
    @Singleton
    fun provideAssignChecksDao(db: CTRLDataBase): AssignedCheckDao =
        db.assignedCheckDao()

    @Provides
    @Singleton
    fun provideBusinessAssociationDao(db: CTRLDataBase): BusinessAssociationDao = db.businessAssociationDao()

    @Provides
    @Singleton
    fun provideRoleDao(db: CTRLDataBase): RoleDao = db.roleDao()

    @Provides
    @Singleton
    fun provideRolePermissionDao(db: CTRLDataBase): RolePermissionDao = db.rolePermissionDao()

    @Provides
    @Singleton
    fun provideRoleAssignmentDao(db: CTRLDataBase): RoleAssignmentDao = db.roleAssignmentDao()

    @Provides
    @Singleton
    fun provideLinkDao(db: CTRLDataBase): LinkDao = db.linkDao()

    @Provides
    @Singleton
    fun provideLinkOwnershipDao(db: CTRLDataBase): LinkOwnershipDao = db.linkOwnershipDao()

    /**
     * The plural function name does not matter; the binding is for DirtyDao, taken from dirtyDao
     * on the database.
     */
    @Provides
    @Singleton
    fun provideDirtiesDao(db: CTRLDataBase): DirtyDao = db.dirtyDao()

    @Provides
    @Singleton
    fun provideSpaceTypeDao(db: CTRLDataBase): SpaceTypeDao = db.spaceTypeDao()

    /**
     * To make a new DAO type injectable, add a method here in the same shape, with Provides and
     * Singleton, a CTRLDataBase parameter and a call to an accessor returning that type.
     */
    @Provides
    @Singleton
    fun provideTimeZoneDao(db: CTRLDataBase): TimeZoneDao = db.timeZoneDao()
}
