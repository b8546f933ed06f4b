package com.quabevel.monkeytechcore.network

import com.quabevel.monkeytechcore.models.ServerResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import timber.log.Timber

private const val STARTING_PAGE_INDEX = 1

// Enqueues the call and builds the list from the response body and its paging headers; a failed
// call, an error status or a body without data is thrown to the caller.
suspend fun <T, R : ServerResponse<List<T>>> Call<R>.getResult(): PaginationList<T> =
    suspendCoroutine { cont ->
        enqueue(object: Callback<R> {
            override fun onFailure(call: Call<R>, t: Throwable) {
                Timber.tag("timberRepPaging").e("onFailure  ${t.message}")
                cont.resumeWithException(t)
            }

            override fun onResponse(
                call: Call<R>, response: Response<R>
            ) {
                if (response.isSuccessful) {
                    // A fresh instance per response, so a header absent here keeps its default
                    // rather than a value from an earlier page.
                    val paged = Pagination()
                    response.raw().headers.forEach {
                        // Header names must match exactly, case included; X-Next-Page stays text,
                        // the other values are read as Int, a blank or non-numeric one keeps -1.
                        when (it.first) {
                            "X-Total" -> paged.total = it.second.toIntOrNull() ?: -1
                            "X-Offset" -> paged.offset = it.second.toIntOrNull() ?: -1
                            "X-Page" -> paged.page = it.second.toIntOrNull() ?: -1
                            "X-Next-Page" -> paged.nextPage = it.second
                            "X-Per-Page" -> paged.perPage = it.second.toIntOrNull() ?: -1
                            "X-Total-Pages" -> paged.totalPages = it.second.toIntOrNull() ?: -1
                            "X-Prev-Page" -> paged.pervPage = it.second.toIntOrNull() ?: -1
                        }
                    }
                    val data = (response.body() as ServerResponse<List<T>>?)?.data
                    if (data != null) {
                        // The only place the continuation is resumed with a result, items and
                        // headers together.
                        cont.resume(PaginationList(data, paged))
                    } else {
                        cont.resumeWithException(NullPointerException("Response from ${call.request().url} has no data"))
                    }
                } else {
                    Timber.tag("timberRepPaging").e("onResponse Exception ${response.code()}: ${response.message()}")
                    cont.resumeWithException(HttpException(response))
                }
            }

        })
    }
