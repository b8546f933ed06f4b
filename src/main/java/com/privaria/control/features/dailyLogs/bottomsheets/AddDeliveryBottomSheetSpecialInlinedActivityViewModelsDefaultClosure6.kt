package com.privaria.control.features.dailyLogs.bottomsheets

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the hosting activity's default view model factory
 *      for view models shared through activityViewModels
 */
class AddDeliveryBottomSheetSpecialInlinedActivityViewModelsDefaultClosure6(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException if the fragment is not attached, so invoke
        // only after attachment, not during construction.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
