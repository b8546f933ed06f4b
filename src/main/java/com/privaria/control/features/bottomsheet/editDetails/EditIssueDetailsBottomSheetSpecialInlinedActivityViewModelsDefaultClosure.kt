/*
 * Supplies the host activity's ViewModelStore, so view models resolved through it live at activity
 * scope, not fragment scope.
 */
package com.privaria.control.features.bottomsheet.editDetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class EditIssueDetailsBottomSheetSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) :
    Function0<ViewModelStore> {

    public override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
