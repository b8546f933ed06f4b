/*
 * Maps rows of the plans table to Plan objects and back through Room. Writes go through five
 * statement adapters built once in the constructor, and reads run SQL against plans. FullPlan
 * reads make two passes over one cursor inside a transaction: the first gathers related ids, seven
 * private fetch helpers load those rows in batched IN queries, and the second pass pairs each Plan
 * with the entities it loaded. Most suspending methods hand a Callable to CoroutinesRoom. Flow
 * methods re-run their query when an observed table changes, and the non-suspending reads block
 * the calling thread.
 */
package com.privaria.control.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.privaria.control.local.typeconverters.CalenderConverter;
import com.privaria.control.local.typeconverters.EntitiesConverters;
import com.privaria.control.local.typeconverters.MapTypeConverter;
import com.privaria.control.local.typeconverters.ProjectStatusConverter;
import com.privaria.control.local.typeconverters.TranslatedNameConverter;
import com.privaria.control.models.enteties.Dirty;
import com.privaria.control.models.enteties.Folder;
import com.privaria.control.models.enteties.Plan;
import com.privaria.control.models.enteties.PlanStatus;
import com.privaria.control.models.enteties.PlanType;
import com.privaria.control.models.enteties.Profession;
import com.privaria.control.models.enteties.Project;
import com.privaria.control.models.enteties.ProjectStatus;
import com.privaria.control.models.enteties.Status;
import com.privaria.control.models.enteties.Tenant;
import com.privaria.control.models.enteties.User;
import com.privaria.control.models.fullModel.FullPlan;
import com.privaria.control.models.fullModel.TranslatedName;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Concrete DAO over one RoomDatabase. Its fields are all final and set at construction: one
 * database handle, five adapters and five converter instances. No method keeps state between
 * calls, so each call depends only on the database and the SQL it issues. The methods fall into
 * three groups: adapter-backed writes wrapped in transactions, reads that map plans rows to Plan
 * or FullPlan, and raw-query helpers that read the first value of a result or map whole rows
 * leniently.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PlanDao_Impl extends PlanDao {
  // Database that every adapter, query and transaction below runs against. It is passed in once
  // and never replaced. Starting and ending transactions on this handle is what groups the
  // multi-step reads and writes, so every helper that must share a transaction with its caller
  // uses this same object.
  private final RoomDatabase __db;

  // Adapter for plain inserts. Its INSERT OR ABORT statement makes a clash on a unique or primary
  // key fail with an exception. The calling methods leave their transaction unmarked when that
  // happens, so the whole batch they were writing is rolled back rather than half stored.
  private final EntityInsertionAdapter<Plan> __insertionAdapterOfPlan;

  // Converter shared by every path that reads or writes a meta column. fromStringMap turns a
  // Plan's map into text when writing. fromString turns text, or null for a NULL column, back into
  // a map when reading plans, folders, plan types, plan statuses, tenants, users, professions and
  // projects.
  private final MapTypeConverter __mapTypeConverter = new MapTypeConverter();

  // Converter used only by the Dirty adapter, where fromEntity turns a Dirty's type into the text
  // stored in the type column. No read path in this class uses it.
  private final EntitiesConverters __entitiesConverter = new EntitiesConverters();

  // Adapter for upserting plans. INSERT OR REPLACE makes SQLite delete any row that clashes on a
  // unique key and then insert the new one, so a plan whose id already exists is overwritten
  // instead of failing the call.
  private final EntityInsertionAdapter<Plan> __insertionAdapterOfPlanReplace;

  // Adapter for rows of the dirties table, used only by insertDirty. Like the plain plan adapter,
  // it aborts on a key clash, so a duplicate Dirty makes insertDirty throw and roll back.
  private final EntityInsertionAdapter<Dirty> __insertionAdapterOfDirty;

  // Adapter that deletes one plans row per Plan, matched on id alone; delete uses it for each
  // array element.
  private final EntityDeletionOrUpdateAdapter<Plan> __deletionAdapterOfPlan;

  // Adapter that rewrites every column of the plans row whose id matches the given Plan. Only
  // update uses it.
  private final EntityDeletionOrUpdateAdapter<Plan> __updateAdapterOfPlan;

  // Converter for the name column of plan_types, plan_statuses and professions. Those tables hold
  // the name as text, and the entities hold it as a TranslatedName.
  private final TranslatedNameConverter __translatedNameConverter = new TranslatedNameConverter();

  // Converter that turns the starts_at text of a projects row into a Calendar while projects are
  // loaded for FullPlan.
  private final CalenderConverter __calenderConverter = new CalenderConverter();

  // Converter that turns the status text of a projects row into a ProjectStatus through
  // toDefectStatus.
  private final ProjectStatusConverter __projectStatusConverter = new ProjectStatusConverter();

  // Builds every adapter once, each tied to the given database. Each adapter pairs a fixed SQL
  // string with a bind method that fills the placeholders from one entity. Room compiles the
  // statement on first use and then reuses it across calls. Column lists in createQuery and bind
  // indexes must stay in lockstep: a mismatch compiles fine but writes values into the wrong
  // columns.
  public PlanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlan = new EntityInsertionAdapter<Plan>(__db) {
      @Override
      public String createQuery() {
        // Nineteen columns and nineteen placeholders. The bind method below must fill slots 1 to
        // 19 in exactly this column order. Adding or moving a column therefore means changing the
        // list, the placeholders and every bind index together, in this adapter and in the replace
        // and update adapters as well.
        return "INSERT OR ABORT INTO `plans` (`id`,`name`,`version`,`description`,`sheet_number`,`project_id`,`owner_id`,`profession_id`,`uploader_id`,`parent_id`,`root_parent_id`,`folder_id`,`status_id`,`type_id`,`date_on_plan`,`created_at`,`deleted_at`,`updated_at`,`meta`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Plan value) {
        // The id is a primitive and is bound as held, with no null or zero check. A Plan whose id
        // is 0 is therefore stored under id 0 rather than being given a fresh one.
        stmt.bindLong(1, value.getId());
        // Each nullable text field binds SQL NULL when absent, because bindString requires a value
        // and rejects null. The same null test repeats for every column up to updated_at.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersion());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getSheetNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSheetNumber());
        }
        // Boxed Long ids are unboxed only after the null check. Without the check, a null project
        // id would throw on unboxing instead of storing NULL.
        if (value.getProjectId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getProjectId());
        }
        if (value.getOwnerId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getOwnerId());
        }
        if (value.getProfessionId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getProfessionId());
        }
        if (value.getUploaderId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUploaderId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getParentId());
        }
        if (value.getRootParentId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getRootParentId());
        }
        if (value.getFolderId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getFolderId());
        }
        if (value.getStatusId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getStatusId());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getTypeId());
        }
        // Dates and timestamps stay text: they are bound exactly as the Plan holds them. Whatever
        // format the caller used is what later comparisons and reads of this row will see.
        if (value.getDateOnPlan() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDateOnPlan());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDeletedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUpdatedAt());
        }
        // The meta map is turned into text first. If the converter returns null, slot 19 gets
        // NULL, so an absent map and a converter result of null look the same in the table.
        final String _tmp = __mapTypeConverter.fromStringMap(value.getMeta());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
      }
    };
    this.__insertionAdapterOfPlanReplace = new EntityInsertionAdapter<Plan>(__db) {
      @Override
      public String createQuery() {
        // Same columns and bind order as the plain insert, but OR REPLACE resolves a key clash by
        // removing the old row and inserting this one. insertAndReturnId therefore does not throw
        // for an existing id.
        return "INSERT OR REPLACE INTO `plans` (`id`,`name`,`version`,`description`,`sheet_number`,`project_id`,`owner_id`,`profession_id`,`uploader_id`,`parent_id`,`root_parent_id`,`folder_id`,`status_id`,`type_id`,`date_on_plan`,`created_at`,`deleted_at`,`updated_at`,`meta`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Plan value) {
        // This bind body mirrors the plain insert slot for slot. If either column list changes,
        // both bind methods must change the same way, or upserts and plain inserts will store
        // different columns.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersion());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getSheetNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSheetNumber());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getProjectId());
        }
        if (value.getOwnerId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getOwnerId());
        }
        if (value.getProfessionId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getProfessionId());
        }
        if (value.getUploaderId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUploaderId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getParentId());
        }
        if (value.getRootParentId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getRootParentId());
        }
        if (value.getFolderId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getFolderId());
        }
        if (value.getStatusId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getStatusId());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getTypeId());
        }
        if (value.getDateOnPlan() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDateOnPlan());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDeletedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUpdatedAt());
        }
        // Slot 19 holds the converted meta text, or NULL when the converter gives null, as in the
        // plain insert.
        final String _tmp = __mapTypeConverter.fromStringMap(value.getMeta());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
      }
    };
    this.__insertionAdapterOfDirty = new EntityInsertionAdapter<Dirty>(__db) {
      @Override
      public String createQuery() {
        // Eight columns for one Dirty row. It is a plain insert, so a clash on its key throws and
        // rolls back the transaction insertDirty opened.
        return "INSERT OR ABORT INTO `dirties` (`id`,`object_id`,`project_id`,`type`,`status`,`created_at`,`deleted_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Dirty value) {
        // id, object_id and project_id are bound without a null check, unlike the nullable columns
        // after them.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getObjectId());
        stmt.bindLong(3, value.getProjectId());
        // The type goes through the entities converter; a null result stores NULL.
        final String _tmp = __entitiesConverter.fromEntity(value.getType());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        // The status enum is checked for null here and then written as its constant name by
        // statusToString, so UPDATED is stored as the text UPDATED.
        if (value.getStatus() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, statusToString(value.getStatus()));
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
    this.__deletionAdapterOfPlan = new EntityDeletionOrUpdateAdapter<Plan>(__db) {
      @Override
      public String createQuery() {
        // Deletes match on id alone, so the other fields of the Plan passed in need not match the
        // stored row.
        return "DELETE FROM `plans` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Plan value) {
        // Only the id fills the single placeholder.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfPlan = new EntityDeletionOrUpdateAdapter<Plan>(__db) {
      @Override
      public String createQuery() {
        // Twenty placeholders: nineteen for the SET list, in the same column order as the inserts,
        // then one for the WHERE id. UPDATE OR ABORT makes a unique-key clash fail the statement
        // with an exception.
        return "UPDATE OR ABORT `plans` SET `id` = ?,`name` = ?,`version` = ?,`description` = ?,`sheet_number` = ?,`project_id` = ?,`owner_id` = ?,`profession_id` = ?,`uploader_id` = ?,`parent_id` = ?,`root_parent_id` = ?,`folder_id` = ?,`status_id` = ?,`type_id` = ?,`date_on_plan` = ?,`created_at` = ?,`deleted_at` = ?,`updated_at` = ?,`meta` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Plan value) {
        // Slot 1 sets id to the Plan's own id, and slot 20 binds that same id to the WHERE clause.
        // An update therefore never moves a row to a new id.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getVersion() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getVersion());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDescription());
        }
        if (value.getSheetNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSheetNumber());
        }
        if (value.getProjectId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getProjectId());
        }
        if (value.getOwnerId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getOwnerId());
        }
        if (value.getProfessionId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getProfessionId());
        }
        if (value.getUploaderId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getUploaderId());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getParentId());
        }
        if (value.getRootParentId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getRootParentId());
        }
        if (value.getFolderId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getFolderId());
        }
        if (value.getStatusId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getStatusId());
        }
        if (value.getTypeId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getTypeId());
        }
        if (value.getDateOnPlan() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDateOnPlan());
        }
        if (value.getCreatedAt() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getCreatedAt());
        }
        if (value.getDeletedAt() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getDeletedAt());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getUpdatedAt());
        }
        final String _tmp = __mapTypeConverter.fromStringMap(value.getMeta());
        if (_tmp == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp);
        }
        // The WHERE id comes from the same Plan. A Plan with no stored row updates nothing and
        // counts as 0 in update's total.
        stmt.bindLong(20, value.getId());
      }
    };
  }

  // Inserts all given plans in one transaction and returns their row ids in array order. If any
  // insert aborts on a key clash, the exception skips setTransactionSuccessful, so endTransaction
  // rolls back and none of the batch is kept.
  @Override
  public Object insert(final Plan[] plans, final Continuation<? super List<Long>> p1) {
    // The true flag tells CoroutinesRoom that the block needs a transaction, so it runs the
    // Callable on the database's transaction executor. The caller suspends until the Callable
    // returns or throws.
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        // beginTransaction, setTransactionSuccessful, and endTransaction in finally form the
        // commit-or-rollback frame. endTransaction commits only when success was marked, so any
        // exception before that point undoes every row already written in this call.
        __db.beginTransaction();
        try {
          // insertAndReturnIdsList runs the shared statement once per Plan and collects one row id
          // per plan in the array's order. An array of three plans gives a list of three ids, the
          // first belonging to the first plan.
          final List<Long> _result = __insertionAdapterOfPlan.insertAndReturnIdsList(plans);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Inserts one plan in its own transaction and returns the row id SQLite reports for it. A key
  // clash throws instead of returning.
  @Override
  public Object simpleInsert(final Plan plan, final Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfPlan.insertAndReturnId(plan);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Upserts one plan through the OR REPLACE adapter in a transaction and returns the row id of the
  // stored row. An existing row with the same key is replaced rather than causing an error.
  @Override
  public Object insertOrReplace(final Plan plan, final Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfPlanReplace.insertAndReturnId(plan);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Upserts an array of plans in one transaction and returns one row id per plan in array order. A
  // failure partway through rolls back the whole batch, including rows already replaced.
  @Override
  public Object insertOrReplaceBulk(final Plan[] plans, final Continuation<? super List<Long>> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfPlanReplace.insertAndReturnIdsList(plans);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // List form of the bulk upsert, which collects no ids. Unit.INSTANCE is the result the
  // suspending caller receives once the transaction commits.
  @Override
  public Object insertReplaceBulk(final List<? extends Plan> plans, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // insert runs the statement for each element without reading back row ids.
          __insertionAdapterOfPlanReplace.insert(plans);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Inserts Dirty rows in one transaction and returns their row ids in array order. It is
  // protected, like customQuery and customQueryList, so it is reachable from PlanDao's own code
  // and this package rather than from outside callers.
  @Override
  protected Object insertDirty(final Dirty[] dirty, final Continuation<? super List<Long>> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfDirty.insertAndReturnIdsList(dirty);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Deletes the given plans in one transaction and returns how many rows were removed.
  @Override
  public Object delete(final Plan[] plans, final Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The counter starts at 0, so an empty array returns 0 without touching the table.
        int _total = 0;
        __db.beginTransaction();
        try {
          // handleMultiple runs the delete once per Plan and sums the affected-row counts; plans
          // with no stored row add 0. For example, deleting plans 3, 5 and 8 when only 3 and 8
          // exist returns 2.
          _total +=__deletionAdapterOfPlan.handleMultiple(plans);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Updates the given plans in one transaction and returns how many rows changed. Either all
  // updates are applied or, on an exception, none are.
  @Override
  public Object update(final Plan[] plans, final Continuation<? super Integer> p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // Each Plan contributes 1 if a row with its id exists and 0 if not, so the total can be
          // lower than the array length.
          _total +=__updateAdapterOfPlan.handleMultiple(plans);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Runs the superclass deleteById inside Room's suspending withTransaction. Whatever database
  // work that body does through this DAO runs in one transaction and is committed or rolled back
  // together.
  @Override
  public Object deleteById(final Plan oldPlan, final Continuation<? super Unit> p1) {
    // The lambda receives the transaction's continuation and passes it on to the superclass
    // method, so that method suspends inside the transaction's coroutine context.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PlanDao_Impl.super.deleteById(oldPlan, __cont), p1);
  }

  // Same wrapping as deleteById: the superclass updateDelete runs with both plans inside one
  // withTransaction block, and its Long result comes back through the continuation.
  @Override
  public Object updateDelete(final Plan oldPlan, final Plan newPlan,
      final Continuation<? super Long> p2) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PlanDao_Impl.super.updateDelete(oldPlan, newPlan, __cont), p2);
  }

  // Returns a Flow that emits the list of all plans now, and again whenever Room marks the plans
  // table changed. The Callable is re-run for each emission, so the one statement acquired here
  // must outlive all of those runs.
  @Override
  public Flow<List<Plan>> getAllPlansFlow() {
    final String _sql = "SELECT * FROM plans";
    // acquire takes a reusable query object from Room's pool. With zero arguments, nothing is
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means each run is a plain read outside a transaction. The table array names what
    // invalidates the Flow, so only changes to plans trigger a re-query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"plans"}, new Callable<List<Plan>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Plan> call() throws Exception {
        // Each run opens a fresh cursor. The false flag skips copying the rows into memory, and no
        // cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws if the result lacks the named column. Looking indexes up
          // by name keeps the mapping correct even if the table's physical column order differs
          // from the adapters' lists.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSheetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sheet_number");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfProfessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "profession_id");
          final int _cursorIndexOfUploaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploader_id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfRootParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_parent_id");
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfDateOnPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_plan");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
          // The list is sized by the row count up front, so adding rows never regrows it.
          final List<Plan> _result = new ArrayList<Plan>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Plan _item;
            final long _tmpId;
            // The id column is read as a long with no NULL check, matching the primitive id on
            // Plan.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            // Nullable text columns map NULL to a null field through this isNull check, and the
            // same pattern repeats for every column that follows.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSheetNumber;
            if (_cursor.isNull(_cursorIndexOfSheetNumber)) {
              _tmpSheetNumber = null;
            } else {
              _tmpSheetNumber = _cursor.getString(_cursorIndexOfSheetNumber);
            }
            // For Long ids the isNull check matters, because getLong alone does not report NULL.
            // Without the check, a missing project id could come back as a number instead of null.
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
            final Long _tmpProfessionId;
            if (_cursor.isNull(_cursorIndexOfProfessionId)) {
              _tmpProfessionId = null;
            } else {
              _tmpProfessionId = _cursor.getLong(_cursorIndexOfProfessionId);
            }
            final Long _tmpUploaderId;
            if (_cursor.isNull(_cursorIndexOfUploaderId)) {
              _tmpUploaderId = null;
            } else {
              _tmpUploaderId = _cursor.getLong(_cursorIndexOfUploaderId);
            }
            final Long _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            final Long _tmpRootParentId;
            if (_cursor.isNull(_cursorIndexOfRootParentId)) {
              _tmpRootParentId = null;
            } else {
              _tmpRootParentId = _cursor.getLong(_cursorIndexOfRootParentId);
            }
            final Long _tmpFolderId;
            if (_cursor.isNull(_cursorIndexOfFolderId)) {
              _tmpFolderId = null;
            } else {
              _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
            }
            final Long _tmpStatusId;
            if (_cursor.isNull(_cursorIndexOfStatusId)) {
              _tmpStatusId = null;
            } else {
              _tmpStatusId = _cursor.getLong(_cursorIndexOfStatusId);
            }
            final Long _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
            }
            final String _tmpDateOnPlan;
            if (_cursor.isNull(_cursorIndexOfDateOnPlan)) {
              _tmpDateOnPlan = null;
            } else {
              _tmpDateOnPlan = _cursor.getString(_cursorIndexOfDateOnPlan);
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
            // The raw meta text, possibly null, is handed to the map converter. Whether a NULL
            // column becomes a null map or an empty one is decided by fromString, not here.
            _tmpMeta = __mapTypeConverter.fromString(_tmp);
            // The constructor arguments must follow Plan's parameter order. Many share a type, so
            // swapping two of them would compile and silently mix fields.
            _item = new Plan(_tmpId,_tmpName,_tmpVersion,_tmpDescription,_tmpSheetNumber,_tmpProjectId,_tmpOwnerId,_tmpProfessionId,_tmpUploaderId,_tmpParentId,_tmpRootParentId,_tmpFolderId,_tmpStatusId,_tmpTypeId,_tmpDateOnPlan,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpMeta);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays acquired for the next emission
          // until finalize releases it.
          _cursor.close();
        }
      }
    });
  }

  // One-shot suspending read of every plan. Unlike the Flow form, it runs once, can be cancelled,
  // and returns its statement to the pool when done.
  @Override
  public Object getAllPlans(final Continuation<? super List<Plan>> p0) {
    final String _sql = "SELECT * FROM plans";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets CoroutinesRoom cancel the running query if the calling coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: no transaction is opened, since a single SELECT is read as one statement.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Plan>>() {
      @Override
      public List<Plan> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Index lookups happen once per query, before the row loop, and each later row reuses
          // them.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfSheetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sheet_number");
          final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfProfessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "profession_id");
          final int _cursorIndexOfUploaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploader_id");
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
          final int _cursorIndexOfRootParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_parent_id");
          final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
          final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
          final int _cursorIndexOfDateOnPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_plan");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
          final List<Plan> _result = new ArrayList<Plan>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Plan _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpVersion;
            if (_cursor.isNull(_cursorIndexOfVersion)) {
              _tmpVersion = null;
            } else {
              _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpSheetNumber;
            if (_cursor.isNull(_cursorIndexOfSheetNumber)) {
              _tmpSheetNumber = null;
            } else {
              _tmpSheetNumber = _cursor.getString(_cursorIndexOfSheetNumber);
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
            final Long _tmpProfessionId;
            if (_cursor.isNull(_cursorIndexOfProfessionId)) {
              _tmpProfessionId = null;
            } else {
              _tmpProfessionId = _cursor.getLong(_cursorIndexOfProfessionId);
            }
            final Long _tmpUploaderId;
            if (_cursor.isNull(_cursorIndexOfUploaderId)) {
              _tmpUploaderId = null;
            } else {
              _tmpUploaderId = _cursor.getLong(_cursorIndexOfUploaderId);
            }
            final Long _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            final Long _tmpRootParentId;
            if (_cursor.isNull(_cursorIndexOfRootParentId)) {
              _tmpRootParentId = null;
            } else {
              _tmpRootParentId = _cursor.getLong(_cursorIndexOfRootParentId);
            }
            final Long _tmpFolderId;
            if (_cursor.isNull(_cursorIndexOfFolderId)) {
              _tmpFolderId = null;
            } else {
              _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
            }
            final Long _tmpStatusId;
            if (_cursor.isNull(_cursorIndexOfStatusId)) {
              _tmpStatusId = null;
            } else {
              _tmpStatusId = _cursor.getLong(_cursorIndexOfStatusId);
            }
            final Long _tmpTypeId;
            if (_cursor.isNull(_cursorIndexOfTypeId)) {
              _tmpTypeId = null;
            } else {
              _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
            }
            final String _tmpDateOnPlan;
            if (_cursor.isNull(_cursorIndexOfDateOnPlan)) {
              _tmpDateOnPlan = null;
            } else {
              _tmpDateOnPlan = _cursor.getString(_cursorIndexOfDateOnPlan);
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
            _tmpMeta = __mapTypeConverter.fromString(_tmp);
            _item = new Plan(_tmpId,_tmpName,_tmpVersion,_tmpDescription,_tmpSheetNumber,_tmpProjectId,_tmpOwnerId,_tmpProfessionId,_tmpUploaderId,_tmpParentId,_tmpRootParentId,_tmpFolderId,_tmpStatusId,_tmpTypeId,_tmpDateOnPlan,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpMeta);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released in finally, so both are freed even if
          // building a Plan throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, p0);
  }

  // Blocking lookup by id that returns the matching Plan, or null when no row has that id.
  @Override
  public Plan getPlanById(final long planId) {
    final String _sql = "SELECT * FROM plans WHERE id = ?";
    // One placeholder, bound to planId at index 1, since SQLite argument indexes start at 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planId);
    // Room's guard against running this blocking query while a suspending transaction, such as one
    // started by withTransaction, is tied to the caller's coroutine context. It throws rather than
    // run the query outside that transaction.
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread. Room rejects main-thread queries unless the database
    // was built to allow them.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfSheetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sheet_number");
      final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
      final int _cursorIndexOfProfessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "profession_id");
      final int _cursorIndexOfUploaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploader_id");
      final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
      final int _cursorIndexOfRootParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_parent_id");
      final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
      final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
      final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
      final int _cursorIndexOfDateOnPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_plan");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
      final Plan _result;
      // Only the first row is read. An empty result leaves moveToFirst false and the method
      // returns null.
      if (_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        }
        final String _tmpSheetNumber;
        if (_cursor.isNull(_cursorIndexOfSheetNumber)) {
          _tmpSheetNumber = null;
        } else {
          _tmpSheetNumber = _cursor.getString(_cursorIndexOfSheetNumber);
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
        final Long _tmpProfessionId;
        if (_cursor.isNull(_cursorIndexOfProfessionId)) {
          _tmpProfessionId = null;
        } else {
          _tmpProfessionId = _cursor.getLong(_cursorIndexOfProfessionId);
        }
        final Long _tmpUploaderId;
        if (_cursor.isNull(_cursorIndexOfUploaderId)) {
          _tmpUploaderId = null;
        } else {
          _tmpUploaderId = _cursor.getLong(_cursorIndexOfUploaderId);
        }
        final Long _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
        }
        final Long _tmpRootParentId;
        if (_cursor.isNull(_cursorIndexOfRootParentId)) {
          _tmpRootParentId = null;
        } else {
          _tmpRootParentId = _cursor.getLong(_cursorIndexOfRootParentId);
        }
        final Long _tmpFolderId;
        if (_cursor.isNull(_cursorIndexOfFolderId)) {
          _tmpFolderId = null;
        } else {
          _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
        }
        final Long _tmpStatusId;
        if (_cursor.isNull(_cursorIndexOfStatusId)) {
          _tmpStatusId = null;
        } else {
          _tmpStatusId = _cursor.getLong(_cursorIndexOfStatusId);
        }
        final Long _tmpTypeId;
        if (_cursor.isNull(_cursorIndexOfTypeId)) {
          _tmpTypeId = null;
        } else {
          _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
        }
        final String _tmpDateOnPlan;
        if (_cursor.isNull(_cursorIndexOfDateOnPlan)) {
          _tmpDateOnPlan = null;
        } else {
          _tmpDateOnPlan = _cursor.getString(_cursorIndexOfDateOnPlan);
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
        _tmpMeta = __mapTypeConverter.fromString(_tmp);
        // The Plan is built from every column exactly as the list readers build each row.
        _result = new Plan(_tmpId,_tmpName,_tmpVersion,_tmpDescription,_tmpSheetNumber,_tmpProjectId,_tmpOwnerId,_tmpProfessionId,_tmpUploaderId,_tmpParentId,_tmpRootParentId,_tmpFolderId,_tmpStatusId,_tmpTypeId,_tmpDateOnPlan,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpMeta);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the statement are released in finally, so the pooled statement is
      // returned even when the lookup throws or finds nothing.
      _cursor.close();
      _statement.release();
    }
  }

  // Flow of one FullPlan: the plan with the given id plus its folder, type, status, owner tenant,
  // uploader user, profession and project. It is re-emitted whenever any of those eight tables
  // changes, and the value is null while no plan has that id.
  @Override
  public Flow<FullPlan> getFullPlanByIdFlow(final long id) {
    final String _sql = "SELECT * FROM plans WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Eight observed tables: plans, plus each table a related entity is loaded from. A change to a
    // folders row, for example, re-emits the plan even though plans itself did not change. The
    // true flag marks each run as one needing a transaction.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"folders",
        "plan_types","plan_statuses","tenants","users","professions","projects","plans"}, new Callable<FullPlan>() {
      // As in getAllPlansFlow, the bound statement outlives each run and is released only when
      // this Callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public FullPlan call() throws Exception {
        // The transaction makes the plan query and the seven follow-up fetches read one database
        // state. Without it, a write landing between them could pair a plan with related rows from
        // a later state.
        __db.beginTransaction();
        try {
          // true lets DBUtil copy the rows into memory when the cursor window cannot hold them
          // all. That keeps the rewind and the second pass reading the same rows while the
          // relation queries run in between.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfSheetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sheet_number");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
            final int _cursorIndexOfProfessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "profession_id");
            final int _cursorIndexOfUploaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploader_id");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
            final int _cursorIndexOfRootParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_parent_id");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
            final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
            final int _cursorIndexOfDateOnPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_plan");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
            // One sparse array per relation, keyed by foreign id. Each entry starts with a null
            // value, so the array serves first as the de-duplicated set of ids to fetch and then,
            // once filled, as the id-to-entity lookup for the second pass.
            final LongSparseArray<Folder> _collectionFolderId = new LongSparseArray<Folder>();
            final LongSparseArray<PlanType> _collectionTypeId = new LongSparseArray<PlanType>();
            final LongSparseArray<PlanStatus> _collectionStatusId = new LongSparseArray<PlanStatus>();
            final LongSparseArray<Tenant> _collectionOwnerId = new LongSparseArray<Tenant>();
            final LongSparseArray<User> _collectionUploaderId = new LongSparseArray<User>();
            final LongSparseArray<Profession> _collectionProfessionId = new LongSparseArray<Profession>();
            final LongSparseArray<Project> _collectionProjectId = new LongSparseArray<Project>();
            // First pass: only the seven foreign-key columns are read, and each non-null id is
            // recorded. NULL ids are skipped, so they never reach an IN query.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfFolderId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfFolderId);
                // put with null marks the id as wanted. A second plan with the same folder id just
                // overwrites the same key. For example, folder ids 5, 5, NULL and 7 leave keys 5
                // and 7, so the folder helper binds two placeholders.
                _collectionFolderId.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfTypeId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfTypeId);
                _collectionTypeId.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(_cursorIndexOfStatusId)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfStatusId);
                _collectionStatusId.put(_tmpKey_2, null);
              }
              if (!_cursor.isNull(_cursorIndexOfOwnerId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfOwnerId);
                _collectionOwnerId.put(_tmpKey_3, null);
              }
              if (!_cursor.isNull(_cursorIndexOfUploaderId)) {
                final long _tmpKey_4;
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfUploaderId);
                _collectionUploaderId.put(_tmpKey_4, null);
              }
              if (!_cursor.isNull(_cursorIndexOfProfessionId)) {
                final long _tmpKey_5;
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfProfessionId);
                _collectionProfessionId.put(_tmpKey_5, null);
              }
              if (!_cursor.isNull(_cursorIndexOfProjectId)) {
                final long _tmpKey_6;
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfProjectId);
                _collectionProjectId.put(_tmpKey_6, null);
              }
            }
            // Rewinds to before the first row; moveToFirst below then lands on row 0 again.
            _cursor.moveToPosition(-1);
            // Each helper fills only its own array, so their order among themselves does not
            // matter. All seven must finish before the second pass, which reads their results.
            __fetchRelationshipfoldersAscomControlModelsEnteteiesFolder(_collectionFolderId);
            __fetchRelationshipplanTypesAscomControlModelsEnteteiesPlanType(_collectionTypeId);
            __fetchRelationshipplanStatusesAscomControlModelsEnteteiesPlanStatus(_collectionStatusId);
            __fetchRelationshiptenantsAscomControlModelsEnteteiesTenant(_collectionOwnerId);
            __fetchRelationshipusersAscomControlModelsEnteteiesUser(_collectionUploaderId);
            __fetchRelationshipprofessionsAscomControlModelsEnteteiesProfession(_collectionProfessionId);
            __fetchRelationshipprojectsAscomControlModelsEnteteiesProject(_collectionProjectId);
            final FullPlan _result;
            // Second pass: only the first row, if any, becomes the result; no row means the
            // FullPlan is null.
            if (_cursor.moveToFirst()) {
              final Plan _tmpPlan;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpVersion;
              if (_cursor.isNull(_cursorIndexOfVersion)) {
                _tmpVersion = null;
              } else {
                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpSheetNumber;
              if (_cursor.isNull(_cursorIndexOfSheetNumber)) {
                _tmpSheetNumber = null;
              } else {
                _tmpSheetNumber = _cursor.getString(_cursorIndexOfSheetNumber);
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
              final Long _tmpProfessionId;
              if (_cursor.isNull(_cursorIndexOfProfessionId)) {
                _tmpProfessionId = null;
              } else {
                _tmpProfessionId = _cursor.getLong(_cursorIndexOfProfessionId);
              }
              final Long _tmpUploaderId;
              if (_cursor.isNull(_cursorIndexOfUploaderId)) {
                _tmpUploaderId = null;
              } else {
                _tmpUploaderId = _cursor.getLong(_cursorIndexOfUploaderId);
              }
              final Long _tmpParentId;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
              }
              final Long _tmpRootParentId;
              if (_cursor.isNull(_cursorIndexOfRootParentId)) {
                _tmpRootParentId = null;
              } else {
                _tmpRootParentId = _cursor.getLong(_cursorIndexOfRootParentId);
              }
              final Long _tmpFolderId;
              if (_cursor.isNull(_cursorIndexOfFolderId)) {
                _tmpFolderId = null;
              } else {
                _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
              }
              final Long _tmpStatusId;
              if (_cursor.isNull(_cursorIndexOfStatusId)) {
                _tmpStatusId = null;
              } else {
                _tmpStatusId = _cursor.getLong(_cursorIndexOfStatusId);
              }
              final Long _tmpTypeId;
              if (_cursor.isNull(_cursorIndexOfTypeId)) {
                _tmpTypeId = null;
              } else {
                _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
              }
              final String _tmpDateOnPlan;
              if (_cursor.isNull(_cursorIndexOfDateOnPlan)) {
                _tmpDateOnPlan = null;
              } else {
                _tmpDateOnPlan = _cursor.getString(_cursorIndexOfDateOnPlan);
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
              _tmpMeta = __mapTypeConverter.fromString(_tmp);
              // The Plan is built from every plans column before its relations are attached.
              _tmpPlan = new Plan(_tmpId,_tmpName,_tmpVersion,_tmpDescription,_tmpSheetNumber,_tmpProjectId,_tmpOwnerId,_tmpProfessionId,_tmpUploaderId,_tmpParentId,_tmpRootParentId,_tmpFolderId,_tmpStatusId,_tmpTypeId,_tmpDateOnPlan,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpMeta);
              final Folder _tmpFolder;
              if (!_cursor.isNull(_cursorIndexOfFolderId)) {
                final long _tmpKey_7;
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfFolderId);
                // get returns the loaded Folder, or null if the fetch found no folder with that
                // id. A folder_id with no matching folder therefore yields a FullPlan with a null
                // folder rather than an error.
                _tmpFolder = _collectionFolderId.get(_tmpKey_7);
              } else {
                _tmpFolder = null;
              }
              final PlanType _tmpType;
              if (!_cursor.isNull(_cursorIndexOfTypeId)) {
                final long _tmpKey_8;
                _tmpKey_8 = _cursor.getLong(_cursorIndexOfTypeId);
                _tmpType = _collectionTypeId.get(_tmpKey_8);
              } else {
                _tmpType = null;
              }
              final PlanStatus _tmpStatus;
              if (!_cursor.isNull(_cursorIndexOfStatusId)) {
                final long _tmpKey_9;
                _tmpKey_9 = _cursor.getLong(_cursorIndexOfStatusId);
                _tmpStatus = _collectionStatusId.get(_tmpKey_9);
              } else {
                _tmpStatus = null;
              }
              final Tenant _tmpOwner;
              if (!_cursor.isNull(_cursorIndexOfOwnerId)) {
                final long _tmpKey_10;
                _tmpKey_10 = _cursor.getLong(_cursorIndexOfOwnerId);
                _tmpOwner = _collectionOwnerId.get(_tmpKey_10);
              } else {
                _tmpOwner = null;
              }
              final User _tmpUploader;
              if (!_cursor.isNull(_cursorIndexOfUploaderId)) {
                final long _tmpKey_11;
                _tmpKey_11 = _cursor.getLong(_cursorIndexOfUploaderId);
                _tmpUploader = _collectionUploaderId.get(_tmpKey_11);
              } else {
                _tmpUploader = null;
              }
              final Profession _tmpProfession;
              if (!_cursor.isNull(_cursorIndexOfProfessionId)) {
                final long _tmpKey_12;
                _tmpKey_12 = _cursor.getLong(_cursorIndexOfProfessionId);
                _tmpProfession = _collectionProfessionId.get(_tmpKey_12);
              } else {
                _tmpProfession = null;
              }
              final Project _tmpProject;
              if (!_cursor.isNull(_cursorIndexOfProjectId)) {
                final long _tmpKey_13;
                _tmpKey_13 = _cursor.getLong(_cursorIndexOfProjectId);
                _tmpProject = _collectionProjectId.get(_tmpKey_13);
              } else {
                _tmpProject = null;
              }
              // FullPlan takes the plan and its seven relations in this fixed order: folder, type,
              // status, owner, uploader, profession, project.
              _result = new FullPlan(_tmpPlan,_tmpFolder,_tmpType,_tmpStatus,_tmpOwner,_tmpUploader,_tmpProfession,_tmpProject);
            } else {
              _result = null;
            }
            // Marking the read-only transaction successful lets endTransaction close it as a
            // commit rather than a rollback; no data changes either way.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor closes here. The statement stays with the Flow's Callable until
            // finalize.
            _cursor.close();
          }
        } finally {
          // endTransaction runs even if mapping throws, so the connection is never left inside an
          // open transaction.
          __db.endTransaction();
        }
      }
    });
  }

  // Blocking counterpart of getFullPlanByIdFlow. It uses the same SQL and the same two-pass load
  // in one transaction, and returns the FullPlan, or null, once.
  @Override
  public FullPlan getFullPlanById(final long id) {
    final String _sql = "SELECT * FROM plans WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The guard runs before beginTransaction, so a misplaced blocking call fails before any
    // transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfSheetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sheet_number");
        final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
        final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
        final int _cursorIndexOfProfessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "profession_id");
        final int _cursorIndexOfUploaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploader_id");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
        final int _cursorIndexOfRootParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_parent_id");
        final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
        final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
        final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
        final int _cursorIndexOfDateOnPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_plan");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
        final LongSparseArray<Folder> _collectionFolderId = new LongSparseArray<Folder>();
        final LongSparseArray<PlanType> _collectionTypeId = new LongSparseArray<PlanType>();
        final LongSparseArray<PlanStatus> _collectionStatusId = new LongSparseArray<PlanStatus>();
        final LongSparseArray<Tenant> _collectionOwnerId = new LongSparseArray<Tenant>();
        final LongSparseArray<User> _collectionUploaderId = new LongSparseArray<User>();
        final LongSparseArray<Profession> _collectionProfessionId = new LongSparseArray<Profession>();
        final LongSparseArray<Project> _collectionProjectId = new LongSparseArray<Project>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfFolderId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfFolderId);
            _collectionFolderId.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfTypeId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfTypeId);
            _collectionTypeId.put(_tmpKey_1, null);
          }
          if (!_cursor.isNull(_cursorIndexOfStatusId)) {
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfStatusId);
            _collectionStatusId.put(_tmpKey_2, null);
          }
          if (!_cursor.isNull(_cursorIndexOfOwnerId)) {
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfOwnerId);
            _collectionOwnerId.put(_tmpKey_3, null);
          }
          if (!_cursor.isNull(_cursorIndexOfUploaderId)) {
            final long _tmpKey_4;
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfUploaderId);
            _collectionUploaderId.put(_tmpKey_4, null);
          }
          if (!_cursor.isNull(_cursorIndexOfProfessionId)) {
            final long _tmpKey_5;
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfProfessionId);
            _collectionProfessionId.put(_tmpKey_5, null);
          }
          if (!_cursor.isNull(_cursorIndexOfProjectId)) {
            final long _tmpKey_6;
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfProjectId);
            _collectionProjectId.put(_tmpKey_6, null);
          }
        }
        // Rewind before the relation fetches. The helpers run their own queries and never touch
        // this cursor.
        _cursor.moveToPosition(-1);
        __fetchRelationshipfoldersAscomControlModelsEnteteiesFolder(_collectionFolderId);
        __fetchRelationshipplanTypesAscomControlModelsEnteteiesPlanType(_collectionTypeId);
        __fetchRelationshipplanStatusesAscomControlModelsEnteteiesPlanStatus(_collectionStatusId);
        __fetchRelationshiptenantsAscomControlModelsEnteteiesTenant(_collectionOwnerId);
        __fetchRelationshipusersAscomControlModelsEnteteiesUser(_collectionUploaderId);
        __fetchRelationshipprofessionsAscomControlModelsEnteteiesProfession(_collectionProfessionId);
        __fetchRelationshipprojectsAscomControlModelsEnteteiesProject(_collectionProjectId);
        final FullPlan _result;
        // Single-row result: only the first row is mapped, after the helpers have filled every
        // array.
        if (_cursor.moveToFirst()) {
          final Plan _tmpPlan;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpVersion;
          if (_cursor.isNull(_cursorIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpSheetNumber;
          if (_cursor.isNull(_cursorIndexOfSheetNumber)) {
            _tmpSheetNumber = null;
          } else {
            _tmpSheetNumber = _cursor.getString(_cursorIndexOfSheetNumber);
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
          final Long _tmpProfessionId;
          if (_cursor.isNull(_cursorIndexOfProfessionId)) {
            _tmpProfessionId = null;
          } else {
            _tmpProfessionId = _cursor.getLong(_cursorIndexOfProfessionId);
          }
          final Long _tmpUploaderId;
          if (_cursor.isNull(_cursorIndexOfUploaderId)) {
            _tmpUploaderId = null;
          } else {
            _tmpUploaderId = _cursor.getLong(_cursorIndexOfUploaderId);
          }
          final Long _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
          }
          final Long _tmpRootParentId;
          if (_cursor.isNull(_cursorIndexOfRootParentId)) {
            _tmpRootParentId = null;
          } else {
            _tmpRootParentId = _cursor.getLong(_cursorIndexOfRootParentId);
          }
          final Long _tmpFolderId;
          if (_cursor.isNull(_cursorIndexOfFolderId)) {
            _tmpFolderId = null;
          } else {
            _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
          }
          final Long _tmpStatusId;
          if (_cursor.isNull(_cursorIndexOfStatusId)) {
            _tmpStatusId = null;
          } else {
            _tmpStatusId = _cursor.getLong(_cursorIndexOfStatusId);
          }
          final Long _tmpTypeId;
          if (_cursor.isNull(_cursorIndexOfTypeId)) {
            _tmpTypeId = null;
          } else {
            _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
          }
          final String _tmpDateOnPlan;
          if (_cursor.isNull(_cursorIndexOfDateOnPlan)) {
            _tmpDateOnPlan = null;
          } else {
            _tmpDateOnPlan = _cursor.getString(_cursorIndexOfDateOnPlan);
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
          _tmpMeta = __mapTypeConverter.fromString(_tmp);
          _tmpPlan = new Plan(_tmpId,_tmpName,_tmpVersion,_tmpDescription,_tmpSheetNumber,_tmpProjectId,_tmpOwnerId,_tmpProfessionId,_tmpUploaderId,_tmpParentId,_tmpRootParentId,_tmpFolderId,_tmpStatusId,_tmpTypeId,_tmpDateOnPlan,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpMeta);
          final Folder _tmpFolder;
          if (!_cursor.isNull(_cursorIndexOfFolderId)) {
            final long _tmpKey_7;
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfFolderId);
            _tmpFolder = _collectionFolderId.get(_tmpKey_7);
          } else {
            _tmpFolder = null;
          }
          final PlanType _tmpType;
          if (!_cursor.isNull(_cursorIndexOfTypeId)) {
            final long _tmpKey_8;
            _tmpKey_8 = _cursor.getLong(_cursorIndexOfTypeId);
            _tmpType = _collectionTypeId.get(_tmpKey_8);
          } else {
            _tmpType = null;
          }
          final PlanStatus _tmpStatus;
          if (!_cursor.isNull(_cursorIndexOfStatusId)) {
            final long _tmpKey_9;
            _tmpKey_9 = _cursor.getLong(_cursorIndexOfStatusId);
            _tmpStatus = _collectionStatusId.get(_tmpKey_9);
          } else {
            _tmpStatus = null;
          }
          final Tenant _tmpOwner;
          if (!_cursor.isNull(_cursorIndexOfOwnerId)) {
            final long _tmpKey_10;
            _tmpKey_10 = _cursor.getLong(_cursorIndexOfOwnerId);
            _tmpOwner = _collectionOwnerId.get(_tmpKey_10);
          } else {
            _tmpOwner = null;
          }
          final User _tmpUploader;
          if (!_cursor.isNull(_cursorIndexOfUploaderId)) {
            final long _tmpKey_11;
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfUploaderId);
            _tmpUploader = _collectionUploaderId.get(_tmpKey_11);
          } else {
            _tmpUploader = null;
          }
          final Profession _tmpProfession;
          if (!_cursor.isNull(_cursorIndexOfProfessionId)) {
            final long _tmpKey_12;
            _tmpKey_12 = _cursor.getLong(_cursorIndexOfProfessionId);
            _tmpProfession = _collectionProfessionId.get(_tmpKey_12);
          } else {
            _tmpProfession = null;
          }
          final Project _tmpProject;
          if (!_cursor.isNull(_cursorIndexOfProjectId)) {
            final long _tmpKey_13;
            _tmpKey_13 = _cursor.getLong(_cursorIndexOfProjectId);
            _tmpProject = _collectionProjectId.get(_tmpKey_13);
          } else {
            _tmpProject = null;
          }
          _result = new FullPlan(_tmpPlan,_tmpFolder,_tmpType,_tmpStatus,_tmpOwner,_tmpUploader,_tmpProfession,_tmpProject);
        } else {
          _result = null;
        }
        // Success is marked before returning, so endTransaction in the outer finally closes the
        // transaction cleanly.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The statement is released here because this method uses it only once.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Blocking read of every plan whose id is in the list, each with its seven relations, in one
  // transaction. No plan appears twice, and ids with no stored plan simply produce no entry.
  @Override
  public List<FullPlan> getFullPlansByIds(final List<Long> ids) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN clause gets one placeholder per list element. For example, ids [3, null, 9] give
    // SELECT * FROM plans WHERE id IN (?,?,?). An empty list produces IN (), which SQLite accepts
    // as matching nothing, so the result is an empty list.
    _stringBuilder.append("SELECT * FROM plans WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size; the 0 is the number of fixed arguments, and this
    // query has none.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding walks the list in order, and a null element is bound as NULL, which equals no id. In
    // the example, only plans 3 and 9 can come back. Duplicate ids still match their row only
    // once.
    for (Long _item : ids) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The same blocking-call guard as getFullPlanById, again placed before the transaction starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfSheetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sheet_number");
        final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
        final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
        final int _cursorIndexOfProfessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "profession_id");
        final int _cursorIndexOfUploaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploader_id");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
        final int _cursorIndexOfRootParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_parent_id");
        final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
        final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
        final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
        final int _cursorIndexOfDateOnPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_plan");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
        final LongSparseArray<Folder> _collectionFolderId = new LongSparseArray<Folder>();
        final LongSparseArray<PlanType> _collectionTypeId = new LongSparseArray<PlanType>();
        final LongSparseArray<PlanStatus> _collectionStatusId = new LongSparseArray<PlanStatus>();
        final LongSparseArray<Tenant> _collectionOwnerId = new LongSparseArray<Tenant>();
        final LongSparseArray<User> _collectionUploaderId = new LongSparseArray<User>();
        final LongSparseArray<Profession> _collectionProfessionId = new LongSparseArray<Profession>();
        final LongSparseArray<Project> _collectionProjectId = new LongSparseArray<Project>();
        // The first pass collects related ids across every matched plan, so each relation is
        // fetched once for the whole list rather than once per plan.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfFolderId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfFolderId);
            _collectionFolderId.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfTypeId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfTypeId);
            _collectionTypeId.put(_tmpKey_1, null);
          }
          if (!_cursor.isNull(_cursorIndexOfStatusId)) {
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfStatusId);
            _collectionStatusId.put(_tmpKey_2, null);
          }
          if (!_cursor.isNull(_cursorIndexOfOwnerId)) {
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfOwnerId);
            _collectionOwnerId.put(_tmpKey_3, null);
          }
          if (!_cursor.isNull(_cursorIndexOfUploaderId)) {
            final long _tmpKey_4;
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfUploaderId);
            _collectionUploaderId.put(_tmpKey_4, null);
          }
          if (!_cursor.isNull(_cursorIndexOfProfessionId)) {
            final long _tmpKey_5;
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfProfessionId);
            _collectionProfessionId.put(_tmpKey_5, null);
          }
          if (!_cursor.isNull(_cursorIndexOfProjectId)) {
            final long _tmpKey_6;
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfProjectId);
            _collectionProjectId.put(_tmpKey_6, null);
          }
        }
        // The rewind is required here: without it, the second moveToNext loop would start past the
        // last row and return an empty list.
        _cursor.moveToPosition(-1);
        __fetchRelationshipfoldersAscomControlModelsEnteteiesFolder(_collectionFolderId);
        __fetchRelationshipplanTypesAscomControlModelsEnteteiesPlanType(_collectionTypeId);
        __fetchRelationshipplanStatusesAscomControlModelsEnteteiesPlanStatus(_collectionStatusId);
        __fetchRelationshiptenantsAscomControlModelsEnteteiesTenant(_collectionOwnerId);
        __fetchRelationshipusersAscomControlModelsEnteteiesUser(_collectionUploaderId);
        __fetchRelationshipprofessionsAscomControlModelsEnteteiesProfession(_collectionProfessionId);
        __fetchRelationshipprojectsAscomControlModelsEnteteiesProject(_collectionProjectId);
        // Result order follows the rows SQLite returns, not the order of the ids list, since the
        // query has no ORDER BY.
        final List<FullPlan> _result = new ArrayList<FullPlan>(_cursor.getCount());
        // Second pass: one FullPlan per row, with relations taken from the filled arrays.
        while(_cursor.moveToNext()) {
          final FullPlan _item_1;
          final Plan _tmpPlan;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpVersion;
          if (_cursor.isNull(_cursorIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpSheetNumber;
          if (_cursor.isNull(_cursorIndexOfSheetNumber)) {
            _tmpSheetNumber = null;
          } else {
            _tmpSheetNumber = _cursor.getString(_cursorIndexOfSheetNumber);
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
          final Long _tmpProfessionId;
          if (_cursor.isNull(_cursorIndexOfProfessionId)) {
            _tmpProfessionId = null;
          } else {
            _tmpProfessionId = _cursor.getLong(_cursorIndexOfProfessionId);
          }
          final Long _tmpUploaderId;
          if (_cursor.isNull(_cursorIndexOfUploaderId)) {
            _tmpUploaderId = null;
          } else {
            _tmpUploaderId = _cursor.getLong(_cursorIndexOfUploaderId);
          }
          final Long _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
          }
          final Long _tmpRootParentId;
          if (_cursor.isNull(_cursorIndexOfRootParentId)) {
            _tmpRootParentId = null;
          } else {
            _tmpRootParentId = _cursor.getLong(_cursorIndexOfRootParentId);
          }
          final Long _tmpFolderId;
          if (_cursor.isNull(_cursorIndexOfFolderId)) {
            _tmpFolderId = null;
          } else {
            _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
          }
          final Long _tmpStatusId;
          if (_cursor.isNull(_cursorIndexOfStatusId)) {
            _tmpStatusId = null;
          } else {
            _tmpStatusId = _cursor.getLong(_cursorIndexOfStatusId);
          }
          final Long _tmpTypeId;
          if (_cursor.isNull(_cursorIndexOfTypeId)) {
            _tmpTypeId = null;
          } else {
            _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
          }
          final String _tmpDateOnPlan;
          if (_cursor.isNull(_cursorIndexOfDateOnPlan)) {
            _tmpDateOnPlan = null;
          } else {
            _tmpDateOnPlan = _cursor.getString(_cursorIndexOfDateOnPlan);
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
          _tmpMeta = __mapTypeConverter.fromString(_tmp);
          _tmpPlan = new Plan(_tmpId,_tmpName,_tmpVersion,_tmpDescription,_tmpSheetNumber,_tmpProjectId,_tmpOwnerId,_tmpProfessionId,_tmpUploaderId,_tmpParentId,_tmpRootParentId,_tmpFolderId,_tmpStatusId,_tmpTypeId,_tmpDateOnPlan,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpMeta);
          final Folder _tmpFolder;
          if (!_cursor.isNull(_cursorIndexOfFolderId)) {
            final long _tmpKey_7;
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfFolderId);
            _tmpFolder = _collectionFolderId.get(_tmpKey_7);
          } else {
            _tmpFolder = null;
          }
          final PlanType _tmpType;
          if (!_cursor.isNull(_cursorIndexOfTypeId)) {
            final long _tmpKey_8;
            _tmpKey_8 = _cursor.getLong(_cursorIndexOfTypeId);
            _tmpType = _collectionTypeId.get(_tmpKey_8);
          } else {
            _tmpType = null;
          }
          final PlanStatus _tmpStatus;
          if (!_cursor.isNull(_cursorIndexOfStatusId)) {
            final long _tmpKey_9;
            _tmpKey_9 = _cursor.getLong(_cursorIndexOfStatusId);
            _tmpStatus = _collectionStatusId.get(_tmpKey_9);
          } else {
            _tmpStatus = null;
          }
          final Tenant _tmpOwner;
          if (!_cursor.isNull(_cursorIndexOfOwnerId)) {
            final long _tmpKey_10;
            _tmpKey_10 = _cursor.getLong(_cursorIndexOfOwnerId);
            _tmpOwner = _collectionOwnerId.get(_tmpKey_10);
          } else {
            _tmpOwner = null;
          }
          final User _tmpUploader;
          if (!_cursor.isNull(_cursorIndexOfUploaderId)) {
            final long _tmpKey_11;
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfUploaderId);
            _tmpUploader = _collectionUploaderId.get(_tmpKey_11);
          } else {
            _tmpUploader = null;
          }
          final Profession _tmpProfession;
          if (!_cursor.isNull(_cursorIndexOfProfessionId)) {
            final long _tmpKey_12;
            _tmpKey_12 = _cursor.getLong(_cursorIndexOfProfessionId);
            _tmpProfession = _collectionProfessionId.get(_tmpKey_12);
          } else {
            _tmpProfession = null;
          }
          final Project _tmpProject;
          if (!_cursor.isNull(_cursorIndexOfProjectId)) {
            final long _tmpKey_13;
            _tmpKey_13 = _cursor.getLong(_cursorIndexOfProjectId);
            _tmpProject = _collectionProjectId.get(_tmpKey_13);
          } else {
            _tmpProject = null;
          }
          _item_1 = new FullPlan(_tmpPlan,_tmpFolder,_tmpType,_tmpStatus,_tmpOwner,_tmpUploader,_tmpProfession,_tmpProject);
          _result.add(_item_1);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // endTransaction in the outer finally runs even if the query or mapping throws.
      __db.endTransaction();
    }
  }

  // Suspending read of the plans whose project_id equals subProjectId and whose owner_id equals
  // ownerId, each with its relations, in one transaction.
  @Override
  public Object getFullPlansByOwnerId(final long subProjectId, final long ownerId,
      final Continuation<? super List<FullPlan>> p2) {
    // The leading and trailing newlines and spaces are whitespace that SQLite ignores; only the
    // WHERE clause shapes the result.
    final String _sql = "\n"
            + "        SELECT * FROM plans WHERE project_id = ? AND owner_id = ? \n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // subProjectId fills the project_id placeholder and ownerId fills the owner_id one. Passing
    // the two arguments in the wrong order would silently query different plans.
    _statement.bindLong(_argIndex, subProjectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ownerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true asks CoroutinesRoom to run the Callable for a transaction, and the signal lets
    // cancelling the caller cancel the query.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<FullPlan>>() {
      @Override
      public List<FullPlan> call() throws Exception {
        // The Callable opens its own transaction around the query and the relation fetches, so
        // they read one database state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfSheetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sheet_number");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
            final int _cursorIndexOfProfessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "profession_id");
            final int _cursorIndexOfUploaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploader_id");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
            final int _cursorIndexOfRootParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_parent_id");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
            final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
            final int _cursorIndexOfDateOnPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_plan");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
            final LongSparseArray<Folder> _collectionFolderId = new LongSparseArray<Folder>();
            final LongSparseArray<PlanType> _collectionTypeId = new LongSparseArray<PlanType>();
            final LongSparseArray<PlanStatus> _collectionStatusId = new LongSparseArray<PlanStatus>();
            final LongSparseArray<Tenant> _collectionOwnerId = new LongSparseArray<Tenant>();
            final LongSparseArray<User> _collectionUploaderId = new LongSparseArray<User>();
            final LongSparseArray<Profession> _collectionProfessionId = new LongSparseArray<Profession>();
            final LongSparseArray<Project> _collectionProjectId = new LongSparseArray<Project>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfFolderId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfFolderId);
                _collectionFolderId.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfTypeId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfTypeId);
                _collectionTypeId.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(_cursorIndexOfStatusId)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfStatusId);
                _collectionStatusId.put(_tmpKey_2, null);
              }
              if (!_cursor.isNull(_cursorIndexOfOwnerId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfOwnerId);
                _collectionOwnerId.put(_tmpKey_3, null);
              }
              if (!_cursor.isNull(_cursorIndexOfUploaderId)) {
                final long _tmpKey_4;
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfUploaderId);
                _collectionUploaderId.put(_tmpKey_4, null);
              }
              if (!_cursor.isNull(_cursorIndexOfProfessionId)) {
                final long _tmpKey_5;
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfProfessionId);
                _collectionProfessionId.put(_tmpKey_5, null);
              }
              if (!_cursor.isNull(_cursorIndexOfProjectId)) {
                final long _tmpKey_6;
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfProjectId);
                _collectionProjectId.put(_tmpKey_6, null);
              }
            }
            // Rewind so the mapping pass below sees every matched row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipfoldersAscomControlModelsEnteteiesFolder(_collectionFolderId);
            __fetchRelationshipplanTypesAscomControlModelsEnteteiesPlanType(_collectionTypeId);
            __fetchRelationshipplanStatusesAscomControlModelsEnteteiesPlanStatus(_collectionStatusId);
            __fetchRelationshiptenantsAscomControlModelsEnteteiesTenant(_collectionOwnerId);
            __fetchRelationshipusersAscomControlModelsEnteteiesUser(_collectionUploaderId);
            __fetchRelationshipprofessionsAscomControlModelsEnteteiesProfession(_collectionProfessionId);
            __fetchRelationshipprojectsAscomControlModelsEnteteiesProject(_collectionProjectId);
            // The capacity reserves one slot per matched plan; a project and owner with no plans
            // gives an empty list.
            final List<FullPlan> _result = new ArrayList<FullPlan>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final FullPlan _item;
              final Plan _tmpPlan;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpVersion;
              if (_cursor.isNull(_cursorIndexOfVersion)) {
                _tmpVersion = null;
              } else {
                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpSheetNumber;
              if (_cursor.isNull(_cursorIndexOfSheetNumber)) {
                _tmpSheetNumber = null;
              } else {
                _tmpSheetNumber = _cursor.getString(_cursorIndexOfSheetNumber);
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
              final Long _tmpProfessionId;
              if (_cursor.isNull(_cursorIndexOfProfessionId)) {
                _tmpProfessionId = null;
              } else {
                _tmpProfessionId = _cursor.getLong(_cursorIndexOfProfessionId);
              }
              final Long _tmpUploaderId;
              if (_cursor.isNull(_cursorIndexOfUploaderId)) {
                _tmpUploaderId = null;
              } else {
                _tmpUploaderId = _cursor.getLong(_cursorIndexOfUploaderId);
              }
              final Long _tmpParentId;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
              }
              final Long _tmpRootParentId;
              if (_cursor.isNull(_cursorIndexOfRootParentId)) {
                _tmpRootParentId = null;
              } else {
                _tmpRootParentId = _cursor.getLong(_cursorIndexOfRootParentId);
              }
              final Long _tmpFolderId;
              if (_cursor.isNull(_cursorIndexOfFolderId)) {
                _tmpFolderId = null;
              } else {
                _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
              }
              final Long _tmpStatusId;
              if (_cursor.isNull(_cursorIndexOfStatusId)) {
                _tmpStatusId = null;
              } else {
                _tmpStatusId = _cursor.getLong(_cursorIndexOfStatusId);
              }
              final Long _tmpTypeId;
              if (_cursor.isNull(_cursorIndexOfTypeId)) {
                _tmpTypeId = null;
              } else {
                _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
              }
              final String _tmpDateOnPlan;
              if (_cursor.isNull(_cursorIndexOfDateOnPlan)) {
                _tmpDateOnPlan = null;
              } else {
                _tmpDateOnPlan = _cursor.getString(_cursorIndexOfDateOnPlan);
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
              _tmpMeta = __mapTypeConverter.fromString(_tmp);
              _tmpPlan = new Plan(_tmpId,_tmpName,_tmpVersion,_tmpDescription,_tmpSheetNumber,_tmpProjectId,_tmpOwnerId,_tmpProfessionId,_tmpUploaderId,_tmpParentId,_tmpRootParentId,_tmpFolderId,_tmpStatusId,_tmpTypeId,_tmpDateOnPlan,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpMeta);
              final Folder _tmpFolder;
              if (!_cursor.isNull(_cursorIndexOfFolderId)) {
                final long _tmpKey_7;
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfFolderId);
                _tmpFolder = _collectionFolderId.get(_tmpKey_7);
              } else {
                _tmpFolder = null;
              }
              final PlanType _tmpType;
              if (!_cursor.isNull(_cursorIndexOfTypeId)) {
                final long _tmpKey_8;
                _tmpKey_8 = _cursor.getLong(_cursorIndexOfTypeId);
                _tmpType = _collectionTypeId.get(_tmpKey_8);
              } else {
                _tmpType = null;
              }
              final PlanStatus _tmpStatus;
              if (!_cursor.isNull(_cursorIndexOfStatusId)) {
                final long _tmpKey_9;
                _tmpKey_9 = _cursor.getLong(_cursorIndexOfStatusId);
                _tmpStatus = _collectionStatusId.get(_tmpKey_9);
              } else {
                _tmpStatus = null;
              }
              final Tenant _tmpOwner;
              if (!_cursor.isNull(_cursorIndexOfOwnerId)) {
                final long _tmpKey_10;
                _tmpKey_10 = _cursor.getLong(_cursorIndexOfOwnerId);
                _tmpOwner = _collectionOwnerId.get(_tmpKey_10);
              } else {
                _tmpOwner = null;
              }
              final User _tmpUploader;
              if (!_cursor.isNull(_cursorIndexOfUploaderId)) {
                final long _tmpKey_11;
                _tmpKey_11 = _cursor.getLong(_cursorIndexOfUploaderId);
                _tmpUploader = _collectionUploaderId.get(_tmpKey_11);
              } else {
                _tmpUploader = null;
              }
              final Profession _tmpProfession;
              if (!_cursor.isNull(_cursorIndexOfProfessionId)) {
                final long _tmpKey_12;
                _tmpKey_12 = _cursor.getLong(_cursorIndexOfProfessionId);
                _tmpProfession = _collectionProfessionId.get(_tmpKey_12);
              } else {
                _tmpProfession = null;
              }
              final Project _tmpProject;
              if (!_cursor.isNull(_cursorIndexOfProjectId)) {
                final long _tmpKey_13;
                _tmpKey_13 = _cursor.getLong(_cursorIndexOfProjectId);
                _tmpProject = _collectionProjectId.get(_tmpKey_13);
              } else {
                _tmpProject = null;
              }
              _item = new FullPlan(_tmpPlan,_tmpFolder,_tmpType,_tmpStatus,_tmpOwner,_tmpUploader,_tmpProfession,_tmpProject);
              _result.add(_item);
            }
            // Success is marked only after every row is mapped, so any exception skips it and the
            // transaction ends as a rollback.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The statement is released at the end of this single run, since a suspending call,
            // unlike a Flow, never re-runs its Callable.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, p2);
  }

  // Same result shape and parameters as getFullPlansByOwnerId, but the SQL also joins
  // plan_allocations.
  @Override
  public Object getPlansByOwnerId(final long subProjectId, final long ownerId,
      final Continuation<? super List<FullPlan>> p2) {
    // LEFT JOIN keeps plans that have no allocation rows, and DISTINCT p.* folds the repeats that
    // a plan with several allocations produces, so each matching plan appears once. For example, a
    // plan with three allocations joins to three identical rows, and DISTINCT leaves one.
    final String _sql = "\n"
            + "        SELECT DISTINCT p.* FROM plans p\n"
            + "        LEFT JOIN plan_allocations pa ON p.id = pa.plan_id\n"
            + "        WHERE p.project_id = ? AND p.owner_id = ?\n"
            + "    ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, subProjectId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, ownerId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Run through CoroutinesRoom with the transaction flag and a cancellation signal, as in
    // getFullPlansByOwnerId.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<FullPlan>>() {
      @Override
      public List<FullPlan> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // p.* returns the plans columns under their plain names, so the name lookups below
            // find them just as in the single-table queries.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfSheetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sheet_number");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
            final int _cursorIndexOfProfessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "profession_id");
            final int _cursorIndexOfUploaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploader_id");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
            final int _cursorIndexOfRootParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_parent_id");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
            final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
            final int _cursorIndexOfDateOnPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_plan");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
            final LongSparseArray<Folder> _collectionFolderId = new LongSparseArray<Folder>();
            final LongSparseArray<PlanType> _collectionTypeId = new LongSparseArray<PlanType>();
            final LongSparseArray<PlanStatus> _collectionStatusId = new LongSparseArray<PlanStatus>();
            final LongSparseArray<Tenant> _collectionOwnerId = new LongSparseArray<Tenant>();
            final LongSparseArray<User> _collectionUploaderId = new LongSparseArray<User>();
            final LongSparseArray<Profession> _collectionProfessionId = new LongSparseArray<Profession>();
            final LongSparseArray<Project> _collectionProjectId = new LongSparseArray<Project>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfFolderId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfFolderId);
                _collectionFolderId.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfTypeId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfTypeId);
                _collectionTypeId.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(_cursorIndexOfStatusId)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfStatusId);
                _collectionStatusId.put(_tmpKey_2, null);
              }
              if (!_cursor.isNull(_cursorIndexOfOwnerId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfOwnerId);
                _collectionOwnerId.put(_tmpKey_3, null);
              }
              if (!_cursor.isNull(_cursorIndexOfUploaderId)) {
                final long _tmpKey_4;
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfUploaderId);
                _collectionUploaderId.put(_tmpKey_4, null);
              }
              if (!_cursor.isNull(_cursorIndexOfProfessionId)) {
                final long _tmpKey_5;
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfProfessionId);
                _collectionProfessionId.put(_tmpKey_5, null);
              }
              if (!_cursor.isNull(_cursorIndexOfProjectId)) {
                final long _tmpKey_6;
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfProjectId);
                _collectionProjectId.put(_tmpKey_6, null);
              }
            }
            // Rewind so the mapping pass starts again at the first distinct row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipfoldersAscomControlModelsEnteteiesFolder(_collectionFolderId);
            __fetchRelationshipplanTypesAscomControlModelsEnteteiesPlanType(_collectionTypeId);
            __fetchRelationshipplanStatusesAscomControlModelsEnteteiesPlanStatus(_collectionStatusId);
            __fetchRelationshiptenantsAscomControlModelsEnteteiesTenant(_collectionOwnerId);
            __fetchRelationshipusersAscomControlModelsEnteteiesUser(_collectionUploaderId);
            __fetchRelationshipprofessionsAscomControlModelsEnteteiesProfession(_collectionProfessionId);
            __fetchRelationshipprojectsAscomControlModelsEnteteiesProject(_collectionProjectId);
            // One FullPlan per distinct plan row; the join adds no extra entries.
            final List<FullPlan> _result = new ArrayList<FullPlan>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final FullPlan _item;
              final Plan _tmpPlan;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpVersion;
              if (_cursor.isNull(_cursorIndexOfVersion)) {
                _tmpVersion = null;
              } else {
                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpSheetNumber;
              if (_cursor.isNull(_cursorIndexOfSheetNumber)) {
                _tmpSheetNumber = null;
              } else {
                _tmpSheetNumber = _cursor.getString(_cursorIndexOfSheetNumber);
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
              final Long _tmpProfessionId;
              if (_cursor.isNull(_cursorIndexOfProfessionId)) {
                _tmpProfessionId = null;
              } else {
                _tmpProfessionId = _cursor.getLong(_cursorIndexOfProfessionId);
              }
              final Long _tmpUploaderId;
              if (_cursor.isNull(_cursorIndexOfUploaderId)) {
                _tmpUploaderId = null;
              } else {
                _tmpUploaderId = _cursor.getLong(_cursorIndexOfUploaderId);
              }
              final Long _tmpParentId;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
              }
              final Long _tmpRootParentId;
              if (_cursor.isNull(_cursorIndexOfRootParentId)) {
                _tmpRootParentId = null;
              } else {
                _tmpRootParentId = _cursor.getLong(_cursorIndexOfRootParentId);
              }
              final Long _tmpFolderId;
              if (_cursor.isNull(_cursorIndexOfFolderId)) {
                _tmpFolderId = null;
              } else {
                _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
              }
              final Long _tmpStatusId;
              if (_cursor.isNull(_cursorIndexOfStatusId)) {
                _tmpStatusId = null;
              } else {
                _tmpStatusId = _cursor.getLong(_cursorIndexOfStatusId);
              }
              final Long _tmpTypeId;
              if (_cursor.isNull(_cursorIndexOfTypeId)) {
                _tmpTypeId = null;
              } else {
                _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
              }
              final String _tmpDateOnPlan;
              if (_cursor.isNull(_cursorIndexOfDateOnPlan)) {
                _tmpDateOnPlan = null;
              } else {
                _tmpDateOnPlan = _cursor.getString(_cursorIndexOfDateOnPlan);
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
              _tmpMeta = __mapTypeConverter.fromString(_tmp);
              _tmpPlan = new Plan(_tmpId,_tmpName,_tmpVersion,_tmpDescription,_tmpSheetNumber,_tmpProjectId,_tmpOwnerId,_tmpProfessionId,_tmpUploaderId,_tmpParentId,_tmpRootParentId,_tmpFolderId,_tmpStatusId,_tmpTypeId,_tmpDateOnPlan,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpMeta);
              final Folder _tmpFolder;
              if (!_cursor.isNull(_cursorIndexOfFolderId)) {
                final long _tmpKey_7;
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfFolderId);
                _tmpFolder = _collectionFolderId.get(_tmpKey_7);
              } else {
                _tmpFolder = null;
              }
              final PlanType _tmpType;
              if (!_cursor.isNull(_cursorIndexOfTypeId)) {
                final long _tmpKey_8;
                _tmpKey_8 = _cursor.getLong(_cursorIndexOfTypeId);
                _tmpType = _collectionTypeId.get(_tmpKey_8);
              } else {
                _tmpType = null;
              }
              final PlanStatus _tmpStatus;
              if (!_cursor.isNull(_cursorIndexOfStatusId)) {
                final long _tmpKey_9;
                _tmpKey_9 = _cursor.getLong(_cursorIndexOfStatusId);
                _tmpStatus = _collectionStatusId.get(_tmpKey_9);
              } else {
                _tmpStatus = null;
              }
              final Tenant _tmpOwner;
              if (!_cursor.isNull(_cursorIndexOfOwnerId)) {
                final long _tmpKey_10;
                _tmpKey_10 = _cursor.getLong(_cursorIndexOfOwnerId);
                _tmpOwner = _collectionOwnerId.get(_tmpKey_10);
              } else {
                _tmpOwner = null;
              }
              final User _tmpUploader;
              if (!_cursor.isNull(_cursorIndexOfUploaderId)) {
                final long _tmpKey_11;
                _tmpKey_11 = _cursor.getLong(_cursorIndexOfUploaderId);
                _tmpUploader = _collectionUploaderId.get(_tmpKey_11);
              } else {
                _tmpUploader = null;
              }
              final Profession _tmpProfession;
              if (!_cursor.isNull(_cursorIndexOfProfessionId)) {
                final long _tmpKey_12;
                _tmpKey_12 = _cursor.getLong(_cursorIndexOfProfessionId);
                _tmpProfession = _collectionProfessionId.get(_tmpKey_12);
              } else {
                _tmpProfession = null;
              }
              final Project _tmpProject;
              if (!_cursor.isNull(_cursorIndexOfProjectId)) {
                final long _tmpKey_13;
                _tmpKey_13 = _cursor.getLong(_cursorIndexOfProjectId);
                _tmpProject = _collectionProjectId.get(_tmpKey_13);
              } else {
                _tmpProject = null;
              }
              _item = new FullPlan(_tmpPlan,_tmpFolder,_tmpType,_tmpStatus,_tmpOwner,_tmpUploader,_tmpProfession,_tmpProject);
              _result.add(_item);
            }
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
    }, p2);
  }

  // Blocking read of every plan in the given folder, each with its relations, in one transaction.
  @Override
  public List<FullPlan> getPlanByFolderId(final long folderId) {
    // A NULL folder_id never equals the bound value, so plans with no folder are never returned.
    final String _sql = "SELECT * FROM plans WHERE folder_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, folderId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfSheetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sheet_number");
        final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
        final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
        final int _cursorIndexOfProfessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "profession_id");
        final int _cursorIndexOfUploaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploader_id");
        final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
        final int _cursorIndexOfRootParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_parent_id");
        final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
        final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
        final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
        final int _cursorIndexOfDateOnPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_plan");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
        final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
        final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
        final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
        final LongSparseArray<Folder> _collectionFolderId = new LongSparseArray<Folder>();
        final LongSparseArray<PlanType> _collectionTypeId = new LongSparseArray<PlanType>();
        final LongSparseArray<PlanStatus> _collectionStatusId = new LongSparseArray<PlanStatus>();
        final LongSparseArray<Tenant> _collectionOwnerId = new LongSparseArray<Tenant>();
        final LongSparseArray<User> _collectionUploaderId = new LongSparseArray<User>();
        final LongSparseArray<Profession> _collectionProfessionId = new LongSparseArray<Profession>();
        final LongSparseArray<Project> _collectionProjectId = new LongSparseArray<Project>();
        // Every matched row shares folderId, so the folder array ends with at most one key and its
        // fetch is an IN query with one placeholder.
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfFolderId)) {
            final long _tmpKey;
            _tmpKey = _cursor.getLong(_cursorIndexOfFolderId);
            _collectionFolderId.put(_tmpKey, null);
          }
          if (!_cursor.isNull(_cursorIndexOfTypeId)) {
            final long _tmpKey_1;
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfTypeId);
            _collectionTypeId.put(_tmpKey_1, null);
          }
          if (!_cursor.isNull(_cursorIndexOfStatusId)) {
            final long _tmpKey_2;
            _tmpKey_2 = _cursor.getLong(_cursorIndexOfStatusId);
            _collectionStatusId.put(_tmpKey_2, null);
          }
          if (!_cursor.isNull(_cursorIndexOfOwnerId)) {
            final long _tmpKey_3;
            _tmpKey_3 = _cursor.getLong(_cursorIndexOfOwnerId);
            _collectionOwnerId.put(_tmpKey_3, null);
          }
          if (!_cursor.isNull(_cursorIndexOfUploaderId)) {
            final long _tmpKey_4;
            _tmpKey_4 = _cursor.getLong(_cursorIndexOfUploaderId);
            _collectionUploaderId.put(_tmpKey_4, null);
          }
          if (!_cursor.isNull(_cursorIndexOfProfessionId)) {
            final long _tmpKey_5;
            _tmpKey_5 = _cursor.getLong(_cursorIndexOfProfessionId);
            _collectionProfessionId.put(_tmpKey_5, null);
          }
          if (!_cursor.isNull(_cursorIndexOfProjectId)) {
            final long _tmpKey_6;
            _tmpKey_6 = _cursor.getLong(_cursorIndexOfProjectId);
            _collectionProjectId.put(_tmpKey_6, null);
          }
        }
        // Rewind so the second loop maps every row of the folder.
        _cursor.moveToPosition(-1);
        __fetchRelationshipfoldersAscomControlModelsEnteteiesFolder(_collectionFolderId);
        __fetchRelationshipplanTypesAscomControlModelsEnteteiesPlanType(_collectionTypeId);
        __fetchRelationshipplanStatusesAscomControlModelsEnteteiesPlanStatus(_collectionStatusId);
        __fetchRelationshiptenantsAscomControlModelsEnteteiesTenant(_collectionOwnerId);
        __fetchRelationshipusersAscomControlModelsEnteteiesUser(_collectionUploaderId);
        __fetchRelationshipprofessionsAscomControlModelsEnteteiesProfession(_collectionProfessionId);
        __fetchRelationshipprojectsAscomControlModelsEnteteiesProject(_collectionProjectId);
        final List<FullPlan> _result = new ArrayList<FullPlan>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final FullPlan _item;
          final Plan _tmpPlan;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpVersion;
          if (_cursor.isNull(_cursorIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
          }
          final String _tmpDescription;
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
          }
          final String _tmpSheetNumber;
          if (_cursor.isNull(_cursorIndexOfSheetNumber)) {
            _tmpSheetNumber = null;
          } else {
            _tmpSheetNumber = _cursor.getString(_cursorIndexOfSheetNumber);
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
          final Long _tmpProfessionId;
          if (_cursor.isNull(_cursorIndexOfProfessionId)) {
            _tmpProfessionId = null;
          } else {
            _tmpProfessionId = _cursor.getLong(_cursorIndexOfProfessionId);
          }
          final Long _tmpUploaderId;
          if (_cursor.isNull(_cursorIndexOfUploaderId)) {
            _tmpUploaderId = null;
          } else {
            _tmpUploaderId = _cursor.getLong(_cursorIndexOfUploaderId);
          }
          final Long _tmpParentId;
          if (_cursor.isNull(_cursorIndexOfParentId)) {
            _tmpParentId = null;
          } else {
            _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
          }
          final Long _tmpRootParentId;
          if (_cursor.isNull(_cursorIndexOfRootParentId)) {
            _tmpRootParentId = null;
          } else {
            _tmpRootParentId = _cursor.getLong(_cursorIndexOfRootParentId);
          }
          final Long _tmpFolderId;
          if (_cursor.isNull(_cursorIndexOfFolderId)) {
            _tmpFolderId = null;
          } else {
            _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
          }
          final Long _tmpStatusId;
          if (_cursor.isNull(_cursorIndexOfStatusId)) {
            _tmpStatusId = null;
          } else {
            _tmpStatusId = _cursor.getLong(_cursorIndexOfStatusId);
          }
          final Long _tmpTypeId;
          if (_cursor.isNull(_cursorIndexOfTypeId)) {
            _tmpTypeId = null;
          } else {
            _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
          }
          final String _tmpDateOnPlan;
          if (_cursor.isNull(_cursorIndexOfDateOnPlan)) {
            _tmpDateOnPlan = null;
          } else {
            _tmpDateOnPlan = _cursor.getString(_cursorIndexOfDateOnPlan);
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
          _tmpMeta = __mapTypeConverter.fromString(_tmp);
          _tmpPlan = new Plan(_tmpId,_tmpName,_tmpVersion,_tmpDescription,_tmpSheetNumber,_tmpProjectId,_tmpOwnerId,_tmpProfessionId,_tmpUploaderId,_tmpParentId,_tmpRootParentId,_tmpFolderId,_tmpStatusId,_tmpTypeId,_tmpDateOnPlan,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpMeta);
          final Folder _tmpFolder;
          if (!_cursor.isNull(_cursorIndexOfFolderId)) {
            final long _tmpKey_7;
            _tmpKey_7 = _cursor.getLong(_cursorIndexOfFolderId);
            // Each plan here gets the same Folder object, the one stored under folderId, or null
            // if no folders row has that id.
            _tmpFolder = _collectionFolderId.get(_tmpKey_7);
          } else {
            _tmpFolder = null;
          }
          final PlanType _tmpType;
          if (!_cursor.isNull(_cursorIndexOfTypeId)) {
            final long _tmpKey_8;
            _tmpKey_8 = _cursor.getLong(_cursorIndexOfTypeId);
            _tmpType = _collectionTypeId.get(_tmpKey_8);
          } else {
            _tmpType = null;
          }
          final PlanStatus _tmpStatus;
          if (!_cursor.isNull(_cursorIndexOfStatusId)) {
            final long _tmpKey_9;
            _tmpKey_9 = _cursor.getLong(_cursorIndexOfStatusId);
            _tmpStatus = _collectionStatusId.get(_tmpKey_9);
          } else {
            _tmpStatus = null;
          }
          final Tenant _tmpOwner;
          if (!_cursor.isNull(_cursorIndexOfOwnerId)) {
            final long _tmpKey_10;
            _tmpKey_10 = _cursor.getLong(_cursorIndexOfOwnerId);
            _tmpOwner = _collectionOwnerId.get(_tmpKey_10);
          } else {
            _tmpOwner = null;
          }
          final User _tmpUploader;
          if (!_cursor.isNull(_cursorIndexOfUploaderId)) {
            final long _tmpKey_11;
            _tmpKey_11 = _cursor.getLong(_cursorIndexOfUploaderId);
            _tmpUploader = _collectionUploaderId.get(_tmpKey_11);
          } else {
            _tmpUploader = null;
          }
          final Profession _tmpProfession;
          if (!_cursor.isNull(_cursorIndexOfProfessionId)) {
            final long _tmpKey_12;
            _tmpKey_12 = _cursor.getLong(_cursorIndexOfProfessionId);
            _tmpProfession = _collectionProfessionId.get(_tmpKey_12);
          } else {
            _tmpProfession = null;
          }
          final Project _tmpProject;
          if (!_cursor.isNull(_cursorIndexOfProjectId)) {
            final long _tmpKey_13;
            _tmpKey_13 = _cursor.getLong(_cursorIndexOfProjectId);
            _tmpProject = _collectionProjectId.get(_tmpKey_13);
          } else {
            _tmpProject = null;
          }
          _item = new FullPlan(_tmpPlan,_tmpFolder,_tmpType,_tmpStatus,_tmpOwner,_tmpUploader,_tmpProfession,_tmpProject);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // The statement is used once and released with the cursor.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Suspending read of every plan whose root_parent_id equals planId, each with its relations. The
  // plan whose id is planId is included only when its own root_parent_id holds that same value.
  @Override
  public Object getPlanHistory(final long planId, final Continuation<? super List<FullPlan>> p1) {
    // Matching uses root_parent_id only, and parent_id is not consulted, so rows are grouped by
    // root whatever their parent_id.
    final String _sql = "SELECT * FROM plans WHERE root_parent_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, planId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<FullPlan>>() {
      @Override
      public List<FullPlan> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfSheetNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "sheet_number");
            final int _cursorIndexOfProjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "project_id");
            final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
            final int _cursorIndexOfProfessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "profession_id");
            final int _cursorIndexOfUploaderId = CursorUtil.getColumnIndexOrThrow(_cursor, "uploader_id");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
            final int _cursorIndexOfRootParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "root_parent_id");
            final int _cursorIndexOfFolderId = CursorUtil.getColumnIndexOrThrow(_cursor, "folder_id");
            final int _cursorIndexOfStatusId = CursorUtil.getColumnIndexOrThrow(_cursor, "status_id");
            final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "type_id");
            final int _cursorIndexOfDateOnPlan = CursorUtil.getColumnIndexOrThrow(_cursor, "date_on_plan");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted_at");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "meta");
            final LongSparseArray<Folder> _collectionFolderId = new LongSparseArray<Folder>();
            final LongSparseArray<PlanType> _collectionTypeId = new LongSparseArray<PlanType>();
            final LongSparseArray<PlanStatus> _collectionStatusId = new LongSparseArray<PlanStatus>();
            final LongSparseArray<Tenant> _collectionOwnerId = new LongSparseArray<Tenant>();
            final LongSparseArray<User> _collectionUploaderId = new LongSparseArray<User>();
            final LongSparseArray<Profession> _collectionProfessionId = new LongSparseArray<Profession>();
            final LongSparseArray<Project> _collectionProjectId = new LongSparseArray<Project>();
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfFolderId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfFolderId);
                _collectionFolderId.put(_tmpKey, null);
              }
              if (!_cursor.isNull(_cursorIndexOfTypeId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfTypeId);
                _collectionTypeId.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(_cursorIndexOfStatusId)) {
                final long _tmpKey_2;
                _tmpKey_2 = _cursor.getLong(_cursorIndexOfStatusId);
                _collectionStatusId.put(_tmpKey_2, null);
              }
              if (!_cursor.isNull(_cursorIndexOfOwnerId)) {
                final long _tmpKey_3;
                _tmpKey_3 = _cursor.getLong(_cursorIndexOfOwnerId);
                _collectionOwnerId.put(_tmpKey_3, null);
              }
              if (!_cursor.isNull(_cursorIndexOfUploaderId)) {
                final long _tmpKey_4;
                _tmpKey_4 = _cursor.getLong(_cursorIndexOfUploaderId);
                _collectionUploaderId.put(_tmpKey_4, null);
              }
              if (!_cursor.isNull(_cursorIndexOfProfessionId)) {
                final long _tmpKey_5;
                _tmpKey_5 = _cursor.getLong(_cursorIndexOfProfessionId);
                _collectionProfessionId.put(_tmpKey_5, null);
              }
              if (!_cursor.isNull(_cursorIndexOfProjectId)) {
                final long _tmpKey_6;
                _tmpKey_6 = _cursor.getLong(_cursorIndexOfProjectId);
                _collectionProjectId.put(_tmpKey_6, null);
              }
            }
            // Rewind so the second loop sees every plan sharing the root.
            _cursor.moveToPosition(-1);
            __fetchRelationshipfoldersAscomControlModelsEnteteiesFolder(_collectionFolderId);
            __fetchRelationshipplanTypesAscomControlModelsEnteteiesPlanType(_collectionTypeId);
            __fetchRelationshipplanStatusesAscomControlModelsEnteteiesPlanStatus(_collectionStatusId);
            __fetchRelationshiptenantsAscomControlModelsEnteteiesTenant(_collectionOwnerId);
            __fetchRelationshipusersAscomControlModelsEnteteiesUser(_collectionUploaderId);
            __fetchRelationshipprofessionsAscomControlModelsEnteteiesProfession(_collectionProfessionId);
            __fetchRelationshipprojectsAscomControlModelsEnteteiesProject(_collectionProjectId);
            final List<FullPlan> _result = new ArrayList<FullPlan>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final FullPlan _item;
              final Plan _tmpPlan;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpVersion;
              if (_cursor.isNull(_cursorIndexOfVersion)) {
                _tmpVersion = null;
              } else {
                _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
              }
              final String _tmpDescription;
              if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
              } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              }
              final String _tmpSheetNumber;
              if (_cursor.isNull(_cursorIndexOfSheetNumber)) {
                _tmpSheetNumber = null;
              } else {
                _tmpSheetNumber = _cursor.getString(_cursorIndexOfSheetNumber);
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
              final Long _tmpProfessionId;
              if (_cursor.isNull(_cursorIndexOfProfessionId)) {
                _tmpProfessionId = null;
              } else {
                _tmpProfessionId = _cursor.getLong(_cursorIndexOfProfessionId);
              }
              final Long _tmpUploaderId;
              if (_cursor.isNull(_cursorIndexOfUploaderId)) {
                _tmpUploaderId = null;
              } else {
                _tmpUploaderId = _cursor.getLong(_cursorIndexOfUploaderId);
              }
              final Long _tmpParentId;
              if (_cursor.isNull(_cursorIndexOfParentId)) {
                _tmpParentId = null;
              } else {
                _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
              }
              final Long _tmpRootParentId;
              if (_cursor.isNull(_cursorIndexOfRootParentId)) {
                _tmpRootParentId = null;
              } else {
                _tmpRootParentId = _cursor.getLong(_cursorIndexOfRootParentId);
              }
              final Long _tmpFolderId;
              if (_cursor.isNull(_cursorIndexOfFolderId)) {
                _tmpFolderId = null;
              } else {
                _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
              }
              final Long _tmpStatusId;
              if (_cursor.isNull(_cursorIndexOfStatusId)) {
                _tmpStatusId = null;
              } else {
                _tmpStatusId = _cursor.getLong(_cursorIndexOfStatusId);
              }
              final Long _tmpTypeId;
              if (_cursor.isNull(_cursorIndexOfTypeId)) {
                _tmpTypeId = null;
              } else {
                _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
              }
              final String _tmpDateOnPlan;
              if (_cursor.isNull(_cursorIndexOfDateOnPlan)) {
                _tmpDateOnPlan = null;
              } else {
                _tmpDateOnPlan = _cursor.getString(_cursorIndexOfDateOnPlan);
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
              _tmpMeta = __mapTypeConverter.fromString(_tmp);
              _tmpPlan = new Plan(_tmpId,_tmpName,_tmpVersion,_tmpDescription,_tmpSheetNumber,_tmpProjectId,_tmpOwnerId,_tmpProfessionId,_tmpUploaderId,_tmpParentId,_tmpRootParentId,_tmpFolderId,_tmpStatusId,_tmpTypeId,_tmpDateOnPlan,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpMeta);
              final Folder _tmpFolder;
              if (!_cursor.isNull(_cursorIndexOfFolderId)) {
                final long _tmpKey_7;
                _tmpKey_7 = _cursor.getLong(_cursorIndexOfFolderId);
                _tmpFolder = _collectionFolderId.get(_tmpKey_7);
              } else {
                _tmpFolder = null;
              }
              final PlanType _tmpType;
              if (!_cursor.isNull(_cursorIndexOfTypeId)) {
                final long _tmpKey_8;
                _tmpKey_8 = _cursor.getLong(_cursorIndexOfTypeId);
                _tmpType = _collectionTypeId.get(_tmpKey_8);
              } else {
                _tmpType = null;
              }
              final PlanStatus _tmpStatus;
              if (!_cursor.isNull(_cursorIndexOfStatusId)) {
                final long _tmpKey_9;
                _tmpKey_9 = _cursor.getLong(_cursorIndexOfStatusId);
                _tmpStatus = _collectionStatusId.get(_tmpKey_9);
              } else {
                _tmpStatus = null;
              }
              final Tenant _tmpOwner;
              if (!_cursor.isNull(_cursorIndexOfOwnerId)) {
                final long _tmpKey_10;
                _tmpKey_10 = _cursor.getLong(_cursorIndexOfOwnerId);
                _tmpOwner = _collectionOwnerId.get(_tmpKey_10);
              } else {
                _tmpOwner = null;
              }
              final User _tmpUploader;
              if (!_cursor.isNull(_cursorIndexOfUploaderId)) {
                final long _tmpKey_11;
                _tmpKey_11 = _cursor.getLong(_cursorIndexOfUploaderId);
                _tmpUploader = _collectionUploaderId.get(_tmpKey_11);
              } else {
                _tmpUploader = null;
              }
              final Profession _tmpProfession;
              if (!_cursor.isNull(_cursorIndexOfProfessionId)) {
                final long _tmpKey_12;
                _tmpKey_12 = _cursor.getLong(_cursorIndexOfProfessionId);
                _tmpProfession = _collectionProfessionId.get(_tmpKey_12);
              } else {
                _tmpProfession = null;
              }
              final Project _tmpProject;
              if (!_cursor.isNull(_cursorIndexOfProjectId)) {
                final long _tmpKey_13;
                _tmpKey_13 = _cursor.getLong(_cursorIndexOfProjectId);
                _tmpProject = _collectionProjectId.get(_tmpKey_13);
              } else {
                _tmpProject = null;
              }
              _item = new FullPlan(_tmpPlan,_tmpFolder,_tmpType,_tmpStatus,_tmpOwner,_tmpUploader,_tmpProfession,_tmpProject);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released at the end of the single run, as in the other suspending list readers.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  // Runs any caller-built query and returns the first column of its first row as an Integer, or
  // null when there is no row or that value is NULL.
  @Override
  public Object executeRawQuery(final SupportSQLiteQuery rawQuery,
      final Continuation<? super Integer> p1) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // No transaction is opened, and the query runs as one statement.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Only the first column of the first row is read; other columns and rows are ignored.
        final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            // A NULL first value and an empty result both give null, so callers cannot tell the
            // two apart. By contrast, SELECT COUNT(*) FROM plans on an empty table gives 0, not
            // null, since COUNT always returns one row.
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              // getInt reads the value as a 32-bit int, whereas customQuery reads the same
              // position as a long.
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, p1);
  }

  // Same shape as executeRawQuery, but the first value is read as a Long. It is protected, so it
  // is reached through PlanDao's own code or this package.
  @Override
  protected Object customQuery(final SupportSQLiteQuery rawQuery,
      final Continuation<? super Long> p1) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Only the first column of the first row matters here too.
        final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
        try {
          final Long _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, p1);
  }

  // Runs a caller-built query and maps every row to a Plan through __entityFromCursor, which
  // tolerates columns the query left out.
  @Override
  protected Object customQueryList(final SupportSQLiteQuery rawQuery,
      final Continuation<? super List<? extends Plan>> p1) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<? extends Plan>>() {
      @Override
      public List<? extends Plan> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
        try {
          // The list is sized to the row count; an empty result gives an empty list, never null.
          final List<Plan> _result = new ArrayList<Plan>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Plan _item;
            // Each row is mapped by name lookups, so a query that selects only some plans columns
            // still yields Plans, with defaults for the columns it omitted.
            _item = __entityFromCursor(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, p1);
  }

  // Runs a caller-built query and returns the first value of its first row as a Long, or null. The
  // body matches customQuery, so its effect depends entirely on the SQL passed in.
  @Override
  public Object insertPendingDeletionRawQuery(final SupportSQLiteQuery rawQuery,
      final Continuation<? super Long> p1) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, rawQuery, false, null);
        try {
          final Long _result;
          // Null covers both an empty result and a NULL first value.
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, p1);
  }

  // Lists the type converters this DAO needs supplied from outside. The list is empty because
  // every converter used here is created directly in a field.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Writes a Status as the text of its constant name for the dirties status column. Null maps to
  // null, although the Dirty adapter checks for null before calling.
  private String statusToString(final Status _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case INSERTED: return "INSERTED";
      case UPDATED: return "UPDATED";
      case DELETED: return "DELETED";
      case READ: return "READ";
      // Any constant other than the four listed ones throws instead of writing an unlisted text
      // value.
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Loads folders for the ids held as keys in the map and stores each Folder found as that key's
  // value; ids with no folder keep their null value. The map is both input and output, so callers
  // read results from the same object they passed in.
  private void __fetchRelationshipfoldersAscomControlModelsEnteteiesFolder(
      @NonNull final LongSparseArray<Folder> _map) {
    // An empty map means no plan had a folder id, so no query runs at all.
    if (_map.isEmpty()) {
      return;
    }
    // Above the bind-parameter cap, the keys are split into chunks of at most the cap, and each
    // chunk is fetched by a recursive call that takes the single-query path. For example, with a
    // cap of 999, 2500 keys are fetched as 999, 999 and 502.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Folder> _tmpInnerMap = new LongSparseArray<Folder>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        // The chunk map gets the key with a null value, the same wanted-id marker the callers use.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // When a chunk reaches the cap, it is fetched at once, its filled values are copied back,
        // and a fresh chunk is started.
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipfoldersAscomControlModelsEnteteiesFolder(_tmpInnerMap);
          // putAll writes the chunk's keys and values into the full map, replacing null markers
          // with loaded folders; keys with no folder stay null.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Folder>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // A last, partly filled chunk is fetched after the loop. A key count that is an exact
      // multiple of the cap leaves nothing here.
      if(_tmpIndex > 0) {
        __fetchRelationshipfoldersAscomControlModelsEnteteiesFolder(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // Returning early matters: the chunked calls already filled the map, so the single-query
      // path below must not run over the full key set.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are named explicitly in this order, and the fixed indexes below rely on it;
    // changing the list means renumbering them.
    _stringBuilder.append("SELECT `id`,`name`,`project_id`,`tenant_id`,`parent_id`,`sort_index`,`hierarchy_level`,`created_at`,`deleted_at`,`updated_at`,`meta` FROM `folders` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, which for a LongSparseArray is ascending id order.
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // No copy and no cancellation are used here; the helper reads this cursor once, from start to
    // end.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The key column is found by name. If the result had no id column, the map is left with its
      // null values.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The indexes are constants matching the SELECT list, so no per-column name lookup is
      // needed.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfProjectId = 2;
      final int _cursorIndexOfTenantId = 3;
      final int _cursorIndexOfParentId = 4;
      final int _cursorIndexOfSortIndex = 5;
      final int _cursorIndexOfHierarchyLevel = 6;
      final int _cursorIndexOfCreatedAt = 7;
      final int _cursorIndexOfDeletedAt = 8;
      final int _cursorIndexOfUpdatedAt = 9;
      final int _cursorIndexOfMeta = 10;
      while (_cursor.moveToNext()) {
        // A NULL id cannot match a wanted key, so such a row is skipped.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // containsKey keeps the map's key set unchanged: only ids the caller asked for get a
          // value.
          if (_map.containsKey(_tmpKey)) {
            final Folder _item_1;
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
            final Long _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getLong(_cursorIndexOfTenantId);
            }
            final Long _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            final Integer _tmpSortIndex;
            if (_cursor.isNull(_cursorIndexOfSortIndex)) {
              _tmpSortIndex = null;
            } else {
              _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            }
            final int _tmpHierarchyLevel;
            // hierarchy_level is read as a plain int with no NULL check, matching the primitive
            // field on Folder.
            _tmpHierarchyLevel = _cursor.getInt(_cursorIndexOfHierarchyLevel);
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
            // Folder meta goes through the same map converter as plan meta.
            _tmpMeta = __mapTypeConverter.fromString(_tmp);
            _item_1 = new Folder(_tmpId,_tmpName,_tmpProjectId,_tmpTenantId,_tmpParentId,_tmpSortIndex,_tmpHierarchyLevel,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpMeta);
            // put on an existing key replaces its null marker with the loaded Folder.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same batching and fill-in-place pattern as the folder helper, here for plan_types rows keyed
  // by the plans' type_id values.
  private void __fetchRelationshipplanTypesAscomControlModelsEnteteiesPlanType(
      @NonNull final LongSparseArray<PlanType> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<PlanType> _tmpInnerMap = new LongSparseArray<PlanType>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipplanTypesAscomControlModelsEnteteiesPlanType(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<PlanType>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipplanTypesAscomControlModelsEnteteiesPlanType(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eight columns in this order; indexes 0 to 7 below follow it.
    _stringBuilder.append("SELECT `id`,`tenant_id`,`project_id`,`name`,`created_at`,`deleted_at`,`updated_at`,`meta` FROM `plan_types` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // The id column is located by name, and if it is absent the null markers stay as they were.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTenantId = 1;
      final int _cursorIndexOfProjectId = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfCreatedAt = 4;
      final int _cursorIndexOfDeletedAt = 5;
      final int _cursorIndexOfUpdatedAt = 6;
      final int _cursorIndexOfMeta = 7;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only ids the caller asked for receive a PlanType.
          if (_map.containsKey(_tmpKey)) {
            final PlanType _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getLong(_cursorIndexOfTenantId);
            }
            final Long _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
            }
            final TranslatedName _tmpName;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfName);
            }
            // name is stored as text and becomes a TranslatedName through the converter, which
            // also receives null when the column is NULL.
            _tmpName = __translatedNameConverter.toTranslatedName(_tmp);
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
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMeta);
            }
            _tmpMeta = __mapTypeConverter.fromString(_tmp_1);
            _item_1 = new PlanType(_tmpId,_tmpTenantId,_tmpProjectId,_tmpName,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpMeta);
            // The loaded PlanType replaces the null marker for its id.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Same pattern as the other fetch helpers, filling PlanStatus values for the plans' status_id
  // keys from plan_statuses.
  private void __fetchRelationshipplanStatusesAscomControlModelsEnteteiesPlanStatus(
      @NonNull final LongSparseArray<PlanStatus> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<PlanStatus> _tmpInnerMap = new LongSparseArray<PlanStatus>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipplanStatusesAscomControlModelsEnteteiesPlanStatus(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<PlanStatus>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipplanStatusesAscomControlModelsEnteteiesPlanStatus(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Nine columns. color sits between name and created_at, so indexes from created_at onward are
    // one higher than in the plan type helper.
    _stringBuilder.append("SELECT `id`,`tenant_id`,`project_id`,`name`,`color`,`created_at`,`deleted_at`,`updated_at`,`meta` FROM `plan_statuses` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Key column found by name, with the same early return when it is absent.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTenantId = 1;
      final int _cursorIndexOfProjectId = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfColor = 4;
      final int _cursorIndexOfCreatedAt = 5;
      final int _cursorIndexOfDeletedAt = 6;
      final int _cursorIndexOfUpdatedAt = 7;
      final int _cursorIndexOfMeta = 8;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final PlanStatus _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Long _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getLong(_cursorIndexOfTenantId);
            }
            final Long _tmpProjectId;
            if (_cursor.isNull(_cursorIndexOfProjectId)) {
              _tmpProjectId = null;
            } else {
              _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
            }
            final TranslatedName _tmpName;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfName);
            }
            // As for plan types, the name column becomes a TranslatedName.
            _tmpName = __translatedNameConverter.toTranslatedName(_tmp);
            final String _tmpColor;
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null;
            } else {
              // color is kept as the stored text and is not parsed.
              _tmpColor = _cursor.getString(_cursorIndexOfColor);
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
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMeta);
            }
            _tmpMeta = __mapTypeConverter.fromString(_tmp_1);
            // Constructor order follows PlanStatus's parameters, with color after name.
            _item_1 = new PlanStatus(_tmpId,_tmpTenantId,_tmpProjectId,_tmpName,_tmpColor,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpMeta);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills Tenant values for the plans' owner_id keys: each FullPlan's owner is loaded from the
  // tenants table.
  private void __fetchRelationshiptenantsAscomControlModelsEnteteiesTenant(
      @NonNull final LongSparseArray<Tenant> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Tenant> _tmpInnerMap = new LongSparseArray<Tenant>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiptenantsAscomControlModelsEnteteiesTenant(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Tenant>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshiptenantsAscomControlModelsEnteteiesTenant(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Here updated_at comes before deleted_at, unlike the other SELECT lists; indexes 4 and 5 and
    // the Tenant constructor call follow this order.
    _stringBuilder.append("SELECT `id`,`name`,`thumbnail`,`created_at`,`updated_at`,`deleted_at`,`meta` FROM `tenants` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Key column located by name before any row is read.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfThumbnail = 2;
      final int _cursorIndexOfCreatedAt = 3;
      final int _cursorIndexOfUpdatedAt = 4;
      final int _cursorIndexOfDeletedAt = 5;
      final int _cursorIndexOfMeta = 6;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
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
            _tmpMeta = __mapTypeConverter.fromString(_tmp);
            // Arguments pass updated before deleted, matching the column order above.
            _item_1 = new Tenant(_tmpId,_tmpName,_tmpThumbnail,_tmpCreatedAt,_tmpUpdatedAt,_tmpDeletedAt,_tmpMeta);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills User values for the plans' uploader_id keys from the users table.
  private void __fetchRelationshipusersAscomControlModelsEnteteiesUser(
      @NonNull final LongSparseArray<User> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<User> _tmpInnerMap = new LongSparseArray<User>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipusersAscomControlModelsEnteteiesUser(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<User>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipusersAscomControlModelsEnteteiesUser(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Nine columns, starting with id and thumbnail; first_name and last_name are separate columns
    // and separate fields.
    _stringBuilder.append("SELECT `id`,`thumbnail`,`first_name`,`last_name`,`tenant_id`,`created_at`,`deleted_at`,`updated_at`,`meta` FROM `users` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // As in the other helpers, a missing id column ends the fetch with the null markers left in
      // place.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfThumbnail = 1;
      final int _cursorIndexOfFirstName = 2;
      final int _cursorIndexOfLastName = 3;
      final int _cursorIndexOfTenantId = 4;
      final int _cursorIndexOfCreatedAt = 5;
      final int _cursorIndexOfDeletedAt = 6;
      final int _cursorIndexOfUpdatedAt = 7;
      final int _cursorIndexOfMeta = 8;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final User _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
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
            _tmpMeta = __mapTypeConverter.fromString(_tmp);
            // User is built with its tenant id as a nullable Long, read after the name fields.
            _item_1 = new User(_tmpId,_tmpThumbnail,_tmpFirstName,_tmpLastName,_tmpTenantId,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpMeta);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills Profession values for the plans' profession_id keys from the professions table.
  private void __fetchRelationshipprofessionsAscomControlModelsEnteteiesProfession(
      @NonNull final LongSparseArray<Profession> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Profession> _tmpInnerMap = new LongSparseArray<Profession>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipprofessionsAscomControlModelsEnteteiesProfession(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Profession>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipprofessionsAscomControlModelsEnteteiesProfession(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Seven columns; name is the second and is stored as text for a TranslatedName.
    _stringBuilder.append("SELECT `id`,`name`,`tenant_id`,`created_at`,`deleted_at`,`updated_at`,`meta` FROM `professions` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfTenantId = 2;
      final int _cursorIndexOfCreatedAt = 3;
      final int _cursorIndexOfDeletedAt = 4;
      final int _cursorIndexOfUpdatedAt = 5;
      final int _cursorIndexOfMeta = 6;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final Profession _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final TranslatedName _tmpName;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfName);
            }
            // The name goes through the translated-name converter, as for plan types and statuses.
            _tmpName = __translatedNameConverter.toTranslatedName(_tmp);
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
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfMeta);
            }
            _tmpMeta = __mapTypeConverter.fromString(_tmp_1);
            _item_1 = new Profession(_tmpId,_tmpName,_tmpTenantId,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpMeta);
            // The loaded Profession replaces the null marker for its id.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills Project values for the plans' project_id keys. Projects have the widest row here, with
  // sixteen columns and three converters.
  private void __fetchRelationshipprojectsAscomControlModelsEnteteiesProject(
      @NonNull final LongSparseArray<Project> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<Project> _tmpInnerMap = new LongSparseArray<Project>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while(_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if(_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipprojectsAscomControlModelsEnteteiesProject(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<Project>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipprojectsAscomControlModelsEnteteiesProject(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Sixteen columns in fixed order; indexes 0 to 15 below follow it, so inserting a column
    // shifts every later index.
    _stringBuilder.append("SELECT `id`,`name`,`type_id`,`address`,`lat`,`lng`,`starts_at`,`thumbnail`,`parent_id`,`status`,`sort_index`,`status_updated_at`,`created_at`,`deleted_at`,`updated_at`,`meta` FROM `projects` WHERE `id` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfName = 1;
      final int _cursorIndexOfTypeId = 2;
      final int _cursorIndexOfAddress = 3;
      // The lat and lng columns feed the latitude and longitude fields, read as nullable Doubles.
      final int _cursorIndexOfLatitude = 4;
      final int _cursorIndexOfLongitude = 5;
      final int _cursorIndexOfStartsAt = 6;
      final int _cursorIndexOfThumbnail = 7;
      final int _cursorIndexOfParentId = 8;
      final int _cursorIndexOfStatus = 9;
      final int _cursorIndexOfSortIndex = 10;
      final int _cursorIndexOfStatusUpdatedAt = 11;
      final int _cursorIndexOfCreatedAt = 12;
      final int _cursorIndexOfDeletedAt = 13;
      final int _cursorIndexOfUpdatedAt = 14;
      final int _cursorIndexOfMeta = 15;
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          if (_map.containsKey(_tmpKey)) {
            final Project _item_1;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpTypeId;
            // type_id is read as a primitive long with no NULL check.
            _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final Double _tmpLatitude;
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final Calendar _tmpStartsAt;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStartsAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStartsAt);
            }
            // The starts_at text goes to the calendar converter, which also gets null for a NULL
            // column.
            _tmpStartsAt = __calenderConverter.stringToCalender(_tmp);
            final String _tmpThumbnail;
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _tmpThumbnail = null;
            } else {
              _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final Long _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
            }
            final ProjectStatus _tmpStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            // The status text becomes a ProjectStatus through the converter's toDefectStatus.
            _tmpStatus = __projectStatusConverter.toDefectStatus(_tmp_1);
            final int _tmpSortIndex;
            // sort_index is also read as a primitive, with no NULL check.
            _tmpSortIndex = _cursor.getInt(_cursorIndexOfSortIndex);
            final String _tmpStatusUpdatedAt;
            if (_cursor.isNull(_cursorIndexOfStatusUpdatedAt)) {
              _tmpStatusUpdatedAt = null;
            } else {
              _tmpStatusUpdatedAt = _cursor.getString(_cursorIndexOfStatusUpdatedAt);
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
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfMeta)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfMeta);
            }
            _tmpMeta = __mapTypeConverter.fromString(_tmp_2);
            // Constructor arguments follow Project's parameter order. latitude and longitude are
            // both Doubles, so swapping them would compile and silently exchange the coordinates.
            _item_1 = new Project(_tmpId,_tmpName,_tmpTypeId,_tmpAddress,_tmpLatitude,_tmpLongitude,_tmpStartsAt,_tmpThumbnail,_tmpParentId,_tmpStatus,_tmpSortIndex,_tmpStatusUpdatedAt,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpMeta);
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Maps the current cursor row to a Plan while tolerating missing columns. Each name lookup uses
  // getColumnIndex, which returns -1 instead of throwing, and a missing column gives the field its
  // default. Used only by customQueryList, whose SQL comes from the caller.
  private Plan __entityFromCursor(@NonNull final Cursor _cursor) {
    final Plan _entity;
    // The indexes are looked up again on every row, since this method receives only the cursor.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
    final int _cursorIndexOfVersion = CursorUtil.getColumnIndex(_cursor, "version");
    final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
    final int _cursorIndexOfSheetNumber = CursorUtil.getColumnIndex(_cursor, "sheet_number");
    final int _cursorIndexOfProjectId = CursorUtil.getColumnIndex(_cursor, "project_id");
    final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndex(_cursor, "owner_id");
    final int _cursorIndexOfProfessionId = CursorUtil.getColumnIndex(_cursor, "profession_id");
    final int _cursorIndexOfUploaderId = CursorUtil.getColumnIndex(_cursor, "uploader_id");
    final int _cursorIndexOfParentId = CursorUtil.getColumnIndex(_cursor, "parent_id");
    final int _cursorIndexOfRootParentId = CursorUtil.getColumnIndex(_cursor, "root_parent_id");
    final int _cursorIndexOfFolderId = CursorUtil.getColumnIndex(_cursor, "folder_id");
    final int _cursorIndexOfStatusId = CursorUtil.getColumnIndex(_cursor, "status_id");
    final int _cursorIndexOfTypeId = CursorUtil.getColumnIndex(_cursor, "type_id");
    final int _cursorIndexOfDateOnPlan = CursorUtil.getColumnIndex(_cursor, "date_on_plan");
    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndex(_cursor, "created_at");
    final int _cursorIndexOfDeletedAt = CursorUtil.getColumnIndex(_cursor, "deleted_at");
    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndex(_cursor, "updated_at");
    final int _cursorIndexOfMeta = CursorUtil.getColumnIndex(_cursor, "meta");
    final long _tmpId;
    // Without an id column the id defaults to 0. For example, a query selecting only name gives
    // Plans with id 0 and every other field null.
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = _cursor.getLong(_cursorIndexOfId);
    }
    final String _tmpName;
    // A missing column and a NULL value both give null for nullable fields.
    if (_cursorIndexOfName == -1) {
      _tmpName = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = _cursor.getString(_cursorIndexOfName);
      }
    }
    final String _tmpVersion;
    if (_cursorIndexOfVersion == -1) {
      _tmpVersion = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfVersion)) {
        _tmpVersion = null;
      } else {
        _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
      }
    }
    final String _tmpDescription;
    if (_cursorIndexOfDescription == -1) {
      _tmpDescription = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfDescription)) {
        _tmpDescription = null;
      } else {
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
      }
    }
    final String _tmpSheetNumber;
    if (_cursorIndexOfSheetNumber == -1) {
      _tmpSheetNumber = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfSheetNumber)) {
        _tmpSheetNumber = null;
      } else {
        _tmpSheetNumber = _cursor.getString(_cursorIndexOfSheetNumber);
      }
    }
    final Long _tmpProjectId;
    if (_cursorIndexOfProjectId == -1) {
      _tmpProjectId = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfProjectId)) {
        _tmpProjectId = null;
      } else {
        _tmpProjectId = _cursor.getLong(_cursorIndexOfProjectId);
      }
    }
    final Long _tmpOwnerId;
    if (_cursorIndexOfOwnerId == -1) {
      _tmpOwnerId = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfOwnerId)) {
        _tmpOwnerId = null;
      } else {
        _tmpOwnerId = _cursor.getLong(_cursorIndexOfOwnerId);
      }
    }
    final Long _tmpProfessionId;
    if (_cursorIndexOfProfessionId == -1) {
      _tmpProfessionId = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfProfessionId)) {
        _tmpProfessionId = null;
      } else {
        _tmpProfessionId = _cursor.getLong(_cursorIndexOfProfessionId);
      }
    }
    final Long _tmpUploaderId;
    if (_cursorIndexOfUploaderId == -1) {
      _tmpUploaderId = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfUploaderId)) {
        _tmpUploaderId = null;
      } else {
        _tmpUploaderId = _cursor.getLong(_cursorIndexOfUploaderId);
      }
    }
    final Long _tmpParentId;
    if (_cursorIndexOfParentId == -1) {
      _tmpParentId = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfParentId)) {
        _tmpParentId = null;
      } else {
        _tmpParentId = _cursor.getLong(_cursorIndexOfParentId);
      }
    }
    final Long _tmpRootParentId;
    if (_cursorIndexOfRootParentId == -1) {
      _tmpRootParentId = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfRootParentId)) {
        _tmpRootParentId = null;
      } else {
        _tmpRootParentId = _cursor.getLong(_cursorIndexOfRootParentId);
      }
    }
    final Long _tmpFolderId;
    if (_cursorIndexOfFolderId == -1) {
      _tmpFolderId = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfFolderId)) {
        _tmpFolderId = null;
      } else {
        _tmpFolderId = _cursor.getLong(_cursorIndexOfFolderId);
      }
    }
    final Long _tmpStatusId;
    if (_cursorIndexOfStatusId == -1) {
      _tmpStatusId = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfStatusId)) {
        _tmpStatusId = null;
      } else {
        _tmpStatusId = _cursor.getLong(_cursorIndexOfStatusId);
      }
    }
    final Long _tmpTypeId;
    if (_cursorIndexOfTypeId == -1) {
      _tmpTypeId = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfTypeId)) {
        _tmpTypeId = null;
      } else {
        _tmpTypeId = _cursor.getLong(_cursorIndexOfTypeId);
      }
    }
    final String _tmpDateOnPlan;
    if (_cursorIndexOfDateOnPlan == -1) {
      _tmpDateOnPlan = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfDateOnPlan)) {
        _tmpDateOnPlan = null;
      } else {
        _tmpDateOnPlan = _cursor.getString(_cursorIndexOfDateOnPlan);
      }
    }
    final String _tmpCreatedAt;
    if (_cursorIndexOfCreatedAt == -1) {
      _tmpCreatedAt = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmpCreatedAt = null;
      } else {
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
      }
    }
    final String _tmpDeletedAt;
    if (_cursorIndexOfDeletedAt == -1) {
      _tmpDeletedAt = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfDeletedAt)) {
        _tmpDeletedAt = null;
      } else {
        _tmpDeletedAt = _cursor.getString(_cursorIndexOfDeletedAt);
      }
    }
    final String _tmpUpdatedAt;
    if (_cursorIndexOfUpdatedAt == -1) {
      _tmpUpdatedAt = null;
    } else {
      if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
        _tmpUpdatedAt = null;
      } else {
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
      }
    }
    // A missing meta column gives a null map without calling the converter. A column that is
    // present but NULL still goes through fromString, which decides its own result for null.
    final Map<String, String> _tmpMeta;
    if (_cursorIndexOfMeta == -1) {
      _tmpMeta = null;
    } else {
      final String _tmp;
      if (_cursor.isNull(_cursorIndexOfMeta)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getString(_cursorIndexOfMeta);
      }
      _tmpMeta = __mapTypeConverter.fromString(_tmp);
    }
    // Same constructor order as the table readers, so the same field mix-up risk applies if the
    // order changes.
    _entity = new Plan(_tmpId,_tmpName,_tmpVersion,_tmpDescription,_tmpSheetNumber,_tmpProjectId,_tmpOwnerId,_tmpProfessionId,_tmpUploaderId,_tmpParentId,_tmpRootParentId,_tmpFolderId,_tmpStatusId,_tmpTypeId,_tmpDateOnPlan,_tmpCreatedAt,_tmpDeletedAt,_tmpUpdatedAt,_tmpMeta);
    return _entity;
  }
}
