/*
 * Returns the activity's ViewModelStore on each call, letting this fragment share view model
 * instances with its activity and sibling fragments.
 */
package com.privaria.control.features.bottomsheet.editDetails

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class EditIssueDetailsBottomSheetSpecialInlinedActivityViewModelsDefaultClosure4(private val fragment: Fragment) :
    Function0<ViewModelStore> {

    public override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
