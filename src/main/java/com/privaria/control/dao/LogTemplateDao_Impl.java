/*
 * Stores and loads LogTemplate rows in the log_templates table through Room, plus single Dirty
 * rows in the dirties table. The constructor builds insert, replace, delete and update adapters
 * once, and each suspending write runs one of them inside a transaction on Room's coroutine
 * executor. Read methods rebuild each LogTemplate column by column, passing enum, list and map
 * columns through converter instances shared by every read and write. The "full" reads make two
 * passes over their cursor: the first collects reporter and template ids, then groups (with their
 * tenants) and reviewers (with their groups) are batch-loaded by IN queries in chunks of at most
 * 999 keys, and the second pass joins them onto each template. Raw-query helpers either read one
 * scalar from the first row or map rows with a converter that tolerates missing columns.
 */
package com.privaria.control.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.privaria.control.local.typeconverters.DayTypeListConverter;
import com.privaria.control.local.typeconverters.EntitiesConverters;
import com.privaria.control.local.typeconverters.LogTemplateStatusConverters;
import com.privaria.control.local.typeconverters.MapTypeConverter;
import com.privaria.control.local.typeconverters.ShiftTypeConverters;
import com.privaria.control.models.enteties.DayType;
import com.privaria.control.models.enteties.Dirty;
import com.privaria.control.models.enteties.Group;
import com.privaria.control.models.enteties.LogReviewer;
import com.privaria.control.models.enteties.LogTemplate;
import com.privaria.control.models.enteties.LogTemplateStatus;
import com.privaria.control.models.enteties.ShiftType;
import com.privaria.control.models.enteties.Status;
import com.privaria.control.models.enteties.Tenant;
import com.privaria.control.models.fullModel.FullGroup;
import com.privaria.control.models.fullModel.FullLogReviewer;
import com.privaria.control.models.fullModel.FullLogTemplate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Concrete DAO for the abstract LogTemplateDao; deleteById and updateDelete reuse the parent's
 * bodies and only wrap them in a transaction here.
 */
public final class LogTemplateDao_Impl extends LogTemplateDao {
  /**
   * Database that every statement, query and transaction in this class runs against; each write
   * method opens and ends its own transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter whose SQL is INSERT OR ABORT, so a row whose id already exists raises a
   * constraint error instead of overwriting; it backs insert and simpleInsert.
   */
  private final EntityInsertionAdapter<LogTemplate> __insertAdapterOfLogTemplate;

  /**
   * Second insert adapter with the same bindings but INSERT OR REPLACE, so a row with an equal id
   * is removed and the new values written; it backs the insertOrReplace and insertReplaceBulk
   * methods.
   */
  private final EntityInsertionAdapter<LogTemplate> __insertAdapterOfLogTemplate_1;

  /**
   * Insert adapter for the dirties table, used only by insertDirty.
   */
  private final EntityInsertionAdapter<Dirty> __insertAdapterOfDirty;

  /**
   * Delete adapter that matches rows on id alone; no other field of the passed entity affects
   * which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<LogTemplate> __deleteAdapterOfLogTemplate;

  /**
   * Update adapter that rewrites every column of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<LogTemplate> __updateAdapterOfLogTemplate;

  /**
   * Reusable compiled statement that empties log_templates; callers must pair acquire with release
   * so the shared statement returns to its slot.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  /**
   * Converter instances live as long as the DAO and are shared by all binds and reads; a value
   * written and read back comes out unchanged only when each converter's to and from methods are
   * inverses.
   */
  private final ShiftTypeConverters __shiftTypeConverters = new ShiftTypeConverters();

  private final DayTypeListConverter __dayTypeListConverter = new DayTypeListConverter();

  private final LogTemplateStatusConverters __logTemplateStatusConverters = new LogTemplateStatusConverters();

  /**
   * Map converter for the meta column, reused for the meta columns of groups, tenants and
   * log_reviewers in the relation loaders below.
   */
  private final MapTypeConverter __mapTypeConverter = new MapTypeConverter();

  /**
   * Used only to turn a Dirty's type into the text stored in the dirties type column.
   */
  private final EntitiesConverters __entitiesConverters = new EntitiesConverters();

  /**
   * Builds all six statement holders up front; no SQL runs here, only the statement text and bind
   * logic are set.
   */
  public LogTemplateDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // The sixteen placeholders are bound in the order of the column list in this SQL; moving a
    // column in the text means moving its bind index in bind below.
    this.__insertAdapterOfLogTemplate = new EntityInsertionAdapter<LogTemplate>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `log_templates` (`id`,`name`,`project_id`,`owner_id`,`reporter_id`,`checklist_id`,`is_checklist_required`,`shift_type`,`schedule`,`status`,`status_updated_at`,`last_filled_at`,`created_at`,`deleted_at`,`updated_at`,`meta`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final LogTemplate entity) {
        // id is bound straight as a long; every other column goes through a null check and is
        // bound as SQL NULL when the getter gives null.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getProjectId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getOwnerId());
        }
        if (entity.getReporterId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getReporterId());
        }
        if (entity.getChecklistId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getChecklistId());
        }
        // Nullable Boolean stored as an integer: true becomes 1, false 0 and null stays NULL;
        // reads turn any nonzero back into true.
        final Integer _tmp = entity.isChecklistRequired() == null ? null : (entity.isChecklistRequired() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        // Enum and list fields are turned into text by their converter first, and a null result
        // from the converter is bound as NULL.
        final String _tmp_1 = __shiftTypeConverters.fromShiftType(entity.getShiftType());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        final String _tmp_2 = __dayTypeListConverter.fromDayTypeList(entity.getSchedule());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        // The status field is written as text through the status converter instance, and read back
        // through the same instance's reverse method.
        final String _tmp_3 = __logTemplateStatusConverters.fromShiftType(entity.getStatus());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        if (entity.getStatusUpdatedAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getStatusUpdatedAt());
        }
        if (entity.getLastFilledAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLastFilledAt());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCreatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDeletedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUpdatedAt());
        }
        // The meta map is serialized to a single text value; reads rebuild it with the same
        // converter's fromString.
        final String _tmp_4 = __mapTypeConverter.fromStringMap(entity.getMeta());
        if (_tmp_4 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_4);
        }
      }
    };
    // Bind logic is the same as in the abort adapter above, so both adapters write identical
    // column values and differ only in conflict handling.
    this.__insertAdapterOfLogTemplate_1 = new EntityInsertionAdapter<LogTemplate>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `log_templates` (`id`,`name`,`project_id`,`owner_id`,`reporter_id`,`checklist_id`,`is_checklist_required`,`shift_type`,`schedule`,`status`,`status_updated_at`,`last_filled_at`,`created_at`,`deleted_at`,`updated_at`,`meta`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final LogTemplate entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getProjectId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getOwnerId());
        }
        if (entity.getReporterId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getReporterId());
        }
        if (entity.getChecklistId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getChecklistId());
        }
        final Integer _tmp = entity.isChecklistRequired() == null ? null : (entity.isChecklistRequired() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final String _tmp_1 = __shiftTypeConverters.fromShiftType(entity.getShiftType());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        final String _tmp_2 = __dayTypeListConverter.fromDayTypeList(entity.getSchedule());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        final String _tmp_3 = __logTemplateStatusConverters.fromShiftType(entity.getStatus());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        if (entity.getStatusUpdatedAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getStatusUpdatedAt());
        }
        if (entity.getLastFilledAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLastFilledAt());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCreatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDeletedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUpdatedAt());
        }
        final String _tmp_4 = __mapTypeConverter.fromStringMap(entity.getMeta());
        if (_tmp_4 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_4);
        }
      }
    };
    // Eight columns of a Dirty row, written with INSERT OR ABORT so an existing id fails the
    // insert.
    this.__insertAdapterOfDirty = new EntityInsertionAdapter<Dirty>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `dirties` (`id`,`object_id`,`project_id`,`type`,`status`,`created_at`,`deleted_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Dirty entity) {
        // These three ids are bound directly with bindLong and have no NULL branch.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getObjectId());
        statement.bindLong(3, entity.getProjectId());
        // The type column stores the text produced by the entities converter, or NULL when it
        // returns null.
        final String _tmp = __entitiesConverters.fromEntity(entity.getType());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
        // Status is written by constant name through __Status_enumToString, for example UPDATED is
        // stored as "UPDATED".
        if (entity.getStatus() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, __Status_enumToString(entity.getStatus()));
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCreatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDeletedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getUpdatedAt());
        }
      }
    };
    // Only the id placeholder is bound, so deleting works from an entity whose other fields are
    // stale or null.
    this.__deleteAdapterOfLogTemplate = new EntityDeletionOrUpdateAdapter<LogTemplate>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `log_templates` WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final LogTemplate entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    // Seventeen placeholders: sixteen SET values in column order plus the id in the WHERE clause.
    this.__updateAdapterOfLogTemplate = new EntityDeletionOrUpdateAdapter<LogTemplate>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE OR ABORT `log_templates` SET `id` = ?,`name` = ?,`project_id` = ?,`owner_id` = ?,`reporter_id` = ?,`checklist_id` = ?,`is_checklist_required` = ?,`shift_type` = ?,`schedule` = ?,`status` = ?,`status_updated_at` = ?,`last_filled_at` = ?,`created_at` = ?,`deleted_at` = ?,`updated_at` = ?,`meta` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final LogTemplate entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getProjectId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getProjectId());
        }
        if (entity.getOwnerId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getOwnerId());
        }
        if (entity.getReporterId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getReporterId());
        }
        if (entity.getChecklistId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getChecklistId());
        }
        final Integer _tmp = entity.isChecklistRequired() == null ? null : (entity.isChecklistRequired() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        final String _tmp_1 = __shiftTypeConverters.fromShiftType(entity.getShiftType());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
        final String _tmp_2 = __dayTypeListConverter.fromDayTypeList(entity.getSchedule());
        if (_tmp_2 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_2);
        }
        final String _tmp_3 = __logTemplateStatusConverters.fromShiftType(entity.getStatus());
        if (_tmp_3 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_3);
        }
        if (entity.getStatusUpdatedAt() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getStatusUpdatedAt());
        }
        if (entity.getLastFilledAt() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLastFilledAt());
        }
        if (entity.getCreatedAt() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getCreatedAt());
        }
        if (entity.getDeletedAt() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getDeletedAt());
        }
        if (entity.getUpdatedAt() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getUpdatedAt());
        }
        final String _tmp_4 = __mapTypeConverter.fromStringMap(entity.getMeta());
        if (_tmp_4 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_4);
        }
        // The WHERE id gets the same value as the SET id, so the row keeps its key; for an entity
        // with id 42 this runs SET id = 42 ... WHERE id = 42.
        statement.bindLong(17, entity.getId());
      }
    };
    // Statement that removes every row of log_templates; the table itself stays.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM log_templates";
      }
    };
  }

  /**
   * Inserts the whole array in one transaction and returns the new row ids in input order; if any
   * row hits a conflict, the exception skips setTransactionSuccessful and endTransaction rolls
   * back the rows already inserted.
   */
  @Override
  public Object insert(final LogTemplate[] obj,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final List<Long> _result = __insertAdapterOfLogTemplate.insertAndReturnIdsList(obj);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  /**
   * Inserts one template with OR ABORT and returns its row id; a duplicate id fails and nothing is
   * written.
   */
  @Override
  public Object simpleInsert(final LogTemplate obj, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final Long _result = __insertAdapterOfLogTemplate.insertAndReturnId(obj);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  /**
   * Writes one template with OR REPLACE and returns the row id of the row written.
   */
  @Override
  public Object insertOrReplace(final LogTemplate obj,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final Long _result = __insertAdapterOfLogTemplate_1.insertAndReturnId(obj);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  /**
   * Array form of insertOrReplace; all rows go in one transaction and their row ids come back in
   * input order.
   */
  @Override
  public Object insertOrReplaceBulk(final LogTemplate[] obj,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final List<Long> _result = __insertAdapterOfLogTemplate_1.insertAndReturnIdsList(obj);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  /**
   * List form of the replace insert that returns Unit, so no row ids are collected.
   */
  @Override
  public Object insertReplaceBulk(final List<? extends LogTemplate> obj,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        __insertAdapterOfLogTemplate_1.insert(obj);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  /**
   * Protected, so it is reachable from the parent class's own methods; inserts Dirty rows in one
   * transaction and returns their row ids.
   */
  @Override
  protected Object insertDirty(final Dirty[] obj,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      __db.beginTransaction();
      try {
        final List<Long> _result = __insertAdapterOfDirty.insertAndReturnIdsList(obj);
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  /**
   * Deletes each entity by id in one transaction and returns the number of rows removed; ids not
   * in the table add 0, so three entities of which two exist return 2.
   */
  @Override
  public Object delete(final LogTemplate[] obj,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      int _total = 0;
      __db.beginTransaction();
      try {
        _total += __deleteAdapterOfLogTemplate.handleMultiple(obj);
        __db.setTransactionSuccessful();
        return _total;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  /**
   * Updates each entity by id in one transaction and returns how many rows changed; entities whose
   * id has no row add 0 to the count.
   */
  @Override
  public Object update(final LogTemplate[] obj,
      final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      int _total = 0;
      __db.beginTransaction();
      try {
        _total += __updateAdapterOfLogTemplate.handleMultiple(obj);
        __db.setTransactionSuccessful();
        return _total;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  /**
   * Runs the parent's deleteById body inside withTransaction, so every DAO call it makes commits
   * together or is rolled back together if it throws.
   */
  @Override
  public Object deleteById(final LogTemplate oldObj, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> LogTemplateDao_Impl.super.deleteById(oldObj, __cont), $completion);
  }

  /**
   * Runs the parent's updateDelete body inside withTransaction, so its steps on the old and new
   * objects commit or roll back as one unit.
   */
  @Override
  public Object updateDelete(final LogTemplate oldObj, final LogTemplate newObj,
      final Continuation<? super Long> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> LogTemplateDao_Impl.super.updateDelete(oldObj, newObj, __cont), $completion);
  }

  /**
   * Empties log_templates inside a transaction on Room's coroutine executor and returns Unit.
   */
  @Override
  public Object clearTable(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      // The shared statement is acquired before the transaction starts and released in the finally
      // block after endTransaction, so it goes back to its slot even when the delete throws.
      final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        __preparedStmtOfClearTable.release(_stmt);
      }
    }, $completion);
  }

  /**
   * Blocking read of every row with no transaction and no ORDER BY, so row order is whatever
   * SQLite returns.
   */
  @Override
  public List<LogTemplate> getAllLogTemplates() {
    final String _sql = "SELECT * FROM log_templates";
    // Pooled query object with zero arguments; the finally block releases it back to the pool
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Throws if this thread is inside a coroutine-based transaction, since a blocking query there
    // could deadlock or run outside that transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The OrThrow lookups fail at once with an exception if the table lacks a column, unlike the
      // tolerant converter used for raw queries, which fills defaults.
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _columnIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _columnIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
      final int _columnIndexOfReporterId = CursorUtil.getColumnIndexOrThrow(_cursor, "reporter_id");
      final int _columnIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_id");
      final int _columnIndexOfIsChecklistRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checklist_required");
      final int _columnIndexOfShiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_type");
      final int _columnIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
      final int _columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _columnIndexOfStatusUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "status_updated_at");
      final int _columnIndexOfLastFilledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_filled_at");
      final int _columnIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _columnIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _columnIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _columnIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
      // The list is sized from the cursor's row count, and an empty table gives an empty list
      // rather than null.
      final List<LogTemplate> _result = new ArrayList<LogTemplate>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LogTemplate _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_columnIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_columnIndexOfName);
        }
        final Long _tmpProjectId;
        if (_cursor.isNull(_columnIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getLong(_columnIndexOfProjectId);
        }
        final Long _tmpOwnerId;
        if (_cursor.isNull(_columnIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getLong(_columnIndexOfOwnerId);
        }
        final Long _tmpReporterId;
        if (_cursor.isNull(_columnIndexOfReporterId)) {
          _tmpReporterId = null;
        } else {
          _tmpReporterId = _cursor.getLong(_columnIndexOfReporterId);
        }
        final Long _tmpChecklistId;
        if (_cursor.isNull(_columnIndexOfChecklistId)) {
          _tmpChecklistId = null;
        } else {
          _tmpChecklistId = _cursor.getLong(_columnIndexOfChecklistId);
        }
        final Boolean _tmpIsChecklistRequired;
        final Integer _tmp;
        if (_cursor.isNull(_columnIndexOfIsChecklistRequired)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_columnIndexOfIsChecklistRequired);
        }
        // Stored integer mapped back to Boolean: NULL gives null, 0 gives false, and any other
        // value such as 1 or 2 gives true.
        _tmpIsChecklistRequired = _tmp == null ? null : _tmp != 0;
        final ShiftType _tmpShiftType;
        final String _tmp_1;
        if (_cursor.isNull(_columnIndexOfShiftType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_columnIndexOfShiftType);
        }
        // A NULL column reaches the converter as null; what comes back for null depends on the
        // converter.
        _tmpShiftType = __shiftTypeConverters.toShiftType(_tmp_1);
        final List<DayType> _tmpSchedule;
        final String _tmp_2;
        if (_cursor.isNull(_columnIndexOfSchedule)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_columnIndexOfSchedule);
        }
        _tmpSchedule = __dayTypeListConverter.toDayTypeList(_tmp_2);
        final LogTemplateStatus _tmpStatus;
        final String _tmp_3;
        if (_cursor.isNull(_columnIndexOfStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_columnIndexOfStatus);
        }
        _tmpStatus = __logTemplateStatusConverters.toShiftType(_tmp_3);
        final String _tmpStatusUpdatedAt;
        if (_cursor.isNull(_columnIndexOfStatusUpdatedAt)) {
          _tmpStatusUpdatedAt = null;
        } else {
          _tmpStatusUpdatedAt = _cursor.getString(_columnIndexOfStatusUpdatedAt);
        }
        final String _tmpLastFilledAt;
        if (_cursor.isNull(_columnIndexOfLastFilledAt)) {
          _tmpLastFilledAt = null;
        } else {
          _tmpLastFilledAt = _cursor.getString(_columnIndexOfLastFilledAt);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_columnIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_columnIndexOfCreatedAt);
        }
        final String _tmpDeletedAt;
        if (_cursor.isNull(_columnIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_columnIndexOfDeletedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_columnIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_columnIndexOfUpdatedAt);
        }
        final Map<String, String> _tmpMeta;
        final String _tmp_4;
        if (_cursor.isNull(_columnIndexOfMeta)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_columnIndexOfMeta);
        }
        _tmpMeta = __mapTypeConverter.fromString(_tmp_4);
        // Constructor arguments follow the LogTemplate constructor's parameter order, which
        // matches the column order used by the adapters.
        _item = new LogTemplate(_tmpId,_tmpName,_tmpProjectId,_tmpOwnerId,_tmpReporterId,_tmpChecklistId,_tmpIsChecklistRequired,_tmpShiftType,_tmpSchedule,_tmpStatus,_tmpStatusUpdatedAt,_tmpLastFilledAt,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpMeta);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Blocking lookup by primary key; it returns the matching template or null when no row has that
   * id.
   */
  @Override
  public LogTemplate getLogTemplateById(final long id) {
    final String _sql = "SELECT * FROM log_templates WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _columnIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _columnIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _columnIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
      final int _columnIndexOfReporterId = CursorUtil.getColumnIndexOrThrow(_cursor, "reporter_id");
      final int _columnIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_id");
      final int _columnIndexOfIsChecklistRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checklist_required");
      final int _columnIndexOfShiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_type");
      final int _columnIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
      final int _columnIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _columnIndexOfStatusUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "status_updated_at");
      final int _columnIndexOfLastFilledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_filled_at");
      final int _columnIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _columnIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _columnIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _columnIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
      final LogTemplate _result;
      // Only the first row is read; with id as key there is at most one, and an empty cursor leads
      // to null.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_columnIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_columnIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_columnIndexOfName);
        }
        final Long _tmpProjectId;
        if (_cursor.isNull(_columnIndexOfProjectId)) {
          _tmpProjectId = null;
        } else {
          _tmpProjectId = _cursor.getLong(_columnIndexOfProjectId);
        }
        final Long _tmpOwnerId;
        if (_cursor.isNull(_columnIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getLong(_columnIndexOfOwnerId);
        }
        final Long _tmpReporterId;
        if (_cursor.isNull(_columnIndexOfReporterId)) {
          _tmpReporterId = null;
        } else {
          _tmpReporterId = _cursor.getLong(_columnIndexOfReporterId);
        }
        final Long _tmpChecklistId;
        if (_cursor.isNull(_columnIndexOfChecklistId)) {
          _tmpChecklistId = null;
        } else {
          _tmpChecklistId = _cursor.getLong(_columnIndexOfChecklistId);
        }
        final Boolean _tmpIsChecklistRequired;
        final Integer _tmp;
        if (_cursor.isNull(_columnIndexOfIsChecklistRequired)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_columnIndexOfIsChecklistRequired);
        }
        _tmpIsChecklistRequired = _tmp == null ? null : _tmp != 0;
        final ShiftType _tmpShiftType;
        final String _tmp_1;
        if (_cursor.isNull(_columnIndexOfShiftType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_columnIndexOfShiftType);
        }
        _tmpShiftType = __shiftTypeConverters.toShiftType(_tmp_1);
        final List<DayType> _tmpSchedule;
        final String _tmp_2;
        if (_cursor.isNull(_columnIndexOfSchedule)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_columnIndexOfSchedule);
        }
        _tmpSchedule = __dayTypeListConverter.toDayTypeList(_tmp_2);
        final LogTemplateStatus _tmpStatus;
        final String _tmp_3;
        if (_cursor.isNull(_columnIndexOfStatus)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_columnIndexOfStatus);
        }
        _tmpStatus = __logTemplateStatusConverters.toShiftType(_tmp_3);
        final String _tmpStatusUpdatedAt;
        if (_cursor.isNull(_columnIndexOfStatusUpdatedAt)) {
          _tmpStatusUpdatedAt = null;
        } else {
          _tmpStatusUpdatedAt = _cursor.getString(_columnIndexOfStatusUpdatedAt);
        }
        final String _tmpLastFilledAt;
        if (_cursor.isNull(_columnIndexOfLastFilledAt)) {
          _tmpLastFilledAt = null;
        } else {
          _tmpLastFilledAt = _cursor.getString(_columnIndexOfLastFilledAt);
        }
        final String _tmpCreatedAt;
        if (_cursor.isNull(_columnIndexOfCreatedAt)) {
          _tmpCreatedAt = null;
        } else {
          _tmpCreatedAt = _cursor.getString(_columnIndexOfCreatedAt);
        }
        final String _tmpDeletedAt;
        if (_cursor.isNull(_columnIndexOfDeletedAt)) {
          _tmpDeletedAt = null;
        } else {
          _tmpDeletedAt = _cursor.getString(_columnIndexOfDeletedAt);
        }
        final String _tmpUpdatedAt;
        if (_cursor.isNull(_columnIndexOfUpdatedAt)) {
          _tmpUpdatedAt = null;
        } else {
          _tmpUpdatedAt = _cursor.getString(_columnIndexOfUpdatedAt);
        }
        final Map<String, String> _tmpMeta;
        final String _tmp_4;
        if (_cursor.isNull(_columnIndexOfMeta)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_columnIndexOfMeta);
        }
        _tmpMeta = __mapTypeConverter.fromString(_tmp_4);
        _result = new LogTemplate(_tmpId,_tmpName,_tmpProjectId,_tmpOwnerId,_tmpReporterId,_tmpChecklistId,_tmpIsChecklistRequired,_tmpShiftType,_tmpSchedule,_tmpStatus,_tmpStatusUpdatedAt,_tmpLastFilledAt,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpMeta);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending, cancellable lookup by id that returns the template together with its reporter
   * group and its reviewers, or null when no row matches.
   */
  @Override
  public Object getFullLogTemplateById(final long id,
      final Continuation<? super FullLogTemplate> $completion) {
    final String _sql = "SELECT * FROM log_templates WHERE id = ?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Cancelling the calling coroutine signals this object, which can interrupt the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, () -> {
      __db.beginTransaction();
      try {
        // The main query and both relation loaders run inside the transaction opened just above,
        // so they read one consistent database state.
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfReporterId = CursorUtil.getColumnIndexOrThrow(_cursor, "reporter_id");
          final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_id");
          final int _cursorIndexOfIsChecklistRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checklist_required");
          final int _cursorIndexOfShiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_type");
          final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfStatusUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "status_updated_at");
          final int _cursorIndexOfLastFilledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_filled_at");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
          // Placeholder maps: reporter group ids map to null until loaded, and template ids map to
          // an empty list that the reviewer loader appends to.
          final LongSparseArray<FullGroup> _collectionGroup = new LongSparseArray<FullGroup>();
          final LongSparseArray<ArrayList<FullLogReviewer>> _collectionLogReviewer = new LongSparseArray<ArrayList<FullLogReviewer>>();
          while (_cursor.moveToNext()) {
            // Templates with no reporter add no key, so they end up with a null group.
            if (!_cursor.isNull(_cursorIndexOfReporterId)) {
              _collectionGroup.put(_cursor.getLong(_cursorIndexOfReporterId), null);
            }
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
            // A template id seen more than once keeps its first list, so reviewers are never split
            // across two lists.
            if (_collectionLogReviewer.get(_tmpKey_1) == null) {
              _collectionLogReviewer.put(_tmpKey_1, new ArrayList<FullLogReviewer>());
            }
          }
          // The cursor is rewound after the key-collection pass so the next read starts from the
          // first row again.
          _cursor.moveToPosition(-1);
          // Both loaders fill the maps in place; after this call each reporter key holds its
          // FullGroup or stays null, and each template's list holds its reviewers.
          __fetchRelationshipgroupsAscomCtrlControlModelsFullModelFullGroup(_collectionGroup);
          __fetchRelationshiplogReviewersAscomCtrlControlModelsFullModelFullLogReviewer(_collectionLogReviewer);
          final FullLogTemplate _result;
          // Only the first row is built into the result; a cursor with no rows yields null.
          if (_cursor.moveToFirst()) {
            final LogTemplate _tmpLogTemplate;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final Long _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
            }
            final Long _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
            }
            final Long _tmpReporterId;
            if (_cursor.isNull(_cursorIndexOfReporterId)) {
              _tmpReporterId = null;
            } else {
              _tmpReporterId = _cursor.getLong(_cursorIndexOfReporterId);
            }
            final Long _tmpChecklistId;
            if (_cursor.isNull(_cursorIndexOfChecklistId)) {
              _tmpChecklistId = null;
            } else {
              _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
            }
            final Boolean _tmpIsChecklistRequired;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsChecklistRequired)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsChecklistRequired);
            }
            _tmpIsChecklistRequired = _tmp == null ? null : _tmp != 0;
            final ShiftType _tmpShiftType;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfShiftType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfShiftType);
            }
            _tmpShiftType = __shiftTypeConverters.toShiftType(_tmp_1);
            final List<DayType> _tmpSchedule;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSchedule)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSchedule);
            }
            _tmpSchedule = __dayTypeListConverter.toDayTypeList(_tmp_2);
            final LogTemplateStatus _tmpStatus;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
            }
            _tmpStatus = __logTemplateStatusConverters.toShiftType(_tmp_3);
            final String _tmpStatusUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfStatusUpdatedAt)) {
              _tmpStatusUpdatedAt = null;
            } else {
              _tmpStatusUpdatedAt = _cursor.getString(_cursorIndexOfStatusUpdatedAt);
            }
            final String _tmpLastFilledAt;
            if (_cursor.isNull(_cursorIndexOfLastFilledAt)) {
              _tmpLastFilledAt = null;
            } else {
              _tmpLastFilledAt = _cursor.getString(_cursorIndexOfLastFilledAt);
            }
            final String _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpDeletedAt;
            if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
              _tmpDeletedAt = null;
            } else {
              _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
            }
            final String _tmpUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdatedAt = null;
            } else {
              _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final Map<String, String> _tmpMeta;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfMeta);
            }
            _tmpMeta = __mapTypeConverter.fromString(_tmp_4);
            _tmpLogTemplate = new LogTemplate(_tmpId,_tmpName,_tmpProjectId,_tmpOwnerId,_tmpReporterId,_tmpChecklistId,_tmpIsChecklistRequired,_tmpShiftType,_tmpSchedule,_tmpStatus,_tmpStatusUpdatedAt,_tmpLastFilledAt,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpMeta);
            final FullGroup _tmpGroup;
            // The reporter id is looked up in the loaded map, and the group is null if the groups
            // table has no row with that id.
            if (!(_cursor.isNull(_cursorIndexOfReporterId))) {
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfReporterId);
              _tmpGroup = _collectionGroup.get(_tmpKey_2);
            } else {
              _tmpGroup = null;
            }
            final ArrayList<FullLogReviewer> _tmpReviewersCollection;
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
            _tmpReviewersCollection = _collectionLogReviewer.get(_tmpKey_3);
            // A template with no entry in the reviewer map still gets an empty list, so the
            // reviewers value is never null.
            _result = new FullLogTemplate(_tmpLogTemplate,_tmpGroup,_tmpReviewersCollection != null ? _tmpReviewersCollection : new ArrayList<FullLogReviewer>());
          } else {
            _result = null;
          }
          // Marks success only after the result is built; any exception above rolls the
          // transaction back when it ends.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  /**
   * Blocking read of the templates in one project whose serialized schedule contains the given
   * text, each with its reporter group and reviewers, sorted by name.
   */
  @Override
  public List<FullLogTemplate> getLogTemplatesByDayType(final long projectId,
      final String dayType) {
    // The LIKE pattern wraps the argument in % signs, so it matches the dayType text anywhere
    // inside the stored schedule string.
    final String _sql = "SELECT * FROM log_templates WHERE schedule LIKE '%' || ? || '%' AND project_id =? ORDER BY name ASC";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null dayType is bound as NULL; in SQLite '%' || NULL yields NULL, the LIKE test is then
    // never true, and the result is an empty list.
    if (dayType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dayType);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, projectId);
    // Throws when called from inside a coroutine transaction, because this method opens its own
    // blocking transaction on the calling thread.
    __db.assertNotSuspendingTransaction();
    // The main query and both relation loaders run in one transaction, so they read one consistent
    // database state.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
        final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
        final int _cursorIndexOfReporterId = CursorUtil.getColumnIndexOrThrow(_cursor, "reporter_id");
        final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndexOrThrow(_cursor, "checklist_id");
        final int _cursorIndexOfIsChecklistRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_checklist_required");
        final int _cursorIndexOfShiftType = CursorUtil.getColumnIndexOrThrow(_cursor, "shift_type");
        final int _cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(_cursor, "schedule");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfStatusUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "status_updated_at");
        final int _cursorIndexOfLastFilledAt = CursorUtil.getColumnIndexOrThrow(_cursor, "last_filled_at");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
        final LongSparseArray<FullGroup> _collectionGroup = new LongSparseArray<FullGroup>();
        final LongSparseArray<ArrayList<FullLogReviewer>> _collectionLogReviewer = new LongSparseArray<ArrayList<FullLogReviewer>>();
        // First pass only gathers keys; LogTemplate objects are built in the second pass once the
        // related data is loaded.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfReporterId)) {
            _collectionGroup.put(_cursor.getLong(_cursorIndexOfReporterId), null);
          }
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          if (_collectionLogReviewer.get(_tmpKey_1) == null) {
            _collectionLogReviewer.put(_tmpKey_1, new ArrayList<FullLogReviewer>());
          }
        }
        _cursor.moveToPosition(-1);
        __fetchRelationshipgroupsAscomCtrlControlModelsFullModelFullGroup(_collectionGroup);
        __fetchRelationshiplogReviewersAscomCtrlControlModelsFullModelFullLogReviewer(_collectionLogReviewer);
        final List<FullLogTemplate> _result = new ArrayList<FullLogTemplate>(_cursor.getCount());
        // Second pass builds one FullLogTemplate per row, keeping the name order from the SQL.
        while (_cursor.moveToNext()) {
          final FullLogTemplate _item;
          final LogTemplate _tmpLogTemplate;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final Long _tmpProjectId;
          if (_cursor.isNull(_cursorIndexOfProjectId)) {
            _tmpProjectId = null;
          } else {
            _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
          }
          final Long _tmpOwnerId;
          if (_cursor.isNull(_cursorIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
          }
          final Long _tmpReporterId;
          if (_cursor.isNull(_cursorIndexOfReporterId)) {
            _tmpReporterId = null;
          } else {
            _tmpReporterId = _cursor.getLong(_cursorIndexOfReporterId);
          }
          final Long _tmpChecklistId;
          if (_cursor.isNull(_cursorIndexOfChecklistId)) {
            _tmpChecklistId = null;
          } else {
            _tmpChecklistId = _cursor.getLong(_cursorIndexOfChecklistId);
          }
          final Boolean _tmpIsChecklistRequired;
          final Integer _tmp;
          if (_cursor.isNull(_cursorIndexOfIsChecklistRequired)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsChecklistRequired);
          }
          _tmpIsChecklistRequired = _tmp == null ? null : _tmp != 0;
          final ShiftType _tmpShiftType;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfShiftType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfShiftType);
          }
          _tmpShiftType = __shiftTypeConverters.toShiftType(_tmp_1);
          final List<DayType> _tmpSchedule;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfSchedule)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfSchedule);
          }
          _tmpSchedule = __dayTypeListConverter.toDayTypeList(_tmp_2);
          final LogTemplateStatus _tmpStatus;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfStatus);
          }
          _tmpStatus = __logTemplateStatusConverters.toShiftType(_tmp_3);
          final String _tmpStatusUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfStatusUpdatedAt)) {
            _tmpStatusUpdatedAt = null;
          } else {
            _tmpStatusUpdatedAt = _cursor.getString(_cursorIndexOfStatusUpdatedAt);
          }
          final String _tmpLastFilledAt;
          if (_cursor.isNull(_cursorIndexOfLastFilledAt)) {
            _tmpLastFilledAt = null;
          } else {
            _tmpLastFilledAt = _cursor.getString(_cursorIndexOfLastFilledAt);
          }
          final String _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          final String _tmpDeletedAt;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          final String _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          final Map<String, String> _tmpMeta;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfMeta)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfMeta);
          }
          _tmpMeta = __mapTypeConverter.fromString(_tmp_4);
          _tmpLogTemplate = new LogTemplate(_tmpId,_tmpName,_tmpProjectId,_tmpOwnerId,_tmpReporterId,_tmpChecklistId,_tmpIsChecklistRequired,_tmpShiftType,_tmpSchedule,_tmpStatus,_tmpStatusUpdatedAt,_tmpLastFilledAt,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpMeta);
          final FullGroup _tmpGroup;
          if (!(_cursor.isNull(_cursorIndexOfReporterId))) {
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfReporterId);
            _tmpGroup = _collectionGroup.get(_tmpKey_2);
          } else {
            _tmpGroup = null;
          }
          final ArrayList<FullLogReviewer> _tmpReviewersCollection;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
          _tmpReviewersCollection = _collectionLogReviewer.get(_tmpKey_3);
          _item = new FullLogTemplate(_tmpLogTemplate,_tmpGroup,_tmpReviewersCollection != null ? _tmpReviewersCollection : new ArrayList<FullLogReviewer>());
          _result.add(_item);
        }
        // Marks success after the list is complete; an exception while building it rolls the
        // transaction back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs caller-supplied SQL outside a transaction and returns column 0 of the first row as an
   * Integer, or null when there are no rows or that value is NULL.
   */
  @Override
  public Object executeRawQuery(final SupportSQLiteQuery _internalQuery,
      final Continuation<? super Integer> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
      try {
        final Integer _result;
        if (_cursor.moveToFirst()) {
          final Integer _tmp;
          // Only the first column is read; any other columns or rows in the result are ignored.
          if (!_cursor.isNull(0)) {
            _tmp = _cursor.getInt(0);
          } else {
            _tmp = null;
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _cursor.close();
      }
    }, $completion);
  }

  /**
   * Same single-scalar pattern as executeRawQuery but returns column 0 as a Long, for example a
   * count or an id chosen by the caller's SQL.
   */
  @Override
  protected Object customQuery(final SupportSQLiteQuery _internalQuery,
      final Continuation<? super Long> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
      try {
        final Long _result;
        if (_cursor.moveToFirst()) {
          final Long _tmp;
          if (!_cursor.isNull(0)) {
            _tmp = _cursor.getLong(0);
          } else {
            _tmp = null;
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _cursor.close();
      }
    }, $completion);
  }

  /**
   * Maps every row of a caller-supplied query to a LogTemplate with the tolerant converter, so a
   * query selecting only some columns still works.
   */
  @Override
  protected Object customQueryList(final SupportSQLiteQuery _internalQuery,
      final Continuation<? super List<? extends LogTemplate>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends LogTemplate>>() {
      @Override
      public List<? extends LogTemplate> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
        try {
          // An empty result gives an empty list; each row is passed to the converter while the
          // cursor is positioned on it.
          final List<LogTemplate> _result = new ArrayList<LogTemplate>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LogTemplate _item;
            _item = __entityCursorConverter_comCtrlControlModelsEntetiesLogTemplate(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  /**
   * Executes the caller's SQL as a query, not as an update, and returns column 0 of the first row
   * as a Long, or null when there are no rows or the value is NULL.
   */
  @Override
  public Object insertPendingDeletionRawQuery(final SupportSQLiteQuery _internalQuery,
      final Continuation<? super Long> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, () -> {
      final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
      try {
        final Long _result;
        if (_cursor.moveToFirst()) {
          final Long _tmp;
          if (!_cursor.isNull(0)) {
            _tmp = _cursor.getLong(0);
          } else {
            _tmp = null;
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _cursor.close();
      }
    }, $completion);
  }

  /**
   * Fills a map keyed by group id: on return each key whose row exists in groups holds a FullGroup
   * with its tenant, and the rest stay null; it serves both reporter and reviewer lookups.
   */
  private void __fetchRelationshipgroupsAscomCtrlControlModelsFullModelFullGroup(
      final LongSparseArray<FullGroup> _map) {
    // With no keys there is nothing to query, and skipping avoids building an IN () clause with no
    // placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits bound variables per statement, so large key sets are fetched in chunks
    if (_map.size() > 999) {
      // Example: 2500 keys are handled as chunks of 999, 999 and 502, each loaded by a recursive
      // call.
      LongSparseArray<FullGroup> _tmpInnerMap = new LongSparseArray<FullGroup>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Chunk maps carry keys only; values are filled by the recursive call.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipgroupsAscomCtrlControlModelsFullModelFullGroup(_tmpInnerMap);
          // Results for a chunk are new FullGroup objects in the chunk map, so they are copied
          // back into the caller's map before the chunk map is replaced.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<FullGroup>(999);
          _tmpIndex = 0;
        }
      }
      // Loads the last partial chunk; when the key count is an exact multiple of 999 the counter
      // is already 0 and this is skipped.
      if (_tmpIndex > 0) {
        __fetchRelationshipgroupsAscomCtrlControlModelsFullModelFullGroup(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The column order here is fixed, and the hard-coded cursor indices 0 to 7 below depend on it.
    _stringBuilder.append("SELECT `id`,`name`,`description`,`tenant_id`,`created_at`,`deleted_at`,`updated_at`,`meta` FROM `groups` WHERE `id` IN (");
    final int _inputSize = _map.size();
    // Adds one ? per key, comma-separated, so the argument count equals the map size.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // Each key is bound in map order, so argument i holds the i-th key of the map.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // If the result has no id column the method returns and leaves every value null.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfDescription = 2;
      final int _cursorIndexOfTenantId = 3;
      final int _cursorIndexOfCreatedAt = 4;
      final int _cursorIndexOfDeletedAt = 5;
      final int _cursorIndexOfUpdatedAt = 6;
      final int _cursorIndexOfMeta = 7;
      // Tenant ids of the loaded groups, collected first so all tenants load in one batched query.
      final LongSparseArray<Tenant> _collectionTenant = new LongSparseArray<Tenant>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Groups without a tenant add no key and later get a null tenant.
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_cursorIndexOfTenantId);
        _collectionTenant.put(_tmpKey, null);
      }
      _cursor.moveToPosition(-1);
      // Tenants must load before the second pass, because each FullGroup is built with its tenant
      // already attached.
      __fetchRelationshiptenantsAscomCtrlControlModelsEntetiesTenant(_collectionTenant);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1;
        // Rows with a NULL id cannot match a key and are skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        // Only rows whose id was requested are built, so stray rows cannot add entries to the
        // caller's map.
        if (_map.containsKey(_tmpKey_1)) {
          final Group _tmpGroup;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final Long _tmpTenantId;
          if (_cursor.isNull(_cursorIndexOfTenantId)) {
            _tmpTenantId = null;
          } else {
            _tmpTenantId = _cursor.getLong(_cursorIndexOfTenantId);
          }
          final String _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          final String _tmpDeletedAt;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          final String _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          final Map<String, String> _tmpMeta;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfMeta)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfMeta);
          }
          _tmpMeta = this.__mapTypeConverter.fromString(_tmp);
          _tmpGroup = new Group(_tmpId,_tmpName,_tmpDescription,_tmpTenantId,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpMeta);
          final Tenant _tmpTenantRelation;
          if (!(_cursor.isNull(_cursorIndexOfTenantId))) {
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfTenantId);
            _tmpTenantRelation = _collectionTenant.get(_tmpKey_2);
          } else {
            _tmpTenantRelation = null;
          }
          final FullGroup _item_1 = new FullGroup(_tmpGroup,_tmpTenantRelation);
          // Replaces the null placeholder for this id; a duplicate id in the result would
          // overwrite with the later row.
          _map.put(_tmpKey_1, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills a map keyed by tenant id with Tenant objects; keys with no row in tenants keep their
   * null value.
   */
  private void __fetchRelationshiptenantsAscomCtrlControlModelsEntetiesTenant(
      final LongSparseArray<Tenant> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits bound variables per statement, so large key sets are fetched in chunks
    if (_map.size() > 999) {
      // Same chunking as the group loader: at most 999 keys per query, with each chunk's results
      // copied back by putAll.
      LongSparseArray<Tenant> _tmpInnerMap = new LongSparseArray<Tenant>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiptenantsAscomCtrlControlModelsEntetiesTenant(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Tenant>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiptenantsAscomCtrlControlModelsEntetiesTenant(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selected column order fixes the cursor indices 0 to 6 used below.
    _stringBuilder.append("SELECT `id`,`name`,`thumbnail`,`created_at`,`updated_at`,`deleted_at`,`meta` FROM `tenants` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indices are positional, so they stay valid only while the SELECT list keeps this order.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfThumbnail = 2;
      final int _cursorIndexOfCreatedAt = 3;
      final int _cursorIndexOfUpdatedAt = 4;
      final int _cursorIndexOfDeletedAt = 5;
      final int _cursorIndexOfMeta = 6;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose id was not requested are ignored.
        if (_map.containsKey(_tmpKey)) {
          final Tenant _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpThumbnail;
          if (_cursor.isNull(_cursorIndexOfThumbnail)) {
            _tmpThumbnail = null;
          } else {
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
          }
          final String _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          final String _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          final String _tmpDeletedAt;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          final Map<String, String> _tmpMeta;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfMeta)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfMeta);
          }
          _tmpMeta = this.__mapTypeConverter.fromString(_tmp);
          _item_1 = new Tenant(_tmpId,_tmpName,_tmpThumbnail,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpMeta);
          // Replaces the null placeholder with the built tenant for this id.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Appends FullLogReviewer entries to the list already stored under each template id; keys with
   * no reviewer rows keep their empty list.
   */
  private void __fetchRelationshiplogReviewersAscomCtrlControlModelsFullModelFullLogReviewer(
      final LongSparseArray<ArrayList<FullLogReviewer>> _map) {
    // No template ids means no reviewers to load, and the lists stay as given.
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits bound variables per statement, so large key sets are fetched in chunks;
    // the chunks share the caller's lists, so no merge back is needed
    if (_map.size() > 999) {
      LongSparseArray<ArrayList<FullLogReviewer>> _tmpInnerMap = new LongSparseArray<ArrayList<FullLogReviewer>>(999);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // Chunk maps hold the caller's own list objects, so appends made while loading a chunk
        // land in the caller's lists directly.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshiplogReviewersAscomCtrlControlModelsFullModelFullLogReviewer(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<FullLogReviewer>>(999);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshiplogReviewersAscomCtrlControlModelsFullModelFullLogReviewer(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Reviewers are matched by template_id against the map keys, and the selected column order
    // fixes indices 0 to 7 below.
    _stringBuilder.append("SELECT `id`,`template_id`,`reviewer_id`,`sort_index`,`created_at`,`deleted_at`,`updated_at`,`meta` FROM `log_reviewers` WHERE `template_id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      // Key column for grouping rows into lists; if it is missing, every list is left unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "template_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTemplateId = 1;
      final int _cursorIndexOfReviewerId = 2;
      final int _cursorIndexOfSortIndex = 3;
      final int _cursorIndexOfCreatedAt = 4;
      final int _cursorIndexOfDeletedAt = 5;
      final int _cursorIndexOfUpdatedAt = 6;
      final int _cursorIndexOfMeta = 7;
      // Reviewer ids are loaded as FullGroup rows from the groups table, each with its tenant.
      final LongSparseArray<FullGroup> _collectionReviewer = new LongSparseArray<FullGroup>();
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        // Reviewer rows without a reviewer id add no key and get a null group later.
        if (_cursor.isNull(_cursorIndexOfReviewerId)) {
          continue;
        }
        _tmpKey = _cursor.getLong(_cursorIndexOfReviewerId);
        _collectionReviewer.put(_tmpKey, null);
      }
      _cursor.moveToPosition(-1);
      // Reuses the group loader, which in turn loads tenants, so a reviewer's group arrives fully
      // built.
      __fetchRelationshipgroupsAscomCtrlControlModelsFullModelFullGroup(_collectionReviewer);
      while (_cursor.moveToNext()) {
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_itemKeyIndex);
        final ArrayList<FullLogReviewer> _tmpRelation = _map.get(_tmpKey_1);
        // Rows whose template id has no list in the map are skipped.
        if (_tmpRelation != null) {
          final FullLogReviewer _item_1;
          final LogReviewer _tmpLogReviewer;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final Long _tmpTemplateId;
          if (_cursor.isNull(_cursorIndexOfTemplateId)) {
            _tmpTemplateId = null;
          } else {
            _tmpTemplateId = _cursor.getLong(_cursorIndexOfTemplateId);
          }
          final Long _tmpReviewerId;
          if (_cursor.isNull(_cursorIndexOfReviewerId)) {
            _tmpReviewerId = null;
          } else {
            _tmpReviewerId = _cursor.getLong(_cursorIndexOfReviewerId);
          }
          final int _tmpSortIndex;
          // sort_index is read as a primitive int with no NULL branch.
          _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
          final String _tmpCreatedAt;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmpCreatedAt = null;
          } else {
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          final String _tmpDeletedAt;
          if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
            _tmpDeletedAt = null;
          } else {
            _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
          }
          final String _tmpUpdatedAt;
          if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
            _tmpUpdatedAt = null;
          } else {
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
          }
          final Map<String, String> _tmpMeta;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfMeta)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfMeta);
          }
          _tmpMeta = this.__mapTypeConverter.fromString(_tmp);
          _tmpLogReviewer = new LogReviewer(_tmpId,_tmpTemplateId,_tmpReviewerId,_tmpSortIndex,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpMeta);
          final FullGroup _tmpReviewerRelation;
          if (!(_cursor.isNull(_cursorIndexOfReviewerId))) {
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfReviewerId);
            _tmpReviewerRelation = _collectionReviewer.get(_tmpKey_2);
          } else {
            _tmpReviewerRelation = null;
          }
          _item_1 = new FullLogReviewer(_tmpLogReviewer,_tmpReviewerRelation);
          // Appends in cursor order; the query has no ORDER BY, so reviewers are not sorted by
          // sort_index here.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * This DAO declares no converters that must be supplied from outside; the converter fields above
   * are created by the DAO itself.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Turns a Status into its constant name for the dirties status column, and null into null.
   */
  private String __Status_enumToString(final Status _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case INSERTED: return "INSERTED";
      case UPDATED: return "UPDATED";
      case DELETED: return "DELETED";
      case READ: return "READ";
      // Reached only by a Status constant not listed above, which makes the Dirty insert fail with
      // this exception.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Columns missing from a raw query's result fall back to defaults instead of failing
  private LogTemplate __entityCursorConverter_comCtrlControlModelsEntetiesLogTemplate(
      final Cursor cursor) {
    // getColumnIndex returns -1 for a missing column instead of throwing, and every field below
    // checks for -1 before reading.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfProjectId = CursorUtil.getColumnIndex(cursor, "project_id");
    final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndex(cursor, "owner_id");
    final int _cursorIndexOfReporterId = CursorUtil.getColumnIndex(cursor, "reporter_id");
    final int _cursorIndexOfChecklistId = CursorUtil.getColumnIndex(cursor, "checklist_id");
    final int _cursorIndexOfIsChecklistRequired = CursorUtil.getColumnIndex(cursor, "is_checklist_required");
    final int _cursorIndexOfShiftType = CursorUtil.getColumnIndex(cursor, "shift_type");
    final int _cursorIndexOfSchedule = CursorUtil.getColumnIndex(cursor, "schedule");
    final int _cursorIndexOfStatus = CursorUtil.getColumnIndex(cursor, "status");
    final int _cursorIndexOfStatusUpdatedAt = CursorUtil.getColumnIndex(cursor, "status_updated_at");
    final int _cursorIndexOfLastFilledAt = CursorUtil.getColumnIndex(cursor, "last_filled_at");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "created_at");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deleted_at");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updated_at");
    final int _cursorIndexOfMeta = CursorUtil.getColumnIndex(cursor, "meta");
    final long _tmpId;
    // A missing id column gives id 0, since id is a primitive and cannot be null.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpName;
    // Plain columns give null both when the column is missing and when its value is NULL.
    if (_cursorIndexOfName == -1 || cursor.isNull(_cursorIndexOfName)) {
      _tmpName = null;
    } else {
      _tmpName = cursor.getString(_cursorIndexOfName);
    }
    final Long _tmpProjectId;
    if (_cursorIndexOfProjectId == -1 || cursor.isNull(_cursorIndexOfProjectId)) {
      _tmpProjectId = null;
    } else {
      _tmpProjectId = cursor.getLong(_cursorIndexOfProjectId);
    }
    final Long _tmpOwnerId;
    if (_cursorIndexOfOwnerId == -1 || cursor.isNull(_cursorIndexOfOwnerId)) {
      _tmpOwnerId = null;
    } else {
      _tmpOwnerId = cursor.getLong(_cursorIndexOfOwnerId);
    }
    final Long _tmpReporterId;
    if (_cursorIndexOfReporterId == -1 || cursor.isNull(_cursorIndexOfReporterId)) {
      _tmpReporterId = null;
    } else {
      _tmpReporterId = cursor.getLong(_cursorIndexOfReporterId);
    }
    final Long _tmpChecklistId;
    if (_cursorIndexOfChecklistId == -1 || cursor.isNull(_cursorIndexOfChecklistId)) {
      _tmpChecklistId = null;
    } else {
      _tmpChecklistId = cursor.getLong(_cursorIndexOfChecklistId);
    }
    final Boolean _tmpIsChecklistRequired;
    // A missing column gives null without touching the cursor, while a present column follows the
    // same 0/nonzero mapping as the other reads.
    if (_cursorIndexOfIsChecklistRequired == -1) {
      _tmpIsChecklistRequired = null;
    } else {
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfIsChecklistRequired)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfIsChecklistRequired);
      }
      _tmpIsChecklistRequired = _tmp == null ? null : _tmp != 0;
    }
    final ShiftType _tmpShiftType;
    // Converter-backed fields skip the converter entirely when the column is missing, but pass
    // null to it when the column exists and holds NULL, so those two cases can give different
    // values.
    if (_cursorIndexOfShiftType == -1) {
      _tmpShiftType = null;
    } else {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfShiftType)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfShiftType);
      }
      _tmpShiftType = __shiftTypeConverters.toShiftType(_tmp_1);
    }
    final List<DayType> _tmpSchedule;
    if (_cursorIndexOfSchedule == -1) {
      _tmpSchedule = null;
    } else {
      final String _tmp_2;
      if (cursor.isNull(_cursorIndexOfSchedule)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getString(_cursorIndexOfSchedule);
      }
      _tmpSchedule = __dayTypeListConverter.toDayTypeList(_tmp_2);
    }
    final LogTemplateStatus _tmpStatus;
    if (_cursorIndexOfStatus == -1) {
      _tmpStatus = null;
    } else {
      final String _tmp_3;
      if (cursor.isNull(_cursorIndexOfStatus)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getString(_cursorIndexOfStatus);
      }
      _tmpStatus = __logTemplateStatusConverters.toShiftType(_tmp_3);
    }
    final String _tmpStatusUpdatedAt;
    if (_cursorIndexOfStatusUpdatedAt == -1 || cursor.isNull(_cursorIndexOfStatusUpdatedAt)) {
      _tmpStatusUpdatedAt = null;
    } else {
      _tmpStatusUpdatedAt = cursor.getString(_cursorIndexOfStatusUpdatedAt);
    }
    final String _tmpLastFilledAt;
    if (_cursorIndexOfLastFilledAt == -1 || cursor.isNull(_cursorIndexOfLastFilledAt)) {
      _tmpLastFilledAt = null;
    } else {
      _tmpLastFilledAt = cursor.getString(_cursorIndexOfLastFilledAt);
    }
    final String _tmpCreatedAt;
    if (_cursorIndexOfCreatedAt == -1 || cursor.isNull(_cursorIndexOfCreatedAt)) {
      _tmpCreatedAt = null;
    } else {
      _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
    }
    final String _tmpDeletedAt;
    if (_cursorIndexOfDeletedAt == -1 || cursor.isNull(_cursorIndexOfDeletedAt)) {
      _tmpDeletedAt = null;
    } else {
      _tmpDeletedAt = cursor.getString(_cursorIndexOfDeletedAt);
    }
    final String _tmpUpdatedAt;
    if (_cursorIndexOfUpdatedAt == -1 || cursor.isNull(_cursorIndexOfUpdatedAt)) {
      _tmpUpdatedAt = null;
    } else {
      _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
    }
    final Map<String, String> _tmpMeta;
    // As with the other converter-backed fields, a missing meta column gives a null map, while a
    // NULL value goes to the converter as null.
    if (_cursorIndexOfMeta == -1) {
      _tmpMeta = null;
    } else {
      final String _tmp_4;
      if (cursor.isNull(_cursorIndexOfMeta)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getString(_cursorIndexOfMeta);
      }
      _tmpMeta = __mapTypeConverter.fromString(_tmp_4);
    }
    // Builds the template from whatever was available; for a query selecting only id and name,
    // every other field comes back null.
    return new LogTemplate(_tmpId,_tmpName,_tmpProjectId,_tmpOwnerId,_tmpReporterId,_tmpChecklistId,_tmpIsChecklistRequired,_tmpShiftType,_tmpSchedule,_tmpStatus,_tmpStatusUpdatedAt,_tmpLastFilledAt,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpMeta);
  }
}
