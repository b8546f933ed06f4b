/*
 * Produces CreationExtras when a view model is created, calling extrasProducer if it was supplied
 * and otherwise using the activity's defaultViewModelCreationExtras.
 */
package com.privaria.control.features.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainActivitySpecialInlinedViewModelsDefaultClosure9(private val extrasProducer: (() -> CreationExtras)?,
                                 private val activity: ComponentActivity
) : ()
-> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
