package com.quabevel.monkeytechcore.models

/**
 * Raw outcome of one data call, before it is handed to the UI layers as an [MTResponse] through
 * [MTResponse.fromResponseResult]. Local results come from the database, remote ones from
 * RemoteResponseHandler.safeApiCall.
 */
sealed class ResponseResult<out T>

/**
 * A database call that worked; data is whatever the DAO returned (a row id, a count, ...).
 */
data class LocalResponseSuccess<out T>(val data: T?) : ResponseResult<T>()

/**
 * A database call that threw; message is the exception's message, if it had one.
 */
data class LocalResponseError(val message: String?) : ResponseResult<Nothing>()

/**
 * The server answered with a 2xx; data is the "data" field of its [ServerResponse] body.
 */
data class RemoteResponseSuccess<out T>(val data: T?) : ResponseResult<T>()

/**
 * The server answered with an error status (code), or its answer could not be read (code null).
 */
data class RemoteResponseError(val code: Int?, val message: String?) : ResponseResult<Nothing>()

/**
 * The server could not be reached in time: no network, a refused connection or a timeout;
 * message is the exception's message.
 */
data class RemoteResponseTimeout(val message: String?) : ResponseResult<Nothing>()
