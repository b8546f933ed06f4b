/*
 * Suspending function object called with one counter value at a time rather than collecting a flow
 * itself; it turns that value into the save button's enabled state and the counter label's text.
 */
package com.privaria.control.features.singlePlan

import com.privaria.control.R
import com.privaria.control.utils.MTLogger

// Updates the save button and the selected-space counter from the latest counter data
internal class PlanAllocationFragmentInitObserversClosure5x1x1(
    private val fragment: PlanAllocationFragment
) : suspend (SinglePlanViewModel.CounterData?) -> Unit {
    override suspend fun invoke(data: SinglePlanViewModel.CounterData?) {
        MTLogger.s("saveBtnState data: $data")
        val binding = fragment.binding
        if (binding != null) {
            // A null counter value or a null binding leaves both views unchanged.
            if (data != null) {
                binding.planAllocationSave.isEnabled = data.shouldSaveChanges
                // The placeholder is replaced by the count, so with 3 selected, a template of the
                // form "Total: {{spaceNumber}}" becomes "Total: 3".
                val totalSpace = fragment.getString(R.string.total_space).replace("{{spaceNumber}}", data.selectedCounter.toString())
                fragment.binding?.planAllocationCounter?.text = totalSpace
            }
        }
    }
}
