/*
 * Drives phone-number login from requesting a code to having a stored, registered user, and
 * exposes each step to the UI as flows. The phone number and selected country ISO feed getCode,
 * which moves the login state to CODE; validateCode then chains into saveUser and
 * registerDeviceKey, and only that chain's success emits true on isCodeValid. A timeout while
 * requesting the code falls back to the user kept in the local database. Every request step shares
 * the progress flag, and a countdown timer plus a searchable country list support the screens.
 */
package com.privaria.control.features.login

import android.os.CountDownTimer
import com.privaria.control.bases.CTRLBaseViewModel
import com.privaria.control.features.login.selectcountry.CountrySelectionItem
import com.privaria.control.managers.DaoProvider
import com.privaria.control.models.enteties.User
import com.privaria.control.models.responses.Country
import com.privaria.control.models.responses.UserMe
import com.privaria.control.remote.APIService
import com.privaria.control.repositories.CurrentUserRepository
import com.privaria.control.repositories.MetaRepository
import com.privaria.control.repositories.ProjectsRepository
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.RemoteResponseHandler
import com.privaria.control.utils.Utils
import com.quabevel.monkeytechcore.models.MTResponse
import com.quabevel.monkeytechcore.models.ResponseError
import com.quabevel.monkeytechcore.models.ResponseSuccess
import com.quabevel.monkeytechcore.models.ResponseTimeoutError
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val currentUserRepository: CurrentUserRepository,
    private val loginRepository: LoginRepository,
    internal val metaRepository: MetaRepository,
    private val projectsRepository: ProjectsRepository,
    private val daoProvider: DaoProvider,
    private val responseHandler: RemoteResponseHandler,
    private val apiService: APIService
) : CTRLBaseViewModel() {

    /**
     * Starts as null, before any request has run, and is then set true and false around each
     * request step.
     */
    val _showPb = MutableStateFlow<Boolean?>(null)
    val showPb: StateFlow<Boolean?> = _showPb

    val _selectedLanguage = MutableStateFlow<Country?>(null)
    val selectedLanguage: StateFlow<Country?> = _selectedLanguage

    val _autoCodeResult = MutableStateFlow<String?>(null)
    val autoCodeResult: StateFlow<String?> = _autoCodeResult

    /**
     * onBackPressed relies on this declaration order: for example, CODE steps back to LOGIN and
     * LOGIN_ERROR steps back to CODE.
     */
    enum class LoginState {
        NONE,
        LOGIN,
        CODE,
        LOGIN_ERROR,
        GO_TO_MAIN,
        SELECT_PROJECT,
    }

    /**
     * Starts at LOGIN, not NONE, so the first screen is phone-number entry.
     */
    val _currentLoginState: MutableStateFlow<LoginState> = MutableStateFlow(LoginState.LOGIN)
    val currentLoginState: StateFlow<LoginState> = _currentLoginState
    /**
     * Seeded from the stored default country, or "US" when none is stored, or the device locale
     * when the stored code is empty.
     */
    val selectedCountryISO = MutableStateFlow<String?>(getDeviceDefaultCountry())
    private var selectedCountry: Country? = null

    val timeLeft = MutableStateFlow<String>("10")
    val isTimeDone = MutableStateFlow(false)

    private fun getDeviceDefaultCountry(): String {
        // Traced: nothing stored gives "US", while a stored empty string falls through to
        // Locale.getDefault().country, such as "DE".
        var defaultCountry = metaRepository.getDefaultCountryCode() ?: "US"
        if (defaultCountry.isEmpty()) {
            val locale = Locale.getDefault()
            defaultCountry = locale.country
            locale.language
        }
        MTLogger.s("getDeviceDefaultCountry $defaultCountry")
        return defaultCountry
    }

    private fun updateCountryUi() {
        // When the ISO code is unknown, the previous selectedCountry and selectedLanguage are kept
        // unchanged.
        val country = metaRepository.getCountryByIso(selectedCountryISO.value ?: "US")
        if (country != null) {
            selectedCountry = country
            _selectedLanguage.value = country
        }
    }

    /**
     * Counts down 10 seconds in 1-second ticks, matching the initial "10" in timeLeft.
     */
    val timer = object : CountDownTimer(10000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so a tick at 9400 ms shows "9".
            val seconds = millisUntilFinished / 1000
            MTLogger.s("tick: $seconds")
            timeLeft.value = seconds.toString()
        }

        override fun onFinish() {
            MTLogger.s("tick finished")
            timeLeft.value = "0"
            // This is the only place isTimeDone becomes true; startTimer resets it to false.
            isTimeDone.value = true
        }
    }

    /**
     * Holds the current country search text; empty means no filter has been typed yet.
     */
    private val searchFlow = MutableStateFlow("")

    /**
     * transformLatest cancels the work for the previous search text whenever a new one arrives, so
     * only the latest search produces a list.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val countryList: Flow<ArrayList<CountrySelectionItem>> =
        searchFlow.transformLatest(LoginViewModelSpecialInlinedFlatMapLatestClosure(this))
    /**
     * Has no replay or buffer, so a result emitted while nothing is collecting is dropped.
     */
    val isCodeValid: MutableSharedFlow<Boolean> = MutableSharedFlow()
    var phoneNumber: String = ""

    fun updatePhoneNumberAndContinue(phoneNumber: String?) {
        // A null number is stored as an empty string before the code request is sent.
        this.phoneNumber = phoneNumber ?: ""
        getCode()
    }

    fun setSearchText(search: String?) {
        searchFlow.value = search ?: ""
    }

    fun setSelectedCountry(country: String?) {
        // Only a non-null code is persisted as the default, while null still resets the selection
        // to "US".
        country?.let { metaRepository.storeDefaultCountryCode(it) }
        selectedCountryISO.value = country ?: "US"
        updateCountryUi()
    }

    /**
     * Sends the phone number and country, falling back to "US". Success moves to CODE, a timeout
     * tries the cached user, and any other result becomes LOGIN_ERROR.
     */
    fun getCode() {
        safeViewModelScopeIO {
            _showPb.value = true
            val responseGetCode = loginRepository.getCode(this@LoginViewModel.phoneNumber, selectedCountryISO.value ?: "US")
            when (responseGetCode) {
                is ResponseSuccess -> {
                    _currentLoginState.value = LoginState.CODE
                }

                is ResponseTimeoutError -> {
                    handleTimeoutFromServer()
                }

                else -> {
                    _currentLoginState.value = LoginState.LOGIN_ERROR
                }
            }
            // handleTimeoutFromServer launches its own block, so the login state may still change
            // after the indicator is hidden here.
            _showPb.value = false
        }
    }

    private fun handleTimeoutFromServer() {
        safeViewModelScopeIO {
            // Loads the user from the database first, so the validity check below sees the stored
            // user and not just memory.
            currentUserRepository.saveUserFromDb()
            MTLogger.s("Splash - no Network - isCurrentUserValid: ${currentUserRepository.isCurrentUserValid()}")
            if (currentUserRepository.isCurrentUserValid()) {
                _currentLoginState.value = LoginState.GO_TO_MAIN
            } else {
                _currentLoginState.value = LoginState.LOGIN_ERROR
            }
        }
    }

    fun startTimer() {
        // isTimeDone is cleared after start so a previous finish does not linger.
        timer.start()
        isTimeDone.value = false
    }

    fun validateCode(code: String) {
        MTLogger.s("validateCode: $code")
        // Set before the block launches, so the indicator shows even before the request starts.
        callShowPb()
        safeViewModelScopeIO {
            val result: MTResponse<UserMe> =
                loginRepository.validateCode(
                    phoneNumber,
                    selectedCountryISO.value ?: "US",
                    code,
                )
            MTLogger.s("validateCode res: $result")
            // On success the progress indicator stays visible. It is hidden later by
            // registerDeviceKey or a failed user save, or it stays on if the user is null.
            if (result is ResponseSuccess) {
                saveUser(result.data, code)
            } else {
                // Any non-success result, timeout included, reports an invalid code.
                isCodeValid.emit(false)
                callHidePb()
            }
        }
    }

    private fun callShowPb() {
        _showPb.value = true
    }

    private fun callHidePb() {
        _showPb.value = false
    }

    suspend fun getMe(): MTResponse<UserMe> {
        // Wraps the API call through responseHandler.safeApiCall and converts the result into an
        // MTResponse.
        return MTResponse.fromResponseResult(responseHandler.safeApiCall { apiService.getMe() })
    }

    private fun saveUser(user: UserMe?, code: String) {
        user?.let {
            safeViewModelScopeIO {
                MTLogger.s("saveUser currentUserRepository.id: ${currentUserRepository.id}")
                MTLogger.s("saveUser user.id                 : ${user.id}")
                // An id above 0 means a user was stored earlier. With stored id 5 and incoming id
                // 7, data is wiped and the id becomes 7, but with stored id 0 nothing is wiped.
                val isNewUser = currentUserRepository.id != user.id
                MTLogger.s("saveUser isNewUser: $isNewUser - going to logout and validateAgain")
                // A different user logging in wipes the previous user's local data first
                if (currentUserRepository.id > 0 && isNewUser) {
                    clearAllUserData()
                    // The id is assigned after the wipe, so clearing cannot leave the old id in
                    // place.
                    currentUserRepository.id = user.id
                }
                MTLogger.s("saving user")
                val respSaveUser =
                    currentUserRepository.saveUser(
                        User(
                            user.id,
                            null,
                            Utils.splitName(user.name).first,
                            Utils.splitName(user.name).second,
                            user.tenant.id,
                            "",
                            null,
                            "",
                            null
                        )
                    )
                // Only a successful save continues to device registration, and both failure kinds
                // just hide the indicator.
                when (respSaveUser) {
                    is ResponseSuccess -> {
                        MTLogger.s("user inserted successfully")
                        registerDeviceKey()
                    }
                    is ResponseError -> {
                        MTLogger.s("user insert failed: ${respSaveUser.error}")
                        callHidePb()
                    }
                    is ResponseTimeoutError -> {
                        MTLogger.s("user insert timeout: ${respSaveUser.error}")
                        callHidePb()
                    }
                }
            }
        }
    }

    private fun registerDeviceKey() {
        // Device details are read before launching, so the same body is both sent and used for its
        // key.
        val body = currentUserRepository.getDeviceDetails()
        MTLogger.s("registerDeviceKey: $body")
        safeViewModelScopeIO {
            val respRegisterDevice = loginRepository.registerDevice(body)
            if (respRegisterDevice !is ResponseSuccess) {
                callHidePb()
            } else {
                // The key is saved only when the body carries one, and isCodeValid still emits
                // true either way.
                body.key?.let {
                    currentUserRepository.saveDeviceKey(it)
                }
                // This is the only place true is emitted, marking the end of a complete login.
                isCodeValid.emit(true)
                callHidePb()
            }
        }
    }

    /**
     * Clears the database tables, then project data, then the current user's data.
     */
    suspend fun clearAllUserData() {
        MTLogger.s("starting logout!")
        daoProvider.clearAllTables()
        projectsRepository.clearData()
        currentUserRepository.clearCurrentUserData()
        MTLogger.s("logout success!")
    }

    // Steps back to the state declared just before the current one
    fun onBackPressed() {
        // The state is mapped through its name back to the enum. For example, SELECT_PROJECT steps
        // back to GO_TO_MAIN.
        _currentLoginState.value =
            LoginState.values()[LoginState.valueOf(_currentLoginState.value.toString()).ordinal - 1]
        MTLogger.s("new state: ${_currentLoginState.value}")
    }

    fun startSelectProject() {
        _currentLoginState.value = LoginState.SELECT_PROJECT
    }

    fun onAutoCodeResult(code: String) {
        // Stores a code supplied from outside the screen's input, for example one read
        // automatically, so the UI can fill it in.
        _autoCodeResult.value = code
    }
}
