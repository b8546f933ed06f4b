package com.privaria.control.di;

import com.privaria.control.managers.RepositoryProvider;
import com.privaria.control.repositories.ACLPermissionRepository;
import com.privaria.control.repositories.ACLRepository;
import com.privaria.control.repositories.ActivityCtrlRepository;
import com.privaria.control.repositories.ActivityItemGroupRepository;
import com.privaria.control.repositories.ActivityItemPredecessorRepository;
import com.privaria.control.repositories.ActivityItemRepository;
import com.privaria.control.repositories.ActivityItemSpaceProgressRepository;
import com.privaria.control.repositories.AreaRepository;
import com.privaria.control.repositories.AssignedCheckRepository;
import com.privaria.control.repositories.AssignedInspectionRepository;
import com.privaria.control.repositories.AttachmentOwnershipRepository;
import com.privaria.control.repositories.AttachmentRepository;
import com.privaria.control.repositories.AuditRepository;
import com.privaria.control.repositories.BusinessAssociationRepository;
import com.privaria.control.repositories.ChapterRepository;
import com.privaria.control.repositories.ChatMembershipRepository;
import com.privaria.control.repositories.ChatRepository;
import com.privaria.control.repositories.ChecklistItemRepository;
import com.privaria.control.repositories.ChecklistRepository;
import com.privaria.control.repositories.CommentRepository;
import com.privaria.control.repositories.DailyLogRepository;
import com.privaria.control.repositories.DefectAssignmentRepository;
import com.privaria.control.repositories.DefectsRepository;
import com.privaria.control.repositories.DocumentationRepository;
import com.privaria.control.repositories.ExecutionStageRepository;
import com.privaria.control.repositories.FolderRepository;
import com.privaria.control.repositories.GroupProfessionRepository;
import com.privaria.control.repositories.GroupRepository;
import com.privaria.control.repositories.GroupUserRepository;
import com.privaria.control.repositories.InspectionItemRepository;
import com.privaria.control.repositories.InspectionRepository;
import com.privaria.control.repositories.LinkOwnershipRepository;
import com.privaria.control.repositories.LinkRepository;
import com.privaria.control.repositories.LogRecordRepository;
import com.privaria.control.repositories.LogReviewRepository;
import com.privaria.control.repositories.LogReviewerRepository;
import com.privaria.control.repositories.LogTemplateRepository;
import com.privaria.control.repositories.LogTenantRepository;
import com.privaria.control.repositories.NotificationRepository;
import com.privaria.control.repositories.PendingDeletionRepository;
import com.privaria.control.repositories.PermissionRepository;
import com.privaria.control.repositories.PlanAllocationRepository;
import com.privaria.control.repositories.PlanRepository;
import com.privaria.control.repositories.PlanSpaceRepository;
import com.privaria.control.repositories.PlanStatusRepository;
import com.privaria.control.repositories.PlanTypeRepository;
import com.privaria.control.repositories.ProfessionRepository;
import com.privaria.control.repositories.ProjectGroupRepository;
import com.privaria.control.repositories.ProjectProfessionRepository;
import com.privaria.control.repositories.ProjectSpaceTypeRepository;
import com.privaria.control.repositories.ProjectTypeRepository;
import com.privaria.control.repositories.ProjectsRepository;
import com.privaria.control.repositories.RFIAssignmentRepository;
import com.privaria.control.repositories.RFIGroupRepository;
import com.privaria.control.repositories.RFIRepository;
import com.privaria.control.repositories.RoleAssignmentRepository;
import com.privaria.control.repositories.RolePermissionRepository;
import com.privaria.control.repositories.RoleRepository;
import com.privaria.control.repositories.SpaceCustomerRepository;
import com.privaria.control.repositories.SpaceInfoLinkRepository;
import com.privaria.control.repositories.SpaceInfoRepository;
import com.privaria.control.repositories.SpaceInfoSectionRepository;
import com.privaria.control.repositories.SpaceTypeRepository;
import com.privaria.control.repositories.SpacesRepository;
import com.privaria.control.repositories.TagRepository;
import com.privaria.control.repositories.TaggingRepository;
import com.privaria.control.repositories.TenantsRepository;
import com.privaria.control.repositories.UserRepository;
import com.privaria.control.repositories.WeatherRepository;
import com.privaria.control.repositories.WorkflowRepository;
import com.privaria.control.repositories.WorkflowSettingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a RepositoryProvider by getting 71 repositories from their providers and handing them to
 * RepositoriesModule.provideRepositoryProvider. This class keeps no result between calls. Each
 * get() resolves all 71 repositories again and asks the module for a RepositoryProvider again.
 * Whether callers share one RepositoryProvider depends on how this factory is wrapped where it is
 * used and on what the module method returns, not on anything in this class.
 */
public final class RepositoriesModule_ProvideRepositoryProviderFactory
    implements Factory<RepositoryProvider> {
  /**
   * The module whose instance method builds the RepositoryProvider. It is stored as given. A null
   * module is not rejected here; it only surfaces as a NullPointerException when get() reaches the
   * module call, after all 71 providers have already been called.
   */
  private final RepositoriesModule module;

  /**
   * There is one Provider per repository. The same sequence appears in the fields, the
   * constructor, create(), get() and provideRepositoryProvider(). Holding providers instead of
   * resolved repositories means nothing is fetched until get() runs, so building the factory only
   * stores references. Every repository type appears exactly once in the sequence. Swapping two
   * arguments in any of these lists therefore fails to compile; it cannot silently pass one
   * repository where another is expected.
   */
  private final Provider<ProjectTypeRepository> projectTypeRepositoryProvider;

  private final Provider<ProfessionRepository> professionRepositoryProvider;

  private final Provider<ProjectGroupRepository> projectGroupRepositoryProvider;

  private final Provider<ProjectsRepository> projectRepositoryProvider;

  private final Provider<TenantsRepository> tenantRepositoryProvider;

  private final Provider<GroupUserRepository> groupUserRepositoryProvider;

  private final Provider<InspectionRepository> inspectionRepositoryProvider;

  private final Provider<InspectionItemRepository> inspectionItemRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GroupRepository> groupRepositoryProvider;

  private final Provider<GroupProfessionRepository> groupProfessionRepositoryProvider;

  private final Provider<SpacesRepository> spacesRepositoryProvider;

  private final Provider<SpaceTypeRepository> spaceTypeRepositoryProvider;

  private final Provider<DefectsRepository> defectRepositoryProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<ACLRepository> aclRepositoryProvider;

  private final Provider<ACLPermissionRepository> aclPermissionRepositoryProvider;

  private final Provider<AuditRepository> auditRepositoryProvider;

  private final Provider<ChecklistRepository> checklistRepositoryProvider;

  private final Provider<ChecklistItemRepository> checklistItemRepositoryProvider;

  private final Provider<AreaRepository> areaRepositoryProvider;

  private final Provider<ChapterRepository> chapterRepositoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<DocumentationRepository> documentationRepositoryProvider;

  private final Provider<ExecutionStageRepository> executionStageRepositoryProvider;

  private final Provider<ProjectSpaceTypeRepository> projectSpaceTypeRepositoryProvider;

  private final Provider<TaggingRepository> taggingRepositoryProvider;

  private final Provider<TagRepository> tagRepositoryProvider;

  private final Provider<DefectAssignmentRepository> defectAssignmentRepositoryProvider;

  private final Provider<AssignedCheckRepository> assignedCheckRepositoryProvider;

  private final Provider<BusinessAssociationRepository> businessAssociationRepositoryProvider;

  private final Provider<RoleRepository> roleRepositoryProvider;

  private final Provider<RolePermissionRepository> rolePermissionRepositoryProvider;

  private final Provider<RoleAssignmentRepository> roleAssignmentRepositoryProvider;

  private final Provider<LinkRepository> linkRepositoryProvider;

  private final Provider<LinkOwnershipRepository> linkOwnershipRepositoryProvider;

  private final Provider<WorkflowRepository> workflowRepositoryProvider;

  private final Provider<AssignedInspectionRepository> assignedInspectionRepositoryProvider;

  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<AttachmentOwnershipRepository> attachmentOwnershipRepositoryProvider;

  private final Provider<ProjectProfessionRepository> projectProfessionRepositoryProvider;

  private final Provider<DailyLogRepository> dailyLogRepositoryProvider;

  private final Provider<LogRecordRepository> logRecordRepositoryProvider;

  private final Provider<LogReviewRepository> logReviewRepositoryProvider;

  private final Provider<LogReviewerRepository> logReviewerRepositoryProvider;

  private final Provider<LogTemplateRepository> logTemplateRepositoryProvider;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  private final Provider<FolderRepository> folderRepositoryProvider;

  private final Provider<PlanRepository> planRepositoryProvider;

  private final Provider<PlanAllocationRepository> planAllocationRepositoryProvider;

  private final Provider<PlanStatusRepository> planStatusRepositoryProvider;

  private final Provider<PlanTypeRepository> planTypeRepositoryProvider;

  private final Provider<PlanSpaceRepository> planSpaceRepositoryProvider;

  private final Provider<SpaceInfoRepository> spaceInfoRepositoryProvider;

  private final Provider<SpaceInfoLinkRepository> spaceInfoLinkRepositoryProvider;

  private final Provider<SpaceInfoSectionRepository> spaceInfoSectionRepositoryProvider;

  private final Provider<SpaceCustomerRepository> spaceCustomerRepositoryProvider;

  private final Provider<ActivityCtrlRepository> activityCtrlRepositoryProvider;

  private final Provider<ActivityItemRepository> activityItemRepositoryProvider;

  private final Provider<ActivityItemGroupRepository> activityItemGroupRepositoryProvider;

  private final Provider<ActivityItemPredecessorRepository> activityItemPredecessorRepositoryProvider;

  private final Provider<ActivityItemSpaceProgressRepository> activityItemSpaceProgressRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  /**
   * These fields and parameters use the rFI spelling, while provideRepositoryProvider names its
   * parameters rfiRepository, rfiGroupRepository and rfiAssignmentRepository. Only position and
   * type connect the two sides, so renaming one side alone has no effect on which repository goes
   * where.
   */
  private final Provider<RFIRepository> rFIRepositoryProvider;

  private final Provider<RFIGroupRepository> rFIGroupRepositoryProvider;

  private final Provider<RFIAssignmentRepository> rFIAssignmentRepositoryProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  private final Provider<ChatMembershipRepository> chatMembershipRepositoryProvider;

  private final Provider<PendingDeletionRepository> pendingDeletionRepositoryProvider;

  private final Provider<LogTenantRepository> logTenantRepositoryProvider;

  private final Provider<WorkflowSettingRepository> workflowSettingRepositoryProvider;

  /**
   * Stores the module and all 71 providers without calling any of them and without checking for
   * null. A null provider is only noticed when get() reaches it. It then throws
   * NullPointerException partway through resolution, after the providers listed before it have
   * already been called.
   */
  public RepositoriesModule_ProvideRepositoryProviderFactory(
      RepositoriesModule module,
      Provider<ProjectTypeRepository> projectTypeRepositoryProvider,
      Provider<ProfessionRepository> professionRepositoryProvider,
      Provider<ProjectGroupRepository> projectGroupRepositoryProvider,
      Provider<ProjectsRepository> projectRepositoryProvider,
      Provider<TenantsRepository> tenantRepositoryProvider,
      Provider<GroupUserRepository> groupUserRepositoryProvider,
      Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<InspectionItemRepository> inspectionItemRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<GroupProfessionRepository> groupProfessionRepositoryProvider,
      Provider<SpacesRepository> spacesRepositoryProvider,
      Provider<SpaceTypeRepository> spaceTypeRepositoryProvider,
      Provider<DefectsRepository> defectRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<ACLRepository> aclRepositoryProvider,
      Provider<ACLPermissionRepository> aclPermissionRepositoryProvider,
      Provider<AuditRepository> auditRepositoryProvider,
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<ChecklistItemRepository> checklistItemRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<DocumentationRepository> documentationRepositoryProvider,
      Provider<ExecutionStageRepository> executionStageRepositoryProvider,
      Provider<ProjectSpaceTypeRepository> projectSpaceTypeRepositoryProvider,
      Provider<TaggingRepository> taggingRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<DefectAssignmentRepository> defectAssignmentRepositoryProvider,
      Provider<AssignedCheckRepository> assignedCheckRepositoryProvider,
      Provider<BusinessAssociationRepository> businessAssociationRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<RolePermissionRepository> rolePermissionRepositoryProvider,
      Provider<RoleAssignmentRepository> roleAssignmentRepositoryProvider,
      Provider<LinkRepository> linkRepositoryProvider,
      Provider<LinkOwnershipRepository> linkOwnershipRepositoryProvider,
      Provider<WorkflowRepository> workflowRepositoryProvider,
      Provider<AssignedInspectionRepository> assignedInspectionRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<AttachmentOwnershipRepository> attachmentOwnershipRepositoryProvider,
      Provider<ProjectProfessionRepository> projectProfessionRepositoryProvider,
      Provider<DailyLogRepository> dailyLogRepositoryProvider,
      Provider<LogRecordRepository> logRecordRepositoryProvider,
      Provider<LogReviewRepository> logReviewRepositoryProvider,
      Provider<LogReviewerRepository> logReviewerRepositoryProvider,
      Provider<LogTemplateRepository> logTemplateRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<PlanRepository> planRepositoryProvider,
      Provider<PlanAllocationRepository> planAllocationRepositoryProvider,
      Provider<PlanStatusRepository> planStatusRepositoryProvider,
      Provider<PlanTypeRepository> planTypeRepositoryProvider,
      Provider<PlanSpaceRepository> planSpaceRepositoryProvider,
      Provider<SpaceInfoRepository> spaceInfoRepositoryProvider,
      Provider<SpaceInfoLinkRepository> spaceInfoLinkRepositoryProvider,
      Provider<SpaceInfoSectionRepository> spaceInfoSectionRepositoryProvider,
      Provider<SpaceCustomerRepository> spaceCustomerRepositoryProvider,
      Provider<ActivityCtrlRepository> activityCtrlRepositoryProvider,
      Provider<ActivityItemRepository> activityItemRepositoryProvider,
      Provider<ActivityItemGroupRepository> activityItemGroupRepositoryProvider,
      Provider<ActivityItemPredecessorRepository> activityItemPredecessorRepositoryProvider,
      Provider<ActivityItemSpaceProgressRepository> activityItemSpaceProgressRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<RFIRepository> rFIRepositoryProvider,
      Provider<RFIGroupRepository> rFIGroupRepositoryProvider,
      Provider<RFIAssignmentRepository> rFIAssignmentRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ChatMembershipRepository> chatMembershipRepositoryProvider,
      Provider<PendingDeletionRepository> pendingDeletionRepositoryProvider,
      Provider<LogTenantRepository> logTenantRepositoryProvider,
      Provider<WorkflowSettingRepository> workflowSettingRepositoryProvider) {
    this.module = module;
    this.projectTypeRepositoryProvider = projectTypeRepositoryProvider;
    this.professionRepositoryProvider = professionRepositoryProvider;
    this.projectGroupRepositoryProvider = projectGroupRepositoryProvider;
    this.projectRepositoryProvider = projectRepositoryProvider;
    this.tenantRepositoryProvider = tenantRepositoryProvider;
    this.groupUserRepositoryProvider = groupUserRepositoryProvider;
    this.inspectionRepositoryProvider = inspectionRepositoryProvider;
    this.inspectionItemRepositoryProvider = inspectionItemRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.groupRepositoryProvider = groupRepositoryProvider;
    this.groupProfessionRepositoryProvider = groupProfessionRepositoryProvider;
    this.spacesRepositoryProvider = spacesRepositoryProvider;
    this.spaceTypeRepositoryProvider = spaceTypeRepositoryProvider;
    this.defectRepositoryProvider = defectRepositoryProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.aclRepositoryProvider = aclRepositoryProvider;
    this.aclPermissionRepositoryProvider = aclPermissionRepositoryProvider;
    this.auditRepositoryProvider = auditRepositoryProvider;
    this.checklistRepositoryProvider = checklistRepositoryProvider;
    this.checklistItemRepositoryProvider = checklistItemRepositoryProvider;
    this.areaRepositoryProvider = areaRepositoryProvider;
    this.chapterRepositoryProvider = chapterRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.documentationRepositoryProvider = documentationRepositoryProvider;
    this.executionStageRepositoryProvider = executionStageRepositoryProvider;
    this.projectSpaceTypeRepositoryProvider = projectSpaceTypeRepositoryProvider;
    this.taggingRepositoryProvider = taggingRepositoryProvider;
    this.tagRepositoryProvider = tagRepositoryProvider;
    this.defectAssignmentRepositoryProvider = defectAssignmentRepositoryProvider;
    this.assignedCheckRepositoryProvider = assignedCheckRepositoryProvider;
    this.businessAssociationRepositoryProvider = businessAssociationRepositoryProvider;
    this.roleRepositoryProvider = roleRepositoryProvider;
    this.rolePermissionRepositoryProvider = rolePermissionRepositoryProvider;
    this.roleAssignmentRepositoryProvider = roleAssignmentRepositoryProvider;
    this.linkRepositoryProvider = linkRepositoryProvider;
    this.linkOwnershipRepositoryProvider = linkOwnershipRepositoryProvider;
    this.workflowRepositoryProvider = workflowRepositoryProvider;
    this.assignedInspectionRepositoryProvider = assignedInspectionRepositoryProvider;
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.attachmentOwnershipRepositoryProvider = attachmentOwnershipRepositoryProvider;
    this.projectProfessionRepositoryProvider = projectProfessionRepositoryProvider;
    this.dailyLogRepositoryProvider = dailyLogRepositoryProvider;
    this.logRecordRepositoryProvider = logRecordRepositoryProvider;
    this.logReviewRepositoryProvider = logReviewRepositoryProvider;
    this.logReviewerRepositoryProvider = logReviewerRepositoryProvider;
    this.logTemplateRepositoryProvider = logTemplateRepositoryProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.folderRepositoryProvider = folderRepositoryProvider;
    this.planRepositoryProvider = planRepositoryProvider;
    this.planAllocationRepositoryProvider = planAllocationRepositoryProvider;
    this.planStatusRepositoryProvider = planStatusRepositoryProvider;
    this.planTypeRepositoryProvider = planTypeRepositoryProvider;
    this.planSpaceRepositoryProvider = planSpaceRepositoryProvider;
    this.spaceInfoRepositoryProvider = spaceInfoRepositoryProvider;
    this.spaceInfoLinkRepositoryProvider = spaceInfoLinkRepositoryProvider;
    this.spaceInfoSectionRepositoryProvider = spaceInfoSectionRepositoryProvider;
    this.spaceCustomerRepositoryProvider = spaceCustomerRepositoryProvider;
    this.activityCtrlRepositoryProvider = activityCtrlRepositoryProvider;
    this.activityItemRepositoryProvider = activityItemRepositoryProvider;
    this.activityItemGroupRepositoryProvider = activityItemGroupRepositoryProvider;
    this.activityItemPredecessorRepositoryProvider = activityItemPredecessorRepositoryProvider;
    this.activityItemSpaceProgressRepositoryProvider = activityItemSpaceProgressRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.rFIRepositoryProvider = rFIRepositoryProvider;
    this.rFIGroupRepositoryProvider = rFIGroupRepositoryProvider;
    this.rFIAssignmentRepositoryProvider = rFIAssignmentRepositoryProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
    this.chatMembershipRepositoryProvider = chatMembershipRepositoryProvider;
    this.pendingDeletionRepositoryProvider = pendingDeletionRepositoryProvider;
    this.logTenantRepositoryProvider = logTenantRepositoryProvider;
    this.workflowSettingRepositoryProvider = workflowSettingRepositoryProvider;
  }

  /**
   * Each call resolves every repository and asks the module for a RepositoryProvider. Nothing from
   * an earlier call is reused by this class.
   */
  @Override
  public RepositoryProvider get() {
    // Java evaluates arguments left to right, so the providers are called in exactly the order
    // they are listed here, and that order is the call order on every get(). If one provider's
    // get() throws, the providers after it are never called and the module method is never
    // reached. The exception reaches the caller of this get(), and repositories already obtained
    // in that call are not released or reused here. All 71 providers are called on every get(),
    // whether or not the module uses each repository. So moving a line changes which repositories
    // exist before which, and that matters if creating one repository has side effects another
    // relies on.
    return provideRepositoryProvider(
        module,
        projectTypeRepositoryProvider.get(),
        professionRepositoryProvider.get(),
        projectGroupRepositoryProvider.get(),
        projectRepositoryProvider.get(),
        tenantRepositoryProvider.get(),
        groupUserRepositoryProvider.get(),
        inspectionRepositoryProvider.get(),
        inspectionItemRepositoryProvider.get(),
        userRepositoryProvider.get(),
        groupRepositoryProvider.get(),
        groupProfessionRepositoryProvider.get(),
        spacesRepositoryProvider.get(),
        spaceTypeRepositoryProvider.get(),
        defectRepositoryProvider.get(),
        permissionRepositoryProvider.get(),
        aclRepositoryProvider.get(),
        aclPermissionRepositoryProvider.get(),
        auditRepositoryProvider.get(),
        checklistRepositoryProvider.get(),
        checklistItemRepositoryProvider.get(),
        areaRepositoryProvider.get(),
        chapterRepositoryProvider.get(),
        commentRepositoryProvider.get(),
        documentationRepositoryProvider.get(),
        executionStageRepositoryProvider.get(),
        projectSpaceTypeRepositoryProvider.get(),
        taggingRepositoryProvider.get(),
        tagRepositoryProvider.get(),
        defectAssignmentRepositoryProvider.get(),
        assignedCheckRepositoryProvider.get(),
        businessAssociationRepositoryProvider.get(),
        roleRepositoryProvider.get(),
        rolePermissionRepositoryProvider.get(),
        roleAssignmentRepositoryProvider.get(),
        linkRepositoryProvider.get(),
        linkOwnershipRepositoryProvider.get(),
        workflowRepositoryProvider.get(),
        assignedInspectionRepositoryProvider.get(),
        attachmentRepositoryProvider.get(),
        attachmentOwnershipRepositoryProvider.get(),
        projectProfessionRepositoryProvider.get(),
        dailyLogRepositoryProvider.get(),
        logRecordRepositoryProvider.get(),
        logReviewRepositoryProvider.get(),
        logReviewerRepositoryProvider.get(),
        logTemplateRepositoryProvider.get(),
        weatherRepositoryProvider.get(),
        folderRepositoryProvider.get(),
        planRepositoryProvider.get(),
        planAllocationRepositoryProvider.get(),
        planStatusRepositoryProvider.get(),
        planTypeRepositoryProvider.get(),
        planSpaceRepositoryProvider.get(),
        spaceInfoRepositoryProvider.get(),
        spaceInfoLinkRepositoryProvider.get(),
        spaceInfoSectionRepositoryProvider.get(),
        spaceCustomerRepositoryProvider.get(),
        activityCtrlRepositoryProvider.get(),
        activityItemRepositoryProvider.get(),
        activityItemGroupRepositoryProvider.get(),
        activityItemPredecessorRepositoryProvider.get(),
        activityItemSpaceProgressRepositoryProvider.get(),
        notificationRepositoryProvider.get(),
        rFIRepositoryProvider.get(),
        rFIGroupRepositoryProvider.get(),
        rFIAssignmentRepositoryProvider.get(),
        chatRepositoryProvider.get(),
        chatMembershipRepositoryProvider.get(),
        pendingDeletionRepositoryProvider.get(),
        logTenantRepositoryProvider.get(),
        workflowSettingRepositoryProvider.get());
  }

  /**
   * Static entry point with the same parameters as the constructor. Every call returns a new
   * factory. Two factories built from the same arguments share only the provider objects passed
   * in, not any RepositoryProvider. Like the constructor, it accepts null arguments without
   * complaint; they only fail later, inside get().
   */
  public static RepositoriesModule_ProvideRepositoryProviderFactory create(
      RepositoriesModule module,
      Provider<ProjectTypeRepository> projectTypeRepositoryProvider,
      Provider<ProfessionRepository> professionRepositoryProvider,
      Provider<ProjectGroupRepository> projectGroupRepositoryProvider,
      Provider<ProjectsRepository> projectRepositoryProvider,
      Provider<TenantsRepository> tenantRepositoryProvider,
      Provider<GroupUserRepository> groupUserRepositoryProvider,
      Provider<InspectionRepository> inspectionRepositoryProvider,
      Provider<InspectionItemRepository> inspectionItemRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GroupRepository> groupRepositoryProvider,
      Provider<GroupProfessionRepository> groupProfessionRepositoryProvider,
      Provider<SpacesRepository> spacesRepositoryProvider,
      Provider<SpaceTypeRepository> spaceTypeRepositoryProvider,
      Provider<DefectsRepository> defectRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<ACLRepository> aclRepositoryProvider,
      Provider<ACLPermissionRepository> aclPermissionRepositoryProvider,
      Provider<AuditRepository> auditRepositoryProvider,
      Provider<ChecklistRepository> checklistRepositoryProvider,
      Provider<ChecklistItemRepository> checklistItemRepositoryProvider,
      Provider<AreaRepository> areaRepositoryProvider,
      Provider<ChapterRepository> chapterRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<DocumentationRepository> documentationRepositoryProvider,
      Provider<ExecutionStageRepository> executionStageRepositoryProvider,
      Provider<ProjectSpaceTypeRepository> projectSpaceTypeRepositoryProvider,
      Provider<TaggingRepository> taggingRepositoryProvider,
      Provider<TagRepository> tagRepositoryProvider,
      Provider<DefectAssignmentRepository> defectAssignmentRepositoryProvider,
      Provider<AssignedCheckRepository> assignedCheckRepositoryProvider,
      Provider<BusinessAssociationRepository> businessAssociationRepositoryProvider,
      Provider<RoleRepository> roleRepositoryProvider,
      Provider<RolePermissionRepository> rolePermissionRepositoryProvider,
      Provider<RoleAssignmentRepository> roleAssignmentRepositoryProvider,
      Provider<LinkRepository> linkRepositoryProvider,
      Provider<LinkOwnershipRepository> linkOwnershipRepositoryProvider,
      Provider<WorkflowRepository> workflowRepositoryProvider,
      Provider<AssignedInspectionRepository> assignedInspectionRepositoryProvider,
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<AttachmentOwnershipRepository> attachmentOwnershipRepositoryProvider,
      Provider<ProjectProfessionRepository> projectProfessionRepositoryProvider,
      Provider<DailyLogRepository> dailyLogRepositoryProvider,
      Provider<LogRecordRepository> logRecordRepositoryProvider,
      Provider<LogReviewRepository> logReviewRepositoryProvider,
      Provider<LogReviewerRepository> logReviewerRepositoryProvider,
      Provider<LogTemplateRepository> logTemplateRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<FolderRepository> folderRepositoryProvider,
      Provider<PlanRepository> planRepositoryProvider,
      Provider<PlanAllocationRepository> planAllocationRepositoryProvider,
      Provider<PlanStatusRepository> planStatusRepositoryProvider,
      Provider<PlanTypeRepository> planTypeRepositoryProvider,
      Provider<PlanSpaceRepository> planSpaceRepositoryProvider,
      Provider<SpaceInfoRepository> spaceInfoRepositoryProvider,
      Provider<SpaceInfoLinkRepository> spaceInfoLinkRepositoryProvider,
      Provider<SpaceInfoSectionRepository> spaceInfoSectionRepositoryProvider,
      Provider<SpaceCustomerRepository> spaceCustomerRepositoryProvider,
      Provider<ActivityCtrlRepository> activityCtrlRepositoryProvider,
      Provider<ActivityItemRepository> activityItemRepositoryProvider,
      Provider<ActivityItemGroupRepository> activityItemGroupRepositoryProvider,
      Provider<ActivityItemPredecessorRepository> activityItemPredecessorRepositoryProvider,
      Provider<ActivityItemSpaceProgressRepository> activityItemSpaceProgressRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<RFIRepository> rFIRepositoryProvider,
      Provider<RFIGroupRepository> rFIGroupRepositoryProvider,
      Provider<RFIAssignmentRepository> rFIAssignmentRepositoryProvider,
      Provider<ChatRepository> chatRepositoryProvider,
      Provider<ChatMembershipRepository> chatMembershipRepositoryProvider,
      Provider<PendingDeletionRepository> pendingDeletionRepositoryProvider,
      Provider<LogTenantRepository> logTenantRepositoryProvider,
      Provider<WorkflowSettingRepository> workflowSettingRepositoryProvider) {
    // Passes every argument through unchanged and in the same position. Adding, removing or
    // reordering a repository means changing this call, the constructor, the fields, get() and
    // provideRepositoryProvider() together. The distinct types make any mismatch among them a
    // compile error.
    return new RepositoriesModule_ProvideRepositoryProviderFactory(
        module,
        projectTypeRepositoryProvider,
        professionRepositoryProvider,
        projectGroupRepositoryProvider,
        projectRepositoryProvider,
        tenantRepositoryProvider,
        groupUserRepositoryProvider,
        inspectionRepositoryProvider,
        inspectionItemRepositoryProvider,
        userRepositoryProvider,
        groupRepositoryProvider,
        groupProfessionRepositoryProvider,
        spacesRepositoryProvider,
        spaceTypeRepositoryProvider,
        defectRepositoryProvider,
        permissionRepositoryProvider,
        aclRepositoryProvider,
        aclPermissionRepositoryProvider,
        auditRepositoryProvider,
        checklistRepositoryProvider,
        checklistItemRepositoryProvider,
        areaRepositoryProvider,
        chapterRepositoryProvider,
        commentRepositoryProvider,
        documentationRepositoryProvider,
        executionStageRepositoryProvider,
        projectSpaceTypeRepositoryProvider,
        taggingRepositoryProvider,
        tagRepositoryProvider,
        defectAssignmentRepositoryProvider,
        assignedCheckRepositoryProvider,
        businessAssociationRepositoryProvider,
        roleRepositoryProvider,
        rolePermissionRepositoryProvider,
        roleAssignmentRepositoryProvider,
        linkRepositoryProvider,
        linkOwnershipRepositoryProvider,
        workflowRepositoryProvider,
        assignedInspectionRepositoryProvider,
        attachmentRepositoryProvider,
        attachmentOwnershipRepositoryProvider,
        projectProfessionRepositoryProvider,
        dailyLogRepositoryProvider,
        logRecordRepositoryProvider,
        logReviewRepositoryProvider,
        logReviewerRepositoryProvider,
        logTemplateRepositoryProvider,
        weatherRepositoryProvider,
        folderRepositoryProvider,
        planRepositoryProvider,
        planAllocationRepositoryProvider,
        planStatusRepositoryProvider,
        planTypeRepositoryProvider,
        planSpaceRepositoryProvider,
        spaceInfoRepositoryProvider,
        spaceInfoLinkRepositoryProvider,
        spaceInfoSectionRepositoryProvider,
        spaceCustomerRepositoryProvider,
        activityCtrlRepositoryProvider,
        activityItemRepositoryProvider,
        activityItemGroupRepositoryProvider,
        activityItemPredecessorRepositoryProvider,
        activityItemSpaceProgressRepositoryProvider,
        notificationRepositoryProvider,
        rFIRepositoryProvider,
        rFIGroupRepositoryProvider,
        rFIAssignmentRepositoryProvider,
        chatRepositoryProvider,
        chatMembershipRepositoryProvider,
        pendingDeletionRepositoryProvider,
        logTenantRepositoryProvider,
        workflowSettingRepositoryProvider);
  }

  /**
   * Static form of the binding for callers that already hold resolved repositories instead of
   * providers. It performs no resolution of its own, so the caller decides when each repository
   * was created and in what order. The instance parameter must not be null. A null module throws
   * NullPointerException before the module method runs, and the null check on the result is never
   * reached.
   */
  public static RepositoryProvider provideRepositoryProvider(
      RepositoriesModule instance,
      ProjectTypeRepository projectTypeRepository,
      ProfessionRepository professionRepository,
      ProjectGroupRepository projectGroupRepository,
      ProjectsRepository projectRepository,
      TenantsRepository tenantRepository,
      GroupUserRepository groupUserRepository,
      InspectionRepository inspectionRepository,
      InspectionItemRepository inspectionItemRepository,
      UserRepository userRepository,
      GroupRepository groupRepository,
      GroupProfessionRepository groupProfessionRepository,
      SpacesRepository spacesRepository,
      SpaceTypeRepository spaceTypeRepository,
      DefectsRepository defectRepository,
      PermissionRepository permissionRepository,
      ACLRepository aclRepository,
      ACLPermissionRepository aclPermissionRepository,
      AuditRepository auditRepository,
      ChecklistRepository checklistRepository,
      ChecklistItemRepository checklistItemRepository,
      AreaRepository areaRepository,
      ChapterRepository chapterRepository,
      CommentRepository commentRepository,
      DocumentationRepository documentationRepository,
      ExecutionStageRepository executionStageRepository,
      ProjectSpaceTypeRepository projectSpaceTypeRepository,
      TaggingRepository taggingRepository,
      TagRepository tagRepository,
      DefectAssignmentRepository defectAssignmentRepository,
      AssignedCheckRepository assignedCheckRepository,
      BusinessAssociationRepository businessAssociationRepository,
      RoleRepository roleRepository,
      RolePermissionRepository rolePermissionRepository,
      RoleAssignmentRepository roleAssignmentRepository,
      LinkRepository linkRepository,
      LinkOwnershipRepository linkOwnershipRepository,
      WorkflowRepository workflowRepository,
      AssignedInspectionRepository assignedInspectionRepository,
      AttachmentRepository attachmentRepository,
      AttachmentOwnershipRepository attachmentOwnershipRepository,
      ProjectProfessionRepository projectProfessionRepository,
      DailyLogRepository dailyLogRepository,
      LogRecordRepository logRecordRepository,
      LogReviewRepository logReviewRepository,
      LogReviewerRepository logReviewerRepository,
      LogTemplateRepository logTemplateRepository,
      WeatherRepository weatherRepository,
      FolderRepository folderRepository,
      PlanRepository planRepository,
      PlanAllocationRepository planAllocationRepository,
      PlanStatusRepository planStatusRepository,
      PlanTypeRepository planTypeRepository,
      PlanSpaceRepository planSpaceRepository,
      SpaceInfoRepository spaceInfoRepository,
      SpaceInfoLinkRepository spaceInfoLinkRepository,
      SpaceInfoSectionRepository spaceInfoSectionRepository,
      SpaceCustomerRepository spaceCustomerRepository,
      ActivityCtrlRepository activityCtrlRepository,
      ActivityItemRepository activityItemRepository,
      ActivityItemGroupRepository activityItemGroupRepository,
      ActivityItemPredecessorRepository activityItemPredecessorRepository,
      ActivityItemSpaceProgressRepository activityItemSpaceProgressRepository,
      NotificationRepository notificationRepository,
      RFIRepository rfiRepository,
      RFIGroupRepository rfiGroupRepository,
      RFIAssignmentRepository rfiAssignmentRepository,
      ChatRepository chatRepository,
      ChatMembershipRepository chatMembershipRepository,
      PendingDeletionRepository pendingDeletionRepository,
      LogTenantRepository logTenantRepository,
      WorkflowSettingRepository workflowSettingRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null. So
    // neither this method nor get() ever returns null. A null from the module is treated as an
    // error at this point, not passed on as an absent value. Only the result is checked here; the
    // 71 repository arguments are handed to the module exactly as received, including any that are
    // null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRepositoryProvider(
            projectTypeRepository,
            professionRepository,
            projectGroupRepository,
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
            attachmentRepository,
            attachmentOwnershipRepository,
            projectProfessionRepository,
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
            workflowSettingRepository));
  }
}
