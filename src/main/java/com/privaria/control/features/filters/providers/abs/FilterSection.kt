/*
 * Groups filters under one title, with a mutable flag for whether the section is open.
 */
package com.privaria.control.features.filters.providers.abs

data class FilterSection(
    val title: String,
    val items: List<Filter>,
    var isExpanded: Boolean = false
)
