/*
 * Gives the host activity's ViewModelStore, sharing view models at activity scope; requireActivity
 * throws when the fragment has no activity.
 */
package com.privaria.control.features.docs.plans

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class PlansFragmentSpecialInlinedActivityViewModelsDefaultClosure4(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
