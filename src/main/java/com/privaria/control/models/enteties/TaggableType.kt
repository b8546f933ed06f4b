/*
 * Turns taggable type strings such as "Space" into enum constants, and returns null for any string
 * that does not match exactly.
 */
package com.privaria.control.models.enteties

enum class TaggableType(val taggableType: String) {
    SPACE("Space"),
    CHECKLIST("Checklist");

    companion object {
        private val STRING_TO_ENUM = values().associateBy { it.taggableType }

        fun fromString(value: String): TaggableType? {
            return STRING_TO_ENUM[value]
        }
    }
}
