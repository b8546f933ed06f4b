package com.quabevel.monkeytechcore.network

import com.quabevel.monkeytechcore.models.ServerResponse
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

private const val STARTING_PAGE_INDEX = 1

// Enqueues the call and builds the list from the response body and its paging headers.
suspend fun <T, R : ServerResponse<List<T>>> Call<R>.getResult(): PaginationList<T> =
    suspendCoroutine { cont ->
        enqueue(object: Callback<R> {
            override fun onFailure(call: Call<R>, t: Throwable) {
                Timber.tag("timberRepPaging").e("onFailure  ${t.message}")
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
                        // the other values must parse as Int.
                        when (it.first) {
                            "X-Total" -> paged.total = it.second.toInt()
                            "X-Offset" -> paged.offset = it.second.toInt()
                            "X-Page" -> paged.page = it.second.toInt()
                            "X-Next-Page" -> paged.nextPage = it.second
                            "X-Per-Page" -> paged.perPage = it.second.toInt()
                            "X-Total-Pages" -> paged.totalPages = it.second.toInt()
                            "X-Prev-Page" -> paged.pervPage = it.second.toInt()
                        }
                    }
                    val data = (response.body() as ServerResponse<List<T>>).data
                    if (data != null) {
                        // The only place the continuation is resumed, with items and headers
                        // together.
                        cont.resume(PaginationList(data, paged))
                    }
                } else {
                    Timber.tag("timberRepPaging").e("onResponse Exception ${response.code()}: ${response.message()}")
                }
            }

        })
    }
