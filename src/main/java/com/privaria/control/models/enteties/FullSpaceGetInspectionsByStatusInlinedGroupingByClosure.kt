/*
 * Adapts an Iterable of Inspection into a Kotlin Grouping keyed by each inspection's status.
 * Aggregations such as eachCount or fold pull elements through sourceIterator.
 */
package com.privaria.control.models.enteties

class FullSpaceGetInspectionsByStatusInlinedGroupingByClosure(val source: Iterable<Inspection>) :
    Grouping<Inspection, InspectionStatus> {

    /**
     * A new iterator is taken from source on each call, so each aggregation run sees the source's
     * current contents.
     */
    override fun sourceIterator(): Iterator<Inspection> = source.iterator()

    override fun keyOf(element: Inspection): InspectionStatus = element.status
}
