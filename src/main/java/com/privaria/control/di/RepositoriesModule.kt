/*
 * Tells Hilt how to build the app-wide data layer: one repository per entity, each wrapped around
 * its data access objects, plus managers for jobs, FcmManager, attachments and network state, and
 * two aggregate holders that gather the repositories and the DAOs. Dagger reads these provider
 * functions at compile time and matches each parameter by type to another binding. It calls a
 * provider only when its type is first requested, and because every provider is @Singleton, that
 * first result is cached and handed to every later requester. Some providers feed others:
 * ProjectsRepository flows into JobManager, AttachmentsManager and DefectsRepository, and
 * RepositoryProvider flows into LocalChangesRepository and on into AttachmentsManager. The order
 * of declarations here has no effect; only the type graph decides what is constructed first.
 */
package com.privaria.control.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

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
import com.privaria.control.fcm.FcmManager
import com.privaria.control.managers.AttachmentsManager
import com.privaria.control.managers.DaoProvider
import com.privaria.control.managers.NetworkManager
import com.privaria.control.managers.RepositoryProvider
import com.privaria.control.remote.APIService
import com.privaria.control.repositories.ACLPermissionRepository
import com.privaria.control.repositories.ACLRepository
import com.privaria.control.repositories.ActivityCtrlRepository
import com.privaria.control.repositories.ActivityItemGroupRepository
import com.privaria.control.repositories.ActivityItemPredecessorRepository
import com.privaria.control.repositories.ActivityItemRepository
import com.privaria.control.repositories.ActivityItemSpaceProgressRepository
import com.privaria.control.repositories.AreaRepository
import com.privaria.control.repositories.AssignedCheckRepository
import com.privaria.control.repositories.AssignedInspectionRepository
import com.privaria.control.repositories.AttachmentOwnershipRepository
import com.privaria.control.repositories.AttachmentRepository
import com.privaria.control.repositories.AttachmentUploadsRepository
import com.privaria.control.repositories.AuditRepository
import com.privaria.control.repositories.BusinessAssociationRepository
import com.privaria.control.repositories.ChapterRepository
import com.privaria.control.repositories.ChatMembershipRepository
import com.privaria.control.repositories.ChatRepository
import com.privaria.control.repositories.ChecklistItemRepository
import com.privaria.control.repositories.ChecklistRepository
import com.privaria.control.repositories.CommentRepository
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.DailyLogRepository
import com.privaria.control.repositories.DefectAssignmentRepository
import com.privaria.control.repositories.DefectsRepository
import com.privaria.control.repositories.DocumentationRepository
import com.privaria.control.repositories.ExecutionStageRepository
import com.privaria.control.repositories.FolderRepository
import com.privaria.control.repositories.GroupProfessionRepository
import com.privaria.control.repositories.GroupRepository
import com.privaria.control.repositories.GroupUserRepository
import com.privaria.control.repositories.InspectionItemRepository
import com.privaria.control.repositories.InspectionRepository
import com.privaria.control.repositories.LinkOwnershipRepository
import com.privaria.control.repositories.LinkRepository
import com.privaria.control.repositories.LocalChangesRepository
import com.privaria.control.repositories.LogRecordRepository
import com.privaria.control.repositories.LogReviewRepository
import com.privaria.control.repositories.LogReviewerRepository
import com.privaria.control.repositories.LogTemplateRepository
import com.privaria.control.repositories.LogTenantRepository
import com.privaria.control.repositories.NotificationRepository
import com.privaria.control.repositories.PendingDeletionRepository
import com.privaria.control.repositories.PermissionRepository
import com.privaria.control.repositories.PlanAllocationRepository
import com.privaria.control.repositories.PlanRepository
import com.privaria.control.repositories.PlanSpaceRepository
import com.privaria.control.repositories.PlanStatusRepository
import com.privaria.control.repositories.PlanTypeRepository
import com.privaria.control.repositories.ProfessionRepository
import com.privaria.control.repositories.ProjectGroupRepository
import com.privaria.control.repositories.ProjectProfessionRepository
import com.privaria.control.repositories.ProjectSpaceTypeRepository
import com.privaria.control.repositories.ProjectTimestampRepository
import com.privaria.control.repositories.ProjectTypeRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.repositories.RFIAssignmentRepository
import com.privaria.control.repositories.RFIGroupRepository
import com.privaria.control.repositories.RFIRepository
import com.privaria.control.repositories.RoleAssignmentRepository
import com.privaria.control.repositories.RolePermissionRepository
import com.privaria.control.repositories.RoleRepository
import com.privaria.control.repositories.SpaceCustomerRepository
import com.privaria.control.repositories.SpaceInfoLinkRepository
import com.privaria.control.repositories.SpaceInfoRepository
import com.privaria.control.repositories.SpaceInfoSectionRepository
import com.privaria.control.repositories.SpaceTypeRepository
import com.privaria.control.repositories.SpacesRepository
import com.privaria.control.repositories.TagRepository
import com.privaria.control.repositories.TaggingRepository
import com.privaria.control.repositories.TenantsRepository
import com.privaria.control.repositories.UserRepository
import com.privaria.control.repositories.WeatherRepository
import com.privaria.control.repositories.WorkflowRepository
import com.privaria.control.repositories.WorkflowSettingRepository
import com.privaria.control.useCases.ResourceProvider
import com.privaria.control.useCases.ResourceProviderImpl
import com.privaria.control.utils.JobManager
import com.privaria.control.utils.RemoteResponseHandler

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

/**
 * Installed in SingletonComponent, so its bindings live as long as the Application and are visible
 * to every Hilt component beneath it. The class holds no fields. Its providers are instance
 * methods, so Dagger creates the module through its no-argument constructor before calling them.
 */
@Module
@InstallIn(SingletonComponent::class)
class RepositoriesModule {

    /**
     * Wraps only its DAO. Because it is a singleton, WorkflowRepository and RepositoryProvider
     * receive the same instance, so any in-memory state it keeps is seen by both.
     */
    @Provides
    @Singleton
    fun provideWorkflowSettingRepository(
        workflowSettingDao: WorkflowSettingDao,
    ): WorkflowSettingRepository =
        WorkflowSettingRepository(workflowSettingDao)

    /**
     * Single-DAO wrapper whose only consumer in this module is RepositoryProvider.
     */
    @Provides
    @Singleton
    fun provideLogTenantRepository(
        logTenantDao: LogTenantDao,
    ): LogTenantRepository =
        LogTenantRepository(logTenantDao)

    /**
     * Exposes the pending-deletion table as a repository for RepositoryProvider. The RFI group,
     * RFI assignment, chat, chat membership, plan space, log record, attachment, attachment
     * ownership and defect repositories all receive PendingDeletionDao itself instead of this
     * repository.
     */
    @Provides
    @Singleton
    fun providePendingDeletionRepository(
        pendingDeletionDao: PendingDeletionDao,
    ): PendingDeletionRepository =
        PendingDeletionRepository(pendingDeletionDao)

    /**
     * AttachmentsManager consumes this repository. AttachmentRepository and DefectsRepository
     * bypass it and take AttachmentUploadsDao directly. It is also not among RepositoryProvider's
     * arguments.
     */
    @Provides
    @Singleton
    fun provideAttachmentUploadsRepository(
        attachmentsUploadDao: AttachmentUploadsDao,
    ): AttachmentUploadsRepository =
        AttachmentUploadsRepository(
            attachmentsUploadDao,
        )

    /**
     * Combines remote access (APIService with RemoteResponseHandler) with ProjectsRepository and
     * ResourceProvider. The first request for JobManager builds those singletons if they do not
     * exist yet, and JobManager then shares them with every other consumer. Arguments are
     * positional in the constructor's order. The four types all differ, so a misordering fails to
     * compile instead of silently swapping values.
     */
    @Provides
    @Singleton
    fun provideJobManager(
        responseHandler: RemoteResponseHandler,
        apiService: APIService,
        projectRepository: ProjectsRepository,
        resourceProvider: ResourceProvider,
    ): JobManager = JobManager(
        responseHandler,
        apiService,
        projectRepository,
        resourceProvider,
    )

    /**
     * The parameter list starts with the pending-deletion DAO, but the constructor takes DAO,
     * preferences, then pending-deletion DAO. Dagger injects parameters by type, so only the
     * constructor call's order has to match the class.
     */
    @Provides
    @Singleton
    fun provideRFIGroupRepository(
        pendingDeletionDao: PendingDeletionDao,
        rfiGroupDao: RFIGroupDao,
        sharedPreferences: SharedPreferences,
    ): RFIGroupRepository =RFIGroupRepository(rfiGroupDao, sharedPreferences, pendingDeletionDao)

    /**
     * Same three-part shape as the RFI group provider: its own DAO, then SharedPreferences, then
     * PendingDeletionDao, passed in that order.
     */
    @Provides
    @Singleton
    fun provideRFIAssignmentRepository(
        pendingDeletionDao: PendingDeletionDao,
        rfiAssignmentDao: RFIAssignmentDao,
        sharedPreferences: SharedPreferences,
    ): RFIAssignmentRepository =RFIAssignmentRepository(rfiAssignmentDao, sharedPreferences, pendingDeletionDao)

    /**
     * Same constructor shape as the two RFI providers above: its DAO, then preferences, then
     * PendingDeletionDao last.
     */
    @Provides
    @Singleton
    fun provideChatMembershipRepository(
        pendingDeletionDao: PendingDeletionDao,
        chatMembershipDao: ChatMembershipDao,
        sharedPreferences: SharedPreferences,
    ): ChatMembershipRepository =ChatMembershipRepository(chatMembershipDao, sharedPreferences, pendingDeletionDao)

    /**
     * Unlike the chat-membership provider just above, this constructor takes PendingDeletionDao
     * second and SharedPreferences third. When editing, follow each class's own signature instead
     * of copying a sibling provider.
     */
    @Provides
    @Singleton
    fun provideChatRepository(
        chatDao: ChatDao,
        pendingDeletionDao: PendingDeletionDao,
        sharedPreferences: SharedPreferences,
    ): ChatRepository =ChatRepository(chatDao, pendingDeletionDao, sharedPreferences)

    /**
     * Dagger ignores the function name and binds only the RFIRepository return type, so every
     * request for RFIRepository lands here. Besides its own DAO, it gets GroupUserDao and
     * AttachmentOwnershipDao directly, not GroupUserRepository or AttachmentOwnershipRepository.
     */
    @Provides
    @Singleton
    fun provideRFISyncableRecordRepository(
        rfiSyncableRecordDao: RFIDao,
        groupUserDao: GroupUserDao,
        attachmentOwnershipDao: AttachmentOwnershipDao,
        sharedPreferences: SharedPreferences,
    ): RFIRepository =RFIRepository(rfiSyncableRecordDao, groupUserDao, attachmentOwnershipDao, sharedPreferences)

    /**
     * Binds the ResourceProvider interface to ResourceProviderImpl, built from the Application.
     * JobManager and ChecklistRepository therefore depend only on the interface, and changing the
     * implementation means editing just this provider.
     */
    @Provides
    @Singleton
    fun provideResourceProvider(
        application: Application,
    ): ResourceProvider = ResourceProviderImpl(application)

    /**
     * Provided as a singleton but not passed to RepositoryProvider, so only classes that inject it
     * directly can reach it. DaoProvider still carries its ProjectTimestampDao.
     */
    @Provides
    @Singleton
    fun provideProjectTimestampRepository(
        projectTimestampDao: ProjectTimestampDao,
    ): ProjectTimestampRepository = ProjectTimestampRepository(projectTimestampDao)

    /**
     * Pairs the notification DAO with SharedPreferences and adds nothing beyond construction.
     * RepositoryProvider receives this same instance.
     */
    @Provides
    @Singleton
    fun provideNotificationRepository(
        notificationDao: NotificationDao,
        sharedPreferences: SharedPreferences,
    ): NotificationRepository =
        NotificationRepository(
            notificationDao,
            sharedPreferences
        )

    /**
     * Needs CurrentUserRepository, whose provider below pulls in UserDao, GroupUserDao,
     * SharedPreferences, RemoteResponseHandler and APIService. The APIService parameter is named
     * retrofit, but like every parameter it is injected by type.
     */
    @Provides
    @Singleton
    fun provideFcmManager(
        responseHandler: RemoteResponseHandler,
        retrofit: APIService,
        currentUserRepository: CurrentUserRepository
    ): FcmManager =
        FcmManager(
            responseHandler,
            retrofit,
            currentUserRepository
        )

    /**
     * Single-DAO wrapper for activity control records, shared with RepositoryProvider.
     */
    @Provides
    @Singleton
    fun provideActivityCtrlRepository(
        activityCtrlDao: ActivityCtrlDao,
    ): ActivityCtrlRepository = ActivityCtrlRepository(activityCtrlDao)

    /**
     * Single-DAO wrapper. Its only consumer in this module is RepositoryProvider.
     */
    @Provides
    @Singleton
    fun provideActivityItemRepository(
        activityItemDao: ActivityItemDao,
    ): ActivityItemRepository = ActivityItemRepository(activityItemDao)

    /**
     * The only activity-item repository here that also takes SharedPreferences. Its DAO parameter
     * is named recordDao, but it is matched by its ActivityItemSpaceProgressDao type.
     */
    @Provides
    @Singleton
    fun provideActivityItemSpaceProgressRepository(
        recordDao: ActivityItemSpaceProgressDao,
        sharedPreferences: SharedPreferences,
    ): ActivityItemSpaceProgressRepository = ActivityItemSpaceProgressRepository(recordDao, sharedPreferences)

    /**
     * Single-DAO wrapper. Its one consumer here is RepositoryProvider.
     */
    @Provides
    @Singleton
    fun provideActivityItemPredecessorRepository(
        activityItemPredecessorDao: ActivityItemPredecessorDao,
    ): ActivityItemPredecessorRepository = ActivityItemPredecessorRepository(activityItemPredecessorDao)

    /**
     * Single-DAO wrapper, passed on only to RepositoryProvider.
     */
    @Provides
    @Singleton
    fun provideActivityItemGroupRepository(
        activityItemGroupDao: ActivityItemGroupDao,
    ): ActivityItemGroupRepository = ActivityItemGroupRepository(activityItemGroupDao)

    /**
     * Single-DAO wrapper for space customers, consumed here only by RepositoryProvider.
     */
    @Provides
    @Singleton
    fun provideSpaceCustomerRepository(
        spaceCustomerDao: SpaceCustomerDao,
    ): SpaceCustomerRepository = SpaceCustomerRepository(spaceCustomerDao)

    /**
     * Single-DAO wrapper. RepositoryProvider receives this instance.
     */
    @Provides
    @Singleton
    fun provideSpaceInfoLinkRepository(
        spaceInfoLinkDao: SpaceInfoLinkDao,
    ): SpaceInfoLinkRepository = SpaceInfoLinkRepository(spaceInfoLinkDao)

    /**
     * Single-DAO wrapper, passed on to RepositoryProvider.
     */
    @Provides
    @Singleton
    fun provideSpaceInfoSectionRepository(
        spaceInfoSectionDao: SpaceInfoSectionDao,
    ): SpaceInfoSectionRepository = SpaceInfoSectionRepository(spaceInfoSectionDao)

    /**
     * Single-DAO wrapper. It is listed in RepositoryProvider alongside the link and section
     * repositories above.
     */
    @Provides
    @Singleton
    fun provideSpaceInfoRepository(
        spaceInfoDao: SpaceInfoDao,
    ): SpaceInfoRepository = SpaceInfoRepository(spaceInfoDao)

    /**
     * Built once and reused: PlanSpaceRepository and RepositoryProvider both receive this same
     * instance, so they share one object.
     */
    @Provides
    @Singleton
    fun providePlanAllocationRepository(
        planAllocationDao: PlanAllocationDao,
        sharedPreferences: SharedPreferences,
    ): PlanAllocationRepository = PlanAllocationRepository(planAllocationDao, sharedPreferences)

    /**
     * Single-DAO wrapper for plans, consumed here only by RepositoryProvider.
     */
    @Provides
    @Singleton
    fun providePlanRepository(
        planDao: PlanDao,
    ): PlanRepository = PlanRepository(planDao)

    /**
     * Depends on PlanAllocationRepository instead of its DAO, so requesting PlanSpaceRepository
     * first builds PlanAllocationRepository if needed. The constructor takes DAO, preferences,
     * allocation repository, then pending-deletion DAO, which differs from the parameter order.
     * Only the constructor's order binds.
     */
    @Provides
    @Singleton
    fun providePlanSpaceRepository(
        pendingDeletionDao: PendingDeletionDao,
        planSpaceDao: PlanSpaceDao,
        sharedPreferences: SharedPreferences,
        planAllocationRepository: PlanAllocationRepository

    ): PlanSpaceRepository =PlanSpaceRepository(
        planSpaceDao,
        sharedPreferences,
        planAllocationRepository,
        pendingDeletionDao
    )

    /**
     * Single-DAO wrapper for folders, passed only to RepositoryProvider.
     */
    @Provides
    @Singleton
    fun provideFolderRepository(
        folderDao: FolderDao,
    ): FolderRepository = FolderRepository(folderDao)

    /**
     * Single-DAO wrapper for plan statuses.
     */
    @Provides
    @Singleton
    fun providePlanStatusRepository(
        planStatusDao: PlanStatusDao,
    ): PlanStatusRepository = PlanStatusRepository(planStatusDao)

    /**
     * Single-DAO wrapper for plan types.
     */
    @Provides
    @Singleton
    fun providePlanTypeRepository(
        planTypeDao: PlanTypeDao,
    ): PlanTypeRepository = PlanTypeRepository(planTypeDao)

    /**
     * Single-DAO wrapper. Its only consumer here is RepositoryProvider.
     */
    @Provides
    @Singleton
    fun provideWeatherRepository(
        weatherDao: WeatherDao,
    ): WeatherRepository = WeatherRepository(weatherDao)

    /**
     * Single-DAO wrapper for log templates.
     */
    @Provides
    @Singleton
    fun provideLogTemplateRepository(
        logTemplateDao: LogTemplateDao,
    ): LogTemplateRepository = LogTemplateRepository(logTemplateDao)

    /**
     * Single-DAO wrapper for log reviewers.
     */
    @Provides
    @Singleton
    fun provideLogReviewerRepository(
        logReviewerDao: LogReviewerDao,
    ): LogReviewerRepository = LogReviewerRepository(logReviewerDao)

    /**
     * Unlike the reviewer and template repositories, this one also takes SharedPreferences.
     */
    @Provides
    @Singleton
    fun provideLogReviewRepository(
        logReviewDao: LogReviewDao,
        sharedPreferences: SharedPreferences,
    ): LogReviewRepository = LogReviewRepository(logReviewDao, sharedPreferences)

    /**
     * Constructor order is DAO, preferences, then PendingDeletionDao, the same shape as the RFI
     * group provider. The parameter list places the pending-deletion DAO first, which Dagger
     * ignores.
     */
    @Provides
    @Singleton
    fun provideLogRecordRepository(
        pendingDeletionDao: PendingDeletionDao,
        logRecordDao: LogRecordDao,
        sharedPreferences: SharedPreferences,
    ): LogRecordRepository =LogRecordRepository(logRecordDao, sharedPreferences, pendingDeletionDao)

    /**
     * Pairs its DAO with SharedPreferences. RepositoryProvider receives this instance.
     */
    @Provides
    @Singleton
    fun provideDailyLogRepository(
        dailyLogDao: DailyLogDao,
        sharedPreferences: SharedPreferences,
    ): DailyLogRepository = DailyLogRepository(dailyLogDao, sharedPreferences)

    /**
     * Takes RepositoryProvider, so the first request for LocalChangesRepository also constructs
     * RepositoryProvider and every repository it lists. RepositoryProvider must never take
     * LocalChangesRepository, directly or through one of its repositories. Dagger rejects such a
     * dependency cycle at compile time unless one side is wrapped in Provider or Lazy. DirtyDao is
     * read here and is also handed to DaoProvider.
     */
    @Provides
    @Singleton
    fun provideLocalChangesRepository(
        dirtyDao: DirtyDao,
        sharedPreferences: SharedPreferences,
        repositoryProvider: RepositoryProvider
    ): LocalChangesRepository = LocalChangesRepository(dirtyDao, sharedPreferences, repositoryProvider)

    /**
     * Single-DAO wrapper. WorkflowRepository does not use it and takes AssignedInspectionDao
     * directly instead.
     */
    @Provides
    @Singleton
    fun provideAssignedInspectionRepository(
        assignedInspectionDao: AssignedInspectionDao,
    ): AssignedInspectionRepository = AssignedInspectionRepository(assignedInspectionDao)

    /**
     * Gets five DAOs directly (its own, inspection, attachment ownership, assigned inspection and
     * defect) plus the WorkflowSettingRepository singleton. The parameter order and constructor
     * order differ. The constructor expects workflow, inspection, attachment-ownership,
     * assigned-inspection and defect DAOs, then the settings repository.
     */
    @Provides
    @Singleton
    fun provideWorkflowRepository(
        defectDao: DefectDao,
        attachmentOwnershipDao: AttachmentOwnershipDao,
        workflowDao: WorkflowDao,
        inspectionDao: InspectionDao,
        assignedInspectionDao: AssignedInspectionDao,
        workflowSettingRepository: WorkflowSettingRepository,
    ): WorkflowRepository = WorkflowRepository(
        workflowDao,
        inspectionDao,
        attachmentOwnershipDao,
        assignedInspectionDao,
        defectDao,
        workflowSettingRepository
    )

    /**
     * Constructor order is attachment DAO, preferences, uploads DAO, then pending-deletion DAO. It
     * works on AttachmentUploadsDao directly, so it and AttachmentUploadsRepository reach the
     * uploads table through separate objects.
     */
    @Provides
    @Singleton
    fun provideAttachmentsRepository(
        pendingDeletionDao: PendingDeletionDao,
        attachmentDao: AttachmentDao,
        sharedPreferences: SharedPreferences,
        attachmentsUploadDao: AttachmentUploadsDao
    ): AttachmentRepository =AttachmentRepository(attachmentDao, sharedPreferences, attachmentsUploadDao, pendingDeletionDao)

    /**
     * Here PendingDeletionDao comes first in the constructor, unlike the attachment and RFI
     * providers, which pass it last. Keep this order if the signature is touched.
     */
    @Provides
    @Singleton
    fun provideAttachmentOwnershipRepository(
        pendingDeletionDao: PendingDeletionDao,
        attachmentOwnershipDao: AttachmentOwnershipDao,
        sharedPreferences: SharedPreferences,
    ): AttachmentOwnershipRepository = AttachmentOwnershipRepository(pendingDeletionDao, attachmentOwnershipDao, sharedPreferences)

    @Provides
    @Singleton
    fun provideAttachmentsManager(
        @ApplicationContext context: Context,
        attachmentRepository: AttachmentRepository,
        attachmentOwnershipRepository: AttachmentOwnershipRepository,
        attachmentUploadsRepository: AttachmentUploadsRepository,
        localChangesRepository: LocalChangesRepository,
        responseHandler: RemoteResponseHandler,
        retrofit: APIService,
        projectRepository: ProjectsRepository,
        currentUserRepository: CurrentUserRepository
    ): AttachmentsManager =AttachmentsManager(
        context,
        attachmentRepository,
        attachmentOwnershipRepository,
        attachmentUploadsRepository,
        localChangesRepository,
        responseHandler,
        retrofit,
        projectRepository,
        currentUserRepository
    )

    @Provides
    @Singleton
    fun provideNetworkManager(
        @ApplicationContext context: Context,
    ): NetworkManager = NetworkManager(context)

    /**
     * Single-DAO wrapper for role assignments.
     */
    @Provides
    @Singleton
    fun provideRoleAssignmentRepository(
        roleAssignmentDao: RoleAssignmentDao,
    ): RoleAssignmentRepository = RoleAssignmentRepository(roleAssignmentDao)

    /**
     * Single-DAO wrapper for role permissions.
     */
    @Provides
    @Singleton
    fun provideRolePermissionRepository(
        rolePermissionDao: RolePermissionDao,
    ): RolePermissionRepository = RolePermissionRepository(rolePermissionDao)

    /**
     * Single-DAO wrapper for business associations.
     */
    @Provides
    @Singleton
    fun provideBusinessAssociationRepository(
        businessAssociationDao: BusinessAssociationDao,
    ): BusinessAssociationRepository = BusinessAssociationRepository(businessAssociationDao)

    /**
     * Pairs its DAO with SharedPreferences. Only RepositoryProvider consumes it here.
     */
    @Provides
    @Singleton
    fun provideAssignedCheckRepository(
        assignedCheckDao: AssignedCheckDao,
        sharedPreferences: SharedPreferences,
    ): AssignedCheckRepository = AssignedCheckRepository(assignedCheckDao, sharedPreferences)

    /**
     * Single-DAO wrapper for defect assignments.
     */
    @Provides
    @Singleton
    fun provideDefectAssignmentRepository(
        defectAssignmentDao: DefectAssignmentDao,
    ): DefectAssignmentRepository = DefectAssignmentRepository(defectAssignmentDao)

    /**
     * Pairs its DAO with SharedPreferences. DefectsRepository and RepositoryProvider both receive
     * this same instance.
     */
    @Provides
    @Singleton
    fun provideChecklistItemRepository(
        checklistItemDao: ChecklistItemDao,
        sharedPreferences: SharedPreferences,
    ): ChecklistItemRepository = ChecklistItemRepository(checklistItemDao, sharedPreferences)

    /**
     * The only repository in this module that takes ResourceProvider, which gives it app resources
     * through the interface bound above. It takes no SharedPreferences.
     */
    @Provides
    @Singleton
    fun provideChecklistRepository(
        checklistDao: ChecklistDao,
        resourceProvider: ResourceProvider,
    ): ChecklistRepository = ChecklistRepository(checklistDao, resourceProvider)

    /**
     * Single-DAO wrapper for execution stages.
     */
    @Provides
    @Singleton
    fun provideExecutionStageRepository(
        executionStageDao: ExecutionStageDao,
    ): ExecutionStageRepository = ExecutionStageRepository(executionStageDao)

    /**
     * Single-DAO wrapper for chapters.
     */
    @Provides
    @Singleton
    fun provideChapterRepository(
        chapterDao: ChapterDao,
    ): ChapterRepository = ChapterRepository(chapterDao)

    /**
     * Single-DAO wrapper for tags.
     */
    @Provides
    @Singleton
    fun provideTagRepository(
        tagDao: TagDao,
    ): TagRepository = TagRepository(tagDao)

    /**
     * Single-DAO wrapper for taggings, listed in RepositoryProvider just before TagRepository.
     */
    @Provides
    @Singleton
    fun provideTaggingRepository(
        taggingDao: TaggingDao,
    ): TaggingRepository = TaggingRepository(taggingDao)

    /**
     * Single-DAO wrapper for project space types.
     */
    @Provides
    @Singleton
    fun provideProjectSpaceTypeRepository(
        projectSpaceTypeDao: ProjectSpaceTypeDao,
    ): ProjectSpaceTypeRepository = ProjectSpaceTypeRepository(projectSpaceTypeDao)

    /**
     * Pairs its DAO with SharedPreferences.
     */
    @Provides
    @Singleton
    fun provideDocumentationRepository(
        documentationDao: DocumentationDao,
        sharedPreferences: SharedPreferences,
    ): DocumentationRepository = DocumentationRepository(documentationDao, sharedPreferences)

    /**
     * Pairs its DAO with SharedPreferences. RepositoryProvider is its only consumer in this
     * module.
     */
    @Provides
    @Singleton
    fun provideCommentRepository(
        commentDao: CommentDao,
        sharedPreferences: SharedPreferences,
    ): CommentRepository = CommentRepository(commentDao, sharedPreferences)

    /**
     * Single-DAO wrapper. CurrentUserRepository does not use it and takes UserDao directly.
     */
    @Provides
    @Singleton
    fun provideUserRepository(
        userDao: UserDao,
    ): UserRepository = UserRepository(userDao)

    /**
     * Single-DAO wrapper for groups.
     */
    @Provides
    @Singleton
    fun provideGroupRepository(
        groupDao: GroupDao,
    ): GroupRepository = GroupRepository(groupDao)

    /**
     * Single-DAO wrapper. RFIRepository and CurrentUserRepository take GroupUserDao directly
     * instead of this repository.
     */
    @Provides
    @Singleton
    fun provideGroupUserRepository(
        groupUserDao: GroupUserDao,
    ): GroupUserRepository = GroupUserRepository(groupUserDao)

    /**
     * Single-DAO wrapper for professions.
     */
    @Provides
    @Singleton
    fun provideProfessionRepository(
        professionDao: ProfessionDao,
    ): ProfessionRepository = ProfessionRepository(professionDao)

    /**
     * The parameter is named projectGroup, but Dagger matches it by its ProjectGroupDao type.
     */
    @Provides
    @Singleton
    fun provideProjectGroupRepository(
        projectGroup: ProjectGroupDao,
    ): ProjectGroupRepository = ProjectGroupRepository(projectGroup)

    /**
     * Receives APIService and RemoteResponseHandler alongside its DAO and preferences. JobManager,
     * AttachmentsManager, DefectsRepository and RepositoryProvider all receive this same
     * singleton, so the first of them to be requested triggers its construction.
     */
    @Provides
    @Singleton
    fun provideProjectsRepository(
        retrofit: APIService,
        projectDao: ProjectDao,
        sharedPreferences: SharedPreferences,
        responseHandler: RemoteResponseHandler,
    ): ProjectsRepository =
        ProjectsRepository(retrofit, projectDao, sharedPreferences, responseHandler)

    /**
     * Single-DAO wrapper for spaces.
     */
    @Provides
    @Singleton
    fun provideSpacesRepository(
        spaceDao: SpaceDao,
    ): SpacesRepository = SpacesRepository(spaceDao)

    /**
     * The repository with the most inputs here: its DAO and preferences, the ProjectsRepository,
     * InspectionItemRepository and ChecklistItemRepository, and the raw attachment,
     * attachment-ownership, upload and pending-deletion DAOs. Requesting it first builds
     * ProjectsRepository and ChecklistItemRepository if they do not exist. The argument order
     * matches the parameter list, so the two can be read side by side.
     */
    @Provides
    @Singleton
    fun provideDefectsRepository(
        defectDao: DefectDao,
        attachmentOwnershipDao: AttachmentOwnershipDao,
        sharedPreferences: SharedPreferences,
        pendingDeletionDao: PendingDeletionDao,
        projectRepository: ProjectsRepository,
        inspectionItemRepository: InspectionItemRepository,
        checklistItemRepository: ChecklistItemRepository,
        attachmentDao: AttachmentDao,
        attachmentsUploadsDao: AttachmentUploadsDao
    ): DefectsRepository = DefectsRepository(
        defectDao,
        attachmentOwnershipDao,
        sharedPreferences,
        pendingDeletionDao,
        projectRepository,
        inspectionItemRepository,
        checklistItemRepository,
        attachmentDao,
        attachmentsUploadsDao
    )

    /**
     * The parameter is named projectProfession, but it is matched by its ProjectProfessionDao
     * type.
     */
    @Provides
    @Singleton
    fun provideProjectProfessionRepository(
        projectProfession: ProjectProfessionDao,
    ): ProjectProfessionRepository = ProjectProfessionRepository(projectProfession)

    /**
     * Single-DAO wrapper for project types. The parameter name omits the Dao suffix, which does
     * not matter to Dagger.
     */
    @Provides
    @Singleton
    fun provideProjectTypeRepository(
        projectType: ProjectTypeDao,
    ): ProjectTypeRepository = ProjectTypeRepository(projectType)

    /**
     * Single-DAO wrapper for tenants.
     */
    @Provides
    @Singleton
    fun provideTenantsRepository(
        tenants: TenantsDao,
    ): TenantsRepository = TenantsRepository(tenants)

    /**
     * Combines the user and group-membership DAOs with preferences and remote access. FcmManager
     * and AttachmentsManager share this singleton, and it is not among RepositoryProvider's
     * arguments.
     */
    @Provides
    @Singleton
    fun provideCurrentUserRepository(
        userDao: UserDao,
        groupUserDao: GroupUserDao,
        sharedPreferences: SharedPreferences,
        responseHandler: RemoteResponseHandler,
        apiService: APIService,
    ): CurrentUserRepository =
        CurrentUserRepository(userDao, groupUserDao, sharedPreferences, responseHandler, apiService)

    @Provides
    @Singleton
    fun provideApplicationContext(
        application: Application,
    ): Context = application.applicationContext

    /**
     * Gathers one instance of each entity repository into a single object. Dagger fills the
     * parameters by type, so their order is free. The constructor call is positional, though, and
     * its order differs from the parameter list: project professions come fourth, and attachments
     * follow defects. A new repository must be added to both the parameters and the call at its
     * constructor position. ProjectTimestampRepository, AttachmentUploadsRepository,
     * CurrentUserRepository and LocalChangesRepository are not passed in. Passing
     * LocalChangesRepository would create a cycle, because it takes this provider.
     */
    @Provides
    @Singleton
    fun provideRepositoryProvider(
        projectTypeRepository: ProjectTypeRepository,
        professionRepository: ProfessionRepository,
        projectGroupRepository: ProjectGroupRepository,
        projectRepository: ProjectsRepository,
        tenantRepository: TenantsRepository,
        groupUserRepository: GroupUserRepository,
        inspectionRepository: InspectionRepository,
        inspectionItemRepository: InspectionItemRepository,
        userRepository: UserRepository,
        groupRepository: GroupRepository,
        groupProfessionRepository: GroupProfessionRepository,
        spacesRepository: SpacesRepository,
        spaceTypeRepository: SpaceTypeRepository,
        defectRepository: DefectsRepository,
        permissionRepository: PermissionRepository,
        aclRepository: ACLRepository,
        aclPermissionRepository: ACLPermissionRepository,
        auditRepository: AuditRepository,
        checklistRepository: ChecklistRepository,
        checklistItemRepository: ChecklistItemRepository,
        areaRepository: AreaRepository,
        chapterRepository: ChapterRepository,
        commentRepository: CommentRepository,
        documentationRepository: DocumentationRepository,
        executionStageRepository: ExecutionStageRepository,
        projectSpaceTypeRepository: ProjectSpaceTypeRepository,
        taggingRepository: TaggingRepository,
        tagRepository: TagRepository,
        defectAssignmentRepository: DefectAssignmentRepository,
        assignedCheckRepository: AssignedCheckRepository,
        businessAssociationRepository: BusinessAssociationRepository,
        roleRepository: RoleRepository,
        rolePermissionRepository: RolePermissionRepository,
        roleAssignmentRepository: RoleAssignmentRepository,
        linkRepository: LinkRepository,
        linkOwnershipRepository: LinkOwnershipRepository,
        workflowRepository: WorkflowRepository,
        assignedInspectionRepository: AssignedInspectionRepository,
        attachmentRepository: AttachmentRepository,
        attachmentOwnershipRepository: AttachmentOwnershipRepository,
        projectProfessionRepository: ProjectProfessionRepository,
        dailyLogRepository: DailyLogRepository,
        logRecordRepository: LogRecordRepository,
        logReviewRepository: LogReviewRepository,
        logReviewerRepository: LogReviewerRepository,
        logTemplateRepository: LogTemplateRepository,
        weatherRepository: WeatherRepository,
        folderRepository: FolderRepository,
        planRepository: PlanRepository,
        planAllocationRepository: PlanAllocationRepository,
        planStatusRepository: PlanStatusRepository,
        planTypeRepository: PlanTypeRepository,
        planSpaceRepository: PlanSpaceRepository,
        spaceInfoRepository: SpaceInfoRepository,
        spaceInfoLinkRepository: SpaceInfoLinkRepository,
        spaceInfoSectionRepository: SpaceInfoSectionRepository,
        spaceCustomerRepository: SpaceCustomerRepository,
        activityCtrlRepository: ActivityCtrlRepository,
        activityItemRepository: ActivityItemRepository,
        activityItemGroupRepository: ActivityItemGroupRepository,
        activityItemPredecessorRepository: ActivityItemPredecessorRepository,
        activityItemSpaceProgressRepository: ActivityItemSpaceProgressRepository,
        notificationRepository: NotificationRepository,
        rfiRepository: RFIRepository,
        rfiGroupRepository: RFIGroupRepository,
        rfiAssignmentRepository: RFIAssignmentRepository,
        chatRepository: ChatRepository,
        chatMembershipRepository: ChatMembershipRepository,
        pendingDeletionRepository: PendingDeletionRepository,
        logTenantRepository: LogTenantRepository,
        workflowSettingRepository: WorkflowSettingRepository,
    ): RepositoryProvider = RepositoryProvider(
        projectTypeRepository,
        professionRepository,
        projectGroupRepository,
        projectProfessionRepository,
        projectRepository,
        tenantRepository,
        groupUserRepository,
        inspectionRepository,
        inspectionItemRepository,
        userRepository,
        groupRepository,
        groupProfessionRepository,
        spacesRepository,
        spaceTypeRepository,
        defectRepository,
        attachmentRepository,
        attachmentOwnershipRepository,
        permissionRepository,
        aclRepository,
        aclPermissionRepository,
        auditRepository,
        checklistRepository,
        checklistItemRepository,
        areaRepository,
        chapterRepository,
        commentRepository,
        documentationRepository,
        executionStageRepository,
        projectSpaceTypeRepository,
        taggingRepository,
        tagRepository,
        defectAssignmentRepository,
        assignedCheckRepository,
        businessAssociationRepository,
        roleRepository,
        rolePermissionRepository,
        roleAssignmentRepository,
        linkRepository,
        linkOwnershipRepository,
        workflowRepository,
        assignedInspectionRepository,
        dailyLogRepository,
        logRecordRepository,
        logReviewRepository,
        logReviewerRepository,
        logTemplateRepository,
        weatherRepository,
        folderRepository,
        planRepository,
        planAllocationRepository,
        planStatusRepository,
        planTypeRepository,
        planSpaceRepository,
        spaceInfoRepository,
        spaceInfoLinkRepository,
        spaceInfoSectionRepository,
        spaceCustomerRepository,
        activityCtrlRepository,
        activityItemRepository,
        activityItemGroupRepository,
        activityItemPredecessorRepository,
        activityItemSpaceProgressRepository,
        notificationRepository,
        rfiRepository,
        rfiGroupRepository,
        rfiAssignmentRepository,
        chatRepository,
        chatMembershipRepository,
        pendingDeletionRepository,
        logTenantRepository,
        workflowSettingRepository
    )

    /**
     * Counterpart of RepositoryProvider for the raw DAOs. Here the parameter order and constructor
     * order are identical, which makes additions easy to check. Beyond the DAOs behind the
     * repositories above, it also carries DirtyDao and EntityIdDao, and no provider in this module
     * passes EntityIdDao anywhere else.
     */
    @Provides
    @Singleton
    fun provideDaoProvider(
        projectTypeDao: ProjectTypeDao,
        professionDao: ProfessionDao,
        projectGroupDao: ProjectGroupDao,
        projectProfessionDao: ProjectProfessionDao,
        projectDao: ProjectDao,
        tenantDao: TenantsDao,
        groupUserDao: GroupUserDao,
        inspectionDao: InspectionDao,
        inspectionItemDao: InspectionItemDao,
        userDao: UserDao,
        groupDao: GroupDao,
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
        attachmentsUploadDao: AttachmentUploadsDao,
        pendingDeletionDao: PendingDeletionDao,
        logTenantDao: LogTenantDao,
        workflowSettingDao: WorkflowSettingDao,
    ): DaoProvider = DaoProvider(
        projectTypeDao,
        professionDao,
        projectGroupDao,
        projectProfessionDao,
        projectDao,
        tenantDao,
        groupUserDao,
        inspectionDao,
        inspectionItemDao,
        userDao,
        groupDao,
        groupProfessionDao,
        spacesDao,
        spaceTypeDao,
        defectDao,
        attachmentDao,
        attachmentOwnershipDao,
        permissionDao,
        aclDao,
        aclPermissionDao,
        auditDao,
        checklistDao,
        checklistItemDao,
        areaDao,
        chapterDao,
        commentDao,
        documentationDao,
        executionStageDao,
        projectSpaceTypeDao,
        taggingDao,
        tagDao,
        dirtyDao,
        defectAssignmentDao,
        assignedCheckDao,
        businessAssociationDao,
        roleDao,
        rolePermissionDao,
        roleAssignmentDao,
        linkDao,
        linkOwnershipDao,
        workflowDao,
        assignedInspectionDao,
        dailyLogDao,
        logRecordDao,
        logReviewDao,
        logReviewerDao,
        logTemplateDao,
        weatherDao,
        folderDao,
        planDao,
        planAllocationDao,
        planStatusDao,
        planTypeDao,
        planSpaceDao,
        activityCtrlDao,
        activityItemDao,
        activityItemGroupDao,
        activityItemPredecessorDao,
        activityItemSpaceProgressDao,
        entityIdDao,
        spaceInfoDao,
        spaceInfoLinkDao,
        spaceInfoSectionDao,
        spaceCustomerDao,
        notificationDao,
        projectTimestampDao,
        rfiDao,
        rfiGroupDao,
        rfiAssignmentDao,
        chatDao,
        chatMembershipDao,
        attachmentsUploadDao,
        pendingDeletionDao,
        logTenantDao,
        workflowSettingDao
    )
}
