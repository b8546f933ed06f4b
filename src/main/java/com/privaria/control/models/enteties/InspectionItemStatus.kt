/*
 * Enumerates inspection item states, each pairing a lowercase status string with a label string
 * resource.
 */
package com.privaria.control.models.enteties

import androidx.annotation.StringRes
import com.privaria.control.R

enum class InspectionItemStatus(override val status: String, @StringRes override val strRes: Int) :
    EnumStatus {
    /**
     * PENDING's label comes from the shared not_started resource rather than an item-specific one.
     */
    PENDING("pending", R.string.not_started),
    VALID("valid", R.string.inspection_item_status_valid),
    INVALID("invalid", R.string.inspection_item_status_invalid),
    IRRELEVANT("irrelevant", R.string.inspection_item_status_na),
    DONE("done", R.string.inspection_item_status_done),
    NONE("none", R.string.inspection_item_status_none),
    ERROR("error", R.string.inspection_item_status_error)
}
