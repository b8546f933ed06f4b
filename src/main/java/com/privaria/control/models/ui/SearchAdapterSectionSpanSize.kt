/*
 * Three view-type entries plus span weights, where GRID_WEIGHT is three times SINGLE_WEIGHT.
 */
package com.privaria.control.models.ui

enum class SearchAdapterSectionSpanSize {
    VIEW_TYPE_TEXT, VIEW_TYPE_APARTMENT, VIEW_TYPE_ISSUE;

    companion object {
        const val SINGLE_WEIGHT = 1
        const val GRID_WEIGHT = 3
    }
}
