/*
 * Lists the record kinds a chat can attach to, pairing each status string with its display string
 * resource.
 */
package com.privaria.control.models.enteties

import androidx.annotation.StringRes
import com.privaria.control.R

enum class ChatAssociatedType(
    override val status: String,
    @StringRes override val strRes: Int
) : EnumStatus {
    RFI(status = "RFI", strRes = R.string.rfi),
    SUBMITTAL(status = "Submittal", strRes = R.string.submittals_dashboard_single)
}
