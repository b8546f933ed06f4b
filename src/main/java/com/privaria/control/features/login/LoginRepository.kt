/*
 * Wraps three login API calls: requesting a code for a phone number, validating that code to get a
 * UserMe, and registering a device. Each call builds or takes its request body, runs the
 * APIService call through the handler's safeApiCall, and converts the outcome with
 * MTResponse.fromResponseResult. The methods share no state and may be called in any order.
 */
package com.privaria.control.features.login

import com.privaria.control.models.httprequests.GetCodeBody
import com.privaria.control.models.httprequests.RegisterDeviceBody
import com.privaria.control.models.httprequests.ValidateCodeBody
import com.privaria.control.models.responses.UserMe
import com.privaria.control.remote.APIService
import com.privaria.control.utils.RemoteResponseHandler
import com.quabevel.monkeytechcore.models.MTResponse
import javax.inject.Inject

class LoginRepository @Inject constructor(
    private val responseHandler: RemoteResponseHandler,
    private val retrofit: APIService,
) {

    suspend fun getCode(phoneNumber: String, countryCode: String): MTResponse<Any> {
        // Callers receive MTResponse instead of the raw APIService result.
        return MTResponse.fromResponseResult(responseHandler.safeApiCall {
            retrofit.getCode(GetCodeBody(phoneNumber, countryCode))
        })
    }

    suspend fun validateCode(phoneNumber: String, countryCode: String, code: String): MTResponse<UserMe> {
        // The same phone number and country code used for getCode are sent along with the code.
        return MTResponse.fromResponseResult(responseHandler.safeApiCall {
            retrofit.validateCode(ValidateCodeBody(phoneNumber, countryCode, code))
        })
    }

    suspend fun registerDevice(body: RegisterDeviceBody): MTResponse<Any> {
        return MTResponse.fromResponseResult(responseHandler.safeApiCall {
            retrofit.registerDevice(body)
        })
    }

}
