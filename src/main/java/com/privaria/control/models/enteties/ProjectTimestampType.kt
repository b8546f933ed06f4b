/*
 * Sync direction kinds, each parsed from its lowercase-camel string form.
 */
package com.privaria.control.models.enteties

enum class ProjectTimestampType(val type: String) {
    SYNC_PULL("syncPull"),
    SYNC_PUSH("syncPush");

    companion object {
        private val stringToEnum = values().associateBy { it.type }
        /**
         * Exact, case-sensitive lookup: "syncPull" gives SYNC_PULL, while "SYNC_PULL" or any
         * unknown string gives null.
         */
        fun fromString(value: String): ProjectTimestampType? =
            stringToEnum[value]
    }
}
