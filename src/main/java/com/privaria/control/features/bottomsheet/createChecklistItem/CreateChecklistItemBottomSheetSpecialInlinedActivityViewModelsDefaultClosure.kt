/*
 * Returns the hosting activity's ViewModelStore, so view models created through it are shared with
 * the activity.
 */
package com.privaria.control.features.bottomsheet.createChecklistItem

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class CreateChecklistItemBottomSheetSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {

    /**
     * requireActivity throws if the fragment is not attached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
