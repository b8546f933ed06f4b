/*
 * Provides the activity's default ViewModelProvider.Factory, read from the activity each time the
 * function is invoked.
 */
package com.privaria.control.features.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class LoginActivitySpecialInlinedViewModelsDefaultClosure(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
