/*
 * Runs a one-time SyncPullWorker through WorkManager and turns its progress and result into state
 * flows for the loading screen. loadData enqueues the request and observes its WorkInfo. Each
 * update writes a progress snapshot to dbLoadingState. On success, the view model stores the
 * sub-project id from the work's output in ProjectsRepository and sets finishedData in
 * loadingParamsFlow. loadingParamsFlow also holds agreedToTerms, which is set separately by
 * onTermsAgreed.
 */
package com.privaria.control.features.login.loading

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.models.enteties.Project
import com.privaria.control.models.enteties.ProjectType
import com.privaria.control.models.enteties.Space
import com.privaria.control.models.enteties.SpaceType
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.utils.MTLogger
import com.privaria.control.workers.SyncPullWorker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class LoadingViewModel @Inject constructor(
    private val projectsRepository: ProjectsRepository
) : CTRLBaseViewModel() {

    /**
     * Starts at STILL_LOADING and is changed in loadData only when the work finishes without
     * succeeding.
     */
    val loadingState = MutableStateFlow(LoadingState.STILL_LOADING)
    /**
     * Null until the first WorkInfo arrives, then replaced with a fresh snapshot on each update.
     */
    val dbLoadingState = MutableStateFlow<LoadingStateData?>(null)
    /**
     * Both flags start false, and each setter copies the current value so the other flag is kept.
     */
    val loadingParamsFlow = MutableStateFlow(LoadingParams())

    private var projectTypeDataFlow: Flow<List<ProjectType>>? = null
    private var projectDataFlow: Flow<List<Project>>? = null
    private var spaceTypeDataFlow: Flow<List<SpaceType>>? = null
    private var spaceDataFlow: Flow<List<Space>>? = null

    private var currentProgress: Int = 0
    private var totalItems: Int = 0

    /**
     * Each call enqueues a new request and attaches another observer, so calling it twice runs two
     * syncs that report into the same flows.
     */
    fun loadData(context: Context) {
        MTLogger.s("loadData")
        val workManagerInstance = WorkManager.getInstance(context)
        val workRequest: OneTimeWorkRequest = OneTimeWorkRequest.from(SyncPullWorker::class.java)
        workManagerInstance.enqueue(workRequest)
        // Observes only this request's id, which is enqueued above; observeForever is never
        // removed here.
        workManagerInstance.getWorkInfoByIdLiveData(workRequest.id).observeForever { workInfo ->
            MTLogger.s("workInfo: " + workInfo?.state)

            if (workInfo != null) {
                // Missing keys fall back to defaults; before the worker reports anything this
                // gives 0 of 0 with the default message.
                dbLoadingState.value = LoadingStateData(
                    currentProgress = workInfo.progress.getInt("currentProgress", 0),
                    totalItems = workInfo.progress.getInt("totalItems", 0),
                    message = workInfo.progress.getString("message") ?: "Fetching data from server.."
                )
                // Progress is published on every update, but the selected project and finishedData
                // are set only once the work succeeds; a failed or cancelled run marks loading as
                // failed.
                if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                    val outputData = workInfo.outputData
                    // Falls back to -1, which is still passed to setSelectedProject, when the
                    // output has no "currentSubProjectId".
                    val currentId = outputData.getLong("currentSubProjectId", -1)

                    MTLogger.s("WorkInfo.isFinished.outputData : " + outputData)
                    MTLogger.s("WorkInfo.isFinished.currentProjectId : " + currentId)

                    // The repository receives the id before finishedData turns true.
                    projectsRepository.setSelectedProject(currentId)
                    onFinishedLoading()
                } else if (workInfo.state.isFinished) {
                    loadingState.value = LoadingState.FAILED_LOADING
                }
            }
        }
    }

    /**
     * Calling this directly sets finishedData without selecting any project.
     */
    fun onFinishedLoading() {
        loadingParamsFlow.value = loadingParamsFlow.value.copy(finishedData = true)
    }

    fun onTermsAgreed() {
        loadingParamsFlow.value =
            loadingParamsFlow.value.copy(agreedToTerms = true)
    }

    enum class LoadingState {
        STILL_LOADING,
        FAILED_LOADING,
        FINISHED_LOADING
    }

    /**
     * Holds the values exactly as the worker reported them, with no check that currentProgress is
     * within totalItems.
     */
    data class LoadingStateData(
        val currentProgress: Int,
        val totalItems: Int,
        val message: String
    )

    data class LoadingParams(
        val finishedData: Boolean = false,
        val agreedToTerms: Boolean = false
    )

    /**
     * Makes the same repository call that loadData makes with the worker's output id.
     */
    fun setSelectedProject(currentProjectId: Long) {
        projectsRepository.setSelectedProject(currentProjectId)
    }
}
