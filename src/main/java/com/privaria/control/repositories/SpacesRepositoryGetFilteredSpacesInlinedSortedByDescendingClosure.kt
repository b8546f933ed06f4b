/*
 * Supplies a Comparator for sorting FullSpace lists by each wrapped space's sortIndex.
 */
package com.privaria.control.repositories

import com.privaria.control.models.enteties.FullSpace

import kotlin.comparisons.compareValues

// Orders spaces by sort index, highest first.
class SpacesRepositoryGetFilteredSpacesInlinedSortedByDescendingClosure : Comparator<FullSpace> {
    override fun compare(o1: FullSpace, o2: FullSpace): Int {
        // The arguments are swapped to reverse natural order, so index 9 sorts before 3.
        return compareValues(o2.space.sortIndex, o1.space.sortIndex)
    }
}
