/*
 * Wraps a fragment as a zero-argument function, so the factory lookup is put off until the
 * function is invoked.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the hosting Activity's default ViewModel factory for `activityViewModels()`.
 */
class AddManpowerLogBottomSheetSpecialInlinedActivityViewModelsDefaultClosure6(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached to an
     * activity, so this must be invoked only after attachment.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
