/*
 * Supplies the host activity's ViewModelStore, so view models resolved through it live in activity
 * scope.
 */
package com.privaria.control.features.bottomsheet.inspectionItemIssue

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class InspectionItemIssuesBottomSheetSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
