/*
 * Returns the host activity's ViewModelStore; requireActivity throws IllegalStateException while
 * the fragment is detached.
 */
package com.privaria.control.features.createChecklist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CreateChecklistFragmentSpecialInlinedActivityViewModelsDefaultClosure4(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
