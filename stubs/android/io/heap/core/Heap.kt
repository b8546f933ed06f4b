// Stand-in for the Heap analytics SDK (not served here): records nothing and sends nothing.
package io.heap.core

import android.content.Context
import io.heap.core.logs.LogLevel

/**
 * Analytics entry point. Here every call is accepted and dropped.
 */
object Heap {
    fun setLogLevel(level: LogLevel) {}

    fun startRecording(context: Context, envId: String) {}

    fun identify(identity: String) {}

    fun addUserProperties(properties: Map<String, String>) {}
}
