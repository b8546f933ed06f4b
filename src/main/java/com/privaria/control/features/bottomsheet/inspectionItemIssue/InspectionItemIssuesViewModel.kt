package com.privaria.control.features.bottomsheet.inspectionItemIssue

import com.privaria.control.adapter.mainAdapter.MainAdapterInspectionItemIssueItem
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.models.enteties.InspectionStatus
import com.privaria.control.repositories.DefectsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.takeWhile

@HiltViewModel
class InspectionItemIssuesViewModel @Inject constructor(
    private val defectsRepository: DefectsRepository
) : CTRLBaseViewModel() {
    /**
     * Null means nothing has been loaded yet, which differs from an empty list of issues.
     */
    private val _dataFlow: MutableStateFlow<List<MainAdapterInspectionItemIssueItem>?> =
        MutableStateFlow(value = null)
    val dataFlow: StateFlow<List<MainAdapterInspectionItemIssueItem>?> = _dataFlow

    /**
     * The loaded issues; nothing is emitted until a first list is loaded.
     */
    val issueList: Flow<List<MainAdapterInspectionItemIssueItem>> = dataFlow.filterNotNull()

    private var currentInspectionItemId: Long? = null
    private var currentInspectionStatus: InspectionStatus? = null

    @Volatile
    private var loadGeneration = 0

    /**
     * Loads the issues again for the item last passed in; before any item was given it does
     * nothing.
     */
    fun initInspectionItemIssues() {
        currentInspectionItemId?.let { initInspectionItemIssues(it, currentInspectionStatus) }
    }

    /**
     * Each emission from the repository replaces the whole list, and collectLatest drops an
     * unfinished mapping when newer data arrives.
     */
    fun initInspectionItemIssues(inspectionItemId: Long, inspectionStatus: InspectionStatus?) {
        currentInspectionItemId = inspectionItemId
        currentInspectionStatus = inspectionStatus
        val generation = ++loadGeneration
        safeViewModelScopeIO {
            // Item numbers start at one, so the third defect gets position 3; every item shares
            // the same inspection status.
            defectsRepository.getDefectsByInspectionItemId(inspectionItemId)
                .takeWhile { generation == loadGeneration }
                .collectLatest { data ->
                val items = data.mapIndexed { index, fullDefect ->
                    fullDefect.fullDefectToInspectionItemIssueAdapterItems(
                        position = index + 1,
                        inspectionStatus
                    )
                }
                if (generation == loadGeneration) _dataFlow.value = items
            }
        }
    }
}
