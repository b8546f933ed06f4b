/*
 * Returns the host activity's ViewModelStore, and requireActivity throws IllegalStateException if
 * the fragment is not attached.
 */
package com.privaria.control.features.share

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ShareFragmentSpecialInlinedActivityViewModelsDefaultClosure4(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
