/*
 * Supplies the ascending Comparator over FullSpace, reading only the wrapped space's sortIndex.
 */
package com.privaria.control.repositories

import com.privaria.control.models.enteties.FullSpace

import kotlin.comparisons.compareValues

// Orders spaces by sort index, lowest first.
class SpacesRepositoryGetFilteredSpacesLambdaInlinedSortedByClosure18x1 : Comparator<FullSpace> {
    override fun compare(o1: FullSpace, o2: FullSpace): Int {
        // Uses the natural order of the indexes, so 3 sorts before 9.
        return compareValues(o1.space.sortIndex, o2.space.sortIndex)
    }
}
