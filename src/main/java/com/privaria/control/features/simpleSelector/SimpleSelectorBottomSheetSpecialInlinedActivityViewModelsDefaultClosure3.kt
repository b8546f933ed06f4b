/*
 * Returns the host activity's default view model factory; requireActivity throws if the fragment
 * has no activity attached.
 */
package com.privaria.control.features.simpleSelector

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SimpleSelectorBottomSheetSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
