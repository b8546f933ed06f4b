package com.privaria.control.workers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.privaria.control.utils.MTLogger
import com.privaria.control.workers.sync.WorkManagerUtils

/**
 * Receives the repeating alarm MainActivity sets (every 10 seconds while it lives; SplashActivity
 * and MainActivity.onDestroy cancel it) and starts the sync chain. WorkManagerUtils skips the call
 * while a sync is already in progress.
 */
class MyAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        MTLogger.c("sync", "MyAlarmReceiver: alarm fired - enqueueSyncWork")
        // The application context is passed on, because the receiver's context is valid only
        // during onReceive.
        WorkManagerUtils.getInstance().enqueueSyncWork(context.applicationContext)
    }
}
