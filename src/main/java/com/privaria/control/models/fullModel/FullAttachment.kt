package com.privaria.control.models.fullModel

import com.privaria.control.models.enteties.Attachment
import com.privaria.control.models.enteties.User

/**
 * The uploading user may be missing, so callers must handle a null user.
 */
data class FullAttachment(
    val attachment: Attachment,
    val user: User?
)
