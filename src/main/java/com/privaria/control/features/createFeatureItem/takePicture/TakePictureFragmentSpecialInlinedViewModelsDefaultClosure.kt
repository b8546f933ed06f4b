package com.privaria.control.features.createFeatureItem.takePicture

import androidx.fragment.app.Fragment

/**
 *
 * Returns the current Fragment instance to be used as the ViewModelStoreOwner.
 *
 * @return The current Fragment instance.
 */
class TakePictureFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    /**
     * The fragment itself serves as the owner, so the ViewModel lives as long as this fragment.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
