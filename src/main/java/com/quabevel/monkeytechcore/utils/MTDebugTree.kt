/*
 * Timber debug tree whose tags add file, line and method, e.g. "Timber.(Main.kt:42)
 * Main.onCreate()".
 */
package com.quabevel.monkeytechcore.utils

import timber.log.Timber

class MTDebugTree :Timber.DebugTree() {
    override fun createStackElementTag(element: StackTraceElement): String {
        return String.format("Timber.(%s:%s) %s.%s()",
                element.fileName,
                element.lineNumber,
                super.createStackElementTag(element),
                element.methodName)
    }
}
