/*
 * A Room result that loads a link ownership row together with the Link whose id matches its
 * linkId.
 */
package com.privaria.control.models.fullModel

import androidx.room.Embedded
import androidx.room.Relation
import com.privaria.control.models.enteties.Link
import com.privaria.control.models.enteties.LinkOwnership

data class FullLink(
    @Embedded val linkOwnership: LinkOwnership,
    @Relation(parentColumn = "linkId", entityColumn = "id") val link: Link
) {
    /**
     * Copies only the title, description and url; the ownership row is left out.
     */
    fun toLinkItem(): LinkItem {
        return LinkItem(
            title = link.title,
            description = link.description,
            url = link.url
        )
    }
}
