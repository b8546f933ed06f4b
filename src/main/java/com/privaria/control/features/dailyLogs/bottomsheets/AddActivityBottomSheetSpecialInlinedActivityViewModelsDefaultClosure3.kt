/*
 * Returns the host activity's default ViewModelProvider.Factory, read anew on each call;
 * requireActivity throws if the fragment is detached.
 */
package com.privaria.control.features.dailyLogs.bottomsheets

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class AddActivityBottomSheetSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory by {
        fragment.requireActivity().defaultViewModelProviderFactory
    }
