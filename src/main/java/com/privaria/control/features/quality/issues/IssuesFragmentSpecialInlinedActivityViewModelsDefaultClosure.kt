/*
 * Supplies the host activity's ViewModelStore, so view models created through it are shared with
 * that activity rather than tied to this fragment.
 */
package com.privaria.control.features.quality.issues

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class IssuesFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val `fragment`: Fragment
) : Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore {
        // requireActivity throws if the fragment is not attached.
        val storeProducer: ViewModelStore = fragment.requireActivity().viewModelStore
        return storeProducer
    }
}
