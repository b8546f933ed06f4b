/*
 * Supplies the host activity's ViewModelStore, so view models resolved through it are shared with
 * that activity.
 */
package com.privaria.control.features.singlePlan

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

public class PlanAllocationFragmentSpecialInlinedActivityViewModelsDefaultClosure(
    private val fragment: Fragment,
) : Function0<ViewModelStore> {
    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    public override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
