package com.privaria.control.adapter.mainAdapter

/**
 * Defines the UI rendering type for each item
 */
enum class GridItemUiType {
    /**
     * Rendering types for grid items; each constant selects how an item is drawn.
     */
    TITLE,
    SUBTITLE,
    STATUS,
    ICONS,
    SELECTABLE,      // Selectable item
    MULTI_SELECT     // Multi-Select item
}
