/*
 * Returns the host activity's default view model factory; requireActivity throws if the fragment
 * has no activity.
 */
package com.privaria.control.features.selectProject

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SelectProjectFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
	private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
	override fun invoke() = fragment.requireActivity().defaultViewModelProviderFactory
}
