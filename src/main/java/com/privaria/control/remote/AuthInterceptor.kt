/*
 * Adds token headers to each outgoing request and recovers once from a 401 by refreshing the
 * tokens. Tokens are read from apiSettings under a shared read lock. A refresh happens under the
 * exclusive write lock, and it either reuses tokens another thread already stored or calls the
 * token service, saves the result and retries the original request. Nonempty token headers on the
 * final response are then written back to apiSettings.
 */
package com.privaria.control.remote

import com.privaria.control.models.httprequests.RefreshTokenBody
import com.privaria.control.utils.MTLogger
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor(
    private val apiSettings: ApiSettings,
    private val tokenApi: TokenService
) : Interceptor {

    private var storedAuthToken: String? = null
    private var storedRefreshToken: String? = null
    /**
     * The fair lock grants access in arrival order. Reads take the shared side so many requests
     * can run at once, and the write side lets only one thread refresh at a time.
     */
    private val lock = ReentrantReadWriteLock(true)

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        lock.readLock().lock()
        var authToken: String?
        var refreshToken: String?
        try {
            // These values are kept so a later 401 can tell whether another thread has replaced
            // the tokens since this request was sent.
            authToken = getStoredAuthToken()
            refreshToken = getStoredRefreshToken()
        } finally {
            lock.readLock().unlock()
        }
        val request: Request = addTokenToRequest(
            originalRequest,
            authToken,
            refreshToken
        )
        var response = chain.proceed(request)
        if (response.code == 401) {
            MTLogger.s("response code 401 - going to refresh token")
            // The failed response is closed before the chain is proceeded again, as OkHttp
            // requires of an interceptor that retries.
            response.close()
            lock.writeLock().lock()
            val newTokens = try {
                val currentAuthToken = getStoredAuthToken()
                val currentRefreshToken = getStoredRefreshToken()
                // Example: threads A and B both send token T1 and get 401. A refreshes to T2
                // first, then B sees T2 instead of T1 and retries with T2 without a second refresh
                // call.
                if (currentAuthToken != authToken || currentRefreshToken != refreshToken) {
                    // The stored tokens changed since this request was sent, so reuse them.
                    Pair(currentAuthToken, currentRefreshToken)
                } else {
                    // runBlocking runs the suspend call on this thread while the write lock is
                    // held. A null result stores nothing and skips the retry.
                    runBlocking { refreshTokens() }?.also {
                        updateAuthToken(it.first)
                        updateRefreshToken(it.second)
                    }
                }
            } finally {
                lock.writeLock().unlock()
            }
            if (newTokens != null) {
                response = chain.proceed(addTokenToRequest(originalRequest, newTokens.first, newTokens.second))
            } else {
                MTLogger.s("refresh token failed - go to login")
            }
        }
        // The server can issue new tokens on any response, so nonempty headers overwrite the
        // stored values.
        val newAuthToken = response.header("X-Auth-Token")
        if (!newAuthToken.isNullOrEmpty()) {
            updateAuthToken(newAuthToken)
        }
        val newRefreshToken = response.header("X-Refresh-Token")
        if (!newRefreshToken.isNullOrEmpty()) {
            updateRefreshToken(newRefreshToken)
        }
        return response
    }

    private suspend fun refreshTokens(): Pair<String?, String?>? {
        return try {
            MTLogger.s("refreshTokens")
            val refreshTokenBody = RefreshTokenBody(apiSettings.refreshToken)
            val response = tokenApi.refreshToken(refreshTokenBody)
            // A refresh succeeds only with a successful status and a non-null body. Either token
            // header may still be absent, which gives null in the pair.
            if(response.isSuccessful && response.body() != null) {
                val authToken = response.headers().get("X-Auth-Token")
                val refreshToken = response.headers().get("X-Refresh-Token")
                MTLogger.s("refreshTokens success")
                Pair(authToken, refreshToken)
            }else {
                MTLogger.s("refreshTokens failed")
                null
            }
        }catch (e: Exception) {
            MTLogger.s("refreshTokens ex: ${e.message}")
            null
        }
    }

    private suspend fun getRefreshToken(): retrofit2.Response<Any> {
        return tokenApi.refreshToken(RefreshTokenBody(storedRefreshToken))
    }

    /**
     * Both the field and apiSettings are updated, but the getters read only apiSettings.
     */
    private fun updateAuthToken(newAuthToken: String?) {
        MTLogger.s("authToken was updated!")
        storedAuthToken = newAuthToken
        apiSettings.authToken = newAuthToken
        MTLogger.s("AccessToken Updated")
    }

    private fun updateRefreshToken(newRefreshToken: String?) {
        storedRefreshToken = newRefreshToken
        apiSettings.refreshToken = newRefreshToken
        MTLogger.s("RefreshToken Updated")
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
        val requestBuilder = request.newBuilder()
        // If either token is null, the request is sent without any of the three headers, including
        // accept.
        if (authToken != null && refreshToken != null) {
            // Token headers are only attached when both tokens are known
            requestBuilder.addHeader("X-Auth-Token", authToken)
            requestBuilder.addHeader("X-Refresh-Token", refreshToken)
            requestBuilder.addHeader("accept", "application/json")
        }
        return requestBuilder.build()
    }

    companion object {
        private const val TAG = "AuthInterceptorTAG"
    }
}
