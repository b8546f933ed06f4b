/*
 * Builds the filter screen for plans and plan allocations and decides which of them pass the
 * chosen filters. initPlansFilterProvider stores the data and a ResourceProvider, getFilterSection
 * derives one section per filter kind from that data, and getFiltersAdapterItems turns the
 * sections into adapter rows. setFilters replaces the stored selection that isValidForFilter and
 * isPlanAllocationValidForFilter test against. initPlansFilterProvider must run before any section
 * is built, because every section builder dereferences resourceProvider with !!.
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
import com.privaria.control.models.enteties.PlanAllocationStatus
import com.privaria.control.models.fullModel.FullPlan
import com.privaria.control.models.fullModel.FullPlanAllocation
import com.privaria.control.useCases.ResourceProvider
import com.privaria.control.utils.MTLogger

class PlansFilterProvider : FilterProvider {

    /**
     * Stays null until initPlansFilterProvider runs; each section builder throws a
     * NullPointerException before that.
     */
    private var resourceProvider: ResourceProvider? = null
    /**
     * The selection used by the validity checks, replaced only through setFilters; it is separate
     * from the selectedFilters parameter of getFiltersAdapterItems.
     */
    private val selectedFilters: MutableList<Filter> = mutableListOf()

    /**
     * Both lists keep their previous contents when initPlansFilterProvider gets null for them.
     */
    private var currentPlansList: List<FullPlan> = listOf()
    private var currentPlanAllocationsList: List<FullPlanAllocation> = listOf()

    fun initPlansFilterProvider(
        plans: List<FullPlan>?,
        planAllocations: List<FullPlanAllocation>?,
        resourceProvider: ResourceProvider
    ) {
        MTLogger.s("initPlansFilterProvider with ${plans?.size} plans")
        this.resourceProvider = resourceProvider
        plans?.let { currentPlansList = it }
        planAllocations?.let { currentPlanAllocationsList = it }
    }

    /**
     * Emits, for each non-empty section, a bold title, its filter rows, an optional show-more row
     * and a 20 dp spacer. For example, 11 owners in a collapsed section give a title, 8 rows, a
     * show-more row and a spacer.
     */
    fun getFiltersAdapterItems(
        selectedFilters: List<Filter>,
        expandedSections: List<FilterType>
    ): List<MainAdapterBaseItem> {
        val listItems = mutableListOf<MainAdapterBaseItem>()
        getFilterSection(expandedSections).forEach { filterSection ->
            var title = filterSection.title
            listItems.add(MainAdapterBoldTitle(0L, title = title))
            // Collapsed sections show at most the first 8 filters of the sorted list.
            val filterItems = if (filterSection.isExpanded) filterSection.items
                else filterSection.items.take(8)
            // Rows are marked against the selection passed in here, not the stored one.
            listItems.addAll(filterItems.map { filter -> filter.toMainAdapterFilterSectionItem(selectedFilters) })
            if (filterSection.items.size > 8) {
                // first() cannot fail here because the section has more than 8 items.
                val type = filterSection.items.first().type
                listItems.add(
                    MainAdapterShowMore(0L, sectionType = type,
                        isExpanded = expandedSections.contains(
                            type
                        )
                    )
                )
            }
            listItems.add(MainAdapterSpace(0L, spaceHeightDp = 20))
        }

        return listItems
    }

    /**
     * Sections with no items are dropped, so callers never receive an empty section.
     */
    override fun getFilterSection(
        expandedSections: List<FilterType>
    ): List<FilterSection> {
        // final order is how sections are sorted in filter screen
        return listOf(
            planAllocationStatusSection(expandedSections),
            sharedWithSection(expandedSections),
            statusSection(expandedSections),
            typeSection(expandedSections),
            ownerSection(expandedSections))
            .filter { it.items.isNotEmpty() }
    }

    private fun statusSection(
        expandedSections: List<FilterType>
    ): FilterSection {
        // With id fixed at 0L and one type, filters built here differ only by text, so plans
        // sharing a status name add it once when Filter compares by value.
        val uniqueFilterSet = mutableSetOf<Filter>()
        currentPlansList.forEach { plan ->
            val translatedName = plan.planStatus?.name?.translatedName ?: ""
            // Plans with no status, or a blank translated name, add nothing.
            if (translatedName.isNotEmpty()) {
                uniqueFilterSet.add(Filter(id = 0L, type = FilterType.STATUS, text = translatedName))
            }
        }
        // Sorting uses plain String order, so uppercase names come before lowercase ones.
        val uniqueFilterList = uniqueFilterSet.sortedBy { it.text }
        val title = resourceProvider!!.getString(R.string.status)
        val isExpanded = expandedSections.contains(FilterType.STATUS)
        return FilterSection(title, uniqueFilterList, isExpanded)
    }

    private fun planAllocationStatusSection(
        expandedSections: List<FilterType>
    ): FilterSection {
        val uniqueFilterSet = mutableSetOf<Filter>()
        currentPlanAllocationsList.forEach { planAllocation ->
            val status = planAllocation.planAllocation.status
            // Every allocation adds its status text, with no empty check, unlike the plan-based
            // sections.
            uniqueFilterSet.add(Filter(id = 0L, type = FilterType.SHARING_STATUS, text = status.status))
        }
        val uniqueFilterList = uniqueFilterSet.sortedBy { it.text }
        val title = resourceProvider!!.getString(R.string.sharing_status)
        val isExpanded = expandedSections.contains(FilterType.SHARING_STATUS)
        return FilterSection(title, uniqueFilterList, isExpanded)
    }

    private fun typeSection(
        expandedSections: List<FilterType>
    ): FilterSection {
        val uniqueFilterSet = mutableSetOf<Filter>()
        currentPlansList.forEach { plan ->
            val translatedName = plan.planType?.name?.translatedName ?: ""
            if (translatedName.isNotEmpty()) {
                uniqueFilterSet.add(Filter(id = 0L, type = FilterType.TYPE, text = translatedName))
            }
        }
        val uniqueFilterList = uniqueFilterSet.sortedBy { it.text }
        val title = resourceProvider!!.getString(R.string.filter_type)
        val isExpanded = expandedSections.contains(FilterType.TYPE)
        return FilterSection(title, uniqueFilterList, isExpanded)
    }

    private fun ownerSection(
        expandedSections: List<FilterType>
    ): FilterSection {
        // Owners carry their real id, so two owners with the same name but different ids give two
        // rows with the same text.
        val uniqueFilterSet = mutableSetOf<Filter>()
        currentPlansList.forEach { plan ->
            plan.owner?.let { owner ->
                uniqueFilterSet.add(
                    Filter(
                        type = FilterType.OWNER, text = owner.name,
                        id = owner.id
                    )
                )
            }
        }
        val uniqueFilterList = uniqueFilterSet.sortedBy { it.text }
        val title = resourceProvider!!.getString(R.string.owner)
        val isExpanded = expandedSections.contains(FilterType.OWNER)
        return FilterSection(title, uniqueFilterList, isExpanded)
    }

    private fun sharedWithSection(
        expandedSections: List<FilterType>
    ): FilterSection {
        // Both the receiver and the sender of each allocation become SHARED_WITH entries, keyed by
        // the user id.
        val uniqueFilterSet = mutableSetOf<Filter>()
        currentPlanAllocationsList.forEach { planAllocation ->
            planAllocation.receiver?.let { receiver ->
                uniqueFilterSet.add(
                    Filter(
                        type = FilterType.SHARED_WITH, text = receiver.fullName,
                        id = receiver.user.id
                    )
                )
            }
            planAllocation.sender?.let { sender ->
                uniqueFilterSet.add(
                    Filter(
                        type = FilterType.SHARED_WITH, text = sender.fullName,
                        id = sender.user.id
                    )
                )
            }
        }
        val uniqueFilterList = uniqueFilterSet.sortedBy { it.text }
        val title = resourceProvider!!.getString(R.string.share_with_filter)
        val isExpanded = expandedSections.contains(FilterType.SHARED_WITH)
        return FilterSection(title, uniqueFilterList, isExpanded)
    }

    /**
     * Replaces the whole selection rather than merging it into the old one.
     */
    fun setFilters(featureFilters: List<Filter>) {
        selectedFilters.clear()
        selectedFilters.addAll(featureFilters)
    }

    // Used to check if plan is valid for filter and if it should be displayed
    fun isValidForFilter(plan: FullPlan): Boolean {
        // Only STATUS, TYPE and OWNER filters are tested here. Filters of the same type are OR'ed
        // and the types are AND'ed. With STATUS X, STATUS Y and TYPE Z selected, a plan with
        // status Y and type Z passes, but one with status Y and type W fails.
        return selectedFilters.isEmpty() || !hasPlanFilterParam() || // return true if there are no filters or none applies to plans
            (checkWithStatus(plan) && checkWithType(plan) && checkWithOwner(plan))
    }

    private fun hasPlanFilterParam() : Boolean {
        // SHARING_STATUS and SHARED_WITH are left out, so a selection holding only those lets
        // every plan through.
        return selectedFilters.any { it.type == FilterType.STATUS || it.type == FilterType.TYPE
                || it.type == FilterType.OWNER }
    }

    /**
     * An allocation passes when its own sharing and shared-with checks and the plan checks all
     * hold.
     */
    fun isPlanAllocationValidForFilter(planAllocation: FullPlanAllocation): Boolean {
        // if there are no filters, return true - display plan
        if (selectedFilters.isEmpty()) {
            return true
        }
        // The plan must be non-null once any filter is selected; with no filters the method
        // returns before this line.
        val plan = planAllocation.plan!!
        return checkSharingStatus(planAllocation) && checkSharedWith(planAllocation) &&
                checkWithStatus(plan) && checkWithType(plan) && checkWithOwner(plan)
    }

    private fun checkWithStatus(plan: FullPlan): Boolean {
        val statusFilters = selectedFilters.filter { it.type == FilterType.STATUS }
        if (statusFilters.isEmpty()) {
            return true
        }
        // Matching is by translated display name, the same text the status section shows.
        return statusFilters.any { filter -> filter.text == plan.planStatus?.name?.translatedName }
    }

    private fun checkWithType(plan: FullPlan) : Boolean {
        val typeFilters = selectedFilters.filter { it.type == FilterType.TYPE }
        if (typeFilters.isEmpty()) {
            return true
        }
        return typeFilters.any { filter -> filter.text == plan.planType?.name?.translatedName }
    }

    private fun checkWithOwner(plan: FullPlan) : Boolean {
        val ownerFilters = selectedFilters.filter { it.type == FilterType.OWNER }
        if (ownerFilters.isEmpty()) {
            return true
        }
        // Owners match by name only, so the id stored in an owner filter plays no part here.
        return ownerFilters.any { filter -> filter.text == plan.owner?.name }
    }

    private fun checkSharingStatus(planAllocation: FullPlanAllocation) : Boolean {
        val sharingStatusFilters = selectedFilters.filter { it.type == FilterType.SHARING_STATUS }
        // without a sharing status filter only pending allocations pass
        if (sharingStatusFilters.isEmpty()) {
            return planAllocation.planAllocation.status == PlanAllocationStatus.PENDING
        }
        // With sharing-status filters present, the allocation's status text must equal one of
        // them, so the pending-only default no longer applies.
        return sharingStatusFilters.any { filter ->
            filter.text == planAllocation.planAllocation.status.status }
    }

    private fun checkSharedWith(planAllocation: FullPlanAllocation) : Boolean {
        val receiverSenderFilters = selectedFilters.filter { it.type == FilterType.SHARED_WITH }
        if (receiverSenderFilters.isEmpty()) {
            return true
        }
        // An allocation matches when either its receiver or its sender has the filter's full name.
        // A missing side counts as no match.
        return receiverSenderFilters.any { filter ->
            (planAllocation.receiver?.let { it.fullName == filter.text } ?: false) ||
                    (planAllocation.sender?.let { it.fullName == filter.text } ?: false)
        }
    }

    /**
     * Unlike checkSharedWith, this looks across a list of allocations and returns true if any one
     * of them has a receiver or sender named by any SHARED_WITH filter. It also returns true when
     * no such filter is selected.
     */
    private fun checkPlanSharedWith(planAllocations: List<FullPlanAllocation>) : Boolean {
        val receiverSenderFilters = selectedFilters.filter { it.type == FilterType.SHARED_WITH }
        if (receiverSenderFilters.isEmpty()) {
            return true
        }
        return planAllocations.any { planAllocation ->
            receiverSenderFilters.any { filter ->
                (planAllocation.receiver?.let { it.fullName == filter.text } ?: false) ||
                        (planAllocation.sender?.let { it.fullName == filter.text } ?: false)
            }
        }
    }
}
