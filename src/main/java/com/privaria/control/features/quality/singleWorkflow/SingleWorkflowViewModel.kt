/*
 * Loads one workflow and its inspection list items for the current tenant, and exposes them as a
 * state flow for the screen. fetchWorkflow stores the id and starts the load, while
 * refreshWorkflow repeats the same query with that stored id, so fetchWorkflow should run first.
 */
package com.privaria.control.features.quality.singleWorkflow

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.models.fullModel.FullWorkflow
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.WorkflowRepository
import com.privaria.control.utils.MTLogger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class SingleWorkflowViewModel @Inject constructor(
    private val currentUserRepository: CurrentUserRepository,
    private val workflowRepository: WorkflowRepository,
) : CTRLBaseViewModel() {

    /**
     * Stays -1 until fetchWorkflow sets it, so a refresh before any fetch queries id -1.
     */
    private var workflowId: Long = -1L;

    /**
     * Pairs the loaded workflow with the adapter rows that hold its inspections.
     */
    data class SingleWorkflowData(
        val workflow: FullWorkflow,
        val items: List<MainAdapterBaseItem>,
    )

    /**
     * Null until the first load finishes; each completed load replaces the whole value.
     */
    private val _singleWorkflowsWithInspections = MutableStateFlow<SingleWorkflowData?>(null)
    val singleWorkflowsWithInspections: StateFlow<SingleWorkflowData?> = _singleWorkflowsWithInspections

    /**
     * selectedTab defaults to 2 and is passed unchanged to the repository, together with the
     * current tenant id.
     */
    fun fetchWorkflow(workflowId: Long, selectedTab: Int = 2) {
        this.workflowId = workflowId;
        MTLogger.s("fetchWorkflow:")
        safeViewModelScopeIO {
            _singleWorkflowsWithInspections.value = workflowRepository.getWorkflowsWithInspectionsById(workflowId, selectedTab, currentUserRepository.getCurrentTenantId())
        }
    }

    // Reloads the workflow last passed to fetchWorkflow
    fun refreshWorkflow(
        selectedTab: Int = 2
    ){
        MTLogger.s("fetchWorkflow:")
        safeViewModelScopeIO {
            _singleWorkflowsWithInspections.value = workflowRepository.getWorkflowsWithInspectionsById(workflowId, selectedTab, currentUserRepository.getCurrentTenantId())
        }
    }

}
