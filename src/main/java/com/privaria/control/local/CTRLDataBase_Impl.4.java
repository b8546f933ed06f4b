package com.privaria.control.local;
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
import com.privaria.control.dao.AssignedInspectionDao;
import com.privaria.control.dao.AssignedInspectionDao_Impl;
import com.privaria.control.dao.AttachmentUploadsDao;
import com.privaria.control.dao.AttachmentUploadsDao_Impl;
import com.privaria.control.dao.ChatDao;
import com.privaria.control.dao.ChatDao_Impl;
import com.privaria.control.dao.ChatMembershipDao;
import com.privaria.control.dao.ChatMembershipDao_Impl;
import com.privaria.control.dao.DailyLogDao;
import com.privaria.control.dao.DailyLogDao_Impl;
import com.privaria.control.dao.EntityIdDao;
import com.privaria.control.dao.EntityIdDao_Impl;
import com.privaria.control.dao.FolderDao;
import com.privaria.control.dao.FolderDao_Impl;
import com.privaria.control.dao.GroupDao;
import com.privaria.control.dao.GroupDao_Impl;
import com.privaria.control.dao.GroupUserDao;
import com.privaria.control.dao.GroupUserDao_Impl;
import com.privaria.control.dao.LogRecordDao;
import com.privaria.control.dao.LogRecordDao_Impl;
import com.privaria.control.dao.LogReviewDao;
import com.privaria.control.dao.LogReviewDao_Impl;
import com.privaria.control.dao.LogReviewerDao;
import com.privaria.control.dao.LogReviewerDao_Impl;
import com.privaria.control.dao.LogTemplateDao;
import com.privaria.control.dao.LogTemplateDao_Impl;
import com.privaria.control.dao.NotificationDao;
import com.privaria.control.dao.NotificationDao_Impl;
import com.privaria.control.dao.PendingDeletionDao;
import com.privaria.control.dao.PendingDeletionDao_Impl;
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
import com.privaria.control.dao.ProjectTimestampDao;
import com.privaria.control.dao.ProjectTimestampDao_Impl;
import com.privaria.control.dao.RFIAssignmentDao;
import com.privaria.control.dao.RFIAssignmentDao_Impl;
import com.privaria.control.dao.RFIDao;
import com.privaria.control.dao.RFIDao_Impl;
import com.privaria.control.dao.RFIGroupDao;
import com.privaria.control.dao.RFIGroupDao_Impl;
import com.privaria.control.dao.SpaceCustomerDao;
import com.privaria.control.dao.SpaceCustomerDao_Impl;
import com.privaria.control.dao.SpaceInfoDao;
import com.privaria.control.dao.SpaceInfoDao_Impl;
import com.privaria.control.dao.SpaceInfoLinkDao;
import com.privaria.control.dao.SpaceInfoLinkDao_Impl;
import com.privaria.control.dao.SpaceInfoSectionDao;
import com.privaria.control.dao.SpaceInfoSectionDao_Impl;
import com.privaria.control.dao.UserDao;
import com.privaria.control.dao.UserDao_Impl;
import com.privaria.control.dao.WeatherDao;
import com.privaria.control.dao.WeatherDao_Impl;
import com.privaria.control.dao.WorkflowDao;
import com.privaria.control.dao.WorkflowDao_Impl;

/**
 * Holds one lazily created DAO per accessor. Each accessor hands out a single shared instance for
 * the lifetime of this database object. Every DAO is built with this database as its only
 * constructor argument.
 */
public final class CTRLDataBase_Impl extends CTRLDataBase {
  /**
   * Every DAO field is volatile so the unlocked null check in its accessor sees a fully published
   * instance. Without volatile, a thread could see a non-null reference before the DAO's
   * constructor has finished writing its state.
   */
  private volatile ActivityCtrlDao _activityCtrlDao;

  private volatile ActivityItemDao _activityItemDao;

  private volatile ActivityItemGroupDao _activityItemGroupDao;

  private volatile ActivityItemPredecessorDao _activityItemPredecessorDao;

  private volatile ActivityItemSpaceProgressDao _activityItemSpaceProgressDao;

  private volatile AssignedInspectionDao _assignedInspectionDao;

  private volatile AttachmentUploadsDao _attachmentUploadsDao;

  private volatile ChatDao _chatDao;

  private volatile ChatMembershipDao _chatMembershipDao;

  private volatile DailyLogDao _dailyLogDao;

  private volatile EntityIdDao _entityIdDao;

  private volatile FolderDao _folderDao;

  private volatile GroupDao _groupDao;

  private volatile GroupUserDao _groupUserDao;

  private volatile LogRecordDao _logRecordDao;

  private volatile LogReviewDao _logReviewDao;

  private volatile LogReviewerDao _logReviewerDao;

  private volatile LogTemplateDao _logTemplateDao;

  private volatile NotificationDao _notificationDao;

  private volatile PendingDeletionDao _pendingDeletionDao;

  private volatile PlanAllocationDao _planAllocationDao;

  private volatile PlanDao _planDao;

  private volatile PlanSpaceDao _planSpaceDao;

  private volatile PlanStatusDao _planStatusDao;

  private volatile PlanTypeDao _planTypeDao;

  private volatile ProjectTimestampDao _projectTimestampDao;

  private volatile RFIAssignmentDao _rFIAssignmentDao;

  private volatile RFIDao _rFIDao;

  private volatile RFIGroupDao _rFIGroupDao;

  private volatile SpaceCustomerDao _spaceCustomerDao;

  private volatile SpaceInfoDao _spaceInfoDao;

  private volatile SpaceInfoLinkDao _spaceInfoLinkDao;

  private volatile SpaceInfoSectionDao _spaceInfoSectionDao;

  private volatile UserDao _userDao;

  private volatile WeatherDao _weatherDao;

  private volatile WorkflowDao _workflowDao;

  /**
   * The accessors below all follow the same double-checked locking pattern. The first read runs
   * without a lock, so the common path after creation never synchronizes. The second check inside
   * the lock stops two racing threads from each building a DAO. The returned value is read inside
   * the lock, so every caller gets the same instance.
   */
  @Override
  public PendingDeletionDao pendingDeletionDao() {
    // Fast path: once the DAO exists, it is returned without taking the monitor on this object.
    if (_pendingDeletionDao != null) {
      return _pendingDeletionDao;
    } else {
      // All accessors lock on the same monitor, this database instance. Creating one DAO therefore
      // briefly blocks the first-time creation of any other DAO, but never blocks calls that are
      // already on the fast path.
      synchronized(this) {
        // Re-checked under the lock because another thread may have created the DAO between the
        // unlocked check and acquiring the monitor. Dropping this check would let a second
        // instance overwrite the first.
        if(_pendingDeletionDao == null) {
          _pendingDeletionDao = new PendingDeletionDao_Impl(this);
        }
        // Returning from inside the synchronized block reads the field while the lock is still
        // held, so the value is the one this or the winning thread stored.
        return _pendingDeletionDao;
      }
    }
  }

  /**
   * Follows the same lazy, single-instance pattern; the first caller pays the construction cost.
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
   * The accessor name uses rfi while the field keeps the _rFI spelling. Renaming either one means
   * changing every place in this accessor that reads or assigns the field.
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
   * Follows the same lazy pattern as rfiGroupDao, with the same difference between the accessor
   * name and the field spelling.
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
   * Follows the same lazy pattern, with the same difference between the accessor name and the
   * field spelling.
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
   * Created lazily on first use and then reused for every later call.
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
   * Created lazily on first use and then reused for every later call.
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
   * Created lazily on first use and then reused for every later call.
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
   * Created lazily on first use and then reused for every later call.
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
   * This accessor is named planStatus, not planStatusDao, unlike its neighbours. Callers and the
   * overridden declaration must use this exact name.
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
   * Created lazily on first use and then reused for every later call.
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
   * Created lazily on first use and then reused for every later call.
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
   * Created lazily on first use and then reused for every later call.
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
   * Created lazily on first use and then reused for every later call.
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
   * Created lazily on first use and then reused for every later call.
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
}
