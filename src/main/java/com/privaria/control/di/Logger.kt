package com.privaria.control.di

/**
 * Logging interface.
 */
interface Logger {
    /**
     * Logs a message with the specified level and tag.
     *
     * @param level The log level
     * @param tag The log tag for filtering and categorization
     * @param message The message to log
     */
    fun log(level: Int, tag: String, message: String)
}
