package com.privaria.control.features.createFeatureItem.takePicture

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 *
 * Provides the `ViewModelStore` of the activity hosting the given fragment.
 *
 * This class retrieves the `ViewModelStore` from the `FragmentActivity` associated
 * with the provided `Fragment` instance. The `ViewModelStore` is typically used to
 * store and manage ViewModel instances.
 *
 * @param fragment The Fragment from which the `ViewModelStore` is being fetched.
 */
class TakePictureFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) : () -> ViewModelStore {
    /**
     * Scopes the ViewModel to the host activity, so it is shared with other fragments of that
     * activity and outlives this fragment; throws if the fragment is not attached.
     */
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
