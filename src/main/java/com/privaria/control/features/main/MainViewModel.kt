/*
 * Coordinates the main screen and shares its state with the UI through paired flows: each private
 * mutable flow is set here, and observers read the public read-only view beside it. At
 * construction it starts push-token handling, builds the header from the project repository, and
 * begins collecting notifications and network changes, each in its own coroutine.
 * Push-notification taps move through a single pendingAction holder.
 * `setPendingNotificationAction` or `handlePushNotificationAction` fill the holder, and
 * `checkPendingAction` later resolves the target sub-project and publishes the action on
 * `pendingNotificationAction`. Separate entry points handle backup detection with re-queuing of
 * local attachments, and a refetch of the current user when stored data is invalid.
 */
package com.privaria.control.features.main

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.customviews.mainHeader.MainHeader
import com.privaria.control.fcm.FcmManager
import com.privaria.control.features.main.utils.ViewStateManager
import com.privaria.control.features.splash.SplashRepository
import com.privaria.control.managers.EventManager
import com.privaria.control.managers.NetworkManager
import com.privaria.control.models.enteties.MainHeaderToggleType
import com.privaria.control.models.enteties.NetworkStatus
import com.privaria.control.models.enteties.PendingAttachment
import com.privaria.control.models.enteties.Project
import com.privaria.control.models.responses.UserMe
import com.privaria.control.remote.APIService
import com.privaria.control.repositories.AttachmentUploadsRepository
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.DailyLogRepository
import com.privaria.control.repositories.DefectsRepository
import com.privaria.control.repositories.NotificationRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.repositories.SpacesRepository
import com.privaria.control.useCases.BackupDataUseCase
import com.privaria.control.useCases.FetchNotificationsUseCase
import com.privaria.control.useCases.SaveAttachmentAsDocumentUseCase
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.RemoteResponseHandler
import com.quabevel.monkeytechcore.models.MTResponse
import com.quabevel.monkeytechcore.models.ResponseError
import com.quabevel.monkeytechcore.models.ResponseSuccess
import com.quabevel.monkeytechcore.models.ResponseTimeoutError
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt builds this view model and injects every constructor dependency, so nothing here constructs
 * them by hand.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val splashRepository: SplashRepository,
    internal val projectsRepository: ProjectsRepository,
    internal val currentUserRepository: CurrentUserRepository,
    internal val saveAttachmentAsDocumentUseCase: SaveAttachmentAsDocumentUseCase,
    private val notificationRepository: NotificationRepository,
    private val defectRepository: DefectsRepository,
    private val spaceRepository: SpacesRepository,
    private val dailyLogRepository: DailyLogRepository,
    private val fetchNotificationsUseCase: FetchNotificationsUseCase,
    private val fcmManager: FcmManager,
    private val responseHandler: RemoteResponseHandler,
    internal val apiService: APIService,
    private val attachmentUploadsRepository: AttachmentUploadsRepository,
    private val viewStateManager: ViewStateManager,
    internal val eventManager: EventManager,
    private val networkManager: NetworkManager,
    private val backupDataUseCase: BackupDataUseCase
) : CTRLBaseViewModel() {

    //region events
    private val _currentDisplayMode = MutableSharedFlow<MainHeaderToggleType>()
    /**
     * Created with `MutableSharedFlow()` defaults, so there is no replay: a collector that
     * subscribes after `setDisplayMode` emits never receives that mode.
     */
    val currentDisplayMode: SharedFlow<MainHeaderToggleType> = _currentDisplayMode.asSharedFlow()
    /**
     * Exposes the repository's flow directly, so a change made through `setSelectedSubProject`
     * reaches observers without passing through this class.
     */
    val currentSubProject: StateFlow<Long?> = projectsRepository.currentSubProjectId

    /**
     * Each underscore flow is written inside this class, and its partner property is the same
     * object typed as read-only. As with any `StateFlow`, assigning a value equal to the current
     * one notifies nobody.
     */
    var _navigation: MutableStateFlow<Int?> = MutableStateFlow(null)
    var navigation: StateFlow<Int?> = _navigation

    var _onHomeLinkClick: MutableStateFlow<Int?> = MutableStateFlow(null)
    var onHomeLinkClick: StateFlow<Int?> = _onHomeLinkClick

    /**
     * Only `onFeatureItemCreatedDone` ever sets this to true. Once it holds true, later calls
     * assign an equal value and collectors see no new emission.
     */
    var _onFeatureItemCreatedDone: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    var onFeatureItemCreatedDone: StateFlow<Boolean?> = _onFeatureItemCreatedDone

    var _hideSubProjectHeader: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    var hideSubProjectHeader: StateFlow<Boolean?> = _hideSubProjectHeader

    var _notificationCounter: MutableStateFlow<Int?> = MutableStateFlow(null)
    var notificationCounter: StateFlow<Int?> = _notificationCounter

    var _mainHeaderData: MutableStateFlow<MainHeaderData?> = MutableStateFlow(null)
    var mainHeaderData: StateFlow<MainHeaderData?> = _mainHeaderData

    var _onForceCurrentUserRefreshDone: MutableStateFlow<Boolean?> = MutableStateFlow(null)
    var onForceCurrentUserRefreshDone: StateFlow<Boolean?> = _onForceCurrentUserRefreshDone

    var _currentSearchQuery: MutableStateFlow<String?> = MutableStateFlow(null)
    var currentSearchQuery: StateFlow<String?> = _currentSearchQuery

    /**
     * Marked `internal` rather than private, so code elsewhere in the module can write network
     * status into it.
     */
    internal var _onNetworkStateChanged: MutableStateFlow<NetworkStatus?> = MutableStateFlow(null)
    var onNetworkStateChanged: StateFlow<NetworkStatus?> = _onNetworkStateChanged

    var _currentHeaderToggle: MutableStateFlow<MainHeader.MainHeaderType?> = MutableStateFlow(null)
    var currentHeaderToggle: StateFlow<MainHeader.MainHeaderType?> = _currentHeaderToggle

    var _pendingNotificationAction: MutableStateFlow<PendingAction?> = MutableStateFlow(null)
    var pendingNotificationAction: StateFlow<PendingAction?> = _pendingNotificationAction

    /**
     * Holds a notification action waiting to be run. It is kept apart from
     * `_pendingNotificationAction` so that `checkPendingAction` can find it and clear it once it
     * has been handled.
     */
    private var pendingAction : PendingAction? = null
    //endregion

    data class MainHeaderData(
        val headerType: MainHeader.MainHeaderType? = null,
        val projectThumbnail: String?,
        val subProjects: List<Project>?,
        val currentSubProjectId: Long,
    )

    data class SubProjectData(
        val subProjectId: Long? = null,
        val forceRefresh: Boolean? = null
    )

    /**
     * Every field is nullable and defaults to null, so each caller fills in only what it knows. A
     * null `actionId` sends `checkPendingAction` back through `handlePushNotificationAction`.
     * `forceSync` is set to true only when the notification cannot be found locally.
     */
    data class PendingAction (
            val projectId: Long? = null,
            val actionId: Long? = null,
            val clientAction: String? = null,
            val actionName: String? = null,
            val notificationId: Long? = null,
            val forceSync: Boolean? = null
    )

    /**
     * Each call launches its own coroutine, so this order only fixes the launch order. None of
     * these steps waits for the others to finish.
     */
    init {
        initPushNotifications()
        initMainHeader()
        fetchNotification()
        initNetworkChangeListener()
    }

    /**
     * Stores the mode in `viewStateManager` per feature and emits nothing on `currentDisplayMode`.
     * Emitting on that flow is `setDisplayMode`'s job.
     */
    fun updateCurrentDisplayMode(featureType: MainHeader.MainHeaderType, newMode: MainHeaderToggleType) {
        viewStateManager.setViewState(featureType, newMode)
    }

    fun updateCurrentSearchQuery(searchQuery: String?) {
        _currentSearchQuery.value = searchQuery
    }

    private fun initNetworkChangeListener(){
        safeViewModelScopeIO {
            // `collectLatest` cancels the handler still running for an older network status as
            // soon as a newer one arrives.
            networkManager.onNetworkChange.collectLatest(MainViewModelInitNetworkChangeListenerClosure1x1(this@MainViewModel))
        }
    }

    private fun initMainHeader(){
        safeViewModelScopeIO {
            // Takes a one-time snapshot of the repository with the header type fixed to `HOME`.
            // The thumbnail is null when there is no current project. Each call replaces the whole
            // value.
            _mainHeaderData.value = MainHeaderData(
                headerType = MainHeader.MainHeaderType.HOME,
                projectThumbnail = projectsRepository.getCurrentProject()?.project?.thumbnail,
                subProjects = projectsRepository.getCurrentSubProjects(),
                currentSubProjectId = projectsRepository.getCurrentSubProjectId_2()
            )

        }
    }
    
    private fun fetchNotification() {
        safeViewModelScopeIO {
            // Each emitted notification list goes to the closure built with this view model, and a
            // newer list cancels handling of the previous one.
            notificationRepository.getAllNotifications().collectLatest(MainViewModelFetchNotificationClosure1x1(this@MainViewModel))
        }
    }

    fun setDisplayMode(newMode: MainHeaderToggleType) {
        // Runs in `viewModelScope` because `emit` suspends. Because the flow has no replay, an
        // emission with no active collector is simply dropped.
        viewModelScope.launch {
            _currentDisplayMode.emit(newMode)
        }
    }

    //region push notifications
    private fun initPushNotifications() {
        safeViewModelScopeIO {
            // The token is refreshed before collection starts, so the refresh runs once per view
            // model, ahead of any state handling.
            fcmManager.refreshPushNotificationToken()
            fcmManager.fcmState.collectLatest(MainViewModelInitPushNotificationsClosure1x1())
        }
    }
    //endregion

    fun saveAttachmentAndRefresh(cachedImages: ArrayList<Uri>?, spaceId: Long) {
        MTLogger.s("saveAttachmentAndRefresh ${cachedImages?.size}")
        // The logged size reads "null" when no list is passed. The null list still goes to the
        // closure together with `spaceId`.
        safeViewModelScopeIO(block = MainViewModelSaveAttachmentAndRefreshClosure(cachedImages, this, spaceId))
    }

    fun setPendingNotificationAction(
        projectId: Long,
        actionId: Long?,
        clientAction: String?,
        actionName: String?,
        notificationId: Long?
    ) {
        // Only records the action and publishes nothing. `forceSync` is left null, and
        // `checkPendingAction` must be called later for anything to happen.
        pendingAction =
            PendingAction(
                projectId = projectId,
                actionId = actionId,
                clientAction = clientAction,
                actionName = actionName,
                notificationId = notificationId
            )
    }

    fun isCurrentProject(projectId: Long?) : Boolean {
        return projectId == projectsRepository.getCurrentProjectId()
    }

    fun checkPendingAction() {
        // Resolves the stored action, if any. When `pendingAction` is null, this logs and does
        // nothing else.
        MTLogger.s("checkPendingAction: ${pendingAction}")
        pendingAction?.let { data ->
            safeViewModelScopeIO {
                // Launches a separate coroutine that rebuilds the header from the current
                // repository state. The work below does not wait for it.
                initMainHeader()

                // With no `actionId`, only the project and notification ids are known, so the
                // request goes back through `handlePushNotificationAction`, which overwrites
                // `pendingAction` itself. If either id is null, nothing happens and the action
                // stays stored.
                if (data.actionId == null) {
                    if (data.projectId != null && data.notificationId != null) {
                        handlePushNotificationAction(
                            projectId = data.projectId,
                            notificationId = data.notificationId
                        )
                    }
                } else {
                    // `fetchSubProject` suspends until the selection has been set. Observers
                    // therefore see the chosen sub-project before the action is published, and
                    // clearing the holder afterwards stops a second call from replaying it.
                    fetchSubProject(data)
                    _pendingNotificationAction.value = data
                    pendingAction = null
                }
            }
        }
    }

    /**
     * Maps `clientAction` to the sub-project that owns the target item. For example, "GoToDefect"
     * with `actionId` 42 selects defect 42's `projectId`. "GoToPlan" and any unlisted value both
     * take the first entry of the sub-project selection.
     */
    private suspend fun fetchSubProject(data: PendingAction) {
        data.actionId?.let { actionId ->
            val result =
                when (data.clientAction) {
                    "GoToDailyLog" -> {
                        dailyLogRepository.getDailyLogById(dailyLogId = actionId)?.projectId
                    }
                    "GoToPlan" -> {
                        projectsRepository.getSubProjectsSelection().first()?.id
                    }
                    "GoToDefect" -> {
                        defectRepository.getDefectById(actionId)?.projectId
                    }
                    "GoToSpaceDefects" -> {
                        spaceRepository.getSpaceById(actionId)?.projectId
                    }
                    else -> {
                        projectsRepository.getSubProjectsSelection().first()?.id
                    }
                }
            // A null result, such as when the item is not found, leaves the current sub-project
            // selection unchanged.
            result?.let {
                MTLogger.s("fetchSubProject result: $result")
                projectsRepository.setSelectedSubProject(it)
            }
        }
    }

    fun handlePushNotificationAction(projectId: Long, notificationId: Long) {
        safeViewModelScopeIO {
            val currentProjectId = projectsRepository.getCurrentProjectId()
            MTLogger.s("handlePushNotificationAction currentProjectId: $currentProjectId projectId: $projectId notificationId: $notificationId")
            // This branch runs when the notification belongs to another project. Only the ids are
            // stored and published, and because `actionId` stays null, a later
            // `checkPendingAction` comes back here to finish the work.
            if (currentProjectId != projectId) {
                MTLogger.s("handlePushNotificationAction have to switch projects")
                pendingAction =
                        PendingAction(
                            projectId = projectId,
                            notificationId = notificationId
                        )
                _pendingNotificationAction.value = pendingAction
            } else {
                // The notification is looked up by id within the matching project, and the result
                // decides which of the two branches below runs.
                val notification = fetchNotificationsUseCase.getFullNotification(notificationId, projectId)
                MTLogger.s("handlePushNotificationAction get notification: $notification")

                // A notification with an `actionId` becomes a full pending action and is
                // published. A notification without one publishes nothing and leaves
                // `pendingAction` untouched.
                notification?.let {data->
                    data.actionId?.let {actionId->
                        setPendingNotificationAction(projectId, actionId, data.clientAction, data.actionName, notificationId)
                        _pendingNotificationAction.value = pendingAction
                    }
                }
                // When the notification is not found, the ids are published with `forceSync` set
                // to true, so observers can tell this case apart from a project switch.
                if(notification == null){
                    pendingAction =
                            PendingAction(
                                projectId = projectId,
                                notificationId = notificationId,
                                forceSync = true
                            )
                    _pendingNotificationAction.value = pendingAction
                }

            }
        }
    }

    /**
     * A null id is ignored, and the current sub-project stays selected.
     */
    fun onMainHeaderTabClick(subProjectId: Long?) {
        subProjectId?.let {
            projectsRepository.setSelectedSubProject(subProjectId)
        }
    }

    fun onHomeLinkClick(type: Int?) {
        _onHomeLinkClick.value = type
    }

    fun initBackup(){
        safeViewModelScopeIO {

            // The check only drives logging: a true result reports an exception with the user id
            // and changes no data. The attachment fetch below runs whether or not the check is
            // true.
            val isBackupNeeded = backupDataUseCase.checkIfBackupNeeded()
            MTLogger.s("initBackup isBackupNeeded: $isBackupNeeded")

            val currentUserId = currentUserRepository.id

            if(isBackupNeeded){
                eventManager.logException(Exception("this user might need to backup old unsynced data. userId: $currentUserId"))
            }

            // The API call goes through `responseHandler` and is wrapped as an `MTResponse`. Only
            // `ResponseSuccess` with non-null data is acted on, and any other result is logged
            // only.
            val result = MTResponse.fromResponseResult(responseHandler.safeApiCall(blockIO = MainViewModelInitBackupResultClosure1x1(this@MainViewModel)))
            MTLogger.s("initBackup result: $result")

            if(result is ResponseSuccess){
                result.data?.let {handlePendingAttachments(it)}
            }
        }
    }

    private suspend fun handlePendingAttachments(pendingAttachments: List<PendingAttachment>){
        //todo: what path it is on a scooped storage device?
        pendingAttachments.forEach { pendingAttachment ->
            val path = "/storage/emulated/0/Pictures/CTRL/${pendingAttachment.fileName}"

            // Each file is looked for at a fixed path under Pictures/CTRL, built from the reported
            // file name.
            val mediaFile = File(path)
            val uri = Uri.fromFile(mediaFile)

            // The non-empty check matters. An empty `fileName` gives a path ending in "CTRL/",
            // which can exist as a directory and would otherwise pass `exists()`. Only names that
            // resolve to an existing file are queued with their key.
            if(pendingAttachment.fileName.isNotEmpty() && mediaFile.exists()) {
                //add to pending attachments
                    attachmentUploadsRepository.addPendingAttachment(
                        pendingAttachment.fileName,
                        pendingAttachment.key
                    )
            }
        }
    }
    fun shouldShowSubProjectHeader(shouldShowSubProjects: Boolean){
        MTLogger.s("shouldShowSubProjectHeader: $shouldShowSubProjects")
        // The argument is stored unchanged, so passing true puts true into `hideSubProjectHeader`.
        _hideSubProjectHeader.value = shouldShowSubProjects
    }

    fun onFeatureItemCreatedDone(){
        _onFeatureItemCreatedDone.value = true
    }

    //region currentUser
    fun validateCurrentUserIsValid(){
        // This function first checks the stored user. A valid user is only logged. An invalid one
        // triggers a refetch, but only when the stored id is above 0; an id of 0 or less is
        // skipped without a refetch.
        MTLogger.s("validateCurrentUserIsValid")
        if(currentUserRepository.isCurrentUserValid()){
            MTLogger.s("Current User is valid")
        }else{
            val userId = currentUserRepository.id
            MTLogger.s("resetting currentUser for id: $userId")
            if(userId > 0L){
                safeViewModelScopeIO {
                    getMe()
                }
            }
        }
    }

    private suspend fun getMe(){
        MTLogger.s("getMe starts")

        // Only success changes state. Error and timeout results are logged, and
        // `onForceCurrentUserRefreshDone` is left untouched, so observers get no signal on
        // failure.
        when(val result = splashRepository.getMe()) {
            is ResponseSuccess -> {
                saveUser(result.data)
                fcmManager.refreshPushNotificationToken()
                MTLogger.s("getMe Success")
                // `saveUser` starts its own coroutine and returns at once, so this flag can be set
                // before the user has actually been saved.
                _onForceCurrentUserRefreshDone.value = true
            }
            is ResponseError -> {
                MTLogger.s("getMe Error")
            }
            is ResponseTimeoutError -> {
                MTLogger.s("getMe timeout")
            }
        }
    }

    private fun saveUser(userMe: UserMe?) {
        // A null response body is ignored. Otherwise, the save runs in a new coroutine through the
        // closure holding the user and this view model.
        userMe?.let { safeViewModelScopeIO(block = MainViewModelSaveUserClosure1x1(it, this)) }
    }
    //endregion
}
