/*
 * Returns the host activity's view model store; requireActivity throws if the fragment is not
 * attached to an activity.
 */
package com.privaria.control.features.selectProject

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SelectProjectFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
	override fun invoke() = fragment.requireActivity().viewModelStore
}
