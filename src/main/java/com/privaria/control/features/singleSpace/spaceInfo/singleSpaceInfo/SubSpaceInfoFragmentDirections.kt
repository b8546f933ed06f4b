/*
 * Builds the navigation request that reopens the sub-space screen for a given parent id, putting
 * that id in a new argument bundle under the parent_id key, which the fragment reads back on view
 * creation.
 */
package com.privaria.control.features.singleSpace.spaceInfo.singleSpaceInfo

import android.os.Bundle

import androidx.navigation.NavDirections

import com.privaria.control.R

class SubSpaceInfoFragmentDirections private constructor() {
  companion object {
    fun actionToSelf(parentId: Long): NavDirections = ActionToSelf(parentId)
  }

  private data class ActionToSelf(
    val parentId: Long
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_self

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("parent_id", this.parentId)
        return result
      }
  }
}
