/*
 * Returns the host activity's ViewModelStore, so view models resolved with it live as long as the
 * activity rather than this fragment.
 */
package com.privaria.control.features.createFeatureItem.spaceselection

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class SelectSpaceBottomSheetSpecialInlinedActivityViewModelsDefaultClosure(private val thisActivityViewModels: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // requireActivity throws if the fragment is not attached, so call this only after
        // attachment.
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
