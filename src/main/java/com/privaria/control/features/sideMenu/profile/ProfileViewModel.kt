package com.privaria.control.features.sideMenu.profile

import android.annotation.SuppressLint
import android.app.Activity
import android.app.LocaleConfig
import android.app.LocaleManager
import android.content.Context
import android.content.SharedPreferences
import android.os.LocaleList
import androidx.core.content.ContextCompat
import com.privaria.control.adapter.mainAdapter.MainAdapterAppSettingsItem
import com.privaria.control.adapter.mainAdapter.MainAdapterBaseItem
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.features.splash.SplashRepository
import com.privaria.control.managers.LanguageManager
import com.privaria.control.models.httprequests.LogoutBody
import com.privaria.control.models.httprequests.UpdateSubscriptionBody
import com.privaria.control.remote.APIService
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.GroupRepository
import com.privaria.control.repositories.MetaRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.repositories.TenantsRepository
import com.privaria.control.useCases.BackupDataUseCase
import com.privaria.control.useCases.ResourceProvider
import com.privaria.control.utils.LocaleHelper
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.RemoteResponseHandler
import com.privaria.control.workers.sync.WorkManagerUtils
import com.lokalise.sdk.Lokalise
import com.quabevel.monkeytechcore.models.MTResponse
import com.quabevel.monkeytechcore.models.ResponseSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Backs ProfileActivity's two screens: the profile (name, company, logout, language, backup menu)
 * and the app settings (notification channel subscriptions).
 */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val currentUserRepository: CurrentUserRepository,
    private val metaRepository: MetaRepository,
    private val tenantsRepository: TenantsRepository,
    private val groupRepository: GroupRepository,
    private val resourceProvider: ResourceProvider,
    private val projectsRepository: ProjectsRepository,
    private val splashRepository: SplashRepository,
    private val responseHandler: RemoteResponseHandler,
    private val apiService: APIService,
    private val sharedPreferences: SharedPreferences,
    private val backupDataUseCase: BackupDataUseCase
) : CTRLBaseViewModel() {

    /**
     * What the profile screen shows. isLoggedOut turns true once the server accepted the logout.
     */
    data class ProfileState(
        val friendlyName: String = "",
        val email: String = "",
        val isLoggedOut: Boolean = false
    )

    data class ToastState(val text: String)

    private val _profileStateFlow = MutableStateFlow(ProfileState())
    val profileStateFlow: StateFlow<ProfileState> = _profileStateFlow

    // One-time events: no replay, so each is shown once by the collector that is running.
    private val toastStateFlow = MutableSharedFlow<ToastState>()
    /**
     * With no collector an emit is dropped. With a collector, emit suspends until the value is
     * taken.
     */
    private val loadingFlow = MutableSharedFlow<Boolean>()
    private val restartAppFlow = MutableSharedFlow<Unit>()

    /**
     * Null until initAppSettings has read the channels. It also stays null when the meta gives no
     * channel list.
     */
    val _appSettings = MutableStateFlow<List<MainAdapterBaseItem>?>(null)
    val appSettings: StateFlow<List<MainAdapterBaseItem>?> = _appSettings

    /**
     * The channel ids the user is subscribed to, as last read from the server or sent to it.
     */
    private var subscribedChannelIds: List<Long> = emptyList()

    fun getToastStateFlow(): SharedFlow<ToastState> = toastStateFlow

    fun getLoadingFlow(): SharedFlow<Boolean> = loadingFlow

    fun getRestartAppFlow(): SharedFlow<Unit> = restartAppFlow

    /**
     * The name comes from the cached current user; the second line shows the user's company, since
     * no e-mail address is kept for the user.
     */
    fun initProfile(context: Context) {
        MTLogger.s("initProfile")
        safeViewModelScopeIO {
            // tenantId reads 0 when no tenant was stored, and no tenant has that id.
            val companyName = currentUserRepository.tenantId?.let { tenantsRepository.getTenantById(it)?.name }
            _profileStateFlow.value = _profileStateFlow.value.copy(
                friendlyName = currentUserRepository.getFullUserName(),
                email = companyName ?: ""
            )
        }
    }

    /**
     * Lists the notification channels from the meta data, checked where the user is subscribed.
     * The meta is read again when the app started without it (offline start). The subscriptions
     * come from GET users/me, so offline every channel reads unchecked.
     */
    fun initAppSettings() {
        safeViewModelScopeIO {
            if (metaRepository.currentMetaData == null) {
                // A failed meta request is not reported. The method carries on with whatever meta
                // is stored.
                val metaResponse = splashRepository.getMeta()
                if (metaResponse is ResponseSuccess) {
                    metaRepository.currentMetaData = metaResponse.data
                }
            }
            subscribedChannelIds = currentUserRepository.getUserNotificationChannelIds()
            MTLogger.s("initAppSettings: subscribedChannelIds: $subscribedChannelIds")
            // A channel is checked only if its id is among the subscribed ids. For example, with
            // subscriptions [2, 5] and channels 1, 2 and 3, only channel 2 is checked.
            _appSettings.value = metaRepository.getNotificationChannelsAdapterItems()?.map {
                it.copy(isChecked = subscribedChannelIds.contains(it.id))
            }
        }
    }

    /**
     * Toggles one channel and sends the whole subscription set (the PUT replaces it). The list
     * changes only when the server accepts; otherwise a toast says it failed.
     */
    fun updateNotification(channelId: Long) {
        safeViewModelScopeIO {
            // For example, with subscriptions [1, 3], toggling 3 sends [1] and toggling 4 sends
            // [1, 3, 4].
            val newChannelIds = if (subscribedChannelIds.contains(channelId)) {
                subscribedChannelIds - channelId
            } else {
                subscribedChannelIds + channelId
            }
            MTLogger.s("updateNotification: $channelId -> $newChannelIds")
            loadingFlow.emit(true)
            val result = MTResponse.fromResponseResult(responseHandler.safeApiCall {
                // toInt keeps only the low 32 bits, so channel ids have to fit in an Int.
                apiService.updateSubscriptions(UpdateSubscriptionBody(newChannelIds.map { it.toInt() }))
            })
            // Loading ends before the outcome is handled, whether the call succeeded or failed.
            loadingFlow.emit(false)
            if (result is ResponseSuccess) {
                // This changes only after success. A failed PUT leaves both the shown toggles and
                // the base for the next toggle as they were.
                subscribedChannelIds = newChannelIds
                // Items that are not MainAdapterAppSettingsItem pass through unchanged.
                _appSettings.value = _appSettings.value?.map { item ->
                    if (item is MainAdapterAppSettingsItem) item.copy(isChecked = subscribedChannelIds.contains(item.id)) else item
                }
            } else {
                toastStateFlow.emit(ToastState("Updating notifications failed"))
            }
        }
    }

    /**
     * Logs this device out on the server (which drops its tokens and push registration), then
     * clears the current user and project; the profile state then asks the screen to restart the
     * app, which leads to login.
     */
    fun logOut() {
        safeViewModelScopeIO {
            loadingFlow.emit(true)
            val result = MTResponse.fromResponseResult(responseHandler.safeApiCall {
                apiService.logout(LogoutBody(currentUserRepository.deviceKey))
            })
            MTLogger.s("logOut result: $result")
            loadingFlow.emit(false)
            if (result is ResponseSuccess) {
                // Local data is cleared only after the server accepted the logout. On failure the
                // user stays logged in on this device.
                projectsRepository.clearData()
                currentUserRepository.clearCurrentUserData()
                _profileStateFlow.value = _profileStateFlow.value.copy(isLoggedOut = true)
            } else {
                toastStateFlow.emit(ToastState("Logout failed"))
            }
        }
    }

    /**
     * Zips the unsynced data and media and uploads them (SendZipWorker).
     */
    fun sendZip(context: Context) {
        MTLogger.s("sendZip")
        WorkManagerUtils.getInstance().enqueueZipWork(context)
    }

    /**
     * Re-stamps every unsynced record so the next sync pushes it again.
     */
    fun startBackupFlow() {
        safeViewModelScopeIO {
            loadingFlow.emit(true)
            val isSuccess = backupDataUseCase.startInspectionItemBackupFlow()
            MTLogger.s("startBackupFlow isSuccess: $isSuccess")
            loadingFlow.emit(false)
            toastStateFlow.emit(ToastState(if (isSuccess) "Backup finished" else "Backup failed"))
        }
    }

    /**
     * Applies the language chosen in SelectLanguageBottomSheet (already stored by it), as Splash
     * does at start, then restarts the app so every screen is built in that language.
     */
    @SuppressLint("NewApi")
    fun setAppLocale(activity: Activity) {
        // Falls back to English when no default language is stored.
        val currentLanguageCode = metaRepository.getDefaultLanguage() ?: "en"
        MTLogger.s("setAppLocale: $currentLanguageCode")

        // This context is built first because the resource provider and the LocaleManager below
        // both use it.
        val updateContext = LocaleHelper.setLocale(activity, currentLanguageCode)
        Lokalise.setLocale(currentLanguageCode)
        resourceProvider.updateContext(updateContext)
        LanguageManager.setCurrentLanguage(currentLanguageCode)

        // The locale config override exists from UPSIDE_DOWN_CAKE on.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val localeManager = ContextCompat.getSystemService(updateContext, LocaleManager::class.java)
            // The override lists only the chosen language.
            localeManager?.overrideLocaleConfig = LocaleConfig(LocaleList(Locale(currentLanguageCode)))
        }

        safeViewModelScopeIO {
            // If no screen is collecting restartAppFlow at this moment, the restart event is lost.
            restartAppFlow.emit(Unit)
        }
    }
}
