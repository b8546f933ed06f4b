/*
 * Enum of feature kinds, each tied to a Long code from 1 to 11.
 */
package com.privaria.control.models.enteties

enum class FeatureItemType(val value: Long) {
    ISSUE(1),
    CHECKLIST(2),
    DAILY_LOG_GRID(3),
    DAILY_LOG_LIST(4),
    GALLERY(5),
    PLANS(6),
    RFI(7),
    SAFETY(8),
    PROFILE(9),
    WHATSAPP(10),
    SUPPORT(11);

    companion object {
        private val values = values() // Cache the array of enum values
        /**
         * Searches the cached array, so an unknown code such as 0 or 12 returns null.
         */
        fun fromValue(value: Long): FeatureItemType? = values.find { it.value == value }
    }
}
