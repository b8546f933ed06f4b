/*
 * Supplies the host activity's ViewModelStore, so view models are shared activity-wide;
 * requireActivity throws when the fragment is detached.
 */
package com.privaria.control.features.singlePlan.planInbox

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class PlanInboxFragmentSpecialInlinedActivityViewModelsDefaultClosure(private val fragment: Fragment) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
