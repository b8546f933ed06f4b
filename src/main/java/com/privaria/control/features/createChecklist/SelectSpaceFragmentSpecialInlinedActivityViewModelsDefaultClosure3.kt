/*
 * Supplies the factory for a fragment's activity-scoped ViewModel lookup.
 */
package com.privaria.control.features.createChecklist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SelectSpaceFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
  private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
  /**
   * The factory is read when invoked, so this throws if the fragment is detached.
   */
  override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
