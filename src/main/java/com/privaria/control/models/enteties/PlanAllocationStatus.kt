/*
 * Allocation states, each pairing the lowercase string code used in the status field with a label
 * resource.
 */
package com.privaria.control.models.enteties

import com.privaria.control.R

enum class PlanAllocationStatus(override val status: String, override val strRes: Int) : EnumStatus {
    PENDING("pending", R.string.pending_approval),
    ACCEPTED("accepted", R.string.approved),
    REJECTED("rejected", R.string.rejected)
}
