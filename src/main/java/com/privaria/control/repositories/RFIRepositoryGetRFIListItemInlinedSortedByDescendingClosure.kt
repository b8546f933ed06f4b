package com.privaria.control.repositories

import com.privaria.control.models.fullModel.FullRFI

// Orders RFIs by their number in the project, highest first.
class RFIRepositoryGetRFIListItemInlinedSortedByDescendingClosure<T> : Comparator<T> {
    /**
     * Arguments are swapped to sort descending; an element that is not a FullRFI throws
     * ClassCastException.
     */
    override fun compare(a: T, b: T): Int {
        return compareValues((b as FullRFI).rfi.numberInProject, (a as FullRFI).rfi.numberInProject)
    }
}
