/*
 * Picks the ViewModelProvider.Factory. It uses the lazily resolved owner's default factory when
 * the owner offers one, otherwise the given Fragment's default factory.
 */
package com.privaria.control.features.bottomsheet.markAsValid

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class MarkAsValidBottomSheetSpecialInlinedViewModelsDefaultClosure5(private val thisViewModels: Fragment, private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>):
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner is resolved here, when a factory is requested, not when this object is built.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else
            thisViewModels.defaultViewModelProviderFactory
    }
}
