/*
 * Supplies the host activity's default ViewModelProvider.Factory for building activity-scoped view
 * models; requireActivity throws when the fragment is detached.
 */
package com.privaria.control.features.rfi

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class RFIFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
