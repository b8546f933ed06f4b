package com.quabevel.monkeytechcore.network

/**
 * A -1 or empty value means the response had no matching header (or, for a number, a blank or
 * non-numeric one); fields are vars so each header can be set on its own.
 */
data class Pagination (
    var total : Int = -1,
    var totalPages : Int = -1,
    var page : Int = -1,
    var perPage : Int = -1,
    var nextPage : String = "",
    var pervPage : Int = -1,
    var offset : Int = -1)
