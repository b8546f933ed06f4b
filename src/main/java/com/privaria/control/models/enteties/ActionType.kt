/*
 * Lists the kinds of action, each with a lowercase string code, and maps a code back to its
 * constant.
 */
package com.privaria.control.models.enteties

public enum class ActionType(public val action: String) {
    VIEW("view"),
    CREATE("create"),
    UPDATE("update"),
    DELETE("delete"),
    HANDLE("handle"),
    ASSIGN("assign"),
    COMMENT("comment"),
    CONSTRUCT("construct");

    companion object {
        private val stringToEnum: Map<String, ActionType> = values().associateBy { it.action }

        /**
         * The lookup is exact: "view" gives VIEW, but "View" gives null.
         */
        fun fromString(value: String): ActionType? {
            return stringToEnum[value]
        }
    }
}
