/*
 * Maps linkable kinds to their string names and back.
 */
package com.privaria.control.models.enteties

enum class LinkableType(val type: String) {
    DEFECT("Defect"),
    SPACE("Space"),
    DAILY_LOG("DailyLog"),
    RFI("RFI"),
    PLAN("Plan");

    companion object {
        /**
         * Lookup is exact and case-sensitive, and an unknown name gives null.
         */
        private val stringToEnum = values().associateBy { it.type }

        fun fromString(value: String): LinkableType? {
            return stringToEnum[value]
        }
    }
}
