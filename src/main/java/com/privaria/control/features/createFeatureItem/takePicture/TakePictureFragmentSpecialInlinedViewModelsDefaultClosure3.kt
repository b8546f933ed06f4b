package com.privaria.control.features.createFeatureItem.takePicture

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 *
 * Returns the ViewModelStore associated with the specified ViewModelStoreOwner.
 *
 * @param ownerDelegate A lazily-initialized `ViewModelStoreOwner` that provides the `ViewModelStore`.
 * @return The `ViewModelStore` associated with the provided `ViewModelStoreOwner`.
 */
class TakePictureFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * Reading the value triggers the lazy owner on first use, so the owner is resolved only when
     * the store is needed.
     */
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
