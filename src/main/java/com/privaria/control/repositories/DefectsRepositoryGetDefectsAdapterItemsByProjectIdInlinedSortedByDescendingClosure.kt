package com.privaria.control.repositories

import com.privaria.control.models.fullModel.FullDefect

// Orders defects by their number in the project, highest first.
class DefectsRepositoryGetDefectsAdapterItemsByProjectIdInlinedSortedByDescendingClosure : Comparator<FullDefect> {
    /**
     * The arguments are swapped, so the order is descending; a null number compares as smallest
     * and sorts last.
     */
    override fun compare(o1: FullDefect, o2: FullDefect): Int {
        return compareValues(o2.defect.numberInProject, o1.defect.numberInProject)
    }
}
