package com.privaria.control.local;

import com.privaria.control.dao.ACLDao;
import com.privaria.control.dao.ACLPermissionDao;
import com.privaria.control.dao.ActivityCtrlDao;
import com.privaria.control.dao.ActivityItemDao;
import com.privaria.control.dao.ActivityItemGroupDao;
import com.privaria.control.dao.ActivityItemPredecessorDao;
import com.privaria.control.dao.ActivityItemSpaceProgressDao;
import com.privaria.control.dao.AreaDao;
import com.privaria.control.dao.AssignedCheckDao;
import com.privaria.control.dao.AssignedInspectionDao;
import com.privaria.control.dao.AttachmentDao;
import com.privaria.control.dao.AttachmentOwnershipDao;
import com.privaria.control.dao.AttachmentUploadsDao;
import com.privaria.control.dao.AuditDao;
import com.privaria.control.dao.BusinessAssociationDao;
import com.privaria.control.dao.ChapterDao;
import com.privaria.control.dao.ChatDao;
import com.privaria.control.dao.ChatMembershipDao;
import com.privaria.control.dao.ChecklistDao;
import com.privaria.control.dao.ChecklistItemDao;
import com.privaria.control.dao.CommentDao;
import com.privaria.control.dao.DailyLogDao;
import com.privaria.control.dao.DefectAssignmentDao;
import com.privaria.control.dao.DefectDao;
import com.privaria.control.dao.DirtyDao;
import com.privaria.control.dao.DocumentationDao;
import com.privaria.control.dao.EntityIdDao;
import com.privaria.control.dao.ExecutionStageDao;
import com.privaria.control.dao.FolderDao;
import com.privaria.control.dao.GroupDao;
import com.privaria.control.dao.GroupProfessionDao;
import com.privaria.control.dao.GroupUserDao;
import com.privaria.control.dao.InspectionDao;
import com.privaria.control.dao.InspectionItemDao;
import com.privaria.control.dao.LinkDao;
import com.privaria.control.dao.LinkOwnershipDao;
import com.privaria.control.dao.LogRecordDao;
import com.privaria.control.dao.LogReviewDao;
import com.privaria.control.dao.LogReviewerDao;
import com.privaria.control.dao.LogTemplateDao;
import com.privaria.control.dao.LogTenantDao;
import com.privaria.control.dao.NotificationDao;
import com.privaria.control.dao.PendingDeletionDao;
import com.privaria.control.dao.PermissionDao;
import com.privaria.control.dao.PlanAllocationDao;
import com.privaria.control.dao.PlanDao;
import com.privaria.control.dao.PlanSpaceDao;
import com.privaria.control.dao.PlanStatusDao;
import com.privaria.control.dao.PlanTypeDao;
import com.privaria.control.dao.ProfessionDao;
import com.privaria.control.dao.ProjectDao;
import com.privaria.control.dao.ProjectGroupDao;
import com.privaria.control.dao.ProjectProfessionDao;
import com.privaria.control.dao.ProjectSpaceTypeDao;
import com.privaria.control.dao.ProjectTimestampDao;
import com.privaria.control.dao.ProjectTypeDao;
import com.privaria.control.dao.RFIAssignmentDao;
import com.privaria.control.dao.RFIDao;
import com.privaria.control.dao.RFIGroupDao;
import com.privaria.control.dao.RoleAssignmentDao;
import com.privaria.control.dao.RoleDao;
import com.privaria.control.dao.RolePermissionDao;
import com.privaria.control.dao.SpaceCustomerDao;
import com.privaria.control.dao.SpaceDao;
import com.privaria.control.dao.SpaceInfoDao;
import com.privaria.control.dao.SpaceInfoLinkDao;
import com.privaria.control.dao.SpaceInfoSectionDao;
import com.privaria.control.dao.SpaceTypeDao;
import com.privaria.control.dao.TagDao;
import com.privaria.control.dao.TaggingDao;
import com.privaria.control.dao.TenantsDao;
import com.privaria.control.dao.TimeZoneDao;
import com.privaria.control.dao.UserDao;
import com.privaria.control.dao.WeatherDao;
import com.privaria.control.dao.WorkflowDao;
import com.privaria.control.dao.WorkflowSettingDao;

/**
 * Extends CTRLDataBase and holds one field per DAO type imported above, so each DAO type has
 * exactly one slot here. This class body declares only fields, so any access to them comes from
 * code outside this body.
 */
public final class CTRLDataBase_Impl extends CTRLDataBase {
    /**
     * Each DAO field is volatile, so a reference written by one thread is visible to every other
     * thread that reads the field afterwards. A writer should store a fully built DAO, because
     * readers that see a non-null value will use it without further locking. Volatile does not
     * make a check-then-create sequence atomic: two threads that both read null could each build
     * an instance unless creation is guarded.
     */
    private volatile WorkflowDao _workflowDao;

    /**
     * Like every field here, this starts as null until something assigns it, so a reader must
     * treat null as "not yet created" rather than as an error.
     */
    private volatile WeatherDao _weatherDao;

    private volatile WorkflowSettingDao _workflowSettingDao;

    private volatile GroupProfessionDao _groupProfessionDao;

    private volatile ChatDao _chatDao;

    private volatile ChatMembershipDao _chatMembershipDao;

    private volatile SpaceCustomerDao _spaceCustomerDao;

    private volatile SpaceDao _spaceDao;

    private volatile AssignedInspectionDao _assignedInspectionDao;

    private volatile AssignedCheckDao _assignedCheckDao;

    private volatile PlanStatusDao _planStatusDao;

    private volatile ProjectGroupDao _projectGroupDao;

    private volatile RolePermissionDao _rolePermissionDao;

    private volatile PermissionDao _permissionDao;

    private volatile RoleAssignmentDao _roleAssignmentDao;

    private volatile RoleDao _roleDao;

    private volatile ActivityItemGroupDao _activityItemGroupDao;

    private volatile ChapterDao _chapterDao;

    private volatile ActivityItemSpaceProgressDao _activityItemSpaceProgressDao;

    private volatile AreaDao _areaDao;

    private volatile ExecutionStageDao _executionStageDao;

    private volatile ActivityCtrlDao _activityCtrlDao;

    private volatile SpaceInfoLinkDao _spaceInfoLinkDao;

    private volatile SpaceInfoDao _spaceInfoDao;

    private volatile ChecklistItemDao _checklistItemDao;

    private volatile InspectionItemDao _inspectionItemDao;

    private volatile SpaceTypeDao _spaceTypeDao;

    /**
     * Field names follow the pattern of an underscore plus the type name with its first letter
     * lowercased, so ACLDao becomes _aCLDao. New fields should keep this pattern so each DAO type
     * maps to one predictable name.
     */
    private volatile ACLDao _aCLDao;

    private volatile ChecklistDao _checklistDao;

    private volatile InspectionDao _inspectionDao;

    private volatile PlanDao _planDao;

    private volatile PlanTypeDao _planTypeDao;

    /**
     * The same naming rule turns RFIAssignmentDao into _rFIAssignmentDao. Renaming only this field
     * to _rfiAssignmentDao would break the type-to-name mapping the other fields keep.
     */
    private volatile RFIAssignmentDao _rFIAssignmentDao;

    private volatile RFIDao _rFIDao;

    private volatile PlanSpaceDao _planSpaceDao;

    private volatile DefectAssignmentDao _defectAssignmentDao;

    private volatile DefectDao _defectDao;

    private volatile ProjectSpaceTypeDao _projectSpaceTypeDao;

    private volatile TimeZoneDao _timeZoneDao;

    private volatile TenantsDao _tenantsDao;

    private volatile ProjectDao _projectDao;

    private volatile ProjectTimestampDao _projectTimestampDao;

    private volatile ProjectTypeDao _projectTypeDao;

    private volatile ProjectProfessionDao _projectProfessionDao;

    private volatile ProfessionDao _professionDao;

    private volatile UserDao _userDao;

    private volatile AuditDao _auditDao;

    private volatile RFIGroupDao _rFIGroupDao;

    private volatile PendingDeletionDao _pendingDeletionDao;

    private volatile GroupUserDao _groupUserDao;

    private volatile GroupDao _groupDao;

    private volatile BusinessAssociationDao _businessAssociationDao;

    private volatile NotificationDao _notificationDao;

    private volatile ActivityItemDao _activityItemDao;

    private volatile DirtyDao _dirtyDao;

    private volatile PlanAllocationDao _planAllocationDao;

    /**
     * EntityIdDao is stored here like any other DAO, so nothing in this class gives it special
     * lifetime or ordering relative to the rest.
     */
    private volatile EntityIdDao _entityIdDao;

    private volatile TagDao _tagDao;

    private volatile TaggingDao _taggingDao;

    private volatile ACLPermissionDao _aCLPermissionDao;

    private volatile LinkOwnershipDao _linkOwnershipDao;

    private volatile AttachmentOwnershipDao _attachmentOwnershipDao;

    private volatile ActivityItemPredecessorDao _activityItemPredecessorDao;

    private volatile LinkDao _linkDao;

    private volatile AttachmentUploadsDao _attachmentUploadsDao;

    private volatile LogTemplateDao _logTemplateDao;

    private volatile LogReviewDao _logReviewDao;

    private volatile LogRecordDao _logRecordDao;

    private volatile CommentDao _commentDao;

    private volatile LogReviewerDao _logReviewerDao;

    private volatile DocumentationDao _documentationDao;

    private volatile AttachmentDao _attachmentDao;

    private volatile FolderDao _folderDao;

    private volatile LogTenantDao _logTenantDao;

    private volatile SpaceInfoSectionDao _spaceInfoSectionDao;

    /**
     * The order of these fields does not match the import order or any alphabetical order. Field
     * order carries no meaning in Java, so adding or moving a field here changes no behaviour by
     * itself.
     */
    private volatile DailyLogDao _dailyLogDao;
}
