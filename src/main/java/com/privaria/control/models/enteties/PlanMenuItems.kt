/*
 * Actions in a plan's menu, each with an int code, an icon and a label resource; fromInt maps a
 * code back to its item.
 */
package com.privaria.control.models.enteties

import com.privaria.control.R

enum class PlanMenuItems (val value: Int, val iconRes: Int, val textRes: Int) {
    SHARE(1, R.drawable.ic_share, R.string.share_button),
    SEE_PLAN_ALLOCATION(2, R.drawable.ic_plan_allocation, R.string.see_plan_allocations),
    SEE_PLAN_DETAILS(4, R.drawable.ic_plan_details, R.string.see_plan_details),
    SEE_PDF(5, R.drawable.ic_pdf_bnw_small, R.string.see_pdf);

    companion object {
        /**
         * Codes not in the table give null, e.g. 3, which no entry uses.
         */
        fun fromInt(input: Int): PlanMenuItems? {
            return values().find { it.value == input }
        }
    }
}
