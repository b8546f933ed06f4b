package com.privaria.control.remote

import android.content.SharedPreferences
import com.privaria.control.common.Consts

/**
 * The session tokens the interceptors send and renew, kept in the encrypted preferences that
 * RemoteModule provides, so a restart keeps the user logged in.
 */
class ApiSettings(private val sharedPreferences: SharedPreferences) {

    /**
     * Writing null removes the key, so the getter returns null again; apply() changes memory at
     * once and the disk later, so a read right after sees the new value.
     */
    var authToken: String?
        get() = sharedPreferences.getString(Consts.USER_AUTH_TOKEN, null)
        set(value) = sharedPreferences.edit().putString(Consts.USER_AUTH_TOKEN, value).apply()

    var refreshToken: String?
        get() = sharedPreferences.getString(Consts.USER_REFRESH_TOKEN, null)
        set(value) = sharedPreferences.edit().putString(Consts.USER_REFRESH_TOKEN, value).apply()
}
