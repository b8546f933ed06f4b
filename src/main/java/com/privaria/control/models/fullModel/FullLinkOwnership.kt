package com.privaria.control.models.fullModel

import com.privaria.control.models.enteties.Link
import com.privaria.control.models.enteties.LinkOwnership

/**
 * Pairs an ownership with its link, with no conversion to a list item.
 */
data class FullLinkOwnership(
    val linkOwnership: LinkOwnership,
    val link: Link
)
