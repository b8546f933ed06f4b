/*
 * Attaches the current auth and refresh tokens to each outgoing OkHttp request and saves any new
 * tokens that come back in the response headers. Tokens are read from apiSettings under a fair
 * read lock. While holding that lock, the interceptor also writes them to SharedPreferences. After
 * the call, non-empty "X-Auth-Token" and "X-Refresh-Token" headers are written back to
 * apiSettings, so the next request sends them.
 */
package com.privaria.control.remote

import android.content.SharedPreferences
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class RefreshTokenInterceptor(
    private val apiSettings: ApiSettings,
    private val sharedPreferences: SharedPreferences
) : Interceptor {

    private var storedAuthToken: String? = null
    private var storedRefreshToken: String? = null
    /**
     * Fair mode grants the lock to waiting threads roughly in arrival order.
     */
    private val lock = ReentrantReadWriteLock(true)

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // Acquire read lock
        lock.readLock().lock()
        val authToken: String?
        val refreshToken: String?
        try {
            authToken = getStoredAuthToken()
            refreshToken = getStoredRefreshToken()

            // Persist the current tokens to shared preferences
            runBlocking(Dispatchers.IO) {
                launch {
                    sharedPreferences.edit().putString("USER_AUTH_TOKEN", authToken)
                        .putString("USER_REFRESH_TOKEN", refreshToken).apply()
                }
            }
        } finally {
            lock.readLock().unlock()
        }

        // Add tokens to the request if an auth token is present
        val newRequest = addTokenToRequest(originalRequest, authToken, refreshToken)

        // Proceed with the request
        val response = chain.proceed(newRequest)

        // Check the response headers and update tokens accordingly
        val newAuthToken = response.header("X-Auth-Token")
        // A missing or empty header leaves the stored token unchanged.
        if (!newAuthToken.isNullOrEmpty()) {
            updateAuthToken(newAuthToken)
        }

        val newRefreshToken = response.header("X-Refresh-Token")
        if (!newRefreshToken.isNullOrEmpty()) {
            updateRefreshToken(newRefreshToken)
        }
        return response
    }

    /**
     * Writes to apiSettings, which getStoredAuthToken reads, so the next intercepted request
     * carries this value.
     */
    private fun updateAuthToken(newAuthToken: String) {
        storedAuthToken = newAuthToken
        apiSettings.authToken = newAuthToken
    }


    private fun updateRefreshToken(newRefreshToken: String) {
        storedRefreshToken = newRefreshToken
        apiSettings.refreshToken = newRefreshToken
    }
    private fun getStoredAuthToken(): String? {
        return apiSettings.authToken
    }

    private fun getStoredRefreshToken(): String? {
        return apiSettings.refreshToken
    }

    private fun addTokenToRequest(
        request: Request,
        authToken: String?,
        refreshToken: String?
    ): Request {

        // Headers are added only when an auth token exists; a null refresh token is then sent as
        // the text "null".
        return if (authToken != null) {
            request.newBuilder()
                .addHeader("X-Auth-Token", authToken.toString())
                .addHeader("X-Refresh-Token", refreshToken.toString())
                .build()
        } else {
            request
        }
    }


    companion object {
        private const val TAG = "RefreshInterceptorTAG"
    }
}
