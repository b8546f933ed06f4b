/*
 * Converts each item type to its lowercase string and back through a lookup table.
 */
package com.privaria.control.models.enteties

enum class ChecklistItemType(val checklistItemType: String) {
    STANDARD("standard"),
    SIGNATURE("signature"),
    EMBEDDING("embedding");

    companion object {
        /**
         * The table is filled once, in the init block below, from every constant.
         */
        private val stringToEnum: MutableMap<String, ChecklistItemType> = mutableMapOf()

        /**
         * Matching is exact, so "Standard" or an unknown value returns null.
         */
        fun fromString(value: String): ChecklistItemType? {
            return stringToEnum[value]
        }

        init {
            for (type in ChecklistItemType.values()) {
                stringToEnum[type.checklistItemType] = type
            }
        }
    }
}
