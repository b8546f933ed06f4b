package com.privaria.control.local;

import com.privaria.control.dao.ACLDao;
import com.privaria.control.dao.ACLDao_Impl;
import com.privaria.control.dao.ACLPermissionDao;
import com.privaria.control.dao.ACLPermissionDao_Impl;
import com.privaria.control.dao.AreaDao;
import com.privaria.control.dao.AreaDao_Impl;
import com.privaria.control.dao.AssignedCheckDao;
import com.privaria.control.dao.AssignedCheckDao_Impl;
import com.privaria.control.dao.AttachmentDao;
import com.privaria.control.dao.AttachmentDao_Impl;
import com.privaria.control.dao.AttachmentOwnershipDao;
import com.privaria.control.dao.AttachmentOwnershipDao_Impl;
import com.privaria.control.dao.AuditDao;
import com.privaria.control.dao.AuditDao_Impl;
import com.privaria.control.dao.BusinessAssociationDao;
import com.privaria.control.dao.BusinessAssociationDao_Impl;
import com.privaria.control.dao.ChapterDao;
import com.privaria.control.dao.ChapterDao_Impl;
import com.privaria.control.dao.ChecklistDao;
import com.privaria.control.dao.ChecklistDao_Impl;
import com.privaria.control.dao.ChecklistItemDao;
import com.privaria.control.dao.ChecklistItemDao_Impl;
import com.privaria.control.dao.CommentDao;
import com.privaria.control.dao.CommentDao_Impl;
import com.privaria.control.dao.DefectAssignmentDao;
import com.privaria.control.dao.DefectAssignmentDao_Impl;
import com.privaria.control.dao.DefectDao;
import com.privaria.control.dao.DefectDao_Impl;
import com.privaria.control.dao.DirtyDao;
import com.privaria.control.dao.DirtyDao_Impl;
import com.privaria.control.dao.DocumentationDao;
import com.privaria.control.dao.DocumentationDao_Impl;
import com.privaria.control.dao.ExecutionStageDao;
import com.privaria.control.dao.ExecutionStageDao_Impl;
import com.privaria.control.dao.GroupProfessionDao;
import com.privaria.control.dao.GroupProfessionDao_Impl;
import com.privaria.control.dao.InspectionDao;
import com.privaria.control.dao.InspectionDao_Impl;
import com.privaria.control.dao.InspectionItemDao;
import com.privaria.control.dao.InspectionItemDao_Impl;
import com.privaria.control.dao.LinkDao;
import com.privaria.control.dao.LinkDao_Impl;
import com.privaria.control.dao.LinkOwnershipDao;
import com.privaria.control.dao.LinkOwnershipDao_Impl;
import com.privaria.control.dao.PermissionDao;
import com.privaria.control.dao.PermissionDao_Impl;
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
import com.privaria.control.dao.ProjectTypeDao;
import com.privaria.control.dao.ProjectTypeDao_Impl;
import com.privaria.control.dao.RoleAssignmentDao;
import com.privaria.control.dao.RoleAssignmentDao_Impl;
import com.privaria.control.dao.RoleDao;
import com.privaria.control.dao.RoleDao_Impl;
import com.privaria.control.dao.RolePermissionDao;
import com.privaria.control.dao.RolePermissionDao_Impl;
import com.privaria.control.dao.SpaceDao;
import com.privaria.control.dao.SpaceDao_Impl;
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

/**
 * Database implementation that lazily creates each data access object on first use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CTRLDataBase_Impl extends CTRLDataBase {
  // Every DAO field here is volatile, and double-checked locking depends on that. It makes a fully
  // constructed instance visible to any thread that reads a non-null reference outside the lock.
  // Without it, a reader on the unlocked fast path could see a reference whose constructor writes
  // are not yet visible.
  private volatile DirtyDao _dirtyDao;

  private volatile ProjectDao _projectDao;

  private volatile ProfessionDao _professionDao;

  private volatile ProjectGroupDao _projectGroupDao;

  private volatile ProjectTypeDao _projectTypeDao;

  private volatile TenantsDao _tenantsDao;

  private volatile GroupProfessionDao _groupProfessionDao;

  private volatile InspectionDao _inspectionDao;

  private volatile InspectionItemDao _inspectionItemDao;

  private volatile PermissionDao _permissionDao;

  private volatile ACLDao _aCLDao;

  private volatile ACLPermissionDao _aCLPermissionDao;

  private volatile AuditDao _auditDao;

  private volatile DefectDao _defectDao;

  private volatile SpaceDao _spaceDao;

  private volatile AttachmentDao _attachmentDao;

  private volatile AttachmentOwnershipDao _attachmentOwnershipDao;

  private volatile ProjectSpaceTypeDao _projectSpaceTypeDao;

  private volatile CommentDao _commentDao;

  private volatile DocumentationDao _documentationDao;

  private volatile TaggingDao _taggingDao;

  private volatile TagDao _tagDao;

  private volatile ChapterDao _chapterDao;

  private volatile ExecutionStageDao _executionStageDao;

  private volatile ChecklistDao _checklistDao;

  private volatile ChecklistItemDao _checklistItemDao;

  private volatile AreaDao _areaDao;

  private volatile ProjectProfessionDao _projectProfessionDao;

  private volatile DefectAssignmentDao _defectAssignmentDao;

  private volatile AssignedCheckDao _assignedCheckDao;

  private volatile BusinessAssociationDao _businessAssociationDao;

  private volatile RoleDao _roleDao;

  private volatile RolePermissionDao _rolePermissionDao;

  private volatile RoleAssignmentDao _roleAssignmentDao;

  private volatile LinkDao _linkDao;

  private volatile LinkOwnershipDao _linkOwnershipDao;

  private volatile SpaceTypeDao _spaceTypeDao;

  private volatile TimeZoneDao _timeZoneDao;

  // Returns the one ProfessionDao for this database and creates it on first call; every later call
  // returns the same object. The same pattern, with the same rules, repeats in every getter below.
  @Override
  public ProfessionDao professionDao() {
    // This unlocked read is the fast path. Once the field is set it is never cleared in this
    // class, so a non-null value can be returned without locking.
    if (_professionDao != null) {
      return _professionDao;
    } else {
      // The lock is the database object itself, and all getters in this class share it. So while
      // one DAO is being built, first calls to any other DAO getter wait too, and so does any code
      // that synchronizes on this instance. Keep each constructor cheap and free of calls that
      // wait on another thread holding this lock.
      synchronized(this) {
        // This second null check is needed because another thread may have created the DAO between
        // the unlocked read and getting the lock. Without it, two instances could be built and one
        // caller would keep a DAO the field no longer holds.
        if(_professionDao == null) {
          // The DAO receives this database, so it must not be published before the constructor
          // returns. The assignment to the volatile field happens only after construction, which
          // keeps that order.
          _professionDao = new ProfessionDao_Impl(this);
        }
        // Returning the field inside the lock means a caller always gets the single stored
        // instance, never a second one it built itself.
        return _professionDao;
      }
    }
  }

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

  // The method name differs from the field and type name, but it returns the InspectionDao held in
  // _inspectionDao. Renaming either side must keep the override matching the abstract method in
  // CTRLDataBase.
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

  // This getter pairs with _inspectionItemDao in spite of the shorter method name. The override
  // signature is fixed by CTRLDataBase.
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

  // The method name starts with a capital letter to match the declaration it overrides. It is
  // backed by _aCLDao.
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

  // Backed by _aCLPermissionDao. The method name must keep matching the overridden declaration.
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

  // Capitalized like the overridden method and backed by _auditDao. One instance is created per
  // database object.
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

  // The _dirtyDao field is declared first, but its getter sits here. Declaration order has no
  // effect on when a DAO is created, because creation happens only on first call.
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

  // Like the other getters, this one holds the lock only while the first instance is built. The
  // lock is never taken again once _timeZoneDao is set.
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
