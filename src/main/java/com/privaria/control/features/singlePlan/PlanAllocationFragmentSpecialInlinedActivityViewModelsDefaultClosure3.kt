/*
 * Supplies the host activity's default factory for building view models scoped to that activity.
 */
package com.privaria.control.features.singlePlan

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class PlanAllocationFragmentSpecialInlinedActivityViewModelsDefaultClosure3(
    private val fragment: Fragment,
) : Function0<ViewModelProvider.Factory> {
    /**
     * Looked up on each call, from whichever activity hosts the fragment then.
     */
    public override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
