/*
 * A Room result that pairs a link ownership row with the Link whose id equals the ownership's
 * linkId.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.Link
import com.privaria.control.models.enteties.LinkOwnership

data class FullLinkOwnership(
    @Embedded val linkOwnership: LinkOwnership,
    @Relation(parentColumn = "linkId", entityColumn = "id") val link: Link
)
