/*
 * Keeps the signed-in user's identity in two places: an in-memory `currentUser` snapshot and
 * SharedPreferences entries for id, tenant id, device key and terms consent. `saveUser` and
 * `updateCurrentUser` refresh both, and `saveUser` also writes a reduced row to the user table.
 * `saveUserFromDb` rebuilds the snapshot from that table using the persisted id. Methods that read
 * `currentUser` return fallbacks (`-1`, empty string, null) until one of these has run.
 * `clearCurrentUserData` resets every store.
 */
package com.privaria.control.repositories

import android.content.SharedPreferences
import android.os.Build
import com.privaria.control.dao.GroupUserDao
import com.privaria.control.dao.UserDao
import com.privaria.control.models.enteties.User
import com.privaria.control.models.fullModel.FullUser
import com.privaria.control.models.httprequests.RegisterDeviceBody
import com.privaria.control.models.responses.UserMe
import com.privaria.control.remote.APIService
import com.privaria.control.utils.DateUtils
import com.privaria.control.utils.MTLogger
import com.privaria.control.utils.RemoteResponseHandler
import com.quabevel.monkeytechcore.models.LocalResponseError
import com.quabevel.monkeytechcore.models.LocalResponseSuccess
import com.quabevel.monkeytechcore.models.MTResponse
import com.quabevel.monkeytechcore.models.ResponseSuccess
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CurrentUserRepository @Inject constructor(
    private val userDao: UserDao,
    private val groupUserDao: GroupUserDao,
    private val sharedPreferences: SharedPreferences,
    private val responseHandler: RemoteResponseHandler,
    private val apiService: APIService
) {
    /**
     * Holds in-memory state only, so it is null after process start until `saveUser`,
     * `updateCurrentUser` or `saveUserFromDb` fills it.
     */
    private var currentUser: User? = null

    companion object {
        const val USER_DEVICE_KEY = "USER_DEVICE_KEY"
        private const val USER_ID_KEY = "USER_ID_KEY"
        private const val TENANT_ID_KEY = "TENANT_ID_KEY"

        private const val HAS_AGREED_TO_TERMS = "HAS_AGREED_TO_TERMS"
        private const val USER_NOTIFICATION_SUBS = "USER_NOTIFICATION_SUBS"

        private const val OS_TYPE_ANDROID = 1
    }

    private suspend fun getMe(): MTResponse<UserMe> {
        return MTResponse.fromResponseResult(responseHandler.safeApiCall { apiService.getMe() })
    }

    /**
     * `tenantId = null` is stored as 0. The stored empty device key is returned as is by the
     * `deviceKey` getter, so it does not trigger generation there.
     */
    fun clearCurrentUserData() {
        id = 0L
        tenantId = null
        deviceKey = ""

        currentUser = null
        hasAgreedToTerms = false
    }

    /**
     * The value is 0 when nothing is stored. `apply()` makes the new value visible to reads at
     * once and writes it to disk in the background.
     */
    var id: Long
        get() = sharedPreferences.getLong(USER_ID_KEY, 0L)
        set(value) {
            sharedPreferences.edit().putLong(USER_ID_KEY, value).apply()
            MTLogger.s("USER_ID ($value) SAVED TO SP")
        }

    /**
     * Typed nullable but never returns null: an unset value and a null assignment both read back
     * as 0.
     */
    var tenantId: Long?
        get() = sharedPreferences.getLong(TENANT_ID_KEY, 0L)
        set(value) {
            sharedPreferences.edit().putLong(TENANT_ID_KEY, value ?: 0L).apply()
            MTLogger.s("TENANT_ID ($value) SAVED TO SP")
        }

    /**
     * When no key is stored, each read builds a new key from the current time and does not persist
     * it, so two reads can differ until a key is set.
     */
    var deviceKey: String
        get() = sharedPreferences.getString(USER_DEVICE_KEY, null) ?: generateCTRLDeviceKey()
        set(value) {
            sharedPreferences.edit().putString(USER_DEVICE_KEY, value).apply()
            MTLogger.s("USER_DEVICE_KEY SAVED TO SP")
        }

    var hasAgreedToTerms: Boolean
        get() = sharedPreferences.getBoolean(HAS_AGREED_TO_TERMS, false)
        set(value) {
            sharedPreferences.edit().putBoolean(HAS_AGREED_TO_TERMS, value).apply()
            MTLogger.s("HAS_AGREED_TO_TERMS SAVED TO SP")
        }

    suspend fun saveDeviceKey(deviceKey: String) {
        try {
            this.deviceKey = deviceKey
            MTLogger.s("saveDeviceKey success: $deviceKey")
        } catch (e: Exception) {
            MTLogger.s("saveDeviceKey failed: $e")
        }
    }

    suspend fun saveUser(user: User): MTResponse<Long> {
        val saveUserResult = try {
            // Stores a copy so that later changes to the caller's object do not alter the cached
            // snapshot.
            currentUser = user.copy()

            // Only these fields go to the table; any other `User` properties take their
            // constructor defaults.
            val userToSave = User(
                id = user.id,
                thumbnail = user.thumbnail,
                firstName = user.firstName,
                lastName = user.lastName,
                tenantId = user.tenantId,
                createdAt = user.createdAt
            )

            id = user.id
            tenantId = user.tenantId

            MTLogger.s("saveUser success: $currentUser")
            LocalResponseSuccess(userDao.insertOrReplace(userToSave))
        } catch (e: Exception) {
            MTLogger.s("saveUser failed: $e")
            LocalResponseError(e.message)
        }
        return MTResponse.fromResponseResult(saveUserResult)
    }

    /**
     * Reads the in-memory snapshot, not the stored `tenantId`, so it returns -1 before a user is
     * loaded even if preferences hold a value.
     */
    fun getCurrentTenantId(): Long {
        MTLogger.s("getCurrentTenantId: $currentUser")
        return currentUser?.tenantId ?: -1L
    }

    fun updateCurrentUser(user: User) {
        MTLogger.s("updateCurrentUser: $user")
        id = user.id
        tenantId = user.tenantId
        currentUser = user.copy()
    }

    fun getDeviceDetails(
        token: String? = null
    ) = RegisterDeviceBody(
        key = getCTRLDeviceKey(),
        device_token = token ?: "",
        os_type = getOsType(),
        device_type = getDeviceType(),
        os_version = getOsVersion(),
        app_version = getAppVersion()
    )

    /**
     * Also covers the empty string that `clearCurrentUserData` stores.
     */
    private fun getCTRLDeviceKey(): String = deviceKey.takeUnless { it.isEmpty() } ?: generateCTRLDeviceKey()

    /**
     * With a cached user of id 42 this gives "42_" plus the time string. With no cached user, the
     * prefix is the text "null".
     */
    private fun generateCTRLDeviceKey() =
        "${currentUser?.id}_${DateUtils.getCurrentTimeString()}".also { MTLogger.s("generateCTRLDeviceKey: $it") }

    private fun getAppVersion() = "1.2.27"

    private fun getOsType() = "android"

    private fun getDeviceType() = "${Build.DEVICE} - ${Build.MODEL}"

    private fun getOsVersion(): String = Build.VERSION.RELEASE

    fun hasAgreedToTerms(): Boolean = hasAgreedToTerms

    /**
     * The project id comes from a preference written elsewhere and defaults to 0. The method
     * returns -1 when no group membership row matches.
     */
    suspend fun getMyGroupId(): Long {
        val projectId = sharedPreferences.getLong("currentProjectId", 0L)
        MTLogger.s("getMyGroupId - projectId: $projectId, myId: $id")
        val groupUser = groupUserDao.getGroupUserByUserIdAndProjectId(userId = id, projectId = projectId)
        MTLogger.s("getMyGroupId => groupId: ${groupUser?.groupId}")
        return groupUser?.groupId ?: -1L
    }

    fun logAllSharedPreferences() {
        val allMap = sharedPreferences.all
        MTLogger.s("logAllSharedPreferences:")
        for ((key, value) in allMap) {
            MTLogger.s("    prefs: $key: $value")
        }
    }

    fun getFullUserName(): String = currentUser?.fullName.orEmpty()

    fun getUserThumbnail(): String? = currentUser?.thumbnail

    /**
     * Rebuilds from the row stored under the persisted id, taking the tenant from preferences. The
     * method does nothing if no row exists, and the result of `saveUser` is ignored.
     */
    suspend fun saveUserFromDb() {
        val fullUser = userDao.getUserById(id)
        fullUser?.let {
            MTLogger.s("saveUserFromDb: fullUser $fullUser")
            val user = User(
                id = fullUser.id,
                firstName = fullUser.firstName,
                lastName = fullUser.lastName,
                tenantId = tenantId
            )

            MTLogger.s("saveUserFromDb: $user")
            saveUser(user)
        }
    }

    suspend fun getFullUserById(userId: Long): FullUser = userDao.getFullUserById(userId)

    /**
     * With id 7 this gives "7-", a random UUID, then ".jpg", so names are unique per call.
     */
    fun getFileNameByUserId() = "${id}-${UUID.randomUUID()}.jpg"

    fun isCurrentUserValid() = currentUser != null

    /**
     * A failed call, a null body or null subscriptions all produce an empty list.
     */
    suspend fun getUserNotificationChannelIds(): List<Long> {
        val response = getMe()
        if (response is ResponseSuccess) {
            response.data?.subscriptions?.let { subscriptions ->
                return subscriptions.map { subscription -> subscription.id }
            }
        }
        return emptyList()
    }
}
