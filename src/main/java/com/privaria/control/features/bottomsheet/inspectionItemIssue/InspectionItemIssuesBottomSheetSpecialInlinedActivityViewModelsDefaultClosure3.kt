/*
 * Supplies the host activity's default view model factory for activity-scoped lookups.
 */
package com.privaria.control.features.bottomsheet.inspectionItemIssue

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class InspectionItemIssuesBottomSheetSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached when this runs.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
