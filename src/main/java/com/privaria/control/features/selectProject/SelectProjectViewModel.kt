/*
 * Drives a project-selection screen: it builds the list rows from the repositories, filters them
 * by title, and shows a no-internet placeholder when offline. When the user confirms a project, an
 * already synced project finishes at once. Any other project starts an initial sync through
 * WorkManager, whose progress is mirrored into state flows until success emits a result on finish.
 * curSelectedProject, forceSync and isPendingAction are shared state that the finish result reads.
 * onProjectSelected expects curSelectedProject to have been set first, either by
 * setSelectedProject or by the preselection in updateUi.
 */
package com.privaria.control.features.selectProject

import android.content.Context

import androidx.work.WorkInfo

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterEmpty
import com.privaria.control.adapter.mainAdapter.MainAdapterSelectProjectItem
import com.privaria.control.adapter.mainAdapter.MainAdapterSpace
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.managers.NetworkManager
import com.privaria.control.models.enteties.MainAdapterViewType
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.ProjectTimestampRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.utils.MTLogger
import com.privaria.control.workers.sync.WorkManagerUtils

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class SelectProjectViewModel @Inject constructor(
    private val projectsRepository: ProjectsRepository,
    private val currentUserRepository: CurrentUserRepository,
    private val projectTimestampRepository: ProjectTimestampRepository,
    private val networkManager: NetworkManager,


): CTRLBaseViewModel() {

    /**
     * Stays null until the first updateUi pass publishes either the offline placeholder rows or
     * the filtered project rows.
     */
    private val _projectsData = MutableStateFlow<List<MainAdapterBaseItem>?>(null)
    val projectsData: StateFlow<List<MainAdapterBaseItem>?> = _projectsData

    /**
     * Stays null until a synced project is confirmed or a sync succeeds.
     */
    private val _finish = MutableStateFlow<SelectProjectResult?>(null)
    val finish: StateFlow<SelectProjectResult?> = _finish

    /**
     * Set to true while updateUi builds rows and back to false on both the offline path and the
     * normal path.
     */
    val _showPb = MutableStateFlow<Boolean?>(null)
    val showPb: StateFlow<Boolean?> = _showPb

    /**
     * This id is passed to getProjectsSelection on each refresh, and the preselection in updateUi
     * only replaces it while it is null.
     */
    var curSelectedProject: MainAdapterSelectProjectItem? = null

    /**
     * Set to true only on the already-synced path of onProjectSelected; both flags are copied into
     * SelectProjectResult.
     */
    var forceSync = false
    var isPendingAction = false

    /**
     * The first list load runs on construction with an empty filter.
     */
    init{
        updateUi()
    }

    /**
     * String.contains is case-sensitive and contains("") is true, so the default filter keeps
     * every project row with a non-null title; for example, "Ab" keeps "Abc" but not "abc".
     */
    private fun updateUi(filterInput: String = "") {
        safeViewModelScopeIO {
            val hasInternet = networkManager.isNetworkAvailable()
            val rows = mutableListOf<MainAdapterBaseItem>()
            _showPb.value = true

            // Offline, a 200dp spacer and a NO_INTERNET row replace the list, and the repositories
            // are not queried.
            if (!hasInternet){
                rows.add(MainAdapterSpace(spaceHeightDp = 200))
                rows.add(MainAdapterEmpty(emptyScreenType = MainAdapterViewType.NO_INTERNET))
                _projectsData.value = rows
                _showPb.value = false
                return@safeViewModelScopeIO
            }

            val syncedProjects = projectTimestampRepository.getSyncedProjectIds()
            val allProjects = projectsRepository.getProjectsSelection(syncedProjects, curSelectedProject?.id).filterNotNull()
            MTLogger.s("syncedProjects: $syncedProjects")

            // Only project rows are filtered by title; other rows are always kept
            val filteredList = allProjects.filter {
                if (it is MainAdapterSelectProjectItem) it.title?.contains(filterInput) == true else true
            }

            val currentSelectedSubProject = projectsRepository.getCurrentProjectId()
            MTLogger.s("currentSelectedSubProject: $currentSelectedSubProject")
            // Preselect the stored current project if it is already synced
            if (curSelectedProject == null && currentSelectedSubProject > 0 && syncedProjects.contains(currentSelectedSubProject)) {
                // The search runs over allProjects rather than filteredList, so the stored project
                // is still found when the filter hides its row.
                val currentProject = allProjects.find { it.id == currentSelectedSubProject } as MainAdapterSelectProjectItem?
                MTLogger.s("currentProject: $currentProject")
                if (currentProject != null) {
                    curSelectedProject = currentProject
                    // Marks the data as finished, because a synced project needs no download.
                    loadingParamsFlow.value = loadingParamsFlow.value.copy(finishedData = true)
                } else {
                    MTLogger.s("Project with id $currentSelectedSubProject not found in allProjects")
                }
            }

            // Published after preselection, so curSelectedProject is already set when observers
            // receive the rows.
            _projectsData.value = filteredList
            _showPb.value = false
        }
    }

    fun setSelectedProject(project: MainAdapterSelectProjectItem) {
        curSelectedProject = project
    }

    /**
     * Persists only the id; curSelectedProject is left unchanged.
     */
    private fun setSelectedProjectId(projectId: Long) {
        projectsRepository.setSelectedProject(projectId)
    }

    fun getCurrentProjectId(): Long{

        return projectsRepository.getCurrentProjectId()
    }

    enum class LoadingState {
        PENDING,
        START_LOADING,
        FAILED_LOADING,
        FINISHED_LOADING
    }

    /**
     * A snapshot of the sync worker's progress data, rebuilt on each WorkInfo update.
     */
    data class LoadingStateData(val currentProgress: Int, val totalItems: Int, val message: String)
    val dbLoadingState = MutableStateFlow<LoadingStateData?>(null)
    val loadingState = MutableStateFlow(LoadingState.PENDING)

    /**
     * finishedData is set by a successful sync or by preselection; agreedToTerms is set by
     * onTermsAgreed.
     */
    data class LoadingParams(
        val finishedData: Boolean = false,
        val agreedToTerms: Boolean = false

    )

    val loadingParamsFlow = MutableStateFlow(LoadingParams())

    fun loadData(context: Context) {

        MTLogger.s("loadData")


        loadingState.value = LoadingState.START_LOADING

        val workManagerUtils = WorkManagerUtils.getInstance()
        /**
         * Any previous worker is cleared before a new initial sync is enqueued.
         */
        workManagerUtils.clearWorker()

        val workPair= workManagerUtils.enqueueInitialProjectSyncWork(context)
        val workManager = workPair?.first
        val workRequest = workPair?.second

        /**
         * If enqueueInitialProjectSyncWork yields no request, nothing is observed or enqueued, and
         * loadingState stays START_LOADING.
         */
        if (workRequest != null) {
            workManager?.getWorkInfoByIdLiveData(workRequest.id)?.observeForever(SelectProjectViewModelSamAndroidxLifecycleObserverClosure0 { workInfo: WorkInfo? ->
                if (workInfo != null) {
                    // Missing keys fall back to 0, and to the default message, so the first
                    // updates before the worker reports progress still produce a value.
                    val currentProgress = workInfo.progress.getInt("currentProgress", 0)
                    val totalItems = workInfo.progress.getInt("totalItems", 0)
                    val message = workInfo.progress.getString("message") ?: "Downloading project.."
                    dbLoadingState.value = LoadingStateData(currentProgress, totalItems, message)

                    // Runs on any terminal state; only a successful sync selects a sub-project and
                    // emits a finish result.
                    if (workInfo.state.isFinished) {
                        if (workInfo.state == WorkInfo.State.SUCCEEDED) {
                            selectDefaultSubProject()
                            onFinishedLoading()
                        } else {
                            loadingState.value = LoadingState.FAILED_LOADING
                        }
                        // The worker is cleared after every terminal state, whether it succeeded,
                        // failed or was cancelled.
                        workManagerUtils.clearWorker()
                    }
                }
            })
            // The observer is registered before the request is enqueued.
            workManager?.enqueue(workRequest)
        }
    }

    /**
     * Stores the first sub-project in repository order; if there are none, nothing is stored.
     */
    private fun selectDefaultSubProject(){
        safeViewModelScopeIO {
            val subprojects = projectsRepository.getSubProjectsSelection()
            val firstSubProject = subprojects.firstOrNull()
            val firstSubProjectId = firstSubProject?.id
            if (firstSubProjectId != null){
                projectsRepository.setSelectedSubProject(firstSubProjectId)
            }
        }
    }

    private fun onFinishedLoading() {
        loadingState.value = LoadingState.FINISHED_LOADING

        loadingParamsFlow.value = loadingParamsFlow.value.copy(finishedData = true)
        MTLogger.s("onFinishedLoading: $isPendingAction")
        // On this path forceSync is still false unless an earlier synced confirmation set it to
        // true.
        _finish.value = SelectProjectResult(forceSync, isPendingAction)
    }

    fun onTermsAgreed() {
        loadingParamsFlow.value = loadingParamsFlow.value.copy(agreedToTerms = true)
        // Updates the in-memory flow and persists the flag in the user repository.
        currentUserRepository.hasAgreedToTerms = true
    }

    fun hasAgreedToTerms(): Boolean {
        return currentUserRepository.hasAgreedToTerms()
    }

    fun forceChangeProject(projectId: Long) {
        safeViewModelScopeIO {
            // The pending flag is raised before the id is stored, so a later finish result reports
            // isPendingNotificationAction as true.
            isPendingAction = true
            projectsRepository.setSelectedProject(projectId)
        }
    }

    fun onProjectSelected(context: Context) {
        val isSelectedProjectSynced = curSelectedProject?.isSynced == true

        // A synced project skips the download and finishes immediately with forceSync set to true.
        // Any other project starts loadData, and its finish result comes later from
        // onFinishedLoading.
        if (isSelectedProjectSynced == true) {
            MTLogger.s("selected project is already synced. going to main.")

            setSelectedProjectId(curSelectedProject?.id!!)
            selectDefaultSubProject()
            forceSync = true
            _finish.value = SelectProjectResult(true, isPendingAction)
        } else {
            setSelectedProjectId(curSelectedProject?.id!!)
            loadData(context)
        }
    }

    fun onFilterProject(input: String) {
        // Each keystroke reruns the whole pipeline: the network check, the repository queries and
        // the preselection.
        updateUi(input)
    }

    data class SelectProjectResult(val forceSync: Boolean, val isPendingNotificationAction: Boolean)
}
