/*
 * Returns the host activity's ViewModelStore, so view models kept there are scoped to the
 * activity.
 */
package com.privaria.control.features.createChecklist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CreateChecklistFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
