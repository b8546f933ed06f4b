/*
 * Sorts full plans newest first: each created-at string is parsed with DateUtils, and p1 is
 * compared before p0 so later dates come first.
 */
package com.privaria.control.useCases

import com.privaria.control.models.fullModel.FullPlan
import com.privaria.control.utils.DateUtils
import kotlin.comparisons.compareValues

class FolderPlansCreatedAtComparator<T>: Comparator<FullPlan> {
    // Newest first
    override fun compare(p0: FullPlan, p1: FullPlan): Int {
        return compareValues( DateUtils.stringToDate( p1.plan.createdAt ), DateUtils.stringToDate(p0.plan.createdAt))
    }
}
