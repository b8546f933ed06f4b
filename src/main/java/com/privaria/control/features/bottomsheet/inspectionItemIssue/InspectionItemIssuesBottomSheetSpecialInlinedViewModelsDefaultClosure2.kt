/*
 * Wraps an owner producer without changing it.
 */
package com.privaria.control.features.bottomsheet.inspectionItemIssue

import androidx.lifecycle.ViewModelStoreOwner

class InspectionItemIssuesBottomSheetSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    /**
     * Each call runs ownerProducer again rather than caching its result.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
