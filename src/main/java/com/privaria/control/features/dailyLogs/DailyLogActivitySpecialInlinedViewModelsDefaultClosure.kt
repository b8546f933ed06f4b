/*
 * Returns the activity's default ViewModelProvider.Factory on demand, serving as the factory
 * producer for view model lookups on it.
 */
package com.privaria.control.features.dailyLogs

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DailyLogActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
