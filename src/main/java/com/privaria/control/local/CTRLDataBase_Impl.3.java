package com.privaria.control.local;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import com.privaria.control.dao.ACLDao;
import com.privaria.control.dao.ACLDao_Impl;
import com.privaria.control.dao.ACLPermissionDao;
import com.privaria.control.dao.ACLPermissionDao_Impl;
import com.privaria.control.dao.ActivityCtrlDao;
import com.privaria.control.dao.ActivityCtrlDao_Impl;
import com.privaria.control.dao.ActivityItemDao;
import com.privaria.control.dao.ActivityItemDao_Impl;
import com.privaria.control.dao.ActivityItemGroupDao;
import com.privaria.control.dao.ActivityItemGroupDao_Impl;
import com.privaria.control.dao.ActivityItemPredecessorDao;
import com.privaria.control.dao.ActivityItemPredecessorDao_Impl;
import com.privaria.control.dao.ActivityItemSpaceProgressDao;
import com.privaria.control.dao.ActivityItemSpaceProgressDao_Impl;
import com.privaria.control.dao.AreaDao;
import com.privaria.control.dao.AreaDao_Impl;
import com.privaria.control.dao.AssignedCheckDao;
import com.privaria.control.dao.AssignedCheckDao_Impl;
import com.privaria.control.dao.AssignedInspectionDao;
import com.privaria.control.dao.AssignedInspectionDao_Impl;
import com.privaria.control.dao.AttachmentDao;
import com.privaria.control.dao.AttachmentDao_Impl;
import com.privaria.control.dao.AttachmentOwnershipDao;
import com.privaria.control.dao.AttachmentOwnershipDao_Impl;
import com.privaria.control.dao.AttachmentUploadsDao;
import com.privaria.control.dao.AttachmentUploadsDao_Impl;
import com.privaria.control.dao.AuditDao;
import com.privaria.control.dao.AuditDao_Impl;
import com.privaria.control.dao.BusinessAssociationDao;
import com.privaria.control.dao.BusinessAssociationDao_Impl;
import com.privaria.control.dao.ChapterDao;
import com.privaria.control.dao.ChapterDao_Impl;
import com.privaria.control.dao.ChatDao;
import com.privaria.control.dao.ChatDao_Impl;
import com.privaria.control.dao.ChatMembershipDao;
import com.privaria.control.dao.ChatMembershipDao_Impl;
import com.privaria.control.dao.ChecklistDao;
import com.privaria.control.dao.ChecklistDao_Impl;
import com.privaria.control.dao.ChecklistItemDao;
import com.privaria.control.dao.ChecklistItemDao_Impl;
import com.privaria.control.dao.CommentDao;
import com.privaria.control.dao.CommentDao_Impl;
import com.privaria.control.dao.DailyLogDao;
import com.privaria.control.dao.DailyLogDao_Impl;
import com.privaria.control.dao.DefectAssignmentDao;
import com.privaria.control.dao.DefectAssignmentDao_Impl;
import com.privaria.control.dao.DefectDao;
import com.privaria.control.dao.DefectDao_Impl;
import com.privaria.control.dao.DirtyDao;
import com.privaria.control.dao.DirtyDao_Impl;
import com.privaria.control.dao.DocumentationDao;
import com.privaria.control.dao.DocumentationDao_Impl;
import com.privaria.control.dao.EntityIdDao;
import com.privaria.control.dao.EntityIdDao_Impl;
import com.privaria.control.dao.ExecutionStageDao;
import com.privaria.control.dao.ExecutionStageDao_Impl;
import com.privaria.control.dao.FolderDao;
import com.privaria.control.dao.FolderDao_Impl;
import com.privaria.control.dao.GroupDao;
import com.privaria.control.dao.GroupDao_Impl;
import com.privaria.control.dao.GroupProfessionDao;
import com.privaria.control.dao.GroupProfessionDao_Impl;
import com.privaria.control.dao.GroupUserDao;
import com.privaria.control.dao.GroupUserDao_Impl;
import com.privaria.control.dao.InspectionDao;
import com.privaria.control.dao.InspectionDao_Impl;
import com.privaria.control.dao.InspectionItemDao;
import com.privaria.control.dao.InspectionItemDao_Impl;
import com.privaria.control.dao.LinkDao;
import com.privaria.control.dao.LinkDao_Impl;
import com.privaria.control.dao.LinkOwnershipDao;
import com.privaria.control.dao.LinkOwnershipDao_Impl;
import com.privaria.control.dao.LogRecordDao;
import com.privaria.control.dao.LogRecordDao_Impl;
import com.privaria.control.dao.LogReviewDao;
import com.privaria.control.dao.LogReviewDao_Impl;
import com.privaria.control.dao.LogReviewerDao;
import com.privaria.control.dao.LogReviewerDao_Impl;
import com.privaria.control.dao.LogTemplateDao;
import com.privaria.control.dao.LogTemplateDao_Impl;
import com.privaria.control.dao.LogTenantDao;
import com.privaria.control.dao.LogTenantDao_Impl;
import com.privaria.control.dao.NotificationDao;
import com.privaria.control.dao.NotificationDao_Impl;
import com.privaria.control.dao.PendingDeletionDao;
import com.privaria.control.dao.PendingDeletionDao_Impl;
import com.privaria.control.dao.PermissionDao;
import com.privaria.control.dao.PermissionDao_Impl;
import com.privaria.control.dao.PlanAllocationDao;
import com.privaria.control.dao.PlanAllocationDao_Impl;
import com.privaria.control.dao.PlanDao;
import com.privaria.control.dao.PlanDao_Impl;
import com.privaria.control.dao.PlanSpaceDao;
import com.privaria.control.dao.PlanSpaceDao_Impl;
import com.privaria.control.dao.PlanStatusDao;
import com.privaria.control.dao.PlanStatusDao_Impl;
import com.privaria.control.dao.PlanTypeDao;
import com.privaria.control.dao.PlanTypeDao_Impl;
import com.privaria.control.dao.ProfessionDao;
import com.privaria.control.dao.ProfessionDao_Impl;
import com.privaria.control.dao.ProjectDao;
import com.privaria.control.dao.ProjectDao_Impl;
import com.privaria.control.dao.ProjectGroupDao;
import com.privaria.control.dao.ProjectGroupDao_Impl;
import com.privaria.control.dao.ProjectProfessionDao;
import com.privaria.control.dao.ProjectProfessionDao_Impl;
import com.privaria.control.dao.ProjectSpaceTypeDao;
import com.privaria.control.dao.ProjectSpaceTypeDao_Impl;
import com.privaria.control.dao.ProjectTimestampDao;
import com.privaria.control.dao.ProjectTimestampDao_Impl;
import com.privaria.control.dao.ProjectTypeDao;
import com.privaria.control.dao.ProjectTypeDao_Impl;
import com.privaria.control.dao.RFIAssignmentDao;
import com.privaria.control.dao.RFIAssignmentDao_Impl;
import com.privaria.control.dao.RFIDao;
import com.privaria.control.dao.RFIDao_Impl;
import com.privaria.control.dao.RFIGroupDao;
import com.privaria.control.dao.RFIGroupDao_Impl;
import com.privaria.control.dao.RoleAssignmentDao;
import com.privaria.control.dao.RoleAssignmentDao_Impl;
import com.privaria.control.dao.RoleDao;
import com.privaria.control.dao.RoleDao_Impl;
import com.privaria.control.dao.RolePermissionDao;
import com.privaria.control.dao.RolePermissionDao_Impl;
import com.privaria.control.dao.SpaceCustomerDao;
import com.privaria.control.dao.SpaceCustomerDao_Impl;
import com.privaria.control.dao.SpaceDao;
import com.privaria.control.dao.SpaceDao_Impl;
import com.privaria.control.dao.SpaceInfoDao;
import com.privaria.control.dao.SpaceInfoDao_Impl;
import com.privaria.control.dao.SpaceInfoLinkDao;
import com.privaria.control.dao.SpaceInfoLinkDao_Impl;
import com.privaria.control.dao.SpaceInfoSectionDao;
import com.privaria.control.dao.SpaceInfoSectionDao_Impl;
import com.privaria.control.dao.SpaceTypeDao;
import com.privaria.control.dao.SpaceTypeDao_Impl;
import com.privaria.control.dao.TagDao;
import com.privaria.control.dao.TagDao_Impl;
import com.privaria.control.dao.TaggingDao;
import com.privaria.control.dao.TaggingDao_Impl;
import com.privaria.control.dao.TenantsDao;
import com.privaria.control.dao.TenantsDao_Impl;
import com.privaria.control.dao.TimeZoneDao;
import com.privaria.control.dao.TimeZoneDao_Impl;
import com.privaria.control.dao.UserDao;
import com.privaria.control.dao.UserDao_Impl;
import com.privaria.control.dao.WeatherDao;
import com.privaria.control.dao.WeatherDao_Impl;
import com.privaria.control.dao.WorkflowDao;
import com.privaria.control.dao.WorkflowDao_Impl;
import com.privaria.control.dao.WorkflowSettingDao;
import com.privaria.control.dao.WorkflowSettingDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation: registers the required type converters for each DAO,
 * provides the auto-migration hooks, and lazily creates the DAO instances.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CTRLDataBase_Impl extends CTRLDataBase {
  // Volatile is required for the double-checked locking in logTenantDao(); without it another
  // thread could observe a partially constructed DAO.
  private volatile LogTenantDao _logTenantDao;

  // Volatile for the same reason as the field above, used by workflowSettingDao().
  private volatile WorkflowSettingDao _workflowSettingDao;

  // Maps each DAO interface to the converter classes its implementation needs, so Room can check
  // that each converter is registered or can be created before that DAO is used.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map is built on each call and handed to the caller, so changes made to it cannot
    // affect later calls.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO interface is one key, so putting the same interface twice would silently replace
    // the earlier converter list; each DAO must appear once.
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
    // A DAO added to the database must also get an entry in this map; without one its required
    // converters are not declared.
    _typeConvertersMap.put(DirtyDao.class, DirtyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SpaceTypeDao.class, SpaceTypeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TimeZoneDao.class, TimeZoneDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // The returned set is empty, so no AutoMigrationSpec class is required; a spec class added later
  // must be listed here, or Room cannot supply it to getAutoMigrations.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs(
      ) {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // The autoMigrationSpecs map is ignored because no spec is required, and the list is always
  // empty, so schema changes rely on migrations supplied elsewhere or on Room's fallback
  // behaviour.
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Arrays.asList returns a fixed-size list, so callers can read it but cannot add or remove
    // entries.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public WorkflowSettingDao workflowSettingDao() {
    // Same double-checked lazy creation as the other accessors: at most one
    // WorkflowSettingDao_Impl is ever created per database instance, and later calls return it
    // without locking.
    if (_workflowSettingDao != null) {
      return _workflowSettingDao;
    } else {
      synchronized(this) {
        // The second null check under the lock stops two threads that both saw null from each
        // constructing an instance.
        if(_workflowSettingDao == null) {
          _workflowSettingDao = new WorkflowSettingDao_Impl(this);
        }
        return _workflowSettingDao;
      }
    }
  }

  @Override
  public LogTenantDao logTenantDao() {
    // The first check reads the volatile field without locking, so callers after initialisation
    // pay no synchronisation cost; volatile ensures a thread seeing a non-null value also sees a
    // fully constructed instance.
    if (_logTenantDao != null) {
      return _logTenantDao;
    } else {
      // Locking on the database instance serialises first creation across every DAO accessor,
      // since they all take the same monitor.
      synchronized(this) {
        // Checked again under the lock because another thread may have created the DAO between the
        // unlocked check and acquiring the monitor; without it two instances could be built and
        // one returned value discarded.
        if(_logTenantDao == null) {
          // Each DAO receives this database, so it shares the same connection pool and transaction
          // state as every other DAO from this instance.
          _logTenantDao = new LogTenantDao_Impl(this);
        }
        // Returned inside the synchronized block so the value read is the one published under the
        // lock.
        return _logTenantDao;
      }
    }
  }
}
