/*
 * Upload or download direction of a pre-signed URL; fromString gives null on unmatched text.
 */
package com.privaria.control.models.enteties

enum class PreSignedUrlRequestType(val type: String) {
    UPLOAD("upload"),
    DOWNLOAD("download");

    companion object {
        fun fromString(value: String) = values().firstOrNull { it.type == value }
    }
}
