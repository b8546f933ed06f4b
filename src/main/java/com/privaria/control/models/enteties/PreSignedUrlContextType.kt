/*
 * Pre-signed URL target contexts with their wire strings; fromString returns null for any unknown
 * or differently cased value.
 */
package com.privaria.control.models.enteties

enum class PreSignedUrlContextType(val type:String) {
    PROJECTS("projects"),
    TENANTS("tenants"),
    USERS("users"),
    ATTACHMENTS("attachments"),
    THUMBNAILS("thumbnails");

    companion object {
        fun fromString(value: String) = values().firstOrNull { it.type == value }
    }
}
