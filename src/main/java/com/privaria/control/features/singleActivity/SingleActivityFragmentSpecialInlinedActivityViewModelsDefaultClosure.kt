/*
 * Supplies the host activity's ViewModelStore, so view models kept there are shared across that
 * activity rather than tied to this fragment.
 */
package com.privaria.control.features.singleActivity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SingleActivityFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws when the fragment is not attached to an activity.
        return fragment.requireActivity().viewModelStore
    }
}
