/*
 * Loads and publishes the data for a screen about one activity item: the header, the list of
 * spaces, per-status counts and a progress flag, each exposed as a read-only StateFlow over a
 * mutable one. Filter criteria held by the base class arrive in fetchData, which runs
 * fetchActivityData on an IO scope through FetchActivitiesUseCase. Selected space ids live in
 * currentMultiSelectedSpaces; toggling one updates the isMultiSelect criterion, and every fetch
 * receives that list. A forever observer on the shared update LiveData is registered at
 * construction and removed in onCleared.
 */
package com.privaria.control.features.singleActivity

import androidx.lifecycle.Observer
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterGridItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSpace
import com.privaria.control.features.abs.BaseFilterViewModel
import com.privaria.control.models.enteties.Entities
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.fullModel.FullActivityItemSpaceProgress
import com.privaria.control.useCases.FetchActivitiesUseCase
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.Utils
import com.privaria.control.workers.sync.SharedLiveData
import com.privaria.control.workers.sync.UpdatedEntityLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

@HiltViewModel
class SingleActivityViewModel @Inject constructor(
    private val fetchActivitiesUseCase: FetchActivitiesUseCase
) : BaseFilterViewModel<SingleActivityViewModel.ScreenData>() {

    private var isListenerInitialized = false
    /**
     * Assigned in initSyncListener, which init always calls, so onCleared can read it without an
     * uninitialized-property error.
     */
    private lateinit var updatedEntityObserver: Observer<UpdatedEntityLiveData?>

    init {
        initSyncListener()
    }

    /**
     * activityItemId is -1 wherever no id is given.
     */
    data class ScreenData(
        val activityItemId: Long,
        val query: String? = null,
        val filters: List<EnumStatus>? = null,
        val isMultiSelect: Boolean? = null
    )

    data class HeaderData(
        val activityTitle: String,
        val activityItemTitle: String,
    )

    val _mainHeaderData = MutableStateFlow<HeaderData?>(null)
    val mainHeaderData: StateFlow<HeaderData?> = _mainHeaderData

    /**
     * Ids stay in the order they were selected; this same list is passed to the use case on every
     * fetch.
     */
    val currentMultiSelectedSpaces = mutableListOf<Long>()

    private val _headerDataFlow = MutableStateFlow<Map<EnumStatus, Int>?>(null)
    val headerDataFlow: StateFlow<Map<EnumStatus, Int>?> = _headerDataFlow

    val _adapterItems = MutableStateFlow<List<MainAdapterBaseItem>?>(null)
    val adapterItems: StateFlow<List<MainAdapterBaseItem>?> = _adapterItems

    val _singleProgressData = MutableStateFlow<FullActivityItemSpaceProgress?>(null)
    val singleProgressData: StateFlow<FullActivityItemSpaceProgress?> = _singleProgressData

    val _finishActivity = MutableStateFlow<Boolean?>(null)
    val finishActivity: StateFlow<Boolean?> = _finishActivity

    val _showPb = MutableStateFlow<Boolean?>(null)
    val showPb: StateFlow<Boolean?> = _showPb

    val _dismissAction = MutableStateFlow<Boolean?>(null)
    val dismissAction: StateFlow<Boolean?> = _dismissAction

    val _multiSelectBtn = MutableStateFlow<Boolean?>(null)
    val multiSelectBtn: StateFlow<Boolean?> = _multiSelectBtn

    override fun fetchData(filterCriteria: ScreenData?) {
        MTLogger.s("fetchData: $filterCriteria")
        // The progress flag is set here and cleared only at the end of fetchActivityData.
        _showPb.value = true
        safeViewModelScopeIO {
            fetchActivityData(filterCriteria)
        }
    }

    private suspend fun fetchActivityData(filterCriteria: ScreenData?) {
        safeViewModelScopeIO {
            val activityItemId = filterCriteria?.activityItemId ?: -1
            val activityHeader = fetchActivitiesUseCase.fetchActivityMainHeaderData(activityItemId)
            // The header is published before the item query, so it can appear while the list is
            // still loading.
            _mainHeaderData.value = activityHeader

            val (items, headerData) = fetchActivitiesUseCase.fetchSingleActivityItemData(
                filterList = filterCriteria?.filters,
                query = filterCriteria?.query,
                activityItemId = activityItemId,
                isMultiSelect = filterCriteria?.isMultiSelect ?: false,
                selectedSpacesId = currentMultiSelectedSpaces
            )
            // In multi-select mode an extra MainAdapterSpace with id 0 and a height of 80
            // converted by Utils.toPx is appended, so 5 items become 6.
            val itemsWithSpacePb = items.toMutableList()
            if (filterCriteria?.isMultiSelect == true)
                itemsWithSpacePb.add(MainAdapterSpace(0, Utils.toPx(80)))
            _adapterItems.value = itemsWithSpacePb
            _headerDataFlow.value = headerData
            _showPb.value = false
        }
    }

    fun initSingleActivityItemViewModel(activityItemId: Long? = null) {
        // Positional arguments give an empty query, an empty filter list and isMultiSelect false,
        // so the first load has no filters.
        val initParams = ScreenData(
            activityItemId = activityItemId ?: -1,
            "",
            arrayListOf(),
            false
        )
        updateFilterCriteria(initParams)
    }

    /**
     * Fetches directly without calling updateFilterCriteria, so the stored criteria stay unchanged
     * and this load uses an empty query and empty filters.
     */
    fun refreshData(activityItemId: Long? = null, isMultiSelect: Boolean = false) {
        val params = ScreenData(
            activityItemId = activityItemId ?: -1,
            "",
            arrayListOf(),
            isMultiSelect = isMultiSelect
        )
        safeViewModelScopeIO {
            fetchActivityData(params)
        }
    }

    private fun initSyncListener() {
        // Guards against registering a second forever-observer on the shared LiveData; onCleared
        // removes it.
        if (!isListenerInitialized) {
            isListenerInitialized = true
            MTLogger.s("initSyncListener initialized")
            // Only logs ActivityItem updates; it starts no fetch.
            updatedEntityObserver = Observer { updatedEntity ->
                updatedEntity?.let {
                    if (it.entity == Entities.ActivityItem) {
                        MTLogger.s("syncListener: ActivityItem updatedEntity: ${updatedEntity}")
                    }
                }
            }
            SharedLiveData.updatedEntityLiveData.observeForever(updatedEntityObserver)
        }
    }

    fun updateFilterParam(
        query: String? = null,
        filters: List<EnumStatus>? = null,
        isMultiSelectParam: Boolean? = null
    ) {
        val currentParams = filterCriteria.value
        // Nothing happens while the criteria are still null. A null argument keeps the current
        // value, so this method cannot clear a field.
        currentParams?.copy(
            query = query ?: currentParams.query,
            filters = filters ?: currentParams.filters,
            isMultiSelect = isMultiSelectParam ?: currentParams.isMultiSelect
        )?.let {
            MTLogger.s("updateFilterParam: $it")
            updateFilterCriteria(it)
        }
    }

    fun onSpaceItemMultiSelected(item: MainAdapterGridItem) {
        // Items with a null id are ignored. Example: with [4] selected, tapping 4 gives [], so
        // isMultiSelect becomes false.
        item.id?.let {
            if (currentMultiSelectedSpaces.contains(it))
                currentMultiSelectedSpaces.remove(it)
            else
                currentMultiSelectedSpaces.add(it)

            val isMultiSelect = currentMultiSelectedSpaces.size > 0
            updateFilterParam(isMultiSelectParam = isMultiSelect)
            // The flag is emitted only when it changes, so repeated selections do not re-emit.
            if (_multiSelectBtn.value != isMultiSelect)
                _multiSelectBtn.value = isMultiSelect
        }
    }

    fun isImageRequired(): Boolean? {
        // Returns null until progress data with an activity item has been set.
        return _singleProgressData.value?.activityItem?.isPictureRequired
    }

    fun getActivityItemId(): Long? {
        return filterCriteria.value?.activityItemId
    }

    fun clearDataAndRefresh(isMultiSelect: Boolean) {
        _multiSelectBtn.value = false
        // The selection is cleared before updating, so the next fetch gets an empty list. Without
        // multi-select, the item is reloaded by the id stored in the criteria.
        currentMultiSelectedSpaces.clear()
        if (isMultiSelect)
            updateFilterParam(isMultiSelectParam = false)
        else
            refreshData(getActivityItemId())
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the forever observer, which would otherwise keep this view model referenced from
        // the shared LiveData.
        SharedLiveData.updatedEntityLiveData.removeObserver(updatedEntityObserver)
    }

}
