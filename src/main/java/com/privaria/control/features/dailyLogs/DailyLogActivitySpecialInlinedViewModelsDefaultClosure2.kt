/*
 * Returns the activity's ViewModelStore on demand, so view models resolved through it are scoped
 * to that activity.
 */
package com.privaria.control.features.dailyLogs

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class DailyLogActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
