/*
 * Orders LocalChanges ascending by the value DateUtils parses from each entry's "updated_at" data
 * field, so it can serve as a sort comparator.
 */
package com.privaria.control.repositories

import com.privaria.control.models.httprequests.LocalChanges
import com.privaria.control.utils.DateUtils

import java.util.Comparator

import kotlin.comparisons.compareValues

class LocalChangesRepositoryGetAllLocalChangesInlinedSortedByClosure : Comparator<LocalChanges> {
    override fun compare(o1: LocalChanges, o2: LocalChanges): Int {
        val dateA = DateUtils.stringToDate((o1.data.get("updated_at") ?: "") as String)
        val dateB = DateUtils.stringToDate((o2.data.get("updated_at") ?: "") as String)
        // compareValues puts a null parse result before any non-null one.
        return compareValues(dateA, dateB)
    }

}
