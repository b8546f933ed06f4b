/*
 * Builds filter sections for status, profession, execution stage and reporter from the stored
 * inspections, turns them into adapter rows for a filter screen, and tests single inspections
 * against the selected filters. initInspectionFilterProvider must run before getFilterSection or
 * getFiltersAdapterItems, because each section builder dereferences resourceProvider with !!.
 * Section building reads currentInspectionList, while the match checks read selectedFilters, which
 * setFilters replaces as a whole. Filter types combine with AND and values within one type with
 * OR, and a type with nothing selected passes every inspection.
 */
package com.privaria.control.features.filters.providers

import com.privaria.control.R
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterBoldTitle
import com.privaria.control.adapter.mainAdapter.MainAdapterShowMore
import com.privaria.control.adapter.mainAdapter.MainAdapterSpace
import com.privaria.control.features.filters.providers.abs.Filter
import com.privaria.control.features.filters.providers.abs.FilterProvider
import com.privaria.control.features.filters.providers.abs.FilterSection
import com.privaria.control.features.filters.providers.abs.FilterType
import com.privaria.control.models.fullModel.FullInspection
import com.privaria.control.useCases.ResourceProvider
import com.privaria.control.utils.MTLogger

class InspectionFilterProvider : FilterProvider {

    /**
     * Filled only by setFilters and read by the check methods; getFiltersAdapterItems takes its
     * own selection as a parameter instead.
     */
    private val selectedFilters: MutableList<Filter> = mutableListOf()

    private var resourceProvider: ResourceProvider? = null
    private var currentInspectionList = emptyList<FullInspection>()

    fun initInspectionFilterProvider(inspections: List<FullInspection>?, resourceProvider: ResourceProvider) {
        MTLogger.s("initInspectionFilterProvider with ${inspections?.size} inspections")
        this.resourceProvider = resourceProvider
        // A null list keeps the previously stored inspections rather than clearing them.
        if (inspections != null)
            this.currentInspectionList = inspections
    }

    override fun getFilterSection(expandedSections: List<FilterType>): List<FilterSection> {
        val filterSections = mutableListOf<FilterSection>()
        // The order of this list is the order the sections appear on screen.
        val sections = listOf(
            statusSection(expandedSections),
            classificationSection(expandedSections),
            executionStageSection(expandedSections),
            reportedBySection(expandedSections)
        )

        // Sections with no values are dropped, so inspections with no checklists yield no
        // profession or execution stage section.
        sections.forEach {
            if (it.items.isNotEmpty())
                filterSections.add(it)
        }

        return filterSections
    }

    private fun statusSection(expandedSections: List<FilterType>): FilterSection {
        val statusSet = mutableSetOf<Filter>()

        currentInspectionList.forEach {
            val status = it.inspection.status
            // The id is always 0 here, so status filters differ only by text, and checkWithStatus
            // matches them by text too.
            statusSet.add(Filter(id = 0L, text = status.status, type = FilterType.STATUS))
        }

        return FilterSection(
            title = resourceProvider!!.getString(R.string.status),
            items = statusSet.sortedBy { it.text },
            isExpanded = expandedSections.contains(FilterType.STATUS)
        )
    }

    private fun classificationSection(expandedSections: List<FilterType>): FilterSection {
        val professionSet = mutableSetOf<Filter>()

        currentInspectionList.forEach {
            // Profession filters carry the profession id, which checkWithClassification compares;
            // a missing name gives an empty label.
            it.checklist?.profession?.let { profession ->
                professionSet.add(
                    Filter(
                        id = profession.id,
                        type = FilterType.PROFESSION,
                        text = profession.name?.translatedName ?: ""
                    )
                )
            }
        }

        return FilterSection(
            title = resourceProvider!!.getString(R.string.professions),
            items = professionSet.sortedBy { it.text },
            isExpanded = expandedSections.contains(FilterType.PROFESSION)
        )
    }

    private fun executionStageSection(expandedSections: List<FilterType>): FilterSection {
        val executionSet = mutableSetOf<Filter>()

        currentInspectionList.forEach {
            val executionStageName = it.checklist?.executionStage?.name
            if (executionStageName != null)
                // Inspections without a checklist or an execution stage name add nothing to this
                // section.
                executionSet.add(Filter(id = 0L, type = FilterType.EXECUTION_STAGE, text = executionStageName))
        }

        return FilterSection(
            title = resourceProvider!!.getString(R.string.groups_execution_stage),
            items = executionSet.sortedBy { it.text },
            isExpanded = expandedSections.contains(FilterType.EXECUTION_STAGE)
        )
    }

    private fun reportedBySection(expandedSections: List<FilterType>): FilterSection {
        val reportedBySet = mutableSetOf<Filter>()

        currentInspectionList.forEach {
            // Reporter filters keep the user id, but checkWithReportedBy matches on fullName.
            it.user.user.apply {
                reportedBySet.add(Filter(id = id, type = FilterType.REPORTED_BY, text = fullName))
            }
        }

        return FilterSection(
            title = resourceProvider!!.getString(R.string.reported_by),
            items = reportedBySet.sortedBy { it.text },
            isExpanded = expandedSections.contains(FilterType.REPORTED_BY)
        )
    }

    fun setFilters(featureFilters: List<Filter>) {
        selectedFilters.clear()
        selectedFilters.addAll(featureFilters)
    }

    fun isValidForFilter(inspection: FullInspection): Boolean {
        // With no selection at all, every inspection is shown.
        if (selectedFilters.isEmpty()) return true
        return checkWithStatus(inspection) && checkWithClassification(inspection) && checkWithExecutionStage(inspection) && checkWithReportedBy(inspection)
    }

    private fun checkWithStatus(inspection: FullInspection): Boolean {
        val statusFilters = selectedFilters.filter { it.type == FilterType.STATUS }
        if (statusFilters.isEmpty()) return true
        return statusFilters.any { it.text == inspection.inspection.status.status }
    }

    private fun checkWithClassification(inspection: FullInspection): Boolean {
        val professionFilters = selectedFilters.filter { it.type == FilterType.PROFESSION }
        if (professionFilters.isEmpty()) return true
        // An inspection with no checklist or profession compares each filter id against null.
        return professionFilters.any { it.id == inspection.checklist?.profession?.id }
    }

    private fun checkWithExecutionStage(inspection: FullInspection): Boolean {
        val executionStageFilters = selectedFilters.filter { it.type == FilterType.EXECUTION_STAGE }
        if (executionStageFilters.isEmpty()) return true

        // Only an inspection that has an execution stage is tested against these filters. One with
        // no checklist or no stage falls through and passes.
        inspection.checklist?.executionStage?.let {
            return executionStageFilters.any { filter -> filter.text == it.name }
        }

        return true
    }

    private fun checkWithReportedBy(inspection: FullInspection): Boolean {
        val reportedByFilters = selectedFilters.filter { it.type == FilterType.REPORTED_BY }
        if (reportedByFilters.isEmpty()) return true
        // Matching is by name, so any reporter with the same fullName as a selected filter passes.
        return reportedByFilters.any { it.text == inspection.user.user.fullName }
    }

    /**
     * This method transform the Filter sections and return data to display in the UI.
     * Takes into consideration the local filter model and the filter sections from the abstraction layer
     */
    fun getFiltersAdapterItems(
        selectedFilters: List<Filter>,
        expandedSections: List<FilterType>
    ): List<MainAdapterBaseItem> {
        val adapterData: MutableList<MainAdapterBaseItem> = mutableListOf()

        // Each section becomes a bold title, its filter rows, an optional show-more row, and a 20
        // dp spacer, in that order.
        getFilterSection(expandedSections).forEach { section ->
            adapterData.add(
                MainAdapterBoldTitle(
                    0L,
                    title = section.title
                )
            )
            // Collapsed sections show only the first 8 filters
            val itemList =
                if (section.isExpanded) section.items else section.items.take(8)

            // Row selection state comes from the selectedFilters parameter, which shadows the
            // field of the same name.
            adapterData.addAll(itemList.map { it.toMainAdapterFilterSectionItem(selectedFilters) })

            // For example, a section with 12 items shows 8 rows while collapsed and all 12 when
            // expanded, with a show-more row either way; one with exactly 8 items gets no
            // show-more row.
            if (section.items.size > 8) {
                // Every item in a section shares one FilterType, so the first item names the
                // section that the show-more row toggles.
                val type = section.items.first().type
                adapterData.add(
                    MainAdapterShowMore(
                        0L,
                        sectionType = type,
                        isExpanded = expandedSections.contains(type)
                    )
                )
            }

            adapterData.add(MainAdapterSpace(0L, spaceHeightDp = 20))
        }

        return adapterData
    }
}
