/*
 * Wraps the generated binding inflater as a function object that takes an inflater, an optional
 * parent and an attach flag, and returns the fragment's binding.
 */
package com.privaria.control.features.plansFolder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.privaria.control.databinding.FragmentPlansFolderBinding

internal object PlansFolderFragmentClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentPlansFolderBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        stb: Boolean
    ): FragmentPlansFolderBinding {
        // All three arguments pass through unchanged, so the flag alone decides whether the view
        // is attached to the parent.
        return FragmentPlansFolderBinding.inflate(inflater, parent, stb)
    }
}
