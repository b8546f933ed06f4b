/*
 * Handles a loaded full plan by storing it and its folder id in the view model, then choosing
 * header data by the start screen given at construction. Each start type builds a different
 * header, and a null or unlisted start type leaves the header untouched.
 */
package com.privaria.control.features.singlePlan

import com.privaria.control.R
import com.privaria.control.models.enteties.StartWithType
import com.privaria.control.models.fullModel.FullPlan

/**
 * Stores the loaded plan and builds the header for the screen the plan was opened with.
 */
internal class SinglePlanViewModelInitSinglePlanClosure1x1(
    private val viewModel: SinglePlanViewModel,
    private val startScreen: StartWithType?
) : suspend (FullPlan) -> Unit {

    override suspend fun invoke(plan: FullPlan) {
        with(viewModel) {
            _currentPlan.value = plan
            currentFolderId = plan.folder?.id
            when (startScreen) {
                StartWithType.PLAN_FOLDERS -> {
                    // The folders screen titles the header with the current project name instead
                    // of the plan name.
                    _headerData.value = SinglePlanViewModel.HeaderData(
                        navId = null,
                        title = projectsRepository.getCurrentProjectName()
                    )
                }

                StartWithType.SINGLE_PLAN_SPACE_ALLOCATION -> {
                    _headerData.value =
                        SinglePlanViewModel.HeaderData(navId = null, title = plan.plan.name)
                }

                StartWithType.SINGLE_PLAN_SHARE -> {
                    _headerData.value = SinglePlanViewModel.HeaderData(
                        navId = R.id.planShareFragment,
                        title = "Share plan: ${plan.plan.name}"
                    )
                    // Only the share screen loads the plan's spaces, looked up by the plan id.
                    _planSpaceCount.value = planSpaceRepository.getAllPlanSpacesByPlanId(plan.plan.id)
                }

                StartWithType.SINGLE_PLAN_DETAILS -> {
                    // Only the details header carries the plan version and asks for a menu.
                    _headerData.value = SinglePlanViewModel.HeaderData(
                        navId = R.id.planDetailsFragment,
                        title = plan.plan.name,
                        version = plan.plan.version,
                        isWithMenu = true
                    )
                }

                else -> {}
            }
        }
    }
}
