/*
 * Lists an attachment's upload states with their status strings and display string resources.
 */
package com.privaria.control.models.enteties

import com.privaria.control.R

enum class AttachmentStatus(override val status: String, override val strRes: Int): EnumStatus {
    PENDING_UPLOAD("pending-upload",R.string.pending_upload),
    AVAILABLE("available", R.string.available);
}
