/*
 * Row kinds a main list adapter can show: header controls, empty-state placeholders for each
 * section, offline notices and filters.
 */
package com.privaria.control.models.enteties

enum class MainAdapterViewType {
    SEARCH,
    CALENDAR,
    SEARCH_FILTER,
    TOGGLE_BTNS,
    SWITCH_BTNS,
    GROUP_BY,
    INBOX,
    SELECT_ALL,
    BOTTOM_SPACE,
    EMPTY_ISSUES,
    EMPTY_CHECKLISTS,
    EMPTY_PLANS,
    EMPTY_SPACE_INFO,
    EMPTY_NOTIFICATIONS,
    EMPTY_DAILY_LOGS,
    EMPTY_SPACES,
    EMPTY_GALLERY,
    EMPTY_ACTIVITY,
    EMPTY_RFI,
    EMPTY_PROJECTS,
    NO_INTERNET,
    NO_INTERNET_DASHBOARD,
    FILTERS
}
