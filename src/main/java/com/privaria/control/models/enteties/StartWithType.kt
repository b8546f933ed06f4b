package com.privaria.control.models.enteties

/**
 * Values are matched by number, so keep each one unique and stable.
 */
enum class StartWithType(val value: Int) {
    SINGLE_SPACE_ACTIVITIES(1),

    SINGLE_SPACE_ISSUES(2),

    SINGLE_SPACE_CHECKLIST(3),

    SINGLE_SPACE_GALLERY(4),

    SINGLE_SPACE_RFI(5),

    SINGLE_SPACE_PLANS(6),

    SINGLE_SPACE_INFO(7),

    SINGLE_PLAN_SPACE_ALLOCATION(8),

    SINGLE_PLAN_SHARE(9),

    SINGLE_PLAN_INBOX(10),

    SINGLE_PLAN_DETAILS(11),

    PLAN_FOLDERS(12);

    companion object {
        /**
         * Converts an int value to its corresponding StartWithType enum
         * @param value The int value of the type
         * @return The corresponding StartWithType or null if not found
         */
        fun fromInt(value: Int): StartWithType? {
            // Linear scan over the twelve entries; an unknown value, such as 0 or 13, yields null,
            // not an exception.
            return values().find { it.value == value }
        }

    }
}
