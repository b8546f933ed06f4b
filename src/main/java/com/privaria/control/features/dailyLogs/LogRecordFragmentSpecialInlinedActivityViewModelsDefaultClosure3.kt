/*
 * Returns the hosting activity's default view model factory; requireActivity throws if the
 * fragment is not attached to an activity.
 */
package com.privaria.control.features.dailyLogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class LogRecordFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
