/*
 * Suspending step that loads every full plan space for one plan id from the view model's
 * repository into a caller-owned list.
 */
package com.privaria.control.features.simpleSelector

import com.privaria.control.models.fullModel.FullPlanSpace

internal class SimpleSelectorViewModelGetPlanSpacesByPlanIdClosure(
    private val planSpaces: MutableList<FullPlanSpace>,
    private val viewModel: SimpleSelectorViewModel,
    private val planId: Long
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Appends rather than replaces, so existing entries stay and repeated calls add
        // duplicates.
        planSpaces.addAll(
            viewModel.planSpaceRepository.getFullPlanSpacesByPlanId(planId)
        )
    }
}
