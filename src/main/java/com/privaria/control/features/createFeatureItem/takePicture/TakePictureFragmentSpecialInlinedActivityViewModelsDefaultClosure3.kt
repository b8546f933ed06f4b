package com.privaria.control.features.createFeatureItem.takePicture

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 *
 * Provider function to obtain the default ViewModel factory from the associated FragmentActivity.
 *
 * @param fragment The Fragment instance from which to obtain the activity.
 * @return The ViewModel factory used to create instances of ViewModels.
 */
class TakePictureFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Throws if the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
