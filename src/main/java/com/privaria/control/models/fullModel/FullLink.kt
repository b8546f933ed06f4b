package com.privaria.control.models.fullModel

import com.privaria.control.models.enteties.Link
import com.privaria.control.models.enteties.LinkOwnership

data class FullLink(
    val linkOwnership: LinkOwnership,
    val link: Link
) {
    /**
     * Keeps only the link fields; the ownership is dropped.
     */
    fun toLinkItem(): LinkItem {
        return LinkItem(
            title = link.title,
            description = link.description,
            url = link.url
        )
    }
}
