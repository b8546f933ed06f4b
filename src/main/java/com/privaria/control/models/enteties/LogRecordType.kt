/*
 * Maps numeric log record type ids to named kinds and turns an id into readable words.
 */
package com.privaria.control.models.enteties

import com.quabevel.monkeytechcore.extensions.capitalizeWords

enum class LogRecordType(val value: Int) {
    WEATHER(1),
    DAILY_ACTIVITY(2),
    MANPOWER_LOG(3),
    EQUIPMENT(4),
    DELIVERIES_LOG(5),
    INSPECTION(6),
    GENERAL_NOTES(7),
    CHECKLIST(8),
    NONE(-1);

    companion object {
        /**
         * Returns null for an id with no entry, and -1 maps to NONE.
         */
        fun fromInt(value: Int) = values().firstOrNull { it.value == value }

        /**
         * For example, 5 becomes DELIVERIES_LOG, then "DELIVERIES LOG", before capitalizeWords is
         * applied.
         */
        fun toNiceString(value: Int): String {
            return this.fromInt(value).toString()
                .replace("_", " ")
                .capitalizeWords()
        }
    }
}
