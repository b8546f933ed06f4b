/*
 * Display modes for a space adapter: grids for issues, plans, checklists, activities and RFIs, and
 * two selection modes.
 */
package com.privaria.control.models.enteties

enum class SpaceAdapterUiStyle{
    SPACE_GRID_ISSUES,
    HOME_GRID_ISSUES,
    PLAN_GRID_PLANS,
    SPACE_GRID_CHECKLIST,
    SPACE_SELECTION,
    PLAN_ALLOCATION_SELECTION,
    ACTIVITIES_GRID,
    SINGLE_ACTIVITY_GRID,
    RFI_GRID
}
