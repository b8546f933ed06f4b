/*
 * Supplies CreationExtras for view model creation: the given producer's result when a producer
 * exists, otherwise the activity's default creation extras.
 */
package com.privaria.control.features.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class LoginActivitySpecialInlinedViewModelsDefaultClosure3(private val extrasProducer: Function0<CreationExtras>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return this.extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
