/*
 * Supplies the host activity's default ViewModelProvider.Factory for creating activity-scoped view
 * models.
 */
package com.privaria.control.features.bottomsheet.editDetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class EditIssueDetailsBottomSheetSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached to an activity.
     */
    public override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
