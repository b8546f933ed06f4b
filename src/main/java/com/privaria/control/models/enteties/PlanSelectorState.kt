/*
 * Two toggle choices between a spaces view and a plans list, each with a code and a label.
 */
package com.privaria.control.models.enteties

import com.privaria.control.R

enum class PlanSelectorState(
    override val status: String,
    override val strRes: Int
) : EnumStatus {
    SPACES("spaces", R.string.spaces_toggle),
    PLANS_LIST("plans_list", R.string.toggle_plans_list),
}
