/*
 * Room result that pairs an attachment with the user whose id equals its creatorId, or null if
 * none matches.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.Attachment
import com.privaria.control.models.enteties.User

data class FullAttachment(
    @Embedded val attachment: Attachment,
    @Relation(parentColumn = "creatorId", entityColumn = "id") val user: User?
)
