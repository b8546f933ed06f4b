/*
 * Pairs an image URL with the pre-signed URL context to request it under, which defaults to
 * ATTACHMENTS.
 */
package com.privaria.control.adapter.mainAdapter

import com.privaria.control.models.enteties.PreSignedUrlContextType

data class PreSignedAttachmentRequest(
    val imageUrl: String,
    val context: PreSignedUrlContextType = PreSignedUrlContextType.ATTACHMENTS
)
