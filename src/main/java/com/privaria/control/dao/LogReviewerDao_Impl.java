/*
 * Stores and reads LogReviewer rows in the log_reviewers table, and Dirty rows in the dirties
 * table, for the RoomDatabase passed to the constructor. The constructor builds one reusable
 * adapter or shared statement for each kind of write. Each one pairs an SQL string with a bind
 * method that copies entity getters into numbered placeholders. The suspend write methods run
 * these adapters inside a transaction through CoroutinesRoom.execute. Reads either return Flows
 * that query again whenever log_reviewers changes, or run a SupportSQLiteQuery supplied by the
 * caller once. The map-valued meta column passes through one shared MapTypeConverter on both write
 * and read, so stored text and in-memory maps use the same format.
 */
package com.privaria.control.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.privaria.control.local.typeconverters.EntitiesConverters;
import com.privaria.control.local.typeconverters.MapTypeConverter;
import com.privaria.control.models.enteties.Dirty;
import com.privaria.control.models.enteties.LogReviewer;
import com.privaria.control.models.enteties.Status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class LogReviewerDao_Impl extends LogReviewerDao {
  /**
   * Database that every adapter, shared statement and query here is bound to; each write method
   * begins and ends its transaction on it directly.
   */
  private final RoomDatabase db;

  /**
   * INSERT OR ABORT: a conflicting row raises a constraint error. Callers wrap this in a
   * transaction that is marked successful only after the insert returns, so no row from the
   * failing call is kept.
   */
  private final EntityInsertionAdapter<LogReviewer> __insertionAdapterOfLogReviewer;

  /**
   * Binds the same columns as the plain inserter, but on a conflict SQLite removes the existing
   * row and writes the new one instead of failing.
   */
  private final EntityInsertionAdapter<LogReviewer> __insertOrReplaceAdapterOfLogReviewer;

  /**
   * Used only by insertDirty to write change-tracking rows into the dirties table.
   */
  private final EntityInsertionAdapter<Dirty> __insertionAdapterOfDirty;

  /**
   * Deletes by primary key only; every other field of the entity passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<LogReviewer> __deletionAdapterOfLogReviewer;

  /**
   * Writes every column of the row whose id matches the entity; a row whose id is absent is left
   * untouched and counts as zero.
   */
  private final EntityDeletionOrUpdateAdapter<LogReviewer> __updateAdapterOfLogReviewer;

  /**
   * Compiled statement for clearTable. It must be acquired before use and released afterwards so
   * later calls can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  /**
   * Converts meta between Map<String, String> and its stored text form. The bind methods and every
   * read path use this same instance, so written and read values stay consistent.
   */
  private final MapTypeConverter __mapTypeConverter = new MapTypeConverter();

  /**
   * Converts a Dirty type into its stored string; only the Dirty inserter uses it.
   */
  private final EntitiesConverters __entitiesConverters = new EntitiesConverters();

  public LogReviewerDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfLogReviewer = new EntityInsertionAdapter<LogReviewer>(__db) {
      @Override
      public String createQuery() {
        // Columns are listed in the same order the bind method fills placeholders 1 to 8, so
        // adding or reordering a column means changing both.
        return "INSERT OR ABORT INTO `log_reviewers` (`id`,`template_id`,`reviewer_id`,`sort_index`,`created_at`,`deleted_at`,`updated_at`,`meta`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogReviewer value) {
        // id is a primitive long, so it is always bound as a number and never as NULL.
        stmt.bindLong(1, value.getId());
        // Nullable Long fields are checked first: a null becomes SQL NULL instead of failing when
        // the value is unboxed for bindLong.
        if (value.getTemplateId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTemplateId());
        }
        if (value.getReviewerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getReviewerId());
        }
        // sort_index is a primitive int, widened to long for binding; it can never be NULL here.
        stmt.bindLong(4, value.getSortIndex());
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeletedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdatedAt());
        }
        // meta is converted before binding. If the converter returns null, column 8 gets SQL NULL
        // rather than text.
        final String _tmp = __mapTypeConverter.fromStringMap(value.getMeta());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
      }
    };
    // Its bind body matches the plain inserter column for column. A schema change must be made
    // here, in the update adapter and in all three cursor readers as well.
    this.__insertOrReplaceAdapterOfLogReviewer = new EntityInsertionAdapter<LogReviewer>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `log_reviewers` (`id`,`template_id`,`reviewer_id`,`sort_index`,`created_at`,`deleted_at`,`updated_at`,`meta`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogReviewer value) {
        stmt.bindLong(1, value.getId());
        if (value.getTemplateId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTemplateId());
        }
        if (value.getReviewerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getReviewerId());
        }
        stmt.bindLong(4, value.getSortIndex());
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeletedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdatedAt());
        }
        final String _tmp = __mapTypeConverter.fromStringMap(value.getMeta());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
      }
    };
    this.__insertionAdapterOfDirty = new EntityInsertionAdapter<Dirty>(__db) {
      @Override
      public String createQuery() {
        // Eight placeholders, filled in the column order listed here.
        return "INSERT OR ABORT INTO `dirties` (`id`,`object_id`,`project_id`,`type`,`status`,`created_at`,`deleted_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Dirty value) {
        // id, object_id and project_id are primitives bound directly; only columns 4 to 8 can
        // become NULL.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getObjectId());
        stmt.bindLong(3, value.getProjectId());
        // The type is stored as whatever string the converter returns, and a null result is bound
        // as NULL.
        final String _tmp = __entitiesConverters.fromEntity(value.getType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // The null check happens here, so the helper's own null branch is never reached from this
        // path.
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, __Status_enumToString(value.getStatus()));
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCreatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDeletedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdatedAt());
        }
      }
    };
    this.__deletionAdapterOfLogReviewer = new EntityDeletionOrUpdateAdapter<LogReviewer>(__db) {
      @Override
      public String createQuery() {
        // Only one placeholder: the entity's id selects the row.
        return "DELETE FROM `log_reviewers` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogReviewer value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLogReviewer = new EntityDeletionOrUpdateAdapter<LogReviewer>(__db) {
      @Override
      public String createQuery() {
        // Nine placeholders: eight for the SET list plus one for the WHERE id.
        return "UPDATE OR ABORT `log_reviewers` SET `id` = ?,`template_id` = ?,`reviewer_id` = ?,`sort_index` = ?,`created_at` = ?,`deleted_at` = ?,`updated_at` = ?,`meta` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogReviewer value) {
        // Placeholder 1 rewrites id with its current value and placeholder 9 selects the row by
        // that same value, so this update never changes a row's key.
        stmt.bindLong(1, value.getId());
        if (value.getTemplateId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTemplateId());
        }
        if (value.getReviewerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getReviewerId());
        }
        stmt.bindLong(4, value.getSortIndex());
        if (value.getCreatedAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeletedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdatedAt());
        }
        final String _tmp = __mapTypeConverter.fromStringMap(value.getMeta());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // Repeats the id for the WHERE clause. Without it, placeholder 9 would be left unbound.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every log_reviewers row is removed; dirties is not touched.
        final String _query = "DELETE FROM log_reviewers";
        return _query;
      }
    };
  }

  /**
   * Inserts all entities in one transaction and returns their row ids in array order. If any
   * insert throws, setTransactionSuccessful is skipped and endTransaction rolls back the whole
   * batch.
   */
  @Override
  public Object insert(final LogReviewer[] entities,
      final Continuation<? super List<Long>> $completion) {
    // With the flag set to true, CoroutinesRoom.execute runs the callable on the database's
    // transaction dispatcher, which writes inside beginTransaction need.
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfLogReviewer.insertAndReturnIdsList(entities);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Single-row form of insert; it returns the new row id, or throws on a conflict.
   */
  @Override
  public Object simpleInsert(final LogReviewer entity, final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          final long _result = __insertionAdapterOfLogReviewer.insertAndReturnId(entity);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the row id of the row just written, whether it was new or replaced an existing one.
   */
  @Override
  public Object insertOrReplace(final LogReviewer entity,
      final Continuation<? super Long> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          final long _result = __insertOrReplaceAdapterOfLogReviewer.insertAndReturnId(entity);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Array form of insertOrReplace; it returns one row id for each entity, in the same order.
   */
  @Override
  public Object insertOrReplaceBulk(final LogReviewer[] entities,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          final List<Long> _result = __insertOrReplaceAdapterOfLogReviewer.insertAndReturnIdsList(entities);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Same replace behaviour for a List, but it discards the row ids and only signals completion.
   */
  @Override
  public Object insertReplaceBulk(final List<? extends LogReviewer> entities,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertOrReplaceAdapterOfLogReviewer.insert(entities);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Writes Dirty records in one transaction; being protected, it can only be called from within
   * this class hierarchy.
   */
  @Override
  protected Object insertDirty(final Dirty[] entities,
      final Continuation<? super List<Long>> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDirty.insertAndReturnIdsList(entities);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns the total number of rows deleted. An entity whose id matches no row adds 0, so a
   * result smaller than the array length means some rows were already gone.
   */
  @Override
  public Object delete(final LogReviewer[] entities, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          // handleMultiple runs the DELETE once for each entity and sums the affected-row counts.
          _total +=__deletionAdapterOfLogReviewer.handleMultiple(entities);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns how many rows were updated. For example, 3 entities where one id has no row gives 2.
   */
  @Override
  public Object update(final LogReviewer[] entities, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          _total +=__updateAdapterOfLogReviewer.handleMultiple(entities);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Runs the superclass implementation inside withTransaction, so every statement it issues
   * commits or rolls back together.
   */
  @Override
  public Object deleteById(final LogReviewer oldObj, final Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(db, (__cont) -> {
      return super.deleteById(oldObj, __cont);
    }, $completion);
  }

  /**
   * Wraps the superclass implementation in one transaction in the same way, so both objects are
   * handled atomically.
   */
  @Override
  public Object updateDelete(final LogReviewer oldObj, final LogReviewer newObj,
      final Continuation<? super Long> $completion) {
    return RoomDatabaseKt.withTransaction(db, (__cont) -> {
      return super.updateDelete(oldObj, newObj, __cont);
    }, $completion);
  }

  @Override
  public Object clearTable(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before the transaction so the same compiled DELETE is
        // reused across calls.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          // Released after endTransaction and inside finally, so the statement returns to the pool
          // even when the delete throws.
          __preparedStmtOfClearTable.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Returns a Flow that emits the full table now and again after each change to log_reviewers.
   */
  @Override
  public Flow<List<LogReviewer>> getAllLogReviewers() {
    final String _sql = "SELECT * FROM log_reviewers";
    // Zero bind arguments; the statement is built once and reused for every emission of this Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false flag means the read runs outside a transaction. The table array tells Room's
    // invalidation tracker which table's changes trigger a new query.
    return CoroutinesRoom.createFlow(db, false, new String[] {"log_reviewers"}, new Callable<List<LogReviewer>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<LogReviewer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // getColumnIndexOrThrow is used because SELECT * must contain every column; a schema
          // that lacks one fails here instead of producing default values.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
          final int _cursorIndexOfReviewerId = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewer_id");
          final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_index");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
          // Sized from the cursor's row count so the list does not have to grow during the loop.
          final List<LogReviewer> _result = new ArrayList<LogReviewer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LogReviewer _item;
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
            final String _tmpMeta;
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmpMeta = null;
            } else {
              _tmpMeta = _cursor.getString(_cursorIndexOfMeta);
            }
            final Map<String, String> _tmpMeta_1;
            // The stored text, or null for a NULL column, is handed to the same converter the
            // writers use.
            _tmpMeta_1 = __mapTypeConverter.fromString(_tmpMeta);
            // Constructor arguments follow the column order: id, template, reviewer, sort index,
            // the three timestamps, then meta.
            _item = new LogReviewer(_tmpId,_tmpTemplateId,_tmpReviewerId,_tmpSortIndex,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpMeta_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Emits the matching row, or null when none exists. For example, if row 42 is deleted later, a
   * Flow for id 42 emits null on the next change.
   */
  @Override
  public Flow<LogReviewer> getLogReviewerById(final long id) {
    final String _sql = "SELECT * FROM log_reviewers WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once when the Flow is created, so every later query looks up the same id.
    _statement.bindLong(_argIndex, id);
    return CoroutinesRoom.createFlow(db, false, new String[] {"log_reviewers"}, new Callable<LogReviewer>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public LogReviewer call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndexOrThrow(_cursor, "template_id");
          final int _cursorIndexOfReviewerId = CursorUtil.getColumnIndexOrThrow(_cursor, "reviewer_id");
          final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "sort_index");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
          final LogReviewer _result;
          // Only the first row is read; because id is matched exactly, there is at most one row to
          // read.
          if (_cursor.moveToFirst()) {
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
            final String _tmpMeta;
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmpMeta = null;
            } else {
              _tmpMeta = _cursor.getString(_cursorIndexOfMeta);
            }
            final Map<String, String> _tmpMeta_1;
            _tmpMeta_1 = __mapTypeConverter.fromString(_tmpMeta);
            _result = new LogReviewer(_tmpId,_tmpTemplateId,_tmpReviewerId,_tmpSortIndex,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpMeta_1);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  /**
   * Runs the caller's query once and returns the first column of the first row as an Integer. For
   * a query like SELECT COUNT(*) it returns the count. It returns null when there are no rows or
   * that value is NULL.
   */
  @Override
  public Object executeRawQuery(final SupportSQLiteQuery internalQuery,
      final Continuation<? super Integer> $completion) {
    // Handed to CoroutinesRoom.execute, which cancels the signal if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Read with a cursor outside a transaction, so a statement that writes is not grouped with
        // other work here.
        final Cursor _cursor = DBUtil.query(db, internalQuery, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  /**
   * Long version of executeRawQuery: it reads the first column of the first row, or returns null.
   */
  @Override
  protected Object customQuery(final SupportSQLiteQuery internalQuery,
      final Continuation<? super Long> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, internalQuery, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  /**
   * Maps every row of the caller's query to a LogReviewer, using the tolerant converter because a
   * custom query may select only some columns.
   */
  @Override
  protected Object customQueryList(final SupportSQLiteQuery internalQuery,
      final Continuation<? super List<? extends LogReviewer>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<? extends LogReviewer>>() {
      @Override
      public List<? extends LogReviewer> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, internalQuery, false, null);
        try {
          final List<LogReviewer> _result = new ArrayList<LogReviewer>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LogReviewer _item;
            // Columns are looked up again for each row; a column the query left out gets the
            // default value instead of throwing.
            _item = __entityCursorConverter_comCtrlControlModelsEntetiesLogReviewer(_cursor);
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
   * Reads the result the same way as customQuery: the first column of the first row as a Long, or
   * null when there are no rows or that value is NULL.
   */
  @Override
  public Object insertPendingDeletionRawQuery(final SupportSQLiteQuery internalQuery,
      final Continuation<? super Long> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, internalQuery, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            final Long _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, $completion);
  }

  /**
   * Empty, because both converters are created as fields of this class rather than supplied by the
   * database builder.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Stores each of the four Status constants under its own name, so renaming a constant changes
   * the text written to the status column. Any other value throws IllegalArgumentException.
   */
  private String __Status_enumToString(final Status _value) {
    if (_value == null) {
      return null;
    } else {
      switch (_value) {
        case INSERTED: {
          return "INSERTED";
        }
        case UPDATED: {
          return "UPDATED";
        }
        case DELETED: {
          return "DELETED";
        }
        case READ: {
          return "READ";
        }
        default: {
          throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
      }
    }
  }

  /**
   * Looks up each column by name with getColumnIndex, which returns -1 for a column the cursor
   * lacks. Missing primitives become 0 and missing objects become null, so a query with only id
   * and meta still yields an entity.
   */
  private LogReviewer __entityCursorConverter_comCtrlControlModelsEntetiesLogReviewer(
      final Cursor cursor) {
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfTemplateId = CursorUtil.getColumnIndex(cursor, "template_id");
    final int _cursorIndexOfReviewerId = CursorUtil.getColumnIndex(cursor, "reviewer_id");
    final int _cursorIndexOfSortIndex = CursorUtil.getColumnIndex(cursor, "sort_index");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(cursor, "created_at");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(cursor, "deleted_at");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(cursor, "updated_at");
    final int _cursorIndexOfMeta = CursorUtil.getColumnIndex(cursor, "meta");
    final com.privaria.control.models.enteties.LogReviewer _result;
    final long _tmpId;
    // A missing id column gives id 0, not an exception.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getLong(_cursorIndexOfId);
    }
    final Long _tmpTemplateId;
    // Both a missing column and a NULL value give null, so the caller cannot tell the two cases
    // apart.
    if (_cursorIndexOfTemplateId == -1) {
      _tmpTemplateId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfTemplateId)) {
        _tmpTemplateId = null;
      } else {
        _tmpTemplateId = cursor.getLong(_cursorIndexOfTemplateId);
      }
    }
    final Long _tmpReviewerId;
    if (_cursorIndexOfReviewerId == -1) {
      _tmpReviewerId = null;
    } else {
      if (cursor.isNull(_cursorIndexOfReviewerId)) {
        _tmpReviewerId = null;
      } else {
        _tmpReviewerId = cursor.getLong(_cursorIndexOfReviewerId);
      }
    }
    final int _tmpSortIndex;
    // A missing sort_index becomes 0, the same result as a stored 0.
    if (_cursorIndexOfSortIndex == -1) {
      _tmpSortIndex = 0;
    } else {
      _tmpSortIndex = cursor.getInt(_cursorIndexOfSortIndex);
    }
    final String _tmpCreatedAt;
    if (_cursorIndexOfCreatedAt == -1) {
      _tmpCreatedAt = null;
    } else {
      if (cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmpCreatedAt = null;
      } else {
        _tmpCreatedAt = cursor.getString(_cursorIndexOfCreatedAt);
      }
    }
    final String _tmpDeletedAt;
    if (_cursorIndexOfDeletedAt == -1) {
      _tmpDeletedAt = null;
    } else {
      if (cursor.isNull(_cursorIndexOfDeletedAt)) {
        _tmpDeletedAt = null;
      } else {
        _tmpDeletedAt = cursor.getString(_cursorIndexOfDeletedAt);
      }
    }
    final String _tmpUpdatedAt;
    if (_cursorIndexOfUpdatedAt == -1) {
      _tmpUpdatedAt = null;
    } else {
      if (cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmpUpdatedAt = null;
      } else {
        _tmpUpdatedAt = cursor.getString(_cursorIndexOfUpdatedAt);
      }
    }
    final java.util.Map<java.lang.String, java.lang.String> _tmpMeta;
    // When the meta column is missing, the converter is skipped and the map is null. When the
    // column is present but NULL, null is passed to the converter, whose result is used as is.
    if (_cursorIndexOfMeta == -1) {
      _tmpMeta = null;
    } else {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfMeta)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfMeta);
      }
      _tmpMeta = __mapTypeConverter.fromString(_tmp);
    }
    // The field order matches the other two read paths, so all three construct the entity the same
    // way.
    _result = new com.privaria.control.models.enteties.LogReviewer(_tmpId,_tmpTemplateId,_tmpReviewerId,_tmpSortIndex,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpMeta);
    return _result;
  }
}
