/*
 * Checks how RemoteResponseHandler.safeApiCall turns each outcome of a suspending API call into an
 * MTResponse. A body becomes ResponseSuccess with its data, an HTTP error or other exception
 * becomes ResponseError with its message, and a socket timeout or unknown host becomes
 * ResponseTimeoutError. A cancellation is rethrown rather than wrapped.
 */
package com.privaria.control.utils

import com.quabevel.monkeytechcore.models.MTResponse
import com.quabevel.monkeytechcore.models.ResponseError
import com.quabevel.monkeytechcore.models.ResponseSuccess
import com.quabevel.monkeytechcore.models.ResponseTimeoutError
import com.quabevel.monkeytechcore.models.ServerResponse
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class RemoteResponseHandlerTest {

    private val handler = RemoteResponseHandler()

    /**
     * runBlocking lets plain JUnit tests drive the suspending handler. Whatever block throws
     * reaches safeApiCall, and anything it rethrows escapes call.
     */
    private fun <T> call(block: suspend () -> ServerResponse<T>): MTResponse<T> =
        runBlocking { MTResponse.fromResponseResult(handler.safeApiCall(block)) }

    @Test fun successCarriesTheBodyData() {
        assertEquals(ResponseSuccess(listOf(1, 2)), call { ServerResponse(listOf(1, 2)) })
        // A null body still counts as success, with null data.
        assertEquals(ResponseSuccess(null), call { ServerResponse<Any>(null) })
    }

    @Test fun errorStatusAndUnreadableAnswersAreErrors() {
        val notFound = call<String> {
            throw HttpException(Response.error<String>(404, """{"error":"not found"}""".toResponseBody()))
        }
        // The expected message joins the HTTP status and the raw error body, e.g. 404 with
        // {"error":"not found"}.
        assertEquals(ResponseError<String>("""HTTP 404: {"error":"not found"}"""), notFound)

        val unreadable = call<String> { throw IllegalStateException("Expected BEGIN_OBJECT") }
        assertEquals(ResponseError<String>("Expected BEGIN_OBJECT"), unreadable)
    }

    @Test fun unreachableServerIsATimeout() {
        // An unresolvable host is grouped with the timeout, so it reads as unreachable rather than
        // as an error carrying a message.
        assertTrue(call<String> { throw SocketTimeoutException("timeout") } is ResponseTimeoutError)
        assertTrue(call<String> { throw UnknownHostException("backend.example") } is ResponseTimeoutError)
    }

    @Test fun aCancelledCallStaysCancelled() {
        // a worker or screen scope that is cancelled must stop, not go on with an error result
        assertThrows(CancellationException::class.java) { call<String> { throw CancellationException("scope left") } }
    }
}
