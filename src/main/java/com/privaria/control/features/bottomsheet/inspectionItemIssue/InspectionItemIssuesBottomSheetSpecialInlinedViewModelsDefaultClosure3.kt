/*
 * Supplies a ViewModelStore on demand by reading the store of the owner held in a lazy delegate.
 */
package com.privaria.control.features.bottomsheet.inspectionItemIssue

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class InspectionItemIssuesBottomSheetSpecialInlinedViewModelsDefaultClosure3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
