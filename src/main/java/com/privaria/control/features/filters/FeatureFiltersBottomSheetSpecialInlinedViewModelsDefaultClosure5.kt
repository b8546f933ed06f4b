/*
 * Supplies the ViewModelProvider.Factory for a view model lookup, preferring the lazily resolved
 * owner's default factory and falling back to the given fragment's default factory when the owner
 * does not implement HasDefaultViewModelProviderFactory.
 */
package com.privaria.control.features.filters

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FeatureFiltersBottomSheetSpecialInlinedViewModelsDefaultClosure5(
        private val thisViewModels: Fragment,
        private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelProviderFactory
                ?: thisViewModels.defaultViewModelProviderFactory
    }
}
