package com.quabevel.monkeytechcore.extensions

import java.util.Locale

fun Long.millisecondsToSeconds() = this / 1000
/**
 * For example, 5 minutes is 300 seconds, which is 300000 ms.
 */
fun Long.minutesToMilliseconds() = (this * 60).secondToMilliseconds()
/**
 * The argument is in minutes: 1000 plus 2 gives 121000.
 */
fun Long.addMilliseconds(sessionDuration: Long) = this + sessionDuration.minutesToMilliseconds()
// Formatted with a fixed locale so the result always parses back as a Double
fun Double.round(decimals: Int = 2): Double? = "%.${decimals}f".format(Locale.ROOT, this).toDoubleOrNull()
/**
 * True only for 0 until size, so it is never true for a size of 0 or less.
 */
fun Int.isValidPosition(size: Int) =  this >= 0 && this < size
fun Long.secondToMilliseconds() = this * 1000
