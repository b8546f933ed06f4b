/*
 * Acts as a no-argument function that returns the activity's default ViewModelProvider.Factory,
 * reading it on each call.
 */
package com.privaria.control.features.createChecklist

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class CreateChecklistActivitySpecialInlinedViewModelsDefaultClosure4(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
