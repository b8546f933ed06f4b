/*
 * Options for grouping lists, each with a numeric code and a string resource for its label.
 */
package com.privaria.control.models.enteties

import com.privaria.control.R

enum class GroupByType(val value: Int, val strSrc: Int) {
    /**
     * The codes run from 1 to 6, and there is no 0.
     */
    NONE(1, R.string.none),
    CLASSIFICATION(2, R.string.classification),
    STATUS(3, R.string.status),
    TYPE(4, R.string.type),
    UPLOAD_DATE(5, R.string.upload_date),
    TAGS(6, R.string.tags);

    companion object {
        /**
         * Scans the constants for a matching code. 3 gives STATUS, while 0 or 7 gives null.
         */
        fun fromInt(value: Int): GroupByType? {
            GroupByType.values().forEach {
                if (it.value == value)
                    return it
            }
            return null
        }
    }
}
