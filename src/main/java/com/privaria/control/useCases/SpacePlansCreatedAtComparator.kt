/*
 * Sorts plans with allocations newest first by parsing the nested full plan's created-at string;
 * p1 is compared before p0, which puts later dates first.
 */
package com.privaria.control.useCases

import com.privaria.control.models.fullModel.FullPlanWithAllocation
import com.privaria.control.utils.DateUtils
import kotlin.comparisons.compareValues

class SpacePlansCreatedAtComparator<T>: Comparator<FullPlanWithAllocation> {
    // Newest first
    override fun compare(p0: FullPlanWithAllocation, p1: FullPlanWithAllocation): Int {
       return compareValues( DateUtils.stringToDate( p1.fullPlan.plan.createdAt ), DateUtils.stringToDate(p0.fullPlan.plan.createdAt))
    }
}
