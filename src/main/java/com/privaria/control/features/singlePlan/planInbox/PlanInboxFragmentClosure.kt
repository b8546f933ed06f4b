/*
 * Wraps the binding's static inflate call in a singleton function object, so it can be passed
 * wherever an inflater function is expected.
 */
package com.privaria.control.features.singlePlan.planInbox

import android.view.LayoutInflater
import android.view.ViewGroup
import com.privaria.control.databinding.FragmentPlanInboxBinding

/** Reference to [FragmentPlanInboxBinding.inflate]. */
internal object PlanInboxFragmentClosure :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentPlanInboxBinding {
    /**
     * Forwards all three arguments unchanged; attach controls whether the inflated root is added
     * to container.
     */
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attach: Boolean,
    ): FragmentPlanInboxBinding =
        FragmentPlanInboxBinding.inflate(inflater, container, attach)
}
