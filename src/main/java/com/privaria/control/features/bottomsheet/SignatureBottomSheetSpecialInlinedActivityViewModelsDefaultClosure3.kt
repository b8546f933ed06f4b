/*
 * Reads the factory from the fragment's activity on each invoke, not at construction;
 * requireActivity throws IllegalStateException if the fragment has no activity yet.
 */
package com.privaria.control.features.bottomsheet

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

// Supplies the hosting activity's default ViewModel factory.
class SignatureBottomSheetSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
