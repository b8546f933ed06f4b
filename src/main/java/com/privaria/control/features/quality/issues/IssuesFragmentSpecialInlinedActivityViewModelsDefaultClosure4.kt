/*
 * Returns the host activity's ViewModelStore, so the view model obtained through it is shared at
 * activity scope.
 */
package com.privaria.control.features.quality.issues

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class IssuesFragmentSpecialInlinedActivityViewModelsDefaultClosure4(
    private val `fragment`: Fragment
) : Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore {
        // Throws if the fragment is not attached.
        val storeProducer: ViewModelStore = fragment.requireActivity().viewModelStore
        return storeProducer
    }
}
