/*
 * Maps the exact string of each tag type to its enum constant through a lookup table built once,
 * and returns null for unknown strings.
 */
package com.privaria.control.models.enteties

enum class TagType(val tagType: String) {
    SPACE_TAG("SpaceAttributeTag"),
    CHECKLIST_TAG("ChecklistTag");

    companion object {
        /**
         * A key that matches no tagType, even one that differs only in case, finds no entry, so
         * fromString returns null.
         */
        private val STRING_TO_ENUM = values().associateBy { it.tagType }

        fun fromString(value: String): TagType? {
            return STRING_TO_ENUM[value]
        }
    }
}
