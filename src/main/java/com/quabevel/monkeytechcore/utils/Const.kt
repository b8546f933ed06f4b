/*
 * Shared constants for the network page size, default error dialog text, and millisecond
 * durations, each duration built from the one before.
 */
package com.quabevel.monkeytechcore.utils

@Suppress("unused")
object Const {
    const val  NETWORK_PAGE_SIZE=10
    const val  DEFAULT_ERROR_TITLE="Error"
    const val  DEFAULT_ERROR_MESSAGE="Something went wrong. Please try again later"


    const val SECOND_MILLIS = 1000
    const val MINUTE_MILLIS = 60 * SECOND_MILLIS
    const val HOUR_MILLIS = 60 * MINUTE_MILLIS
    const val DAY_MILLIS = 24 * HOUR_MILLIS
}
