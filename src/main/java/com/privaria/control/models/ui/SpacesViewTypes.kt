/*
 * View types matching SearchAdapterSectionSpanSize's entries; TEXT_WEIGHT equals
 * NUM_OF_ITEMS_IN_ROW, while three weight-1 items add up to one row.
 */
package com.privaria.control.models.ui

enum class SpacesViewTypes {
    VIEW_TYPE_TEXT, VIEW_TYPE_APARTMENT, VIEW_TYPE_ISSUE;

    companion object {
        const val TEXT_WEIGHT = 3
        const val ISSUE_WEIGHT = 1
        const val APARTMENT_WEIGHT = 1
        const val DEFAULT_WEIGHT = 1
        const val NUM_OF_ITEMS_IN_ROW = 3
    }
}
