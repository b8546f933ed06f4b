package com.privaria.control.utils

import com.quabevel.monkeytechcore.models.RemoteResponseError
import com.quabevel.monkeytechcore.models.RemoteResponseSuccess
import com.quabevel.monkeytechcore.models.RemoteResponseTimeout
import com.quabevel.monkeytechcore.models.ResponseResult
import com.quabevel.monkeytechcore.models.ServerResponse
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * Runs API calls and turns what they return or throw into a [ResponseResult], so no call site has
 * to catch anything.
 */
class RemoteResponseHandler {

    /**
     * - the call returns: success with the body's data (which may be null);
     * - the server answers with an error status (retrofit's HttpException): error with that status
     *   and the error body's text;
     * - the server cannot be reached (any IOException: timeout, no network, refused connection):
     *   timeout;
     * - anything else (e.g. a body that does not parse): error without a status.
     * Cancellation is passed on, so a cancelled coroutine stops as usual.
     */
    suspend fun <T> safeApiCall(blockIO: suspend () -> ServerResponse<T>): ResponseResult<T> {
        return try {
            RemoteResponseSuccess(blockIO().data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: HttpException) {
            // Reading the error body can itself fail; the status is still reported when it does.
            val body = try {
                e.response()?.errorBody()?.string()
            } catch (io: IOException) {
                null
            }
            MTLogger.s("safeApiCall http error ${e.code()}: $body")
            // A blank or unreadable body falls back to the exception's message, such as "HTTP 404
            // Not Found".
            RemoteResponseError(e.code(), body?.takeIf { it.isNotBlank() } ?: e.message())
        } catch (e: IOException) {
            MTLogger.s("safeApiCall no answer: $e")
            RemoteResponseTimeout(e.message)
        } catch (e: Exception) {
            MTLogger.s("safeApiCall failed: $e")
            RemoteResponseError(null, e.message)
        }
    }
}
