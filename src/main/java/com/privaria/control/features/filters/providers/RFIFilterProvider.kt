/*
 * Builds the filter options for a list of FullRFI records and checks each RFI against the chosen
 * filters. initRFIFilterProvider must run first: it stores the ResourceProvider that each section
 * builder dereferences with !!, and the RFI list the options come from. getFiltersAdapterItems
 * turns the sections into adapter rows, then adds a date-range row. Separately, setFilters
 * replaces the stored selection that isValidForFilter tests each RFI against.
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
import com.privaria.control.models.fullModel.FullRFI
import com.privaria.control.useCases.ResourceProvider
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.isNull

class RFIFilterProvider: FilterProvider {

    /**
     * Stays null until initRFIFilterProvider runs, so any section builder called before then
     * throws on the !!.
     */
    private var resourceProvider: ResourceProvider? = null
    /**
     * Changed only by setFilters and read by the check methods; getFiltersAdapterItems takes its
     * own selection parameter instead.
     */
    private val selectedFilters = mutableListOf<Filter>()
    private var currentRFIList = listOf<FullRFI>()

    /**
     * A null list keeps whatever list was stored before, so the options from an earlier call stay
     * in place.
     */
    fun initRFIFilterProvider(currentRFIList: List<FullRFI>?, resourceProvider: ResourceProvider) {
        MTLogger.s("initFilterIssueProvider with ${currentRFIList?.size} RFIs")
        this.resourceProvider = resourceProvider
        currentRFIList?.let { this.currentRFIList = it }
    }

    /**
     * The selectedFilters parameter shadows the field, so the selected rows and the date row
     * reflect what the caller passes, not the stored selection.
     */
    fun getFiltersAdapterItems(selectedFilters: List<Filter>, expandedSections: List<FilterType>): List<MainAdapterBaseItem> {
        val toon = mutableListOf<MainAdapterBaseItem>()

        getFilterSection(expandedSections).forEach { filterSection ->
            toon.add(MainAdapterBoldTitle(0L, title = filterSection.title))
            val maxFilters = 8
            // For example, a collapsed section with 11 options shows its first 8, and an expanded
            // one shows all 11.
            val filtersToShow = if (filterSection.isExpanded) filterSection.items else filterSection.items.take(maxFilters)
            toon.addAll(filtersToShow.map { it.toMainAdapterFilterSectionItem(selectedFilters) })

            // The show-more row is added whenever there are more than 8 options, whether or not
            // the section is expanded. Its type comes from the first item, and first() cannot fail
            // here because the size is above 8.
            if (filterSection.items.size > maxFilters) toon.add(MainAdapterShowMore(0L, sectionType = filterSection.items.first().type, isExpanded = expandedSections.contains(filterSection.items.first().type)))
            toon.add(MainAdapterSpace(0L, 20))
        }

        // Without a resource provider the title is empty, while the start and end titles below
        // stay null.
        val filterByDateTitle = resourceProvider?.getString(R.string.report_date_filtering) ?: ""
        toon.add(MainAdapterBoldTitle(0L, title = filterByDateTitle))
        // Only the first start bound and the first end bound are read; any later ones are ignored.
        val start = selectedFilters.firstOrNull { it.type == FilterType.BY_DATE_START }
        val end = selectedFilters.firstOrNull { it.type == FilterType.BY_DATE_END }
        val startDateTitle = resourceProvider?.getString(R.string.reported_start_date)
        val endDateTitle = resourceProvider?.getString(R.string.reported_end_date)
        toon.add(MainAdapterFilterByDateSection(0L, startTitle = startDateTitle, startDate = start?.text, endTitle = endDateTitle, endDate = end?.text))

        return toon
    }

    override fun getFilterSection(expandedSections: List<FilterType>): List<FilterSection> {
        // Only these four sections are listed, in this order, which is also the order in which
        // they appear on screen.
        return listOf(statusSection(expandedSections), classificationSection(expandedSections), reporterSection(expandedSections), managerSection(expandedSections))
    }

    /**
     * Options are built with id 0 and deduplicated with toSet, then sorted by their text.
     */
    private fun statusSection(expandedSections: List<FilterType>) =
        FilterSection(title = resourceProvider!!.getString(R.string.status),
            items = currentRFIList.map { Filter(id = 0L, type = FilterType.STATUS, text = it.rfi.status.status) }.toSet().toList().sortedBy { it.text },
            isExpanded = expandedSections.contains(FilterType.STATUS))

    /**
     * RFIs with no profession add no option, and a missing translated name gives empty text, which
     * sorts first.
     */
    private fun classificationSection(expandedSections: List<FilterType>) =
        FilterSection(title = resourceProvider!!.getString(R.string.professions),
            items = currentRFIList.mapNotNull { it.profession?.let { profession -> Filter(id = profession.id, type = FilterType.PROFESSION, text = profession.name?.translatedName ?: "") } }.toSet().toList().sortedBy { it.text },
            isExpanded = expandedSections.contains(FilterType.PROFESSION))

    /**
     * Each option is an RFI creation date formatted by DateUtils.parseStringDateToUsDate, and the
     * same formatted text is what checkWithReportDate compares.
     */
    private fun reportDateSection(expandedSections: List<FilterType>) =
        FilterSection(title = resourceProvider!!.getString(R.string.report_date_filtering),
            items = currentRFIList.map { Filter(id = 0L, type = FilterType.REPORT_DATE, text = DateUtils.parseStringDateToUsDate(it.rfi.createdAt))}.toSet().toList().sortedBy { it.text },
            isExpanded = expandedSections.contains(FilterType.REPORT_DATE))

    /**
     * Each option carries the reporter's user id, and checkWithReporter matches on that id rather
     * than on the name.
     */
    private fun reporterSection(expandedSections: List<FilterType>) =
        FilterSection(title = resourceProvider!!.getString(R.string.reported_by),
            items = currentRFIList.mapNotNull { it.user?.let { user -> Filter(id = user.user.id, type = FilterType.REPORTER, text = user.user.fullName) } }.toSet().toList().sortedBy { it.text },
            isExpanded = expandedSections.contains(FilterType.REPORTER)
        )

    /**
     * Each option carries the assignee group id, and checkWithManager matches on that id.
     */
    private fun managerSection(expandedSections: List<FilterType>) =
        FilterSection(title = resourceProvider!!.getString(R.string.manager),
            items = currentRFIList.mapNotNull { it.assignee?.let { assignee -> Filter(id = assignee.group.id, type = FilterType.MANAGER, text = assignee.group.name ?: "") } }.toSet().toList().sortedBy { it.text },
            isExpanded = expandedSections.contains(FilterType.MANAGER))

    /**
     * The new list replaces the old selection completely; it is not merged with it.
     */
    fun setFilters(featureFilters: List<Filter>) {
        this.selectedFilters.clear()
        this.selectedFilters.addAll(featureFilters)
    }

    /**
     * Filter types are combined with AND, while filters of one type are combined with OR, and a
     * type with nothing selected passes. For example, with statuses Open and Closed plus manager
     * group 5 selected, an RFI must have one of those statuses and group 5.
     */
    fun isValidForFilter(rfi: FullRFI): Boolean {
        if (selectedFilters.isEmpty()) return true
        return checkWithStatus(rfi) && checkWithClassification(rfi) && checkWithByDate(rfi) && checkWithReportDate(rfi) && checkWithReporter(rfi) && checkWithManager(rfi)
    }

    private fun checkWithStatus(rfi: FullRFI): Boolean {
        val statusSelectedFilters = selectedFilters.filter { it.type == FilterType.STATUS }
        if (statusSelectedFilters.isEmpty()) return true
        // Status is matched by text, because status options are all built with id 0.
        return statusSelectedFilters.any { it.text == rfi.rfi.status.status }
    }

    private fun checkWithClassification(rfi: FullRFI): Boolean {
        val assignedToSelectedFilters = selectedFilters.filter { it.type == FilterType.PROFESSION }
        if (assignedToSelectedFilters.isEmpty()) return true
        // While a profession filter is active, an RFI with no profession fails.
        return assignedToSelectedFilters.any { rfi.profession?.let { profession -> it.id == profession.id } == true }
    }

    private fun checkWithByDate(rfi: FullRFI): Boolean {
        val start = selectedFilters.firstOrNull { it.type == FilterType.BY_DATE_START }
        val end = selectedFilters.firstOrNull { it.type == FilterType.BY_DATE_END }
        // An RFI with no creation date, or one that cannot be parsed below, passes the date-range
        // check.
        if (rfi.rfi.createdAt.isNull()) return true
        if (start.isNull() && end.isNull()) return true
        val startDate = DateUtils.stringToDateOrNull(start?.text)
        val endDate = DateUtils.stringToDateOrNull(end?.text)
        val rfiDate = DateUtils.stringToDateOrNull(rfi.rfi.createdAt) ?: return true

        // When both bounds are selected, the RFI must fall strictly between them, and a date equal
        // to either bound fails. If a bound's text does not parse, its date is null and that
        // bound is ignored.
        if (startDate != null && endDate != null) return rfiDate.after(startDate) && rfiDate.before(endDate)
        // With only a start bound, the RFI must be strictly later than it.
        if (startDate != null) return rfiDate.after(startDate)
        if (endDate != null) return rfiDate.before(endDate)

        return true
    }

    private fun checkWithReportDate(rfi: FullRFI): Boolean {
        val reportDateSelectedFilters = selectedFilters.filter { it.type == FilterType.REPORT_DATE }
        if (reportDateSelectedFilters.isEmpty()) return true
        // Matching needs the formatted creation date to equal the option text exactly.
        return reportDateSelectedFilters.any { it.text == DateUtils.parseStringDateToUsDate(rfi.rfi.createdAt) }
    }

    private fun checkWithReporter(rfi: FullRFI): Boolean {
        val reporterSelectedFilters = selectedFilters.filter { it.type == FilterType.REPORTER }
        if (reporterSelectedFilters.isEmpty()) return true
        // While a reporter filter is active, an RFI with no user fails.
        return reporterSelectedFilters.any { rfi.user?.user?.let { user -> it.id == user.id } == true }
    }

    private fun checkWithManager(rfi: FullRFI): Boolean {
        val managerSelectedFilters = selectedFilters.filter { it.type == FilterType.MANAGER }
        if (managerSelectedFilters.isEmpty()) return true
        // While a manager filter is active, an RFI with no assignee group fails.
        return managerSelectedFilters.any { rfi.assignee?.group?.let { assigneeGroup -> it.id == assigneeGroup.id } == true }
    }

}
