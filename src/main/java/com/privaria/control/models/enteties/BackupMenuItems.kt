/*
 * Backup menu entries, each with a numeric value, an icon resource and a label string resource.
 */
package com.privaria.control.models.enteties

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.privaria.control.R

enum class BackupMenuItems(val value: Int, @DrawableRes val iconRes: Int, @StringRes val textRes: Int) {
    SEND_LOGS(1, R.drawable.ic_show_all, R.string.android_backup_logs),
    SEND_DB_FILE(2, R.drawable.ic_export_pdf, R.string.android_backup_db),
    RESTORE_UN_SYNCED_DATA(3, R.drawable.ic_sync_error, R.string.android_backup_restore_data),
    CONNECTION_METER(4, R.drawable.ic_public_group, R.string.android_backup_connection_meter);

    companion object {
        /**
         * Scans the constants in declaration order, so fromInt(3) gives RESTORE_UN_SYNCED_DATA and
         * a value with no match, such as 5, gives null.
         */
        fun fromInt(value: Int) = values().firstOrNull { it.value == value }
    }
}
