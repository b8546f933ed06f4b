/*
 * Supplies the host activity's default ViewModelProvider.Factory, so view models are built by that
 * activity's factory.
 */
package com.privaria.control.features.share

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ShareFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
