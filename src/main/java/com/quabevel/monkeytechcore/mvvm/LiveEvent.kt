package com.quabevel.monkeytechcore.mvvm

/**
 * Wraps a value posted through LiveData that must be acted on once only (an error dialog, a
 * navigation), even when the LiveData is observed again after a configuration change.
 */
open class LiveEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content the first time, and null on every later call.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            // It is marked before the content is returned, so a second observer of the same event
            // gets null.
            hasBeenHandled = true
            content
        }
    }
}
