/*
 * Private FullSpace checks that test whether any issue or activity progress entry has an updatedAt
 * within a window before a given date. Both checks stop at the first match.
 */
package com.privaria.control.models.enteties

import com.privaria.control.utils.DateUtils
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * TimeUnit.convert truncates, so an update 7 days 23 hours old counts as 7 and matches, while one
 * 8 days old does not. A timestamp after currentDate gives a negative difference and also matches.
 */
private fun FullSpace.matchesLast7Days(currentDate: Date): Boolean {

    return issues.any {
        val createdAt = DateUtils.stringToDate(it.updatedAt)
        TimeUnit.DAYS.convert(currentDate.time - createdAt.time, TimeUnit.MILLISECONDS) <= 7
    } || activityItemSpaceProgress.any {
        val createdAt = DateUtils.stringToDate(it.updatedAt)
        TimeUnit.DAYS.convert(currentDate.time - createdAt.time, TimeUnit.MILLISECONDS) <= 7
    }
}

/**
 * Same test in whole hours: an update 24 h 59 min old counts as 24 and matches, and one 25 h old
 * does not.
 */
private fun FullSpace.matchesLast24Hours(currentDate: Date): Boolean {

    return issues.any {
        val createdAt = DateUtils.stringToDate(it.updatedAt)
        TimeUnit.HOURS.convert(currentDate.time - createdAt.time, TimeUnit.MILLISECONDS) <= 24
    } || activityItemSpaceProgress.any {
        val createdAt = DateUtils.stringToDate(it.updatedAt)
        TimeUnit.HOURS.convert(currentDate.time - createdAt.time, TimeUnit.MILLISECONDS) <= 24
    }
}
