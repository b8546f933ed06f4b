/*
 * Builds navigation directions for the plans folder screen that carry one parent id. Callers get
 * them from the companion factory and receive the action R.id.action_to_self with that id.
 */
package com.privaria.control.features.plansFolder

import android.os.Bundle
import androidx.navigation.NavDirections
import com.privaria.control.R

class PlansFolderFragmentDirections private constructor() {
    private data class ActionToSelf(val parentId: Long) : NavDirections {
        override val actionId: Int = R.id.action_to_self

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read, so callers never share one; the id is stored
                // under the key parent_id.
                val result = Bundle()
                result.putLong("parent_id", this.parentId)
                return result
            }
    }

    companion object {
        fun actionToSelf(
            parentId: Long,
        ): NavDirections = ActionToSelf(parentId)
    }
}
