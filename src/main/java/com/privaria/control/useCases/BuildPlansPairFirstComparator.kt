/*
 * Orders pairs ascending by their first element, which must be a String or null; null firsts come
 * first.
 */
package com.privaria.control.useCases

import kotlin.comparisons.compareValues

class BuildPlansPairFirstComparator<T>: Comparator<Pair<*,*>> {
    override fun compare(p0: Pair<*, *>, p1: Pair<*, *>): Int {
        return compareValues ( p0.first as String?, p1.first as String? )
    }
}
