/*
 * Posts an action to the main thread's queue after ms milliseconds, so it runs on the UI thread
 * from any caller.
 */
package com.quabevel.monkeytechcore.extensions

import android.os.Handler
import android.os.Looper


fun doDelay(ms: Long, action: () -> Unit){
    Handler(Looper.getMainLooper()).postDelayed({
        action()
    }, ms)
}
