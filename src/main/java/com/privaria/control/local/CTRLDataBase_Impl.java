/*
 * Implements the app's local SQLite database on the Room framework and is the single place the
 * rest of the code gets its data-access objects from. createInvalidationTracker tells Room which
 * 77 tables to watch and which tables feed two views, so that observers of a view are notified
 * when an underlying table changes. clearAllTables empties those same 77 tables in one
 * transaction, then checkpoints and compacts the file. Each DAO accessor builds its implementation
 * once with this database passed in and caches it in a volatile field. getRequiredTypeConverters
 * reports what each DAO needs, and the auto-migration hooks declare nothing.
 */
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
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import com.privaria.control.dao.ACLDao_Impl;
import com.privaria.control.dao.ACLPermissionDao_Impl;
import com.privaria.control.dao.ActivityCtrlDao_Impl;
import com.privaria.control.dao.ActivityItemDao_Impl;
import com.privaria.control.dao.ActivityItemGroupDao_Impl;
import com.privaria.control.dao.ActivityItemPredecessorDao_Impl;
import com.privaria.control.dao.ActivityItemSpaceProgressDao_Impl;
import com.privaria.control.dao.AreaDao_Impl;
import com.privaria.control.dao.AssignedCheckDao_Impl;
import com.privaria.control.dao.AssignedInspectionDao_Impl;
import com.privaria.control.dao.AttachmentDao_Impl;
import com.privaria.control.dao.AttachmentOwnershipDao_Impl;
import com.privaria.control.dao.AttachmentUploadsDao_Impl;
import com.privaria.control.dao.AuditDao_Impl;
import com.privaria.control.dao.BusinessAssociationDao_Impl;
import com.privaria.control.dao.ChapterDao_Impl;
import com.privaria.control.dao.ChatDao_Impl;
import com.privaria.control.dao.ChatMembershipDao_Impl;
import com.privaria.control.dao.ChecklistDao_Impl;
import com.privaria.control.dao.ChecklistItemDao_Impl;
import com.privaria.control.dao.CommentDao_Impl;
import com.privaria.control.dao.DailyLogDao_Impl;
import com.privaria.control.dao.DefectAssignmentDao_Impl;
import com.privaria.control.dao.DefectDao_Impl;
import com.privaria.control.dao.DirtyDao_Impl;
import com.privaria.control.dao.DocumentationDao_Impl;
import com.privaria.control.dao.EntityIdDao_Impl;
import com.privaria.control.dao.ExecutionStageDao_Impl;
import com.privaria.control.dao.FolderDao_Impl;
import com.privaria.control.dao.GroupDao_Impl;
import com.privaria.control.dao.GroupProfessionDao_Impl;
import com.privaria.control.dao.GroupUserDao_Impl;
import com.privaria.control.dao.InspectionDao_Impl;
import com.privaria.control.dao.InspectionItemDao_Impl;
import com.privaria.control.dao.LinkDao_Impl;
import com.privaria.control.dao.LinkOwnershipDao_Impl;
import com.privaria.control.dao.LogRecordDao_Impl;
import com.privaria.control.dao.LogReviewDao_Impl;
import com.privaria.control.dao.LogReviewerDao_Impl;
import com.privaria.control.dao.LogTemplateDao_Impl;
import com.privaria.control.dao.LogTenantDao_Impl;
import com.privaria.control.dao.NotificationDao_Impl;
import com.privaria.control.dao.PendingDeletionDao_Impl;
import com.privaria.control.dao.PermissionDao_Impl;
import com.privaria.control.dao.PlanAllocationDao_Impl;
import com.privaria.control.dao.PlanDao_Impl;
import com.privaria.control.dao.PlanSpaceDao_Impl;
import com.privaria.control.dao.PlanStatusDao_Impl;
import com.privaria.control.dao.PlanTypeDao_Impl;
import com.privaria.control.dao.ProfessionDao_Impl;
import com.privaria.control.dao.ProjectDao_Impl;
import com.privaria.control.dao.ProjectGroupDao_Impl;
import com.privaria.control.dao.ProjectProfessionDao_Impl;
import com.privaria.control.dao.ProjectSpaceTypeDao_Impl;
import com.privaria.control.dao.ProjectTimestampDao_Impl;
import com.privaria.control.dao.ProjectTypeDao_Impl;
import com.privaria.control.dao.RFIAssignmentDao_Impl;
import com.privaria.control.dao.RFIDao_Impl;
import com.privaria.control.dao.RFIGroupDao_Impl;
import com.privaria.control.dao.RoleAssignmentDao_Impl;
import com.privaria.control.dao.RoleDao_Impl;
import com.privaria.control.dao.RolePermissionDao_Impl;
import com.privaria.control.dao.SpaceCustomerDao_Impl;
import com.privaria.control.dao.SpaceDao_Impl;
import com.privaria.control.dao.SpaceInfoDao_Impl;
import com.privaria.control.dao.SpaceInfoLinkDao_Impl;
import com.privaria.control.dao.SpaceInfoSectionDao_Impl;
import com.privaria.control.dao.SpaceTypeDao_Impl;
import com.privaria.control.dao.TagDao_Impl;
import com.privaria.control.dao.TaggingDao_Impl;
import com.privaria.control.dao.TenantsDao_Impl;
import com.privaria.control.dao.TimeZoneDao_Impl;
import com.privaria.control.dao.UserDao_Impl;
import com.privaria.control.dao.WeatherDao_Impl;
import com.privaria.control.dao.WorkflowDao_Impl;
import com.privaria.control.dao.WorkflowSettingDao_Impl;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Holds one cache slot per DAO interface, 76 in all, matching the 76 accessors and the 76 entries
 * in getRequiredTypeConverters. Each slot starts null, and its accessor fills it at most once.
 * Nothing in this class sets a slot back to null, so clearAllTables leaves every cached DAO usable
 * afterwards.
 */
public final class CTRLDataBase_Impl extends CTRLDataBase {
    /**
     * Every cache field is volatile because the accessors read it without a lock first; volatile
     * makes a thread that sees a non-null value also see the fully constructed implementation
     * behind it.
     */
    private volatile WorkflowDao _workflowDao;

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
     * The field is spelled with a lowercase a and an uppercase CL, so a text search for the field
     * must use that exact casing; the public accessor for it is ACLDao().
     */
    private volatile ACLDao _aCLDao;

    private volatile ChecklistDao _checklistDao;

    private volatile InspectionDao _inspectionDao;

    private volatile PlanDao _planDao;

    private volatile PlanTypeDao _planTypeDao;

    /**
     * The casing here, with an uppercase FI, differs from the accessor name rfiAssignmentDao();
     * the same split applies to _rFIDao and _rFIGroupDao.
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

    private volatile DailyLogDao _dailyLogDao;

  /**
   * Room calls this once to build the tracker that records which tables a transaction changed and
   * tells observers. A table missing from the list below would never trigger refreshes for queries
   * that read it.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No table here is backed by a shadow table, so the map is empty, and its initial capacity of
    // 0 matches that.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Maps each view name to the real tables it reads. A write to any of those tables then also
    // marks the view as changed, because a view has no rows of its own to track.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(2);
    // Sized for the six tables that full_defect_info_view depends on. A change to, for example,
    // the tenants table alone still invalidates this view.
    HashSet<String> set = new HashSet<String>(6);
    set.add("defects");
    set.add("audits");
    set.add("users");
    set.add("tenants");
    set.add("group_users");
    set.add("groups");
    // Registers the first view. If the view's SQL starts reading another table, that table must be
    // added to this set, or observers of the view will miss updates from it.
    _viewTables.put("full_defect_info_view", set);
    // Sized for the three tables of the second view, which are a subset of the first view's six. A
    // write to defects, group_users or groups therefore invalidates both views, while a write to
    // users, audits or tenants invalidates only the first.
    HashSet<String> set1 = new HashSet<String>(3);
    set1.add("defects");
    set1.add("group_users");
    set1.add("groups");
    _viewTables.put("full_defect_info_view2", set1);
    // Passes this database, both maps and the 77 watched table names. These are exactly the 77
    // tables that clearAllTables empties. A new table must be added both here and there, or it
    // will either go unobserved or survive a clear.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "acls",
        "tags", "areas", "users", "roles",
        "links", "spaces", "audits",
        "dirties", "groups", "tenants",
        "defects", "projects", "comments",
        "taggings", "chapters", "weathers",
        "time_zones", "workflows", "daily_logs",
        "log_records", "log_reviews", "space_types",
        "checklists", "group_users", "permissions",
        "inspections", "attachments", "professions",
        "project_types", "log_reviewers", "log_templates",
        "project_groups", "documentations", "link_ownerships",
        "checklist_items", "assigned_checks", "acl_permissions", "inspection_items",
        "execution_stages", "role_assignments", "role_permissions",
        "group_professions", "project_space_types",
        "defect_assignments", "project_professions",
        "assigned_inspections", "attachment_ownerships",
        "business_associations", "project_group_profession",
        "folders", "plans", "plan_allocations",
        "plan_statuses", "plan_types", "plan_spaces",
        "space_infos", "space_info_links", "space_info_sections",
        "space_customers", "activity_ctrls", "activity_items",
        "activity_item_groups", "activity_item_predecessors",
        "activity_item_space_progress", "entity_ids", "notifications",
        "project_timestamps", "rfis", "rfi_assignments",
        "rfi_groups", "chats", "chat_memberships",
        "attachment_uploads", "pending_deletion",
        "log_tenants", "workflow_settings");
  }

  /**
   * Deletes every row from every tracked table but keeps the schema, the views and the cached DAO
   * objects. Afterwards it forces the write-ahead log into the main file and rebuilds the file to
   * reclaim space.
   */
  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless the database was configured to allow
    // main-thread queries; a full delete followed by VACUUM can take long enough to freeze the UI.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Opening the transaction through the Room base class, rather than on _db, lets Room's
      // invalidation tracker see the changes, so observers of the cleared tables are notified once
      // it ends.
      super.beginTransaction();
      // Defers foreign-key checks until commit, so the delete order below does not matter. For
      // example, projects is deleted before project_types even if one refers to the other. By
      // commit time every table is empty, so no deferred check can fail.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Each statement empties one table and has no WHERE clause. The 77 deletions cover the same
      // set of tables as the tracker list, although in a different order, which the deferred
      // checks allow.
      _db.execSQL("DELETE FROM `acls`");
      _db.execSQL("DELETE FROM `tags`");
      _db.execSQL("DELETE FROM `areas`");
      _db.execSQL("DELETE FROM `log_records`");
      _db.execSQL("DELETE FROM `users`");
      _db.execSQL("DELETE FROM `roles`");
      _db.execSQL("DELETE FROM `links`");
      _db.execSQL("DELETE FROM `spaces`");
      _db.execSQL("DELETE FROM `audits`");
      _db.execSQL("DELETE FROM `dirties`");
      _db.execSQL("DELETE FROM `groups`");
      _db.execSQL("DELETE FROM `tenants`");
      _db.execSQL("DELETE FROM `defects`");
      _db.execSQL("DELETE FROM `projects`");
      _db.execSQL("DELETE FROM `comments`");
      _db.execSQL("DELETE FROM `taggings`");
      _db.execSQL("DELETE FROM `chapters`");
      _db.execSQL("DELETE FROM `weathers`");
      _db.execSQL("DELETE FROM `time_zones`");
      _db.execSQL("DELETE FROM `workflows`");
      _db.execSQL("DELETE FROM `daily_logs`");
      _db.execSQL("DELETE FROM `log_reviews`");
      _db.execSQL("DELETE FROM `space_types`");
      _db.execSQL("DELETE FROM `checklists`");
      _db.execSQL("DELETE FROM `group_users`");
      _db.execSQL("DELETE FROM `permissions`");
      _db.execSQL("DELETE FROM `inspections`");
      _db.execSQL("DELETE FROM `attachments`");
      _db.execSQL("DELETE FROM `professions`");
      _db.execSQL("DELETE FROM `project_types`");
      _db.execSQL("DELETE FROM `log_reviewers`");
      _db.execSQL("DELETE FROM `log_templates`");
      _db.execSQL("DELETE FROM `project_groups`");
      _db.execSQL("DELETE FROM `documentations`");
      _db.execSQL("DELETE FROM `link_ownerships`");
      _db.execSQL("DELETE FROM `assigned_checks`");
      _db.execSQL("DELETE FROM `inspection_items`");
      _db.execSQL("DELETE FROM `checklist_items`");
      _db.execSQL("DELETE FROM `acl_permissions`");
      _db.execSQL("DELETE FROM `execution_stages`");
      _db.execSQL("DELETE FROM `role_assignments`");
      _db.execSQL("DELETE FROM `role_permissions`");
      _db.execSQL("DELETE FROM `group_professions`");
      _db.execSQL("DELETE FROM `project_space_types`");
      _db.execSQL("DELETE FROM `defect_assignments`");
      _db.execSQL("DELETE FROM `project_professions`");
      _db.execSQL("DELETE FROM `assigned_inspections`");
      _db.execSQL("DELETE FROM `attachment_ownerships`");
      _db.execSQL("DELETE FROM `business_associations`");
      _db.execSQL("DELETE FROM `project_group_profession`");
      _db.execSQL("DELETE FROM `plans`");
      _db.execSQL("DELETE FROM `folders`");
      _db.execSQL("DELETE FROM `plan_allocations`");
      _db.execSQL("DELETE FROM `plan_statuses`");
      _db.execSQL("DELETE FROM `plan_types`");
      _db.execSQL("DELETE FROM `plan_spaces`");
      _db.execSQL("DELETE FROM `space_info_links`");
      _db.execSQL("DELETE FROM `space_infos`");
      _db.execSQL("DELETE FROM `space_info_sections`");
      _db.execSQL("DELETE FROM `space_customers`");
      _db.execSQL("DELETE FROM `activity_item_groups`");
      _db.execSQL("DELETE FROM `activity_item_predecessors`");
      _db.execSQL("DELETE FROM `activity_item_space_progress`");
      _db.execSQL("DELETE FROM `activity_items`");
      _db.execSQL("DELETE FROM `activity_ctrls`");
      _db.execSQL("DELETE FROM `entity_ids`");
      _db.execSQL("DELETE FROM `notifications`");
      _db.execSQL("DELETE FROM `project_timestamps`");
      _db.execSQL("DELETE FROM `rfi_assignments`");
      _db.execSQL("DELETE FROM `rfi_groups`");
      _db.execSQL("DELETE FROM `rfis`");
      _db.execSQL("DELETE FROM `chat_memberships`");
      _db.execSQL("DELETE FROM `chats`");
      _db.execSQL("DELETE FROM `attachment_uploads`");
      _db.execSQL("DELETE FROM `pending_deletion`");
      _db.execSQL("DELETE FROM `log_tenants`");
      _db.execSQL("DELETE FROM `workflow_settings`");
      // Reached only if every DELETE succeeded. If any statement throws, endTransaction rolls the
      // whole clear back and the tables keep their rows.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back depending on whether setTransactionSuccessful ran. This step sits in
      // finally so the transaction is always closed, even when a DELETE throws.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log into the main database file. The cursor that
      // query returns is closed at once because only the side effect is wanted. This step also
      // runs after a failed clear, since it is in finally.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses to run VACUUM inside a transaction. When the caller had opened an outer
      // transaction, endTransaction above leaves it open, so the VACUUM is skipped instead of
      // failing.
      if (!_db.inTransaction()) {
        // Rewrites the database file so that pages freed by the deletions are returned and the
        // file shrinks.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns, for each of the 76 DAO interfaces, the list of converter classes its implementation
   * reports through getRequiredConverters. Room uses this map to check converters per DAO, so a
   * new DAO needs an entry here as well as a cache field and an accessor.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Created with the default capacity and filled with 76 entries. Entry order has no effect
    // because lookups are keyed by the DAO interface's class.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keys are the interfaces and values come from the matching implementation class. Pairing an
    // interface with a different implementation's list would attach the wrong converter
    // requirements to that DAO.
    _typeConvertersMap.put(WorkflowSettingDao.class, WorkflowSettingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LogTenantDao.class, LogTenantDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PendingDeletionDao.class, PendingDeletionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttachmentUploadsDao.class, AttachmentUploadsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RFIGroupDao.class, RFIGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RFIAssignmentDao.class, RFIAssignmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RFIDao.class, RFIDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatMembershipDao.class, ChatMembershipDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatDao.class, ChatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProjectTimestampDao.class, ProjectTimestampDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EntityIdDao.class, EntityIdDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityCtrlDao.class, ActivityCtrlDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityItemDao.class, ActivityItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityItemSpaceProgressDao.class, ActivityItemSpaceProgressDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityItemPredecessorDao.class, ActivityItemPredecessorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActivityItemGroupDao.class, ActivityItemGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpaceCustomerDao.class, SpaceCustomerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpaceInfoLinkDao.class, SpaceInfoLinkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpaceInfoSectionDao.class, SpaceInfoSectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpaceInfoDao.class, SpaceInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlanAllocationDao.class, PlanAllocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlanStatusDao.class, PlanStatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlanSpaceDao.class, PlanSpaceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlanDao.class, PlanDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FolderDao.class, FolderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PlanTypeDao.class, PlanTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WeatherDao.class, WeatherDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LogTemplateDao.class, LogTemplateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LogReviewerDao.class, LogReviewerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LogReviewDao.class, LogReviewDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LogRecordDao.class, LogRecordDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DailyLogDao.class, DailyLogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssignedInspectionDao.class, AssignedInspectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkflowDao.class, WorkflowDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupDao.class, GroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupUserDao.class, GroupUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfessionDao.class, ProfessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProjectGroupDao.class, ProjectGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProjectDao.class, ProjectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProjectTypeDao.class, ProjectTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TenantsDao.class, TenantsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupProfessionDao.class, GroupProfessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InspectionDao.class, InspectionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InspectionItemDao.class, InspectionItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PermissionDao.class, PermissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ACLDao.class, ACLDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ACLPermissionDao.class, ACLPermissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AuditDao.class, AuditDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DefectDao.class, DefectDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpaceDao.class, SpaceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttachmentDao.class, AttachmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AttachmentOwnershipDao.class, AttachmentOwnershipDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProjectSpaceTypeDao.class, ProjectSpaceTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommentDao.class, CommentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocumentationDao.class, DocumentationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TaggingDao.class, TaggingDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TagDao.class, TagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChapterDao.class, ChapterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExecutionStageDao.class, ExecutionStageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChecklistDao.class, ChecklistDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChecklistItemDao.class, ChecklistItemDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AreaDao.class, AreaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProjectProfessionDao.class, ProjectProfessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DefectAssignmentDao.class, DefectAssignmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AssignedCheckDao.class, AssignedCheckDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BusinessAssociationDao.class, BusinessAssociationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoleDao.class, RoleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RolePermissionDao.class, RolePermissionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RoleAssignmentDao.class, RoleAssignmentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LinkDao.class, LinkDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LinkOwnershipDao.class, LinkOwnershipDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DirtyDao.class, DirtyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpaceTypeDao.class, SpaceTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TimeZoneDao.class, TimeZoneDao_Impl.getRequiredConverters());
    // The returned map is a mutable HashMap that is built fresh on every call, so callers cannot
    // alter a shared copy.
    return _typeConvertersMap;
  }

  /**
   * Declares no specs for automatic migrations: the returned set is always empty, and it is a new
   * HashSet on each call.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs(
      ) {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * The incoming map of spec instances is ignored because there are no auto migrations to
   * configure.
   */
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList over an empty array yields a fixed-size empty list; adding to the returned
    // list throws UnsupportedOperationException.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  /**
   * Hands out the one WorkflowSettingDao for this database. Every accessor below follows the same
   * double-checked locking steps, which are described here once.
   */
  @Override
  public WorkflowSettingDao workflowSettingDao() {
    // The fast path needs no lock: after the first call the field is non-null, and volatile
    // guarantees that the object it points to is fully built.
    if (_workflowSettingDao != null) {
      return _workflowSettingDao;
    } else {
      // All 76 accessors lock the same monitor, the database object itself, so concurrent first
      // calls to different DAOs wait for each other briefly. Any outside code that synchronizes on
      // this database also competes for that monitor.
      synchronized(this) {
        // The second check is needed because another thread may have created the implementation
        // while this one waited for the lock. Without it, two instances could be built and one
        // caller would keep a copy that is never cached.
        if(_workflowSettingDao == null) {
          // The implementation receives this database, so its queries run on this instance's
          // connection and are seen by its invalidation tracker.
          _workflowSettingDao = new WorkflowSettingDao_Impl(this);
        }
        // Returning from inside the lock reads the value this thread either just wrote or found
        // already set, never a null.
        return _workflowSettingDao;
      }
    }
  }

  /**
   * Once built, the LogTenantDao instance is returned unchanged for the lifetime of this database
   * object; clearAllTables does not replace it.
   */
  @Override
  public LogTenantDao logTenantDao() {
    if (_logTenantDao != null) {
      return _logTenantDao;
    } else {
      synchronized(this) {
        if(_logTenantDao == null) {
          _logTenantDao = new LogTenantDao_Impl(this);
        }
        return _logTenantDao;
      }
    }
  }

  /**
   * Races on the first call still produce a single PendingDeletionDao_Impl, because construction
   * happens only under the lock after a second null check.
   */
  @Override
  public PendingDeletionDao pendingDeletionDao() {
    if (_pendingDeletionDao != null) {
      return _pendingDeletionDao;
    } else {
      synchronized(this) {
        if(_pendingDeletionDao == null) {
          _pendingDeletionDao = new PendingDeletionDao_Impl(this);
        }
        return _pendingDeletionDao;
      }
    }
  }

  /**
   * Repeated calls return the identical AttachmentUploadsDao object, so callers may keep the
   * reference instead of calling again.
   */
  @Override
  public AttachmentUploadsDao attachmentUploadsDao() {
    if (_attachmentUploadsDao != null) {
      return _attachmentUploadsDao;
    } else {
      synchronized(this) {
        if(_attachmentUploadsDao == null) {
          _attachmentUploadsDao = new AttachmentUploadsDao_Impl(this);
        }
        return _attachmentUploadsDao;
      }
    }
  }

  /**
   * Backed by the field _rFIGroupDao; the accessor name and the field name differ in the casing of
   * RFI.
   */
  @Override
  public RFIGroupDao rfiGroupDao() {
    if (_rFIGroupDao != null) {
      return _rFIGroupDao;
    } else {
      synchronized(this) {
        if(_rFIGroupDao == null) {
          _rFIGroupDao = new RFIGroupDao_Impl(this);
        }
        return _rFIGroupDao;
      }
    }
  }

  /**
   * Returns the cached RFIAssignmentDao_Impl bound to this database, creating it on the first call
   * only.
   */
  @Override
  public RFIAssignmentDao rfiAssignmentDao() {
    if (_rFIAssignmentDao != null) {
      return _rFIAssignmentDao;
    } else {
      synchronized(this) {
        if(_rFIAssignmentDao == null) {
          _rFIAssignmentDao = new RFIAssignmentDao_Impl(this);
        }
        return _rFIAssignmentDao;
      }
    }
  }

  /**
   * Backed by _rFIDao. The first call pays the cost of locking and construction, and every later
   * call is a single volatile read.
   */
  @Override
  public RFIDao rfiDao() {
    if (_rFIDao != null) {
      return _rFIDao;
    } else {
      synchronized(this) {
        if(_rFIDao == null) {
          _rFIDao = new RFIDao_Impl(this);
        }
        return _rFIDao;
      }
    }
  }

  /**
   * The ChatMembershipDao instance is shared by every caller, so any state inside it is shared
   * too.
   */
  @Override
  public ChatMembershipDao chatMembershipDao() {
    if (_chatMembershipDao != null) {
      return _chatMembershipDao;
    } else {
      synchronized(this) {
        if(_chatMembershipDao == null) {
          _chatMembershipDao = new ChatMembershipDao_Impl(this);
        }
        return _chatMembershipDao;
      }
    }
  }

  /**
   * ChatDao follows the same lazy, single-instance rule; its field and its converter entry must
   * stay in step with this accessor.
   */
  @Override
  public ChatDao chatDao() {
    if (_chatDao != null) {
      return _chatDao;
    } else {
      synchronized(this) {
        if(_chatDao == null) {
          _chatDao = new ChatDao_Impl(this);
        }
        return _chatDao;
      }
    }
  }

  /**
   * Returns the single ProjectTimestampDao, created with this database so that its writes reach
   * this tracker's observers.
   */
  @Override
  public ProjectTimestampDao projectTimestampDao() {
    if (_projectTimestampDao != null) {
      return _projectTimestampDao;
    } else {
      synchronized(this) {
        if(_projectTimestampDao == null) {
          _projectTimestampDao = new ProjectTimestampDao_Impl(this);
        }
        return _projectTimestampDao;
      }
    }
  }

  /**
   * NotificationDao is built on demand; until some code calls this accessor, no
   * NotificationDao_Impl exists.
   */
  @Override
  public NotificationDao notificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }

  /**
   * EntityIdDao is cached in _entityIdDao, which is read without locking once it is set.
   */
  @Override
  public EntityIdDao entityIdDao() {
    if (_entityIdDao != null) {
      return _entityIdDao;
    } else {
      synchronized(this) {
        if(_entityIdDao == null) {
          _entityIdDao = new EntityIdDao_Impl(this);
        }
        return _entityIdDao;
      }
    }
  }

  /**
   * Supplies the one ActivityCtrlDao_Impl; concurrent first callers block on the database monitor
   * and then all receive the same object.
   */
  @Override
  public ActivityCtrlDao activityCtrlDao() {
    if (_activityCtrlDao != null) {
      return _activityCtrlDao;
    } else {
      synchronized(this) {
        if(_activityCtrlDao == null) {
          _activityCtrlDao = new ActivityCtrlDao_Impl(this);
        }
        return _activityCtrlDao;
      }
    }
  }

  /**
   * ActivityItemDao is created once and then reused; a new database instance would build its own.
   */
  @Override
  public ActivityItemDao activityItemDao() {
    if (_activityItemDao != null) {
      return _activityItemDao;
    } else {
      synchronized(this) {
        if(_activityItemDao == null) {
          _activityItemDao = new ActivityItemDao_Impl(this);
        }
        return _activityItemDao;
      }
    }
  }

  /**
   * Returns the cached ActivityItemSpaceProgressDao, whose implementation is tied to this specific
   * database object.
   */
  @Override
  public ActivityItemSpaceProgressDao activityItemSpaceProgressDao() {
    if (_activityItemSpaceProgressDao != null) {
      return _activityItemSpaceProgressDao;
    } else {
      synchronized(this) {
        if(_activityItemSpaceProgressDao == null) {
          _activityItemSpaceProgressDao = new ActivityItemSpaceProgressDao_Impl(this);
        }
        return _activityItemSpaceProgressDao;
      }
    }
  }

  /**
   * The ActivityItemPredecessorDao cache is filled under the shared lock, like every other DAO
   * slot.
   */
  @Override
  public ActivityItemPredecessorDao activityItemPredecessorDao() {
    if (_activityItemPredecessorDao != null) {
      return _activityItemPredecessorDao;
    } else {
      synchronized(this) {
        if(_activityItemPredecessorDao == null) {
          _activityItemPredecessorDao = new ActivityItemPredecessorDao_Impl(this);
        }
        return _activityItemPredecessorDao;
      }
    }
  }

  /**
   * ActivityItemGroupDao is handed out the same way; the volatile field makes the fast path
   * correct without locking.
   */
  @Override
  public ActivityItemGroupDao activityItemGroupDao() {
    if (_activityItemGroupDao != null) {
      return _activityItemGroupDao;
    } else {
      synchronized(this) {
        if(_activityItemGroupDao == null) {
          _activityItemGroupDao = new ActivityItemGroupDao_Impl(this);
        }
        return _activityItemGroupDao;
      }
    }
  }

  /**
   * Returns the one SpaceCustomerDao; a caller never receives null because the slow path assigns
   * the field before returning.
   */
  @Override
  public SpaceCustomerDao spaceCustomerDao() {
    if (_spaceCustomerDao != null) {
      return _spaceCustomerDao;
    } else {
      synchronized(this) {
        if(_spaceCustomerDao == null) {
          _spaceCustomerDao = new SpaceCustomerDao_Impl(this);
        }
        return _spaceCustomerDao;
      }
    }
  }

  /**
   * SpaceInfoLinkDao is created with this database as its only constructor argument.
   */
  @Override
  public SpaceInfoLinkDao spaceInfoLinkDao() {
    if (_spaceInfoLinkDao != null) {
      return _spaceInfoLinkDao;
    } else {
      synchronized(this) {
        if(_spaceInfoLinkDao == null) {
          _spaceInfoLinkDao = new SpaceInfoLinkDao_Impl(this);
        }
        return _spaceInfoLinkDao;
      }
    }
  }

  /**
   * SpaceInfoSectionDao follows the lazy single-instance pattern; the instance survives
   * clearAllTables untouched.
   */
  @Override
  public SpaceInfoSectionDao spaceInfoSectionDao() {
    if (_spaceInfoSectionDao != null) {
      return _spaceInfoSectionDao;
    } else {
      synchronized(this) {
        if(_spaceInfoSectionDao == null) {
          _spaceInfoSectionDao = new SpaceInfoSectionDao_Impl(this);
        }
        return _spaceInfoSectionDao;
      }
    }
  }

  /**
   * Returns the cached SpaceInfoDao, building it under the lock on first use.
   */
  @Override
  public SpaceInfoDao spaceInfoDao() {
    if (_spaceInfoDao != null) {
      return _spaceInfoDao;
    } else {
      synchronized(this) {
        if(_spaceInfoDao == null) {
          _spaceInfoDao = new SpaceInfoDao_Impl(this);
        }
        return _spaceInfoDao;
      }
    }
  }

  /**
   * PlanAllocationDao is constructed only once per database object, however many threads call
   * this.
   */
  @Override
  public PlanAllocationDao planAllocationDao() {
    if (_planAllocationDao != null) {
      return _planAllocationDao;
    } else {
      synchronized(this) {
        if(_planAllocationDao == null) {
          _planAllocationDao = new PlanAllocationDao_Impl(this);
        }
        return _planAllocationDao;
      }
    }
  }

  /**
   * This accessor is named planStatus, without the Dao suffix used elsewhere, although it returns
   * a PlanStatusDao stored in _planStatusDao. Code that calls it must use this exact name.
   */
  @Override
  public PlanStatusDao planStatus() {
    if (_planStatusDao != null) {
      return _planStatusDao;
    } else {
      synchronized(this) {
        if(_planStatusDao == null) {
          _planStatusDao = new PlanStatusDao_Impl(this);
        }
        return _planStatusDao;
      }
    }
  }

  /**
   * Returns the single PlanSpaceDao bound to this database.
   */
  @Override
  public PlanSpaceDao planSpaceDao() {
    if (_planSpaceDao != null) {
      return _planSpaceDao;
    } else {
      synchronized(this) {
        if(_planSpaceDao == null) {
          _planSpaceDao = new PlanSpaceDao_Impl(this);
        }
        return _planSpaceDao;
      }
    }
  }

  /**
   * PlanDao is built lazily; the second null check inside the lock prevents a duplicate instance.
   */
  @Override
  public PlanDao planDao() {
    if (_planDao != null) {
      return _planDao;
    } else {
      synchronized(this) {
        if(_planDao == null) {
          _planDao = new PlanDao_Impl(this);
        }
        return _planDao;
      }
    }
  }

  /**
   * FolderDao is cached in _folderDao and returned directly on every call after the first.
   */
  @Override
  public FolderDao folderDao() {
    if (_folderDao != null) {
      return _folderDao;
    } else {
      synchronized(this) {
        if(_folderDao == null) {
          _folderDao = new FolderDao_Impl(this);
        }
        return _folderDao;
      }
    }
  }

  /**
   * Returns the cached PlanTypeDao; its converter needs are reported under PlanTypeDao.class.
   */
  @Override
  public PlanTypeDao planTypeDao() {
    if (_planTypeDao != null) {
      return _planTypeDao;
    } else {
      synchronized(this) {
        if(_planTypeDao == null) {
          _planTypeDao = new PlanTypeDao_Impl(this);
        }
        return _planTypeDao;
      }
    }
  }

  /**
   * WeatherDao is created on first request and shared by all callers afterwards.
   */
  @Override
  public WeatherDao weatherDao() {
    if (_weatherDao != null) {
      return _weatherDao;
    } else {
      synchronized(this) {
        if(_weatherDao == null) {
          _weatherDao = new WeatherDao_Impl(this);
        }
        return _weatherDao;
      }
    }
  }

  /**
   * LogTemplateDao follows the same lazy creation, and its instance is bound to this database.
   */
  @Override
  public LogTemplateDao logTemplateDao() {
    if (_logTemplateDao != null) {
      return _logTemplateDao;
    } else {
      synchronized(this) {
        if(_logTemplateDao == null) {
          _logTemplateDao = new LogTemplateDao_Impl(this);
        }
        return _logTemplateDao;
      }
    }
  }

  /**
   * Returns the one LogReviewerDao; concurrent first calls wait on the database monitor.
   */
  @Override
  public LogReviewerDao logReviewerDao() {
    if (_logReviewerDao != null) {
      return _logReviewerDao;
    } else {
      synchronized(this) {
        if(_logReviewerDao == null) {
          _logReviewerDao = new LogReviewerDao_Impl(this);
        }
        return _logReviewerDao;
      }
    }
  }

  /**
   * LogReviewDao is constructed once, and later calls skip the lock entirely.
   */
  @Override
  public LogReviewDao logReviewDao() {
    if (_logReviewDao != null) {
      return _logReviewDao;
    } else {
      synchronized(this) {
        if(_logReviewDao == null) {
          _logReviewDao = new LogReviewDao_Impl(this);
        }
        return _logReviewDao;
      }
    }
  }

  /**
   * LogRecordDao is returned from the cache after the first call.
   */
  @Override
  public LogRecordDao logRecordDao() {
    if (_logRecordDao != null) {
      return _logRecordDao;
    } else {
      synchronized(this) {
        if(_logRecordDao == null) {
          _logRecordDao = new LogRecordDao_Impl(this);
        }
        return _logRecordDao;
      }
    }
  }

  /**
   * DailyLogDao is built on demand with this database as its context.
   */
  @Override
  public DailyLogDao dailyLogDao() {
    if (_dailyLogDao != null) {
      return _dailyLogDao;
    } else {
      synchronized(this) {
        if(_dailyLogDao == null) {
          _dailyLogDao = new DailyLogDao_Impl(this);
        }
        return _dailyLogDao;
      }
    }
  }

  /**
   * Returns the cached AssignedInspectionDao, creating it under the shared lock if needed.
   */
  @Override
  public AssignedInspectionDao assignedInspectionDao() {
    if (_assignedInspectionDao != null) {
      return _assignedInspectionDao;
    } else {
      synchronized(this) {
        if(_assignedInspectionDao == null) {
          _assignedInspectionDao = new AssignedInspectionDao_Impl(this);
        }
        return _assignedInspectionDao;
      }
    }
  }

  /**
   * WorkflowDao follows the same single-instance rule; its field is the first one declared in the
   * class.
   */
  @Override
  public WorkflowDao workflowDao() {
    if (_workflowDao != null) {
      return _workflowDao;
    } else {
      synchronized(this) {
        if(_workflowDao == null) {
          _workflowDao = new WorkflowDao_Impl(this);
        }
        return _workflowDao;
      }
    }
  }

  /**
   * Returns the single UserDao. If it writes the users table, that change also invalidates
   * full_defect_info_view, which reads users.
   */
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * GroupDao is cached once. Writes to the groups table, from any DAO, invalidate both defect
   * views because both read groups.
   */
  @Override
  public GroupDao groupDao() {
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  /**
   * Returns the shared GroupUserDao. The group_users table appears in both view dependency sets,
   * so any change to it refreshes observers of either view.
   */
  @Override
  public GroupUserDao groupUserDao() {
    if (_groupUserDao != null) {
      return _groupUserDao;
    } else {
      synchronized(this) {
        if(_groupUserDao == null) {
          _groupUserDao = new GroupUserDao_Impl(this);
        }
        return _groupUserDao;
      }
    }
  }

  /**
   * ProfessionDao is created lazily and reused for the lifetime of this database object.
   */
  @Override
  public ProfessionDao professionDao() {
    if (_professionDao != null) {
      return _professionDao;
    } else {
      synchronized(this) {
        if(_professionDao == null) {
          _professionDao = new ProfessionDao_Impl(this);
        }
        return _professionDao;
      }
    }
  }

  /**
   * Returns the single ProjectGroupDao; no accessor in this class is named after the separate
   * project_group_profession table, which clearAllTables still empties.
   */
  @Override
  public ProjectGroupDao projectGroupDao() {
    if (_projectGroupDao != null) {
      return _projectGroupDao;
    } else {
      synchronized(this) {
        if(_projectGroupDao == null) {
          _projectGroupDao = new ProjectGroupDao_Impl(this);
        }
        return _projectGroupDao;
      }
    }
  }

  /**
   * ProjectDao is built once under the lock and read lock-free afterwards.
   */
  @Override
  public ProjectDao projectDao() {
    if (_projectDao != null) {
      return _projectDao;
    } else {
      synchronized(this) {
        if(_projectDao == null) {
          _projectDao = new ProjectDao_Impl(this);
        }
        return _projectDao;
      }
    }
  }

  /**
   * Returns the cached ProjectTypeDao bound to this database.
   */
  @Override
  public ProjectTypeDao projectTypeDao() {
    if (_projectTypeDao != null) {
      return _projectTypeDao;
    } else {
      synchronized(this) {
        if(_projectTypeDao == null) {
          _projectTypeDao = new ProjectTypeDao_Impl(this);
        }
        return _projectTypeDao;
      }
    }
  }

  /**
   * TenantsDao is cached like the others; the tenants table is one of the six that
   * full_defect_info_view depends on.
   */
  @Override
  public TenantsDao tenantsDao() {
    if (_tenantsDao != null) {
      return _tenantsDao;
    } else {
      synchronized(this) {
        if(_tenantsDao == null) {
          _tenantsDao = new TenantsDao_Impl(this);
        }
        return _tenantsDao;
      }
    }
  }

  /**
   * Returns the one GroupProfessionDao, creating it on first call.
   */
  @Override
  public GroupProfessionDao groupProfessionDao() {
    if (_groupProfessionDao != null) {
      return _groupProfessionDao;
    } else {
      synchronized(this) {
        if(_groupProfessionDao == null) {
          _groupProfessionDao = new GroupProfessionDao_Impl(this);
        }
        return _groupProfessionDao;
      }
    }
  }

  /**
   * The accessor is named inspectDao, but the field is _inspectionDao and the type is
   * InspectionDao. Calls must use the accessor name exactly as written.
   */
  @Override
  public InspectionDao inspectDao() {
    if (_inspectionDao != null) {
      return _inspectionDao;
    } else {
      synchronized(this) {
        if(_inspectionDao == null) {
          _inspectionDao = new InspectionDao_Impl(this);
        }
        return _inspectionDao;
      }
    }
  }

  /**
   * Named inspectItemDao while returning an InspectionItemDao from _inspectionItemDao; the
   * behavior matches the other accessors.
   */
  @Override
  public InspectionItemDao inspectItemDao() {
    if (_inspectionItemDao != null) {
      return _inspectionItemDao;
    } else {
      synchronized(this) {
        if(_inspectionItemDao == null) {
          _inspectionItemDao = new InspectionItemDao_Impl(this);
        }
        return _inspectionItemDao;
      }
    }
  }

  /**
   * Returns the single PermissionDao for this database.
   */
  @Override
  public PermissionDao permissionDao() {
    if (_permissionDao != null) {
      return _permissionDao;
    } else {
      synchronized(this) {
        if(_permissionDao == null) {
          _permissionDao = new PermissionDao_Impl(this);
        }
        return _permissionDao;
      }
    }
  }

  /**
   * This accessor starts with an uppercase letter and shares its name with the type it returns, so
   * calls read as ACLDao() on the database.
   */
  @Override
  public ACLDao ACLDao() {
    if (_aCLDao != null) {
      return _aCLDao;
    } else {
      synchronized(this) {
        if(_aCLDao == null) {
          _aCLDao = new ACLDao_Impl(this);
        }
        return _aCLDao;
      }
    }
  }

  /**
   * Also starts with an uppercase letter and shares its name with its return type
   * ACLPermissionDao; it is backed by _aCLPermissionDao.
   */
  @Override
  public ACLPermissionDao ACLPermissionDao() {
    if (_aCLPermissionDao != null) {
      return _aCLPermissionDao;
    } else {
      synchronized(this) {
        if(_aCLPermissionDao == null) {
          _aCLPermissionDao = new ACLPermissionDao_Impl(this);
        }
        return _aCLPermissionDao;
      }
    }
  }

  /**
   * Named AuditDao with an uppercase first letter, like the type it returns. The audits table
   * feeds full_defect_info_view, so changes to audits invalidate that view.
   */
  @Override
  public AuditDao AuditDao() {
    if (_auditDao != null) {
      return _auditDao;
    } else {
      synchronized(this) {
        if(_auditDao == null) {
          _auditDao = new AuditDao_Impl(this);
        }
        return _auditDao;
      }
    }
  }

  /**
   * Returns the shared DefectDao. The defects table is read by both registered views, so any write
   * to defects invalidates observers of both.
   */
  @Override
  public DefectDao defectDao() {
    if (_defectDao != null) {
      return _defectDao;
    } else {
      synchronized(this) {
        if(_defectDao == null) {
          _defectDao = new DefectDao_Impl(this);
        }
        return _defectDao;
      }
    }
  }

  /**
   * SpaceDao is created once and cached in _spaceDao.
   */
  @Override
  public SpaceDao spaceDao() {
    if (_spaceDao != null) {
      return _spaceDao;
    } else {
      synchronized(this) {
        if(_spaceDao == null) {
          _spaceDao = new SpaceDao_Impl(this);
        }
        return _spaceDao;
      }
    }
  }

  /**
   * Returns the single AttachmentDao, built under the database monitor on first use.
   */
  @Override
  public AttachmentDao attachmentDao() {
    if (_attachmentDao != null) {
      return _attachmentDao;
    } else {
      synchronized(this) {
        if(_attachmentDao == null) {
          _attachmentDao = new AttachmentDao_Impl(this);
        }
        return _attachmentDao;
      }
    }
  }

  /**
   * AttachmentOwnershipDao follows the same lazy pattern and is bound to this database.
   */
  @Override
  public AttachmentOwnershipDao attachmentOwnershipDao() {
    if (_attachmentOwnershipDao != null) {
      return _attachmentOwnershipDao;
    } else {
      synchronized(this) {
        if(_attachmentOwnershipDao == null) {
          _attachmentOwnershipDao = new AttachmentOwnershipDao_Impl(this);
        }
        return _attachmentOwnershipDao;
      }
    }
  }

  /**
   * Returns the cached ProjectSpaceTypeDao; the instance is not rebuilt when the tables are
   * cleared.
   */
  @Override
  public ProjectSpaceTypeDao projectSpaceTypeDao() {
    if (_projectSpaceTypeDao != null) {
      return _projectSpaceTypeDao;
    } else {
      synchronized(this) {
        if(_projectSpaceTypeDao == null) {
          _projectSpaceTypeDao = new ProjectSpaceTypeDao_Impl(this);
        }
        return _projectSpaceTypeDao;
      }
    }
  }

  /**
   * CommentDao is created on demand and then reused by every caller.
   */
  @Override
  public CommentDao commentDao() {
    if (_commentDao != null) {
      return _commentDao;
    } else {
      synchronized(this) {
        if(_commentDao == null) {
          _commentDao = new CommentDao_Impl(this);
        }
        return _commentDao;
      }
    }
  }

  /**
   * Returns the one DocumentationDao, avoiding the lock once the field is set.
   */
  @Override
  public DocumentationDao documentationDao() {
    if (_documentationDao != null) {
      return _documentationDao;
    } else {
      synchronized(this) {
        if(_documentationDao == null) {
          _documentationDao = new DocumentationDao_Impl(this);
        }
        return _documentationDao;
      }
    }
  }

  /**
   * TaggingDao is cached in _taggingDao, which is assigned only inside the synchronized block.
   */
  @Override
  public TaggingDao taggingDao() {
    if (_taggingDao != null) {
      return _taggingDao;
    } else {
      synchronized(this) {
        if(_taggingDao == null) {
          _taggingDao = new TaggingDao_Impl(this);
        }
        return _taggingDao;
      }
    }
  }

  /**
   * Returns the single TagDao for this database instance.
   */
  @Override
  public TagDao tagDao() {
    if (_tagDao != null) {
      return _tagDao;
    } else {
      synchronized(this) {
        if(_tagDao == null) {
          _tagDao = new TagDao_Impl(this);
        }
        return _tagDao;
      }
    }
  }

  /**
   * ChapterDao is built lazily; concurrent first callers all receive the same object.
   */
  @Override
  public ChapterDao chapterDao() {
    if (_chapterDao != null) {
      return _chapterDao;
    } else {
      synchronized(this) {
        if(_chapterDao == null) {
          _chapterDao = new ChapterDao_Impl(this);
        }
        return _chapterDao;
      }
    }
  }

  /**
   * Returns the cached ExecutionStageDao, constructed with this database.
   */
  @Override
  public ExecutionStageDao executionStageDao() {
    if (_executionStageDao != null) {
      return _executionStageDao;
    } else {
      synchronized(this) {
        if(_executionStageDao == null) {
          _executionStageDao = new ExecutionStageDao_Impl(this);
        }
        return _executionStageDao;
      }
    }
  }

  /**
   * ChecklistDao follows the same double-checked creation and is never reset here.
   */
  @Override
  public ChecklistDao checklistDao() {
    if (_checklistDao != null) {
      return _checklistDao;
    } else {
      synchronized(this) {
        if(_checklistDao == null) {
          _checklistDao = new ChecklistDao_Impl(this);
        }
        return _checklistDao;
      }
    }
  }

  /**
   * Returns the one ChecklistItemDao, creating it on the first call.
   */
  @Override
  public ChecklistItemDao checklistItemDao() {
    if (_checklistItemDao != null) {
      return _checklistItemDao;
    } else {
      synchronized(this) {
        if(_checklistItemDao == null) {
          _checklistItemDao = new ChecklistItemDao_Impl(this);
        }
        return _checklistItemDao;
      }
    }
  }

  /**
   * AreaDao is cached after its first construction and returned without locking later.
   */
  @Override
  public AreaDao areaDao() {
    if (_areaDao != null) {
      return _areaDao;
    } else {
      synchronized(this) {
        if(_areaDao == null) {
          _areaDao = new AreaDao_Impl(this);
        }
        return _areaDao;
      }
    }
  }

  /**
   * Returns the shared ProjectProfessionDao bound to this database.
   */
  @Override
  public ProjectProfessionDao projectProfessionDao() {
    if (_projectProfessionDao != null) {
      return _projectProfessionDao;
    } else {
      synchronized(this) {
        if(_projectProfessionDao == null) {
          _projectProfessionDao = new ProjectProfessionDao_Impl(this);
        }
        return _projectProfessionDao;
      }
    }
  }

  /**
   * DefectAssignmentDao is built once under the lock and reused afterwards.
   */
  @Override
  public DefectAssignmentDao defectAssignmentDao() {
    if (_defectAssignmentDao != null) {
      return _defectAssignmentDao;
    } else {
      synchronized(this) {
        if(_defectAssignmentDao == null) {
          _defectAssignmentDao = new DefectAssignmentDao_Impl(this);
        }
        return _defectAssignmentDao;
      }
    }
  }

  /**
   * Returns the cached AssignedCheckDao; its converter list is keyed by AssignedCheckDao.class.
   */
  @Override
  public AssignedCheckDao assignedCheckDao() {
    if (_assignedCheckDao != null) {
      return _assignedCheckDao;
    } else {
      synchronized(this) {
        if(_assignedCheckDao == null) {
          _assignedCheckDao = new AssignedCheckDao_Impl(this);
        }
        return _assignedCheckDao;
      }
    }
  }

  /**
   * BusinessAssociationDao follows the same lazy single-instance rule.
   */
  @Override
  public BusinessAssociationDao businessAssociationDao() {
    if (_businessAssociationDao != null) {
      return _businessAssociationDao;
    } else {
      synchronized(this) {
        if(_businessAssociationDao == null) {
          _businessAssociationDao = new BusinessAssociationDao_Impl(this);
        }
        return _businessAssociationDao;
      }
    }
  }

  /**
   * Returns the one RoleDao, created with this database on first use.
   */
  @Override
  public RoleDao roleDao() {
    if (_roleDao != null) {
      return _roleDao;
    } else {
      synchronized(this) {
        if(_roleDao == null) {
          _roleDao = new RoleDao_Impl(this);
        }
        return _roleDao;
      }
    }
  }

  /**
   * RolePermissionDao is cached in a volatile field so that the lock-free read is correct.
   */
  @Override
  public RolePermissionDao rolePermissionDao() {
    if (_rolePermissionDao != null) {
      return _rolePermissionDao;
    } else {
      synchronized(this) {
        if(_rolePermissionDao == null) {
          _rolePermissionDao = new RolePermissionDao_Impl(this);
        }
        return _rolePermissionDao;
      }
    }
  }

  /**
   * Returns the single RoleAssignmentDao for this database object.
   */
  @Override
  public RoleAssignmentDao roleAssignmentDao() {
    if (_roleAssignmentDao != null) {
      return _roleAssignmentDao;
    } else {
      synchronized(this) {
        if(_roleAssignmentDao == null) {
          _roleAssignmentDao = new RoleAssignmentDao_Impl(this);
        }
        return _roleAssignmentDao;
      }
    }
  }

  /**
   * LinkDao is created on demand and shared by all callers.
   */
  @Override
  public LinkDao linkDao() {
    if (_linkDao != null) {
      return _linkDao;
    } else {
      synchronized(this) {
        if(_linkDao == null) {
          _linkDao = new LinkDao_Impl(this);
        }
        return _linkDao;
      }
    }
  }

  /**
   * Returns the cached LinkOwnershipDao, built under the database monitor if it is still null.
   */
  @Override
  public LinkOwnershipDao linkOwnershipDao() {
    if (_linkOwnershipDao != null) {
      return _linkOwnershipDao;
    } else {
      synchronized(this) {
        if(_linkOwnershipDao == null) {
          _linkOwnershipDao = new LinkOwnershipDao_Impl(this);
        }
        return _linkOwnershipDao;
      }
    }
  }

  /**
   * DirtyDao follows the same pattern; its instance stays cached across clearAllTables.
   */
  @Override
  public DirtyDao dirtyDao() {
    if (_dirtyDao != null) {
      return _dirtyDao;
    } else {
      synchronized(this) {
        if(_dirtyDao == null) {
          _dirtyDao = new DirtyDao_Impl(this);
        }
        return _dirtyDao;
      }
    }
  }

  /**
   * Returns the one SpaceTypeDao bound to this database.
   */
  @Override
  public SpaceTypeDao spaceTypeDao() {
    if (_spaceTypeDao != null) {
      return _spaceTypeDao;
    } else {
      synchronized(this) {
        if(_spaceTypeDao == null) {
          _spaceTypeDao = new SpaceTypeDao_Impl(this);
        }
        return _spaceTypeDao;
      }
    }
  }

  /**
   * The last accessor, for TimeZoneDao. Like the others, it guarantees a single instance per
   * database object and needs a matching cache field and converter entry whenever the pattern is
   * copied for a new DAO.
   */
  @Override
  public TimeZoneDao timeZoneDao() {
    if (_timeZoneDao != null) {
      return _timeZoneDao;
    } else {
      synchronized(this) {
        if(_timeZoneDao == null) {
          _timeZoneDao = new TimeZoneDao_Impl(this);
        }
        return _timeZoneDao;
      }
    }
  }
}
