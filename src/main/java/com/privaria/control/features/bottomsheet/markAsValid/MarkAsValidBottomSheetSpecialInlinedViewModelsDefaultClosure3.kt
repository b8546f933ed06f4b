/*
 * Returns the ViewModelStore of a lazily held owner; because the Lazy is read on each call,
 * building this object never resolves the owner.
 */
package com.privaria.control.features.bottomsheet.markAsValid

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MarkAsValidBottomSheetSpecialInlinedViewModelsDefaultClosure3(private val ownerDelegate: kotlin.Lazy<ViewModelStoreOwner>):
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
