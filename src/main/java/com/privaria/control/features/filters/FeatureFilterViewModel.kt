/*
 * Builds the list of adapter items for a filter sheet and tracks which filters the user has
 * picked. A caller sets the feature type through initFilters, which seeds the selection and hands
 * off to one of five private builders. Each builder loads its provider with the matching
 * repository's current data, asks it for adapter items given the selection and expanded sections,
 * and publishes them in _filterSection. Section toggles, clearing and date changes mutate the
 * shared selectedFilters set or expandedSections list, then rebuild by calling initFilters again.
 * Plain item taps change the set without rebuilding, and getFiltersResult reads the selection back
 * out.
 */
package com.privaria.control.features.filters

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterFilterSectionItem
import com.privaria.control.adapter.mainAdapter.MainAdapterShowMore
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.features.filters.providers.DailyLogFilterProvider
import com.privaria.control.features.filters.providers.InspectionFilterProvider
import com.privaria.control.features.filters.providers.IssueFilterProvider
import com.privaria.control.features.filters.providers.PlansFilterProvider
import com.privaria.control.features.filters.providers.RFIFilterProvider
import com.privaria.control.features.filters.providers.abs.Filter
import com.privaria.control.features.filters.providers.abs.FilterType
import com.privaria.control.repositories.DailyLogRepository
import com.privaria.control.repositories.DefectsRepository
import com.privaria.control.repositories.InspectionRepository
import com.privaria.control.repositories.PlanRepository
import com.privaria.control.repositories.RFIRepository
import com.privaria.control.useCases.ResourceProvider
import com.privaria.control.utils.DateUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class FeatureFilterViewModel
@Inject
constructor(
    private val defectsRepository: DefectsRepository,
    private val rfiRepository: RFIRepository,
    private val inspectionRepository: InspectionRepository,
    private val planRepository: PlanRepository,
    private val dailyLogRepository: DailyLogRepository,
    private val resourceProvider: ResourceProvider
) : CTRLBaseViewModel() {
    // Filters chosen so far. Entries are matched by type and text in onFilterItemSelected. The set
    // persists across rebuilds and is emptied only by clearSelected.
    private var selectedFilters: MutableSet<Filter> = mutableSetOf()
    // Section types whose "show more" is toggled open. This list is passed to the provider on
    // every rebuild, so expansion survives re-renders.
    private val expandedSections = mutableListOf<FilterType>()

    // Stays null until a rebuild for a recognised filter type publishes a list.
    val _filterSection = MutableStateFlow<List<MainAdapterBaseItem>?>(null)
    val filterSection: StateFlow<List<MainAdapterBaseItem>?> = _filterSection

    private val issuesFilterProvider = IssueFilterProvider()
    private val rfiFilterProvider = RFIFilterProvider()
    private val inspectionFilterProvider = InspectionFilterProvider()
    private val plansFilterProvider = PlansFilterProvider()
    private val dailyLogFilterProvider = DailyLogFilterProvider()

    // -1 matches none of the FeatureFiltersBottomSheet constants, so until a type is set
    // initFilters only seeds the selection and publishes nothing.
    var currentFilterType: Int = -1

    // Omitted arguments keep the current type and selection, which is how toggleSectionExpansion
    // and clearSelected trigger a plain rebuild. preSelected is added to the set rather than
    // replacing it, so filters already chosen stay. An unrecognised type leaves filterSection
    // unchanged.
    fun initFilters(filterType: Int? = null, preSelected: List<Filter>? = null) {
        filterType?.let { currentFilterType = it }
        preSelected?.let { selectedFilters.addAll(it) }

        when (currentFilterType) {
            FeatureFiltersBottomSheet.FILTER_ISSUE -> initIssueFilter()
            FeatureFiltersBottomSheet.FILTER_RFI -> initRFIFilters()
            FeatureFiltersBottomSheet.FILTER_CHECKLIST -> initChecklistFilters()
            FeatureFiltersBottomSheet.FILTER_PLANS -> initPlansFilters()
            FeatureFiltersBottomSheet.FILTER_DAILY_LOG -> initDailyLogFilters()
        }
    }

    private fun initIssueFilter() {
        // The provider is re-initialised from the repository on every rebuild, so the options
        // reflect the repository's current list.
        issuesFilterProvider.initFilterIssueProvider(
            defects = defectsRepository.currentDefects,
            resourceProvider = resourceProvider
        )
        val newFilters = issuesFilterProvider.getFiltersAdapterItems(
            selectedFilters = selectedFilters.toList(),
            expandedSections = expandedSections
        )

        _filterSection.value = newFilters
    }

    private fun initRFIFilters() {
        rfiFilterProvider.initRFIFilterProvider(
            currentRFIList = rfiRepository.currentRFIList,
            resourceProvider = resourceProvider
        )
        val newFilters = rfiFilterProvider.getFiltersAdapterItems(
            selectedFilters = selectedFilters.toList(),
            expandedSections = expandedSections
        )

        _filterSection.value = newFilters
    }

    private fun initChecklistFilters() {
        inspectionFilterProvider.initInspectionFilterProvider(
            inspections = inspectionRepository.currentInspectionsList,
            resourceProvider = resourceProvider
        )
        val newFilters = inspectionFilterProvider.getFiltersAdapterItems(
            selectedFilters = selectedFilters.toList(),
            expandedSections = expandedSections
        )

        _filterSection.value = newFilters
    }

    private fun initPlansFilters() {
        // Plans take allocations as well as plans, unlike the other providers, which each take a
        // single list.
        plansFilterProvider.initPlansFilterProvider(
            plans = planRepository.currentPlanList,
            planAllocations = planRepository.currentPlanAllocationList,
            resourceProvider = resourceProvider
        )
        val newFilters = plansFilterProvider.getFiltersAdapterItems(
            selectedFilters = selectedFilters.toList(),
            expandedSections = expandedSections
        )

        _filterSection.value = newFilters
    }

    private fun initDailyLogFilters() {
        dailyLogFilterProvider.initDailyLogFilterProvider(
            dailyLogs = dailyLogRepository.getCurrentDailyLog(),
            resourceProvider = resourceProvider
        )
        val newFilters = dailyLogFilterProvider.getFiltersAdapterItems(
            selectedFilters = selectedFilters.toList(),
            expandedSections = expandedSections
        )

        _filterSection.value = newFilters
    }

    // Adds the section type if it is absent and removes it if present, so two taps on the same
    // "show more" restore the collapsed view.
    fun toggleSectionExpansion(showMore: MainAdapterShowMore) {
        val expanded = showMore.sectionType

        if (expandedSections.contains(expanded)) {
            expandedSections.remove(expanded)
        } else {
            expandedSections.add(expanded)
        }

        // Rebuilds with the current type and no new selection.
        initFilters()
    }

    // A tap flips membership: an existing filter with the same type and text is removed, otherwise
    // the tapped item is converted and added. Other fields are ignored in the match. No rebuild
    // happens here, so filterSection is not republished.
    fun onFilterItemSelected(filter: MainAdapterFilterSectionItem) {
        val searchingType = filter.filterType
        val searchingName = filter.text
        val searchingFilter = selectedFilters.firstOrNull {
            it.type == searchingType && it.text == searchingName
        }

        if (searchingFilter == null) {
            selectedFilters.add(filter.toFilter())
        } else {
            selectedFilters.remove(searchingFilter)
        }
    }

    // Turns a date pick into at most one BY_DATE_START and one BY_DATE_END filter.
    fun onFilterByMultiDateSelected(startDateLong: Long? = null, endDateLong: Long? = null) {
        val startDateString: String?
        val endDateString: String?

        if (startDateLong != endDateLong) {
            startDateString = DateUtils.parseLongToStringDate(startDateLong)
            endDateString = DateUtils.parseLongToStringDate(endDateLong)
        } else {
            startDateString = DateUtils.parseLongToStringDate(startDateLong)
            endDateString = null
        }

        // Removing before adding keeps a single start filter. When the formatted start is null,
        // the old start filter is dropped and none is added.
        if (startDateString != null) {
            selectedFilters.firstOrNull { it.type == FilterType.BY_DATE_START }
                ?.let {
                    selectedFilters.remove(it)
                }

            // New date filters carry id 0 and are flagged selected, so getFiltersResult returns
            // them.
            val newStartFilter = Filter(0L, FilterType.BY_DATE_START, startDateString, true)
            selectedFilters.add(newStartFilter)
        } else {
            selectedFilters.firstOrNull { it.type == FilterType.BY_DATE_START }
                ?.let {
                    selectedFilters.remove(it)
                }
        }

        // Mirrors the start branch for the end bound.
        if (endDateString != null) {
            selectedFilters.firstOrNull { it.type == FilterType.BY_DATE_END }
                ?.let {
                    selectedFilters.remove(it)
                }

            val newEndFilter = Filter(0L, FilterType.BY_DATE_END, endDateString, true)
            selectedFilters.add(newEndFilter)
        } else {
            selectedFilters.firstOrNull { it.type == FilterType.BY_DATE_END }
                ?.let {
                    selectedFilters.remove(it)
                }
        }

        // The set's own instances are passed back as preSelected, so re-adding them leaves the set
        // unchanged; the call only rebuilds the items.
        initFilters(
            filterType = currentFilterType,
            preSelected = selectedFilters.toList()
        )
    }

    // Empties the selection but keeps expanded sections and the current type, then rebuilds.
    fun clearSelected() {
        selectedFilters.clear()
        initFilters()
    }

    // Entries whose isSelected is false stay in the set but are left out of the result.
    fun getFiltersResult(): List<Filter> {
        return selectedFilters.filter {
            it.isSelected
        }
    }
}
