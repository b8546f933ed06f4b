/*
 * Upgrades the app's Room SQLite schema one version at a time, from version 1 through 47, with one
 * top-level Migration object per step whose migrate method issues raw SQL through
 * SupportSQLiteDatabase.execSQL. Room chooses migrations by their start and end versions, not by
 * where they are declared, so a database at version 30 runs 30_31, then 31_32, and so on, and each
 * step assumes the schema the previous step left. Most steps either add a nullable or defaulted
 * column with ALTER TABLE or add indexes. Where SQLite cannot change a column's type, nullability
 * or constraints in place, the step rebuilds the table: create a replacement table, copy rows with
 * INSERT ... SELECT, drop the old table, rename the replacement and recreate indexes. The objects
 * share no state; the database handle passed to migrate is all they touch.
 */
package com.privaria.control.local.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * MIGRATION_46_47 NOTES:
 *
 * Migration to create new 'workflow_settings' table + associated index,
 * and to add 'workflow_setting_id' to the workflows table.
 */
val MIGRATION_46_47 = object : Migration(46, 47) {
    // Runs three statements in order: the table must exist before its index, and the workflows
    // column is added last. ADD COLUMN here declares only a type and a default, so
    // workflow_setting_id gets no foreign key to workflow_settings.
    override fun migrate(database: SupportSQLiteDatabase) {
        // IF NOT EXISTS turns this into a no-op when a table of this name is already present, and
        // that table keeps its existing shape. project_id is nullable, and a NULL value never
        // violates the foreign key.
        database.execSQL("""CREATE TABLE IF NOT EXISTS `workflow_settings` (
    id INTEGER PRIMARY KEY NOT NULL,
    created_at TEXT NOT NULL,
    deleted_at TEXT,
    updated_at TEXT NOT NULL,
    meta TEXT,
    is_public INTEGER NOT NULL,
    project_id INTEGER,
    FOREIGN KEY(`project_id`) REFERENCES projects(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION
)""".trimIndent())
        // Indexes the foreign-key column, so filtering or joining workflow_settings by project_id
        // can use the index instead of scanning every row.
        database.execSQL("CREATE INDEX IF NOT EXISTS index_workflow_settings_project_id ON workflow_settings (project_id)")
        // Every existing workflows row receives NULL here, so no workflow points at a setting
        // until a row is written with one.
        database.execSQL("ALTER TABLE workflows ADD COLUMN workflow_setting_id INTEGER DEFAULT NULL")
    }
}

/**
 * MIGRATION_45_46 NOTES:
 *
 * Migration to create new 'log_tenants' table + associated indexes
 */
val MIGRATION_45_46 = object : Migration(45, 46) {
	// Creates a link table that holds a template_id and a tenant_id per row, then one index for
	// each of those two columns. Every statement uses IF NOT EXISTS, so each one does nothing when
	// its object already exists.
	override fun migrate(database: SupportSQLiteDatabase) {
		// Both link columns are nullable, so a row may reference only a template, only a tenant,
		// or neither. NO ACTION means deleting a referenced log_templates or tenants row does not
		// cascade to these rows.
		database.execSQL("""CREATE TABLE IF NOT EXISTS `log_tenants` (
    id INTEGER PRIMARY KEY NOT NULL,
    template_id INTEGER,
    tenant_id INTEGER,
    created_at TEXT NOT NULL,
    deleted_at TEXT,
    updated_at TEXT NOT NULL,
    meta TEXT,
    FOREIGN KEY(template_id) REFERENCES log_templates(id) ON UPDATE NO ACTION ON DELETE NO ACTION,
    FOREIGN KEY(tenant_id) REFERENCES tenants(id) ON UPDATE NO ACTION ON DELETE NO ACTION
)""".trimIndent())
		database.execSQL("CREATE INDEX IF NOT EXISTS index_log_tenants_template_id ON log_tenants (template_id)")
		database.execSQL("CREATE INDEX IF NOT EXISTS index_log_tenants_tenant_id ON log_tenants (tenant_id)")
	}
}

/**
 * MIGRATION_44_45 NOTES:
 *
 * Migration to associate inspections to other types, as well as
 * setting up `DailyLogs` to be associated with inspections.
 *
 * Also adds `is_checklist_required` to `LogTemplates` to associate
 * a checklist and setting's requirement for it to be filled out.
 */
val MIGRATION_44_45 = object : Migration(44, 45) {
	// Mixes in-place column additions with a full rebuild of log_templates. The two ALTERs on
	// log_templates run first, so the old table briefly carries checklist_id and
	// is_checklist_required before it is replaced by a table that declares them again with a
	// foreign key on checklist_id.
	override fun migrate(database: SupportSQLiteDatabase) {
		// Create associated columns and index for Inspections
		database.execSQL("ALTER TABLE inspections ADD COLUMN associated_id INTEGER DEFAULT NULL")
		// Paired with associated_id, which the previous statement adds. Both columns start as NULL
		// on every existing inspection row.
		database.execSQL("ALTER TABLE inspections ADD COLUMN associated_type TEXT DEFAULT NULL")
		// There is no IF NOT EXISTS here, so the statement fails if an index of this name already
		// exists, and that aborts the whole migration.
		database.execSQL("CREATE INDEX index_inspections_associated_id ON inspections(associated_id)")

		// Create requirement columns for DailyLogs & LogTemplates
		database.execSQL("ALTER TABLE daily_logs ADD COLUMN is_inspection_required INTEGER DEFAULT NULL")

		// Although this column is added in place first, the rebuild below declares it again and
		// leaves it out of the copy, so every row ends with NULL from the declared default either
		// way.
		database.execSQL("ALTER TABLE log_templates ADD COLUMN checklist_id INTEGER DEFAULT NULL")
		database.execSQL("ALTER TABLE log_templates ADD COLUMN is_checklist_required INTEGER DEFAULT NULL")
		// The rebuild is what gives checklist_id its foreign key to checklists, which the ADD
		// COLUMN above did not declare. Columns declared here but absent from the INSERT list
		// (checklist_id, is_checklist_required) take their DEFAULT NULL in every copied row.
		database.execSQL("""CREATE TABLE log_templates_new (
    id INTEGER PRIMARY KEY NOT NULL,
    name TEXT NOT NULL,
    project_id INTEGER,
    owner_id INTEGER,
    reporter_id INTEGER,
    checklist_id INTEGER DEFAULT NULL,
    is_checklist_required INTEGER DEFAULT NULL,
    shift_type TEXT,
    schedule TEXT,
    status TEXT,
    status_updated_at TEXT,
    last_filled_at TEXT,
    created_at TEXT NOT NULL,
    deleted_at TEXT,
    updated_at TEXT NOT NULL,
    meta TEXT,
    FOREIGN KEY (project_id) REFERENCES projects(id) ON DELETE NO ACTION ON UPDATE NO ACTION,
    FOREIGN KEY (owner_id) REFERENCES users(id) ON DELETE NO ACTION ON UPDATE NO ACTION,
    FOREIGN KEY (reporter_id) REFERENCES groups(id) ON DELETE NO ACTION ON UPDATE NO ACTION,
    FOREIGN KEY (checklist_id) REFERENCES checklists(id) ON DELETE NO ACTION ON UPDATE NO ACTION

)""".trimIndent())
		// Copy old log_templates data into new table
		database.execSQL("""INSERT INTO log_templates_new (id, name, project_id, owner_id, reporter_id, shift_type, schedule, status, status_updated_at, last_filled_at, created_at, deleted_at, updated_at, meta)
SELECT id, name, project_id, owner_id, reporter_id, shift_type, schedule, status, status_updated_at, last_filled_at, created_at, deleted_at, updated_at, meta
FROM log_templates""".trimIndent())

		// Drop old table and rename new table
		database.execSQL("DROP TABLE log_templates")
		// The rename must follow the DROP, because the name log_templates stays taken until the
		// old table is gone. Dropping the old table also removed its indexes, which is why the
		// four CREATE INDEX statements below run without IF NOT EXISTS.
		database.execSQL("ALTER TABLE log_templates_new RENAME TO log_templates")

		// Create new indexes
		database.execSQL("CREATE INDEX index_log_templates_project_id ON log_templates (project_id)")
		database.execSQL("CREATE INDEX index_log_templates_owner_id ON log_templates (owner_id)")
		database.execSQL("CREATE INDEX index_log_templates_reporter_id ON log_templates (reporter_id)")
		// Indexes the checklist_id foreign key that the rebuild introduced.
		database.execSQL("CREATE INDEX index_log_templates_checklist_id ON log_templates (checklist_id)")
	}
}

/**
 * MIGRATION_43_44 NOTES:
 *
 * Update tables, adding index
 */
val MIGRATION_43_44 = object : Migration(43, 44) {
	// Adds only indexes, each guarded by IF NOT EXISTS. No rows change, and the step succeeds even
	// where an index of the same name already exists.
	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("CREATE INDEX IF NOT EXISTS index_attachments_creator_id ON attachments(creator_id)")
		database.execSQL("CREATE INDEX IF NOT EXISTS index_log_records_id ON log_records(id)")
		// log_id and updated_by_id are the foreign-key columns that MIGRATION_4_5 declared when it
		// rebuilt log_records.
		database.execSQL("CREATE INDEX IF NOT EXISTS index_log_records_log_id ON log_records(log_id)")
		database.execSQL("CREATE INDEX IF NOT EXISTS index_log_records_updated_by_id ON log_records(updated_by_id)")
		database.execSQL("CREATE INDEX IF NOT EXISTS index_space_infos_id ON space_infos(id)")
		database.execSQL("CREATE INDEX IF NOT EXISTS index_space_infos_section_id ON space_infos(section_id)")
		database.execSQL("CREATE INDEX IF NOT EXISTS index_rfis_id ON rfis(id)")
		database.execSQL("CREATE INDEX IF NOT EXISTS index_rfis_profession_id ON rfis(profession_id)")
		// project_id on checklists is the column that MIGRATION_3_4 added.
		database.execSQL("CREATE INDEX IF NOT EXISTS index_checklists_project_id ON checklists(project_id)")
	}
}

/**
 * MIGRATION_42_43 NOTES:
 *
 * Update tables, adding index
 */
val MIGRATION_42_43 = object : Migration(42, 43) {
	// Creates three separate single-column indexes on attachment_ownerships. A query that filters
	// on both owner_id and owner_type will typically use only one of them for the lookup.
	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("CREATE INDEX IF NOT EXISTS index_attachment_ownerships_owner_id ON attachment_ownerships(owner_id)")
		database.execSQL("CREATE INDEX IF NOT EXISTS index_attachment_ownerships_owner_type ON attachment_ownerships(owner_type)")
		// project_id here is the column that MIGRATION_18_19 added with a default of 0.
		database.execSQL("CREATE INDEX IF NOT EXISTS index_attachment_ownerships_project_id ON attachment_ownerships(project_id)")
	}
}

/**
 * MIGRATION_41_42 NOTES:
 *
 * Update tables, adding index
 */
val MIGRATION_41_42 = object : Migration(41, 42) {
	// Adds two spaces indexes, then rebuilds attachments with a foreign key from creator_id to
	// users. The copy reads fourteen named columns, so the old attachments table must already have
	// each one or the SELECT fails.
	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("CREATE INDEX IF NOT EXISTS index_spaces_id ON spaces(id)")
		database.execSQL("CREATE INDEX IF NOT EXISTS index_spaces_name ON spaces(name)")

		// type, created_at and updated_at are NOT NULL. Any old row with NULL in one of them makes
		// the copy below fail with a constraint error, and the migration aborts.
		database.execSQL("""CREATE TABLE attachments_new (
    id INTEGER NOT NULL,
    status TEXT,
    description TEXT,
    type TEXT NOT NULL,
    path TEXT,
    file TEXT,
    creator_type TEXT,
    created_at TEXT NOT NULL,
    deleted_at TEXT,
    has_thumbnail INTEGER,
    updated_at TEXT NOT NULL,
    mime_type TEXT,
    creator_id INTEGER,
    meta TEXT,
    PRIMARY KEY(id),
    FOREIGN KEY(creator_id) REFERENCES users(id) ON DELETE NO ACTION ON UPDATE NO ACTION
)""".trimIndent())
		// Values are matched by position between the INSERT list and the SELECT list, not by name.
		// When either list is edited, both must stay in the same order.
		database.execSQL("""INSERT INTO attachments_new (id, status, description, type, path, file, creator_type, created_at, deleted_at, has_thumbnail, updated_at, mime_type, creator_id, meta)
SELECT id, status, description, type, path, file, creator_type, created_at, deleted_at, has_thumbnail, updated_at, mime_type, creator_id, meta
FROM attachments""".trimIndent())
		// Dropping attachments also drops every index attached to it, including
		// index_attachments_id from MIGRATION_36_37. That is why the index is created again after
		// the rename.
		database.execSQL("DROP TABLE attachments")
		database.execSQL("ALTER TABLE attachments_new RENAME TO attachments")
		database.execSQL("CREATE INDEX IF NOT EXISTS index_attachments_id ON attachments(id)")
	}
}

/**
 * MIGRATION_40_41 NOTES:
 *
 * Update defect table to add index on ID
 */
val MIGRATION_40_41 = object : Migration(40, 41) {
	// Creates one index on defects.id with IF NOT EXISTS and changes no rows.
	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("CREATE INDEX IF NOT EXISTS index_defects_id ON defects(id)")
	}
}

/**
 * MIGRATION_39_40 NOTES:
 *
 * New 'defect_assignments' with adding 'group_assignor_id' and
 * 'group_assignee_id' columns
 */
val MIGRATION_39_40 = object : Migration(39, 40) {
	// Rebuilds defect_assignments so that the two group columns get foreign keys to groups, which
	// the plain ADD COLUMN in MIGRATION_38_39 did not declare. DROP TABLE removes the old indexes,
	// so all five are then recreated.
	override fun migrate(database: SupportSQLiteDatabase) {
		// group_assignor_id and group_assignee_id, which MIGRATION_38_39 added, are part of the
		// copy below, so every migrated row keeps its values in both.
		database.execSQL("""CREATE TABLE defect_assignments_new (
    id INTEGER PRIMARY KEY NOT NULL,
    defect_id INTEGER,
    assignor_id INTEGER,
    group_assignor_id INTEGER,
    group_assignee_id INTEGER,
    assignee_id INTEGER,
    meta TEXT,
    created_at TEXT NOT NULL,
    updated_at TEXT NOT NULL,
    deleted_at TEXT,
    FOREIGN KEY(defect_id) REFERENCES defects(id),
    FOREIGN KEY(assignor_id) REFERENCES tenants(id),
    FOREIGN KEY(assignee_id) REFERENCES tenants(id),
    FOREIGN KEY(group_assignor_id) REFERENCES groups(id),
    FOREIGN KEY(group_assignee_id) REFERENCES groups(id)
)""".trimIndent())
		// All ten columns of the old table are copied, including the two group columns.
		database.execSQL("""INSERT INTO defect_assignments_new (id, defect_id, assignor_id, group_assignor_id, group_assignee_id, assignee_id, meta, created_at, updated_at, deleted_at)
SELECT id, defect_id, assignor_id, group_assignor_id, group_assignee_id, assignee_id, meta, created_at, updated_at, deleted_at
FROM defect_assignments""".trimIndent())
		// This drop must come after the INSERT ... SELECT above, because the copy reads from this
		// table. Reversing the two would lose every assignment row.
		database.execSQL("DROP TABLE defect_assignments")
		// After the rename, the foreign keys declared on defect_assignments_new apply under the
		// original table name.
		database.execSQL("ALTER TABLE defect_assignments_new RENAME TO defect_assignments")
		// Plain CREATE INDEX succeeds here because the old indexes with these names, created by
		// MIGRATION_6_7, went away with the DROP TABLE. If the drop were moved later, these
		// statements would fail on duplicate names.
		database.execSQL("CREATE INDEX index_defect_assignments_assignee_id ON defect_assignments (assignee_id)")
		database.execSQL("CREATE INDEX index_defect_assignments_assignor_id ON defect_assignments (assignor_id)")
		database.execSQL("CREATE INDEX index_defect_assignments_defect_id ON defect_assignments (defect_id)")
		database.execSQL("CREATE INDEX index_defect_assignments_group_assignor_id ON defect_assignments (group_assignor_id)")
		database.execSQL("CREATE INDEX index_defect_assignments_group_assignee_id ON defect_assignments (group_assignee_id)")
	}
}

/**
 * MIGRATION_38_39 NOTES:
 *
 * Add column 'group_assignor_id' and 'group_assignee_id' to 'defect_assignments'
 */
val MIGRATION_38_39 = object : Migration(38, 39) {
	// Adds two nullable columns with no default, so every existing assignment row gets NULL in
	// both. Foreign keys for these columns come later, from the rebuild in MIGRATION_39_40.
	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("ALTER TABLE defect_assignments ADD COLUMN group_assignor_id INTEGER")
		database.execSQL("ALTER TABLE defect_assignments ADD COLUMN group_assignee_id INTEGER")
	}
}

/**
 * MIGRATION_37_38 NOTES:
 *
 * Create table 'pending_deletion' to track locally deleted objects
 */
val MIGRATION_37_38 = object : Migration(37, 38) {
	// Creates a table whose rows pair an object_id with a type text. With AUTOINCREMENT, SQLite
	// records the highest id used in sqlite_sequence and never reuses an id, even after rows are
	// deleted.
	override fun migrate(database: SupportSQLiteDatabase) {
		// Declares no foreign keys, so object_id is not checked against any table. IF NOT EXISTS
		// lets the statement run on a database that already has the table.
		database.execSQL("""CREATE TABLE IF NOT EXISTS `pending_deletion` (
    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
    `object_id` INTEGER NOT NULL,
    `type` TEXT NOT NULL,
    `created_at` TEXT NOT NULL,
    `deleted_at` TEXT,
    `updated_at` TEXT NOT NULL,
    `meta` TEXT
)""".trimIndent())
	}
}

/**
 * MIGRATION_36_37 NOTES:
 *
 * Add index
 */
val MIGRATION_36_37 = object : Migration(36, 37) {
	// Adds five idempotent indexes on the id columns of existing tables and changes nothing else.
	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("CREATE INDEX IF NOT EXISTS index_audits_id ON audits(id)")
		// MIGRATION_41_42 drops this index along with attachments and then creates it again.
		database.execSQL("CREATE INDEX IF NOT EXISTS `index_attachments_id` ON `attachments` (`id`)")
		database.execSQL("CREATE INDEX IF NOT EXISTS `index_attachment_ownerships_id` ON `attachment_ownerships` (`id`)")
		database.execSQL("CREATE INDEX IF NOT EXISTS `index_checklist_items_id` ON `checklist_items` (`id`)")
		database.execSQL("CREATE INDEX IF NOT EXISTS `index_assigned_checks_id` ON `assigned_checks` (`id`)")
	}
}

/**
 * MIGRATION_35_36 NOTES:
 *
 * Add column 'receiver_tenant_id'
 */
val MIGRATION_35_36 = object : Migration(35, 36) {
	// The column is nullable and has no default, so every existing plan_allocations row reads NULL
	// until the row is written again.
	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("ALTER TABLE plan_allocations ADD COLUMN receiver_tenant_id INTEGER")
	}
}

/**
 * MIGRATION_34_35 NOTES:
 *
 * Add column 'attachment_id'
 */
val MIGRATION_34_35 = object : Migration(34, 35) {
	override fun migrate(database: SupportSQLiteDatabase) {
		// SQLite requires a non-null default when ADD COLUMN declares NOT NULL. As a result, every
		// existing attachment_uploads row gets attachment_id 0 instead of the id of a real
		// attachment.
		database.execSQL("ALTER TABLE attachment_uploads ADD COLUMN attachment_id INTEGER NOT NULL DEFAULT 0")
	}
}

/**
 * MIGRATION_33_34 NOTES:
 *
 * Modified inspection_items table
 */
val MIGRATION_33_34 = object : Migration(33, 34) {
	// Rebuilds inspection_items with twelve columns. Any other column of the old table is neither
	// declared nor copied, so it disappears; this includes is_created_by_user from
	// MIGRATION_31_32.
	override fun migrate(database: SupportSQLiteDatabase) {
		// status, inspection_id and checklist_item_id are NOT NULL. An old row with NULL in any of
		// them makes the copy fail, and the migration aborts.
		database.execSQL("""CREATE TABLE inspection_items_new (
    id INTEGER PRIMARY KEY NOT NULL,
    status TEXT NOT NULL,
    description TEXT,
    meta TEXT,
    status_updated_at TEXT,
    signee_name TEXT,
    inspection_id INTEGER NOT NULL,
    checklist_item_id INTEGER NOT NULL,
    created_at TEXT NOT NULL,
    updated_at TEXT NOT NULL,
    deleted_at TEXT,
    should_sync INTEGER,
    FOREIGN KEY(inspection_id) REFERENCES inspections(id),
    FOREIGN KEY(checklist_item_id) REFERENCES checklist_items(id)
)""".trimIndent())
		// should_sync is the column that MIGRATION_8_9 added. Each position in the INSERT list
		// must match the same position in the SELECT list.
		database.execSQL("""INSERT INTO inspection_items_new (id, status, description, meta, status_updated_at, signee_name, inspection_id, checklist_item_id, created_at, updated_at, deleted_at, should_sync)
SELECT id, status, description, meta, status_updated_at, signee_name, inspection_id, checklist_item_id, created_at, updated_at, deleted_at, should_sync
FROM inspection_items""".trimIndent())
		// Removes the old table together with its indexes, which frees the two index names used
		// after the rename.
		database.execSQL("DROP TABLE inspection_items")
		database.execSQL("ALTER TABLE inspection_items_new RENAME TO inspection_items")
		database.execSQL("CREATE INDEX index_inspection_items_inspection_id ON inspection_items(inspection_id)")
		database.execSQL("CREATE INDEX index_inspection_items_checklist_item_id ON inspection_items(checklist_item_id)")
	}
}
/**
 * MIGRATION_32_33 NOTES:
 *
 * Changed properties of defects
 */
val MIGRATION_32_33 = object : Migration(32, 33) {
	// Rebuilds defects with seven foreign keys and creates the indexes on defects_new before
	// copying any rows. SQLite keeps indexes attached to a table through a rename without renaming
	// them, so these indexes end up on defects under their defects_new names.
	override fun migrate(database: SupportSQLiteDatabase) {
		// description, status, meta and the three is_ flags are NOT NULL, so every old row must
		// hold a value in all six or the copy fails. assignee_id references groups, while owner_id
		// references users.
		database.execSQL("""CREATE TABLE defects_new (
    id INTEGER PRIMARY KEY NOT NULL,
    project_id INTEGER,
    owner_id INTEGER,
    assignee_id INTEGER,
    space_id INTEGER,
    profession_id INTEGER,
    inspection_id INTEGER,
    inspection_item_id INTEGER,
    is_image_required INTEGER NOT NULL,
    is_signature_required INTEGER NOT NULL,
    is_critical INTEGER NOT NULL,
    status_updated_at TEXT, 
    number_in_project INTEGER,
    title TEXT,
    area TEXT,
    description TEXT NOT NULL,
    status TEXT NOT NULL,
    severity INTEGER,
    meta TEXT NOT NULL,
    created_at TEXT NOT NULL,
    updated_at TEXT NOT NULL,
    deleted_at TEXT,
    FOREIGN KEY (space_id) REFERENCES spaces(id),
    FOREIGN KEY (project_id) REFERENCES projects(id),
    FOREIGN KEY (owner_id) REFERENCES users(id),
    FOREIGN KEY (profession_id) REFERENCES professions(id),
    FOREIGN KEY (assignee_id) REFERENCES groups(id),
    FOREIGN KEY (inspection_item_id) REFERENCES inspection_items(id),
    FOREIGN KEY (inspection_id) REFERENCES inspections(id)
)""".trimIndent())

		// Add indices
		database.execSQL("CREATE INDEX IF NOT EXISTS index_defects_new_space_id ON defects_new(space_id)")
		// These indexes exist before the INSERT runs, so SQLite updates them row by row during the
		// copy instead of building each one after the data is in place.
		database.execSQL("CREATE INDEX IF NOT EXISTS index_defects_new_project_id ON defects_new(project_id)")
		database.execSQL("CREATE INDEX IF NOT EXISTS index_defects_new_owner_id ON defects_new(owner_id)")
		database.execSQL("CREATE INDEX IF NOT EXISTS index_defects_new_profession_id ON defects_new(profession_id)")
		database.execSQL("CREATE INDEX IF NOT EXISTS index_defects_new_assignee_id ON defects_new(assignee_id)")
		database.execSQL("CREATE INDEX IF NOT EXISTS index_defects_new_inspection_item_id ON defects_new(inspection_item_id)")
		database.execSQL("CREATE INDEX IF NOT EXISTS index_defects_new_inspection_id ON defects_new(inspection_id)")

		// Copy over data
		database.execSQL("""INSERT INTO defects_new (id, project_id, owner_id, assignee_id, space_id, profession_id, inspection_id, inspection_item_id, is_image_required, is_signature_required, is_critical, status_updated_at, number_in_project, title, area, description, status, severity, meta, created_at, updated_at, deleted_at)
SELECT id, project_id, owner_id, assignee_id, space_id, profession_id, inspection_id, inspection_item_id, is_image_required, is_signature_required, is_critical, status_updated_at, number_in_project, title, area, description, status, severity, meta, created_at, updated_at, deleted_at FROM defects""".trimIndent())

		// Drop old table
		database.execSQL("DROP TABLE defects")

		// Rename new table
		database.execSQL("ALTER TABLE defects_new RENAME TO defects")
	}
}

/**
 * MIGRATION_31_32 NOTES:
 *
 * Added 'is_created_by_user' column to inspection items table
 */
val MIGRATION_31_32 = object : Migration(31, 32) {
	// DEFAULT 0 fills every existing inspection_items row with 0. The column stays nullable, so
	// later inserts may still store NULL.
	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("ALTER TABLE inspection_items ADD COLUMN is_created_by_user INTEGER DEFAULT 0")
	}
}

/**
 * MIGRATION_30_31 NOTES:
 *
 * Added 'sheet_number' column to plans table
 */
val MIGRATION_30_31 = object : Migration(30, 31) {
	// Each existing plans row gets NULL, and no rows are copied.
	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("ALTER TABLE plans ADD COLUMN sheet_number TEXT DEFAULT NULL")
	}
}

/**
 * MIGRATION_29_30 NOTES:
 *
 * Added 'description' column to plan table
 */
val MIGRATION_29_30 = object : Migration(29, 30) {
	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("ALTER TABLE plans ADD COLUMN description TEXT DEFAULT NULL")
	}
}

/**
 * MIGRATION_28_29 NOTES:
 *
 * Added 'is_pending_upload' column to attachment_uploads table
 */
val MIGRATION_28_29 = object : Migration(28, 29) {
	// NOT NULL with DEFAULT 0 gives every existing upload row the value 0.
	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("ALTER TABLE attachment_uploads ADD COLUMN is_pending_upload INTEGER NOT NULL DEFAULT 0")
	}
}

/**
 * MIGRATION_27_28 NOTES:
 *
 * Added 'path' column to attachments table
 */
val MIGRATION_27_28 = object : Migration(27, 28) {
	// Each existing attachments row gets a NULL path.
	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("ALTER TABLE attachments ADD COLUMN path TEXT DEFAULT NULL")
	}
}

/**
 * MIGRATION_26_27 NOTES:
 *
 * Added 'attachment_uploads' table
 */
val MIGRATION_26_27 = object : Migration(26, 27) {
	// Creates attachment_uploads with only path and file_name besides id and timestamps.
	// MIGRATION_28_29 later adds is_pending_upload, and MIGRATION_34_35 adds attachment_id.
	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("""CREATE TABLE IF NOT EXISTS `attachment_uploads` (
    `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
    `path` TEXT NOT NULL,
    `file_name` TEXT NOT NULL,
    `created_at` TEXT NOT NULL,
    `deleted_at` TEXT,
    `updated_at` TEXT NOT NULL
)""".trimIndent())
	}
}

/**
 * MIGRATION_25_26 NOTES:
 *
 * Added 'has_thumbnail' column to attachments table
 */
val MIGRATION_25_26 = object : Migration(25, 26) {
	// Existing attachments rows get 0, and the column remains nullable.
	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("ALTER TABLE attachments ADD COLUMN has_thumbnail INTEGER DEFAULT 0")
	}
}

/**
 * MIGRATION_24_25 NOTES:
 *
 * Altered RFI table
 */
val MIGRATION_24_25 = object : Migration(24, 25) {
	// Moves the old table aside under the name temp_rfis and builds the new table directly as
	// rfis, so no final rename is needed. Compared with MIGRATION_23_24, profession_id no longer
	// carries NOT NULL, so rows without a profession can now be stored.
	override fun migrate(database: SupportSQLiteDatabase) {
		// Rename
		database.execSQL("ALTER TABLE rfis RENAME TO temp_rfis")
		// Create table with desired ordering
		database.execSQL("""CREATE TABLE rfis (
    area TEXT,
    owner_id INTEGER NOT NULL,
    due_date TEXT,
    description TEXT NOT NULL,
    created_at TEXT NOT NULL,
    deleted_at TEXT, 
    associated_comment_id INTEGER,
    answer TEXT,
    updated_at TEXT NOT NULL, 
    project_id INTEGER NOT NULL,
    profession_id INTEGER, 
    meta TEXT,
    number_in_project INTEGER NOT NULL,
    id INTEGER PRIMARY KEY NOT NULL,
    space_id INTEGER NOT NULL,
    assignee_id INTEGER NOT NULL,
    status TEXT NOT NULL,
    status_updated_at TEXT NOT NULL,
    FOREIGN KEY(space_id) REFERENCES spaces(id),
    FOREIGN KEY(profession_id) REFERENCES professions(id),
    FOREIGN KEY(owner_id) REFERENCES users(id),
    FOREIGN KEY(project_id) REFERENCES projects(id),
    FOREIGN KEY(assignee_id) REFERENCES groups(id)
)""".trimIndent())

		// Copy data from old table
		database.execSQL("INSERT INTO rfis (id, description, answer, associated_comment_id, project_id, owner_id, profession_id, space_id, area, assignee_id, number_in_project, due_date, status, status_updated_at, created_at, deleted_at, updated_at, meta) SELECT id, description, answer, associated_comment_id, project_id, owner_id, profession_id, space_id, area, assignee_id, number_in_project, due_date, status, status_updated_at, created_at, deleted_at, updated_at, meta FROM temp_rfis")

		// The drop comes only after the copy out of temp_rfis has finished. It also removes the
		// indexes that stayed attached to the table when it was renamed.
		database.execSQL("DROP TABLE temp_rfis")

		//create indices foreign keys for easy joins
		database.execSQL("CREATE INDEX index_rfis_space_id ON rfis(space_id)")
		// Plain CREATE INDEX fails if an index named index_rfis_project_id already exists anywhere
		// in the database, because SQLite index names are unique across the whole schema.
		database.execSQL("CREATE INDEX index_rfis_project_id ON rfis(project_id)")
		database.execSQL("CREATE INDEX index_rfis_owner_id ON rfis(owner_id)")
		database.execSQL("CREATE INDEX index_rfis_assignee_id ON rfis(assignee_id)")
	}
}

/**
 * MIGRATION_23_24 NOTES:
 *
 * Altered RFI table
 */
val MIGRATION_23_24 = object : Migration(23, 24) {
	// Performs the rebuild between an explicit BEGIN TRANSACTION and COMMIT, then creates four
	// indexes after the COMMIT. In this version area and due_date become nullable, while the other
	// columns keep the constraints that MIGRATION_22_23 gave them.
	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("BEGIN TRANSACTION")
		// Columns are declared in a different order from the copy list below. That does not
		// matter, because the INSERT names its target columns.
		database.execSQL("""CREATE TABLE new_rfis (
    area TEXT DEFAULT NULL,
    owner_id INTEGER NOT NULL,
    due_date TEXT DEFAULT NULL,
    description TEXT NOT NULL,
    created_at TEXT NOT NULL,
    deleted_at TEXT,
    associated_comment_id INTEGER,
    answer TEXT,
    updated_at TEXT NOT NULL,
    project_id INTEGER NOT NULL,
    profession_id INTEGER NOT NULL,
    meta TEXT,
    number_in_project INTEGER NOT NULL,
    id INTEGER PRIMARY KEY NOT NULL,
    space_id INTEGER NOT NULL,
    assignee_id INTEGER NOT NULL,
    status TEXT NOT NULL,
    status_updated_at TEXT NOT NULL,
    FOREIGN KEY(space_id) REFERENCES spaces(id) ON DELETE NO ACTION ON UPDATE NO ACTION,
    FOREIGN KEY(profession_id) REFERENCES professions(id) ON DELETE NO ACTION ON UPDATE NO ACTION,
    FOREIGN KEY(owner_id) REFERENCES users(id) ON DELETE NO ACTION ON UPDATE NO ACTION,
    FOREIGN KEY(project_id) REFERENCES projects(id) ON DELETE NO ACTION ON UPDATE NO ACTION,
    FOREIGN KEY(assignee_id) REFERENCES groups(id) ON DELETE NO ACTION ON UPDATE NO ACTION
)""".trimIndent())

		// Copies all eighteen columns by name. Any old row with NULL in a column that is still NOT
		// NULL here would fail the copy.
		database.execSQL("""INSERT INTO new_rfis (
    id, description, answer, associated_comment_id, project_id, owner_id, profession_id,
    space_id, area, assignee_id, number_in_project, due_date, status, status_updated_at,
    created_at, deleted_at, updated_at, meta
)
SELECT
    id, description, answer, associated_comment_id, project_id, owner_id, profession_id,
    space_id, area, assignee_id, number_in_project, due_date, status, status_updated_at,
    created_at, deleted_at, updated_at, meta
FROM rfis""".trimIndent())

		// The drop must come before the rename, because new_rfis can take the name rfis only once
		// the old table is gone.
		database.execSQL("DROP TABLE rfis")

		database.execSQL("ALTER TABLE new_rfis RENAME TO rfis")
		// The index statements below follow this COMMIT, so they run outside the block that the
		// BEGIN above opened.
		database.execSQL("COMMIT")

		// Create index_assignee_id
		database.execSQL("CREATE INDEX IF NOT EXISTS index_assignee_id ON rfis(assignee_id)")

		// Create index_owner_id
		database.execSQL("CREATE INDEX IF NOT EXISTS index_owner_id ON rfis(owner_id)")

		// Create index_project_id
		database.execSQL("CREATE INDEX IF NOT EXISTS index_project_id ON rfis(project_id)")

		// Create index_space_id
		database.execSQL("CREATE INDEX IF NOT EXISTS index_space_id ON rfis(space_id)")
	}
}

/**
 * MIGRATION_22_23 NOTES:
 *
 * Added RFI and associated tables
 */
val MIGRATION_22_23 = object : Migration(22, 23) {
	// Creates four tables in this order: rfis, rfi_groups, rfi_assignments, chats and
	// chat_memberships. Each table's indexes are created right after the table, and every
	// statement uses IF NOT EXISTS.
	override fun migrate(database: SupportSQLiteDatabase) {
		// area and due_date are NOT NULL here; MIGRATION_23_24 later relaxes both.
		database.execSQL("""CREATE TABLE IF NOT EXISTS `rfis` (
    `id` INTEGER PRIMARY KEY NOT NULL,
    `description` TEXT NOT NULL,
    `answer` TEXT,
    `associated_comment_id` INTEGER,
    `project_id` INTEGER NOT NULL,
    `owner_id` INTEGER NOT NULL,
    `profession_id` INTEGER NOT NULL,
    `space_id` INTEGER NOT NULL,
    `area` TEXT NOT NULL,
    `assignee_id` INTEGER NOT NULL,
    `number_in_project` INTEGER NOT NULL,
    `due_date` TEXT NOT NULL,
    `status` TEXT NOT NULL,
    `status_updated_at` TEXT NOT NULL,
    `created_at` TEXT NOT NULL,
    `deleted_at` TEXT,
    `updated_at` TEXT NOT NULL,
    `meta` TEXT,
    FOREIGN KEY(`project_id`) REFERENCES projects(id) ON DELETE NO ACTION ON UPDATE NO ACTION,
    FOREIGN KEY(`owner_id`) REFERENCES users(id) ON DELETE NO ACTION ON UPDATE NO ACTION,
    FOREIGN KEY(`profession_id`) REFERENCES professions(id) ON DELETE NO ACTION ON UPDATE NO ACTION,
    FOREIGN KEY(`space_id`) REFERENCES spaces(id) ON DELETE NO ACTION ON UPDATE NO ACTION,
    FOREIGN KEY(`assignee_id`) REFERENCES groups(id) ON DELETE NO ACTION ON UPDATE NO ACTION
)""".trimIndent())
		database.execSQL("CREATE INDEX IF NOT EXISTS `index_rfis_owner_id` ON `rfis` (`owner_id`)")
		database.execSQL("CREATE INDEX IF NOT EXISTS `index_rfis_space_id` ON `rfis` (`space_id`)")
		database.execSQL("CREATE INDEX IF NOT EXISTS `index_rfis_project_id` ON `rfis` (`project_id`)")
		database.execSQL("CREATE INDEX IF NOT EXISTS `index_rfis_assignee_id` ON `rfis` (`assignee_id`)")

		// Links an RFI to a group, with both keys nullable.
		database.execSQL("""CREATE TABLE IF NOT EXISTS `rfi_groups` (
    `id` INTEGER PRIMARY KEY NOT NULL,
    `rfi_id` INTEGER,
    `group_id` INTEGER,
    `created_at` TEXT NOT NULL,
    `deleted_at` TEXT,
    `updated_at` TEXT NOT NULL,
    `meta` TEXT,
    FOREIGN KEY(`rfi_id`) REFERENCES rfis(id) ON DELETE NO ACTION ON UPDATE NO ACTION,
    FOREIGN KEY(`group_id`) REFERENCES groups(id) ON DELETE NO ACTION ON UPDATE NO ACTION
)""".trimIndent())
		database.execSQL("CREATE INDEX IF NOT EXISTS `index_rfi_groups_rfi_id` ON rfi_groups(`rfi_id`)")
		database.execSQL("CREATE INDEX IF NOT EXISTS `index_rfi_groups_group_id` ON rfi_groups(`group_id`)")

		// Every column except meta and deleted_at is NOT NULL, and both assignor_id and
		// assignee_id reference groups rather than users.
		database.execSQL("""CREATE TABLE IF NOT EXISTS `rfi_assignments` (
    `rfi_id` INTEGER NOT NULL,
    `updated_at` TEXT NOT NULL,
    `meta` TEXT,
    `created_at` TEXT NOT NULL,
    `id` INTEGER PRIMARY KEY NOT NULL,
    `deleted_at` TEXT,
    `assignor_id` INTEGER NOT NULL,
    `assignee_id` INTEGER NOT NULL,
    FOREIGN KEY(`assignee_id`) REFERENCES groups(id) ON DELETE NO ACTION ON UPDATE NO ACTION,
    FOREIGN KEY(`rfi_id`) REFERENCES rfis(id) ON DELETE NO ACTION ON UPDATE NO ACTION,
    FOREIGN KEY(`assignor_id`) REFERENCES groups(id) ON DELETE NO ACTION ON UPDATE NO ACTION
)""".trimIndent())
		database.execSQL("CREATE INDEX IF NOT EXISTS `index_rfi_assignments_assignor_id` ON rfi_assignments(`assignor_id`)")
		database.execSQL("CREATE INDEX IF NOT EXISTS `index_rfi_assignments_assignee_id` ON rfi_assignments(`assignee_id`)")
		database.execSQL("CREATE INDEX IF NOT EXISTS `index_rfi_assignments_rfi_id` ON rfi_assignments(`rfi_id`)")

		// A chat points at its subject through associated_type plus associated_id, with no foreign
		// key, so SQLite does not check that the target exists. Only owner_id is checked, against
		// users.
		database.execSQL("""CREATE TABLE IF NOT EXISTS `chats` (
    `associated_id` INTEGER NOT NULL,
    `updated_at` TEXT NOT NULL,
    `owner_id` INTEGER NOT NULL,
    `meta` TEXT,
    `created_at` TEXT NOT NULL,
    `associated_type` TEXT NOT NULL,
    `id` INTEGER PRIMARY KEY NOT NULL,
    `deleted_at` TEXT,
    FOREIGN KEY(`owner_id`) REFERENCES users(id) ON DELETE NO ACTION ON UPDATE NO ACTION
)""".trimIndent())
		database.execSQL("CREATE INDEX IF NOT EXISTS `index_chats_owner_id` ON chats(`owner_id`)")

		// Each membership row references one user and one chat, and both columns are NOT NULL.
		database.execSQL("""CREATE TABLE IF NOT EXISTS `chat_memberships` (
    `updated_at` TEXT NOT NULL,
    `user_id` INTEGER NOT NULL,
    `meta` TEXT,
    `created_at` TEXT NOT NULL,
    `id` INTEGER PRIMARY KEY NOT NULL,
    `deleted_at` TEXT,
    `chat_id` INTEGER NOT NULL,
    FOREIGN KEY(`user_id`) REFERENCES users(id) ON DELETE NO ACTION ON UPDATE NO ACTION,
    FOREIGN KEY(`chat_id`) REFERENCES chats(id) ON DELETE NO ACTION ON UPDATE NO ACTION
)""".trimIndent())
		database.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_memberships_chat_id` ON chat_memberships(`chat_id`)")
		database.execSQL("CREATE INDEX IF NOT EXISTS `index_chat_memberships_user_id` ON chat_memberships(`user_id`)")
	}
}

/**
 * MIGRATION_21_22 NOTES:
 *
 * Makes status NOT NULL, replacing NULL status values with 'NOT_STARTED'
 */
val MIGRATION_21_22 = object : Migration(21, 22) {
	// Repeats the rebuild from MIGRATION_20_21, except that status becomes NOT NULL and NULL
	// values are replaced during the copy.
	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("BEGIN TRANSACTION")
		// status TEXT NOT NULL is the only change from the table that MIGRATION_20_21 built.
		database.execSQL("""CREATE TABLE new_activity_item_space_progress (
    created_at TEXT NOT NULL,
    activity_item_id INTEGER,
    is_picture_required INTEGER,
    is_approval_required INTEGER,
    deleted_at TEXT,
    progress_range INTEGER,
    completed_at TEXT,
    updated_at TEXT NOT NULL,
    project_id INTEGER,
    meta TEXT,
    activity_id INTEGER,
    name TEXT,
    id INTEGER PRIMARY KEY NOT NULL,
    space_id INTEGER,
    status TEXT NOT NULL,
    start_date TEXT,
    FOREIGN KEY(space_id) REFERENCES spaces(id) ON DELETE NO ACTION ON UPDATE NO ACTION,
    FOREIGN KEY(activity_item_id) REFERENCES activity_items(id) ON DELETE NO ACTION ON UPDATE NO ACTION,
    FOREIGN KEY(activity_id) REFERENCES activity_ctrls(id) ON DELETE NO ACTION ON UPDATE NO ACTION,
    FOREIGN KEY(project_id) REFERENCES projects(id) ON DELETE NO ACTION ON UPDATE NO ACTION
)""".trimIndent())

		// COALESCE returns its first non-NULL argument, so a row whose status is NULL is written
		// as 'NOT_STARTED' and any other status is kept as it is. Without this, a single NULL
		// status would violate the new NOT NULL and abort the copy.
		database.execSQL("""
            INSERT INTO new_activity_item_space_progress (
                id, activity_id, project_id, space_id, activity_item_id,
                is_approval_required, is_picture_required, progress_range,
                status, name, start_date, completed_at, created_at, deleted_at,
                updated_at, meta
            )
            SELECT
                id, activity_id, project_id, space_id, activity_item_id,
                is_approval_required, is_picture_required, progress_range,
                COALESCE(status, 'NOT_STARTED'),
                name, start_date, completed_at, created_at, deleted_at,
                updated_at, meta
            FROM activity_item_space_progress
        """.trimIndent())

		// Dropping the table also removes its four indexes, which is why they are recreated after
		// the COMMIT.
		database.execSQL("DROP TABLE activity_item_space_progress")

		// Rename the new table to the original table name
		database.execSQL("ALTER TABLE new_activity_item_space_progress RENAME TO activity_item_space_progress")

		// Closes the block that BEGIN TRANSACTION opened. The index statements below run after it.
		database.execSQL("COMMIT")

		// IF NOT EXISTS keeps these statements from failing if an index with the same name is
		// still present.
		database.execSQL("CREATE INDEX IF NOT EXISTS index_activity_item_space_progress_project_id ON activity_item_space_progress(project_id)")
		database.execSQL("CREATE INDEX IF NOT EXISTS index_activity_item_space_progress_activity_item_id ON activity_item_space_progress(activity_item_id)")
		database.execSQL("CREATE INDEX IF NOT EXISTS index_activity_item_space_progress_activity_id ON activity_item_space_progress(activity_id)")
		database.execSQL("CREATE INDEX IF NOT EXISTS index_activity_item_space_progress_space_id ON activity_item_space_progress(space_id)")
	}
}

/**
 * MIGRATION_20_21 NOTES:
 *
 * Converts progress_range from TEXT to INTEGER (SQLite doesn't allow ALTER COLUMN TYPE directly)
 */
val MIGRATION_20_21 = object : Migration(20, 21) {
	// Rebuilds activity_item_space_progress so that progress_range is declared INTEGER, converting
	// values during the copy with CAST(progress_range AS INTEGER). That cast turns text '75' into
	// 75, text '12abc' into 12 (only the leading digits count), text 'abc' into 0, and leaves NULL
	// as NULL. Non-numeric values therefore become 0 instead of failing the migration.
	override fun migrate(database: SupportSQLiteDatabase) {
		// Start transaction
		database.execSQL("BEGIN TRANSACTION")

		// Create temporary table with desired structure
		database.execSQL("""CREATE TABLE new_activity_item_space_progress (
    created_at TEXT NOT NULL,
    activity_item_id INTEGER,
    is_picture_required INTEGER,
    is_approval_required INTEGER,
    deleted_at TEXT,
    progress_range INTEGER,
    completed_at TEXT,
    updated_at TEXT NOT NULL,
    project_id INTEGER,
    meta TEXT,
    activity_id INTEGER,
    name TEXT,
    id INTEGER PRIMARY KEY NOT NULL,
    space_id INTEGER,
    status TEXT,
    start_date TEXT,
    FOREIGN KEY(space_id) REFERENCES spaces(id) ON DELETE NO ACTION ON UPDATE NO ACTION,
    FOREIGN KEY(activity_item_id) REFERENCES activity_items(id) ON DELETE NO ACTION ON UPDATE NO ACTION,
    FOREIGN KEY(activity_id) REFERENCES activity_ctrls(id) ON DELETE NO ACTION ON UPDATE NO ACTION,
    FOREIGN KEY(project_id) REFERENCES projects(id) ON DELETE NO ACTION ON UPDATE NO ACTION
)""".trimIndent())

		// Copy data (use explicit conversion to ensure proper mapping)
		database.execSQL("""INSERT INTO new_activity_item_space_progress (
    id, activity_id, project_id, space_id, activity_item_id,
    is_approval_required, is_picture_required, progress_range,
    status, name, start_date, completed_at, created_at, deleted_at,
    updated_at, meta
)
SELECT
    id, activity_id, project_id, space_id, activity_item_id,
    is_approval_required, is_picture_required, CAST(progress_range AS INTEGER),
    status, name, start_date, completed_at, created_at, deleted_at,
    updated_at, meta
FROM activity_item_space_progress""".trimIndent())

		// Drop old table
		database.execSQL("DROP TABLE activity_item_space_progress")

		// Rename new table to original name
		database.execSQL("ALTER TABLE new_activity_item_space_progress RENAME TO activity_item_space_progress")

		// By this point the old table and its indexes are already gone, so the four indexes are
		// recreated after the COMMIT.
		database.execSQL("COMMIT")

		// Recreate indexes
		database.execSQL("CREATE INDEX IF NOT EXISTS index_activity_item_space_progress_project_id ON activity_item_space_progress(project_id)")
		database.execSQL("CREATE INDEX IF NOT EXISTS index_activity_item_space_progress_activity_item_id ON activity_item_space_progress(activity_item_id)")
		database.execSQL("CREATE INDEX IF NOT EXISTS index_activity_item_space_progress_activity_id ON activity_item_space_progress(activity_id)")
		database.execSQL("CREATE INDEX IF NOT EXISTS index_activity_item_space_progress_space_id ON activity_item_space_progress(space_id)")
	}
}


/**
 * MIGRATION_19_20 NOTES:
 *
 * Recreates activity_ctrls with a 'sub_project_id' column
 *
 */
val MIGRATION_19_20 = object : Migration(19, 20) {
	// Rebuilds activity_ctrls to add sub_project_id. Because the old table has no such column, the
	// copy supplies the literal 0, and every existing activity reads sub_project_id 0 afterwards.
	override fun migrate(database: SupportSQLiteDatabase) {
		// name, start_date and end_date are NOT NULL, so an old row missing any of them would fail
		// the copy.
		database.execSQL("""CREATE TABLE new_activity_ctrls (
    tenant_id INTEGER,
    end_date TEXT NOT NULL,
    owner_id INTEGER,
    created_at TEXT NOT NULL,
    deleted_at TEXT,
    updated_at TEXT NOT NULL,
    project_id INTEGER,
    meta TEXT,
    sub_project_id INTEGER,
    name TEXT NOT NULL,
    id INTEGER NOT NULL PRIMARY KEY,
    num_of_minimal_days INTEGER,
    start_date TEXT NOT NULL,
    FOREIGN KEY(project_id) REFERENCES projects(id),
    FOREIGN KEY(tenant_id) REFERENCES tenants(id),
    FOREIGN KEY(owner_id) REFERENCES users(id)
)""".trimIndent())

		// The literal 0 sits in the ninth SELECT position to match sub_project_id, the ninth
		// target column. Moving a column in one list without the other would shift values into the
		// wrong columns.
		database.execSQL("INSERT INTO new_activity_ctrls (tenant_id, end_date, owner_id, created_at, deleted_at, updated_at, project_id, meta, sub_project_id, name, id, num_of_minimal_days, start_date)\n" +
				"SELECT tenant_id, end_date, owner_id, created_at, deleted_at, updated_at, project_id, meta, 0, name, id, num_of_minimal_days, start_date FROM activity_ctrls")

		database.execSQL("DROP TABLE activity_ctrls")

		database.execSQL("ALTER TABLE new_activity_ctrls RENAME TO activity_ctrls")

		// Plain CREATE INDEX works here because DROP TABLE removed the indexes of the old
		// activity_ctrls table.
		database.execSQL("CREATE INDEX index_activity_ctrls_project_id ON activity_ctrls(project_id)")
		database.execSQL("CREATE INDEX index_activity_ctrls_tenant_id ON activity_ctrls(tenant_id)")
		database.execSQL("CREATE INDEX index_activity_ctrls_owner_id ON activity_ctrls(owner_id)")
	}
}

/**
 * MIGRATION_18_19 NOTES:
 *
 * Adding project_id column to attachment_ownerships table
 *
 */
val MIGRATION_18_19 = object : Migration(18, 19) {
	// NOT NULL DEFAULT 0 gives every existing ownership row project_id 0. The column has no
	// foreign key, so 0 is accepted whether or not a project with that id exists.
	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("ALTER TABLE attachment_ownerships ADD COLUMN project_id INTEGER NOT NULL DEFAULT 0")
	}
}

/**
 * MIGRATION_17_18 NOTES:
 *
 * Removal of Workflow 'Tasks', 'Dates' related columns
 *
 */
val MIGRATION_17_18 = object : Migration(17, 18) {
	// Rebuilds workflows with twelve columns. Any other column of the old table is neither
	// declared nor copied, so it is removed along with the old table.
	override fun migrate(database: SupportSQLiteDatabase) {
		// owner_id has no foreign key here, unlike space_id and project_id.
		database.execSQL("""CREATE TABLE workflows_new (
    area TEXT,
    updated_at TEXT NOT NULL,
    project_id INTEGER,
    owner_id INTEGER,
    meta TEXT,
    name TEXT NOT NULL,
    created_at TEXT NOT NULL,
    id INTEGER PRIMARY KEY NOT NULL,
    space_id INTEGER,
    deleted_at TEXT,
    status TEXT,
    status_updated_at TEXT,
    FOREIGN KEY(space_id) REFERENCES spaces(id) ON UPDATE NO ACTION ON DELETE NO ACTION,
    FOREIGN KEY(project_id) REFERENCES projects(id) ON UPDATE NO ACTION ON DELETE NO ACTION
)""".trimIndent())

		// Create index for faster JOIN operations
		database.execSQL("CREATE INDEX index_workflows_new_space_id ON workflows_new(space_id)")
		// Both indexes keep their workflows_new names after the rename, because SQLite renames the
		// table but not its indexes.
		database.execSQL("CREATE INDEX index_workflows_new_project_id ON workflows_new(project_id)")

		// Step 3: Copy data from old table to new table
		database.execSQL("""INSERT INTO workflows_new (id, name, project_id, owner_id, space_id, area, status, status_updated_at, created_at, deleted_at, updated_at, meta)
SELECT id, name, project_id, owner_id, space_id, area, status, status_updated_at, created_at, deleted_at, updated_at, meta
FROM workflows""".trimIndent())

		// Step 4: Drop old table
		database.execSQL("DROP TABLE workflows")

		// Step 5: Rename new table to original name
		database.execSQL("ALTER TABLE workflows_new RENAME TO workflows")
	}
}

/**
 * MIGRATION_16_17 NOTES:
 *
 * Adding optional section relation to space_customers table
 *
 */
val MIGRATION_16_17 = object : Migration(16, 17) {
	// The column is nullable and has no foreign key, so existing space_customers rows get NULL.
	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("ALTER TABLE space_customers ADD COLUMN section_id INTEGER")
	}
}

/**
 * MIGRATION_15_16 NOTES:
 *
 * Changing space_customers table PK to INTEGER type
 *
 */
val MIGRATION_15_16 = object : Migration(15, 16) {
	// Rebuilds space_customers with an INTEGER id declared through PRIMARY KEY(`id`), which still
	// makes id an alias of the rowid. Every old id must therefore be convertible to an integer, or
	// the copy fails with a datatype mismatch. CAST(customer_id AS TEXT) turns 123 into '123',
	// leaves existing text unchanged, and keeps NULL as NULL.
	override fun migrate(database: SupportSQLiteDatabase) {
		// 1. Create new table with INTEGER primary key
		database.execSQL("CREATE TABLE IF NOT EXISTS `space_customers_new` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `customer_id` TEXT, `phone` TEXT, `email` TEXT, `created_at` TEXT NOT NULL, `deleted_at` TEXT, `updated_at` TEXT NOT NULL, `meta` TEXT, PRIMARY KEY(`id`))")

		// 2. Copy data, converting customer_id to TEXT
		database.execSQL("INSERT INTO `space_customers_new` (`id`, `name`, `customer_id`, `phone`, `email`, `created_at`, `deleted_at`, `updated_at`, `meta`) SELECT `id`, `name`, CAST(`customer_id` AS TEXT), `phone`, `email`, `created_at`, `deleted_at`, `updated_at`, `meta` FROM `space_customers`")

		// 3. Drop old table
		database.execSQL("DROP TABLE `space_customers`")

		// 4. Rename new table to original name
		database.execSQL("ALTER TABLE `space_customers_new` RENAME TO `space_customers`")
	}
}

/**
 * MIGRATION_14_15 NOTES:
 *
 * Adding type property to project_timestamps table
 *
 */
val MIGRATION_14_15 = object : Migration(14, 15) {
	// NOT NULL with a default gives every existing project_timestamps row the type 'SYNC_PULL'.
	// New rows can store other values.
	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("ALTER TABLE project_timestamps ADD COLUMN type TEXT NOT NULL DEFAULT 'SYNC_PULL'")
	}
}

/**
 * MIGRATION_13_14 NOTES:
 *
 * Adding project_id column to dirties table
 *
 */
val MIGRATION_13_14 = object : Migration(13, 14) {
	// Each existing dirties row gets project_id 0.
	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("ALTER TABLE dirties ADD COLUMN project_id INTEGER NOT NULL DEFAULT 0")
	}
}

/**
 * MIGRATION_12_13 NOTES:
 *
 * Adding created_at, deleted_at and updated_at columns to project_timestamps table
 *
 */
val MIGRATION_12_13 = object : Migration(12, 13) {
	// The two NOT NULL columns need a default for ADD COLUMN, so existing rows receive that
	// literal default instead of a real time. deleted_at stays nullable and starts as NULL.
	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("ALTER TABLE project_timestamps ADD COLUMN created_at TEXT NOT NULL DEFAULT ''")
		database.execSQL("ALTER TABLE project_timestamps ADD COLUMN deleted_at TEXT")
		database.execSQL("ALTER TABLE project_timestamps ADD COLUMN updated_at TEXT NOT NULL DEFAULT ''")
	}
}

/**
 * MIGRATION_11_12 NOTES:
 *
 * Entities NEW ProjectTimestamp
 *
 */
val MIGRATION_11_12 = object : Migration(11, 12) {
	// The id uses AUTOINCREMENT, and project_id and timestamp are plain integers with no foreign
	// key. MIGRATION_12_13 and MIGRATION_14_15 later add columns to this table.
	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("CREATE TABLE IF NOT EXISTS `project_timestamps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project_id` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL)")
	}
}

/**
 * MIGRATION_10_11 NOTES:
 *
 * Recreates notifications with nullable linkable_type and delivery_status
 *
 */
val MIGRATION_10_11 = object : Migration(10, 11) {
	// Rebuilds notifications so that linkable_type and delivery_status accept NULL. The indexes
	// are built on new_notifications before the copy, so after the rename they keep their
	// new_notifications names.
	override fun migrate(database: SupportSQLiteDatabase) {
		// Declares the same seventeen columns that MIGRATION_9_10 created, with NOT NULL removed
		// from linkable_type and delivery_status. The \n escapes are ordinary whitespace to
		// SQLite.
		database.execSQL("CREATE TABLE IF NOT EXISTS `new_notifications` (\n    `linkable_type` TEXT,\n    `receiver_id` INTEGER,\n    `sender_type` TEXT,\n    `created_at` TEXT NOT NULL,\n    `title` TEXT NOT NULL,\n    `body` TEXT NOT NULL,\n    `deleted_at` TEXT,\n    `sender_id` INTEGER,\n    `receiver_type` TEXT,\n    `updated_at` TEXT NOT NULL,\n    `project_id` INTEGER,\n    `notification_type_id` INTEGER,\n    `meta` TEXT,\n    `sub_project_id` INTEGER,\n    `id` INTEGER PRIMARY KEY NOT NULL,\n    `linkable_id` INTEGER,\n    `delivery_status` TEXT,\n    FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION,\n    FOREIGN KEY(`sender_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION,\n    FOREIGN KEY(`receiver_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION\n)")
		database.execSQL("CREATE INDEX index_new_notifications_project_id ON new_notifications(project_id)")
		database.execSQL("CREATE INDEX index_new_notifications_sender_id ON new_notifications(sender_id)")
		database.execSQL("CREATE INDEX index_new_notifications_receiver_id ON new_notifications(receiver_id)")
		// Unlike the other raw strings, this one is not trimmed. The leading spaces and newlines
		// are whitespace to SQLite and do not change the statement.
		database.execSQL("""
            INSERT INTO new_notifications (id, project_id, sub_project_id, receiver_id, receiver_type, sender_id, sender_type, notification_type_id, title, body, linkable_id, linkable_type, delivery_status, created_at, deleted_at, updated_at, meta)
            SELECT id, project_id, sub_project_id, receiver_id, receiver_type, sender_id, sender_type, notification_type_id, title, body, linkable_id, linkable_type, delivery_status, created_at, deleted_at, updated_at, meta
            FROM notifications
        """)
		database.execSQL("DROP TABLE notifications")
		database.execSQL("ALTER TABLE new_notifications RENAME TO notifications")
	}
}

/**
 * MIGRATION_9_10 NOTES:
 *
 * Adding notifications table
 */
val MIGRATION_9_10 = object : Migration(9, 10) {
	// Creates notifications with seventeen columns and indexes the three foreign-key columns.
	// linkable_type and delivery_status are NOT NULL here; MIGRATION_10_11 relaxes both.
	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("""CREATE TABLE IF NOT EXISTS `notifications` (
    `linkable_type` TEXT NOT NULL,
    `receiver_id` INTEGER,
    `sender_type` TEXT,
    `created_at` TEXT NOT NULL,
    `title` TEXT NOT NULL,
    `body` TEXT NOT NULL,
    `deleted_at` TEXT,
    `sender_id` INTEGER,
    `receiver_type` TEXT,
    `updated_at` TEXT NOT NULL,
    `project_id` INTEGER,
    `notification_type_id` INTEGER,
    `meta` TEXT,
    `sub_project_id` INTEGER,
    `id` INTEGER PRIMARY KEY NOT NULL,
    `linkable_id` INTEGER,
    `delivery_status` TEXT NOT NULL,
    FOREIGN KEY(`receiver_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION,
    FOREIGN KEY(`sender_id`) REFERENCES `users`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION,
    FOREIGN KEY(`project_id`) REFERENCES `projects`(`id`) ON UPDATE NO ACTION ON DELETE NO ACTION
)""".trimIndent())
		database.execSQL("CREATE INDEX IF NOT EXISTS `index_notifications_project_id` ON `notifications` (`project_id`)")
		database.execSQL("CREATE INDEX IF NOT EXISTS `index_notifications_sender_id` ON `notifications` (`sender_id`)")
		database.execSQL("CREATE INDEX IF NOT EXISTS `index_notifications_receiver_id` ON `notifications` (`receiver_id`)")
	}
}

/**
 * MIGRATION_8_9 NOTES:
 *
 * Adding column should_sync
 */
val MIGRATION_8_9 = object : Migration(8, 9) {
	// The column is nullable and starts as NULL, and MIGRATION_33_34 later copies it over
	// unchanged.
	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("ALTER TABLE inspection_items ADD COLUMN should_sync INTEGER DEFAULT NULL")
	}
}

/**
 * MIGRATION_7_8 NOTES:
 *
 * Updates owner_type column and sets it to nullable and initiate NULL
 */
val MIGRATION_7_8 = object : Migration(7, 8) {
	// Rebuilds attachment_ownerships so that owner_type no longer carries NOT NULL. Existing
	// values, whether NULL or not, are copied unchanged.
	override fun migrate(database: SupportSQLiteDatabase) {
		// NOTE: Updating the owner type to be nullable in DB
		database.execSQL("""CREATE TABLE new_attachment_ownerships (
    updated_at TEXT NOT NULL,
    meta TEXT,
    owner_id INTEGER NOT NULL,
    attachment_id INTEGER NOT NULL,
    created_at TEXT NOT NULL,
    id INTEGER PRIMARY KEY NOT NULL,
    deleted_at TEXT,
    owner_type TEXT,
    FOREIGN KEY(attachment_id) REFERENCES attachments(id)
)""".trimIndent())

		// Copies eight columns by name. The project_id column does not exist on this table yet;
		// MIGRATION_18_19 adds it.
		database.execSQL("""INSERT INTO new_attachment_ownerships (id, meta, attachment_id, owner_id, owner_type, created_at, updated_at, deleted_at)
SELECT id, meta, attachment_id, owner_id, owner_type, created_at, updated_at, deleted_at FROM attachment_ownerships""".trimIndent())

		database.execSQL("DROP TABLE attachment_ownerships")
		database.execSQL("ALTER TABLE new_attachment_ownerships RENAME TO attachment_ownerships")
		// Indexes attachment_id, the only column in the rebuilt table with a foreign key.
		database.execSQL("CREATE INDEX index_attachment_ownerships_attachment_id ON attachment_ownerships(attachment_id)")
	}
}

/**
 * MIGRATION_6_7 NOTES:
 *
 * Altered defect_assignment table
 */
val MIGRATION_6_7 = object : Migration(6, 7) {
	// Rebuilds defect_assignments so that assignor_id and assignee_id both reference tenants, and
	// all three link columns are nullable. MIGRATION_38_39 and MIGRATION_39_40 later extend this
	// table.
	override fun migrate(database: SupportSQLiteDatabase) {
		// Defect Assignments
		database.execSQL("""CREATE TABLE defect_assignments_new (
    updated_at TEXT NOT NULL,
    meta TEXT,
    defect_id INTEGER,
    created_at TEXT NOT NULL,
    id INTEGER PRIMARY KEY NOT NULL,
    deleted_at TEXT,
    assignor_id INTEGER,
    assignee_id INTEGER,
    FOREIGN KEY(assignee_id) REFERENCES tenants(id) ON DELETE NO ACTION ON UPDATE NO ACTION,
    FOREIGN KEY(assignor_id) REFERENCES tenants(id) ON DELETE NO ACTION ON UPDATE NO ACTION,
    FOREIGN KEY(defect_id) REFERENCES defects(id) ON DELETE NO ACTION ON UPDATE NO ACTION
)""".trimIndent())

		database.execSQL("""INSERT INTO defect_assignments_new (id, defect_id, assignor_id, assignee_id, meta, created_at, updated_at, deleted_at)
SELECT id, defect_id, assignor_id, assignee_id, meta, created_at, updated_at, deleted_at FROM defect_assignments""".trimIndent())

		// The drop also removes the old table's indexes, freeing the three index names used after
		// the rename.
		database.execSQL("DROP TABLE defect_assignments")

		database.execSQL("ALTER TABLE defect_assignments_new RENAME TO defect_assignments")

		database.execSQL("CREATE INDEX index_defect_assignments_defect_id ON defect_assignments(defect_id)")
		database.execSQL("CREATE INDEX index_defect_assignments_assignor_id ON defect_assignments(assignor_id)")
		database.execSQL("CREATE INDEX index_defect_assignments_assignee_id ON defect_assignments(assignee_id)")
	}
}


/**
 * MIGRATION_5_6 NOTES:
 *
 * Creates view 'full_defect_info_view2' joining defects with the owner's group
 */
val MIGRATION_5_6 = object : Migration(5, 6) {
	// Adds a view and nothing else. SQLite stores the SELECT and runs it on each read, so no data
	// is copied and later changes to defects or groups appear in the view.
	override fun migrate(database: SupportSQLiteDatabase) {
		// Because of the two LEFT JOINs, a defect whose owner belongs to two groups appears twice,
		// once per group. A defect whose owner is in no group appears once with group_id NULL, and
		// its COALESCE columns fall back to the '' literal instead of NULL.
		val query = """
            CREATE VIEW `full_defect_info_view2` AS SELECT
                  defects.*,
                  groups.id as group_id,
                  COALESCE(groups.name, '') as group_name,
                  COALESCE(groups.description, '') as group_description,
                  groups.tenant_id as group_tenant_id,
                  COALESCE(groups.created_at, '') as group_created_at,
                  COALESCE(groups.updated_at, '') as group_updated_at,
                  groups.deleted_at as group_deleted_at,
                  groups.meta as group_meta
                FROM
                  defects
                LEFT JOIN
                  group_users ON defects.owner_id = group_users.user_id
                LEFT JOIN
                  groups ON group_users.group_id = groups.id
        """.trimIndent()

		// There is no IF NOT EXISTS, so the statement fails if a view with this name already
		// exists, and the migration aborts.
		database.execSQL(query)
	}
}

/**
 * MIGRATION_4_5 NOTES:
 *
 * Recreates log_records table
 */
val MIGRATION_4_5 = object : Migration(4, 5) {
	// Rebuilds log_records with foreign keys to users and daily_logs. The copy names ten columns,
	// so any other column of the old table is removed.
	override fun migrate(database: SupportSQLiteDatabase) {
		// Every column except id and the two NOT NULL timestamps is nullable, so rows with missing
		// links copy without error.
		database.execSQL("""CREATE TABLE log_records_new (
    log_id INTEGER,
    updated_at TEXT NOT NULL,
    payload TEXT,
    type_id INTEGER,
    meta TEXT,
    created_at TEXT NOT NULL,
    updated_by_id INTEGER,
    id INTEGER PRIMARY KEY NOT NULL,
    sort_index INTEGER,
    deleted_at TEXT,
    FOREIGN KEY(updated_by_id) REFERENCES users(id),
    FOREIGN KEY(log_id) REFERENCES daily_logs(id) ON DELETE NO ACTION
)""".trimIndent())

		database.execSQL("""INSERT INTO log_records_new (id, log_id, type_id, updated_by_id, sort_index, payload, created_at, deleted_at, updated_at, meta)
SELECT id, log_id, type_id, updated_by_id, sort_index, payload, created_at, deleted_at, updated_at, meta FROM log_records""".trimIndent())

		database.execSQL("DROP TABLE log_records")

		// No indexes are created in this step; MIGRATION_43_44 later adds indexes on log_id and
		// updated_by_id.
		database.execSQL("ALTER TABLE log_records_new RENAME TO log_records")
	}
}

/**
 * MIGRATION_3_4 NOTES:
 *
 * Adding project_id column to checklists table
 */
val MIGRATION_3_4 = object : Migration(3, 4) {
	// The column is nullable, with no default and no foreign key, so existing checklists rows get
	// a NULL project_id.
	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("ALTER TABLE checklists ADD COLUMN project_id INTEGER")
	}
}

/**
 * MIGRATION_2_3 NOTES:
 *
 * Adding columns as nullable does not require
 * specification of a default value. It will default to NULL automatically.
 */
val MIGRATION_2_3 = object : Migration(2, 3) {
	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("ALTER TABLE checklists ADD COLUMN tenant_id INTEGER")
	}
}

/**
 * MIGRATION_1_2 NOTES:
 *
 * Adding columns as nullable does not require
 * specification of a default value. It will default to NULL automatically.
 */
val MIGRATION_1_2 = object : Migration(1, 2) {
	override fun migrate(database: SupportSQLiteDatabase) {
		database.execSQL("ALTER TABLE attachments ADD COLUMN status TEXT")
	}
}
