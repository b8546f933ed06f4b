/*
 * Supplies the hosting activity's default ViewModelProvider.Factory; requireActivity throws if the
 * fragment is not attached to an activity.
 */
package com.privaria.control.features.quality.checklist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ChecklistFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}
