/*
 * Supplies the hosting activity's ViewModelStore, so view models obtained through it live as long
 * as the activity.
 */
package com.privaria.control.features.quality.checklist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ChecklistFragmentSpecialInlinedActivityViewModelsDefaultClosure4(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // This throws IllegalStateException when the fragment is detached.
        return this.fragment.requireActivity().viewModelStore
    }
}
