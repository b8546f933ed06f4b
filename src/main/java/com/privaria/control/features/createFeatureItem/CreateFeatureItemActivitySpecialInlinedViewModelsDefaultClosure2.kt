/*
 * Function object supplying the activity's ViewModelStore, where view-models are kept across
 * configuration changes.
 */
package com.privaria.control.features.createFeatureItem

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CreateFeatureItemActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
