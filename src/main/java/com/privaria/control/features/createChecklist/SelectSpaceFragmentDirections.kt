/*
 * Builds navigation directions for the select-space screen; the private constructor makes the
 * companion function the only entry point.
 */
package com.privaria.control.features.createChecklist

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.privaria.control.R

class SelectSpaceFragmentDirections private constructor() {
  companion object {
    /**
     * Carries only the action ID and passes no arguments.
     */
    fun actionSelectSpaceFragmentToCreateChecklistFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_selectSpaceFragment_to_createChecklistFragment)
  }
}
