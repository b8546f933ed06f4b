/*
 * Ties inbox tab positions to enum entries.
 */
package com.privaria.control.models.enteties

enum class InboxFragTabs(
        val value: Int
) {

    NEW(0),
    UPDATED(1);

    companion object {

        /**
         * Scans entries in declaration order, so an unmatched value such as 2 returns null.
         */
        fun fromInt(value: Int): InboxFragTabs? {
            values().forEach { if (it.value == value) return it }
            return null
        }

    }

}
