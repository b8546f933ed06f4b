/*
 * Sorts full plans by created-at date, newest first, by parsing each plan's date string with
 * DateUtils and comparing the parsed dates.
 */
package com.privaria.control.useCases

import com.privaria.control.models.fullModel.FullPlan
import com.privaria.control.utils.DateUtils
import kotlin.comparisons.compareValues

class BuildPlansCreatedAtComparator<T>: Comparator<FullPlan> {
    // Newest first
    override fun compare(p0: FullPlan, p1: FullPlan): Int {
       // Passing p1 before p0 reverses the natural order, so the later date gives a negative
       // result and sorts first.
       return compareValues( DateUtils.stringToDate( p1.plan.createdAt ), DateUtils.stringToDate(p0.plan.createdAt))
    }
}
