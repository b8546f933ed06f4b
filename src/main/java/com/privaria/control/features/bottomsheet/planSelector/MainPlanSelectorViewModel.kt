/*
 * Holds the filter state and result streams for a plan selector bottom sheet. The base class keeps
 * the current ScreenData. fetchData takes that criteria and picks one of three loaders: plans of
 * one space, a grid of spaces with plans, or a flat plan list. Each loader collects a flow from
 * FetchPlansUseCase and passes every emission to a closure object built from this ViewModel.
 * initScreenData has to run before updateFilterParam or clearSpaceId, because both of those do
 * nothing while no ScreenData is set.
 */
package com.privaria.control.features.bottomsheet.planSelector

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.features.abs.BaseFilterViewModel
import com.privaria.control.features.docs.plans.PlansViewModel
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.PlanSelectorState
import com.privaria.control.useCases.FetchPlansUseCase
import com.privaria.control.useCases.ResourceProvider
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class MainPlanSelectorViewModel @Inject constructor(
        private val fetchPlansUseCase: FetchPlansUseCase,
        private val resourceProvider: ResourceProvider,
) : BaseFilterViewModel<MainPlanSelectorViewModel.ScreenData>() {

    /**
     * All fields default to null; in updateFilterParam a null argument means "keep the current
     * value".
     */
    data class ScreenData(
            val query: String? = null,
            val switchState: EnumStatus? = null,
            val currentSpaceId: Long? = null,
            val currentSpaceName: String? = null
    )

    /**
     * Null until a by-space result is first stored; the public read-only view below exposes the
     * same flow.
     */
    val  _bySpaceAdapterItems: MutableStateFlow<List<MainAdapterBaseItem>?> =
            MutableStateFlow(null)
    val  bySpaceAdapterItems: StateFlow<List<MainAdapterBaseItem>?> = _bySpaceAdapterItems

    var currentItems: List<MainAdapterBaseItem> = emptyList<MainAdapterBaseItem>()
    val  _adapterItems: MutableStateFlow<List<MainAdapterBaseItem>?> =
            MutableStateFlow(null)
    val  adapterItems: StateFlow<List<MainAdapterBaseItem>?> = _adapterItems

    val  _headerData: MutableStateFlow<List<EnumStatus>?> = MutableStateFlow(null)
    val  headerData: StateFlow<List<EnumStatus>?> = _headerData
    /**
     * Null means not yet set; fetchGridData and fetchListData set it to true before they start
     * collecting.
     */
    val  _showPb: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val  showPb: StateFlow<Boolean?> = _showPb
    val  _bySpaceShowPb: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val  bySpaceShowPb: StateFlow<Boolean?> = _bySpaceShowPb
    val  _spaceName: MutableStateFlow<String?> = MutableStateFlow(null)
    val  spaceName: StateFlow<String?> = _spaceName
    var  _planAction: MutableStateFlow<PlansViewModel.PlanActionData?> = MutableStateFlow(null)
    var  planAction: StateFlow<PlansViewModel.PlanActionData?> = _planAction
    /**
     * Starts at false rather than null, unlike the other flags here.
     */
    val  dismissAction: MutableStateFlow<Boolean?> = MutableStateFlow(false)
    val  _simpleSelectorBackPress: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    val  simpleSelectorBackPress: StateFlow<Boolean?> = _simpleSelectorBackPress

    /**
     * A non-null currentSpaceId wins over switchState. If the criteria is null, or the switch
     * state is neither SPACES nor PLANS_LIST, nothing is loaded.
     */
    override fun fetchData(filterCriteria: ScreenData?) {
        MTLogger.s("fetchData: $filterCriteria")
        safeViewModelScopeIO {
            // A selected space takes precedence over the switch state
            when {
                filterCriteria?.currentSpaceId != null -> {
                    fetchDataBySpace(filterCriteria)
                }
                filterCriteria?.switchState == PlanSelectorState.SPACES -> {
                    fetchGridData(filterCriteria)
                }

                filterCriteria?.switchState == PlanSelectorState.PLANS_LIST -> {
                    fetchListData(filterCriteria)
                }
            }
        }
    }

    /**
     * Starts its own IO coroutine inside the one opened by fetchData. collectLatest cancels work
     * on an older emission when a newer one arrives.
     */
    private fun fetchGridData(filterCriteria: ScreenData?) {
        safeViewModelScopeIO {
            _showPb.value = true
            fetchPlansUseCase
                    .getAllSpacesWithPlans(filterCriteria?.query, showCounter = false)
                    .collectLatest(MainPlanSelectorViewModelFetchGridDataClosure1x1(this@MainPlanSelectorViewModel))
        }
    }

    /**
     * Suspends inside fetchData's coroutine instead of launching a new one.
     */
    private suspend fun fetchListData(filterCriteria: ScreenData?) {
        _showPb.value = true
        fetchPlansUseCase
                .getPlansSelectionList(
                        filterCriteria?.query
                ).collectLatest(MainPlanSelectorViewModelFetchListDataClosure2(this))
    }

    /**
     * The by-space progress flag is set before the null check on currentSpaceId. The criteria is
     * also handed to the closure along with the collected items.
     */
    private fun fetchDataBySpace(filterCriteria: ScreenData?) {
        _bySpaceShowPb.value = true
        MTLogger.s("updateAdapterUiBySpaceId: ${filterCriteria?.currentSpaceId}")
        filterCriteria?.currentSpaceId?.let {
            safeViewModelScopeIO {
                fetchPlansUseCase
                        .getPlansSelectionBySpace(it, filterCriteria.query)
                        .collectLatest(
                                MainPlanSelectorViewModelFetchDataBySpaceClosure1x1x1(this@MainPlanSelectorViewModel, filterCriteria)
                        )
            }
        }
    }

    /**
     * Merges the given values into the current criteria. For example, current ("", SPACES, null,
     * null) with query = "ab" gives ("ab", SPACES, null, null). A field cannot be set back to null
     * this way, and nothing happens while no ScreenData exists yet.
     */
    fun updateFilterParam(
            query: String? = null,
            switchState: EnumStatus? = null,
            currentSpaceId: Long? = null,
            currentSpaceName: String? = null,
    ) {
        val value = filterCriteria.value as? ScreenData
        // Only the passed values replace the current ones
        val param = value?.copy(
                query = query ?: value.query,
                switchState = switchState
                        ?: value.switchState,
                currentSpaceId = currentSpaceId
                        ?: value.currentSpaceId,
                currentSpaceName = currentSpaceName
                        ?: value.currentSpaceName
        )
        param?.let {
            MTLogger.s("updateFilterParam: $it")
            updateFilterCriteria(param)
        }

    }

    /**
     * Starts the query as an empty string rather than null, and shows the spaces grid unless told
     * otherwise.
     */
    fun initScreenData(
            switchState: EnumStatus? = PlanSelectorState.SPACES,
            currentSpaceId: Long? = null,
            spaceName: String? = null,
    ) {
        updateFilterCriteria(ScreenData(query = "", switchState = switchState, currentSpaceId = currentSpaceId, currentSpaceName = spaceName))
    }

    fun onBackPressed() {
        // Setting true while the value is already true emits nothing new, because StateFlow skips
        // equal values.
        _simpleSelectorBackPress.value = true
    }

    /**
     * Drops the space id and name but keeps query and switch state, so fetchData goes back to the
     * grid or list branch.
     */
    fun clearSpaceId() {
        (filterCriteria.value as? ScreenData)?.let { screenData ->
            ScreenData(
                    query = screenData.query,
                    switchState = screenData.switchState,
                    currentSpaceId = null,
                    currentSpaceName = null
            ).let { newScreenData -> updateFilterCriteria(newScreenData) }

        }
    }

}
