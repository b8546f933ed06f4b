/*
 * Sort options, each with an int id and a display string resource.
 */
package com.privaria.control.models.enteties

import androidx.annotation.StringRes
import com.privaria.control.R

enum class SortByType(val value: Int,@StringRes val strSrc: Int ){
    NONE(1, R.string.none),
    DATE_SENT(2, R.string.date_sent),
    SENDER(3, R.string.sender),
    CLASSIFICATION(4, R.string.classification),
    NAME(5, R.string.name);

    /**
     * fromInt(3) returns SENDER; any value outside 1..5 returns null.
     */
    companion object { fun fromInt(value: Int) = values().firstOrNull{it.value == value}
    }
}
