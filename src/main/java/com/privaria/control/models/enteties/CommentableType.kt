/*
 * Maps each commentable kind to its type string, such as "DailyLog"; fromString looks it up in a
 * prebuilt map and returns null for unknown or differently cased text.
 */
package com.privaria.control.models.enteties

enum class CommentableType(val commentableType: String) {
    DEFECT("Defect"),
    DAILY_LOG("DailyLog"),
    DOCUMENTATION("Documentation"),
    RFI("RFI"),
    CHAT("Chat");

    companion object {
        private val stringToEnum = values().associateBy { it.commentableType }
        fun fromString(value: String): CommentableType? = stringToEnum[value]
    }
}
