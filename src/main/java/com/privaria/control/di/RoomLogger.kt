/*
 * Writes each message to the Android log except those at DEBUG priority.
 */
package com.privaria.control.di

import android.util.Log

class RoomLogger : Logger {
    override fun log(priority: Int, tag: String, message: String) {
        if (priority == Log.DEBUG) return
        Log.println(priority, tag, message)
    }
}
