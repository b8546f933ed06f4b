package com.privaria.control.features.createFeatureItem.takePicture

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 *
 * Provides the CreationExtras for the ViewModel creation. Uses the extras from `extrasProducer` if present,
 * otherwise the owner's default extras, or empty extras if the owner has no default factory.
 *
 * @param extrasProducer A lambda function that produces CreationExtras, or null if not available.
 * @param ownerDelegate A lazily-initialized `ViewModelStoreOwner` to provide default extras.
 * @return The CreationExtras used for creating the ViewModel.
 */
class TakePictureFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Owners without a default factory get empty extras instead of failing.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: ownerDelegate.value.let { owner ->
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
