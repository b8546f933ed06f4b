/*
 * Decides which screen follows the splash by publishing a destination to a state flow that the
 * screen observes. initAppData watches network status. When online it loads meta, checks the
 * minimum version and then calls getMe, unless the meta call timed out. When offline, or after a
 * meta timeout, the user cached in the database decides the destination. getMe stores the user,
 * identifies them for Heap, refreshes the push token and picks between main and project selection.
 * setAppLocale separately applies the meta default language to the helper, Lokalise, the resource
 * provider and, on newer SDKs, the system locale config.
 */
package com.privaria.control.features.splash

import android.annotation.SuppressLint
import android.app.LocaleConfig
import android.app.LocaleManager
import android.content.Context
import android.os.Build
import android.os.LocaleList
import androidx.core.content.ContextCompat
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.fcm.FcmManager
import com.privaria.control.managers.EventManager
import com.privaria.control.managers.LanguageManager
import com.privaria.control.managers.NetworkManager
import com.privaria.control.models.enteties.NetworkStatus
import com.privaria.control.models.responses.UserMe
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.MetaRepository
import com.privaria.control.repositories.ProjectTimestampRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.useCases.ResourceProvider
import com.privaria.control.utils.LocaleHelper
import com.privaria.control.utils.MTLogger
import com.lokalise.sdk.Lokalise
import com.quabevel.monkeytechcore.models.ResponseError
import com.quabevel.monkeytechcore.models.ResponseSuccess
import com.quabevel.monkeytechcore.models.ResponseTimeoutError
import dagger.hilt.android.lifecycle.HiltViewModel
import io.heap.core.Heap
import java.util.LinkedHashMap
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val splashRepository: SplashRepository,
    internal val currentUserRepository: CurrentUserRepository,
    private val projectsRepository: ProjectsRepository,
    private val projectTimestampRepository: ProjectTimestampRepository,
    internal val metaRepository: MetaRepository,
    private val fcmManager: FcmManager,
    internal val eventManager: EventManager,
    private val resourceProvider: ResourceProvider,
    private val networkManager: NetworkManager
) : CTRLBaseViewModel() {

    /**
     * Starts at SPLASH, so observers have no destination until a branch below sets one. Because it
     * is a StateFlow, assigning the same value twice emits nothing new.
     */
    val navigationEvent = MutableStateFlow(NavigationEvent.SPLASH)

    @Volatile
    private var metaTimedOut = false



    /**
     * SPLASH means no decision has been made yet. Every other value is a final destination for the
     * screen.
     */
    enum class NavigationEvent {
        SPLASH,
        GO_TO_MAIN,
        GO_TO_LOGIN,
        SPLASH_ERROR,
        GO_TO_SELECT_PROJECT,
        UPDATE_VERSION
    }

    fun initAppData() {

        // Re-evaluates the start destination every time the network status changes
        safeViewModelScopeIO {
            // Each new network status runs the routing below again, so a later status can
            // overwrite a destination set by an earlier one.
            networkManager.onNetworkChange.collectLatest { isNetworkAvailable ->
                MTLogger.s("initAppData - isNetworkAvailable: $isNetworkAvailable")
                if (isNetworkAvailable == NetworkStatus.AVAILABLE ) {
                    safeViewModelScopeIO {
                        getMeta()
                        // Runs after getMeta, so a successful call is already stored. After an
                        // error it checks whatever metaRepository held before.
                        val shouldUpdateVersion = metaRepository.checkMinVersionFail()
                        MTLogger.s("shouldUpdateVersion: $shouldUpdateVersion")

                        if(shouldUpdateVersion) {
                            navigationEvent.value = NavigationEvent.UPDATE_VERSION
                        }
                        else {
                            // After a timeout, handleTimeoutFromServer has already routed from the
                            // cached user. Skipping getMe avoids setting a second, conflicting
                            // destination.
                            if (!metaTimedOut) getMe()
                        }
                    }
                } else {
                    safeViewModelScopeIO {

                        // Offline, only the stored user is available, so the choice is limited to
                        // main or login.
                        currentUserRepository.saveUserFromDb()
                        MTLogger.s("Splash - no Network - isCurrentUserValid: ${currentUserRepository.isCurrentUserValid()}")

                        if (currentUserRepository.isCurrentUserValid()) {
                            navigationEvent.value = NavigationEvent.GO_TO_MAIN
                        } else {
                            navigationEvent.value = NavigationEvent.GO_TO_LOGIN
                        }
                    }
                }

            }

        }

    }


    internal suspend fun getMeta() {

        MTLogger.s("getMeta")
        // Cleared on every call so that a timeout from an earlier attempt does not block getMe
        // after a later success.
        metaTimedOut = false

        when (val metaResponse = splashRepository.getMeta()) {

            is ResponseSuccess -> {

                MTLogger.s("metaResponse: ${metaResponse.data}")
                metaRepository.currentMetaData = metaResponse.data

            }

            is ResponseError -> {
                // Cached meta is left as it was, and the caller still goes on to the version check
                // and getMe.
                MTLogger.s("metaResponse fail")

            }

            is ResponseTimeoutError -> {
                MTLogger.s("metaResponse timeout")
                metaTimedOut = true
                handleTimeoutFromServer()

            }
        }
    }


    /**
     * Follows the same logic as the offline branch, except that an invalid cached user leads to
     * SPLASH_ERROR instead of GO_TO_LOGIN.
     */
    private fun handleTimeoutFromServer()
    {
        safeViewModelScopeIO {

            currentUserRepository.saveUserFromDb()
            MTLogger.s("Splash - no Network - isCurrentUserValid: ${currentUserRepository.isCurrentUserValid()}")

            if (currentUserRepository.isCurrentUserValid()) {
                navigationEvent.value = NavigationEvent.GO_TO_MAIN
            } else {
                navigationEvent.value = NavigationEvent.SPLASH_ERROR
            }
        }
    }


    internal suspend fun getMe() {

        MTLogger.s("getMe starts")
        val userResponse = splashRepository.getMe()
        // A project counts as selected only when the id is above zero. For example, an id of 0
        // routes to GO_TO_SELECT_PROJECT even if isProjectSynced is true.
        val haveProjectSelected = projectsRepository.getCurrentProjectId()
        val isProjectSynced =  projectTimestampRepository.isProjectSynced(projectsRepository.getCurrentProjectId())
        MTLogger.s("haveProjectSelected: $haveProjectSelected, isProjectSynced: $isProjectSynced userResponse: $userResponse")


        when (userResponse) {
            is ResponseSuccess -> {
                // Both helpers do nothing when the response data is null, but navigation below
                // still proceeds.
                saveUser(userResponse.data)
                initHeapUserData(userResponse.data)
                fcmManager.refreshPushNotificationToken()


                if (haveProjectSelected > 0 && isProjectSynced) {
                    navigationEvent.value = NavigationEvent.GO_TO_MAIN
                } else {
                    navigationEvent.value = NavigationEvent.GO_TO_SELECT_PROJECT
                }

            }

            is ResponseError -> {
                // Any failure of the user call, including a timeout, goes to login. Unlike the
                // meta timeout, there is no fallback to the cached user here.
                navigationEvent.value = NavigationEvent.GO_TO_LOGIN
            }

            is ResponseTimeoutError -> {
                navigationEvent.value = NavigationEvent.GO_TO_LOGIN
            }
        }
    }




    private fun getCurrentLanguage(): String {
        val currentSelectedLangauge = metaRepository.getDefaultLanguage()
        // Falls back to "en" when meta has no default language.
        val defaultLanguage =   currentSelectedLangauge ?: "en"
        return if (defaultLanguage.lowercase() == "he") {
            defaultLanguage
        } else {
            defaultLanguage
        }
    }

    @SuppressLint("NewApi")
    fun setAppLocale(context: Context) {
        val currentLanguageCode = getCurrentLanguage()
        MTLogger.s("setAppLocale: $currentLanguageCode")

        // The context returned here is handed to resourceProvider, so later string lookups resolve
        // in the new language.
        val updateContext = LocaleHelper.setLocale(context, currentLanguageCode)
        Lokalise.setLocale(currentLanguageCode)
        resourceProvider.updateContext(updateContext)
        LanguageManager.setCurrentLanguage(currentLanguageCode)

        val locale = Locale(currentLanguageCode)


        // overrideLocaleConfig only exists from API 34. It narrows the app's locale config to just
        // the chosen language. On older versions only the context-level updates above apply.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            MTLogger.s("Locale - VERSION.SDK_INT bigger then TIRAMISU")
            val localeManager = ContextCompat.getSystemService(updateContext, LocaleManager::class.java)
            val localeConfig = LocaleConfig(LocaleList(locale))
            localeManager?.overrideLocaleConfig = localeConfig
        } else {

            MTLogger.s("Locale - VERSION.SDK_INT < TIRAMISU")

        }



    }


    /**
     * Does nothing for a null user. Otherwise it identifies the user by name and attaches the
     * tenant name and the id as user properties.
     */
    private fun initHeapUserData(userMe: UserMe?) {
        userMe?.let { user ->
            Heap.identify(user.name)
            val userId = user.id
            val tenantName = user.tenant.name

            // LinkedHashMap keeps the properties in the order they are inserted.
            val properties: MutableMap<String, String> = LinkedHashMap()
            properties["Company name"] = tenantName
            properties["ctrl id"] = userId.toString()

            Heap.addUserProperties(properties)
        }
    }

    private fun saveUser(userMe : UserMe?)
    {
        userMe?.let {
            // Persistence is delegated to SplashViewModelSaveUserClosure1x1, run through
            // safeViewModelScopeIO with this view model and the non-null user.
            safeViewModelScopeIO(block = SplashViewModelSaveUserClosure1x1(it, this))
        }

    }



}
