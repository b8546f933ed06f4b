/*
 * Returns the hosting activity's default ViewModelProvider.Factory; requireActivity throws
 * IllegalStateException if the fragment is not attached to an activity.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class AddNoteBottomSheetSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
