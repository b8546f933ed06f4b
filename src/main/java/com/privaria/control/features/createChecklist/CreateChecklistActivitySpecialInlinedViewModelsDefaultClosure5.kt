/*
 * Acts as a no-argument function that returns the activity's ViewModelStore, reading it anew on
 * each call.
 */
package com.privaria.control.features.createChecklist

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class CreateChecklistActivitySpecialInlinedViewModelsDefaultClosure5(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
