/*
 * Supplies the hosting activity's default ViewModelProvider.Factory and throws
 * IllegalStateException, through requireActivity, if called while the fragment is not attached.
 */
package com.privaria.control.features.bottomsheet.singleInspectionItem

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class EditSingleInspectionItemBottomSheetSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
