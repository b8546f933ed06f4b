/*
 * Supplies the host activity's default ViewModelProvider.Factory, so the view model is created by
 * the activity's factory.
 */
package com.privaria.control.features.bottomsheet.singleInspectionItem

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class SingleInspectionItemBottomSheetSpecialInlinedActivityViewModelsDefaultClosure6(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    /**
     * requireActivity throws if the fragment is not yet attached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
