package com.privaria.control.models.enteties

/**
 * Used to determine:
 * whether group by or sort by is used
 */
enum class FilterSelectorType {
    GROUP_BY,
    SORT_BY,
    /**
     * NONE means neither grouping nor sorting is applied.
     */
    NONE
}
