/*
 * Supplies the host activity's default ViewModelProvider.Factory for activity-scoped view models;
 * requireActivity throws when the fragment is not attached.
 */
package com.privaria.control.features.singlePlan.planInbox

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class PlanInboxFragmentSpecialInlinedActivityViewModelsDefaultClosure3(private val fragment: Fragment) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
