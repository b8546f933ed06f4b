/*
 * Filter choices for the plan list, each pairing a string code with a toggle label resource.
 */
package com.privaria.control.models.enteties

import com.privaria.control.R

enum class PlanListState(
    override val status: String,
    override val strRes: Int
) : EnumStatus {
    SHOW_ALL("show_all", R.string.show_all),
    PENDING_APPROVAL("pending_your_approval", R.string.toggle_pending_your_approval),
}
