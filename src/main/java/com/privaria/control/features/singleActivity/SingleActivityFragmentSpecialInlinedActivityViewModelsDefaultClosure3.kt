/*
 * Returns the host activity's default ViewModelProvider factory for creating activity-scoped view
 * models.
 */
package com.privaria.control.features.singleActivity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SingleActivityFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws when the fragment has no attached activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
