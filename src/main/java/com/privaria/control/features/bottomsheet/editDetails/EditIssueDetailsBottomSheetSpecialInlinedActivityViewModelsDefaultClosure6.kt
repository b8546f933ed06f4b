/*
 * Provides the activity's defaultViewModelProviderFactory, which builds view models not yet
 * present in the activity's store.
 */
package com.privaria.control.features.bottomsheet.editDetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class EditIssueDetailsBottomSheetSpecialInlinedActivityViewModelsDefaultClosure6(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {

    /**
     * The factory is looked up on each call, so calling before attachment throws.
     */
    public override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
