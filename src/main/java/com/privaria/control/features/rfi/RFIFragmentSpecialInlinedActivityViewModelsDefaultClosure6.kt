/*
 * Returns the host activity's default view-model factory for activity-scoped lookups;
 * requireActivity throws when the fragment is not attached.
 */
package com.privaria.control.features.rfi

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class RFIFragmentSpecialInlinedActivityViewModelsDefaultClosure6(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
