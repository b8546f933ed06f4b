/*
 * Gives the host activity's ViewModelStore, so any view model resolved through it is shared across
 * that activity instead of being owned by this fragment.
 */
package com.privaria.control.features.createFeatureItem.spaceselection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SelectSpaceBottomSheetSpecialInlinedActivityViewModelsDefaultClosure4(private val thisActivityViewModels: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
