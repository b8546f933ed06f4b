/*
 * Loads notifications through the use case and publishes them, a loading flag and the latest
 * tapped notification as state flows. The read-only flag and sub-project id are plain fields read
 * when each fetch starts, so every action that changes them or marks all read fetches again
 * afterwards.
 */
package com.privaria.control.features.notifications

import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.adapter.mainAdapter.MainAdapterNotificationItem
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.models.enteties.EnumStatus
import com.privaria.control.models.enteties.NotificationToggleState
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.useCases.FetchNotificationsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class NotificationsViewModel @Inject constructor(
    private val fetchNotificationsUseCase: FetchNotificationsUseCase,
    private val projectsRepository: ProjectsRepository
) : CTRLBaseViewModel() {

    var isReadOnly = false
    /**
     * Read once at construction; onSwitchClick re-reads it for THIS_PROJECT and sets null for
     * ALL_PROJECTS.
     */
    var curSubProjectId: Long? = projectsRepository.getCurrentSubProjectId_2()

    var _notifications = MutableStateFlow<List<MainAdapterBaseItem>?>(null)
    var notifications: StateFlow<List<MainAdapterBaseItem>?> = _notifications

    var _notificationsResult = MutableStateFlow<NotificationResult?>(null)
    var notificationsResult: StateFlow<NotificationResult?> = _notificationsResult

    /**
     * Null until the first fetch starts, true while waiting, false once a list has arrived.
     */
    val _showPb = MutableStateFlow<Boolean?>(null)
    val showPb: StateFlow<Boolean?> = _showPb

    init {
        fetchNotifications()
    }

    private fun fetchNotifications() {
        safeViewModelScopeIO {
            _showPb.value = true
            fetchNotificationsUseCase.fetchNotifications(curSubProjectId,isReadOnly)
                .collectLatest {
                    _notifications.value = it
                    // Cleared on the first emitted list and stays false for later emissions.
                    _showPb.value = false
                }
        }
    }

    fun setReadNotificationForItem(item: MainAdapterNotificationItem) {
        safeViewModelScopeIO {
            fetchNotificationsUseCase.setReadNotificationForItem(item)
        }
    }

    fun setAllRead() {
        safeViewModelScopeIO {
            fetchNotificationsUseCase.setAllRead()
            // Runs only after setAllRead returns in this coroutine, so the reloaded list reflects
            // the change.
            fetchNotifications()
        }
    }

    fun toggleReadOnly() {
        // For example, false becomes true, and the next fetch passes true to the use case.
        isReadOnly = !isReadOnly
        fetchNotifications()
    }

    fun onNotificationClick(
        projectId: Long?,
        actionId: Long,
        clientAction: String,
        actionName: String?
    ) {
        // Replaces any previous result.
        _notificationsResult.value = NotificationResult(projectId, actionId, clientAction, actionName)

    }

    fun onSwitchClick(type: EnumStatus) {
        // Any other status leaves curSubProjectId unchanged but still refetches.
        if (type == NotificationToggleState.THIS_PROJECT) {
            curSubProjectId = projectsRepository.getCurrentSubProjectId_2()
        } else if (type == NotificationToggleState.ALL_PROJECTS){
            curSubProjectId = null
        }
        fetchNotifications()

    }

}
