/*
 * Produces CreationExtras for view-model creation, preferring the optional caller-supplied
 * producer over the activity's defaults.
 */
package com.privaria.control.features.createFeatureItem

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreateFeatureItemActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Falls back both when no producer is given and when the producer returns null.
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
