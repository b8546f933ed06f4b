/*
 * Gives the hosting activity's default ViewModelProvider.Factory; invoking it before the fragment
 * attaches makes requireActivity throw.
 */
package com.privaria.control.features.dailyLogs

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class LogRecordFragmentSpecialInlinedActivityViewModelsDefaultClosure6(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
