/*
 * Sorts full plans newest first, comparing DateUtils-parsed created-at dates with p1 before p0 so
 * the later plan comes first.
 */
package com.privaria.control.useCases

import com.privaria.control.models.fullModel.FullPlan
import com.privaria.control.utils.DateUtils
import kotlin.comparisons.compareValues

class SelectionPlansCreatedAtComparator<T>: Comparator<FullPlan> {
    // Newest first
    override fun compare(p0: FullPlan, p1: FullPlan): Int {

        return compareValues( DateUtils.stringToDate( p1.plan.createdAt ), DateUtils.stringToDate(p0.plan.createdAt))
    }

}
