/*
 * Builds a filter panel for a list of defects and decides whether a single defect passes the
 * chosen filters. After initFilterIssueProvider stores the defects and a resource provider,
 * getFilterSection derives five sections from the distinct values in those defects.
 * getFiltersAdapterItems turns the sections into adapter rows and appends a creation-date range
 * row. setFilters replaces the held selection, and isValidForFilter checks defects against it:
 * within one filter type any selected value may match, but across types every check must pass. The
 * section builders dereference resourceProvider with !!, so initFilterIssueProvider must run
 * before them.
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
import com.privaria.control.models.fullModel.FullDefect
import com.privaria.control.useCases.ResourceProvider
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import com.quabevel.monkeytechcore.extensions.isNull
import java.util.Date

class IssueFilterProvider : FilterProvider {

    /**
     * Defects last passed to initFilterIssueProvider; stays empty until then, and a null argument
     * there keeps the previous list.
     */
    private var currentDefectList: List<FullDefect> = listOf()
    /**
     * Selection read only by isValidForFilter; getFiltersAdapterItems uses its own selectedFilters
     * parameter, which shadows this field.
     */
    private val selectedFilters = mutableListOf<Filter>()

    /**
     * Null until initFilterIssueProvider runs; each section builder uses !! on it and throws if it
     * is still null.
     */
    private var resourceProvider: ResourceProvider? = null

    fun initFilterIssueProvider(
        defects: List<FullDefect>?,
        resourceProvider: ResourceProvider
    ) {
        MTLogger.s("initFilterIssueProvider with ${defects?.size} defects")
        this.resourceProvider = resourceProvider
        defects?.let {
            currentDefectList = it
        }
    }

    /**
     * Each section adds a bold title, its rows (at most 8 unless expanded), a show-more row when
     * it has more than 8 items, and a spacer of 20. For example, 11 collapsed statuses give a
     * title, 8 rows, a show-more row and a spacer.
     */
    fun getFiltersAdapterItems(selectedFilters: List<Filter>, expandedSections: List<FilterType>): List<MainAdapterBaseItem> =
        mutableListOf<MainAdapterBaseItem>().apply {
            getFilterSection(expandedSections).forEach { section ->
                add(MainAdapterBoldTitle(0L, section.title))
                (if (section.isExpanded) section.items else section.items.take(8)).let {
                    addAll(it.map { it.toMainAdapterFilterSectionItem(selectedFilters) })
                }
                // Checks the full item count, not the shown count, so an expanded section keeps
                // its toggle; first() is safe because size is above 8, and every item in a section
                // shares one type.
                if (section.items.size > 8) {
                    section.items.first().type.let { type ->
                        add(MainAdapterShowMore(0L, type, expandedSections.contains(type)))
                    }
                }
                add(MainAdapterSpace(0L, 20))

            }

            // date section
            add(MainAdapterBoldTitle(0L, resourceProvider?.getString(R.string.created_at) ?: ""))
            // The date row shows the text of the first start and end filters in the given
            // selection, or null when absent; the title falls back to an empty string without a
            // resource provider.
            val startDate = selectedFilters.firstOrNull { it.type == FilterType.BY_DATE_START }
            val endDate = selectedFilters.firstOrNull { it.type == FilterType.BY_DATE_END }
            val startDateSelected = resourceProvider?.getString(R.string.created_start_date)
            val endDateSelected = resourceProvider?.getString(R.string.created_end_date)
            add(
                MainAdapterFilterByDateSection(
                    0L,
                    startDateSelected,
                    startDate?.text,
                    endDateSelected,
                    endDate?.text
                )
            )

        }

    /**
     * The list order here is the order the sections appear in the panel.
     */
    override fun getFilterSection(expandedSections: List<FilterType>) = listOf(
        statusSection(expandedSections),
        classificationSection(expandedSections),
        assigneeSection(expandedSections),
        reportedBySection(expandedSections),
        severitySection(expandedSections),
    )

    private fun statusSection(expandedSections: List<FilterType>): FilterSection {

        // A set drops duplicate Filters by their equality; status filters all use id 0, so defects
        // sharing a status text collapse into one entry, sorted by text.
        val statuses = mutableSetOf<Filter>().apply {
            currentDefectList.forEach { model ->
                add(Filter(id = 0L, type = FilterType.STATUS, text = model.defect.status.status))
            }
        }.sortedBy { it.text }

        return FilterSection(
            resourceProvider!!.getString(R.string.status),
            statuses,
            expandedSections.contains(FilterType.STATUS, )
        )
    }

    private fun classificationSection(expandedSections: List<FilterType>): FilterSection {
        val classifications = mutableSetOf<Filter>().apply {

            // Defects without a profession add nothing; a profession without a name gets empty
            // text, which sorts first.
            currentDefectList.forEach { model ->
                model.profession?.let { profession ->
                    add(
                        Filter(
                            id = profession.id,
                            type = FilterType.PROFESSION,
                            text = profession.name?.translatedName ?: ""
                        )
                    )
                }
            }
        }.sortedBy { it.text }

        return FilterSection(
            title = resourceProvider!!.getString(R.string.professions),
            items = classifications,
            isExpanded = expandedSections.contains(FilterType.PROFESSION)
        )
    }

    private fun assigneeSection(expandedSections: List<FilterType>): FilterSection {
        val assignees = mutableSetOf<Filter>().apply {
            // Only defects whose assignee has a group contribute, one entry per group.
            currentDefectList.forEach { model ->
                model.assignee?.group?.let { group ->
                    add(
                        Filter(
                            id = group.id,
                            type = FilterType.ASSIGNEE,
                            text = group.name
                        )
                    )
                }
            }
        }.sortedBy { it.text }
        return FilterSection(
            resourceProvider!!.getString(R.string.assignees),
            assignees,
            expandedSections.contains(FilterType.ASSIGNEE)
        )
    }

    private fun reportedBySection(expandedSections: List<FilterType>): FilterSection {

        val reportedBys = mutableSetOf<Filter>().apply {
            // Reporter entries come from the nested user; defects lacking either level are
            // skipped.
            currentDefectList.forEach { model ->
                model.user?.user?.let { user ->
                    add(
                        Filter(
                            id = user.id,
                            type = FilterType.REPORTED_BY,
                            text = user.fullName
                        )
                    )
                }
            }
        }.sortedBy { it.text }

        return FilterSection(
            resourceProvider!!.getString(R.string.reported_by),
            reportedBys,
            expandedSections.contains(FilterType.REPORTED_BY)
        )
    }

    private fun severitySection(expandedSections: List<FilterType>): FilterSection {
        val severities = mutableSetOf<Filter>().apply {

            // Only severities 1 to 4 map to a label and use the severity number as the id; any
            // other value, including null, adds no entry. Sorting by id keeps the order low to
            // highest rather than alphabetical.
            currentDefectList.forEach { model ->

                when (model.defect.severity) {
                    1 -> add(
                        Filter(
                            id = 1L,
                            type = FilterType.SEVERITY,
                            text = resourceProvider!!.getString(R.string.severity_low)
                        )
                    )

                    2 -> add(
                        Filter(
                            id = 2L,
                            type = FilterType.SEVERITY,
                            text = resourceProvider!!.getString(R.string.severity_medium)
                        )
                    )

                    3 -> add(
                        Filter(
                            id = 3L,
                            type = FilterType.SEVERITY,
                            text = resourceProvider!!.getString(R.string.severity_high)
                        )
                    )

                    4 -> add(
                        Filter(
                            id = 4L,
                            type = FilterType.SEVERITY,
                            text = resourceProvider!!.getString(R.string.severity_highest)
                        )
                    )
                }
            }
        }.sortedBy { it.id }

        return FilterSection(
            resourceProvider!!.getString(R.string.filter_severity),
            severities,
            expandedSections.contains(FilterType.SEVERITY)
        )
    }

    /**
     * Copies the elements into the held list, so later changes to the caller's list are not seen
     * here.
     */
    fun setFilters(featureFilters: List<Filter>) {
        selectedFilters.clear()
        selectedFilters.addAll(featureFilters)
    }

    /**
     * An empty selection accepts every defect; otherwise the checks run in turn and the first
     * failing one rejects the defect.
     */
    fun isValidForFilter(defect: FullDefect): Boolean {
        if (selectedFilters.isEmpty()) return true
        if (!checkWithStatus(defect)) return false
        if (!checkWithClassification(defect)) return false
        if (!checkWithAssignee(defect)) return false
        if (!checkWithTenant(defect)) return false
        if (!checkWithSeverity(defect)) return false
        if (!checkWithByDate(defect)) return false
        return true
    }


    private fun checkWithStatus(model: FullDefect): Boolean {
        // if don't have selected filter by status, we return true
        val statusList = selectedFilters.filter { it.type == FilterType.STATUS }
        if (statusList.isEmpty()) return true
        // Status is matched by text because status filters are built with id 0.
        return statusList.any { it.text == model.defect.status.status }
    }

    private fun checkWithClassification(model: FullDefect): Boolean {
        val classificationList = selectedFilters.filter { it.type == FilterType.PROFESSION }
        if (classificationList.isEmpty()) return true
        // Profession filters are matched by id, not by their label.
        return classificationList.any { it.id == model.profession?.id }
    }

    private fun checkWithAssignee(model: FullDefect): Boolean {
        val assigneesList = selectedFilters.filter { it.type == FilterType.ASSIGNEE }
        if (assigneesList.isEmpty()) return true
        return assigneesList.any { it.id == model.assignee?.group?.id }
    }

    /**
     * Applies the REPORTED_BY filters, comparing each filter id with the id of the defect's nested
     * user.
     */
    private fun checkWithTenant(model: FullDefect): Boolean {
        val reportedByList = selectedFilters.filter { it.type == FilterType.REPORTED_BY }
        if (reportedByList.isEmpty()) return true
        return reportedByList.any { it.id == model.user?.user?.id }
    }

    private fun checkWithSeverity(model: FullDefect): Boolean {
        val severityList = selectedFilters.filter { it.type == FilterType.SEVERITY }
        if (severityList.isEmpty()) return true
        // Works because severity filters carry the severity number as their id, such as 3 for
        // high.
        return severityList.any { it.id == model.defect.severity?.toLong() }
    }


    /**
     * The defect passes when it has no creation text, when no date filter is selected, or when its
     * creation text cannot be parsed. Bounds are exclusive because after and before are strict, so
     * a defect created at exactly the start instant is rejected.
     */
    private fun checkWithByDate(model: FullDefect): Boolean {
        val startDate = selectedFilters.firstOrNull { it.type == FilterType.BY_DATE_START }
        val endDate = selectedFilters.firstOrNull { it.type == FilterType.BY_DATE_END }

        val endDateText = model.defect.createdAt
        if (endDateText.isNull()) return true
        if (startDate.isNull() && endDate.isNull()) return true

        // A bound whose text fails to parse becomes null and is ignored below.
        val startDateRanger: Date? = DateUtils.stringToDateOrNull(startDate?.text)
        val endDateRanger: Date? = DateUtils.stringToDateOrNull(endDate?.text)

        val currentDate = DateUtils.stringToDateOrNull(endDateText!!) ?: return true

        // Both bounds apply only when both texts parse; otherwise any bound that parsed is used
        // alone below.
        if (startDateRanger != null && endDateRanger != null) {
            return currentDate.after(startDateRanger) && currentDate.before(endDateRanger)
        }

        if (startDateRanger != null) {
            return currentDate.after(startDateRanger)
        }

        if (endDateRanger != null) {
            return currentDate.before(endDateRanger)
        }

        // Reached only when date filters exist but neither text parses, so the defect is accepted.
        return true
    }
}
