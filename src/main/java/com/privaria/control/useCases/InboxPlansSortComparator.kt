/*
 * Sorts plan allocations ascending by one key picked by sortBy. The key is the plan's date as
 * epoch milliseconds, the sender id, or the profession id. Any other sort type uses the allocation
 * id.
 */
package com.privaria.control.useCases

import com.privaria.control.models.enteties.SortByType
import com.privaria.control.models.fullModel.FullPlanAllocation
import com.privaria.control.utils.DateUtils
import kotlin.comparisons.compareValues

class InboxPlansSortComparator<T>(private val sortBy: SortByType): Comparator<FullPlanAllocation> {
    override fun compare(p0: FullPlanAllocation, p1: FullPlanAllocation): Int {
        // compareValues puts a null key, such as a missing plan or profession, before every
        // non-null key.
        return compareValues(getValue(p0, sortBy), getValue(p1, sortBy))
    }

    private fun getValue( first: FullPlanAllocation, sortBy: SortByType ): Long? {
        return when (sortBy) {
            SortByType.DATE_SENT -> DateUtils.stringToDate(first.plan?.plan?.dateOnPlan ?: "").time
            SortByType.SENDER -> first.planAllocation.senderId
            SortByType.CLASSIFICATION -> first.plan?.profession?.id
            else -> first.planAllocation.id
        }
    }
}
