package com.privaria.control.local;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room generates this class from the CTRLDataBase declaration, so hand edits are lost when it is
 * regenerated.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CTRLDataBase_Impl extends CTRLDataBase {

  // Builds the tracker that tells observers which tables changed; table names here must match the
  // schema exactly.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No table has a shadow table, so the map stays empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Each view maps to the tables it reads, so a write to any of those tables also invalidates
    // observers of the view.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(2);
    HashSet<String> set = new HashSet<String>(6);
    set.add("defects");
    set.add("audits");
    set.add("users");
    set.add("tenants");
    set.add("group_users");
    set.add("groups");
    _viewTables.put("full_defect_info_view", set);
    HashSet<String> set1 = new HashSet<String>(3);
    set1.add("defects");
    set1.add("group_users");
    set1.add("groups");
    _viewTables.put("full_defect_info_view2", set1);
    // Every table after the two maps must be listed here; a table left out would never notify its
    // observers when it changes.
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

  // Empties every table in one transaction, so either all rows go or, on failure, none do.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since this blocks on disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Opening the transaction inside try makes the finally block always end it, rolling back if
      // any statement below throws before success is marked.
      super.beginTransaction();
      // Deferring foreign key checks to commit lets the tables below be emptied in any order; a
      // child row deleted after its parent fails nothing as long as all are gone at commit.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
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
      // Only reached when every delete succeeded; without it endTransaction rolls all of them
      // back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint copies the write-ahead log back into the main file so the deleted rows
      // leave the log too; the returned cursor is closed at once because only the side effect
      // matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when a caller's outer transaction
      // is still open after endTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }
}
