/*
 * Uses each OwnerType value as its own key, so eachCount tallies how often every value occurs.
 */
package com.privaria.control.useCases

import com.privaria.control.models.enteties.OwnerType

class OwnerTypeGrouping(
    private val source: Iterable<OwnerType>
) : Grouping<OwnerType, OwnerType> {
    override fun sourceIterator(): Iterator<OwnerType> =
        source.iterator()

    override fun keyOf(element: OwnerType): OwnerType =
        element
}
