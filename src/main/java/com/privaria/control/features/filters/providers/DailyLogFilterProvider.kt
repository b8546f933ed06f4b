/*
 * Builds the filter options for a list of daily logs and decides which logs pass the chosen
 * filters. initDailyLogFilterProvider has to run first: it stores the ResourceProvider that
 * statusSection dereferences with !! and the log list the status options come from.
 * getFiltersAdapterItems turns the sections into adapter rows followed by a date-range section.
 * setFilters replaces the stored selection that isValidForFilter checks each log against, which is
 * separate from the selection passed to getFiltersAdapterItems.
 */
package com.privaria.control.features.filters.providers

import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterBoldTitle
import com.privaria.control.adapter.mainAdapter.MainAdapterFilterByDateSection
import com.privaria.control.adapter.mainAdapter.MainAdapterShowMore
import com.privaria.control.adapter.mainAdapter.MainAdapterSpace
import com.privaria.control.features.filters.providers.abs.Filter
import com.privaria.control.features.filters.providers.abs.FilterProvider
import com.privaria.control.features.filters.providers.abs.FilterSection
import com.privaria.control.features.filters.providers.abs.FilterType
import com.privaria.control.models.fullModel.FullDailyLog
import com.privaria.control.useCases.ResourceProvider
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.isNull

class DailyLogFilterProvider : FilterProvider {
    private var resourceProvider: ResourceProvider? = null
    private var currentDailyLogList: List<FullDailyLog> = emptyList()
    private val selectedFilters: MutableList<Filter> = mutableListOf()

    fun initDailyLogFilterProvider(dailyLogs: List<FullDailyLog>?, resourceProvider: ResourceProvider) {
        MTLogger.s("initDailyLogFilterProvider with ${dailyLogs?.size} dailyLogs")
        this.resourceProvider = resourceProvider
        // A null list keeps the previously stored list instead of clearing it.
        dailyLogs?.let { this.currentDailyLogList = it }
    }

    /**
     * Sections with no items are dropped, so when no log has a non-empty status the result is an
     * empty list.
     */
    override fun getFilterSection(expandedSections: List<FilterType>): List<FilterSection> {
        return listOf(
                statusSection(expandedSections)
        ).mapNotNull { filterSection ->
            if (filterSection.items.isEmpty()) null else filterSection
        }
    }

    fun getFiltersAdapterItems(selectedFilters: List<Filter>, expandedSections: List<FilterType>): List<MainAdapterBaseItem> {
        val viewDataList = mutableListOf<MainAdapterBaseItem>()
        getFilterSection(expandedSections).forEach { filterSection ->
            viewDataList.add(MainAdapterBoldTitle(0L, title = filterSection.title))
            // Collapsed sections show at most eight rows; with 12 statuses, only the first 8 by
            // text appear, followed by a show-more row.
            val itemsToShow = if (filterSection.isExpanded) filterSection.items else filterSection.items.take(8)
            itemsToShow.map { it.toMainAdapterFilterSectionItem(selectedFilters) }.apply {
                viewDataList.addAll(this)
            }
            if (filterSection.items.size > 8) {
                // The first item always exists here because this branch runs only for sections
                // with more than eight items.
                val type = filterSection.items.first().type
                viewDataList.add(MainAdapterShowMore(0L, sectionType = type, isExpanded = expandedSections.contains(type)))
            }
            viewDataList.add(MainAdapterSpace(0L, spaceHeightDp = 20))
        }

        // add Date Section
        viewDataList.add(MainAdapterBoldTitle(0L, title = "${resourceProvider?.getString(R.string.daily_log_date) ?: ""}"))
        // Date bounds come from the selectedFilters parameter, which shadows the stored field of
        // the same name.
        val selectedStartDate = selectedFilters.firstOrNull { it.type == FilterType.BY_DATE_START }
        val selectedEndDate = selectedFilters.firstOrNull { it.type == FilterType.BY_DATE_END }
        viewDataList.add(MainAdapterFilterByDateSection(0L,
                startTitle = resourceProvider?.getString(R.string.start_date_filtering),
                startDate = selectedStartDate?.text,
                endTitle = resourceProvider?.getString(R.string.end_date_filtering),
                endDate = selectedEndDate?.text
        )
        )
        return viewDataList
    }


    // ////Filter Section////////////////////////////////////////////////////////////////////////////////////////// //

    private fun statusSection(expandedSections: List<FilterType>): FilterSection {
        return FilterSection(
                title = resourceProvider!!.getString(R.string.status),
                items = currentDailyLogList.fold(mutableSetOf<Filter>()) { acc, it ->
                    acc.apply {
                        val status = it.dailyLog.status.status
                        if (status.isNotEmpty()) add(Filter(0L, type = FilterType.STATUS, text = status))
                    }
                }.sortedBy { it.text },
                isExpanded = expandedSections.contains(FilterType.STATUS)
        )
    }

    // ////- Setter -////////////////////////////////////////////////////////////////////////////////////////// //

    fun setFilters(featureFilters: List<Filter>) {
        // Clearing first means each call replaces the whole selection rather than adding to it.
        selectedFilters.clear()
        selectedFilters.addAll(featureFilters)
    }

    // ////- Logic -////////////////////////////////////////////////////////////////////////////////////////// //

    fun isValidForFilter(dailyLog: FullDailyLog): Boolean {
        // With nothing selected, every log passes without its status or date being examined.
        if (selectedFilters.isEmpty()) {
            return true
        }
        // The status and date checks are combined with AND, so a log must satisfy both groups.
        return checkWithStatus(dailyLog) && checkWithByDate(dailyLog)
    }

    private fun checkWithStatus(dailyLog: FullDailyLog): Boolean {
        val selectedStatusFilters = selectedFilters.filter { it.type == FilterType.STATUS }
        if (selectedStatusFilters.isEmpty()) {
            return true
        }
        // Status filters are combined with OR: a log with status X passes if any selected status
        // filter has the text X.
        return selectedStatusFilters.any { it.text == dailyLog.dailyLog.status.status }
    }

    private fun checkWithByDate(dailyLog: FullDailyLog): Boolean {
        val selectedStartDate = selectedFilters.firstOrNull { it.type == FilterType.BY_DATE_START }
        val selectedEndDate = selectedFilters.firstOrNull { it.type == FilterType.BY_DATE_END }
        val logDate = dailyLog.dailyLog.date

        // A log with no date, or a selection with neither bound, passes the date check.
        if (logDate.isNull() || (selectedStartDate.isNull() && selectedEndDate.isNull())) return true

        val startDate = DateUtils.stringToDateOrNull(selectedStartDate?.text)
        val endDate = DateUtils.stringToDateOrNull(selectedEndDate?.text)
        // A log date that fails to parse also passes, while a bound that fails to parse is treated
        // as if it were not selected.
        val logDateRealType = DateUtils.stringToDateOrNull(logDate!!) ?: return true

        // Both bounds are inclusive: a log dated exactly on the start or end date is kept.
        // This branch runs only when both bounds parsed.
        if (startDate != null && endDate != null) {
            return !logDateRealType.before(startDate) && !logDateRealType.after(endDate)
        }
        // Only reached when at most one bound parsed; a start-only filter keeps logs
        // on or after it.
        if (startDate != null) {
            return !logDateRealType.before(startDate)
        }
        // An end-only filter keeps logs on or before the end date, so a log dated exactly on the
        // end date is kept.
        if (endDate != null) {
            return !logDateRealType.after(endDate)
        }
        // Reached when a bound was selected but none parsed, so the log is kept.
        return true
    }

}
