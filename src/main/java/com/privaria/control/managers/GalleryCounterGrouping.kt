/*
 * Keys every OwnerType by itself, so Grouping operations such as eachCount tally how often each
 * owner type occurs.
 */
package com.privaria.control.managers

import com.privaria.control.models.enteties.OwnerType

import kotlin.collections.Grouping

private class GalleryCounterGrouping(private val source: Iterable<OwnerType>) :
    Grouping<OwnerType, OwnerType> {
    override fun sourceIterator(): Iterator<OwnerType> =
        source.iterator()

    override fun keyOf(element: OwnerType): OwnerType = element
}
