/*
 * Returns the host activity's default ViewModelProvider.Factory for building view models.
 */
package com.privaria.control.features.createChecklist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class CreateChecklistFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    /**
     * requireActivity throws IllegalStateException if the fragment has no activity yet.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
