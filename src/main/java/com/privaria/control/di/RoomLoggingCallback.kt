/*
 * Hooks Room's database lifecycle and reports creation, each open and each destructive migration
 * to the given Logger at INFO priority under the tag "MyDB".
 */
package com.privaria.control.di

import android.util.Log

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

class RoomLoggingCallback(private val logger: Logger) : RoomDatabase.Callback() {
    override fun onCreate(db: SupportSQLiteDatabase) {
        logger.log(Log.INFO, "MyDB", "Database created")
    }

    override fun onOpen(db: SupportSQLiteDatabase) {
        logger.log(Log.INFO, "MyDB", "Database opened")
    }

    override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
        logger.log(Log.INFO, "MyDB", "Destructive migration executed")
    }
}
