/*
 * Retrofit endpoint that posts a refresh body to users/auth/refresh and returns an untyped
 * response.
 */
package com.privaria.control.remote

import com.privaria.control.models.httprequests.RefreshTokenBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface TokenService {
    @POST("users/auth/refresh")
    suspend fun refreshToken(@Body body: RefreshTokenBody): Response<Any>
}
