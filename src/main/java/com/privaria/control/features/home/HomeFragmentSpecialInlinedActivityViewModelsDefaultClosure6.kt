/*
 * Hands back the activity's defaultViewModelProviderFactory, throwing from requireActivity when
 * the fragment has no attached activity.
 */
package com.privaria.control.features.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class HomeFragmentSpecialInlinedActivityViewModelsDefaultClosure6(
    private val fragment: Fragment
): () -> ViewModelProvider.Factory  {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }

}
