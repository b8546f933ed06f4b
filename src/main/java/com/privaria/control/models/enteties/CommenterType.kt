/*
 * Holds the single commenter kind, "User"; fromString returns USER only for exactly "User" and
 * returns null otherwise.
 */
package com.privaria.control.models.enteties

enum class CommenterType(val commenterType: String) {
    USER("User");

    companion object {
        private val stringToEnum = values().associateBy { it.commenterType }
        fun fromString(value: String): CommenterType? = stringToEnum[value]
    }
}
