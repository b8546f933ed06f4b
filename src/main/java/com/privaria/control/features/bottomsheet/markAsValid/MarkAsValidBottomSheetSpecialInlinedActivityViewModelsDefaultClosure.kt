/*
 * Supplies the host activity's view model store, so any view models obtained through it are shared
 * with the activity and not scoped to the fragment.
 */
package com.privaria.control.features.bottomsheet.markAsValid

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class MarkAsValidBottomSheetSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Throws IllegalStateException if the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
