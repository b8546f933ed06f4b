/*
 * Resolves the store on each call through requireActivity, so the call throws if the fragment has
 * no activity at that moment.
 */
package com.privaria.control.features.singleIssue

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the hosting activity's [ViewModelStore].
 */
class SingleIssueFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
