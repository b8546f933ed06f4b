/*
 * Returns the host activity's default ViewModelProvider.Factory, and requireActivity throws
 * IllegalStateException if the fragment is detached.
 */
package com.privaria.control.features.share

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ShareFragmentSpecialInlinedActivityViewModelsDefaultClosure6(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
