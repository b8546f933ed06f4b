/*
 * Wraps an owner-producing lambda as a function object; each invocation calls that lambda again.
 */
package com.privaria.control.features.bottomsheet.markAsValid

import androidx.lifecycle.ViewModelStoreOwner

class MarkAsValidBottomSheetSpecialInlinedViewModelsDefaultClosure2(val ownerProducer: () -> ViewModelStoreOwner): () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
