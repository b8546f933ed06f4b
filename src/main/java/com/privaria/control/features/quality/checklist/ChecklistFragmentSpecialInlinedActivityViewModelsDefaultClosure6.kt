/*
 * Supplies the hosting activity's default ViewModelProvider.Factory, so view models are built the
 * same way the activity would build them.
 */
package com.privaria.control.features.quality.checklist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ChecklistFragmentSpecialInlinedActivityViewModelsDefaultClosure6(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}
