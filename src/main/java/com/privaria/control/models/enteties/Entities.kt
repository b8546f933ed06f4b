/*
 * Names the kinds of entities the app handles. A Dirty row uses one of them as its type, so it can
 * tell which table its objectId belongs to.
 */
package com.privaria.control.models.enteties

/**
 * Several constants, such as Defect, Dirty, Documentation and EntityId, share their names with
 * entity classes in this package.
 */
enum class Entities {
    Defect, Dirty, Space, SpaceType, User, Project, Profession, ProjectType, ProjectSpaceType, ProjectProfession, ProjectGroup,
    Group, GroupUser, GroupProfession, Inspection, InspectionItem, Permission, ACL, ACLPermission, Audit, Attachment,
    AttachmentOwnership, Comment, Documentation, Tagging, Tag, Chapter, ExecutionStage, Checklist, ChecklistItem, Area,
    DefectAssignment, AssignedCheck, BusinessAssociation, Role, RolePermission, RoleAssignment, Link, Tenant,
    LinkOwnership, Workflow, DailyLog, LogRecord, LogReview, LogReviewer, LogTemplate, Weather, AssignedInspection, Submittal,
    SubmittalWorkflow, Plan, PlanType, PlanStatus, PlanSpace, PlanAllocation, Folder, SpaceInfo, SpaceInfoLink, SpaceInfoSection,
    SpaceCustomer, ActivityCtrl, ActivityItem, ActivityItemGroup, ActivityItemPredecessor, ActivityItemSpaceProgress,
    EntityId, Notification, ProjectTimestamp, RFI, RFIGroup, RFIAssignment, Chat, ChatMembership, AttachmentUpload,
    PendingDeletion, LogTenant, WorkflowSetting, Parent, Mock
}
