package com.privaria.control.models.enteties

import com.privaria.control.R

/**
 *
 * NOTE: [strRes] is the display text,
 * [status] is the value used by the backend
 *
 */
enum class RFIStatus (override val status: String, override val strRes: Int): EnumStatus {
        /**
         * Changing the status string alters what is sent to the backend; strRes only affects
         * display.
         */
        DRAFT("draft", R.string.draft),
        OPEN("open", R.string.open),
        CLOSED("closed", R.string.closed),
        CANCELLED("cancelled", R.string.cancelled)
}
