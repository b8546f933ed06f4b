/*
 * Lists the filter kinds; Filter writes each kind to a Parcel by its constant name and restores it
 * with valueOf.
 */
package com.privaria.control.features.filters.providers.abs

enum class FilterType {
    STATUS,
    SHARING_STATUS,
    PROFESSION,
    ASSIGNEE,
    SEVERITY,
    REPORTED_BY,
    BY_DATE_START,
    BY_DATE_END,
    REPORT_DATE,
    REPORTER,
    MANAGER,
    EXECUTION_STAGE,
    TYPE,
    OWNER,
    SHARED_WITH
}
