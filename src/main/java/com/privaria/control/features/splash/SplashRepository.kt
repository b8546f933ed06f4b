package com.privaria.control.features.splash

import com.privaria.control.models.responses.Meta
import com.privaria.control.models.responses.UserMe
import com.privaria.control.remote.APIService
import com.privaria.control.utils.RemoteResponseHandler
import com.quabevel.monkeytechcore.models.MTResponse
import javax.inject.Inject

/**
 * The start-up calls: the app-wide meta data and the signed-in user. Each call goes through
 * safeApiCall and is wrapped into MTResponse, so callers get a result object rather than a raw
 * response.
 */
class SplashRepository @Inject constructor(
    private val responseHandler: RemoteResponseHandler,
    private val apiService: APIService
) {

    /**
     * Countries, languages, settings and notification types/channels; needs no signed-in user.
     */
    suspend fun getMeta(): MTResponse<Meta> {
        // Nothing here switches dispatchers; the call runs in the caller's coroutine context.
        return MTResponse.fromResponseResult(responseHandler.safeApiCall {
            apiService.getMeta()
        })
    }

    /**
     * The signed-in user; an error here means the stored tokens no longer sign anyone in.
     */
    suspend fun getMe(): MTResponse<UserMe> {
        // Wrapped like getMeta, so callers handle both start-up results the same way.
        return MTResponse.fromResponseResult(responseHandler.safeApiCall {
            apiService.getMe()
        })
    }
}
