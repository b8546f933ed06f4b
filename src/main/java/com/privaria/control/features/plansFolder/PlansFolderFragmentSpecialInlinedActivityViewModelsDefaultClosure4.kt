/*
 * Supplies the host activity's ViewModelStore, tying view models to the activity; requireActivity
 * throws if the fragment is unattached.
 */
package com.privaria.control.features.plansFolder

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class PlansFolderFragmentSpecialInlinedActivityViewModelsDefaultClosure4(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
