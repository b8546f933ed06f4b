package com.privaria.control.models.fullModel

import com.privaria.control.models.enteties.RFIGroup

/**
 * Pairs an RFIGroup with its RFI and group; either side may be null.
 */
data class FullRFIGroup(
    val rfiGroup: RFIGroup,
    val rfi: FullRFI?,
    val group: FullGroup?
)
