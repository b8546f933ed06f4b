/*
 * Supplies the host activity's default view model factory on demand; invoking it before the
 * fragment attaches throws from requireActivity.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class AddActivityBottomSheetSpecialInlinedActivityViewModelsDefaultClosure6(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory by {
        fragment.requireActivity().defaultViewModelProviderFactory
    }
