/*
 * Returns the host activity's default view model factory, which builds view models missing from
 * the store, and requires the fragment to be attached.
 */
package com.privaria.control.features.bottomsheet.markAsValid

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class MarkAsValidBottomSheetSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
