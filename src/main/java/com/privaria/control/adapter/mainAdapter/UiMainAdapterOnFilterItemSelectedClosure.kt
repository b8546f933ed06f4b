/*
 * A predicate over a filter map that is true only when the entry for filterKey equals filterValue;
 * a missing key gives null and so false.
 */
package com.privaria.control.adapter.mainAdapter

import com.privaria.control.features.filters.providers.abs.FilterType

internal class UiMainAdapterOnFilterItemSelectedClosure(
    private val filterKey: FilterType,
    private val filterValue: String
) : (Map<FilterType, String>) -> Boolean {
    override fun invoke(it: Map<FilterType, String>): Boolean {
        return it[filterKey] == filterValue
    }
}
