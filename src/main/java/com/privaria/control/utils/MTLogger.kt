package com.privaria.control.utils

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedList
import java.util.Locale

/**
 * The app's logger. Configured once in CTRLApplication with [Builder]; until then log calls are
 * dropped. Each line goes to logcat and into an in-memory log that the profile screen mails with
 * [getCachedLog] and then empties with [clearLog].
 *
 * - tag: [Builder.tagPrefix] followed by the tag given to [c], else the calling class's name with
 *   [Builder.autoTag], else "MTLogger".
 * - [Builder.showLinks] appends "(File.kt:42)", which logcat shows as a link to the calling line.
 */
class MTLogger private constructor(
    private val showLinks: Boolean,
    private val autoTag: Boolean,
    private val tagPrefix: String,
) {

    /**
     * Oldest first; at most [MAX_CACHED_LINES] lines are kept, older ones are dropped.
     */
    private val cachedLines = LinkedList<Pair<Long, String>>()

    /**
     * The cached log, one line per call; with [withTime] each line starts with its time.
     */
    fun getCachedLog(withTime: Boolean): String = synchronized(cachedLines) {
        // A new formatter is made on each call; times are shown in the device's zone.
        val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
        cachedLines.joinToString("\n") { (time, line) ->
            if (withTime) "${timeFormat.format(Date(time))} $line" else line
        }
    }

    fun clearLog() {
        synchronized(cachedLines) { cachedLines.clear() }
    }

    private fun log(priority: Int, tag: String?, message: String) {
        // The stack is walked only when a link or an automatic tag needs the caller, because
        // building a stack trace is costly. Frames of MTLogger$Companion are skipped as well.
        val caller = if (showLinks || (autoTag && tag == null)) callerFrame() else null
        // A given tag takes precedence. The class name drops its package and anything after '$',
        // so "a.b.Foo$bar$1" gives "Foo".
        val fullTag = tagPrefix + (tag ?: caller?.className?.substringAfterLast('.')?.substringBefore('$')
            ?.takeIf { autoTag } ?: "MTLogger")
        val line = if (showLinks && caller != null) "$message (${caller.fileName}:${caller.lineNumber})" else message
        Log.println(priority, fullTag, line)
        synchronized(cachedLines) {
            cachedLines.add(System.currentTimeMillis() to "$fullTag: $line")
            // Dropping the oldest line once the cache passes the cap keeps it at MAX_CACHED_LINES.
            if (cachedLines.size > MAX_CACHED_LINES) cachedLines.removeFirst()
        }
    }

    /**
     * The first stack frame outside this class, i.e. the line that called s, c, d, dd or b.
     */
    private fun callerFrame(): StackTraceElement? =
        Throwable().stackTrace.firstOrNull { !it.className.startsWith(MTLogger::class.java.name) }

    class Builder {
        private var showLinks = false
        private var autoTag = false
        private var tagPrefix = ""

        fun showLinks(show: Boolean) = apply { showLinks = show }

        fun autoTag(auto: Boolean) = apply { autoTag = auto }

        fun tagPrefix(prefix: String) = apply { tagPrefix = prefix }

        /**
         * Makes the logger that the companion functions write to from now on.
         */
        fun build(): MTLogger = MTLogger(showLinks, autoTag, tagPrefix).also { instance = it }
    }

    companion object {
        private const val MAX_CACHED_LINES = 5000

        /**
         * This is null until build() runs, and until then every log call does nothing; a later
         * build replaces it.
         */
        var instance: MTLogger? = null
            private set

        /**
         * A debug line.
         */
        fun s(message: String?) {
            // toString logs a null message as "null" instead of dropping it.
            instance?.log(Log.DEBUG, null, message.toString())
        }

        /**
         * A debug line under a given tag; a null tag picks the usual one.
         */
        fun c(tag: String?, message: String?) {
            instance?.log(Log.DEBUG, tag, message.toString())
        }

        /**
         * A debug line of the given parts joined by spaces, e.g. d("current item", item).
         */
        fun d(vararg parts: Any?) {
            instance?.log(Log.DEBUG, null, parts.joinToString(" "))
        }

        /**
         * A verbose line, for frequent UI state changes.
         */
        fun dd(message: String?) {
            instance?.log(Log.VERBOSE, null, message.toString())
        }

        /**
         * An error line, for failures that were caught and worked around.
         */
        fun b(message: String?) {
            instance?.log(Log.ERROR, null, message.toString())
        }
    }
}
