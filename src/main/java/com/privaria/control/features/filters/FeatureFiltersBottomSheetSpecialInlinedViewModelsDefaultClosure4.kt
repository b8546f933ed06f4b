/*
 * Supplies the CreationExtras for a view model lookup. A non-null result from the explicit
 * producer wins; otherwise the lazily resolved owner's default extras are used, or
 * CreationExtras.Empty if the owner has none.
 */
package com.privaria.control.features.filters

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FeatureFiltersBottomSheetSpecialInlinedViewModelsDefaultClosure4(
        private val extrasProducer: (() -> CreationExtras?)?,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { extras ->
            return extras
        }
        // Reading ownerDelegate.value here resolves the lazy owner only when the producer is
        // absent or returns null.
        val owner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        return if (owner != null) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
