/*
 * Produces CreationExtras for ViewModel creation, preferring the supplied producer and otherwise
 * using the activity's defaults.
 */
package com.privaria.control.features.createChecklist

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreateChecklistActivitySpecialInlinedViewModelsDefaultClosure6(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    /**
     * The fallback applies only when extrasProducer itself is null, because the producer's result
     * type is non-null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
