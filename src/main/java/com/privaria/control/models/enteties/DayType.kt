/*
 * Maps full English weekday names to values, listed from Sunday to Saturday.
 */
package com.privaria.control.models.enteties

enum class DayType(val type: String) {
    SUNDAY("Sunday"),
    MONDAY("Monday"),
    TUESDAY("Tuesday"),
    WEDNESDAY("Wednesday"),
    THURSDAY("Thursday"),
    FRIDAY("Friday"),
    SATURDAY("Saturday");

    companion object {
        /**
         * Built once when the companion loads. Lookups need the exact capitalised name, so
         * "monday" or "Mon" returns null.
         */
        private val stringToEnum = values().associateBy { it.type }

        fun fromString(value: String): DayType? {
            return stringToEnum[value]
        }
    }
}
