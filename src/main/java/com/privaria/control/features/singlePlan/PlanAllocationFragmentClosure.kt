/*
 * Singleton function object that inflates the plan allocation binding, handing the inflater,
 * optional parent and attach flag unchanged to the generated inflate method.
 */
package com.privaria.control.features.singlePlan

import android.view.LayoutInflater
import android.view.ViewGroup
import com.privaria.control.databinding.FragmentPlanAllocationBinding

internal object PlanAllocationFragmentClosure : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPlanAllocationBinding {
    override fun invoke(p0: LayoutInflater, group: ViewGroup?, z: Boolean): FragmentPlanAllocationBinding =
        FragmentPlanAllocationBinding.inflate(p0, group, z)
}
