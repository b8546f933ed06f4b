/*
 * Function object returning the activity's default ViewModelProvider.Factory, read on each call
 * rather than captured when constructed.
 */
package com.privaria.control.features.createFeatureItem

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * A reference to Activity.defaultViewModelProviderFactory
 */
class CreateFeatureItemActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
