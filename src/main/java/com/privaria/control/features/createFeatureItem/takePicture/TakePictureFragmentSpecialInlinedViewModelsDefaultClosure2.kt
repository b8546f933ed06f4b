package com.privaria.control.features.createFeatureItem.takePicture

import androidx.lifecycle.ViewModelStoreOwner

/**
 *
 * Provides the `ViewModelStoreOwner` produced by the given function.
 *
 * @param ownerProducer A function that produces a `ViewModelStoreOwner`.
 */
class TakePictureFragmentSpecialInlinedViewModelsDefaultClosure2(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    /**
     * Calls the producer on every invocation rather than caching its result.
     */
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
