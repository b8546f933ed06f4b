/*
 * Adds a null-aware emptiness check and iteration from the last index down to zero.
 */
package com.quabevel.monkeytechcore.extensions

fun List<*>?.isNotNullOrEmpty(): Boolean {
    return !isNullOrEmpty()
}

fun <T> List<T>.forEachReversed(f: (T) -> Unit) {
    // On an empty list the range is empty and f never runs.
    for (i in this.size - 1 downTo 0) {
        val v = get(i)
        f(v)
    }
}

fun <T> List<T>.forEachReversedIndexed(f: (Int, T) -> Unit) {
    for (i in this.size - 1 downTo 0) {
        val v = get(i)
        f(i, v)
    }
}
