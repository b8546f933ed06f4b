/*
 * Supplies the hosting activity's ViewModelStore, so a view model looked up through it is scoped
 * to the activity rather than the fragment.
 */
package com.privaria.control.features.quality.checklist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ChecklistFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // requireActivity throws IllegalStateException if the fragment is not attached.
        return this.fragment.requireActivity().viewModelStore
    }
}
