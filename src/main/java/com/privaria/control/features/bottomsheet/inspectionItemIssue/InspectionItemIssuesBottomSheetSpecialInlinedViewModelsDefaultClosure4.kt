/*
 * Produces the CreationExtras used to build a ViewModel: a given producer takes priority, then the
 * lazily resolved owner's default extras, and otherwise an empty set.
 */
package com.privaria.control.features.bottomsheet.inspectionItemIssue

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class InspectionItemIssuesBottomSheetSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        return if (producer != null) {
            producer()
        } else {
            // The lazy owner is resolved only when no producer was given, so passing a producer
            // never touches the delegate.
            val owner = ownerDelegate.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
