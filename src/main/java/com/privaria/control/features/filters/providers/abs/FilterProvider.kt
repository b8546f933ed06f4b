/*
 * Builds the filter sections to show, given which section types are currently expanded.
 */
package com.privaria.control.features.filters.providers.abs

interface FilterProvider {
    fun getFilterSection(expandedSections: List<FilterType>): List<FilterSection>
}
