package com.quabevel.monkeytechcore.models

/**
 * What repositories and use cases hand to view models: a [ResponseSuccess] with its data, a
 * [ResponseError], or a [ResponseTimeoutError] (the server could not be reached, so callers may go
 * on with local data). Not sealed: callers may handle only the outcomes they care about.
 */
abstract class MTResponse<out T> {

    /**
     * The when in fromResponseResult has no else because ResponseResult is sealed, so a new
     * subclass must be handled there. For example, a 404 with the message "Not found" becomes
     * "HTTP 404: Not found"; with no code, the message passes through as it is, even when it is
     * null.
     */
    companion object {
        /**
         * Local and remote successes become [ResponseSuccess] with the same data, local and server
         * errors a [ResponseError] with their text ("HTTP 404: ..." for a server status), and a
         * remote timeout a [ResponseTimeoutError].
         */
        fun <T> fromResponseResult(result: ResponseResult<T>): MTResponse<T> = when (result) {
            is LocalResponseSuccess -> ResponseSuccess(result.data)
            is RemoteResponseSuccess -> ResponseSuccess(result.data)
            is LocalResponseError -> ResponseError(result.message)
            is RemoteResponseError -> ResponseError(result.code?.let { "HTTP $it: ${result.message}" } ?: result.message)
            is RemoteResponseTimeout -> ResponseTimeoutError(result.message)
        }
    }
}

/**
 * Success; data may be null, e.g. for calls where only success or failure matters.
 */
data class ResponseSuccess<out T>(val data: T? = null) : MTResponse<T>()

/**
 * Failure; error says what went wrong when it is known.
 */
data class ResponseError<out T>(val error: String? = null) : MTResponse<T>()

/**
 * The server could not be reached in time; error says how, when it is known.
 */
data class ResponseTimeoutError<out T>(val error: String? = null) : MTResponse<T>()
