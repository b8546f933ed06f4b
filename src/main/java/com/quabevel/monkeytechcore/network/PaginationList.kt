/*
 * Pairs one page of response items with the paging header values read from that same response.
 */
package com.quabevel.monkeytechcore.network

data class PaginationList<T> (
    val list: List<T>,
    val pagination: Pagination)
