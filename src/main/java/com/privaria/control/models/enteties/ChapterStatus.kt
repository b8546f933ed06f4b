/*
 * Gives the two chapter states, each with a status string and label resource.
 */
package com.privaria.control.models.enteties

import com.privaria.control.R

enum class ChapterStatus(
    override val status: String,
    override val strRes: Int
) : EnumStatus {
    ACTIVE("active", R.string.active),
    INACTIVE("inactive", R.string.inactive);
}
