/*
 * Returns the host activity's default ViewModel factory each time it is invoked.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class AddWeatherBottomSheetSpecialInlinedActivityViewModelsDefaultClosure3(
    private val thisActivityViewModels: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Calling this before the fragment is attached throws, through requireActivity.
     */
    override operator fun invoke(): ViewModelProvider.Factory =
        thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
