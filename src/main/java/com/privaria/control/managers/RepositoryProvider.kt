/*
 * Resolves which repository handles an entity, looked up by the entity's Kotlin class or by an
 * Entities value, and resolves back from a repository to that class or value. The constructor
 * receives one repository per entity type and places them into three read-only maps built once,
 * when the object is created: class to repository, Entities value to repository, and class to a
 * list of related repositories. Forward lookups are plain map reads, while reverse lookups scan
 * entries in declaration order. Nothing changes after construction, so the methods can be called
 * in any order and any number of times.
 */
package com.privaria.control.managers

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
import com.privaria.control.models.enteties.Entities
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
import com.privaria.control.models.httprequests.Syncable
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
import com.privaria.control.repositories.AuditRepository
import com.privaria.control.repositories.BusinessAssociationRepository
import com.privaria.control.repositories.ChapterRepository
import com.privaria.control.repositories.ChatMembershipRepository
import com.privaria.control.repositories.ChatRepository
import com.privaria.control.repositories.ChecklistItemRepository
import com.privaria.control.repositories.ChecklistRepository
import com.privaria.control.repositories.CommentRepository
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
import com.privaria.control.repositories.base.SyncableRepository
import javax.inject.Singleton
import kotlin.reflect.KClass

/**
 *  Connects Repositories to their linked entities
 */

@Singleton
class RepositoryProvider(
    projectTypeRepository: ProjectTypeRepository,
    professionRepository: ProfessionRepository,
    projectGroupRepository: ProjectGroupRepository,
    projectProfessionRepository: ProjectProfessionRepository,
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
    attachmentRepository: AttachmentRepository,
    attachmentOwnershipRepository: AttachmentOwnershipRepository,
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
    workflowSettingRepository: WorkflowSettingRepository
) {

    // Pairs each entity class with the repository that stores it, and both getRepositoryByClass
    // and getClassByRepository read from it. The constructor parameters are not declared as
    // properties, so these maps are the only way to reach a repository after construction. mapOf
    // keeps insertion order, and that order decides which class the reverse scan returns if one
    // repository is ever listed under two classes. A repeated class key would silently keep only
    // its last value. Adding an entity therefore needs a constructor parameter, a line here and a
    // matching line in repositoryEntityMap, or the two lookup paths disagree.
    private val repositoryClassMap = mapOf(
        Tag::class to tagRepository,
        ACL::class to aclRepository,
        Role::class to roleRepository,
        Link::class to linkRepository,
        User::class to userRepository,
        Area::class to areaRepository,
        Audit::class to auditRepository,
        Group::class to groupRepository,
        Space::class to spacesRepository,
        Tenant::class to tenantRepository,
        Defect::class to defectRepository,
        Tagging::class to taggingRepository,
        Project::class to projectRepository,
        Chapter::class to chapterRepository,
        Weather::class to weatherRepository,
        Comment::class to commentRepository,
        DailyLog::class to dailyLogRepository,
        Workflow::class to workflowRepository,
        Checklist::class to checklistRepository,
        LogRecord::class to logRecordRepository,
        LogReview::class to logReviewRepository,
        GroupUser::class to groupUserRepository,
        SpaceType::class to spaceTypeRepository,
        Profession::class to professionRepository,
        Permission::class to permissionRepository,
        Inspection::class to inspectionRepository,
        Attachment::class to attachmentRepository,
        LogReviewer::class to logReviewerRepository,
        LogTemplate::class to logTemplateRepository,
        ProjectType::class to projectTypeRepository,
        ProjectGroup::class to projectGroupRepository,
        AssignedCheck::class to assignedCheckRepository,
        Documentation::class to documentationRepository,
        ChecklistItem::class to checklistItemRepository,
        LinkOwnership::class to linkOwnershipRepository,
        ACLPermission::class to aclPermissionRepository,
        InspectionItem::class to inspectionItemRepository,
        ExecutionStage::class to executionStageRepository,
        RoleAssignment::class to roleAssignmentRepository,
        RolePermission::class to rolePermissionRepository,
        GroupProfession::class to groupProfessionRepository,
        ProjectSpaceType::class to projectSpaceTypeRepository,
        DefectAssignment::class to defectAssignmentRepository,
        ProjectProfession::class to projectProfessionRepository,
        AssignedInspection::class to assignedInspectionRepository,
        AttachmentOwnership::class to attachmentOwnershipRepository,
        BusinessAssociation::class to businessAssociationRepository,
        Folder::class to folderRepository,
        Plan::class to planRepository,
        PlanAllocation::class to planAllocationRepository,
        PlanStatus::class to planStatusRepository,
        PlanType::class to planTypeRepository,
        PlanSpace::class to planSpaceRepository,
        SpaceInfo::class to spaceInfoRepository,
        SpaceInfoLink::class to spaceInfoLinkRepository,
        SpaceInfoSection::class to spaceInfoSectionRepository,
        SpaceCustomer::class to spaceCustomerRepository,
        ActivityCtrl::class to activityCtrlRepository,
        ActivityItem::class to activityItemRepository,
        ActivityItemGroup::class to activityItemGroupRepository,
        ActivityItemPredecessor::class to activityItemPredecessorRepository,
        ActivityItemSpaceProgress::class to activityItemSpaceProgressRepository,
        Notification::class to notificationRepository,
        RFI::class to rfiRepository,
        RFIGroup::class to rfiGroupRepository,
        RFIAssignment::class to rfiAssignmentRepository,
        Chat::class to chatRepository,
        ChatMembership::class to chatMembershipRepository,
        PendingDeletion::class to pendingDeletionRepository,
        LogTenant::class to logTenantRepository,
        WorkflowSetting::class to workflowSettingRepository
    )

    // Lists, for some entity classes, the repositories of other types tied to that entity, and
    // getRelatedRepositoriesByClass hands these lists out unchanged. Most keys list
    // attachmentOwnershipRepository and linkRepository, and some add parent or child repositories:
    // Inspection adds inspectionItemRepository, and DailyLog adds logRecordRepository and
    // logReviewRepository. Relations are stated per key and are not mirrored. DailyLog and
    // LogReview each list the other's repository, while RFIGroup and RFIAssignment list
    // rfiRepository but RFI lists neither of theirs. Classes with no entry here, such as Tag or
    // User, yield null rather than an empty list. Order inside each list is kept as written.
    private val relatedRepositoriesClassMap = mapOf(
        Documentation::class to listOf(commentRepository, linkRepository),
        RFI::class to listOf(attachmentOwnershipRepository, linkRepository),

        Comment::class to listOf(attachmentOwnershipRepository, linkRepository),

        Checklist::class to listOf(attachmentOwnershipRepository, linkRepository),

        LogReview::class to listOf(
            attachmentOwnershipRepository,
            linkRepository,
            dailyLogRepository
        ),

        DailyLog::class to listOf(
            attachmentOwnershipRepository,
            linkRepository,
            logRecordRepository,
            logReviewRepository
        ),

        LogRecord::class to listOf(attachmentOwnershipRepository, linkRepository),

        Inspection::class to listOf(
            attachmentOwnershipRepository,
            linkRepository,
            inspectionItemRepository
        ),

        ChecklistItem::class to listOf(attachmentOwnershipRepository, linkRepository),

        InspectionItem::class to listOf(attachmentOwnershipRepository, linkRepository),

        Defect::class to listOf(
            commentRepository,
            attachmentOwnershipRepository,
            linkRepository
        ),

        ChatMembership::class to listOf(chatRepository),

        RFIGroup::class to listOf(rfiRepository),
        RFIAssignment::class to listOf(rfiRepository)
    )

    // Holds the same repository instances as repositoryClassMap but keys them by Entities values,
    // for callers that name an entity through that type instead of through a class.
    // getRepositoryByEntity and getEntityByRepository read it. Its entries must stay in step with
    // repositoryClassMap. For example, linkRepository sits under both Link::class and
    // Entities.Link, so the two reverse lookups on that instance give Link::class and
    // Entities.Link. The line order differs from repositoryClassMap in places, which only matters
    // if a repository were listed under two keys, because the reverse scan returns the first
    // match. A repeated Entities key would keep only its last value.
    private val repositoryEntityMap = mapOf(
        Entities.Tag to tagRepository,
        Entities.ACL to aclRepository,
        Entities.Role to roleRepository,
        Entities.Link to linkRepository,
        Entities.User to userRepository,
        Entities.Area to areaRepository,
        Entities.Group to groupRepository,
        Entities.Audit to auditRepository,
        Entities.Space to spacesRepository,
        Entities.Tenant to tenantRepository,
        Entities.Defect to defectRepository,
        Entities.Comment to commentRepository,
        Entities.Project to projectRepository,
        Entities.Tagging to taggingRepository,
        Entities.Weather to weatherRepository,
        Entities.Chapter to chapterRepository,
        Entities.Workflow to workflowRepository,
        Entities.DailyLog to dailyLogRepository,
        Entities.LogRecord to logRecordRepository,
        Entities.LogReview to logReviewRepository,
        Entities.SpaceType to spaceTypeRepository,
        Entities.GroupUser to groupUserRepository,
        Entities.Checklist to checklistRepository,
        Entities.Profession to professionRepository,
        Entities.Permission to permissionRepository,
        Entities.Inspection to inspectionRepository,
        Entities.Attachment to attachmentRepository,
        Entities.LogReviewer to logReviewerRepository,
        Entities.LogTemplate to logTemplateRepository,
        Entities.ProjectType to projectTypeRepository,
        Entities.ProjectGroup to projectGroupRepository,
        Entities.LinkOwnership to linkOwnershipRepository,
        Entities.AssignedCheck to assignedCheckRepository,
        Entities.Documentation to documentationRepository,
        Entities.ChecklistItem to checklistItemRepository,
        Entities.ACLPermission to aclPermissionRepository,
        Entities.InspectionItem to inspectionItemRepository,
        Entities.RolePermission to rolePermissionRepository,
        Entities.ExecutionStage to executionStageRepository,
        Entities.RoleAssignment to roleAssignmentRepository,
        Entities.GroupProfession to groupProfessionRepository,
        Entities.DefectAssignment to defectAssignmentRepository,
        Entities.AssignedInspection to assignedInspectionRepository,
        Entities.ProjectSpaceType to projectSpaceTypeRepository,
        Entities.ProjectProfession to projectProfessionRepository,
        Entities.BusinessAssociation to businessAssociationRepository,
        Entities.AttachmentOwnership to attachmentOwnershipRepository,

        Entities.Folder to folderRepository,
        Entities.Plan to planRepository,
        Entities.PlanAllocation to planAllocationRepository,
        Entities.PlanStatus to planStatusRepository,
        Entities.PlanType to planTypeRepository,
        Entities.PlanSpace to planSpaceRepository,
        Entities.SpaceInfo to spaceInfoRepository,
        Entities.SpaceInfoLink to spaceInfoLinkRepository,
        Entities.SpaceInfoSection to spaceInfoSectionRepository,
        Entities.SpaceCustomer to spaceCustomerRepository,

        Entities.ActivityCtrl to activityCtrlRepository,
        Entities.ActivityItem to activityItemRepository,
        Entities.ActivityItemGroup to activityItemGroupRepository,
        Entities.ActivityItemPredecessor to activityItemPredecessorRepository,
        Entities.ActivityItemSpaceProgress to activityItemSpaceProgressRepository,
        Entities.Notification to notificationRepository,
        Entities.RFI to rfiRepository,
        Entities.RFIGroup to rfiGroupRepository,
        Entities.RFIAssignment to rfiAssignmentRepository,
        Entities.Chat to chatRepository,
        Entities.ChatMembership to chatMembershipRepository,
        Entities.PendingDeletion to pendingDeletionRepository,
        Entities.LogTenant to logTenantRepository,
        Entities.WorkflowSetting to workflowSettingRepository
    )


    // Returns the repository registered for kClass, or null when the class is not a key. The safe
    // cast also turns a stored value that is not a SyncableRepository into null instead of
    // throwing. Generic type arguments are erased at runtime, so the cast checks only the
    // SyncableRepository type itself and not its type argument. The caller receives the repository
    // typed as SyncableRepository<Syncable> whatever its declared element type. Keys match by
    // exact KClass equality: Defect::class finds defectRepository, but the KClass of a subclass,
    // or the class of a repository, finds nothing.
    fun getRepositoryByClass(kClass: KClass<*>): SyncableRepository<Syncable>? {
        return repositoryClassMap[kClass] as? SyncableRepository<Syncable>
    }

    // Works as the inverse of getRepositoryByClass. It scans repositoryClassMap entries in
    // declaration order and returns the class of the first entry whose repository equals the
    // argument under ==, which calls the repository's equals. The scan is linear in the number of
    // entries on every call, so callers that need this often pay that cost each time. A repository
    // that is not registered gives null. For example, passing the instance injected as
    // commentRepository yields Comment::class. A different instance of the same repository type
    // matches only if that type's equals treats the two as equal.
    fun getClassByRepository(repository: SyncableRepository<Syncable>): KClass<*>? {
        return repositoryClassMap.entries.find { it.value == repository }?.key
    }

    // Returns the repository for an Entities value, typed as Any, so the caller must cast it to
    // the repository type it needs, and a wrong cast fails at the caller. Unlike the class-based
    // lookup, a missing key is not reported as null. It throws IllegalArgumentException, with the
    // entity's string form in the message, so an Entities value added without a line in
    // repositoryEntityMap fails on its first use here rather than later. For example,
    // Entities.Weather returns weatherRepository.
    fun getRepositoryByEntity(entity: Entities): Any {
        return repositoryEntityMap[entity] ?: throw IllegalArgumentException("Repository not found for entity: $entity")
    }

    // Works as the reverse of getRepositoryByEntity, using a linear scan over repositoryEntityMap
    // in declaration order. It matches with == and returns the first key found. The parameter is
    // Any, so any object may be passed. Anything not registered in this map gives null rather than
    // throwing, including a repository present only in repositoryClassMap, which is a different
    // failure mode from getRepositoryByEntity. With the injected defectRepository the result is
    // Entities.Defect, and passing that value back to getRepositoryByEntity returns the same
    // instance.
    fun getEntityByRepository(repository: Any): Entities? {
        return repositoryEntityMap.entries.find { it.value == repository }?.key
    }

    // Returns the related repositories listed for kClass in relatedRepositoriesClassMap, or null
    // when the class has no entry, so callers must handle null separately from an empty list. The
    // safe cast checks only that the stored value is a List. The element type is erased, so each
    // element is cast to SyncableRepository<Syncable> only when the caller reads it, and a
    // mismatch would appear there as ClassCastException. For Defect::class the result is
    // commentRepository, attachmentOwnershipRepository and linkRepository, in that order. Passing
    // each of them to getClassByRepository maps them back to Comment::class,
    // AttachmentOwnership::class and Link::class.
    fun getRelatedRepositoriesByClass(kClass: KClass<*>): List<SyncableRepository<Syncable>>? {
        return relatedRepositoriesClassMap[kClass] as? List<SyncableRepository<Syncable>>
    }

}
