package com.privaria.control.features.createFeatureItem.takePicture

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 *
 * Returns the appropriate ViewModel factory based on the associated ViewModelStoreOwner.
 * If the owner is a `HasDefaultViewModelProviderFactory`, it retrieves the factory from there,
 * otherwise, it falls back to the factory from the provided Fragment.
 *
 * @param fragment The Fragment instance from which to obtain the default factory as a fallback.
 * @param ownerDelegate A lazily-initialized `ViewModelStoreOwner` that may provide a default ViewModel factory.
 * @return The ViewModel factory used to create ViewModel instances.
 */
class TakePictureFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Falls back to the fragment's own factory when the owner supplies none.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null
        } ?: fragment.defaultViewModelProviderFactory
    }
}
