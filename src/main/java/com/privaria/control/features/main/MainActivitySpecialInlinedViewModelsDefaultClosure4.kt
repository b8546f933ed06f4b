/*
 * Returns the activity's default ViewModelProvider.Factory on each call, serving as the factory
 * producer for view models created from it.
 */
package com.privaria.control.features.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainActivitySpecialInlinedViewModelsDefaultClosure4(private val activity: ComponentActivity) :
    ()
        -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
