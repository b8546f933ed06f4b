/*
 * Keeps the share screen's space-count label in step with planSpaceCount by writing the size of
 * each emitted list into a localized string template.
 */
package com.privaria.control.features.singlePlan

import com.privaria.control.R
import com.privaria.control.utils.MTLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PlanShareFragmentInitObserversClosure2x1(
    private val fragment: PlanShareFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.singlePlanViewModel.planSpaceCount.collectLatest { planSpaces ->
            MTLogger.s("planSpaceCount data: $planSpaces")
            // If binding is null when a value arrives, the value is skipped and no text is
            // written.
            fragment.binding?.apply {
                // A null list leaves the previous text in place, and an empty list writes 0. For
                // example, a list of three spaces turns every {{spaceCount}} in the template into
                // 3.
                planSpaces?.let {
                    // Fill the space count into the localized template
                    val text = fragment.getString(R.string.share_plan_allocation)
                        .replace("{{spaceCount}}", it.size.toString())
                    planShareSpaceCount.text = text
                }
            }
        }
    }
}
